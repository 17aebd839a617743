// Stand-in for the HTTP data source; its factory a_2 opens connections.
package d2;

import android.net.Uri;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class q_2 {
    public static final class a_2 {
        public int c = 8000, d = 8000;
        public boolean e;

        /**
         * Every request asks for ICY metadata, and any status below 400 counts as success, unlike
         * the library's HTTP source, which rejects codes outside 2xx.
         */
        public HttpURLConnection open(Uri uri) throws IOException {
            HttpURLConnection con = (HttpURLConnection) new URL(uri.toString()).openConnection();
            con.setConnectTimeout(c);
            con.setReadTimeout(d);
            con.setInstanceFollowRedirects(e);
            con.setRequestProperty("Icy-MetaData", "1");
            int status = con.getResponseCode();
            if (status < 400) return con;
            con.disconnect();
            throw new IOException("HTTP " + status + " for " + uri);
        }
    }
}
