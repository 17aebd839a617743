package panels;

import android.view.View;
import android.view.ViewGroup;

// Gives the view a height equal to its current width once it has been laid out.
public final class SquareLayoutTask implements Runnable {
    public final View view;

    @Override
    public final void run() {
        int width = view.getWidth();
        // The layout params must be MarginLayoutParams, or the cast throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // A zero width means the view has not been measured yet, so the params stay unchanged.
        if (width != 0) {
            layoutParams.width = width;
        }
        if (width != 0) {
            layoutParams.height = width;
            // Set back so the view is laid out again with the new size.
            view.setLayoutParams(layoutParams);
        }
    }

    public SquareLayoutTask(View view) {
        this.view = view;
    }
}
