/*
 * Completion hook for adding or removing a favorite: it redraws the panel's favorite icon from the
 * current favorites.
 */
package app.radio.ui;

import app.util.Listener;

public final class FavoriteCallback extends Listener {
    public final RadioPanel panel;

    public FavoriteCallback(RadioPanel radioPanel) {
        panel = radioPanel;
    }

    @Override
    public void onComplete() {
        panel.refreshFavorite();
    }
}
