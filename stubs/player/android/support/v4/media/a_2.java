// Stand-in for a helper of the support library's media classes that R8 merged; only k is called.
package android.support.v4.media;

public final class a_2 {
    public static StringBuilder k(String start) {
        return new StringBuilder(start);
    }
}
