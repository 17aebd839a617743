package app.player;

/**
 * The player side that StreamPlayer.instance points at.
 */
public interface StreamCallback {
}
