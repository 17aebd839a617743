/*
 * Runs the radio detail screen: track or station text, cover and blurred background, up to five
 * store buttons, a favorite toggle, transport buttons and a waveform. bindStation fills all of
 * this from a station and the current nowPlaying data, and the cover load reports completion to
 * the caller's listener. Store buttons and the website button open showStoreCode, which shows a QR
 * code of a link in the activity's shared custom dialog. show makes the panel visible and starts a
 * 48 ms waveform loop that runs while the panel is visible and the activity is playing.
 */
package app.radio.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.e_2;

import app.images.ImageLoader;
import app.model.Artwork;
import app.model.Station;
import app.player.AudioBufferCollector;
import app.qrcode.EncodeException;
import app.radio.QrCodes;
import app.radio.RadioPlayer;
import app.radio.StationRemovalTask;
import app.ui.BaseActivity;
import app.ui.DialogButtonListener;
import app.ui.DialogButtonsSetup;
import app.ui.DialogCloseListener;
import app.ui.Dialogs;
import app.ui.Panel;
import app.util.Listener;
import app.util.Strings;

import lorrevel.radiox.android.R;
import lorrevel.radiox.android.views.WaveView;

public class RadioPanel extends Panel<RadioPlayer> {
    /**
     * Keys looked up in the track's links map; each index lines up with serviceIcons, so both
     * arrays must keep the same order and length.
     */
    public String[] serviceKeys = new String[]{"spotify", "tidal", "deezer", "amazon", "apple", "lastfm", "artist"};
    public int[] serviceIcons = new int[]{
            R.drawable.ic_spotify,
            R.drawable.ic_tidal,
            R.drawable.ic_deezer,
            R.drawable.ic_amazon_music,
            R.drawable.ic_apple,
            R.drawable.ic_lastfm,
            R.drawable.ic_artist
    };

    /**
     * Only five button slots exist for seven services, so at most five links appear for a track.
     */
    public int[] storeButtons = new int[]{
            R.id.btnStore1,
            R.id.btnStore2,
            R.id.btnStore3,
            R.id.btnStore4,
            R.id.btnStore5
    };

    public final WaveView waveView;
    public Station currentStation;
    /**
     * Track metadata read by bindStation; null switches the panel to station-only info.
     */
    public Artwork nowPlaying;

    public RadioPanel(RadioPlayer player){
        super(player);

        waveView = (WaveView) findView(R.id.wave_view);

        findView(R.id.btnFavorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Station station = currentStation;
                Listener done = new FavoriteCallback(RadioPanel.this);
                // Toggles the current station: if its id is in the favorites set a removal task
                // starts, otherwise the station is added, and either path gets a FavoriteCallback
                // that refreshes the icon. currentStation must be set before a click.
                if(activity.api.favoriteIds.contains(station.id)){
                    new StationRemovalTask(activity, currentStation, done).start();
                }
                else {
                    activity.addFavorite(currentStation, done);
                }

            }
        });

        findView(R.id.btnPrev).setOnClickListener(new PrevClickListener(player));
        findView(R.id.btnNext).setOnClickListener(new NextClickListener(player));
        findView(R.id.btnPlayPause).setOnClickListener(new PlayPauseClickListener(player));
    }

    public void show(){
        // Already visible and no refresh requested
        if(isVisible() && !activity.needsRefresh){
            return;
        }
        View panel = getPanelView();
        if (panel != null){
            panel.setVisibility(View.VISIBLE);
        }
        // When not skipped, the panel is shown, the wave loop restarted and focus placed on
        // play/pause.
        animateWave();
        findView(R.id.btnPlayPause).requestFocus();
        // The website listener is replaced on each show and reads currentStation at click time, so
        // it uses the station bound last.
        findView(R.id.btnRadioWeb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStoreCode("radio", currentStation.website);
            }
        });
    }

    /**
     * Picks the caption by name: "radio" uses the scan-radio text, "artist" the artist text, and
     * any other name the service text with {service} replaced by the capitalized name. name must
     * not be null, since equals is called on it.
     */
    public void showStoreCode(String name, String content){
        String title = getString(R.string.store_title_artist);
        if(name.equals("radio")){
            title = getString(R.string.scan_radio_info);
        }
        else if (!"artist".equals(name)) {
            title = getString(R.string.store_title_service).replace("{service}", Strings.capitalize(name));
        }

        ViewGroup codeView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.store_code, null);
        ImageView codeImage = (ImageView) codeView.findViewById(R.id.imgStoreCode);

        Bitmap qrcode = null;

        try {
            // If encoding fails the error is only printed and the image gets a null bitmap, yet
            // the dialog still opens.
            qrcode = QrCodes.encode(content);
        } catch (EncodeException exc) {
            exc.printStackTrace();
        }
        codeImage.setImageBitmap(qrcode);
        TextView codeHelp = (TextView) codeView.findViewById(R.id.txtStoreCodeHelp);
        codeHelp.setText(title);


        BaseActivity dialogCustom = activity;

        Dialogs dialogs = e_2.dialogs;
        int id = fts.android.R.id.modal_dialog_custom;

        dialogCustom.findViewById(id).setOnClickListener(new DialogCloseListener(dialogs, dialogCustom, id, null));
        ViewGroup dialogContent = (ViewGroup)dialogCustom.findViewById(fts.android.R.id.modal_dialog_custom_container);
        // Clearing the container first means a second call replaces the previous code view instead
        // of stacking it.
        dialogContent.removeAllViews();
        dialogContent.addView(codeView);
        Button btnOK = (Button)dialogCustom.findViewById(fts.android.R.id.btnDialogCustomPositive);
        Button btnCancel = (Button)dialogCustom.findViewById(fts.android.R.id.btnDialogCustomNegative);
        boolean showCancelButton = !Strings.isEmpty(null);
        dialogCustom.findViewById(fts.android.R.id.modal_dialog_custom_buttons).setVisibility(View.VISIBLE);
        btnOK.setText("OK");
        btnOK.setOnClickListener(new DialogButtonListener(dialogs, dialogCustom, 0));
        if (showCancelButton) {
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText((CharSequence)null);
            btnCancel.setOnClickListener(new DialogButtonListener(dialogs, dialogCustom, 1));
        } else {
            btnCancel.setVisibility(View.GONE);
        }
        Dialogs.open(dialogCustom, id, new DialogButtonsSetup(true, showCancelButton, btnCancel, btnOK));
    }

    /**
     * Same 48 ms self-reposting waveform redraw as the browse panel, ending at the first tick
     * where the panel is hidden or playback has stopped; show starts it again.
     */
    public final void animateWave(){
        if (!isVisible() || !activity.playing){
            return;
        }
        getPanelView().postDelayed(
                new Runnable() {
                    public void run() {
                        waveView.setWave(AudioBufferCollector.sharedBuffer);
                        waveView.postInvalidate();
                        animateWave();
                    }
                }, 48);
    }

    /**
     * Reads membership from the favorites set on each call, so the icon matches whatever add or
     * removal has already been applied; currentStation must be non-null.
     */
    public final void refreshFavorite(){
        boolean isFavorite = activity.api.favoriteIds.contains(currentStation.id);

        ImageView iconButton = (ImageView) findView(R.id.btnFavorite);
        iconButton.setImageResource(isFavorite?R.drawable.ic_favorite_on:R.drawable.ic_favorite_off);
    }

    /**
     * Fills the panel for a station: with nowPlaying set it shows the song panel (title, artist
     * plus album, station plus extra info) and store buttons, otherwise the radio panel with name
     * and first genre. listener goes to the cover load and is called once the loaded image has
     * been applied.
     */
    public final void bindStation(final Station station, RadioPlayer.Callback listener){
        if(station == null) return; // no station selected
        boolean nowPlayingInfo = nowPlaying != null;

        // Now Playing text
        if(nowPlayingInfo){
            String title = nowPlaying.title;
            String subtitle = nowPlaying.artist;
            // Album is appended only if present and different from the song title; e.g. artist A,
            // album B, title C gives "A - B", but an album equal to the title gives just "A".
            if(!Strings.isEmpty(nowPlaying.album) && !nowPlaying.album.equals(nowPlaying.title)){
                subtitle = subtitle + " - " + nowPlaying.album;
            }
            String radio = station.displayName;
            if(!Strings.isEmpty(nowPlaying.extraInfo)){
                radio = radio + " - " + nowPlaying.extraInfo;
            }

            TextView view1 = (TextView) findView(R.id.txtSongName);
            TextView view2 = (TextView) findView(R.id.txtSongArtistAlbum);
            TextView view3 = (TextView) findView(R.id.txtSongRadio);
            view1.setText(title);
            view2.setText(subtitle);
            view3.setText(radio);
        }
        else {
            String title = station.name;
            // The station must have at least one genre, since the first entry is read
            // unconditionally.
            String subtitle = station.genres.get(0).name;
            if (nowPlaying != null) {
                title = nowPlaying.artist + " - " + nowPlaying.title;
                subtitle = nowPlaying.album + " - " + station.name;
            }

            TextView txtTitle = (TextView) findView(R.id.txtRadioTitle);
            TextView txtSubTitle = (TextView) findView(R.id.txtRadioSubTitle);
            txtTitle.setText(title);
            txtSubTitle.setText(subtitle);
        }


        // Store buttons
        for(int i: storeButtons){
            // All slots are hidden first so buttons from the previous track do not linger when the
            // new one has fewer links.
            findView(i).setVisibility(View.GONE);
        }
        if(nowPlayingInfo) {
            int btnServiceIndex = 0;
            // Services fill slots in serviceKeys order, skipping empty links, and the loop stops
            // once all five slots are used. E.g. links only for tidal, lastfm and artist put them
            // on btnStore1, btnStore2 and btnStore3.
            for (int s = 0; s < serviceKeys.length && btnServiceIndex < storeButtons.length; s++) {
                final String serviceKey = serviceKeys[s];
                String url = nowPlaying.links.get(serviceKey);
                if (!Strings.isEmpty(url)) {
                    final int button = storeButtons[btnServiceIndex];
                    int icon = serviceIcons[s];
                    btnServiceIndex++;

                    ImageView buttonView = (ImageView) findView(button);
                    buttonView.setVisibility(View.VISIBLE);
                    buttonView.setImageResource(icon);
                    // The listener captures this key and URL, so each button opens the code for
                    // its own link.
                    buttonView.setOnClickListener(new ServiceClickListener(this, serviceKey, url));
                }
            }
        }

        // Info Panels
        findView(R.id.songInfoPanel).setVisibility(nowPlayingInfo?View.VISIBLE:View.GONE);
        findView(R.id.radioInfoPanel).setVisibility(nowPlayingInfo?View.GONE:View.VISIBLE);


        // panel background (this can be the station art)
        // panel cover (this can be the song cover or station art)
        String imageUrl = nowPlayingInfo && !Strings.isEmpty(nowPlaying.coverUrl)?nowPlaying.coverUrl:activity.api.getIconUrl(station);
        ImageView imgView = (ImageView) findView(R.id.imgSelectedRadioIcon);
        ImageLoader imgDownloader = new ImageLoader(activity, imgView);
        imgDownloader.load(imageUrl, new CoverBitmapCallback(this, imgView, listener));
    }


    @Override
    public final View getPanelView() {
        return findView(R.id.panel_radio);
    }
}
