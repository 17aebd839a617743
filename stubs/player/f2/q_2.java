// Stand-in for the video size (type only).
package f2;

public final class q_2 {
}
