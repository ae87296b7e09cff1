// Stand-in for the app's server: doors (the gates of bound rooms, remote opening, visitor QR codes) and home monitors.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static stubserver.Store.str;

public class DoorApi implements Api {
    static final String[] GATE = {"devSn", "devMac", "eKey", "devType", "cardno", "spaceInfo"};
    static final String NO_GATES = "没有您的可开门禁，请先绑定房屋";
    // the app sends times unpadded ("2026-3-5 8:9:00") or padded by the picker ("2026-03-05 08:09:00")
    static final DateTimeFormatter APP_TIME = DateTimeFormatter.ofPattern("y-M-d H:m:s");

    @Override
    public void routes(Router router, Store store) {
        // gates: devSn, zid, bid ("" for a gate of the whole community), kind ("unit" door of a
        // building or community "gate") and the GATE fields. A user may open the gates of the
        // buildings of the rooms bound to him (houseBinds) and the community gates of their communities.
        router.get("api/User/GetMyGates/{token}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject o = Reply.ok();
            o.add("myGates", Store.pickAll(myGates(store, str(user, "phone"), ""), GATE));
            return o;
        });

        router.get("api/User/GetMyGatesOnlyUnitDoor/{token}/{zid}", req -> {
            JsonObject user = store.signedIn(req);
            List<JsonObject> doors = unitDoors(store, str(user, "phone"), req.param("zid"));
            if (doors.isEmpty()) {
                return Reply.fail(NO_GATES);
            }
            JsonObject o = Reply.ok();
            o.add("myGates", Store.pickAll(doors, GATE));
            return o;
        });

        // remoteOpens: phone, devSn, zid, time. The first remote opening of a day earns the
        // points of operPoints' "LongOpenDoor" rule.
        router.post("api/User/LongOpenDoor", req -> {
            JsonObject user = store.signedIn(req);
            String phone = str(user, "phone");
            JsonObject door = null;
            for (JsonObject d : unitDoors(store, phone, req.param("zid"))) {
                if (str(d, "devSn").equals(req.param("gateNum"))) {
                    door = d;
                }
            }
            if (door == null) {
                return Reply.fail("您无权打开该门禁");
            }
            boolean firstToday = true;
            for (JsonObject open : store.where("remoteOpens", "phone", phone)) {
                if (str(open, "time").startsWith(LocalDate.now().toString())) {
                    firstToday = false;
                }
            }
            JsonObject open = new JsonObject();
            open.addProperty("phone", phone);
            open.addProperty("devSn", str(door, "devSn"));
            open.addProperty("zid", str(door, "zid"));
            open.addProperty("time", LocalDateTime.now().format(AccountApi.TIME));
            store.insert("remoteOpens", open);
            JsonObject o = Reply.ok();
            JsonObject rule = store.first("operPoints", "operEnum", "LongOpenDoor");
            if (rule != null && firstToday) {
                PointsApi.add(store, phone, str(door, "zid"), Store.num(rule, "points"), str(rule, "explain"), "Other");
                o.addProperty("getAppPoint", Store.num(rule, "points"));
            }
            return o;
        });

        // qrcodes: Qrcode (the code a visitor shows at the gates), phone, zid, StartTime, EndTime
        // (as sent), CanUseCount (0: any number of times within the time range), created
        router.post("api/User/CreateQrcode", req -> {
            JsonObject user = store.signedIn(req);
            LocalDateTime start, end;
            try {
                start = LocalDateTime.parse(req.param("StartTime").trim(), APP_TIME);
                end = LocalDateTime.parse(req.param("EndTime").trim(), APP_TIME);
            } catch (DateTimeParseException e) {
                return Reply.fail("请选择正确的开始时间和结束时间");
            }
            if (!end.isAfter(start)) {
                return Reply.fail("结束时间必须晚于开始时间");
            }
            if (myGates(store, str(user, "phone"), req.param("zid")).isEmpty()) {
                return Reply.fail(NO_GATES);
            }
            JsonObject code = new JsonObject();
            code.addProperty("Qrcode", "YYB" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
            code.addProperty("phone", str(user, "phone"));
            code.addProperty("zid", req.param("zid"));
            code.addProperty("StartTime", start.format(AccountApi.TIME));
            code.addProperty("EndTime", end.format(AccountApi.TIME));
            code.addProperty("CanUseCount", req.param("CanUseCount"));
            code.addProperty("created", LocalDateTime.now().format(AccountApi.TIME));
            store.insert("qrcodes", code);
            JsonObject o = Reply.ok();
            o.addProperty("Qrcode", str(code, "Qrcode"));
            return o;
        });

        // monitors: monId, phone, monName, monSerNum, PlayLivePageUrl
        router.get("api/Monitor/GetMyMonitors/{appType}/{token}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject o = Reply.ok();
            o.add("details", Store.pickAll(store.where("monitors", "phone", str(user, "phone")), "monId", "monName"));
            return o;
        });

        router.get("api/Monitor/GetMonitorLiveAddress/{appType}/{token}/{monId}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject monitor = store.first("monitors", "monId", req.param("monId"));
            if (monitor == null || !str(monitor, "phone").equals(str(user, "phone"))) {
                return Reply.fail("未找到该监控设备");
            }
            JsonObject o = Reply.ok();
            for (String f : new String[]{"monId", "monName", "monSerNum", "PlayLivePageUrl"}) {
                o.add(f, monitor.get(f).deepCopy());
            }
            return o;
        });

        // monitorApplies: phone, appType, isTry, serialNum, state ("待审核"), time. A serial (of at
        // least 8 characters) is applied for once; a trial once per user.
        router.post("api/Monitor/PostUseApply", req -> {
            JsonObject user = store.signedIn(req);
            String phone = str(user, "phone");
            boolean isTry = "true".equals(req.param("isTry"));
            String serial = req.param("serialNum").trim();
            if (isTry) {
                for (JsonObject a : store.where("monitorApplies", "phone", phone)) {
                    if ("true".equals(str(a, "isTry"))) {
                        return Reply.fail("您已申请过试用，请等待审核");
                    }
                }
            } else if (serial.length() < 8) {
                return Reply.fail("请先输入正确的设备序号");
            } else if (store.first("monitorApplies", "serialNum", serial) != null
                    || store.first("monitors", "monSerNum", serial) != null) {
                return Reply.fail("该设备已提交申请或已绑定");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("phone", phone);
            apply.addProperty("appType", req.param("appType"));
            apply.addProperty("isTry", String.valueOf(isTry));
            apply.addProperty("serialNum", isTry ? "" : serial);
            apply.addProperty("state", "待审核");
            apply.addProperty("time", LocalDateTime.now().format(AccountApi.TIME));
            store.insert("monitorApplies", apply);
            return Reply.ok();
        });
    }

    /**
     * The gates a user may open (of one community, or of all when zid is ""): the doors of the
     * buildings of his bound rooms and the community gates of those rooms' communities.
     */
    static List<JsonObject> myGates(Store store, String phone, String zid) {
        List<JsonObject> gates = new ArrayList<>();
        for (JsonObject bind : store.where("houseBinds", "phone", phone)) {
            JsonObject room = store.first("rooms", "rid", str(bind, "rid"));
            if (room == null || (!zid.isEmpty() && !str(room, "zid").equals(zid))) {
                continue;
            }
            for (JsonObject gate : store.where("gates", "zid", str(room, "zid"))) {
                String bid = str(gate, "bid");
                if ((bid.isEmpty() || bid.equals(str(room, "bid"))) && !gates.contains(gate)) {
                    gates.add(gate);
                }
            }
        }
        return gates;
    }

    static List<JsonObject> unitDoors(Store store, String phone, String zid) {
        List<JsonObject> doors = new ArrayList<>();
        for (JsonObject gate : myGates(store, phone, zid.isEmpty() ? "-" : zid)) {
            if (str(gate, "kind").equals("unit")) {
                doors.add(gate);
            }
        }
        return doors;
    }
}
