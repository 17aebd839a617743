// Stand-in for the player interface: b_2 is the state listener.
package m0;

public interface l0_2 {
    interface b_2 {
        void M(int state);

        void H(k_2 error);
    }

    final class c_2 {
    }
}
