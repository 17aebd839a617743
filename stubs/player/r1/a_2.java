// Stand-in for the HLS media playlist parser.
package r1;

import android.net.Uri;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public final class a_2 implements h_2 {
    @Override
    public Playlist parse(Uri uri, InputStream in) throws IOException {
        Playlist playlist = new Playlist();
        URI base = URI.create(uri.toString());
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        // Unlike ExoPlayer's HLS parser, this stub skips the #EXTM3U header check and ignores
        // #EXTINF durations and every other tag.
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.trim();
            String value = line.substring(line.indexOf(':') + 1);
            if (line.startsWith("#EXT-X-TARGETDURATION:")) playlist.targetSeconds = Long.parseLong(value);
            else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) playlist.sequence = Long.parseLong(value);
            else if (line.equals("#EXT-X-ENDLIST")) playlist.ended = true;
            else if (!line.isEmpty() && !line.startsWith("#"))
                playlist.segments.add(Uri.parse(base.resolve(line).toString()));
        }
        return playlist;
    }
}
