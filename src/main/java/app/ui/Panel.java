package app.ui;

import android.view.View;

/**
 * A part of the activity's screen. getPanelView names the view that shows or hides it.
 */
public class Panel<T extends BaseActivity> {
    public final T activity;

    public Panel(T activity) {
        this.activity = activity;
    }

    public final View findView(int id) {
        return activity.findViewById(id);
    }

    public final String getString(int id) {
        return activity.getString(id);
    }

    public final boolean isVisible() {
        View panel = getPanelView();
        return panel != null && panel.getVisibility() == View.VISIBLE;
    }

    public View getPanelView() {
        return null;
    }
}
