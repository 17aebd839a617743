// Stand-in for the track selections (type only).
package c2;

public final class h_2 {
}
