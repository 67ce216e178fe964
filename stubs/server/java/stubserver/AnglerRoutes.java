/*
 * Routes each request by its path: media downloads first, then the profile, creel, catch and photo
 * API forms, whose first path group names the angler, and hands the work to one method per form
 * once the Basic credentials pass. Every call runs holding the StubServer object's lock, so no two
 * requests through this handler touch the anglers JSON or the images map at once. The handlers
 * read and edit the Gson objects that stub.array gives and answer through StubServer's json, send
 * and notFound helpers. Photo bytes are kept apart from the anglers JSON, in the images map, under
 * the same ids as the photo records.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server's anglers/ endpoints: the angler profile, and per angler the diary's creels
 * (trips, with their catches), catches and photos. Every call is checked against the Basic
 * credentials of the anglers data file (401 otherwise); changes are kept in this server's copy of
 * that file, with new ids one above the highest in use. Uploaded photos are served back, without
 * credentials, from anglers/media/.
 */
class AnglerRoutes implements HttpHandler {
    /**
     * Group 1 of each API pattern is the user from the path; CREELS, CATCHES and PHOTOS add an
     * optional group 2 for an item id, and every form needs its trailing slash. Example:
     * /anglers/api/2024-02/123/creel/7/ gives user 123 and id 7, while
     * /anglers/api/2024-02/123/creel gives 404.
     */
    private static final Pattern PROFILE = Pattern.compile("/anglers/api/2020-06/anglers/([^/]+)/");
    private static final Pattern CREELS = Pattern.compile("/anglers/api/2024-02/([^/]+)/creel/(?:(\\d+)/)?");
    private static final Pattern CATCHES = Pattern.compile("/anglers/api/([^/]+)/catch/(?:(\\d+)/)?");
    private static final Pattern PHOTOS = Pattern.compile("/anglers/api/([^/]+)/photos/(?:(\\d+)/)?");
    private static final Pattern MEDIA = Pattern.compile("/anglers/media/(\\d+)\\.jpg");

    private final StubServer stub;
    /**
     * Uploaded image bytes by photo id, held in memory only; nextId also counts these keys when
     * numbering photos, so a new photo id never clashes with bytes still held.
     */
    private final Map<Integer, byte[]> images = new HashMap<>();

    AnglerRoutes(StubServer stub) {
        this.stub = stub;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        synchronized (stub) {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Matcher m;
            // Tried before the user patterns; a digit run too long for an int makes parseInt throw
            // NumberFormatException.
            if ((m = MEDIA.matcher(path)).matches()) {
                byte[] image = images.get(Integer.parseInt(m.group(1)));
                if (image == null) StubServer.notFound(exchange);
                else StubServer.send(exchange, 200, "image/jpeg", image);
                return;
            }
            String user;
            // Each assignment keeps the matcher just tried, so after this test m is the first one
            // that matched, in the order profile, creels, catches, photos.
            if ((m = PROFILE.matcher(path)).matches() || (m = CREELS.matcher(path)).matches()
                    || (m = CATCHES.matcher(path)).matches() || (m = PHOTOS.matcher(path)).matches()) {
                user = m.group(1);
            } else {
                // Unknown paths get 404 before any credential check, so a bad path never yields
                // 401.
                StubServer.notFound(exchange);
                return;
            }
            JsonObject angler = authorised(exchange, user);
            if (angler == null) {
                StubServer.send(exchange, 401, "text/plain", "unauthorised".getBytes(StandardCharsets.UTF_8));
                return;
            }
            // PROFILE has one group, so its id is null; for the others group 2 is null when the
            // path ends at the list, such as .../catch/, and the digits when it ends at an item.
            String id = m.groupCount() > 1 ? m.group(2) : null;
            Matcher which = m;
            // Matcher.pattern() returns the very Pattern that made the matcher, so comparing by
            // identity with the constants picks the route.
            if (which.pattern() == PROFILE) {
                profile(exchange, angler);
            } else if (which.pattern() == CREELS) {
                creels(exchange, method, angler, id);
            } else if (which.pattern() == CATCHES) {
                catches(exchange, method, angler, id);
            } else {
                photos(exchange, method, angler, id);
            }
        }
    }

    /**
     * The angler whose licence number is both the path's user and the Basic user name, when the
     * password matches.
     */
    private JsonObject authorised(HttpExchange exchange, String user) {
        // Only the Basic scheme counts; name and password are split at the first colon, so a
        // password may itself contain colons. Malformed Base64 makes the decoder throw
        // IllegalArgumentException rather than return null.
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) return null;
        String[] credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()),
                StandardCharsets.UTF_8).split(":", 2);
        // The Basic user name must equal the path's user, so valid credentials for one licence
        // number get 401 on another's paths.
        if (credentials.length < 2 || !credentials[0].equals(user)) return null;
        // Returns the first angler whose licence number and password both match; none gives null
        // and hence 401.
        for (JsonElement element : stub.array("anglers")) {
            JsonObject angler = element.getAsJsonObject();
            if (text(angler, "licence_number").equals(user) && text(angler, "password").equals(credentials[1])) {
                return angler;
            }
        }
        return null;
    }

    private void profile(HttpExchange exchange, JsonObject angler) throws IOException {
        JsonObject body = new JsonObject();
        // Only these six keys go out, so the password and the diary never appear in the profile; a
        // key the angler lacks is added as JSON null, since Gson's add stores null as JsonNull.
        for (String key : new String[]{"licence_number", "first_name", "last_name", "angling_licence",
                "angling_licence_expiry", "whitebait_expiry"}) {
            body.add(key, angler.get(key));
        }
        StubServer.json(exchange, 200, body);
    }

    private void creels(HttpExchange exchange, String method, JsonObject angler, String id) throws IOException {
        JsonArray creels = angler.getAsJsonArray("creels");
        // The list path takes GET to list and POST to create; an item path takes PATCH and DELETE,
        // and every other pairing, GET on an item included, ends in 404.
        if (id == null && method.equals("GET")) {
            StubServer.json(exchange, 200, creels);
        } else if (id == null && method.equals("POST")) {
            // A body that isn't a JSON object makes the parse or getAsJsonObject throw before
            // anything is added.
            JsonObject note = new JsonParser().parse(StubServer.body(exchange)).getAsJsonObject();
            JsonObject creel = new JsonObject();
            // The id is taken before the creel joins the list; gps, photos and catches start null
            // or empty, and updateCreel then copies whatever the note sends.
            creel.addProperty("id", nextId("creels"));
            creel.add("gps", JsonNull.INSTANCE);
            creel.add("photos", new JsonArray());
            creel.add("catches", new JsonArray());
            updateCreel(creel, note);
            creels.add(creel);
            StubServer.json(exchange, 201, creel);
        } else if (id != null) {
            JsonObject creel = find(creels, id);
            if (creel == null) {
                StubServer.notFound(exchange);
            } else if (method.equals("PATCH")) {
                updateCreel(creel, new JsonParser().parse(StubServer.body(exchange)).getAsJsonObject());
                StubServer.json(exchange, 200, creel);
            } else if (method.equals("DELETE")) {
                // The creel's catches go with it, being nested in it; its photo records sit in the
                // angler's photos list and are removed there by their creel_id.
                creels.remove(creel);
                removeWhere(angler.getAsJsonArray("photos"), "creel_id", creel.get("id").getAsInt());
                StubServer.send(exchange, 204, "text/plain", new byte[0]);
            } else {
                StubServer.notFound(exchange);
            }
        } else {
            StubServer.notFound(exchange);
        }
    }

    /**
     * Copies the fields sent (strings, as the app sends them) onto a creel in the server's types.
     */
    private static void updateCreel(JsonObject creel, JsonObject note) {
        // These five are stored as sent, whatever their JSON type.
        for (String key : new String[]{"trip_date", "other_location", "fishing_from", "method", "note_message"}) {
            if (note.has(key)) creel.add(key, note.get(key));
        }
        for (String key : new String[]{"start_time", "end_time"}) {
            // Times are normalised, so "6:00" is stored as "06:00:00".
            if (note.has(key)) creel.addProperty(key, time(note.get(key).getAsString()));
        }
        // getAsInt also parses a string, so "12" is stored as 12; when location is absent a new
        // creel gets null and an existing one keeps its value.
        if (note.has("location")) creel.addProperty("location", note.get("location").getAsInt());
        else if (!creel.has("location")) creel.add("location", JsonNull.INSTANCE);
        if (note.has("no_catch_confirmed")) {
            // Read as text and parsed, so a JSON true or the string "TRUE" gives true and anything
            // else, "yes" included, gives false.
            creel.addProperty("no_catch_confirmed", Boolean.parseBoolean(note.get("no_catch_confirmed").getAsString()));
        }
    }

    /**
     * "6:00:00" or "09:30" as HH:mm:ss.
     */
    private static String time(String value) {
        // Hours, minutes and optional seconds are each parsed and zero-padded: "9:5" gives
        // "09:05:00". Fewer than two parts throws ArrayIndexOutOfBoundsException, and a
        // non-numeric part NumberFormatException.
        String[] parts = value.split(":");
        return String.format("%02d:%02d:%02d", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                parts.length > 2 ? Integer.parseInt(parts[2]) : 0);
    }

    private void catches(HttpExchange exchange, String method, JsonObject angler, String id) throws IOException {
        JsonArray creels = angler.getAsJsonArray("creels");
        // Only POST without an id creates; the creel comes from the body's creel field and must be
        // one of this angler's creels, else 400.
        if (id == null && method.equals("POST")) {
            JsonObject request = new JsonParser().parse(StubServer.body(exchange)).getAsJsonObject();
            // find compares ids as strings, so a creel sent as 7 or as "7" matches an id of 7.
            JsonObject creel = find(creels, request.get("creel").getAsString());
            if (creel == null) {
                StubServer.send(exchange, 400, "text/plain", "no such creel".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject fish = new JsonObject();
            fish.addProperty("id", nextId("catches"));
            updateCatch(fish, request);
            creel.getAsJsonArray("catches").add(fish);
            StubServer.json(exchange, 201, fish);
            return;
        }
        JsonObject fish = null;
        JsonArray owner = null;
        // Searches only this angler's creels, so a catch id from another angler gives 404; a path
        // without an id leaves fish null and also gives 404, as there is no catch listing.
        for (JsonElement creel : creels) {
            JsonArray list = creel.getAsJsonObject().getAsJsonArray("catches");
            JsonObject found = id == null ? null : find(list, id);
            if (found != null) {
                fish = found;
                owner = list;
            }
        }
        if (fish == null) {
            StubServer.notFound(exchange);
        } else if (method.equals("PUT")) {
            // PUT replaces the catch wholesale: updateCatch sets every field, so one left out of
            // the body becomes null or false.
            updateCatch(fish, new JsonParser().parse(StubServer.body(exchange)).getAsJsonObject());
            StubServer.json(exchange, 200, fish);
        } else if (method.equals("DELETE")) {
            owner.remove(fish);
            StubServer.send(exchange, 204, "text/plain", new byte[0]);
        } else {
            StubServer.notFound(exchange);
        }
    }

    /**
     * A catch in the server's types from a request: numbers for the ids and sizes, null species
     * for another species.
     */
    private static void updateCatch(JsonObject fish, JsonObject request) {
        // The creel field is required; without it get returns null and getAsInt throws
        // NullPointerException.
        fish.addProperty("creel", request.get("creel").getAsInt());
        for (String key : new String[]{"method", "fishing_from", "status", "sex", "other_species"}) {
            fish.add(key, request.has(key) ? request.get(key) : JsonNull.INSTANCE);
        }
        for (String key : new String[]{"species", "fork_length_mm", "weight_g"}) {
            // Numbers and numeric strings are both stored as ints, so "450" becomes 450; absent or
            // JSON null gives null.
            if (request.has(key) && !request.get(key).isJsonNull()) fish.addProperty(key, request.get(key).getAsInt());
            else fish.add(key, JsonNull.INSTANCE);
        }
        // An absent flag counts as false.
        fish.addProperty("length_measured", request.has("length_measured") && request.get("length_measured").getAsBoolean());
        fish.addProperty("weight_measured", request.has("weight_measured") && request.get("weight_measured").getAsBoolean());
    }

    private void photos(HttpExchange exchange, String method, JsonObject angler, String id) throws IOException {
        JsonArray photos = angler.getAsJsonArray("photos");
        // The list holds every photo of the angler, across all its creels.
        if (id == null && method.equals("GET")) {
            StubServer.json(exchange, 200, photos);
        } else if (id == null && method.equals("POST")) {
            Map<String, byte[]> parts = multipart(exchange);
            byte[] image = parts.get("image_file");
            byte[] creelId = parts.get("creel_id");
            // Both form parts are required and creel_id, trimmed of surrounding whitespace, must
            // name one of this angler's creels; otherwise 400.
            if (image == null || creelId == null
                    || find(angler.getAsJsonArray("creels"), new String(creelId, StandardCharsets.UTF_8).trim()) == null) {
                StubServer.send(exchange, 400, "text/plain", "bad photo".getBytes(StandardCharsets.UTF_8));
                return;
            }
            int photoId = nextId("photos");
            images.put(photoId, image);
            JsonObject photo = new JsonObject();
            photo.addProperty("id", photoId);
            photo.addProperty("creel_id", Integer.parseInt(new String(creelId, StandardCharsets.UTF_8).trim()));
            // Image and thumbnail share one URL, which the MEDIA route serves, so the thumbnail is
            // the full upload.
            String url = stub.baseUrl() + "anglers/media/" + photoId + ".jpg";
            photo.addProperty("image_file", url);
            photo.addProperty("thumbnail_url", url);
            photos.add(photo);
            StubServer.json(exchange, 201, photo);
        } else if (id != null && method.equals("DELETE")) {
            JsonObject photo = find(photos, id);
            if (photo == null) {
                StubServer.notFound(exchange);
                return;
            }
            photos.remove(photo);
            // Removing the bytes as well makes the media URL answer 404 from then on.
            images.remove(Integer.parseInt(id));
            StubServer.send(exchange, 204, "text/plain", new byte[0]);
        } else {
            StubServer.notFound(exchange);
        }
    }

    /**
     * The parts of a multipart/form-data body by their form names.
     */
    private static Map<String, byte[]> multipart(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // Without a boundary parameter the map comes back empty, which makes photos answer 400.
        if (type == null || !type.contains("boundary=")) return parts;
        // Everything after boundary= is taken, quotes removed, so it must be the header's last
        // parameter; ISO-8859-1 maps each byte to one char, so byte positions survive the round
        // trip.
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            // Skips the delimiter and the CRLF after it.
            int headerStart = start + boundary.length + 2;
            // The closing --boundary-- is found here as the end of the last part; the loop then
            // starts from it, finds no further delimiter and stops.
            int next = indexOf(body, boundary, headerStart);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                int dataStart = headerEnd + 4;
                // Data ends two bytes before the next delimiter, dropping the CRLF that leads it:
                // a part holding the character 7 then CRLF and the delimiter yields that single
                // byte. A later part with the same name replaces an earlier one.
                byte[] data = new byte[next - 2 - dataStart];
                System.arraycopy(body, dataStart, data, 0, data.length);
                parts.put(name.group(1), data);
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        // A plain byte-by-byte search; the loop bound leaves room for the whole pattern, so -1
        // also comes back when the pattern is longer than what remains.
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /**
     * One above the highest id of that kind (creels, catches or photos) among all anglers.
     */
    private int nextId(String kind) {
        // Ids start at 1 when none exist; with creels 3 and 5 across all anglers the next creel is
        // 6. Only ids present now count, so deleting the highest creel or catch lets its id be
        // handed out again.
        int max = 0;
        for (JsonElement element : stub.array("anglers")) {
            JsonObject angler = element.getAsJsonObject();
            if (kind.equals("photos")) {
                max = Math.max(max, maxId(angler.getAsJsonArray("photos")));
                continue;
            }
            for (JsonElement creel : angler.getAsJsonArray("creels")) {
                max = Math.max(max, kind.equals("creels") ? creel.getAsJsonObject().get("id").getAsInt()
                        : maxId(creel.getAsJsonObject().getAsJsonArray("catches")));
            }
        }
        if (kind.equals("photos")) {
            for (int used : images.keySet()) max = Math.max(max, used);
        }
        return max + 1;
    }

    private static int maxId(JsonArray list) {
        int max = 0;
        for (JsonElement element : list) max = Math.max(max, element.getAsJsonObject().get("id").getAsInt());
        return max;
    }

    /**
     * Compares as strings, so id 7 matches "7" but not "07"; the first match wins.
     */
    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    private static void removeWhere(JsonArray list, String key, int value) {
        // Removing through the iterator keeps the walk valid while the list shrinks.
        for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) {
            if (it.next().getAsJsonObject().get(key).getAsInt() == value) it.remove();
        }
    }

    private static String text(JsonObject object, String key) {
        return object.get(key).getAsString();
    }
}
