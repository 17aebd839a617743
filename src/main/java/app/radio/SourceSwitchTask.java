package app.radio;

import android.util.Log;

import java.util.Iterator;
import java.util.List;

import app.model.Station;
import v3.SourceLoader;
import v3.SourceManager;
import v3.StreamSource;

/**
 * Applies one station selection: closes the previous station's sources and starts loading the new
 * one, unless the selection has since changed.
 */
public final class SourceSwitchTask implements Runnable {
    public final RadioPlayer player;
    public final Station station;
    public final androidx.activity.d_2 callback;

    public SourceSwitchTask(RadioPlayer player, Station station, SourceLoadCallback callback) {
        this.player = player;
        this.station = station;
        this.callback = callback;
    }

    @Override
    public final void run() {
        RadioPlayer currentPlayer = this.player;
        // Skip switches that were superseded by a newer station selection
        if (currentPlayer.selectedStation == this.station) {
            SourceManager sources = currentPlayer.sourceManager;
            androidx.activity.d_2 loadCallback = this.callback;
            Station previous = sources.currentStation;
            // A reselected equal station keeps its open sources; only a different previous station
            // is torn down.
            if (previous != null && !previous.equals(this.station)) {
                Log.d("i", android.support.v4.media.a_2.k("close source for old radio:").append(sources.currentStation.id).append(" new:")
                        .append(this.station.id).toString());
                List openSources = (List) sources.sourcesByStation.get(sources.currentStation.id);
                if (openSources != null) {
                    Iterator iterator = openSources.iterator();

                    while (iterator.hasNext()) {
                        StreamSource source = (StreamSource) iterator.next();
                        source.close();
                    }

                    // activeSource is cleared only when the old station had a source list.
                    sources.activeSource = null;
                }
            }

            Station next = this.station;
            // Set before loading starts, so a later switch treats this station as the previous
            // one.
            sources.currentStation = next;
            (new SourceLoader(sources, next, loadCallback)).execute();
        }
    }
}
