// Stand-in for the timeline: a snapshot of the playlist entries.
package m0;

import java.util.ArrayList;
import java.util.List;

public final class n0_2 {
    public final int f;
    final List<Object> b;

    public n0_2(List<?> entries, n1.a0_2 shuffle) {
        b = new ArrayList<>(entries);
        f = b.size();
    }

    public boolean p() {
        return f == 0;
    }

    public int a(boolean shuffled) {
        return p() ? -1 : 0;
    }
}
