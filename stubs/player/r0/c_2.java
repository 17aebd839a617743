// Stand-in for the DRM provider; DRM is not supported.
package r0;

public final class c_2 {
    public static i_2 a(m0.a0_2.d_2 config) {
        throw new UnsupportedOperationException("DRM is not supported");
    }

    public i_2 b(m0.a0_2 item) {
        return item.b.c == null ? i_2.a : a(item.b.c);
    }
}
