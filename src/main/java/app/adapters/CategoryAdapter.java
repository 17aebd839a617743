package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import app.category.CategoryItem;

/**
 * One text row per category, showing its label.
 */
public final class CategoryAdapter extends ArrayAdapter<CategoryItem> {

    /**
     * textViewId 0 means the row layout is the text view itself.
     */
    public CategoryAdapter(Context context, List<CategoryItem> items, int textViewId) {
        super(context, android.R.layout.simple_list_item_1, textViewId, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).label);
        return row;
    }
}
