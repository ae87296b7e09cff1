// Stand-in for the app's server: houses (buildings, rooms and the users bound to them).
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Store.str;

public class HouseApi implements Api {
    @Override
    public void routes(Router router, Store store) {
        // buildings: bid, zid, name. rooms: rid, bid, zid, rnum, ownerPhone (the owner the property
        // registered). houseBinds: phone, rid
        router.post("api/User/AutoBindRoom", req -> {
            JsonObject user = store.userByToken(req.param("token"));
            if (user == null) {
                return Reply.fail(Reply.NOT_SIGNED_IN);
            }
            String phone = str(user, "phone");
            int owned = 0;
            for (JsonObject room : store.where("rooms", "zid", req.param("zid"))) {
                if (!str(room, "ownerPhone").equals(phone)) {
                    continue;
                }
                owned++;
                if (!isBound(store.where("houseBinds", "phone", phone), str(room, "rid"))) {
                    JsonObject bind = new JsonObject();
                    bind.addProperty("phone", phone);
                    bind.addProperty("rid", str(room, "rid"));
                    store.insert("houseBinds", bind);
                }
            }
            return owned > 0 ? Reply.ok() : Reply.fail("该小区未登记您名下的房屋");
        });
    }

    static boolean isBound(List<JsonObject> binds, String rid) {
        for (JsonObject b : binds) {
            if (str(b, "rid").equals(rid)) {
                return true;
            }
        }
        return false;
    }
}
