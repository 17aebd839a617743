package views;

/**
 * The size in pixels of a station icon in the grid; the activity sets it from its dimensions.
 */
public final class IconSizes {
    public static int iconWidth;
    public static int iconHeight;
}
