// Stand-in for the playback exception.
package m0;

public final class k_2 extends Exception {
    public k_2(Throwable cause) {
        super(cause);
    }
}
