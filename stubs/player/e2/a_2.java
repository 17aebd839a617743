// Stand-in for the assertions: i is checkState.
package e2;

public final class a_2 {
    public static void i(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
