/*
 * Forwards a click in the category list to the browse panel: the clicked item is read from the
 * list's adapter at that position and its key is passed to onCategorySelected.
 */
package app.radio.ui;

import android.view.View;
import android.widget.AdapterView;

import app.category.CategoryItem;

public final class CategoryClickListener implements AdapterView.OnItemClickListener {
    public final BrowsePanel panel;

    public CategoryClickListener(BrowsePanel browsePanel) {
        panel = browsePanel;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CategoryItem item = (CategoryItem) panel.categoriesList.getAdapter().getItem(position);
        panel.onCategorySelected(item.key);
    }
}
