// Stand-in for the handler wrapper type.
package e2;

public interface h_2 {
}
