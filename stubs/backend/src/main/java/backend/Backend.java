// Stand-in for the app's backend server: an HTTPS server on this machine that answers the
// addresses the app calls (hosts under .example, pointed here by a hosts file), on in-memory
// state seeded from the seed/*.json files.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Routes each HTTPS request to a handler by the request's address and writes the handler's answer
 * back. Constructing it lets each Api class register its addresses through route. serve looks up
 * an exact address first, then the longest registered prefix of a route that ended in *. A byte[]
 * answer goes out as PNG, and anything else as JSON through Gson. An ApiError becomes its own
 * status with code, msg and message, and any other RuntimeException becomes a 500. start keeps one
 * instance per JVM, and reset and store act on that shared one.
 */
public class Backend {

    public interface Handler {
        Object handle(Req req) throws ApiError;
    }

    private static Backend running;

    final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    private HttpsServer server;

    public Backend(Store store) {
        this.store = store;
        new AccountApi(this);
        new MineApi(this);
        new HomeApi(this);
        new CommunityApi(this);
        new ShopApi(this);
        new OrderApi(this);
        new SellerApi(this);
        new ParkingApi(this);
        route("api.example/img/*", Backend::picture);
    }

    /** The server's pictures can't be had: each address gets a placeholder, a square in a colour of its own. */
    private static Object picture(Req req) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((req.address.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    /** Starts one backend for this JVM, on fresh state, unless one runs already. */
    public static synchronized Backend start() throws Exception {
        if (running == null) {
            running = new Backend(Store.seeded());
            running.listen(Integer.getInteger("backend.port", 443));
        }
        return running;
    }

    /** The running backend's state goes back to the seed. */
    public static synchronized void reset() {
        if (running != null) {
            running.store.reset();
        }
    }

    public static Store store() {
        return running.store;
    }

    /** Registers an address, "host/path" as the app writes it after https://; a trailing * takes any rest. */
    void route(String address, Handler handler) {
        if (address.endsWith("*")) {
            prefixRoutes.put(address.substring(0, address.length() - 1), handler);
        } else {
            routes.put(address, handler);
        }
    }

    void listen(int port) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        char[] password = System.getProperty("backend.keystore.password", "changeit").toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(System.getProperty("backend.ip", "127.0.0.1"), port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        server.start();
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            Req req = new Req(exchange, store);
            Handler handler = find(req.address);
            if (handler == null) {
                throw new ApiError(404, "404", "没有这个地址: " + req.address);
            }
            body = handler.handle(req);
        } catch (ApiError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("msg", e.getMessage());
            error.addProperty("message", e.getMessage());
            body = error;
        } catch (RuntimeException e) {
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("code", "500");
            error.addProperty("msg", String.valueOf(e));
            body = error;
        }
        byte[] bytes;
        String type;
        if (body instanceof byte[]) {
            bytes = (byte[]) body;
            type = "image/png";
        } else {
            bytes = Json.GSON.toJson(body instanceof JsonElement ? body : Json.GSON.toJsonTree(body))
                    .getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    Handler find(String address) {
        Handler handler = routes.get(address);
        if (handler != null) {
            return handler;
        }
        String best = null;
        for (String prefix : prefixRoutes.keySet()) {
            if (address.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        return best == null ? null : prefixRoutes.get(best);
    }
}
