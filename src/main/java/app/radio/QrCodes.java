/*
 * Turns text into a 256 by 256 bitmap: the QR writer yields a module matrix of that size, which is
 * copied pixel by pixel, set modules black and the rest white, into an ARGB_8888 bitmap.
 */
package app.radio;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import app.qrcode.EncodeException;

public final class QrCodes {
    private static final int SIZE = 256;

    /**
     * A black on white QR code of the content. Empty or null content can't be encoded.
     */
    public static Bitmap encode(String content) throws EncodeException {
        BitMatrix matrix;
        try {
            // The writer's own failure and its rejection of bad arguments both become
            // EncodeException, so callers handle one checked type.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
        } catch (WriterException | IllegalArgumentException exc) {
            throw new EncodeException(exc);
        }
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // Row-major layout, index y * SIZE + x, while matrix.get takes x first.
                pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
    }
}
