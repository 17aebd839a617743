package app.util;

/**
 * Told once when a piece of work has finished.
 */
public abstract class Listener {
    public abstract void onComplete();
}
