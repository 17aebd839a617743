/*
 * Background task that unfavourites a station by dropping its id from the API's favoriteIds and
 * calling updateFavorite, then notifies the listener afterwards.
 */
package app.radio;

import java.io.IOException;

import t2.BackgroundTask;
import app.model.Station;
import app.util.Listener;

public final class StationRemovalTask extends BackgroundTask {
    public final RadioPlayer player;
    public final Station station;
    public final Listener listener;
    public StationRemovalTask (RadioPlayer player, Station station, Listener listener) {
        super();
        this.player = player;
        this.station = station;
        this.listener = listener;
    }

    @Override
    public final void doInBackground () throws IOException {
        RadioApi api = player.api;
        // The local entry is removed before the network call, so an IOException thrown by
        // updateFavorite leaves it already removed.
        api.favoriteIds.remove(station.id);
        api.updateFavorite(station.id, 2);
    }

    @Override
    public final void onPostExecute() {
        listener.onComplete();
    }
}
