package lorrevel.radiox.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import lorrevel.radiox.android.R;

/**
 * Draws audio bytes as bars, one per BAR_BYTES bytes, each as high as its loudest byte.
 */
public class WaveView extends View {
    private static final int BAR_BYTES = 128;
    private final Paint paint = new Paint();
    public byte[] wave;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(context.getColor(R.color.wave));
    }

    /**
     * Stores the array only, with no invalidate call, so the new wave appears at the next redraw.
     */
    public void setWave(byte[] data) {
        wave = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (wave == null) return;
        // Trailing bytes short of a full bar are dropped: 300 bytes give 2 bars and leave the last
        // 44 unused.
        int bars = wave.length / BAR_BYTES;
        // With fewer than 128 bytes there are zero bars, and the loop draws nothing.
        float barWidth = (float) getWidth() / bars;
        for (int bar = 0; bar < bars; bar++) {
            int peak = 0;
            for (int i = bar * BAR_BYTES; i < (bar + 1) * BAR_BYTES; i++) {
                // Math.abs of -128 gives 128, so peak spans 0 to 128 and barHeight can reach the
                // full view height.
                peak = Math.max(peak, Math.abs(wave[i]));
            }
            float barHeight = getHeight() * peak / 128f;
            // Bars grow up from the bottom; the right edge stops one pixel short, which leaves a
            // gap between bars.
            canvas.drawRect(bar * barWidth, getHeight() - barHeight, (bar + 1) * barWidth - 1, getHeight(), paint);
        }
    }
}
