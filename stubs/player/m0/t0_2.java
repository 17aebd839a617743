// Stand-in for the player: core d, listener sets (h gets metadata), audio focus k.
package m0;

import android.content.Context;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class t0_2 {
    public final List<Object> e = new ArrayList<>(), f = new ArrayList<>();
    public final List<Object> g = new ArrayList<>(), i = new ArrayList<>();
    public final Set<e1.e_2> h = new CopyOnWriteArraySet<>();
    public final c_2 k = new c_2();
    public final r_2 d;
    private final Looper looper = Looper.myLooper();

    public t0_2(a_2 builder) {
        d = new r_2(h, builder.renderers.a());
    }

    public void q() {
        if (Looper.myLooper() != looper) throw new IllegalStateException("Wrong thread");
    }

    /**
     * Only the play-when-ready flag is stored here; the library's player also applies audio focus
     * and passes the flag to its internal player.
     */
    public void p(int command, int reason, boolean playWhenReady) {
        d.w.l = playWhenReady;
    }

    public void o() {
        d.stopping++;
        ((e2.t_2) d.g.j).a(6, null).a();
        d.s(d.w.e(null).f(1), 0, 1, false, 4, d.k(d.w));
    }

    public static final class a_2 {
        public h_2 f;
        public boolean q;
        final j_2 renderers;

        public a_2(Context context, j_2 renderers) {
            this.renderers = renderers;
        }
    }
}
