package utils;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public final class FontUtils {

    /**
     * Sets the font file at asset (a path in the app's assets) on a text view.
     */
    public static void applyFont(View view, String asset) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), asset));
        }
    }
}
