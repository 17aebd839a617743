// Stand-in for the playlist: c_2 holds a source a and a fresh uid b.
package m0;

public final class h0_2 {
    public static final class c_2 {
        public final n1.n_2 a;
        public final Object b = new Object();

        public c_2(n1.n_2 source, boolean lazy) {
            a = source;
        }
    }
}
