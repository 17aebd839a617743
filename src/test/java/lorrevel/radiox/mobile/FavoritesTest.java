/*
 * Tests the favorite button against the local directory server. The local favorite set changes at
 * once, and the icon and the server follow. Favorites survive a restart and fill their tab, a
 * failing server update keeps the local change, and favorites decide the default category.
 */
package lorrevel.radiox.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.model.Station;
import app.radio.ui.BrowsePanel;

public class FavoritesTest extends AppTestBase {

    private int favoriteIcon() {
        // Reads the resource id the favorite button's drawable was made from, so on and off states
        // compare as drawable ids.
        return shadowOf(((ImageView) activity.findViewById(R.id.btnFavorite)).getDrawable()).getCreatedFromResId();
    }

    /** Whether the server keeps id among the favorites. */
    private boolean serverKeeps(String id) {
        try {
            // Fetches the favorites query's raw answer and looks for the id anywhere in its text.
            return new String(androidx.activity.e_2.download(activity.api.baseUrl + "services/getRadios.php?query=favorites")).contains(id);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Forgets on the server each favorite a test added, so the next test starts without them;
     * "nowhere" was never stored there.
     */
    @After
    public void forgetFavorites() throws Exception {
        for (String id : activity.api.favoriteIds) {
            if (!id.equals("nowhere")) activity.api.updateFavorite(id, 2);
        }
    }

    @Test
    public void theFavoriteButtonAddsAndRemovesOnTheServer() throws Exception {
        clickStation(0);
        assertEquals(R.drawable.ic_favorite_off, favoriteIcon());
        click(R.id.btnFavorite);
        // The local set holds the id right after the click, while the icon and the server are
        // waited for.
        assertTrue(activity.api.favoriteIds.contains("harbor"));
        waitFor(() -> favoriteIcon() == R.drawable.ic_favorite_on && serverKeeps("harbor"));
        click(R.id.btnFavorite);
        waitFor(() -> !activity.api.favoriteIds.contains("harbor") && favoriteIcon() == R.drawable.ic_favorite_off
                && !serverKeeps("harbor"));
    }

    @Test
    public void favoritesOutliveARestartAndFillTheirTab() throws Exception {
        clickStation(1);
        click(R.id.btnFavorite);
        waitFor(() -> favoriteIcon() == R.drawable.ic_favorite_on);
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitFor(() -> activity.api.favoriteIds.contains("meadow") && grid().getCount() == 3);
        // The restart keeps the saved local category even though a favorite now exists.
        assertEquals("local", activity.savedTagId);
        click(R.id.tab_favorites);
        assertEquals("Favorites", text(R.id.category_title));
        waitFor(() -> grid().getCount() == 1);
        assertEquals("Meadow Radio", ((Station) grid().getItemAtPosition(0)).name);
    }

    @Test
    public void aFailingServerUpdateKeepsTheLocalChange() throws Exception {
        clickStation(2);
        // Gives the station an id that makes the server update fail.
        activity.selectedStation.id = "nowhere";
        click(R.id.btnFavorite);
        waitFor(() -> favoriteIcon() == R.drawable.ic_favorite_on);
        assertTrue(activity.api.favoriteIds.contains("nowhere"));
        assertFalse(serverKeeps("nowhere"));
        click(R.id.btnNext);
        // From index 2, next wraps to the first station, so the screen still works after the
        // failure.
        assertEquals("Harbor FM", text(R.id.txtRadioTitle));
    }

    @Test
    public void theBaseDefaultCategoryIsFavoritesWhenThereAreSome() throws Exception {
        BrowsePanel panel = new BrowsePanel(activity);
        panel.showCategories(new ArrayList<>(activity.api.tags));
        // Seven entries, three more than the four tags.
        assertEquals(7, panel.categoriesList.getAdapter().getCount());
        panel.selectDefaultCategory();
        assertEquals("local", activity.savedTagId);
        activity.api.favoriteIds.add("orbit");
        panel.selectDefaultCategory();
        assertEquals("favorites", activity.savedTagId);
        // Removed again, so forgetFavorites does not send it to the server.
        activity.api.favoriteIds.remove("orbit");
    }
}
