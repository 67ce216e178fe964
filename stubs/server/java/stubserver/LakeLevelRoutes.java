package stubserver;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server's fisheries/api/waters/{id}/ endpoint that a water's lake level is read from:
 * the water's name and its level readings (mediaLocation), from the lake-levels data.
 */
class LakeLevelRoutes implements HttpHandler {
    private static final Pattern WATER = Pattern.compile("/fisheries/api/waters/([^/]+)/");
    private final StubServer stub;

    LakeLevelRoutes(StubServer stub) {
        this.stub = stub;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Matcher matcher = WATER.matcher(exchange.getRequestURI().getPath());
        if (matcher.matches()) {
            for (JsonElement water : stub.array("lake-levels")) {
                if (water.getAsJsonObject().get("id").getAsString().equals(matcher.group(1))) {
                    StubServer.json(exchange, 200, water);
                    return;
                }
            }
        }
        StubServer.notFound(exchange);
    }
}
