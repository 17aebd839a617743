// Stand-in for the ICY headers entry: e genre, f name, g url.
package i1;

public final class b_2 implements e1.a_2.b_2 {
    public final String e, f, g;

    public b_2(String genre, String name, String url) {
        e = genre;
        f = name;
        g = url;
    }
}
