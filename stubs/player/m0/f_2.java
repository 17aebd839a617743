// Stand-in for the time constants: a is ms to us, keeping the unset time.
package m0;

public final class f_2 {
    public static long a(long ms) {
        return ms == -9223372036854775807L ? ms : ms * 1000;
    }
}
