package app.panels;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.BaseActivity;

/**
 * A panel that shows the progress of a long job, with a button to cancel it.
 */
public class ProgressPanel<T extends BaseActivity> extends ActivityPanel<T> {
    public View cancelButton;
    public ProgressBar progressBar;
    public TextView infoText;
    public TextView valueText;

    public ProgressPanel(T activity) {
        super(activity);
    }
}
