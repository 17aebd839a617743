package app.graphics;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A box blur: each pixel becomes the mean of the (2 * radius + 1) pixels around it, first along
 * the rows, then along the columns.
 */
public final class Blur {

    public static Bitmap apply(Context context, Bitmap bitmap, BlurOptions options) {
        int width = options.width;
        int height = options.height;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] rows = new int[pixels.length];
        pass(pixels, rows, width, height, 1, width, options.radius);
        pass(rows, pixels, height, width, width, 1, options.radius);
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /**
     * Blurs lines of length pixels; step goes along a line, lineStep from one line to the next.
     */
    private static void pass(int[] in, int[] out, int length, int lines, int step, int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int color = in[start + k * step];
                    a += color >>> 24;
                    r += (color >> 16) & 0xff;
                    g += (color >> 8) & 0xff;
                    b += color & 0xff;
                    count++;
                }
                out[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | b / count;
            }
        }
    }
}
