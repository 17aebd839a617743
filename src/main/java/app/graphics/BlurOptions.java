package app.graphics;

/**
 * The blur's radius in pixels and the size of the blurred bitmap.
 */
public final class BlurOptions {
    public int radius;
    public int width;
    public int height;
}
