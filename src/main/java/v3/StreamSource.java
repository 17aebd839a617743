package v3;

import app.player.StreamPlayer;

/**
 * One stream url of a station, with the player that plays it.
 */
public final class StreamSource {
    public final String url;
    public final StreamPlayer player = new StreamPlayer();

    public StreamSource(String url) {
        this.url = url;
    }

    /**
     * Also ends buffering, so a retry still pending for this stream does not prepare it again.
     */
    public void close() {
        player.buffering = false;
        player.release();
    }
}
