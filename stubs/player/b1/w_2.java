// Stand-in for the HLS playlist tracker factory (type only).
package b1;

public final class w_2 {
}
