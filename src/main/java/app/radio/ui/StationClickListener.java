/*
 * Starts the station at the clicked grid position, using the adapter position directly as the
 * player's station index, so grid order must match the player's list.
 */
package app.radio.ui;

import android.view.View;
import android.widget.AdapterView;

import app.radio.RadioPlayer;

public final class StationClickListener implements AdapterView.OnItemClickListener {
    public final RadioPlayer player;

    public StationClickListener(RadioPlayer bindPlayer) {
        player = bindPlayer;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        player.selectStation(position);
    }
}
