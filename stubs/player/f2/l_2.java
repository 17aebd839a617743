// Stand-in for the video listener (type only).
package f2;

public interface l_2 {
}
