// Stand-in for the metadata output.
package e1;

public interface e_2 {
    void X(a_2 metadata);
}
