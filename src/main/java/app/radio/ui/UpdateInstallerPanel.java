/*
 * Progress panel for installing an update: the constructor binds the inherited cancel button,
 * progress bar, info text and value text to this panel's own views, and the panel root is the
 * update installer layout.
 */
package app.radio.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.panels.ProgressPanel;
import app.radio.RadioPlayer;

import lorrevel.radiox.android.R;

public final class UpdateInstallerPanel extends ProgressPanel<RadioPlayer> {

    public UpdateInstallerPanel(RadioPlayer radioPlayer) {
        super(radioPlayer);
        cancelButton = findView(R.id.btnUpdateInstallerCancel);
        progressBar = (ProgressBar) findView(R.id.barUpdateInstallerProgress);
        infoText = (TextView) findView(R.id.txtUpdateInstallerInfo);
        valueText = (TextView) findView(R.id.txtUpdateInstallerValue);
    }

    @Override
    public final View getPanelView() {
        return findView(R.id.updateInstallerPanel);
    }
}
