package app.ui;

import android.widget.Button;

/**
 * The buttons of a dialog that opens. Whether the negative one shows is set on the button itself.
 */
public final class DialogButtonsSetup {
    public final boolean showPositive;
    public final Button negative;
    public final Button positive;

    public DialogButtonsSetup(boolean showPositive, boolean showNegative, Button negative, Button positive) {
        this.showPositive = showPositive;
        this.negative = negative;
        this.positive = positive;
    }
}
