// Stand-in for the app's server: feedback and repair reports (报事报修), their states and the community's public areas.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.num;
import static stubserver.Store.str;

public class FeedbackApi implements Api {
    // feedbackType as the app sends it: 0 feedback (意见反馈), 1 repair of one's room, 2 repair of a public area
    static final String[] TYPE_NAMES = {"意见反馈", "住宅报修", "公共区域报修"};
    // isDetail, the report's state: 30 waits for the user to confirm (40) or reopen (50) it
    static final int WAITING = 0, HANDLING = 10, TO_CONFIRM = 30, DONE = 40, REOPENED = 50;
    static final int PAGE_SIZE = 10;

    @Override
    public void routes(Router router, Store store) {
        // feedbacks: Id, userPhone (the account), phone (the contact given), feedbackType, zid, bid,
        // rid (type 1), aid / areaName (type 2), exceptTime, content, mac, feedbackTime, isDetail,
        // platFeedBack, platFeedBackTimeStr (the property's reply), upFiles [{fileUrl}]
        router.post("api/Com/SubmitFeedback", req -> {
            JsonObject user = store.signedIn(req);
            String type = req.param("feedbackType");
            if (!type.equals("0") && !type.equals("1") && !type.equals("2")) {
                return Reply.fail("未知的反馈类型");
            }
            if (req.param("phone").length() < 11) {
                return Reply.fail("请先输入正确的联系方式");
            }
            if (req.param("content").isEmpty()) {
                return Reply.fail("请先输入反馈内容");
            }
            JsonObject row = new JsonObject();
            if (type.equals("1")) {
                JsonObject room = store.first("rooms", "rid", req.param("rid"));
                if (room == null || !HouseApi.isBound(store.where("houseBinds", "phone", str(user, "phone")), req.param("rid"))) {
                    return Reply.fail("请先选择个人住宅");
                }
                row.addProperty("zid", str(room, "zid"));
                row.addProperty("bid", str(room, "bid"));
                row.addProperty("rid", str(room, "rid"));
            } else if (type.equals("2")) {
                if (store.first("zones", "zid", req.param("zid")) == null) {
                    return Reply.fail("请先选择小区");
                }
                String areaName = req.param("areaName");
                if (req.param("isSysArea").equals("1")) {
                    JsonObject area = store.first("publicAreas", "Id", req.param("aid"));
                    if (area == null || !str(area, "zid").equals(req.param("zid"))) {
                        return Reply.fail("该公共区域不存在");
                    }
                    row.addProperty("aid", str(area, "Id"));
                    areaName = str(area, "publicAreaName");
                }
                if (areaName.isEmpty()) {
                    return Reply.fail("请先选择/填写公共区域信息");
                }
                row.addProperty("zid", req.param("zid"));
                row.addProperty("areaName", areaName);
            } else {
                row.addProperty("zid", req.param("zid"));
            }
            int next = store.rows("feedbacks").size() + 1;
            while (store.first("feedbacks", "Id", "fb" + next) != null) {
                next++;
            }
            row.addProperty("Id", "fb" + next);
            row.addProperty("userPhone", str(user, "phone"));
            row.addProperty("phone", req.param("phone"));
            row.addProperty("feedbackType", Integer.parseInt(type));
            row.addProperty("exceptTime", req.param("exceptTime"));
            row.addProperty("content", req.param("content"));
            row.addProperty("mac", req.param("mac"));
            row.addProperty("feedbackTime", LocalDateTime.now().format(AccountApi.TIME));
            row.addProperty("isDetail", WAITING);
            row.add("upFiles", new JsonArray());
            store.insert("feedbacks", row);
            JsonObject o = Reply.ok();
            o.addProperty("fdid", str(row, "Id"));
            return o;
        });

        // the user's feedback of one kind (the app asks for kind 0), newest first
        router.get("api/Com/GetFeedBacks/{token}/{type}", req -> {
            JsonObject user = store.signedIn(req);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject row : newestFirst(store.where("feedbacks", "userPhone", str(user, "phone")))) {
                if (str(row, "feedbackType").equals(req.param("type"))) {
                    mine.add(row);
                }
            }
            return list(store, mine, mine.size());
        });

        // the user's repair reports (kinds 1 and 2), newest first, PAGE_SIZE a page
        router.get("api/Com/GetFeedBacksForRepair/{token}/{page}", req -> {
            JsonObject user = store.signedIn(req);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject row : newestFirst(store.where("feedbacks", "userPhone", str(user, "phone")))) {
                if (num(row, "feedbackType") != 0) {
                    mine.add(row);
                }
            }
            return list(store, Store.page(mine, req.param("page"), String.valueOf(PAGE_SIZE)), mine.size());
        });

        // one feedback or report of the user's, with its state, the reply and the pictures
        router.get("api/Com/GetFeedBackDetail/{token}/{id}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject row = store.first("feedbacks", "Id", req.param("id"));
            if (row == null || !str(row, "userPhone").equals(str(user, "phone"))) {
                return Reply.fail("未找到该反馈");
            }
            JsonObject o = Reply.ok();
            for (String f : new String[]{"phone", "content", "feedbackTime", "platFeedBack", "platFeedBackTimeStr", "isDetail"}) {
                if (row.has(f)) {
                    o.add(f, row.get(f).deepCopy());
                }
            }
            o.addProperty("feedbackTypeName", typeName(row));
            o.addProperty("serviceSpace", serviceSpace(store, row));
            o.addProperty("isDetailStr", stateName(num(row, "isDetail")));
            o.add("upFiles", row.has("upFiles") ? row.get("upFiles").deepCopy() : new JsonArray());
            return o;
        });

        // the user's answer to a report awaiting confirmation: 40 done, 50 not solved (handled again).
        router.post("api/Com/UpFeedbackState", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject row = store.first("feedbacks", "Id", req.param("fbid"));
            if (row == null || !str(row, "userPhone").equals(str(user, "phone"))) {
                return Reply.fail("未找到该报事报修");
            }
            String to = req.param("fbToState");
            if (num(row, "isDetail") != TO_CONFIRM) {
                return Reply.fail("该报事报修当前无需确认");
            }
            if (!to.equals(String.valueOf(DONE)) && !to.equals(String.valueOf(REOPENED))) {
                return Reply.fail("无效的处理状态");
            }
            row.addProperty("isDetail", Integer.parseInt(to));
            return Reply.ok();
        });

        // publicAreas: Id, zid, publicAreaName
        router.get("api/Com/GetZonePublicAreaList/{token}/{zid}", req -> {
            store.signedIn(req);
            JsonObject o = Reply.ok();
            o.add("details", Store.pickAll(store.where("publicAreas", "zid", req.param("zid")), "Id", "publicAreaName"));
            return o;
        });
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> str(b, "feedbackTime").compareTo(str(a, "feedbackTime")));
        return sorted;
    }

    private static JsonObject list(Store store, List<JsonObject> rows, int total) {
        JsonArray items = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = Store.pick(row, "Id", "phone", "content", "feedbackTime", "feedbackType",
                    "platFeedBack", "platFeedBackTimeStr", "isDetail");
            JsonObject zone = store.first("zones", "zid", str(row, "zid"));
            item.addProperty("zoneName", zone == null ? "" : str(zone, "name"));
            item.addProperty("feedbackTypeName", typeName(row));
            item.addProperty("isDetailStr", stateName(num(row, "isDetail")));
            item.addProperty("isPublicArea", num(row, "feedbackType") == 2 ? 1 : 0);
            item.addProperty("publicAreaName", str(row, "areaName"));
            item.addProperty("serviceSpace", serviceSpace(store, row));
            items.add(item);
        }
        JsonObject o = Reply.ok();
        o.addProperty("total", total);
        o.add("myFeedBacks", items);
        return o;
    }

    static String typeName(JsonObject row) {
        int type = num(row, "feedbackType");
        return type >= 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : "";
    }

    static String stateName(int state) {
        switch (state) {
            case WAITING:
                return "待处理";
            case HANDLING:
                return "处理中";
            case TO_CONFIRM:
                return "已处理，待您确认";
            case DONE:
                return "已完成";
            case REOPENED:
                return "未解决，重新处理中";
            default:
                return "";
        }
    }

    // where the work is: community + building + room, or community + public area
    static String serviceSpace(Store store, JsonObject row) {
        JsonObject zone = store.first("zones", "zid", str(row, "zid"));
        String space = zone == null ? "" : str(zone, "name");
        if (num(row, "feedbackType") == 1) {
            JsonObject building = store.first("buildings", "bid", str(row, "bid"));
            JsonObject room = store.first("rooms", "rid", str(row, "rid"));
            space += (building == null ? "" : str(building, "name")) + (room == null ? "" : str(room, "rnum"));
        } else if (num(row, "feedbackType") == 2) {
            space += str(row, "areaName");
        }
        return space;
    }
}
