// Stand-in for the two web APIs the app calls: the live-score API (Const.BASE_URL) and the video
// search API (FirstFragment's https URL). It answers on 127.0.0.1 from the data in stubs/data.
package stubs;

import albelia.tvchannelsapp.paktvchannels.utils.Const;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
    static final Path DATA = Paths.get("stubs", "data");
    static final int PAGE_SIZE = 10;
    static HttpServer server;

    /**
     * Starts the server once, sends every https request of this JVM to it over plain http, and
     * points Const.BASE_URL at it. Returns its base URL.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", ApiServer::handle);
            server.start();
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    // Spaces go as %20, as a phone's HTTP stack sends them.
                    return new URL(baseUrl() + url.getFile().replace(" ", "%20")).openConnection();
                }
            });
        }
        Const.BASE_URL = baseUrl();
        return Const.BASE_URL;
    }

    static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        try {
            if (path.equals("/csa")) {
                send(exchange, HttpURLConnection.HTTP_OK, matches(query.get("id")).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/videos")) {
                String search = query.getOrDefault("search", "");
                int page = Integer.parseInt(query.getOrDefault("page", "1"));
                send(exchange, HttpURLConnection.HTTP_OK, videos(search, page).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/thumb.png")) {
                send(exchange, HttpURLConnection.HTTP_OK, Files.readAllBytes(DATA.resolve("thumb.png")));
            } else {
                send(exchange, HttpURLConnection.HTTP_NOT_FOUND, new byte[0]);
            }
        } catch (JSONException | NumberFormatException e) {
            send(exchange, HttpURLConnection.HTTP_BAD_REQUEST, String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Without an id, every match as {id, t1, t2}; with one, that match's {id, si, de}, or none.
     */
    static JSONArray matches(String id) throws IOException, JSONException {
        JSONArray data = new JSONArray(new String(Files.readAllBytes(DATA.resolve("matches.json")), StandardCharsets.UTF_8));
        JSONArray result = new JSONArray();
        for (int i = 0; i < data.length(); i++) {
            JSONObject match = data.getJSONObject(i);
            if (id == null) {
                result.put(new JSONObject().put("id", match.get("id")).put("t1", match.get("t1")).put("t2", match.get("t2")));
            } else if (id.equals(match.getString("id"))) {
                result.put(new JSONObject().put("id", id).put("si", match.get("si")).put("de", match.get("de")));
            }
        }
        return result;
    }

    /**
     * Page `page` of the videos whose title holds every word of `search`, case aside.
     */
    static JSONObject videos(String search, int page) throws IOException, JSONException {
        JSONArray data = new JSONArray(new String(Files.readAllBytes(DATA.resolve("videos.json")), StandardCharsets.UTF_8));
        JSONArray found = new JSONArray();
        for (int i = 0; i < data.length(); i++) {
            JSONObject video = data.getJSONObject(i);
            boolean matches = true;
            for (String word : search.toLowerCase().trim().split("\\s+")) {
                matches &= video.getString("title").toLowerCase().contains(word);
            }
            if (matches) {
                found.put(video.put("thumbnail_180_url", baseUrl() + "/thumb.png"));
            }
        }
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.length(), page * PAGE_SIZE); i++) {
            list.put(found.get(i));
        }
        return new JSONObject().put("page", page).put("limit", PAGE_SIZE)
                .put("has_more", found.length() > page * PAGE_SIZE).put("list", list);
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
