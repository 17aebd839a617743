/*
 * Tracks player state and errors for one StreamPlayer, which registers it on its player's listener
 * sets. M ends buffering and turns off loading on both play buttons at state 3, and zeroes
 * AudioBufferCollector.sharedBuffer at state 4. H runs the retry cycle: an error while buffering
 * just calls recover again. The first error after state 3 shows loading, resets retryCount and
 * sets buffering before it recovers.
 */
package app.player;

import c2.h_2;

import f2.l_2;
import f2.q_2;

import java.util.List;

import m0.a0_2;
import m0.b0_2;
import m0.k0_2;
import m0.k_2;
import m0.l0_2;

import n1.e0_2;

import s1.j_2;

import app.radio.RadioPlayer;

public final class PlayerStateListener implements l_2, o0.f_2, j_2, e1.e_2, q0.b_2, l0_2.b_2 {
	/**
	 * Source of the buffering flag, retryCount and recover used below.
	 */
	public final StreamPlayer streamPlayer;
	
	public PlayerStateListener(StreamPlayer streamPlayer) {
		this.streamPlayer = streamPlayer;
	}
	public final void l(int value){}
	public final void C(){}
	public final void t(int value, m0.l0_2.c_2 from, m0.l0_2.c_2 to){}
	public final void u(e0_2 tracks, h_2 selections){}
	public final void p(){}
	public final void y(){}
	public final void x(boolean flag){}
	public final void i0(boolean flag){}
	public final void F(int value, boolean flag){}
	public final void g(){}
	public final void a(boolean flag){}
	public final void b(){}
	public final void c(){}
	public final void A(List list){}
	public final void d(){}
	public final void W(int first, int second){}
	public final void j(){}
	public final void K(b0_2 data){}
	public final void T(k0_2 parameters){}
	public final void D(int value, boolean flag){}
	public final void f(){}
	public final void s(List list){}
	public final void m(a0_2 mediaItem, int value){}
	public final void e(q_2 size){}
	public final void n(int value){}
	
	public final void M(int state){
		if (state == 3){
			// Clearing buffering makes the next error in H start a fresh retry series, and it
			// turns any pending retry runnable into a no-op.
			this.streamPlayer.buffering = false;
			if (StreamPlayer.instance != null) {
				RadioPlayer radioPlayer = ((RadioPlayer.PlayerCallback) StreamPlayer.instance).player;
				radioPlayer.fullPlayer.playButton.setIsLoading(false);
				radioPlayer.miniPlayer.playButton.setIsLoading(false);
			}
		} else {
			this.streamPlayer.getClass();
			if (state == 4) {
				StreamPlayer.bufferSink.getClass();
				// clear the shared audio buffer
				for (int i = 0; i < 4096; i++) AudioBufferCollector.sharedBuffer[i] = 0;
			}
		}
	}
	
	public final void H(k_2 error){
		StreamPlayer player = this.streamPlayer;
		// Example: after two retries, an error while buffering makes recover raise retryCount to 3
		// and wait 8000 ms. After state 3 the count resets to 0, so recover posts its first retry
		// with no delay.
		if (player.buffering) {
			player.recover();
		}else{
			RadioPlayer radioPlayer = ((RadioPlayer.PlayerCallback) StreamPlayer.instance).player;
			radioPlayer.fullPlayer.playButton.setIsLoading(true);
			radioPlayer.miniPlayer.playButton.setIsLoading(true);
			player.retryCount = 0;
			player.buffering = true;
			player.recover();
		}
	}
	
	public final void X(e1.a_2 metadata){}
}
