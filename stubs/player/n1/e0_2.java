// Stand-in for the track groups (type only).
package n1;

public final class e0_2 {
}
