// Stand-in for the extractors factory wrapper (not needed for raw bytes).
package z;

public final class b_2 {
    public b_2(int flags, s0.f_2 factory) {
    }
}
