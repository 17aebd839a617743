// Stand-in for the HLS source: feeds each new segment of the media playlist to the
// loader, reloading the playlist after the target duration until it has an end tag.
package com.google.android.exoplayer2.source.hls;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;

public final class HlsMediaSource extends n1.a_2 {
    private final m0.a0_2 item;
    private final d2.q_2.a_2 http;
    private final r1.b_2 tracker;

    /**
     * Only the item, the HTTP factory and the tracker are kept; DRM, the error policy and the
     * other arguments are ignored here, unlike the library's source.
     */
    public HlsMediaSource(m0.a0_2 item, d2.q_2.a_2 http, Object b, Object e, r0.i_2 drm, d2.r_2 policy,
            r1.b_2 tracker, Object k, Object h, boolean i) {
        this.item = item;
        this.http = http;
        this.tracker = tracker;
    }

    @Override
    public void load(m0.t_2.Load out) throws IOException {
        byte[] buffer = new byte[4096];
        for (long next = 0; ; ) {
            r1.h_2.Playlist playlist = tracker.load(item.b.a);
            // Segments are read whole, one by one, with no variant choice or retry; next skips
            // segments already read before a reload.
            for (int s = 0; s < playlist.segments.size(); s++) {
                if (playlist.sequence + s < next) continue;
                next = playlist.sequence + s + 1;
                HttpURLConnection con = http.open(playlist.segments.get(s));
                try {
                    InputStream in = con.getInputStream();
                    for (int n; (n = in.read(buffer)) >= 0; ) out.audio(buffer, n);
                } finally {
                    con.disconnect();
                }
            }
            if (playlist.ended) return;
            try {
                Thread.sleep(playlist.targetSeconds * 1000);
            } catch (InterruptedException x) {
                throw new InterruptedIOException();
            }
        }
    }

    public static final class Factory {
        public final d2.q_2.a_2 a;
        public final r1.a_2 c = new r1.a_2();
        public final b1.w_2 d = new b1.w_2();
        public final r0.c_2 f = new r0.c_2();
        public final d2.r_2 g = new d2.r_2();
        public List<?> j = Collections.emptyList();
        public Object b, e, h, k;
        public boolean i;

        public Factory(d2.q_2.a_2 a) {
            this.a = a;
        }
    }
}
