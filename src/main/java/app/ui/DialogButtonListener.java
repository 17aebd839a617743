package app.ui;

import android.view.View;

/**
 * A dialog button (0 positive, 1 negative): either one closes the open dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Dialogs dialogs;
    public final BaseActivity activity;

    public DialogButtonListener(Dialogs dialogs, BaseActivity activity, int button) {
        this.dialogs = dialogs;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialogs.close(activity, Dialogs.openId);
    }
}
