// Stand-in for the player core: entries k, playback info w, state listeners; loader
// events arrive on the looper that built it.
package m0;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class r_2 {
    public final ArrayList<a_2> k = new ArrayList<>();
    public n1.a0_2 t = new n1.a0_2(0);
    public int p;
    /** Stops sent to the internal player and not yet done there; events meanwhile are stale. */
    int stopping;
    public boolean l;
    public j0_2 w = new j0_2();
    public final t_2 g;
    final Handler h = new Handler(Looper.myLooper());
    private final Set<l0_2.b_2> listeners = new CopyOnWriteArraySet<>();
    private final Collection<e1.e_2> outputs;

    r_2(Collection<e1.e_2> outputs, o0.e0_2[] processors) {
        this.outputs = outputs;
        g = new t_2(this, processors);
    }

    public void j(l0_2.b_2 listener) {
        listeners.add(listener);
    }

    public int l() {
        return w.a.b.indexOf(w.b);
    }

    public long i() {
        return k(w);
    }

    public long k(j0_2 info) {
        return info.c;
    }

    public Object m(n0_2 timeline, int index, long positionMs) {
        return Pair.create(index >= 0 && index < timeline.f ? timeline.b.get(index) : null, positionMs);
    }

    public j0_2 p(j0_2 info, n0_2 timeline, Object position) {
        Pair<?, ?> pair = (Pair<?, ?>) position;
        j0_2 next = info.copy();
        next.a = timeline;
        if (pair.first != null) next.b = (a_2) pair.first;
        next.c = (Long) pair.second;
        return next;
    }

    /**
     * Only a change of playback state reaches listeners, and the reasons and jump arguments are
     * ignored, whereas the library's player also reports timeline, position and other changes.
     */
    public void s(j0_2 info, int reason, int playReason, boolean jump, int jumpReason, long jumpMs) {
        int old = w.e;
        w = info;
        if (old == info.e) return;
        for (l0_2.b_2 listener : listeners) listener.M(info.e);
    }

    /**
     * Events from an outdated load generation, or arriving while a stop is pending, are dropped.
     */
    void report(int gen, int state, Object event) {
        synchronized (g) {
            if (stopping > 0 || gen != g.gen) return;
            if (event instanceof k_2) g.stop();
        }
        if (event instanceof e1.a_2) {
            for (e1.e_2 output : outputs) output.X((e1.a_2) event);
        } else if (event == null) {
            s(w.f(state), 0, 1, false, 0, k(w));
        } else {
            s(w.e((k_2) event).f(1), 0, 1, false, 0, k(w));
            for (l0_2.b_2 listener : listeners) listener.H((k_2) event);
        }
    }

    public static final class a_2 {
        public final Object a;
        public final Object b;

        public a_2(Object a, Object b) {
            this.a = a;
            this.b = b;
        }
    }
}
