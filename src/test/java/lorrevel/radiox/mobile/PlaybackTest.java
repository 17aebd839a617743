/*
 * Tests stream playback against the local directory server. It covers ICY and HLS streams filling
 * the shared audio buffer, sources kept per station and closed on a switch, and the loading state
 * of both play buttons. It also covers capped retries, retries skipped for left or paused streams,
 * double taps, late titles, play and pause through the media session, and the wave views' redraws.
 */
package lorrevel.radiox.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.player.AudioBufferCollector;
import app.player.IcyMetadataListener;
import app.player.PlayerStateListener;
import app.player.StreamPlayer;
import app.radio.RadioPlayer;
import lorrevel.radiox.android.views.WaveView;
import v3.StreamSource;

public class PlaybackTest extends AppTestBase {

    /** Selects the station at position and waits until its active source plays. */
    private StreamPlayer play(int position) throws Exception {
        clickStation(position);
        waitFor(() -> activity.sourceManager.activeSource != null
                && activity.sourceManager.currentStation == activity.selectedStation
                && state(activity.sourceManager.activeSource.player) == 3);
        return activity.sourceManager.activeSource.player;
    }

    private static int state(StreamPlayer player) {
        // 1 when there is no inner player; the tests expect 1 after a release and 3 once a stream
        // plays.
        return player.player == null ? 1 : player.player.d.w.e;
    }

    private static boolean bufferHasSound() {
        // Any nonzero byte counts as sound, so the tests zero the buffer first to show that new
        // audio came in.
        for (byte b : AudioBufferCollector.sharedBuffer) if (b != 0) return true;
        return false;
    }

    private static void advance(long millis) {
        // Moves the main looper's clock forward, running the tasks that come due, such as delayed
        // retries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aSelectedStationStreamsItsIcySource() throws Exception {
        Arrays.fill(AudioBufferCollector.sharedBuffer, (byte) 0);
        StreamPlayer player = play(0);
        assertEquals(activity.api.baseUrl + "stream/harbor", player.url);
        // The server gave Harbor one stream url, which is recorded as one source.
        assertEquals(1, activity.sourceManager.sourcesByStation.get("harbor").size());
        assertEquals(2, activity.playbackState);
        assertTrue(activity.playing);
        waitFor(() -> "The Lantern Keepers - Northern Tide".equals(activity.streamInfo.get("title")));
        assertEquals("http://harbor.example", activity.streamInfo.get("url"));
        assertTrue(bufferHasSound());
    }

    @Test
    public void anHlsStationStreamsItsSegments() throws Exception {
        click(R.id.tab_online);
        // Waits for the online stations so that position 0 is Summit and not the local list's
        // first station.
        waitFor(() -> grid().getCount() == 3 && "summit".equals(((app.model.Station) grid().getItemAtPosition(0)).id));
        Arrays.fill(AudioBufferCollector.sharedBuffer, (byte) 0);
        StreamPlayer player = play(0);
        assertTrue(player.url.endsWith("hls/summit.m3u8"));
        waitFor(PlaybackTest::bufferHasSound);
    }

    @Test
    public void switchingClosesTheOldSourcesUnlessTheSameStationIsPicked() throws Exception {
        StreamPlayer harbor = play(0);
        StreamPlayer cove = play(2);
        assertEquals(1, harbor.playbackState);
        assertEquals(1, state(harbor));
        List<StreamSource> coveSources = activity.sourceManager.sourcesByStation.get("cove");
        // Picking Cove again must reuse its recorded list and player rather than load new ones.
        clickStation(2);
        assertSame(cove, play(2));
        assertSame(coveSources, activity.sourceManager.sourcesByStation.get("cove"));
        assertEquals(3, cove.playbackState);
    }

    @Test
    public void bothPlayButtonsShowLoadingUntilTheFirstBytes() throws Exception {
        StreamPlayer player = play(1);
        // Preparing again puts both play buttons into the loading state until bytes arrive.
        player.preparePlayer();
        assertTrue(activity.findViewById(R.id.btnPlayPause).isActivated());
        assertTrue(activity.findViewById(R.id.nowPlayingPanel).isActivated());
        waitFor(() -> !activity.findViewById(R.id.btnPlayPause).isActivated()
                && !activity.findViewById(R.id.nowPlayingPanel).isActivated());
    }

    @Test
    public void theEndOfAStreamClearsTheSharedBuffer() {
        // Every byte is 9, so the assertion needs each one cleared.
        Arrays.fill(AudioBufferCollector.sharedBuffer, (byte) 9);
        new PlayerStateListener(new StreamPlayer()).M(4);
        assertFalse(bufferHasSound());
    }

    @Test
    public void aFailingStreamIsRetriedSevenTimesAtMost() throws Exception {
        StreamPlayer player = new StreamPlayer();
        player.context = activity;
        player.url = activity.api.baseUrl + "stream/missing";
        // The url has no stream, so every attempt fails.
        player.preparePlayer();
        for (int attempt = 1; attempt <= 8; attempt++) {
            int count = attempt;
            waitFor(() -> player.retryCount >= count);
            // Each 30 s advance lets the next pending retry run.
            advance(30000);
        }
        Thread.sleep(300);
        // One more wait and advance gives a further retry every chance. The count staying at 8
        // shows that retrying stopped.
        advance(30000);
        assertEquals(8, player.retryCount);
        assertEquals(1, state(player));
    }

    @Test
    public void aRetryForAStreamTheUserLeftIsSkipped() throws Exception {
        StreamPlayer player = new StreamPlayer();
        player.context = activity;
        player.url = "http://localhost:1/unreachable";
        player.recover();
        // An equal but distinct String: the test expects the pending retry to treat its stream as
        // left and be skipped, even though the text is the same.
        player.url = new String(player.url);
        idle();
        assertEquals(1, player.playbackState);
        player.recover();
        // This recover is for the current url object, so after 4 s of looper time it prepares the
        // stream.
        advance(4000);
        assertEquals(3, player.playbackState);
        waitFor(() -> player.retryCount == 3);
        // Releasing ends the retries against the unreachable port.
        player.release();
    }

    @Test
    public void aDoubleTapPlaysOneStreamOfTheStationThatASwitchStops() throws Exception {
        List<StreamPlayer> prepared = new ArrayList<>();
        // Swaps in a view whose setActivated records the active source's player each time loading
        // starts.
        activity.fullPlayer = new RadioPlayer.PlayerView(new View(activity) {
            @Override
            public void setActivated(boolean loading) {
                if (loading) prepared.add(activity.sourceManager.activeSource.player);
            }
        });
        // Two taps before the looper runs, as a double tap does. SourceLoader's putIfAbsent keeps
        // the first recorded list, so both preparations get one player.
        tapStation(2);
        tapStation(2);
        waitFor(() -> prepared.size() == 2);
        StreamPlayer cove = prepared.get(0);
        assertSame(cove, prepared.get(1));
        play(0);
        // The switch to Harbor released Cove's single player.
        assertEquals(1, state(cove));
    }

    @Test
    public void aTitleThatTheLeftStationsStreamSentCountsForNoOtherStation() throws Exception {
        play(1);
        tapStation(0);
        // Meadow's url: metadata from the stream just left, arriving after Harbor was tapped.
        new IcyMetadataListener().X(new e1.a_2(new i1.c_2("Rust Canyon - Glass Harbor", "http://meadow.example")));
        assertNull(activity.streamInfo.get("title"));
    }

    @Test
    public void aStationPickedJustBeforeTheActivityGoesDoesNotStart() throws Exception {
        // The tap's posted work waits for the looper, so it runs only at idle(), after the
        // destroy.
        tapStation(0);
        controller.destroy();
        idle();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The tapped station must not become current once the activity is gone.
        assertNull(activity.sourceManager.currentStation);
    }

    /** Selects Cove Talk with a stream that fails, and waits until its second retry waits. */
    private StreamPlayer failingCove() throws Exception {
        StreamSource missing = new StreamSource(activity.api.baseUrl + "stream/missing");
        // Recording the list before the click makes SourceLoader skip the server and use this
        // failing source.
        activity.sourceManager.sourcesByStation.put("cove", Collections.singletonList(missing));
        clickStation(2);
        waitFor(() -> missing.player.retryCount == 2);
        return missing.player;
    }

    @Test
    public void aPendingRetryOfALeftStreamDoesNotPrepareIt() throws Exception {
        StreamPlayer cove = failingCove();
        play(0);
        // 4 s lets the pending retry come due; it must neither prepare Cove nor show the loading
        // state.
        advance(4000);
        assertEquals(1, cove.playbackState);
        assertFalse(activity.findViewById(R.id.btnPlayPause).isActivated());
    }

    @Test
    public void aPendingRetryOfAPausedStreamDoesNotPrepareIt() throws Exception {
        StreamPlayer cove = failingCove();
        // The pause closes the failing source, so its pending retry finds it no longer buffering.
        click(R.id.btnPlayPause);
        advance(4000);
        assertEquals(1, cove.playbackState);
    }

    @Test
    public void playAndPauseGoThroughTheMediaSession() throws Exception {
        StreamPlayer player = play(0);
        // The button goes through the session, whose onPause closes the source and sets 3, leaving
        // the player released.
        click(R.id.btnPlayPause);
        assertEquals(3, activity.playbackState);
        assertFalse(activity.playing);
        assertEquals(1, state(player));
        click(R.id.btnPlayPause);
        assertEquals(2, activity.playbackState);
        assertTrue(activity.playing);
        // Play prepares the same source's player again, and it reaches 3 once bytes flow.
        waitFor(() -> state(player) == 3);
    }

    @Test
    public void theWavesRedrawWhilePlayingAndStopOnPause() throws Exception {
        play(0);
        WaveView radioWave = activity.findViewById(R.id.wave_view);
        WaveView stripWave = activity.findViewById(R.id.waveNowPlaying);
        radioWave.wave = null;
        stripWave.wave = null;
        // While playing, both waves must redraw within 48 ms of looper time.
        advance(48);
        assertSame(AudioBufferCollector.sharedBuffer, radioWave.wave);
        assertSame(AudioBufferCollector.sharedBuffer, stripWave.wave);
        click(R.id.btnPlayPause);
        // Lets a redraw already due run before the fields are cleared, so the check below sees
        // only redraws after the pause.
        advance(48);
        radioWave.wave = null;
        stripWave.wave = null;
        advance(500);
        assertNull(radioWave.wave);
        assertNull(stripWave.wave);
    }
}
