// Part of the backend stand-in: one request as the handlers read it (its address, its parameters
// from the query, a form or a JSON body, and the user that its token names).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Req {
    public final String method;
    /** "host/path", the way the app writes the address after https://. */
    public final String address;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> headers = new HashMap<>();
    public JsonElement json;
    public byte[] body;
    private final Store store;

    Req(HttpExchange exchange, Store store) throws IOException {
        this.store = store;
        method = exchange.getRequestMethod();
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        address = host + exchange.getRequestURI().getRawPath();
        for (String key : exchange.getRequestHeaders().keySet()) {
            headers.put(key.toLowerCase(), exchange.getRequestHeaders().getFirst(key));
        }
        parseQuery(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            body = out.toByteArray();
        }
        String type = headers.getOrDefault("content-type", "");
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.contains("json") && !text.isBlank()) {
            json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            parseQuery(text);
        } else if (type.contains("multipart/form-data")) {
            parseMultipart(text, type);
        }
    }

    private void parseQuery(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    /** Keeps the plain text fields of a multipart form; file parts are taken as uploaded. */
    private void parseMultipart(String text, String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int nameAt = part.indexOf("name=\"");
            int split = part.indexOf("\r\n\r\n");
            if (nameAt < 0 || split < 0 || part.contains("filename=\"")) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            params.put(name, part.substring(split + 4).replaceFirst("\r\n$", ""));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The parameter, or an error the app shows when it is missing. */
    public String need(String name) throws ApiError {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw ApiError.bad("缺少参数: " + name);
        }
        return value;
    }

    public String get(String name, String fallback) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public int num(String name, int fallback) {
        try {
            return Integer.parseInt(get(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The last segment of the address, for addresses that end with an id. */
    public String tail() {
        return address.substring(address.lastIndexOf('/') + 1);
    }

    /** The logged-in user that the request's token names, or 401. */
    public JsonObject user() throws ApiError {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new ApiError(401, "401", "请先登录");
        }
        return user;
    }

    public JsonObject userOrNull() {
        String auth = headers.get("authorization");
        JsonObject user = auth != null && auth.startsWith("Bearer ") ? store.userByToken(auth.substring(7).trim()) : null;
        String token = headers.get("token");
        return user != null || token == null ? user : store.userByToken(token);
    }
}
