// Stand-in for the app's server: houses (buildings, rooms and the users bound to them).
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.str;

public class HouseApi implements Api {
    @Override
    public void routes(Router router, Store store) {
        // buildings: bid, zid, name. rooms: rid, bid, zid, rnum, ownerPhone (the owner the property
        // registered). houseBinds: phone, rid
        router.post("api/User/AutoBindRoom", req -> {
            JsonObject user = store.signedIn(req);
            String phone = str(user, "phone");
            int owned = 0;
            for (JsonObject room : store.where("rooms", "zid", req.param("zid"))) {
                if (!str(room, "ownerPhone").equals(phone)) {
                    continue;
                }
                owned++;
                if (!isBound(store.where("houseBinds", "phone", phone), str(room, "rid"))) {
                    bind(store, phone, str(room, "rid"));
                }
            }
            return owned > 0 ? Reply.ok() : Reply.fail("该小区未登记您名下的房屋");
        });

        // the buildings of a community and the rooms of a building, filtered by name (PlacesApi.ALL: no filter)
        router.get("api/Base/GetBans/{token}/{zid}/{page}/{size}/{key}", req -> {
            store.signedIn(req);
            JsonObject o = Reply.ok();
            o.add("bans", Store.pickAll(Store.page(matching(store.where("buildings", "zid", req.param("zid")), "name",
                    req.param("key")), req.param("page"), req.param("size")), "bid", "zid", "name"));
            return o;
        });
        router.get("api/Base/GetRooms/{token}/{bid}/{page}/{size}/{key}", req -> {
            store.signedIn(req);
            JsonObject o = Reply.ok();
            o.add("rooms", Store.pickAll(Store.page(matching(store.where("rooms", "bid", req.param("bid")), "rnum",
                    req.param("key")), req.param("page"), req.param("size")), "rid", "bid", "zid", "rnum"));
            return o;
        });

        router.post("api/User/BindRoom", req -> {
            JsonObject user = store.signedIn(req);
            String rid = req.param("rid");
            if (rid.isEmpty()) {
                return Reply.fail("请选择房号");
            }
            if (store.first("rooms", "rid", rid) == null) {
                return Reply.fail("该房屋不存在");
            }
            String phone = str(user, "phone");
            if (isBound(store.where("houseBinds", "phone", phone), rid)) {
                return Reply.fail("您已绑定该房屋");
            }
            bind(store, phone, rid);
            return Reply.ok();
        });

        router.get("api/User/GetMyRooms/{token}", req -> {
            JsonObject user = store.signedIn(req);
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject b : store.where("houseBinds", "phone", str(user, "phone"))) {
                JsonObject room = store.first("rooms", "rid", str(b, "rid"));
                if (room == null) {
                    continue;
                }
                JsonObject building = store.first("buildings", "bid", str(room, "bid"));
                JsonObject zone = store.first("zones", "zid", str(room, "zid"));
                JsonObject r = Store.pick(room, "zid", "bid", "rid", "rnum");
                r.addProperty("zname", zone == null ? "" : str(zone, "name"));
                r.addProperty("bname", building == null ? "" : str(building, "name"));
                rooms.add(r);
            }
            JsonObject o = Reply.ok();
            o.add("myRooms", Store.pickAll(rooms, "zid", "zname", "bid", "bname", "rid", "rnum"));
            return o;
        });
    }

    private static List<JsonObject> matching(List<JsonObject> rows, String field, String key) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            if (key.equals(PlacesApi.ALL) || str(row, field).contains(key)) {
                found.add(row);
            }
        }
        return found;
    }

    private static void bind(Store store, String phone, String rid) {
        JsonObject bind = new JsonObject();
        bind.addProperty("phone", phone);
        bind.addProperty("rid", rid);
        store.insert("houseBinds", bind);
    }

    static boolean isBound(List<JsonObject> binds, String rid) {
        for (JsonObject b : binds) {
            if (str(b, "rid").equals(rid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The room if this user has bound it, else null.
     */
    static JsonObject boundRoom(Store store, String phone, String rid) {
        return isBound(store.where("houseBinds", "phone", phone), rid) ? store.first("rooms", "rid", rid) : null;
    }
}
