/*
 * Callback for category choices: subclasses handle a selected key and a retry, while clearing does
 * nothing by default.
 */
package app.category;

import androidx.activity.e_2;

public abstract class CategoryCallback extends e_2 {
    public CategoryCallback() {
        super(0);
    }

    public abstract void onSelect(String key);
    public abstract void onRetry();

    public void onClear() {

    }
}
