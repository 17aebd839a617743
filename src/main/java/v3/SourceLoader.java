package v3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.model.Station;
import app.radio.RadioPlayer;
import t2.BackgroundTask;

/**
 * Gets the station's sources (the server's stream urls, or those recorded earlier), records them
 * and makes the first one active. The callback gets it on the main thread, unless another
 * station was picked meanwhile or the station has no stream.
 */
public final class SourceLoader extends BackgroundTask {
    public final SourceManager manager;
    public final Station station;
    public final androidx.activity.LoadCallback callback;
    private List<StreamSource> sources;

    public SourceLoader(SourceManager manager, Station station, androidx.activity.LoadCallback callback) {
        this.manager = manager;
        this.station = station;
        this.callback = callback;
    }

    public final void execute() {
        sources = manager.sourcesByStation.get(station.id);
        start();
    }

    @Override
    public final void doInBackground() throws IOException {
        if (sources != null) return;
        List<StreamSource> loaded = new ArrayList<>();
        for (String url : RadioPlayer.instance.api.streams(station)) {
            loaded.add(new StreamSource(url));
        }
        sources = loaded;
    }

    @Override
    public final void onPostExecute() {
        if (sources == null || sources.isEmpty() || manager.currentStation != station) return;
        // A station whose sources are already recorded keeps them: a second load of it, such as
        // a double tap's, plays the same stream.
        List<StreamSource> recorded = manager.sourcesByStation.putIfAbsent(station.id, sources);
        if (recorded != null) sources = recorded;
        manager.activeSource = sources.get(0);
        callback.onSourceLoaded(manager.activeSource);
    }
}
