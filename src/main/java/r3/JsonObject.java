/*
 * Parses the server's answer text with org.json and reads members through one private lookup. That
 * lookup turns a missing member into IOException, the same checked failure a lost connection
 * gives. Nested objects and arrays come back wrapped, so callers stay within these two types.
 */
package r3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A JSON object from the server. A missing member or an answer that is not JSON throws
 * IOException, so it fails the load like a network error would.
 */
public final class JsonObject {
    public final JSONObject json;

    public JsonObject(String text) throws IOException {
        try {
            json = new JSONObject(text);
        } catch (JSONException exc) {
            throw new IOException(exc);
        }
    }

    JsonObject(JSONObject json) {
        this.json = json;
    }

    /**
     * opt gives null only for an absent member. A JSON null comes back as the library's NULL
     * object, so it passes this check.
     */
    private Object get(String name) throws IOException {
        Object value = json.opt(name);
        if (value == null) throw new IOException("No " + name + " in " + json);
        return value;
    }

    public boolean has(String name) {
        return json.has(name);
    }

    public String getString(String name) throws IOException {
        // String.valueOf also turns a number, or that NULL object, into text such as "null".
        return String.valueOf(get(name));
    }

    public int getInt(String name) throws IOException {
        return ((Number) get(name)).intValue();
    }

    public JsonObject getObject(String name) throws IOException {
        return new JsonObject((JSONObject) get(name));
    }

    public JsonArray getArray(String name) throws IOException {
        return new JsonArray((JSONArray) get(name));
    }

    public ArrayList<String> keys() {
        ArrayList<String> keys = new ArrayList<>();
        // Copies the keys in whatever order the library's iterator gives, not the order of the
        // answer text.
        for (Iterator<String> it = json.keys(); it.hasNext(); ) keys.add(it.next());
        return keys;
    }
}
