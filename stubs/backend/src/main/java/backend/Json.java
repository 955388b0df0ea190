// Part of the backend stand-in: building the JSON answers.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Builds the JSON replies: ok wraps data in a code "0" envelope, obj pairs alternating keys and
 * values, and page cuts one page from 1 with totals.
 */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private Json() {
    }

    /** The success envelope: code "0" with the data. */
    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("msg", "成功");
        o.addProperty("message", "成功");
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return o;
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** One page of a list (pages count from 1), with the totals that list screens read. */
    static JsonObject page(JsonArray all, int pageNum, int pageSize) {
        JsonArray rows = new JsonArray();
        int from = Math.max(0, (pageNum - 1) * pageSize);
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            rows.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("records", rows);
        o.add("list", rows);
        o.addProperty("total", all.size());
        o.addProperty("current", pageNum);
        o.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        return o;
    }
}
