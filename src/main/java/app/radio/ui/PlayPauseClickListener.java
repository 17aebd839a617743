/*
 * Toggles playback from the play/pause button through the media controller obtained for the
 * player.
 */
package app.radio.ui;

import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;

import app.radio.RadioPlayer;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final RadioPlayer player;

    public PlayPauseClickListener(RadioPlayer bindPlayer) {
        player = bindPlayer;
    }

    @Override
    public void onClick(View v) {
        MediaControllerCompat.e_2 controls = MediaControllerCompat.a(player).b();
        // Only states 2 and 3 act: 2 calls pause and 3 calls play, and any other state ignores the
        // click.
        if(player.playbackState == 2){
            controls.a.pause();
        }
        else if(player.playbackState == 3){
            controls.a.play();
        }
    }
}
