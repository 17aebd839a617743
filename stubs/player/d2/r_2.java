// Stand-in for the load error policy (type only).
package d2;

public final class r_2 {
}
