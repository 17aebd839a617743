package app.model;

/**
 * A genre tag. Main tags are the featured ones that the category list shows.
 */
public final class StationTag {
    public String id;
    public String name;
    public boolean isMain;
}
