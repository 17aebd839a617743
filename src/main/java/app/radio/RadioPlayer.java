package app.radio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.adapters.StationAdapter;
import app.model.Artwork;
import app.model.Station;
import app.player.StreamCallback;
import app.player.StreamPlayer;
import app.radio.ui.BrowsePanel;
import app.radio.ui.PlayerPanel;
import app.radio.ui.RadioPanel;
import app.radio.ui.UpdateInstallerPanel;
import app.ui.BaseActivity;
import app.util.Listener;
import t2.BackgroundTask;

import lorrevel.radiox.android.R;
import lorrevel.radiox.android.RadioXBackgroundAudioService;

/**
 * The radio activity: the browse panel, the radio panel, the stream of the selected station and
 * what is known of the song that plays.
 */
public class RadioPlayer extends BaseActivity {
    public static RadioPlayer instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public RadioApi api;
    public final v3.SourceManager sourceManager = new v3.SourceManager();

    public BrowsePanel libraryTabs;
    public RadioPanel shareMenu;
    public UpdateInstallerPanel updateInstallerPanel;
    public PlayerPanel playerPanel;
    public PlayerView fullPlayer;
    public PlayerView miniPlayer;

    /** The stations of the category in the grid, in grid order. */
    public List<Station> stations = new ArrayList<>();
    public Station selectedStation;
    public int stationIndex;

    /** The key of the category shown last, kept for the next start. */
    public String savedTagId;
    /** Set while the category kept from an earlier start is being restored. */
    public boolean pendingTagSelection;
    /** The load of the category picked last; an earlier pick's answer does not fill the grid. */
    public BackgroundTask categoryLoad;

    /** 1 stopped, 2 playing, 3 paused. */
    public int playbackState;
    public boolean playing;
    /** Makes RadioPanel.show run again while the panel is visible. */
    public boolean needsRefresh;

    public Artwork currentArtwork;
    /**
     * What the stream tells of itself ("title", "url"). A new title looks up its artwork. What the
     * previous station's stream sent before the switch closed it counts for no station.
     */
    public final Map<String, String> streamInfo = new HashMap<String, String>() {
        @Override
        public String put(String key, String value) {
            if (sourceManager.currentStation != selectedStation) return get(key);
            String old = super.put(key, value);
            if (key.equals("title") && value != null && !value.equals(old)) {
                loadArtwork(value);
            }
            return old;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.main);
        api = new RadioApi(getString(R.string.api_base_url));
        StreamPlayer.instance = new PlayerCallback(this);
        savedTagId = getPreferences(MODE_PRIVATE).getString("savedTagId", null);
        createPanels();
        fullPlayer = new PlayerView(findViewById(R.id.btnPlayPause));
        miniPlayer = new PlayerView(findViewById(R.id.nowPlayingPanel));
        setupFonts();
        onStartup();
        startService(new Intent(this, RadioXBackgroundAudioService.class));
        new TagLoadTask(this, Locale.getDefault().toString()).start();
    }

    public void createPanels() {
    }

    public void setupFonts() {
    }

    public void onStartup() {
    }

    /**
     * Stops the streams; a switch still waiting is dropped, and a source still loading finds no
     * current station and does not start.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        sourceManager.currentStation = null;
        for (List<v3.StreamSource> sources : sourceManager.sourcesByStation.values()) {
            for (v3.StreamSource source : sources) source.close();
        }
    }

    /**
     * playing follows the state; the wave loops start again when playing starts.
     */
    public void setState(int state) {
        boolean started = state == 2 && !playing;
        playbackState = state;
        playing = state == 2;
        if (started) {
            shareMenu.animateWave();
            libraryTabs.startWaveAnimation();
        }
    }

    /**
     * Loads the stations of a category into the grid and keeps key as the saved category.
     */
    public void showCategory(final String query, String key) {
        savedTagId = key;
        getPreferences(MODE_PRIVATE).edit().putString("savedTagId", key).apply();
        categoryLoad = new BackgroundTask() {
            List<Station> loaded = new ArrayList<>();

            @Override
            public void doInBackground() throws IOException {
                loaded = api.stations(query);
            }

            @Override
            public void onPostExecute() {
                if (categoryLoad != this) return;
                stations = loaded;
                ((GridView) findViewById(R.id.radiosGrid)).setAdapter(new StationAdapter(RadioPlayer.this, loaded));
                pendingTagSelection = false;
            }
        };
        categoryLoad.start();
    }

    /**
     * Selects the grid's station at index, wrapping past either end, and switches the stream.
     */
    public void selectStation(int index) {
        if (stations.isEmpty()) return;
        stationIndex = Math.floorMod(index, stations.size());
        selectedStation = stations.get(stationIndex);
        currentArtwork = null;
        streamInfo.clear();
        showNowPlaying(null);
        handler.post(new SourceSwitchTask(this, selectedStation, new SourceLoadCallback(this)));
    }

    /**
     * Adds locally at once, then on the server.
     */
    public void addFavorite(final Station station, final Listener done) {
        api.favoriteIds.add(station.id);
        new BackgroundTask() {
            @Override
            public void doInBackground() throws IOException {
                api.updateFavorite(station.id, 1);
            }

            @Override
            public void onPostExecute() {
                done.onComplete();
            }
        }.start();
    }

    private void showNowPlaying(Callback callback) {
        shareMenu.currentStation = selectedStation;
        shareMenu.nowPlaying = currentArtwork;
        libraryTabs.selectedStation = selectedStation;
        libraryTabs.nowPlaying = currentArtwork;
        shareMenu.show();
        shareMenu.bindStation(selectedStation, callback);
        shareMenu.refreshFavorite();
        libraryTabs.updateNowPlaying(selectedStation);
    }

    private void loadArtwork(final String title) {
        final Station station = selectedStation;
        new BackgroundTask() {
            Artwork artwork;

            @Override
            public void doInBackground() throws IOException {
                artwork = api.artwork(title);
            }

            @Override
            public void onPostExecute() {
                // A lookup that a newer title or another station overtook shows nothing.
                if (station != selectedStation || !title.equals(streamInfo.get("title"))) return;
                currentArtwork = artwork;
                showNowPlaying(artwork == null ? null : new Callback(artwork));
            }
        }.start();
    }

    /**
     * Once the radio panel shows the cover, sends the artwork with that bitmap to the session.
     */
    public final class Callback extends Listener {
        public final Artwork artwork;

        public Callback(Artwork artwork) {
            this.artwork = artwork;
        }

        @Override
        public void onComplete() {
            Bundle extras = new Bundle();
            extras.putString("title", artwork.title);
            extras.putString("artist", artwork.artist);
            extras.putString("album", artwork.album);
            ImageView cover = (ImageView) findViewById(R.id.imgSelectedRadioIcon);
            Bitmap bitmap = ((BitmapDrawable) cover.getDrawable()).getBitmap();
            new ArtworkCallback(RadioPlayer.this, artwork, extras).onBitmapLoaded(bitmap);
        }
    }

    /**
     * What StreamPlayer.instance points at: the activity that the player's listeners report to.
     */
    public static final class PlayerCallback implements StreamCallback {
        public final RadioPlayer player;

        public PlayerCallback(RadioPlayer player) {
            this.player = player;
        }
    }

    /**
     * A player view, the radio panel or the now-playing strip, with its play control.
     */
    public static final class PlayerView {
        public final PlayButton playButton;

        public PlayerView(View control) {
            playButton = new PlayButton(control);
        }
    }

    /**
     * A play control; loading shows as the view's activated state.
     */
    public static final class PlayButton {
        public final View view;

        public PlayButton(View view) {
            this.view = view;
        }

        public void setIsLoading(boolean loading) {
            view.setActivated(loading);
        }
    }
}
