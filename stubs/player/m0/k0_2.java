// Stand-in for the playback parameters (type only).
package m0;

public final class k0_2 {
}
