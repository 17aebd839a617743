/*
 * Runnable that moves the player's source manager to a new station. If the station is still the
 * player's selection, it closes every stream source listed for a different previous station,
 * records the new station as current and starts a SourceLoader with the given callback. A task
 * whose station was replaced before it ran does nothing.
 */
package app.radio;

import android.util.Log;

import java.util.Iterator;
import java.util.List;

import app.model.Station;
import v3.SourceLoader;
import v3.SourceManager;
import v3.StreamSource;

public final class SourceSwitchTask implements Runnable {
    public final RadioPlayer player;
    public final Station station;
    public final androidx.activity.LoadCallback callback;

    public SourceSwitchTask(RadioPlayer player, Station station, SourceLoadCallback callback) {
        this.player = player;
        this.station = station;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Skip switches that were superseded by a newer station selection
        if (player.selectedStation == this.station) {
            SourceManager sources = player.sourceManager;
            Station previous = sources.currentStation;
            // Closing happens only when there is a previous station and it differs from this one,
            // so reselecting the same station keeps its sources open.
            if (previous != null && !previous.equals(this.station)) {
                Log.d("i", new StringBuilder("close source for old radio:").append(sources.currentStation.id).append(" new:")
                        .append(this.station.id).toString());
                List<StreamSource> openSources = sources.sourcesByStation.get(sources.currentStation.id);
                if (openSources != null) {
                    Iterator<StreamSource> iterator = openSources.iterator();

                    while (iterator.hasNext()) {
                        StreamSource source = iterator.next();
                        source.close();
                    }

                    // activeSource is cleared only when the old station had a source list;
                    // otherwise it is left unchanged.
                    sources.activeSource = null;
                }
            }

            sources.currentStation = station;
            new SourceLoader(sources, station, callback).execute();
        }
    }
}
