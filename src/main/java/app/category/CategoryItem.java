/*
 * Plain mutable entry that pairs a category key with its display label; the subtitle starts out
 * null.
 */
package app.category;

public final class CategoryItem {
    public String key;
    public String label;
    public String subtitle;

    public CategoryItem(String key, String label){
        this.key = key;
        this.label = label;
        this.subtitle = null;
    }


}
