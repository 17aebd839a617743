/*
 * Handles a pick from the genre picker by opening the chosen tag key, with "genres" as the
 * category key; retries are ignored.
 */
package app.radio.ui;

import app.category.CategoryCallback;

public final class GenreCallback extends CategoryCallback {
    public final BrowsePanel panel;

    public GenreCallback(BrowsePanel browsePanel) {
        panel = browsePanel;
    }

    @Override
    public void onSelect(String key) {
        panel.activity.showCategory(key, "genres");
    }

    @Override
    public void onRetry() {
    }
}
