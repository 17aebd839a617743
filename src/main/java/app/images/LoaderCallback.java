package app.images;

import android.graphics.Bitmap;

/**
 * Shows the loaded bitmap in the loader's own ImageView.
 */
public final class LoaderCallback extends androidx.activity.LoadCallback {
    public final ImageLoader loader;

    public LoaderCallback(ImageLoader loader) {
        super(3);
        this.loader = loader;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        loader.imageView.setImageBitmap(bitmap);
    }
}
