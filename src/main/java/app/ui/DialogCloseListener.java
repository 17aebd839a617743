/*
 * Click handler that hides one particular dialog view, chosen by its stored id rather than by
 * whatever Dialogs.openId holds, and then runs an optional follow-up listener.
 */
package app.ui;

import android.view.View;

import app.util.Listener;

/**
 * Closes dialog id, then tells closed, when there is one.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final Dialogs dialogs;
    public final BaseActivity activity;
    public final int id;
    public final Listener closed;

    public DialogCloseListener(Dialogs dialogs, BaseActivity activity, int id, Listener closed) {
        this.dialogs = dialogs;
        this.activity = activity;
        this.id = id;
        this.closed = closed;
    }

    @Override
    public void onClick(View view) {
        // Closing first means the listener runs with the dialog already hidden and openId reset to
        // 0.
        dialogs.close(activity, id);
        if (closed != null) {
            closed.onComplete();
        }
    }
}
