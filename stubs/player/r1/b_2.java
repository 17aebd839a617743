// Stand-in for the HLS playlist tracker: load fetches and parses a playlist.
package r1;

import android.net.Uri;
import java.io.IOException;
import java.net.HttpURLConnection;

public final class b_2 {
    private final d2.q_2.a_2 http;
    private final h_2 parser;

    /**
     * The policy argument is ignored, so failed loads are never retried.
     */
    public b_2(d2.q_2.a_2 http, d2.r_2 policy, h_2 parser) {
        this.http = http;
        this.parser = parser;
    }

    public h_2.Playlist load(Uri uri) throws IOException {
        HttpURLConnection con = http.open(uri);
        try {
            return parser.parse(Uri.parse(con.getURL().toString()), con.getInputStream());
        } finally {
            con.disconnect();
        }
    }
}
