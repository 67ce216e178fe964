package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The stand-in server's ios/ endpoints the home screen calls: the latest welcome message and the
 * notifications, optionally those created on or after created__gte, newest first; a notification's
 * days_ago in the data gives its created and modified stamps.
 */
class HomeRoutes implements HttpHandler {
    private final StubServer stub;

    HomeRoutes(StubServer stub) {
        this.stub = stub;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/ios/welcome-messages/latest")) {
            welcome(exchange);
        } else if (path.equals("/ios/notifications/")) {
            notifications(exchange);
        } else {
            StubServer.notFound(exchange);
        }
    }

    private void welcome(HttpExchange exchange) throws IOException {
        JsonElement latest = null;
        for (JsonElement message : stub.array("welcome-messages")) {
            if (latest == null || StubServer.createdOf(message).compareTo(StubServer.createdOf(latest)) > 0) latest = message;
        }
        if (latest == null) {
            StubServer.notFound(exchange);
            return;
        }
        String html = latest.getAsJsonObject().get("message").getAsString();
        StubServer.send(exchange, 200, "text/html", html.getBytes(StandardCharsets.UTF_8));
    }

    private void notifications(HttpExchange exchange) throws IOException {
        String since = StubServer.query(exchange).get("created__gte");
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement record : stub.array("notifications")) {
            JsonElement notification = StubServer.dated(record, "T08:00:00Z", "created", "modified");
            // ISO-8601 stamps in one zone compare in time order as text
            if (since == null || StubServer.createdOf(notification).compareTo(since) >= 0) list.add(notification);
        }
        list.sort(Comparator.comparing(StubServer::createdOf).reversed());
        JsonArray body = new JsonArray();
        list.forEach(body::add);
        StubServer.json(exchange, 200, body);
    }
}
