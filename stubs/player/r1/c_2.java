// Stand-in for the stream-key filtering parser; it just delegates.
package r1;

import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class c_2 implements h_2 {
    private final h_2 parser;

    public c_2(h_2 parser, List<?> streamKeys) {
        this.parser = parser;
    }

    @Override
    public Playlist parse(Uri uri, InputStream in) throws IOException {
        return parser.parse(uri, in);
    }
}
