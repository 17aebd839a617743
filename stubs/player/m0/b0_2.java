// Stand-in for the media metadata (type only).
package m0;

public final class b0_2 {
}
