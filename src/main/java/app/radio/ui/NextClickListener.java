/*
 * Moves the player one station forward: the pre-increment changes the player's own stationIndex
 * field, then selects that new index. This listener does no range check.
 */
package app.radio.ui;

import android.view.View;

import app.radio.RadioPlayer;

public final class NextClickListener implements View.OnClickListener {
    public final RadioPlayer player;

    public NextClickListener(RadioPlayer bindPlayer) {
        player = bindPlayer;
    }

    @Override
    public void onClick(View v) {
        player.selectStation(++player.stationIndex);
    }
}
