package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.Instant;

/**
 * The stand-in server's push-device records, ios/device/gcm/{registration id}: GET answers the
 * stored device with its notification preferences (404 when unknown); PUT (path ending in "/")
 * stores the preferences sent, registering the device if it is new, and answers the stored record.
 */
class DeviceRoutes implements HttpHandler {
    private static final String PREFIX = "/ios/device/gcm/";
    private final StubServer stub;

    DeviceRoutes(StubServer stub) {
        this.stub = stub;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        boolean slash = path.endsWith("/");
        String id = path.substring(PREFIX.length(), path.length() - (slash ? 1 : 0));
        if (id.isEmpty() || id.contains("/")) {
            StubServer.notFound(exchange);
        } else if (method.equals("GET")) {
            JsonObject device = find(id);
            if (device == null) StubServer.notFound(exchange);
            else StubServer.json(exchange, 200, device);
        } else if (method.equals("PUT") && slash) {
            put(exchange, id);
        } else {
            StubServer.send(exchange, 405, "text/plain", "method not allowed".getBytes());
        }
    }

    private void put(HttpExchange exchange, String id) throws IOException {
        JsonObject request;
        try {
            request = new JsonParser().parse(StubServer.body(exchange)).getAsJsonObject();
        } catch (RuntimeException e) {
            StubServer.send(exchange, 400, "text/plain", "bad body".getBytes());
            return;
        }
        JsonElement prefs = request.get("prefs");
        if (prefs == null || !prefs.isJsonObject()) {
            StubServer.send(exchange, 400, "text/plain", "prefs missing".getBytes());
            return;
        }
        JsonObject device;
        synchronized (stub) {
            device = find(id);
            if (device == null) {
                device = new JsonObject();
                device.addProperty("id", String.valueOf(stub.array("devices").size() + 1));
                device.addProperty("name", "");
                device.addProperty("registration_id", id);
                device.addProperty("device_id", "");
                device.addProperty("active", true);
                device.addProperty("application_id", "infish");
                device.addProperty("date_created", Instant.now().toString());
                stub.array("devices").add(device);
            }
            device.add("prefs", prefs.deepCopy());
        }
        StubServer.json(exchange, 200, device);
    }

    private JsonObject find(String id) {
        synchronized (stub) {
            for (JsonElement element : stub.array("devices")) {
                JsonObject device = element.getAsJsonObject();
                if (device.get("registration_id").getAsString().equals(id)) return device;
            }
            return null;
        }
    }
}
