package app.services;

import app.util.Strings;

/**
 * The names that store services go by; a key not listed is shown capitalized.
 */
public final class ServiceNames {

    public static String displayName(String key) {
        switch (key) {
            case "amazon":
                return "Amazon Music";
            case "apple":
                return "Apple Music";
            case "lastfm":
                return "Last.fm";
            default:
                return Strings.capitalize(key);
        }
    }
}
