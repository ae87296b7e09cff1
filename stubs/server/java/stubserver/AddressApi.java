// Stand-in for the app's server: the user's delivery addresses, and the addresses and houses an order can go to.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.str;

public class AddressApi implements Api {
    static final String[] ADDRESS = {"recId", "receiverName", "receiverPhone", "receiveAdd", "addTag", "isDefAdd", "lastUpdateTimeStr"};
    static final String[] PLACE = {"idType", "idTypeName", "mId", "mRecName", "mPhone", "mAddress"};
    // idType of an order's place: a delivery address or a house the user is bound to
    static final int ID_ADDRESS = 1;
    static final int ID_HOUSE = 2;

    @Override
    public void routes(Router router, Store store) {
        // recAddresses: recId, phone (the owner) and the ADDRESS fields
        router.get("api/User/GetAppUserRecAddes/{token}", req -> {
            JsonObject user = store.signedIn(req);
            List<JsonObject> mine = store.where("recAddresses", "phone", str(user, "phone"));
            JsonObject o = Reply.ok();
            o.addProperty("token", req.param("token"));
            o.addProperty("totalCount", mine.size());
            o.add("addes", Store.pickAll(mine, ADDRESS));
            return o;
        });

        router.post("api/User/PAddAppUserAdd", req -> {
            JsonObject user = store.signedIn(req);
            String missing = missing(req);
            if (missing != null) {
                return Reply.fail(missing);
            }
            JsonObject row = new JsonObject();
            row.addProperty("recId", "ra" + (store.rows("recAddresses").size() + 1));
            row.addProperty("phone", str(user, "phone"));
            store.insert("recAddresses", write(store, user, row, req));
            return Reply.ok();
        });

        router.post("api/User/PEditAppUserAdd", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject row = store.first("recAddresses", "recId", req.param("addId"));
            if (row == null || !str(row, "phone").equals(str(user, "phone"))) {
                return Reply.fail("收货地址不存在");
            }
            String missing = missing(req);
            if (missing != null) {
                return Reply.fail(missing);
            }
            write(store, user, row, req);
            return Reply.ok();
        });

        // The places an order can go to: flag 0 = the delivery addresses and the houses in the
        // community, 1 = the houses only.
        router.get("api/User/GetAppUserAllAddes/{token}/{zid}/{flag}", req -> {
            JsonObject user = store.signedIn(req);
            JsonArray list = new JsonArray();
            if (req.param("flag").equals("0")) {
                for (JsonObject a : store.where("recAddresses", "phone", str(user, "phone"))) {
                    list.add(Store.pick(place(store, user, ID_ADDRESS, a), PLACE));
                }
            }
            for (JsonObject room : houses(store, user)) {
                if (str(room, "zid").equals(req.param("zid"))) {
                    list.add(Store.pick(place(store, user, ID_HOUSE, room), PLACE));
                }
            }
            JsonObject o = Reply.ok();
            o.add("address", list);
            return o;
        });
    }

    private static String missing(Request req) {
        if (req.param("receiverName").trim().isEmpty()) {
            return "请填写收件人";
        }
        if (req.param("receiverPhone").trim().isEmpty()) {
            return "请填写收件人联系方式";
        }
        if (req.param("receiveAdd").trim().isEmpty()) {
            return "请填写收件地址";
        }
        return null;
    }

    private static JsonObject write(Store store, JsonObject user, JsonObject row, Request req) {
        boolean isDefault = "true".equals(req.param("isDefAdd"));
        if (isDefault) {
            // one default address per user
            for (JsonObject other : store.where("recAddresses", "phone", str(user, "phone"))) {
                other.addProperty("isDefAdd", false);
            }
        }
        row.addProperty("receiverName", req.param("receiverName"));
        row.addProperty("receiverPhone", req.param("receiverPhone"));
        row.addProperty("receiveAdd", req.param("receiveAdd"));
        row.addProperty("addTag", req.param("addTag"));
        row.addProperty("isDefAdd", isDefault);
        row.addProperty("lastUpdateTimeStr", LocalDateTime.now().format(AccountApi.TIME));
        return row;
    }

    /**
     * The rooms the user is bound to (houseBinds).
     */
    static List<JsonObject> houses(Store store, JsonObject user) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject bind : store.where("houseBinds", "phone", str(user, "phone"))) {
            JsonObject room = store.first("rooms", "rid", str(bind, "rid"));
            if (room != null) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    /**
     * The user's place of this idType and id (an address recId or a bound room rid), or null.
     */
    static JsonObject place(Store store, JsonObject user, String idType, String id) {
        if (String.valueOf(ID_ADDRESS).equals(idType)) {
            JsonObject a = store.first("recAddresses", "recId", id);
            return a == null || !str(a, "phone").equals(str(user, "phone")) ? null : place(store, user, ID_ADDRESS, a);
        }
        if (String.valueOf(ID_HOUSE).equals(idType)) {
            for (JsonObject room : houses(store, user)) {
                if (str(room, "rid").equals(id)) {
                    return place(store, user, ID_HOUSE, room);
                }
            }
        }
        return null;
    }

    /**
     * An address or room as the app's AppUserHouseAndAddressBean (PLACE), plus the room's zid, bid, bName and rNum.
     */
    private static JsonObject place(Store store, JsonObject user, int idType, JsonObject row) {
        JsonObject p = new JsonObject();
        p.addProperty("idType", idType);
        if (idType == ID_ADDRESS) {
            p.addProperty("idTypeName", "收货地址");
            p.addProperty("mId", str(row, "recId"));
            p.addProperty("mRecName", str(row, "receiverName"));
            p.addProperty("mPhone", str(row, "receiverPhone"));
            p.addProperty("mAddress", str(row, "receiveAdd"));
        } else {
            JsonObject zone = store.first("zones", "zid", str(row, "zid"));
            JsonObject building = store.first("buildings", "bid", str(row, "bid"));
            String name = str(user, "nickName");
            p.addProperty("idTypeName", "房屋");
            p.addProperty("mId", str(row, "rid"));
            p.addProperty("mRecName", name.isEmpty() ? "业主" : name);
            p.addProperty("mPhone", str(user, "phone"));
            p.addProperty("mAddress", (zone == null ? "" : str(zone, "name")) + " "
                    + (building == null ? "" : str(building, "name")) + " " + str(row, "rnum"));
            p.addProperty("zid", str(row, "zid"));
            p.addProperty("bid", str(row, "bid"));
            p.addProperty("bName", building == null ? "" : str(building, "name"));
            p.addProperty("rNum", str(row, "rnum"));
        }
        return p;
    }
}
