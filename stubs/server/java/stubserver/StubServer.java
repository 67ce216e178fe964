package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the inFish backend server, which can't be had here: a small working replacement on
 * the JDK's HTTP server, bound to a free port on 127.0.0.1. It serves the endpoints the app calls
 * from the JSON files in stubs/server/data, read into memory at start so that writes stay with this
 * instance. Each area of the app registers its endpoints in {@link #routes()}.
 */
public class StubServer {
    public static final Gson GSON = new Gson();
    private final HttpServer server;
    private final Map<String, JsonElement> data = new HashMap<>();
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();

    public StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        routes();
        server.start();
    }

    private void routes() {
        server.createContext("/ios/", new HomeRoutes(this));
        server.createContext("/ios/device/gcm/", new DeviceRoutes(this));
        NewsRoutes news = new NewsRoutes(this);
        server.createContext("/api/news/", news);
        server.createContext("/media/", news);
        server.createContext("/anglers/", new AnglerRoutes(this));
        server.createContext("/fisheries/api/", new FisheriesRoutes(this));
    }

    /** Starts a server and points the app's API client (and lake-level reader) at it. */
    public static StubServer startForApp() throws IOException {
        StubServer stub = new StubServer();
        System.setProperty("infish.api.baseUrl", stub.baseUrl());
        return stub;
    }

    /** How many requests a handler has counted for the path. */
    public int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    void count(String path) {
        hits.merge(path, 1, Integer::sum);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The data file stubs/server/data/NAME.json, parsed once per server. */
    public synchronized JsonElement data(String name) {
        return data.computeIfAbsent(name, n -> {
            Path dir = dataDir();
            try {
                return new JsonParser().parse(Files.readString(dir.resolve(n + ".json")));
            } catch (IOException e) {
                throw new IllegalStateException("no stub data " + n, e);
            }
        });
    }

    /** The folder of the data files, stubs/server/data unless infish.stub.data names another. */
    public static Path dataDir() {
        return Path.of(System.getProperty("infish.stub.data", "stubs/server/data"));
    }

    public JsonArray array(String name) {
        return data(name).getAsJsonArray();
    }

    public static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    public static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * A copy of a data record whose "days_ago" is turned into its date fields: the UTC date that
     * many days before today, followed by the given time text ("" for a plain date); a record
     * without days_ago is kept as is.
     */
    public static JsonObject dated(JsonElement record, String time, String... fields) {
        JsonObject copy = record.getAsJsonObject().deepCopy();
        if (copy.has("days_ago")) {
            String stamp = LocalDate.now(ZoneOffset.UTC).minusDays(copy.remove("days_ago").getAsInt()) + time;
            for (String field : fields) copy.addProperty(field, stamp);
        }
        return copy;
    }

    /** The "created" stamp of a data record. */
    public static String createdOf(JsonElement element) {
        return element.getAsJsonObject().get("created").getAsString();
    }

    public static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void json(HttpExchange exchange, int code, JsonElement body) throws IOException {
        send(exchange, code, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    public static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }
}
