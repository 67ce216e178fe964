package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

/**
 * The stand-in server's news: api/news/ lists the articles published on or after publish__gte
 * (a Y-M-D date, month and day padded or not; an article's days_ago in the data gives its publish
 * stamp), and media/ serves the image files of
 * stubs/server/data/media. The data names images by a path on this server; the list hands them out
 * as absolute URLs, since the app opens them directly.
 */
class NewsRoutes implements HttpHandler {
    private final StubServer stub;

    NewsRoutes(StubServer stub) {
        this.stub = stub;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/api/news/")) {
            news(exchange);
        } else if (path.startsWith("/media/") && !path.contains("..")) {
            media(exchange, path.substring(1));
        } else {
            StubServer.notFound(exchange);
        }
    }

    private void news(HttpExchange exchange) throws IOException {
        String since = StubServer.query(exchange).get("publish__gte");
        LocalDate from;
        try {
            from = since == null ? LocalDate.MIN : date(since);
        } catch (RuntimeException e) {
            StubServer.send(exchange, 400, "text/plain", "bad publish__gte".getBytes());
            return;
        }
        JsonArray body = new JsonArray();
        for (JsonElement element : stub.array("news")) {
            JsonObject out = StubServer.dated(element, "T09:00:00Z", "publish");
            if (date(out.get("publish").getAsString().substring(0, 10)).isBefore(from)) continue;
            out.addProperty("image", absolute(out.get("image").getAsString()));
            out.addProperty("image_thumbnail", absolute(out.get("image_thumbnail").getAsString()));
            body.add(out);
        }
        StubServer.json(exchange, 200, body);
    }

    private void media(HttpExchange exchange, String relative) throws IOException {
        Path file = StubServer.dataDir().resolve(relative);
        if (!Files.isRegularFile(file)) {
            StubServer.notFound(exchange);
            return;
        }
        StubServer.send(exchange, 200, relative.endsWith(".png") ? "image/png" : "application/octet-stream",
                Files.readAllBytes(file));
    }

    /** A path on this server ("/media/...") as an absolute URL; other values are left as they are. */
    private String absolute(String image) {
        return image.startsWith("/") ? stub.baseUrl() + image.substring(1) : image;
    }

    /** "2024-3-7" or "2024-03-07"; a day past the month's end (2026-2-29, two years after a leap day) rolls over. */
    private static LocalDate date(String ymd) {
        String[] parts = ymd.split("-");
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), 1).plusDays(Integer.parseInt(parts[2]) - 1);
    }
}
