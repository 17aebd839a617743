/*
 * Moves the player one station back: the pre-decrement changes the player's own stationIndex
 * field, then selects that new index. This listener does no range check.
 */
package app.radio.ui;

import android.view.View;

import app.radio.RadioPlayer;

public final class PrevClickListener implements View.OnClickListener {
    public final RadioPlayer player;

    public PrevClickListener(RadioPlayer bindPlayer) {
        player = bindPlayer;
    }

    @Override
    public void onClick(View v) {
        player.selectStation(--player.stationIndex);
    }
}
