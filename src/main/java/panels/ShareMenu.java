/*
 * Panel for sharing what is playing: showing it squares the QR code view after layout, and
 * showStoreCode builds a confirm dialog whose action may pause playback and then opens the given
 * URL.
 */
package panels;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;

import androidx.activity.e_2;

import app.services.ServiceNames;

import app.category.CategoryCallback;
import app.radio.RadioPlayer;
import app.radio.ui.RadioPanel;

import lorrevel.radiox.mobile.R;

public final class ShareMenu extends RadioPanel {
    @Override
    public final void show() {
        super.show();
        View view = findView(R.id.playingQrCode);
        // Posted so it runs after layout, when the view has a width to copy into its height.
        view.post(new SquareLayoutTask(view));
    }

    @Override
    public final void showStoreCode(String code, final String url) {
        CategoryCallback callback;
        String title = getString(R.string.no_qrcode);
        // code must be non-null here; for example "radio" gives the app title, "artist" keeps
        // no_qrcode, and any other code fills {service} with its display name.
        if (code.equals("radio")) {
            title = getString(R.string.rx_radio_app);
        } else if (!"artist".equals(code)) {
            title = getString(R.string.no_qrcode_for_service_).replace("{service}", ServiceNames.displayName(code));
        }
        String content = getString(R.string.invalid_qr_code_message);
        String confirm = getString(R.string.button_open_website);
        callback = new CategoryCallback() {
            @Override
            public final void onSelect(String key) {
            }

            // The callback's only action: pause when playbackState is 2, then send a VIEW intent
            // for url.
            @Override
            public final void onRetry() {
                MediaControllerCompat.e_2 controls = MediaControllerCompat.a(activity).b();
                if (activity.playbackState == 2) {
                    controls.a.pause();
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                activity.startActivity(intent);
            }
        };
        e_2.showConfirm(activity, title, content, confirm, callback);
    }

    public ShareMenu(RadioPlayer player) {
        super(player);
    }
}
