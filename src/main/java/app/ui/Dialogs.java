package app.ui;

import android.view.View;

/**
 * Opens and closes the modal dialog views of the layout.
 */
public final class Dialogs {
    /**
     * The id of the dialog view that is open, 0 when none is.
     */
    public static int openId;

    public static void open(BaseActivity activity, int id, DialogButtonsSetup buttons) {
        activity.findViewById(id).setVisibility(View.VISIBLE);
        openId = id;
        (buttons.showPositive ? buttons.positive : buttons.negative).requestFocus();
    }

    public void close(BaseActivity activity, int id) {
        activity.findViewById(id).setVisibility(View.GONE);
        openId = 0;
    }
}
