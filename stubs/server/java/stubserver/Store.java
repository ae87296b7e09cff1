// Stand-in for the app's server: the in-memory store, seeded from stubs/server/seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The seed file is one JSON object: each array in it is a table of rows (JSON objects whose names
 * are mostly the app's model field names), each object a map (pages, ...). The store is that object,
 * changed in place by the handlers; nothing is written back.
 */
public class Store {
    private final JsonObject data;

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store load(Path seed) throws IOException {
        return new Store(new JsonParser().parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /**
     * The rows of a table (a table missing from the seed starts empty).
     */
    public List<JsonObject> rows(String table) {
        if (!data.has(table)) {
            data.add(table, new JsonArray());
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (str(row, field).equals(value)) {
                list.add(row);
            }
        }
        return list;
    }

    public JsonObject first(String table, String field, String value) {
        List<JsonObject> list = where(table, field, value);
        return list.isEmpty() ? null : list.get(0);
    }

    public JsonObject insert(String table, JsonObject row) {
        rows(table);
        data.getAsJsonArray(table).add(row);
        return row;
    }

    public JsonObject map(String name) {
        return data.has(name) ? data.getAsJsonObject(name) : new JsonObject();
    }

    /**
     * The user a token was issued to (tokens table: token, phone), or null.
     */
    public JsonObject userByToken(String token) {
        JsonObject t = token.isEmpty() ? null : first("tokens", "token", token);
        return t == null ? null : first("users", "phone", str(t, "phone"));
    }

    /**
     * The user whose token the request's "token" parameter is; a request without a valid one is
     * refused with {@link Reply#NOT_SIGNED_IN}.
     */
    public JsonObject signedIn(Request req) {
        JsonObject user = userByToken(req.param("token"));
        if (user == null) {
            throw new Reply.Refusal(Reply.NOT_SIGNED_IN);
        }
        return user;
    }

    /**
     * The system parameter's value (sysParas table: id, zid, paraValue): the row for this community
     * if there is one, else the one without zid; null if neither.
     */
    public String para(String id, String zid) {
        String general = null;
        for (JsonObject row : where("sysParas", "id", id)) {
            if (!zid.isEmpty() && str(row, "zid").equals(zid)) {
                return str(row, "paraValue");
            }
            if (str(row, "zid").isEmpty()) {
                general = str(row, "paraValue");
            }
        }
        return general;
    }

    /**
     * A field as a string; "" when absent or null.
     */
    public static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static int num(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /**
     * A copy with just the given fields (the names of the model that the app parses).
     */
    public static JsonObject pick(JsonObject row, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (row.has(f)) {
                o.add(f, row.get(f).deepCopy());
            }
        }
        return o;
    }

    public static JsonArray pickAll(List<JsonObject> rows, String... fields) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(pick(row, fields));
        }
        return a;
    }

    /**
     * Page {@code page} (from 1) of {@code size} rows; a page or size that is not a number gives no rows.
     */
    public static List<JsonObject> page(List<JsonObject> rows, String page, String size) {
        int p, s;
        try {
            p = Integer.parseInt(page);
            s = Integer.parseInt(size);
        } catch (NumberFormatException e) {
            return new ArrayList<>();
        }
        int from = Math.max(0, (p - 1) * s);
        return from >= rows.size() || s <= 0 ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + s));
    }
}
