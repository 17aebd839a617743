/*
 * Drives the browse screen: a category list, a station grid and a now-playing strip with a live
 * waveform. showCategories builds the category entries and must run before selectDefaultCategory
 * or any category click, because it sets the list view and the tag list they read. Category
 * choices go through onCategorySelected, which either opens a genre picker or hands a query and
 * the key to the activity. showPanel makes the panel visible and starts a 48 ms redraw loop that
 * feeds the shared audio buffer to the waveform until the panel, the strip or playback stops.
 */
package app.radio.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.e_2;

import java.util.ArrayList;
import java.util.List;

import app.adapters.CategoryAdapter;
import app.category.CategoryItem;
import app.images.ImageLoader;
import app.images.LoaderCallback;
import app.model.Artwork;
import app.model.Station;
import app.model.StationTag;
import app.player.AudioBufferCollector;
import app.radio.RadioPlayer;
import app.ui.Panel;
import app.util.Listener;
import app.util.Strings;

import lorrevel.radiox.android.R;
import lorrevel.radiox.android.views.WaveView;

public class BrowsePanel extends Panel<RadioPlayer> {
    /**
     * Current track metadata; when null the strip shows only station data.
     */
    public Artwork nowPlaying;
    public View nowPlayingPanel;
    public ListView categoriesList;
    public GridView stationsGrid;
    public WaveView waveView;
    public Station selectedStation;
    /**
     * Called with onComplete when the now-playing strip is clicked; this class never assigns it.
     */
    public Listener nowPlayingListener;
    /**
     * Full tag list kept from showCategories; the genre picker lists every tag, not only the main
     * ones.
     */
    public List<StationTag> tags;

    public BrowsePanel(RadioPlayer player) {
        super(player);
        stationsGrid = (GridView) findView(R.id.radiosGrid);
        // Grid clicks pass the item position straight to the player as the station index.
        stationsGrid.setOnItemClickListener(new StationClickListener(player));
        waveView = (WaveView) findView(R.id.waveNowPlaying);
        nowPlayingPanel = findView(R.id.nowPlayingPanel);
        nowPlayingPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowPlayingListener.onComplete();
            }
        }
        );
    }

    /**
     * Builds entries in a fixed order: favorites at position 0, local at 1, not_local at 2, then
     * one "tag:<id>" entry per main tag, and genres last. E.g. main tags 4 and 9 give favorites,
     * local, not_local, tag:4, tag:9, genres.
     */
    public void showCategories(ArrayList<StationTag> tags) {
        this.tags = tags;
        ArrayList<CategoryItem> cats = new ArrayList<>();
        cats.add(new CategoryItem("favorites", getString(R.string.cat_favorites)));
        cats.add(new CategoryItem("local", getString(R.string.cat_local)));
        cats.add(new CategoryItem("not_local", getString(R.string.cat_not_local)));
        for(StationTag t : tags) {
            if (t.isMain) {
                cats.add(new CategoryItem("tag:"+t.id, t.name));
            }
        }
        cats.add(new CategoryItem("genres", getString(R.string.cat_genres)));

        // The list view, adapter and click listener are bound here, so categoriesList stays null
        // until this runs.
        categoriesList = (ListView) findView(R.id.lstCategories);
        categoriesList.setAdapter(new CategoryAdapter(activity, cats, 0));
        categoriesList.setOnItemClickListener(new CategoryClickListener(this));
    }

    /**
     * Turns a category key into a query for the activity: local and not_local gain a ":cl" suffix
     * ("local" becomes "local:cl"), favorites and tag keys pass through unchanged, and the raw key
     * goes along as the second argument.
     */
    public void onCategorySelected(String key) {
        String query = key;
        if (key.equals("local") || key.equals("not_local")) {
            query = key + ":cl";
        } else if (key.equals("genres")){
            ArrayList<CategoryItem> list = new ArrayList<>();
            for (StationTag t: tags) {
                list.add(new CategoryItem("tag:" + t.id, t.name));
            }
            e_2.showPicker(activity, list, getString(R.string.genres_selector_title), new GenreCallback(this));
            return;
        }

        activity.showCategory(query, key);
    }

    /**
     * Shows the root view if it is found and restarts the wave loop; the loop's own checks decide
     * whether it actually keeps running.
     */
    public final void showPanel(){
        View panel = getPanelView();
        if (panel != null) {
            panel.setVisibility(View.VISIBLE);
        }
        startWaveAnimation();
    }

    public void selectDefaultCategory() {
        // Without favorites, start on the category after them
        int selection = 0;
        if (activity.api.favoriteIds.isEmpty()){
            selection = 1;
        }
        // Positions follow showCategories: 0 is favorites and 1 is local, so an empty favorites
        // set opens local.
        categoriesList.setSelection(selection);
        // The item is read back from the adapter and routed through onCategorySelected, so local
        // still gets its ":cl" query.
        CategoryItem itemOnSelection = (CategoryItem) categoriesList.getAdapter().getItem(selection);
        onCategorySelected(itemOnSelection.key);
    }

    /**
     * Redraws the waveform about every 48 ms by reposting itself; the loop ends at the first tick
     * where any check below fails, and showPanel starts it again.
     */
    public final void startWaveAnimation() {
        if (!isVisible()){
            // Panel not visible, stop wave loop
            return;
        }

        if(nowPlayingPanel.getVisibility() != View.VISIBLE){
            // Now playing panel not visible
            return;
        }

        if (!activity.playing){
            // Not playing, stop loop
            return;
        }

        getPanelView().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // Each tick reads the current shared audio buffer, and postInvalidate asks
                        // the view to redraw with it.
                        waveView.setWave(AudioBufferCollector.sharedBuffer);
                        waveView.postInvalidate();
                        startWaveAnimation();
                    }
                }
                , 48
        );
    }


    /**
     * Fills the now-playing strip. Without track data the text is "title - first genre"; with
     * track data it is "artist - title", a newline, then the station line. E.g. station Alpha with
     * extraInfo Live and track B by A gives "A - B\nAlpha - Live".
     */
    public final void updateNowPlaying(final Station station){
        if (station == null) return;
        ImageView nowPlayingIcon = (ImageView) findView(R.id.imgNowPlayingIcon);
        TextView nowPlayingTitle = (TextView) findView(R.id.txtNowPlayingTitle);
        String title = station.displayName;
        if(nowPlaying!=null && !Strings.isEmpty(nowPlaying.extraInfo)){
            title = station.displayName + " - " + nowPlaying.extraInfo;
        }
        String icon = activity.api.getIconUrl(station);
        // The first genre is read even when track data later replaces this text, so the station
        // needs at least one genre in every case.
        String subtitle = title + " - " + station.genres.get(0).name;
        if(nowPlaying!=null){
            // Track cover wins over the station icon only when its URL is non-empty.
            icon = Strings.isEmpty(nowPlaying.coverUrl)?icon:nowPlaying.coverUrl;
            subtitle = nowPlaying.artist + " - " + nowPlaying.title + "\n" + title;
        }
        nowPlayingTitle.setText(subtitle);
        ImageLoader iconDownloader = new ImageLoader(activity, nowPlayingIcon);
        iconDownloader.load(icon, new LoaderCallback(iconDownloader));
        // The strip becomes visible only here, and that visibility is one of the conditions the
        // wave loop checks on each tick.
        nowPlayingPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public final View getPanelView() {
        return findView(R.id.panel_browse);
    }

}
