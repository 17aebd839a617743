// Stand-in for the progressive source: reads the audio bytes of a GET and emits the
// ICY headers and the in-stream ICY metadata as metadata.
package n1;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

public final class v_2 extends a_2 {
    private final m0.a0_2 item;
    private final d2.q_2.a_2 http;

    /**
     * Extractors, DRM, error policy and interval are ignored; the bytes go to the loader unparsed,
     * where the library's progressive source runs them through extractors.
     */
    public v_2(m0.a0_2 item, d2.q_2.a_2 http, z.b_2 extractors, r0.i_2 drm, d2.r_2 policy, int interval) {
        this.item = item;
        this.http = http;
    }

    @Override
    public void load(m0.t_2.Load out) throws IOException {
        HttpURLConnection con = http.open(item.b.a);
        try {
            String genre = con.getHeaderField("icy-genre"), name = con.getHeaderField("icy-name");
            String url = con.getHeaderField("icy-url"), interval = con.getHeaderField("icy-metaint");
            if (genre != null || name != null || url != null)
                out.metadata(new e1.a_2(new i1.b_2(genre, name, url)));
            int metaint = interval == null ? 0 : Integer.parseInt(interval.trim());
            DataInputStream in = new DataInputStream(con.getInputStream());
            byte[] buffer = new byte[4096];
            for (int left = metaint, n; ; ) {
                n = in.read(buffer, 0, metaint > 0 ? Math.min(left, buffer.length) : buffer.length);
                if (n < 0) return;
                out.audio(buffer, n);
                left -= n;
                if (left > 0 || metaint == 0) continue;
                int length = in.read() * 16;
                if (length < 0) return;
                byte[] block = new byte[length];
                in.readFully(block);
                String text = new String(block, StandardCharsets.UTF_8).trim();
                i1.c_2 info = new i1.c_2(field(text, "StreamTitle"), field(text, "StreamUrl"));
                if (!text.isEmpty()) out.metadata(new e1.a_2(info));
                left = metaint;
            }
        } finally {
            con.disconnect();
        }
    }

    /** The value in key='value'; of text, or null when the key is absent. */
    private static String field(String text, String key) {
        int start = text.indexOf(key + "='");
        if (start < 0) return null;
        start += key.length() + 2;
        int end = text.indexOf("';", start);
        return text.substring(start, end < 0 ? Math.max(start, text.lastIndexOf('\'')) : end);
    }
}
