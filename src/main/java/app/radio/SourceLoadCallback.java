/*
 * Receives a loaded stream source, points its player at the activity and at the source's URL,
 * prepares playback and marks the activity as playing.
 */
package app.radio;

import app.player.StreamPlayer;
import v3.StreamSource;

/**
 * Starts playing the source that SourceLoader made active.
 */
public final class SourceLoadCallback extends androidx.activity.LoadCallback {
    public final RadioPlayer player;

    public SourceLoadCallback(RadioPlayer player) {
        super(2);
        this.player = player;
    }

    @Override
    public final void onSourceLoaded(Object loaded) {
        // The cast expects a StreamSource; any other object throws ClassCastException.
        StreamSource source = (StreamSource) loaded;
        StreamPlayer streamPlayer = source.player;
        streamPlayer.context = player;
        streamPlayer.url = source.url;
        streamPlayer.preparePlayer();
        // State 2 is playing, and setState starts the wave animations only if the activity was not
        // already playing.
        player.setState(2);
    }
}
