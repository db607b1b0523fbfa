// Stand-in for the app's video API at https://videos.example, which can't be had here: a small
// HTTP server on a free loopback port. /api/vd_list.php answers the videos in videos.json beside
// this file, /api/random.php a random pick of them, and /media/ the files in media/ beside it.
// The system property videos.api (set by start()) points the app's https://videos.example at it.
package videoapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;

public class VideoApiServer {

    public static final String SETTING = "videos.api";
    private static final String HOST = "https://videos.example";
    private static final Path HOME = Paths.get("stubs", "videoapi");

    /** The URL with the app's API host replaced by the setting's, where it is set. */
    public static String resolve(String url) {
        String base = System.getProperty(SETTING);
        return base != null && url != null && url.startsWith(HOST) ? base + url.substring(HOST.length()) : url;
    }

    /** Starts the server and points the setting at it. */
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/vd_list.php", exchange -> send(exchange, 200, "application/json; charset=utf-8",
                Files.readAllBytes(HOME.resolve("videos.json"))));
        server.createContext("/api/random.php", exchange -> send(exchange, 200, "application/json; charset=utf-8",
                randomPick().getBytes(StandardCharsets.UTF_8)));
        server.createContext("/media/", exchange -> {
            Path file = HOME.resolve("media").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
            if (Files.isRegularFile(file)) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        System.setProperty(SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    private static String randomPick() throws IOException {
        try {
            JSONArray videos = new JSONArray(new String(Files.readAllBytes(HOME.resolve("videos.json")), StandardCharsets.UTF_8));
            JSONArray pick = new JSONArray();
            for (int i = 0; i < videos.length(); i++) {
                if (Math.random() < 0.5 || pick.length() == 0 && i == videos.length() - 1) {
                    pick.put(videos.get(i));
                }
            }
            return pick.toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }
}
