/*
 * Wraps the directory server's HTTP endpoints: each public call builds a path under baseUrl with
 * its values URL-encoded, fetches it through get, which downloads the body on the calling thread
 * and parses it as a JSON object, and maps the answer into model objects. Every fetching call
 * blocks and can throw IOException. favoriteIds is a concurrent set, filled by onTagsLoaded from
 * the stations that the "favorites" query returns.
 */
package app.radio;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.model.Artwork;
import app.model.Station;
import app.model.StationTag;
import r3.JsonArray;
import r3.JsonObject;

/**
 * The radio directory server: tags, station lists, streams, icons, song artwork and the
 * favorites, which the server keeps.
 */
public class RadioApi {
    /**
     * Paths are appended with no separator, so the base must end with a slash for "services/..."
     * to land in the right place.
     */
    public final String baseUrl;
    /** Station ids; background tasks change it too. */
    public final Set<String> favoriteIds = ConcurrentHashMap.newKeySet();
    public final ArrayList<StationTag> tags = new ArrayList<>();

    public RadioApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Runs off the main thread once the tags are in: fills favoriteIds from the server.
     */
    public void onTagsLoaded() throws IOException {
        // Favorites come through the same getRadios endpoint with the query "favorites". Ids are
        // only added here, and updateFavorite does not touch the set.
        for (Station station : stations("favorites")) {
            favoriteIds.add(station.id);
        }
    }

    /**
     * action 1 adds the station to the favorites, 2 removes it.
     */
    public void updateFavorite(String id, int action) throws IOException {
        get("services/updateFavorite.php?id=" + encode(id) + "&action=" + action);
    }

    /**
     * Builds a URL only and sends no request; the image is fetched later by whoever loads it.
     */
    public String getIconUrl(Station station) {
        return baseUrl + "services/getIcon.php?id=" + encode(station.id);
    }

    public List<Station> stations(String query) throws IOException {
        // A failed download throws before any station is built, so no partial list is returned.
        JsonArray radios = get("services/getRadios.php?query=" + encode(query)).getArray("radios");
        List<Station> stations = new ArrayList<>();
        for (int i = 0; i < radios.length(); i++) {
            JsonObject item = radios.getObject(i);
            Station station = new Station();
            station.id = item.getString("id");
            station.name = item.getString("name");
            station.displayName = item.getString("displayName");
            station.website = item.getString("website");
            // Each genre gets only an id and a name; isMain keeps its default of false.
            JsonArray genres = item.getArray("genres");
            for (int g = 0; g < genres.length(); g++) {
                StationTag genre = new StationTag();
                genre.id = genres.getObject(g).getString("id");
                genre.name = genres.getObject(g).getString("name");
                station.genres.add(genre);
            }
            stations.add(station);
        }
        return stations;
    }

    public List<String> streams(Station station) throws IOException {
        // The streams array holds plain URL strings, which are kept in server order.
        JsonArray streams = get("services/getStreams.php?id=" + encode(station.id)).getArray("streams");
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < streams.length(); i++) {
            urls.add(streams.getString(i));
        }
        return urls;
    }

    /**
     * The song's artwork, or null when the server knows nothing of the title.
     */
    public Artwork artwork(String title) throws IOException {
        JsonObject answer = get("services/getArtwork.php?title=" + encode(title));
        // The absence of the "artwork" key, not an empty object, is what marks an unknown title.
        if (!answer.has("artwork")) return null;
        JsonObject item = answer.getObject("artwork");
        Artwork artwork = new Artwork();
        artwork.title = item.getString("title");
        artwork.artist = item.getString("artist");
        artwork.album = item.getString("album");
        artwork.extraInfo = item.getString("extraInfo");
        artwork.coverUrl = item.getString("coverUrl");
        JsonObject links = item.getObject("links");
        // Every key of links becomes a map entry from service name to link, so the map has as many
        // entries as the server sent.
        for (String service : links.keys()) {
            artwork.links.put(service, links.getString(service));
        }
        return artwork;
    }

    private JsonObject get(String path) throws IOException {
        // The body is decoded as UTF-8 whatever charset the server declares.
        return new JsonObject(new String(androidx.activity.e_2.download(baseUrl + path), StandardCharsets.UTF_8));
    }

    private static String encode(String value) {
        // Form encoding: spaces become '+', so "rock & roll" is sent as "rock+%26+roll".
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
