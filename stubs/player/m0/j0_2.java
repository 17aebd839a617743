// Stand-in for the playback info: timeline a, entry b, state e, error f, position c.
package m0;

import java.util.Collections;

public final class j0_2 implements Cloneable {
    public n0_2 a = new n0_2(Collections.emptyList(), null);
    public r_2.a_2 b = new r_2.a_2(new Object(), null);
    public int e = 1;
    public k_2 f;
    public long c;
    public boolean l;

    public j0_2 f(int state) {
        j0_2 info = copy();
        info.e = state;
        return info;
    }

    public j0_2 e(k_2 error) {
        j0_2 info = copy();
        info.f = error;
        return info;
    }

    j0_2 copy() {
        try {
            return (j0_2) clone();
        } catch (CloneNotSupportedException x) {
            throw new AssertionError(x);
        }
    }
}
