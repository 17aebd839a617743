// Stand-in for the shuffle order; nothing shuffles, so it keeps the length.
package n1;

public final class a0_2 {
    public final int a;

    public a0_2(int length) {
        a = length;
    }

    public a0_2 c(int count) {
        return new a0_2(a + count);
    }

    public a0_2 d(int count) {
        return new a0_2(a - count);
    }
}
