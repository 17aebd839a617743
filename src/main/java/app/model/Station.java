/*
 * A station as RadioApi.stations builds it; genres starts empty and collects each listed tag.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class Station {
    public String id;
    public String name;
    public String displayName;
    public String website;
    public List<StationTag> genres = new ArrayList<>();
}
