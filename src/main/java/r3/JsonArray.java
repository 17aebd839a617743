/*
 * Wraps an org.json array. Both getters use the library's opt lookups, so an index out of range
 * returns a fallback instead of throwing.
 */
package r3;

import org.json.JSONArray;

public final class JsonArray {
    public final JSONArray json;

    JsonArray(JSONArray json) {
        this.json = json;
    }

    public int length() {
        return json.length();
    }

    public JsonObject getObject(int index) {
        return new JsonObject(json.optJSONObject(index));
    }

    public String getString(int index) {
        return json.optString(index);
    }
}
