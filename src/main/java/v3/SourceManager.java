package v3;

import java.util.HashMap;
import java.util.List;

import app.model.Station;

/**
 * The stream sources of each station that was loaded, by station id, and the one playing.
 */
public final class SourceManager {
    public Station currentStation;
    public final HashMap<String, List<StreamSource>> sourcesByStation = new HashMap<>();
    public StreamSource activeSource;
}
