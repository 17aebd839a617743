/*
 * Specializes RadioPlayer for the mobile layout. After the base setup, onCreate sizes the radio
 * icons, sets the radio grid to three columns and weights two panels. createPanels fills the
 * inherited panel fields, and setupFonts adds a bold font on top of the base fonts.
 */
package lorrevel.radiox.mobile;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;

import utils.FontUtils;

import app.radio.RadioPlayer;

import panels.LibraryTabs;
import panels.ShareMenu;

import app.radio.ui.PlayerPanel;
import app.radio.ui.UpdateInstallerPanel;

import views.IconSizes;

public class MainActivity extends RadioPlayer {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources r = getResources();
        // Width and height both read radio_icon_size, so the icons are square; IconSizes holds
        // them in static fields shared by all its readers.
        IconSizes.iconWidth = r.getDimensionPixelSize(R.dimen.radio_icon_size);
        IconSizes.iconHeight = r.getDimensionPixelSize(R.dimen.radio_icon_size);
        GridView gridView = (GridView)findViewById(R.id.radiosGrid);
        gridView.setNumColumns(3);
        // The cast only holds if this view sits in a LinearLayout. getLayoutParams returns the
        // view's own params object, so setting weight here in onCreate, before layout runs,
        // applies without calling setLayoutParams.
        LinearLayout.LayoutParams radioInfoPanelParams = (LinearLayout.LayoutParams)findViewById(2131230876) .getLayoutParams();
        radioInfoPanelParams.weight = 10;
        LinearLayout.LayoutParams browseParams = (LinearLayout.LayoutParams)findViewById(2131230894).getLayoutParams();
        browseParams.weight = 10;
    }

    @Override
    public final void createPanels() {
        libraryTabs = new LibraryTabs(this);
        shareMenu = new ShareMenu(this);
        updateInstallerPanel = new UpdateInstallerPanel(this);
        playerPanel = new PlayerPanel(this);

    }

    @Override
    public final void setupFonts() {
        super.setupFonts();
        FontUtils.applyFont(findViewById(R.id.left_panel_radiox_icon), "ytsans/YTSans Bold.ttf");
    }

    /**
     * The method is empty and makes no super call, so this override replaces whatever
     * RadioPlayer's onStartup does.
     */
    @Override
    public final void onStartup() {

    }
}
