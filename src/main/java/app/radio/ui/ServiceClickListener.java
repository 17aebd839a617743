package app.radio.ui;

import android.view.View;

/**
 * Keeps a service key and its link so a click shows that link as a QR code.
 */
public final class ServiceClickListener implements View.OnClickListener {
    public final RadioPanel panel;
    public final String key;
    public final String value;

    public ServiceClickListener(RadioPanel radioPanel, String panelKey, String panelValue) {
        panel = radioPanel;
        key = panelKey;
        value = panelValue;
    }

    @Override
    public void onClick(View v) {
        panel.showStoreCode(key, value);
    }
}
