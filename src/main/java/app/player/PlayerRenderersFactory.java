package app.player;

import android.content.Context;

import m0.j_2;

/**
 * Hands StreamPlayer.bufferSink to the audio path through a tee, so the played bytes reach
 * AudioBufferCollector. StreamPlayer sets field b on it before building.
 */
public final class PlayerRenderersFactory extends j_2 {
	
	public PlayerRenderersFactory(Context context) {
		super(context);
	}

	@Override
	public o0.e0_2[] a() {
		return new o0.e0_2[]{new o0.e0_2(StreamPlayer.bufferSink)};
	}
}
