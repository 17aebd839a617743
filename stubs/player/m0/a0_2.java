// Stand-in for the media item: b has uri a, stream keys e, tag h, DRM config c.
package m0;

import android.net.Uri;
import java.util.Collections;
import java.util.List;

public final class a0_2 {
    public final g_2 b;

    a0_2(g_2 b) {
        this.b = b;
    }

    public b_2 a() {
        b_2 builder = new b_2();
        builder.b = b.a;
        builder.p = b.e;
        return builder;
    }

    public static final class b_2 {
        public Uri b;
        public List<?> p = Collections.emptyList();

        public a0_2 a() {
            return new a0_2(b == null ? null : new g_2(b, p));
        }
    }

    public static final class g_2 {
        public final Uri a;
        public final List<?> e;
        public d_2 c;
        public Object h;

        g_2(Uri a, List<?> e) {
            this.a = a;
            this.e = e;
        }
    }

    public static final class d_2 {
    }
}
