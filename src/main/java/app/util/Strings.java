package app.util;

public final class Strings {

    /**
     * Null counts as empty.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Upper-cases the first letter only, so "spotify" gives "Spotify".
     */
    public static String capitalize(String text) {
        if (isEmpty(text)) return text;
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
