// Stand-in for the media source root: n is its uid, load reads it.
package n1;

import java.io.IOException;

public abstract class n_2 {
    public final Object n = new Object();

    public abstract void load(m0.t_2.Load out) throws IOException;
}
