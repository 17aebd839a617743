/*
 * Tests category browsing on the main screen against the local directory server. It covers the
 * tags and local stations loaded at start, the tabs, the genres picker, a restored saved category,
 * a late answer for a category no longer picked, and selection with prev and next. Each test
 * starts from AppTestBase, so the local category's stations are already in the grid.
 */
package lorrevel.radiox.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.model.Station;
import app.radio.RadioApi;

public class BrowseTest extends AppTestBase {

    /**
     * Joins the grid's station names, each followed by ';', e.g. "Harbor FM;Meadow Radio;Cove
     * Talk;", so one string comparison checks both the content and the order.
     */
    private String stationNames() {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid().getCount(); i++) {
            names.append(((Station) grid().getItemAtPosition(i)).name).append(';');
        }
        return names.toString();
    }

    @Test
    public void startLoadsTheTagsAndTheLocalStations() {
        assertEquals(4, activity.api.tags.size());
        assertEquals("Talk", activity.api.tags.get(2).name);
        assertFalse(activity.api.tags.get(2).isMain);
        assertEquals("Harbor FM;Meadow Radio;Cove Talk;", stationNames());
        assertEquals("Local radios", text(R.id.category_title));
        assertEquals("local", activity.savedTagId);
        TextView title = activity.findViewById(R.id.left_panel_radiox_icon);
        // The shadow records the asset path a typeface was created from, so the title's font must
        // come from this asset file.
        assertEquals("ytsans/YTSans Bold.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void tabsShowTheirCategories() throws Exception {
        click(R.id.tab_online);
        // The title changes at the click, before the online stations arrive from the background
        // load, which is why only the grid is waited for.
        assertEquals("Online radios", text(R.id.category_title));
        waitFor(() -> stationNames().equals("Summit Jazz;Prairie Rock;Orbit Waves;"));
        assertEquals("not_local", activity.savedTagId);
        click(R.id.tab_local);
        waitFor(() -> stationNames().equals("Harbor FM;Meadow Radio;Cove Talk;"));
        assertEquals("Local radios", text(R.id.category_title));
    }

    @Test
    public void genresPickerOffersEveryTagAndShowsThePickedOne() throws Exception {
        click(R.id.tab_genres);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, picker.getListView().getCount());
        assertEquals("Talk", picker.getListView().getItemAtPosition(2));
        shadowOf(picker).clickOnItem(1);
        waitFor(() -> stationNames().equals("Meadow Radio;Summit Jazz;Orbit Waves;"));
        assertEquals("genres", activity.savedTagId);
        assertEquals("Genres", text(R.id.category_title));
    }

    @Test
    public void aCategoryPickedEarlierThatAnswersLateDoesNotFillTheGrid() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        AtomicReference<Thread> answered = new AtomicReference<>();
        // Replaces the api with one whose favorites query blocks on the latch, so the favorites
        // answer is held back until the online tab has filled the grid.
        activity.api = new RadioApi(activity.api.baseUrl) {
            @Override
            public List<Station> stations(String query) throws IOException {
                if (!query.equals("favorites")) return super.stations(query);
                try {
                    answer.await();
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                List<Station> favorites = super.stations(query);
                answered.set(Thread.currentThread());
                return favorites;
            }
        };
        click(R.id.tab_favorites);
        click(R.id.tab_online);
        waitFor(() -> stationNames().equals("Summit Jazz;Prairie Rock;Orbit Waves;"));
        answer.countDown();
        // The worker waits for its next task once it has posted the favorites' answer
        waitFor(() -> answered.get() != null && answered.get().getState() == Thread.State.TIMED_WAITING);
        // Runs whatever the late favorites answer posted to the main looper; the grid must keep
        // the online stations.
        idle();
        assertEquals("Summit Jazz;Prairie Rock;Orbit Waves;", stationNames());
    }

    @Test
    public void anEmptyCategoryShowsAnEmptyGrid() throws Exception {
        click(R.id.tab_genres);
        // Item 3 names a tag that has no stations.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        waitFor(() -> grid().getCount() == 0);
        // Next on an empty list must leave no station selected rather than index into it.
        click(R.id.btnNext);
        assertEquals(null, activity.selectedStation);
    }

    @Test
    public void theSavedCategoryIsRestoredOnTheNextStart() throws Exception {
        click(R.id.tab_online);
        waitFor(() -> grid().getCount() == 3 && stationNames().startsWith("Summit"));
        // Destroys and rebuilds the activity, as a restart does; the saved tag id must be back
        // before any click.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        assertEquals("not_local", activity.savedTagId);
        waitFor(() -> stationNames().equals("Summit Jazz;Prairie Rock;Orbit Waves;"));
        assertEquals("Online radios", text(R.id.category_title));
        // Restoring the saved tag must also leave no tag selection pending.
        assertFalse(activity.pendingTagSelection);
    }

    @Test
    public void aGridClickSelectsTheStation() throws Exception {
        clickStation(1);
        assertEquals(1, activity.stationIndex);
        // The selected station is the grid's own object, not a copy.
        assertSame(grid().getItemAtPosition(1), activity.selectedStation);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.panel_radio).getVisibility());
        assertEquals("Meadow Radio", text(R.id.txtRadioTitle));
        assertEquals("Jazz", text(R.id.txtRadioSubTitle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nowPlayingPanel).getVisibility());
        // The strip's title joins the station name and its subtitle with " - ".
        assertEquals("Meadow Radio - Jazz", text(R.id.txtNowPlayingTitle));
        ImageView icon = activity.findViewById(R.id.imgNowPlayingIcon);
        // The icon is set asynchronously, so the test waits for it.
        waitFor(() -> icon.getDrawable() != null);
    }

    @Test
    public void prevAndNextStepThroughTheListAndWrapAtItsEnds() {
        clickStation(0);
        // Prev from the first of three stations wraps to index 2, and next from there wraps back
        // to 0.
        click(R.id.btnPrev);
        assertEquals(2, activity.stationIndex);
        assertEquals("Cove Talk", text(R.id.txtRadioTitle));
        click(R.id.btnNext);
        assertEquals(0, activity.stationIndex);
        click(R.id.btnNext);
        assertEquals("Meadow Radio", activity.selectedStation.name);
        // Selecting with the buttons also gives the share menu its station.
        assertNotNull(activity.shareMenu.currentStation);
    }
}
