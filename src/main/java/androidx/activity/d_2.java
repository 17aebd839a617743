package androidx.activity;

import android.graphics.Bitmap;

/**
 * Callback base that R8 merged several callbacks into; the int names the merged kind. r gets
 * a loaded bitmap (ImageLoader), s a loaded stream source (SourceLoader).
 */
public class d_2 {
    public d_2(int kind) {
    }

    public void r(Bitmap bitmap) {
    }

    public void s(Object source) {
    }
}
