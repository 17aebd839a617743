// Stand-in for audio focus: always granted (1 = play).
package m0;

public final class c_2 {
    public int e(int state, boolean playWhenReady) {
        return 1;
    }
}
