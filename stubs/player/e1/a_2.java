// Stand-in for timed metadata: d holds the entries.
package e1;

public final class a_2 {
    public final b_2[] d;

    public a_2(b_2... d) {
        this.d = d;
    }

    public interface b_2 {
    }
}
