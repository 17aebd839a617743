package androidx.activity;

import android.graphics.Bitmap;

/**
 * Callback base for what a load brings; the int names the kind. onBitmapLoaded gets a loaded
 * bitmap (ImageLoader), onSourceLoaded a loaded stream source (SourceLoader).
 */
public class LoadCallback {
    public LoadCallback(int kind) {
    }

    public void onBitmapLoaded(Bitmap bitmap) {
    }

    public void onSourceLoaded(Object source) {
    }
}
