package app.player;

import android.content.Context;

import m0.j_2;

/**
 * Adds nothing to j_2. StreamPlayer sets field b on it before building.
 */
public final class PlayerRenderersFactory extends j_2 {
	
	public PlayerRenderersFactory(Context context) {
		super(context);
	}
}
