// Stand-in for the extractors factory (type only).
package s0;

public final class f_2 {
}
