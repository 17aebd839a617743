// Stand-in for the radio directory server: tags, stations, favourites, artwork, icons
// and endless generated ICY / HLS streams, all computed from stubs/server/radios.json.
package directory;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONObject;

public class DirectoryServer {
    private static final String STARTED = "directory.server.port";
    private static final int BLOCK = 1024;
    private static final byte[] SINE = new byte[4096];
    private static final Set<String> favorites = new LinkedHashSet<>();
    private static JSONObject data;
    private static long startMillis;

    public static synchronized void start(int port) {
        // a system property, so that a class copy in another class loader sees it too
        if (System.getProperty(STARTED) != null) {
            return;
        }
        try {
            data = new JSONObject(Files.readString(Paths.get("stubs/server/radios.json")));
            JSONArray favs = data.getJSONArray("favorites");
            for (int i = 0; i < favs.length(); i++) {
                favorites.add(favs.getString(i));
            }
            for (int i = 0; i < SINE.length; i++) {
                SINE[i] = (byte) (127 * Math.sin(2 * Math.PI * i / 64));
            }
            HttpServer server = HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", DirectoryServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "directory-server");
                t.setDaemon(true);
                return t;
            }));
            startMillis = System.currentTimeMillis();
            server.start();
            System.setProperty(STARTED, String.valueOf(port));
        } catch (Exception e) {
            throw new IllegalStateException("directory server failed to start", e);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            switch (path) {
                case "/services/getAppInfo.php" -> json(ex, new JSONObject().put("tags", data.get("tags")));
                case "/services/getRadios.php" -> json(ex, new JSONObject().put("radios", radios(q)));
                case "/services/getStreams.php" -> streams(ex, station(q.get("id")));
                case "/services/getIcon.php" -> icon(ex, q.getOrDefault("id", ""));
                case "/services/getArtwork.php" -> artwork(ex, q.getOrDefault("title", ""));
                case "/services/updateFavorite.php" -> favorite(ex, q.get("id"), q.get("action"));
                default -> media(ex, path);
            }
        } catch (FileNotFoundException e) {
            status(ex, 404);
        } catch (Exception e) {
            status(ex, 500);
        } finally {
            ex.close();
        }
    }

    private static void media(HttpExchange ex, String path) throws Exception {
        int slash = path.indexOf('/', 5);
        if (path.startsWith("/stream/")) {
            icy(ex, station(path.substring(8)));
        } else if (path.startsWith("/hls/") && path.endsWith(".m3u8")) {
            playlist(ex, path.substring(5, path.length() - 5));
        } else if (path.startsWith("/hls/") && path.endsWith(".ts") && slash > 0) {
            station(path.substring(5, slash));
            // Each segment body is raw sine bytes, not the 188-byte MPEG-TS packets that a real
            // HLS segment carries.
            send(ex, 200, "video/mp2t", SINE);
        } else {
            status(ex, 404);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JSONObject find(String list, String id) throws Exception {
        JSONArray all = data.getJSONArray(list);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("id").equals(id)) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject station(String id) throws Exception {
        JSONObject s = find("radios", id);
        if (s == null) {
            throw new FileNotFoundException(id);
        }
        return s;
    }

    private static JSONArray radios(Map<String, String> q) throws Exception {
        String query = q.getOrDefault("query", "");
        JSONArray all = data.getJSONArray("radios");
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject s = all.getJSONObject(i);
            JSONArray ids = s.getJSONArray("genres");
            JSONArray genres = new JSONArray();
            boolean match = false;
            for (int g = 0; g < ids.length(); g++) {
                genres.put(new JSONObject(find("tags", ids.getString(g)), new String[] {"id", "name"}));
                match |= query.equals("tag:" + ids.getString(g));
            }
            if (query.startsWith("local:") || query.startsWith("not_local:")) {
                match = s.getBoolean("local") == query.startsWith("local:");
            } else if (query.equals("favorites")) {
                synchronized (favorites) {
                    match = favorites.contains(s.getString("id"));
                }
            }
            if (match) {
                String[] keys = {"id", "name", "displayName", "website"};
                out.put(new JSONObject(s, keys).put("genres", genres));
            }
        }
        return out;
    }

    private static String url(HttpExchange ex, String path) {
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/" + path;
    }

    private static void streams(HttpExchange ex, JSONObject s) throws Exception {
        JSONArray paths = s.getJSONArray("streams");
        JSONArray out = new JSONArray();
        for (int i = 0; i < paths.length(); i++) {
            out.put(url(ex, paths.getString(i)));
        }
        json(ex, new JSONObject().put("streams", out));
    }

    private static void icon(HttpExchange ex, String id) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[48 * 48];
        Arrays.fill(pixels, id.hashCode() & 0xFFFFFF);
        img.setRGB(0, 0, 48, 48, pixels, 0, 48);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    private static void artwork(HttpExchange ex, String title) throws Exception {
        JSONObject song = data.getJSONObject("songs").optJSONObject(title);
        if (song == null) {
            json(ex, new JSONObject());
            return;
        }
        JSONObject art = new JSONObject(song, new String[] {"title", "artist", "album", "extraInfo", "links"})
                .put("coverUrl", url(ex, "services/getIcon.php?id=" + song.getString("cover")));
        json(ex, new JSONObject().put("artwork", art));
    }

    private static void favorite(HttpExchange ex, String id, String action) throws Exception {
        if (find("radios", id) == null || !("1".equals(action) || "2".equals(action))) {
            status(ex, 400);
            return;
        }
        JSONArray out = new JSONArray();
        synchronized (favorites) {
            if (action.equals("1")) {
                favorites.add(id);
            } else {
                favorites.remove(id);
            }
            favorites.forEach(out::put);
        }
        json(ex, new JSONObject().put("favorites", out));
    }

    private static void icy(HttpExchange ex, JSONObject s) throws Exception {
        if (s.getJSONArray("titles").length() == 0) {
            status(ex, 404);
            return;
        }
        boolean meta = "1".equals(ex.getRequestHeaders().getFirst("Icy-MetaData"));
        JSONArray titles = s.getJSONArray("titles");
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", "audio/mpeg");
        h.set("icy-name", s.getString("name"));
        h.set("icy-genre", find("tags", s.getJSONArray("genres").getString(0)).getString("name"));
        h.set("icy-url", s.getString("website"));
        if (meta) {
            h.set("icy-metaint", String.valueOf(BLOCK));
        }
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        try {
            for (int block = 0; ; block++) {
                // The stream sends raw sine bytes rather than MPEG audio frames, although the
                // response is labelled audio/mpeg.
                out.write(SINE, 0, BLOCK);
                if (meta) {
                    String title = titles.getString(block / 100 % titles.length());
                    byte[] text = ("StreamTitle='" + title + "';StreamUrl='" + s.getString("website") + "';")
                            .getBytes(StandardCharsets.UTF_8);
                    byte[] frame = new byte[1 + (text.length + 15) / 16 * 16];
                    frame[0] = (byte) ((text.length + 15) / 16);
                    System.arraycopy(text, 0, frame, 1, text.length);
                    out.write(frame);
                }
                out.flush();
                Thread.sleep(50);
            }
        } catch (IOException | InterruptedException e) {
            // the client went away
        }
    }

    private static void playlist(HttpExchange ex, String id) throws Exception {
        station(id);
        long n = Math.max(0, (System.currentTimeMillis() - startMillis) / 1000 - 2);
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n");
        sb.append("#EXT-X-MEDIA-SEQUENCE:").append(n).append('\n');
        for (long k = n; k < n + 3; k++) {
            sb.append("#EXTINF:1.0,\n").append(id).append('/').append(k).append(".ts\n");
        }
        send(ex, 200, "application/vnd.apple.mpegurl", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void json(HttpExchange ex, JSONObject body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void status(HttpExchange ex, int code) throws IOException {
        ex.sendResponseHeaders(code, -1);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
