/*
 * Builds and drives one stream player. preparePlayer creates player on first use, then builds an
 * HLS source when url contains "m3u8" and a v_2 source otherwise, and hands it to player.d as the
 * only entry of the playlist. PlayerStateListener calls recover on errors, which reposts
 * preparePlayer with a growing delay up to retryLimit times. release calls o() on the player and
 * zeroes the shared audio buffer. context and url must be set before preparePlayer, and the
 * listeners and PlayerRenderersFactory read the static instance and bufferSink.
 */
package app.player;

import android.content.Context;
import android.net.Uri;

import b1.w_2;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import d2.l_2;
import d2.q_2;
import d2.r_2;

import e2.x_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m0.a0_2;
import m0.h0_2;
import m0.h_2;
import m0.j0_2;
import m0.n0_2;
import m0.t0_2;
import m0.t_2;

import n1.n_2;
import n1.v_2;

import r0.i_2;

import app.radio.RadioPlayer;

public final class StreamPlayer {
	
	public Context context;
	
	public t0_2 player;
	/**
	 * Set to 3 when preparePlayer starts and back to 1 by release.
	 */
	public int playbackState = 1;
	
	public static StreamCallback instance;
	
	public String url = null;
	/**
	 * True from construction, or from an error, until PlayerStateListener sees state 3; pending
	 * retry runnables act only while it is true.
	 */
	public boolean buffering = true;
	private int recoverTime = 4000;
	public int retryCount;
	/**
	 * recover raises retryCount before it compares, so a series posts at most seven retries, with
	 * delays of 0, 4000 and so on up to 24000 ms.
	 */
	private final int retryLimit = 7;
	private final String bufferTag = "d";
	
	/**
	 * Static so PlayerRenderersFactory can hand it to the audio path; each new StreamPlayer
	 * replaces it.
	 */
	public static AudioBufferCollector bufferSink;
	private final IcyMetadataListener playerEventListener = new IcyMetadataListener();
	
	public StreamPlayer(){
		bufferSink = new AudioBufferCollector();
	}
	
	public final void preparePlayer(){
		if (instance != null) {
			RadioPlayer radioPlayer = ((RadioPlayer.PlayerCallback) instance).player;
			radioPlayer.fullPlayer.playButton.setIsLoading(true);
			radioPlayer.miniPlayer.playButton.setIsLoading(true);
		}
		playbackState = 3;
		if (player == null) {
			// Each h_2.a call pairs a value with the value it is checked against, plus both names:
			// the two playback thresholds against 0, minBufferMs against both thresholds, and
			// maxBufferMs against minBufferMs.
			int bufferForPlaybackMs = 1500;
			int bufferForPlaybackAfterRebufferMs = 2000;
			int minBufferMs = 25000;
			int maxBufferMs = 50000;
			h_2.a(bufferForPlaybackMs, 0, "bufferForPlaybackMs",
			    "0");
			h_2.a(bufferForPlaybackAfterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs",
			    "0");
			h_2.a(minBufferMs, bufferForPlaybackMs, "minBufferMs",
			    "bufferForPlaybackMs");
			h_2.a(minBufferMs, bufferForPlaybackAfterRebufferMs, "minBufferMs",
			    "bufferForPlaybackAfterRebufferMs");
			h_2.a(maxBufferMs, minBufferMs, "maxBufferMs",
			    "minBufferMs");
			h_2 loadControl = new h_2(new l_2(), minBufferMs, maxBufferMs,
			    bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs);
			
			PlayerRenderersFactory renderersFactory = new PlayerRenderersFactory(context);
			renderersFactory.b = 2;
			t0_2.a_2 builder = new t0_2.a_2(context, renderersFactory);
			e2.a_2.i(!builder.q);
			builder.f = loadControl;
			e2.a_2.i(!builder.q);
			builder.q = true;
			player = new t0_2(builder);
			
			// The listener is registered only when player is first created, so repeated
			// preparePlayer calls from recover never add it twice.
			PlayerStateListener playerStateListener = new PlayerStateListener(this);
			player.f.add(playerStateListener);
			player.e.add(playerStateListener);
			player.g.add(playerStateListener);
			player.h.add(playerStateListener);
			player.i.add(playerStateListener);
			player.d.j(playerStateListener);
		}
		q_2.a_2 httpDataSourceFactory = new q_2.a_2();
		int connectTimeoutMs = 8000;
		int readTimeoutMs = 8000;
		httpDataSourceFactory.c = connectTimeoutMs;
		httpDataSourceFactory.d = readTimeoutMs;
		httpDataSourceFactory.e = true;

		// HLS stream
		n1.a_2 mediaSource;
		// url must be non-null here because contains is called on it; a match anywhere in the
		// string, such as in a query string, selects HLS.
		if (url.contains("m3u8")){
			HlsMediaSource.Factory mediaFactory = new HlsMediaSource.Factory(httpDataSourceFactory);
			mediaFactory.i = false;
			a0_2.b_2 mediaItemBuilder = new a0_2.b_2();
			mediaItemBuilder.b = url == null ? null : Uri.parse(url);
			a0_2 mediaItem = mediaItemBuilder.a();
			mediaItem.b.getClass();
			r1.a_2 defaultParserFactory = mediaFactory.c;
			r1.h_2 playlistParserFactory = defaultParserFactory;
			List streamKeys;
			// Keys on the media item take priority, and the factory's list j is used only when the
			// item has none. The playlist parser is wrapped in r1.c_2 only when the chosen list is
			// non-empty.
			if (mediaItem.b.e.isEmpty()) {
				streamKeys = mediaFactory.j;
			} else {
				streamKeys = mediaItem.b.e;
			}
			if (!streamKeys.isEmpty()) {
				playlistParserFactory = new r1.c_2(defaultParserFactory, streamKeys);
			}
			// copy the factory's stream keys into the media item when it has none
			if (mediaItem.b.e.isEmpty() && !streamKeys.isEmpty()) {
				a0_2.b_2 itemBuilder = mediaItem.a();
				itemBuilder.p = !streamKeys.isEmpty() ? Collections.unmodifiableList(new ArrayList<>(streamKeys)) : Collections.emptyList();
				mediaItem = itemBuilder.a();
			}
			i_2 drmSessionManager = mediaFactory.f.b(mediaItem);
			w_2 playlistTrackerFactory = mediaFactory.d;
			playlistTrackerFactory.getClass();
			r1.b_2 playlistTracker = new r1.b_2(mediaFactory.a, mediaFactory.g, playlistParserFactory);
			mediaSource = new HlsMediaSource(mediaItem, mediaFactory.a, mediaFactory.b, mediaFactory.e, drmSessionManager,
			    mediaFactory.g, playlistTracker, mediaFactory.k, mediaFactory.h, mediaFactory.i);
		}else {
			s0.f_2 extractorsFactory = new s0.f_2();
			z.b_2 extractorsFactory2 = new z.b_2(6, extractorsFactory);
			
			Object lock = new Object();
			r_2 loadErrorHandlingPolicy = new r_2();
			
			a0_2.b_2 mediaItemBuilder = new a0_2.b_2();
			mediaItemBuilder.b = url == null ? null : Uri.parse(url);
			a0_2 mediaItem = mediaItemBuilder.a();
			mediaItem.b.getClass();
			Object tag = mediaItem.b.h;
			mediaItem.b.getClass();
			a0_2.d_2 drmConfig = mediaItem.b.c;
			i_2 drmSessionManager;
			// When the item has no DRM config, or x_2.a is below 18, i_2.a is used; otherwise the
			// manager comes from r0.c_2.a under a lock local to this call.
			if (drmConfig == null || x_2.a < 18) {
				drmSessionManager = i_2.a;
			} else {
				synchronized (lock) {
					
					if (!x_2.a(drmConfig, null)) {
						drmSessionManager = r0.c_2.a(drmConfig);
						
					} else {
						drmSessionManager = null;
					}
					drmSessionManager.getClass();
				}
			}

			mediaSource = new v_2(mediaItem, httpDataSourceFactory, extractorsFactory2, drmSessionManager, loadErrorHandlingPolicy, 1048576);
		}
		
		// The same listener each call, so the set holds it once however often a retry prepares.
		player.h.add(playerEventListener);
		List<n_2> mediaSources = Collections.singletonList(mediaSource);
		
		player.q();
		m0.r_2 mediaController = player.d;
		mediaController.getClass();
		
		// The previous sources are removed from the end of k down to index 0, and the shuffle
		// order t shrinks by the same count; for example, one old source gives removeCount 1 and
		// t.d(1).
		mediaController.l();
		mediaController.i();
		mediaController.p++;
		if (!mediaController.k.isEmpty()) {
			int removeCount = mediaController.k.size();
			for (int i = removeCount - 1; i >= 0; i--) {
				mediaController.k.remove(i);
			}
			mediaController.t = mediaController.t.d(removeCount);
		}

		ArrayList holders = new ArrayList();
		int index = 0;
		// mediaSources is a singleton, so this loop runs once: it inserts the new holder at index
		// 0 and grows t by 1.
		for (int i = 0; i < mediaSources.size(); i++) {
			n_2 mediaSource2 = mediaSources.get(i);
			h0_2.c_2 holder = new h0_2.c_2(mediaSource2, mediaController.l);
			holders.add(holder);
			mediaController.k.add(i + index, new m0.r_2.a_2(holder.a.n, holder.b));
		}
		mediaController.t = mediaController.t.c(holders.size());
		ArrayList array = mediaController.k;
		n1.a0_2 shuffleOrder = mediaController.t;
		n0_2 timeline = new n0_2(array, shuffleOrder);
		if (!timeline.p() && -1 >= timeline.f) {
			throw new m0.x_2();
		}
		
		int startIndex;
		startIndex = timeline.a(false);
		long startPositionMs = -9223372036854775807L;
		j0_2 newTimelineAndPosition = mediaController.p(mediaController.w, timeline, mediaController.m(timeline, startIndex, -9223372036854775807L));
		int state = newTimelineAndPosition.e;
		// With a known start index, a state other than 1 becomes 4 when the timeline reports p()
		// or the index is at or past f, and 2 otherwise; for example, index 0 with f of 1 gives 2.
		if (startIndex != -1 && state != 1) {
			state = (timeline.p() || startIndex >= timeline.f) ? 4 : 2;
		}
		j0_2 newPlaybackInfo = newTimelineAndPosition.f(state);
		t_2 controller = mediaController.g;
		long startWindowPositionUs = m0.f_2.a(startPositionMs);
		n1.a0_2 shuffleOrder2 = mediaController.t;
		e2.h_2 handler = controller.j;
		t_2.a_2 message = new t_2.a_2(holders, shuffleOrder2, startIndex, startWindowPositionUs);
		((e2.t_2) handler).a(17, message).a();
		mediaController.s(newPlaybackInfo, 0, 1, !mediaController.w.b.a.equals(newPlaybackInfo.b.a) && !mediaController.w.a.p(), 4, mediaController.k(newPlaybackInfo));
		
		player.q();
		m0.c_2 audioFocusManager = player.k;
		player.q();
		// The focus manager k is asked twice: first with the current state and true, then with 2
		// and playWhenReady. A result of 1 passes 1 to p, and anything else passes 2, though the
		// second call passes 2 only when playWhenReady holds.
		int playerState = audioFocusManager.e(player.d.w.e, true);
		int i2 = playerState != 1 ? 2 : 1;
		player.p(playerState, i2, true);
		player.q();
		player.q();
		boolean playWhenReady = player.d.w.l;
		int playerState2 = player.k.e(2, playWhenReady);
		int i3 = playWhenReady && playerState2 != 1 ? 2 : 1;
		player.p(playerState2, i3, playWhenReady);
		// If the state is still 1, message 0 goes to the handler and the state becomes 2, or 4
		// when the timeline reports p().
		if (mediaController.w.e == 1) {
			j0_2 newPlaybackInfo2 = mediaController.w.e(null);
			int newState = 2;
			if (newPlaybackInfo2.a.p()) {
				newState = 4;
			}
			j0_2 newPlaybackInfo3 = newPlaybackInfo2.f(newState);
			mediaController.p++;
			e2.t_2 mediaPeriodQueue = (e2.t_2) mediaController.g.j;
			mediaPeriodQueue.getClass();
			e2.t_2.a_2 message2 = e2.t_2.b();
			message2.a = mediaPeriodQueue.a.obtainMessage(0);
			message2.a();
			mediaController.s(newPlaybackInfo3, 1, 1, false, 5, -9223372036854775807L);
		}
		
	}
	
	public final void recover() {
		++this.retryCount;
		androidx.activity.e_2.log(this.bufferTag, "Trying to recover (" + this.retryCount + "/" + this.retryLimit + ")");
		if (this.retryCount <= this.retryLimit) {
			RadioPlayer radioPlayer = RadioPlayer.instance;
			// Without a RadioPlayer there is no handler to post to, so this attempt is counted but
			// not scheduled.
			if (radioPlayer == null) return;
			String url = this.url;
			// retry only if still buffering the same stream
			Runnable retryPrepare = new Runnable() {
				@Override
				public final void run() {
					// url is compared by reference: assigning any new String to url, even one with
					// the same text, or ending buffering turns this pending retry into a no-op.
					if (buffering && url == StreamPlayer.this.url)
						preparePlayer();
				}
			};
			radioPlayer.handler.postDelayed(retryPrepare, (this.retryCount-1) * this.recoverTime);
		}
	}
	
	public final void release(){
		// player is kept after o(), so a later preparePlayer skips construction and reuses it
		// along with its registered listeners.
		if (player == null) return;
		player.o();
		bufferSink.getClass();
		// clear the shared audio buffer
		for (int i = 0; i < 4096; i++) AudioBufferCollector.sharedBuffer[i] = 0;
		playbackState = 1;
	}
}
