package app.panels;

import app.ui.BaseActivity;
import app.ui.Panel;

/**
 * A panel bound to its activity.
 */
public class ActivityPanel<T extends BaseActivity> extends Panel<T> {
    public ActivityPanel(T activity) {
        super(activity);
    }
}
