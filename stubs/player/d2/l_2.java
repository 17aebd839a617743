// Stand-in for the buffer allocator (type only).
package d2;

public final class l_2 {
}
