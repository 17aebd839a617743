// Stand-in for the text output listener (type only).
package s1;

public interface j_2 {
}
