// Stand-in for the load control; a checks a duration against its bound.
package m0;

public final class h_2 {
    public h_2(d2.l_2 allocator, int min, int max, int playback, int rebuffer) {
    }

    public static void a(int value, int bound, String name, String boundName) {
        if (value < bound) throw new IllegalArgumentException(name + " cannot be less than " + boundName);
    }
}
