package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

/**
 * The stand-in server's fisheries/api/ reference data the app refreshes once a day: waters (and
 * one water with its lake-level readings), stocking, water maps, species, methods, catch limits and
 * regulations, from the data files fisheries-*.json. A stocking record gives its date as days
 * before today, so the list always holds recent and older events.
 */
class FisheriesRoutes implements HttpHandler {
    private static final String PREFIX = "/fisheries/api/";
    private final StubServer stub;

    FisheriesRoutes(StubServer stub) {
        this.stub = stub;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        stub.count(path);
        String rest = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
        switch (rest) {
            case "waters/":
            case "watermaps/":
            case "species/":
            case "methods/":
            case "catch/":
            case "regs/":
                StubServer.json(exchange, 200, stub.array("fisheries-" + rest.substring(0, rest.length() - 1)));
                break;
            case "stocking/":
                stocking(exchange);
                break;
            default:
                if (rest.matches("waters/[^/]+/")) {
                    water(exchange, rest.substring("waters/".length(), rest.length() - 1));
                } else {
                    StubServer.notFound(exchange);
                }
        }
    }

    private void stocking(HttpExchange exchange) throws IOException {
        JsonArray body = new JsonArray();
        for (JsonElement element : stub.array("fisheries-stocking")) {
            body.add(StubServer.dated(element, "", "stock_date"));
        }
        StubServer.json(exchange, 200, body);
    }

    private void water(HttpExchange exchange, String pk) throws IOException {
        for (JsonElement water : stub.array("fisheries-waters")) {
            if (water.getAsJsonObject().get("id").getAsString().equals(pk)) {
                StubServer.json(exchange, 200, water);
                return;
            }
        }
        StubServer.notFound(exchange);
    }
}
