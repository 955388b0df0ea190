// Part of the backend stand-in: its in-memory state. Each seed/<area>.json file holds named lists
// (users, goods, orders, ...) and objects; they are merged into one state (a list or an object
// named in several files gets the items of each) that the handlers read and change.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Store {
    static final String[] SEEDS = {"account", "mine", "home", "community", "shop", "order", "seller", "parking"};

    private JsonObject state;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Codes sent by SMS, by phone number. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private long nextId = 10000;

    static Store seeded() {
        Store store = new Store();
        store.reset();
        return store;
    }

    synchronized void reset() {
        state = new JsonObject();
        for (String seed : SEEDS) {
            try (InputStream in = Store.class.getResourceAsStream("/seed/" + seed + ".json")) {
                if (in == null) {
                    continue;
                }
                JsonObject part = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                    JsonElement old = state.get(e.getKey());
                    if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) {
                        old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                    } else if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                        for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                            old.getAsJsonObject().add(f.getKey(), f.getValue());
                        }
                    } else {
                        state.add(e.getKey(), e.getValue());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        tokens.clear();
        smsCodes.clear();
        nextId = 10000;
    }

    /** A named list of the state, made empty on first use. */
    public synchronized JsonArray list(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    /** A named object of the state (settings, texts), made empty on first use. */
    public synchronized JsonObject object(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonObject());
        }
        return state.getAsJsonObject(name);
    }

    /** The first item of a list whose field has the value, or null. */
    public synchronized JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Like find, or the error the app shows for an unknown id. */
    public JsonObject need(String list, String field, String value) throws ApiError {
        JsonObject o = find(list, field, value);
        if (o == null) {
            throw ApiError.bad("记录不存在: " + value);
        }
        return o;
    }

    /** The items of a list whose field has the value. */
    public synchronized JsonArray where(String list, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * The items of a flat list under a parent (null: the roots, whose parent is "", "0" or
     * "000000"), each a copy holding its own children under childKey: regions and categories as
     * the pickers read them.
     */
    public synchronized JsonArray tree(String list, String key, String parentKey, String childKey, String parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            String p = text(o, parentKey);
            if (parent == null ? p.isEmpty() || p.equals("0") || p.equals("000000") : p.equals(parent)) {
                JsonObject node = o.deepCopy();
                JsonArray kids = node.has(childKey) && node.get(childKey).isJsonArray() ? node.getAsJsonArray(childKey) : new JsonArray();
                kids.addAll(tree(list, key, parentKey, childKey, text(o, key)));
                node.add(childKey, kids);
                out.add(node);
            }
        }
        return out;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    public synchronized boolean remove(String list, String field, String value) {
        JsonArray items = list(list);
        for (int i = 0; i < items.size(); i++) {
            JsonObject o = items.get(i).getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                items.remove(i);
                return true;
            }
        }
        return false;
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsString());
        return token;
    }

    void logout(String token) {
        tokens.remove(token);
    }

    JsonObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }
}
