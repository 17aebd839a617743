// Stand-in for the base media source.
package n1;

public abstract class a_2 extends n_2 {
}
