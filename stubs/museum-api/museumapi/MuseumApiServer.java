/*
 * Stand-in for the museum's API server, for local runs and tests: the real server can't be had.
 * Serves, read-only, the content of stubs/museum-api/museum.json in the {"data": ..., "error": ...}
 * envelope the app's ApiService reads, on the paths it calls (relative to http://127.0.0.1:PORT/):
 * GET artists, artists/{id}, artworks, artworks/{id}, quizzes and museums/{id}. The query parameter
 * filter[museum.id] keeps the items whose "museum" field has that value; fields and lang are ignored.
 * Unknown paths and ids get 404 with {"data": null, "error": {"code": 404, "message": ...}}.
 *
 * Start it from a test with MuseumApiServer.start(port) (port 0 picks a free one) and stop it with
 * stop(0); or from the command line (see README): java ... museumapi.MuseumApiServer [port] [data file].
 */
package museumapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

public final class MuseumApiServer {

    /** The data file, relative to the project root (the working directory of Maven's tests). */
    public static final Path DEFAULT_DATA = Paths.get("stubs", "museum-api", "museum.json");

    /** Collections served as lists, and collections served by id. */
    private static final List<String> LISTS = List.of("artists", "artworks", "quizzes");
    /**
     * quizzes is served only as a list and museums only by id. So GET quizzes/3 and GET museums
     * both get 404.
     */
    private static final List<String> ITEMS = List.of("artists", "artworks", "museums");

    /**
     * The bracketed name is compared after URL-decoding, so filter%5Bmuseum.id%5D=2 matches as
     * well.
     */
    private static final String MUSEUM_FILTER = "filter[museum.id]";

    /**
     * serializeNulls keeps "data": null and "error": null in the output. Without it, Gson drops
     * null members, and the envelope would lose one of its two keys.
     */
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /**
     * The whole data file, parsed once in start and only read after that. Each top-level key names
     * a collection.
     */
    private final JsonObject content;

    private MuseumApiServer(JsonObject content) {
        this.content = content;
    }

    /** Starts the server on 127.0.0.1:port with the shipped data file. */
    public static HttpServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    /** Starts the server on 127.0.0.1:port (0: any free port) serving the given data file. */
    public static HttpServer start(int port, Path dataFile) throws IOException {
        // The file is parsed before the socket opens, so a missing file or invalid JSON throws and
        // no server starts. A top-level value that is not an object throws IllegalStateException
        // from getAsJsonObject.
        JsonObject content;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            content = new JsonParser().parse(reader).getAsJsonObject();
        }
        MuseumApiServer api = new MuseumApiServer(content);
        // Bound to the loopback address only. Backlog 0 leaves the queue length to the system
        // default. No executor is set, so requests are handled one at a time on the server's own
        // thread.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // One context at the root sends every path to handle, which does its own routing.
        server.createContext("/", api::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        // With no arguments, this uses port 8080 and the shipped file. A port that is not a number
        // throws NumberFormatException.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA;
        HttpServer server = start(port, data);
        // Prints the bound port, which differs from the argument when 0 was given.
        System.out.println("Museum API stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/ serving " + data);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // Every other method, HEAD included, gets 405 with the error envelope.
            if (!"GET".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, null, "Method " + exchange.getRequestMethod() + " not allowed");
                return;
            }
            String path = exchange.getRequestURI().getPath();
            // Leading and trailing slashes are stripped before splitting. So /artworks/ gives
            // ["artworks"] and /artworks/7 gives ["artworks", "7"]. The root path gives one empty
            // part, which matches no collection and falls to the 404 branch, as does artworks//7
            // with its three parts.
            String[] parts = path.replaceAll("^/+|/+$", "").split("/");
            // Read from the raw query so that an encoded & or = inside a value does not split the
            // pair. Gives null when the parameter is absent.
            String museum = queryParameter(exchange.getRequestURI().getRawQuery(), MUSEUM_FILTER);
            // List route: every item that passes the museum filter, in file order. A collection
            // missing from the file gives an empty list, not 404.
            if (parts.length == 1 && LISTS.contains(parts[0])) {
                JsonArray found = new JsonArray();
                for (JsonElement item : collection(parts[0])) {
                    if (inMuseum(item, museum)) {
                        found.add(item);
                    }
                }
                reply(exchange, 200, found, null);
            } else if (parts.length == 2 && ITEMS.contains(parts[0])) {
                for (JsonElement item : collection(parts[0])) {
                    if (inMuseum(item, museum) && parts[1].equals(value(item, "id"))) {
                        reply(exchange, 200, item, null);
                        return;
                    }
                }
                reply(exchange, 404, null, "No item " + parts[1] + " in " + parts[0]);
            } else {
                reply(exchange, 404, null, "Route not found: " + path);
            }
        } finally {
            // Closed on every path, including when a lookup or reply throws.
            exchange.close();
        }
    }

    /**
     * A missing key and a non-array value both give an empty array, so callers need no null check.
     */
    private JsonArray collection(String name) {
        JsonElement items = content.get(name);
        return items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray();
    }

    /** True without a filter, else when the item's "museum" field has the filter's value. */
    private static boolean inMuseum(JsonElement item, String museum) {
        // Both sides compare as text: an item with "museum": 2 matches the filter 2. An empty
        // filter value, as in filter[museum.id]= or the name alone, matches only items whose
        // museum is the empty string.
        return museum == null || museum.equals(value(item, "museum"));
    }

    /** The item's field as text, or null if missing or not a plain value. */
    private static String value(JsonElement item, String field) {
        // Arrays, objects and JSON null are not primitives, so they give null, which never equals
        // an id segment or a filter value. A boolean gives "true" or "false".
        JsonElement value = item.isJsonObject() ? item.getAsJsonObject().get(field) : null;
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    /** The decoded value of the named parameter in a raw (URL-encoded) query string, or null. */
    private static String queryParameter(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        // Each &-separated pair is split at its first =, and key and value are decoded separately.
        // The first pair with a matching key wins, and a key with no = gives an empty string. For
        // example, filter%5Bmuseum.id%5D=2&filter[museum.id]=3 gives "2". URLDecoder also turns +
        // into a space.
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            if (key.equals(name)) {
                return equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int status, JsonElement data, String message) throws IOException {
        JsonObject envelope = new JsonObject();
        // data is always present, as JSON null when absent. error is null on success and otherwise
        // {code, message}, with code equal to the HTTP status.
        envelope.add("data", data != null ? data : JsonNull.INSTANCE);
        JsonElement error = JsonNull.INSTANCE;
        if (message != null) {
            JsonObject details = new JsonObject();
            details.addProperty("code", status);
            details.addProperty("message", message);
            error = details;
        }
        envelope.add("error", error);
        // Encoded to bytes first so that the exact length can go into sendResponseHeaders, which
        // must come before the body is written. Closing the body stream ends the response.
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
