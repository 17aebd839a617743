/*
 * Tests what a stream title brings: the song panel with artist, album, release and store buttons,
 * and the cover in the session's metadata. It also covers the fall back to the station's panel
 * when no artwork is found, the store and website dialogs, the store QR dialog, the blur, and the
 * square QR code of the playing panel. Titles either come from the played stream or are injected
 * while the stream is paused.
 */
package lorrevel.radiox.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.graphics.Blur;
import app.graphics.BlurOptions;
import app.model.Artwork;
import app.player.IcyMetadataListener;
import app.radio.ArtworkCallback;
import app.radio.ui.RadioPanel;

public class NowPlayingTest extends AppTestBase {

    /** Selects the station at position and waits until the stream's title has shown. */
    private void playAndWaitForTheTitle(int position) throws Exception {
        clickStation(position);
        // streamInfo gets a title only once the stream's own metadata has arrived.
        waitFor(() -> activity.streamInfo.get("title") != null);
    }

    /** A title as the stream's metadata brings it, once the stream is paused. */
    private void icyTitle(String title) throws Exception {
        // Pausing first keeps the stream's own title from replacing the injected one.
        if (activity.playing) click(R.id.btnPlayPause);
        new IcyMetadataListener().X(new e1.a_2(new i1.c_2(title, "http://example")));
        // Matches once the current artwork's title ends the given text, e.g. "Paper Moons" for
        // "Velvet Orchard - Paper Moons".
        waitFor(() -> activity.currentArtwork != null && title.endsWith(activity.currentArtwork.title));
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private int icon(int id) {
        // Gives the resource id the button's drawable was made from.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void anIcyTitleShowsTheSongsArtworkAndCoverAndReachesTheSession() throws Exception {
        playAndWaitForTheTitle(0);
        waitFor(() -> shown(R.id.songInfoPanel));
        assertEquals("Northern Tide", text(R.id.txtSongName));
        assertEquals("The Lantern Keepers - Salt and Signal", text(R.id.txtSongArtistAlbum));
        assertEquals("Harbor FM 101.4 - Released 2019", text(R.id.txtSongRadio));
        // While song info shows, the radio panel is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.radioInfoPanel).getVisibility());
        // The strip puts artist and song on the first line and the station line under it.
        assertEquals("The Lantern Keepers - Northern Tide\nHarbor FM 101.4 - Released 2019", text(R.id.txtNowPlayingTitle));
        int[] buttons = {R.id.btnStore1, R.id.btnStore2, R.id.btnStore3, R.id.btnStore4, R.id.btnStore5};
        int[] icons = {R.drawable.ic_spotify, R.drawable.ic_tidal, R.drawable.ic_deezer, R.drawable.ic_amazon_music, R.drawable.ic_apple};
        for (int i = 0; i < 5; i++) {
            // Each store button shows its own store's icon, in a fixed order.
            assertEquals(icons[i], icon(buttons[i]));
        }
        // The cover reaches the service's session through a later callback, hence the wait.
        waitFor(() -> service.get().session.metadata != null);
        Bundle metadata = service.get().session.metadata;
        assertEquals("Northern Tide", metadata.getString("title"));
        assertEquals("The Lantern Keepers", metadata.getString("artist"));
        assertNotNull(metadata.getParcelable("icon"));
        // The radio panel's background image is set as well.
        assertNotNull(((ImageView) activity.findViewById(R.id.panel_radio_background)).getDrawable());
    }

    @Test
    public void theSongPanelLeavesOutWhatTheSongLacks() throws Exception {
        playAndWaitForTheTitle(0);
        icyTitle("Velvet Orchard - Paper Moons");
        // This song has an album but no release, so the station line stands alone and the first
        // store button is hidden.
        assertEquals("Velvet Orchard - Quiet Engines", text(R.id.txtSongArtistAlbum));
        assertEquals("Harbor FM 101.4", text(R.id.txtSongRadio));
        assertEquals(View.GONE, activity.findViewById(R.id.btnStore1).getVisibility());
        icyTitle("Rust Canyon - Glass Harbor");
        // With only the artist known, the album part is dropped.
        assertEquals("Rust Canyon", text(R.id.txtSongArtistAlbum));
        assertEquals(R.drawable.ic_lastfm, icon(R.id.btnStore2));
        assertEquals(View.GONE, activity.findViewById(R.id.btnStore3).getVisibility());
    }

    @Test
    public void aTitleWithoutArtworkShowsTheStation() throws Exception {
        playAndWaitForTheTitle(2);
        icyTitle("Velvet Orchard - Paper Moons");
        // The stream is still paused from icyTitle, so this second title stays. It has no artwork
        // and must clear currentArtwork.
        new IcyMetadataListener().X(new e1.a_2(new i1.c_2("Morning Desk - Open Lines", "http://example")));
        waitFor(() -> shown(R.id.radioInfoPanel));
        assertNull(activity.currentArtwork);
        assertEquals(View.GONE, activity.findViewById(R.id.songInfoPanel).getVisibility());
        assertEquals("Cove Talk", text(R.id.txtRadioTitle));
        // The strip falls back to the station line and its subtitle, here "Cove Talk 88 - Talk".
        assertEquals("Cove Talk 88 - Talk", text(R.id.txtNowPlayingTitle));
    }

    @Test
    public void artworkThatIsNoLongerCurrentDoesNotReachTheSession() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // An artwork other than the activity's current one is stale, so its bitmap must not reach
        // the session.
        new ArtworkCallback(activity, new Artwork(), new Bundle()).onBitmapLoaded(bitmap);
        assertNull(service.get().session.metadata);
        activity.currentArtwork = new Artwork();
        // Once the callback's artwork is the current one, the very same bitmap lands under "icon".
        new ArtworkCallback(activity, activity.currentArtwork, new Bundle()).onBitmapLoaded(bitmap);
        assertSame(bitmap, service.get().session.metadata.getParcelable("icon"));
    }

    @Test
    public void storeAndWebsiteButtonsOfferToOpenTheLink() throws Exception {
        playAndWaitForTheTitle(0);
        waitFor(() -> shown(R.id.btnStore1));
        click(R.id.btnStore1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Listen on Spotify", shadowOf(dialog).getTitle());
        // Confirming sets playbackState 3, the value PlaybackTest sees after a pause, and opens
        // the link in a view intent.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(3, activity.playbackState);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://spotify.example/track/northern-tide", view.getDataString());

        click(R.id.btnStore4);
        assertEquals("Listen on Amazon Music", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        click(R.id.btnRadioWeb);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Radio website", shadowOf(dialog).getTitle());
        // Declining the website dialog must start nothing, and the unanswered store dialog before
        // it started nothing either.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theBaseStoreCodeShowsAQrCodeInTheModalDialog() {
        RadioPanel panel = new RadioPanel(activity);
        View dialog = activity.findViewById(fts.android.R.id.modal_dialog_custom);
        panel.showStoreCode("spotify", "http://spotify.example/track/x");
        assertEquals(View.VISIBLE, dialog.getVisibility());
        assertEquals("Scan to listen on Spotify", text(R.id.txtStoreCodeHelp));
        // The code is drawn as a bitmap 256 pixels wide.
        assertEquals(256, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgStoreCode)).getDrawable()).getBitmap().getWidth());
        // This dialog needs only the one button.
        assertEquals(View.GONE, activity.findViewById(fts.android.R.id.btnDialogCustomNegative).getVisibility());
        click(fts.android.R.id.btnDialogCustomPositive);
        assertEquals(View.GONE, dialog.getVisibility());

        panel.showStoreCode("radio", "");
        assertEquals("Scan to open the radio's website", text(R.id.txtStoreCodeHelp));
        assertNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgStoreCode)).getDrawable()).getBitmap());
        // A click on the dialog's backdrop also closes it.
        click(fts.android.R.id.modal_dialog_custom);
        assertEquals(View.GONE, dialog.getVisibility());
    }

    @Test
    public void theBlurAveragesTheNeighbouringPixels() {
        Bitmap bitmap = Bitmap.createBitmap(20, 1, Bitmap.Config.ARGB_8888);
        // A single row: the left half transparent black (0), the right half white.
        for (int x = 10; x < 20; x++) bitmap.setPixel(x, 0, Color.WHITE);
        BlurOptions options = new BlurOptions();
        options.radius = 6;
        options.width = 20;
        options.height = 1;
        Bitmap blurred = Blur.apply(activity, bitmap, options);
        assertEquals(0, blurred.getPixel(0, 0));
        // The expected values match an even average over x-6 to x+6. At x=10, 7 of those 13 pixels
        // are white, and 255×7/13 = 137.3, kept as 137. x=0 sees no white, and x=19 sees only
        // white.
        assertEquals(Color.argb(137, 137, 137, 137), blurred.getPixel(10, 0));
        assertEquals(Color.WHITE, blurred.getPixel(19, 0));
    }

    @Test
    public void thePlayingQrCodeIsMadeSquareAfterLayout() throws Exception {
        // Uses tapStation rather than clickStation, so the test can step the looper itself.
        tapStation(0);
        View code = activity.findViewById(R.id.playingQrCode);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 1000 && (code.getWidth() == 0 || code.getLayoutParams().height != code.getWidth()); i++) {
            // Runs one task at a time so the check catches the moment the height is set; sleeping
            // while idle lets background work post more tasks.
            if (looper.isIdle()) Thread.sleep(10); else looper.runOneTask();
        }
        // Just made square: it must ask for the layout that applies it, whether or not another view does.
        assertTrue(code.isLayoutRequested());
        waitFor(() -> code.getHeight() == code.getWidth());
    }
}
