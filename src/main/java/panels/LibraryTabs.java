/*
 * Browse panel with four fixed tabs: each tab click selects its category key, and every selection
 * goes to the base panel and then shows that key's label as the title.
 */
package panels;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import lorrevel.radiox.mobile.MainActivity;
import lorrevel.radiox.mobile.R;

import app.radio.ui.BrowsePanel;

public final class LibraryTabs extends BrowsePanel {

    /**
     * Category key to label text, filled once per tab in the constructor; other keys give null.
     */
    public final HashMap labels = new HashMap();

    @Override
    public final void onCategorySelected(String category) {
        super.onCategorySelected(category);
        TextView view = (TextView) findView(R.id.category_title);
        String str = (String) labels.get(category);
        view.setText(str);
    }

    @Override
    public final void selectDefaultCategory() {
        // The default is the first tab's key, so the local tab's label is shown.
        onCategorySelected("local");
    }

    @Override
    public final void showCategories(ArrayList categories) {
        tags = categories;
    }

    public LibraryTabs(MainActivity player) {
        super(player);
        int[] tabIds = {R.id.tab_local, R.id.tab_online, R.id.tab_genres, R.id.tab_favorites};
        String[] categories = {"local", "not_local", "genres", "favorites"};
        int[] labelIds = {R.string.tab_local, R.string.tab_network, R.string.tab_genres, R.string.tab_favorites};
        // The three arrays are parallel: index i pairs a tab view, its category key and its label.
        for (int i = 0; i < 4; i++) {
            int resId = tabIds[i];
            String tab = categories[i];
            findView(resId).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LibraryTabs.this.onCategorySelected(tab);
                }
            });
            labels.put(tab, getString(labelIds[i]));
        }
    }
}
