package app.images;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;

import t2.BackgroundTask;

/**
 * Downloads and decodes an image off the main thread, then hands the bitmap to the callback on
 * it. A failed download or an undecodable image calls nothing back.
 */
public final class ImageLoader extends BackgroundTask {
    public final ImageView imageView;
    private String url;
    private androidx.activity.LoadCallback callback;
    private Bitmap bitmap;

    public ImageLoader(Activity activity, ImageView imageView) {
        this.imageView = imageView;
    }

    public final void load(String url, androidx.activity.LoadCallback callback) {
        this.url = url;
        this.callback = callback;
        start();
    }

    @Override
    public final void doInBackground() throws IOException {
        byte[] data = androidx.activity.e_2.download(url);
        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    @Override
    public final void onPostExecute() {
        if (bitmap != null) {
            callback.onBitmapLoaded(bitmap);
        }
    }
}
