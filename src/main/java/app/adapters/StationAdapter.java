package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.images.ImageLoader;
import app.images.LoaderCallback;
import app.model.Station;
import app.radio.RadioPlayer;

import views.IconSizes;

/**
 * The station grid: each item is the station's icon, IconSizes big, above its name.
 */
public final class StationAdapter extends BaseAdapter {
    public final RadioPlayer player;
    public final List<Station> stations;

    public StationAdapter(RadioPlayer player, List<Station> stations) {
        this.player = player;
        this.stations = stations;
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public Station getItem(int position) {
        return stations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Station station = getItem(position);
        // The grid asks again on each layout: a view that already shows this station is kept, so
        // its icon isn't downloaded again.
        if (convertView != null && convertView.getTag() == station) return convertView;
        LinearLayout item = new LinearLayout(player);
        item.setTag(station);
        item.setOrientation(LinearLayout.VERTICAL);
        ImageView icon = new ImageView(player);
        item.addView(icon, new LinearLayout.LayoutParams(IconSizes.iconWidth, IconSizes.iconHeight));
        TextView name = new TextView(player);
        name.setText(station.name);
        item.addView(name);
        ImageLoader loader = new ImageLoader(player, icon);
        loader.load(player.api.getIconUrl(station), new LoaderCallback(loader));
        return item;
    }
}
