// Stand-in for the ICY in-stream entry: e title, f url.
package i1;

public final class c_2 implements e1.a_2.b_2 {
    public final String e, f;

    public c_2(String title, String url) {
        e = title;
        f = url;
    }
}
