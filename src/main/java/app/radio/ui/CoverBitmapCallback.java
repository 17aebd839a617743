/*
 * Receives a loaded station or track image, shows it as the cover, and places a blurred copy of it
 * behind the radio panel.
 */
package app.radio.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.graphics.Blur;
import app.graphics.BlurOptions;
import app.radio.RadioPlayer;
import app.util.Listener;

import lorrevel.radiox.android.R;

public final class CoverBitmapCallback extends androidx.activity.LoadCallback {
    public final RadioPanel panel;
    public final ImageView coverView;
    /**
     * Optional; when null, nobody is notified after loading.
     */
    public final Listener callback;

    public CoverBitmapCallback(RadioPanel radioPanel, ImageView imageView, RadioPlayer.Callback listener) {
        super(3);
        panel = radioPanel;
        coverView = imageView;
        callback = listener;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        coverView.setImageBitmap(bitmap);

        ImageView background = (ImageView) panel.findView(R.id.panel_radio_background);
        BlurOptions options = new BlurOptions();
        // The blur keeps the source bitmap's own width and height.
        options.radius = 6;
        options.width = bitmap.getWidth();
        options.height = bitmap.getHeight();
        background.setImageDrawable(new BitmapDrawable(panel.activity.getResources(), Blur.apply(background.getContext(), bitmap, options)));



        // The listener fires last, after the cover and the background are both in place.
        if (callback != null){
            callback.onComplete();
        }
    }
}
