package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * What is known of the song playing: texts, cover and the links per store service.
 */
public final class Artwork {
    public String title;
    public String artist;
    public String album;
    public String extraInfo;
    public String coverUrl;
    public Map<String, String> links = new HashMap<>();
}
