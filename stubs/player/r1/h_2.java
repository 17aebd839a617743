// Stand-in for the HLS playlist parser type and its parsed Playlist.
package r1;

import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public interface h_2 {
    Playlist parse(Uri uri, InputStream in) throws IOException;

    final class Playlist {
        public final List<Uri> segments = new ArrayList<>();
        public long sequence, targetSeconds = 1;
        public boolean ended;
    }
}
