// Stand-in for the illegal seek position exception.
package m0;

public final class x_2 extends IllegalStateException {
}
