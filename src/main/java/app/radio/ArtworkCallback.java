/*
 * Receives a loaded bitmap for one artwork and, only while that artwork is still the player's
 * current one, stores it in the extras under "icon" and sends the extras as an "action_metadata"
 * custom action through the player's media controller.
 */
package app.radio;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;

import app.model.Artwork;

public final class ArtworkCallback extends androidx.activity.LoadCallback {
    public final RadioPlayer player;
    public final Artwork artwork;
    public final Bundle extras;
    public ArtworkCallback (RadioPlayer player, Artwork artwork, Bundle extras) {
        super(3);
        this.player = player;
        this.artwork = artwork;
        this.extras = extras;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // Ignore artwork that no longer belongs to the current item
        if (artwork != player.currentArtwork) {
            return;
        }
        // This changes the same bundle that was passed to the constructor; no copy is made here.
        extras.putParcelable("icon", bitmap);
        MediaControllerCompat.e_2 controller = MediaControllerCompat.a(player).b();
        controller.a.sendCustomAction("action_metadata", extras);
    }
}
