/*
 * Downloads the app info JSON for a locale in the background and turns each entry of its "tags"
 * array into a StationTag added to the API's tag list. In the post-execute step it shows those
 * categories and then either selects the default category or restores the saved tag id.
 */
package app.radio;

import java.io.IOException;

import r3.JsonArray;
import r3.JsonObject;
import app.util.Strings;
import t2.BackgroundTask;
import app.model.StationTag;

public final class TagLoadTask extends BackgroundTask {
    public final String locale;
    public final RadioPlayer player;

    @Override
    public final void doInBackground() throws IOException {
        RadioApi api = player.api;
        // The method call binds before +, so {locale} is replaced in the path literal only and
        // then appended to baseUrl; the locale is inserted without URL encoding.
        byte[] response = androidx.activity.e_2.download(api.baseUrl + "services/getAppInfo.php?locale={locale}".replace("{locale}", locale));
        String json = new String(response).trim();
        JsonArray tags = new JsonObject(json).getArray("tags");
        for (int i = 0; i < tags.length(); i++) {
            JsonObject item = tags.getObject(i);
            StationTag tag = new StationTag();
            tag.id = item.getString("id");
            tag.name = item.getString("name");
            // Any nonzero "main" value, for example 2, marks a main tag; only 0 means not main.
            tag.isMain = item.getInt("main") != 0;
            api.tags.add(tag);
        }
        player.api.onTagsLoaded();
    }

    @Override
    public final void onPostExecute() {
        player.setState(1);
        player.libraryTabs.showCategories(player.api.tags);
        if (Strings.isEmpty(player.savedTagId)) {
            player.libraryTabs.selectDefaultCategory();
        } else {
            // Set before onCategorySelected, so the flag is already true while the saved tag is
            // being restored.
            player.pendingTagSelection = true;
            player.libraryTabs.onCategorySelected(player.savedTagId);
        }
    }

    public TagLoadTask(RadioPlayer player, String locale) {
        super();
        this.player = player;
        this.locale = locale;
    }
}
