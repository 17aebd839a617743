/*
 * Opens the QR dialog for one store link: the service key picks the caption and the URL is
 * encoded, both fixed when the button is bound.
 */
package app.radio.ui;

import android.view.View;

public final class ServiceClickListener implements View.OnClickListener {
    public final RadioPanel panel;
    public final String serviceKey;
    public final String url;

    public ServiceClickListener(RadioPanel radioPanel, String key, String link) {
        panel = radioPanel;
        serviceKey = key;
        url = link;
    }

    @Override
    public void onClick(View v) {
        panel.showStoreCode(serviceKey, url);
    }
}
