// Stand-in for the app's server: exchange vouchers (兑换券) and the gifts they can be exchanged for.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Store.num;
import static stubserver.Store.str;

public class VoucherApi implements Api {
    // VoucherState: 1 a gift can be chosen, 10 chosen (to be fetched), 21 exchanged, 20 expired
    static final int CAN_CHOOSE = 1, CHOSEN = 10, EXPIRED = 20, EXCHANGED = 21;
    static final int PAGE_SIZE = 10;

    @Override
    public void routes(Router router, Store store) {
        // voucherRules: ruleId, ActivityRuleName, ShowExplain, exStartDtStr, exEndDtStr, LogoShowUrl, LogoShowName.
        // exVouchers: voucherId, phone, ruleId, VoucherState, VerifiCode, GetVoucherTime, RoomId, giftId
        // (the gift chosen or exchanged), ExchangeGoodTimeStr.
        // voucherGifts: exId, ruleId, exGoodName, exLogoName, exCount (how many there are), isLimit,
        // exLimit (how many one user may have), exMark, exLimitNotice
        router.get("api/AppActivity/GetMyExVoucheres/{token}/{page}", req -> {
            JsonObject user = store.signedIn(req);
            List<JsonObject> mine = store.where("exVouchers", "phone", str(user, "phone"));
            JsonArray details = new JsonArray();
            for (JsonObject v : Store.page(mine, req.param("page"), String.valueOf(PAGE_SIZE))) {
                details.add(voucher(store, v));
            }
            JsonObject o = Reply.ok();
            o.addProperty("userLoginPhone", str(user, "phone"));
            o.addProperty("userToken", req.param("token"));
            o.addProperty("totalCount", mine.size());
            o.add("details", details);
            return o;
        });

        router.get("api/AppActivity/GetMyExVoucher/{token}/{voucherId}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject v = mine(store, user, req.param("voucherId"));
            if (v == null) {
                return Reply.fail("未找到该兑换券");
            }
            JsonObject o = voucher(store, v);
            o.addProperty("isOk", 1);
            o.addProperty("errMsg", "");
            return o;
        });

        // the gifts of the voucher's activity, with how many more of each this user can still get
        router.get("api/AppActivity/GetVoucherGiftes/{token}/{vid}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject v = mine(store, user, req.param("vid"));
            if (v == null) {
                return Reply.fail("未找到该兑换券");
            }
            JsonArray gifts = new JsonArray();
            for (JsonObject g : store.where("voucherGifts", "ruleId", str(v, "ruleId"))) {
                JsonObject gift = Store.pick(g, "exId", "exGoodName", "exLogoName", "exCount", "isLimit", "exLimit", "exMark", "exLimitNotice");
                gift.addProperty("canExLeft", left(store, g, str(user, "phone")));
                gifts.add(gift);
            }
            JsonObject o = Reply.ok();
            o.addProperty("userToken", req.param("token"));
            o.addProperty("totalAmount", gifts.size());
            o.addProperty("VoucherState", num(v, "VoucherState"));
            o.addProperty("VoucherStateName", stateName(num(v, "VoucherState")));
            o.add("giftList", gifts);
            return o;
        });

        // submitOperType 1: choose the gift giftTypeId for the voucher (it is then fetched at the property)
        router.post("api/AppActivity/SubmitExVoucher", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject v = mine(store, user, req.param("exVoucherId"));
            if (v == null) {
                return Reply.fail("未找到该兑换券");
            }
            if (!req.param("submitOperType").equals("1")) {
                return Reply.fail("不支持的操作");
            }
            if (num(v, "VoucherState") != CAN_CHOOSE) {
                return Reply.fail("该兑换券" + stateName(num(v, "VoucherState")) + "，无法兑换");
            }
            JsonObject gift = store.first("voucherGifts", "exId", req.param("giftTypeId"));
            if (gift == null || !str(gift, "ruleId").equals(str(v, "ruleId"))) {
                return Reply.fail("请先选择兑换商品");
            }
            if (left(store, gift, str(user, "phone")) <= 0) {
                return Reply.fail(str(gift, "exLimitNotice").isEmpty() ? "该礼品已兑换完，请选择其他礼品" : str(gift, "exLimitNotice"));
            }
            v.addProperty("giftId", str(gift, "exId"));
            v.addProperty("VoucherState", CHOSEN);
            return Reply.ok();
        });
    }

    private static JsonObject mine(Store store, JsonObject user, String voucherId) {
        JsonObject v = store.first("exVouchers", "voucherId", voucherId);
        return v == null || !str(v, "phone").equals(str(user, "phone")) ? null : v;
    }

    /**
     * What is left of a gift: its count less those chosen or exchanged by anyone, and for a limited
     * gift no more than the user's own limit less what the user already has.
     */
    static int left(Store store, JsonObject gift, String phone) {
        int taken = 0, mine = 0;
        for (JsonObject v : store.where("exVouchers", "giftId", str(gift, "exId"))) {
            int state = num(v, "VoucherState");
            if (state == CHOSEN || state == EXCHANGED) {
                taken++;
                if (str(v, "phone").equals(phone)) {
                    mine++;
                }
            }
        }
        int left = num(gift, "exCount") - taken;
        if (gift.has("isLimit") && gift.get("isLimit").getAsBoolean()) {
            left = Math.min(left, num(gift, "exLimit") - mine);
        }
        return Math.max(0, left);
    }

    static String stateName(int state) {
        switch (state) {
            case CAN_CHOOSE:
                return "可兑换";
            case CHOSEN:
                return "已选择";
            case EXCHANGED:
                return "已兑换";
            case EXPIRED:
                return "已过期";
            default:
                return "不可用";
        }
    }

    static String stateMark(int state) {
        switch (state) {
            case CAN_CHOOSE:
                return "请在兑换截止前选择兑换礼品";
            case CHOSEN:
                return "请凭校验码到物业服务中心领取礼品";
            case EXCHANGED:
                return "礼品已领取";
            case EXPIRED:
                return "兑换券已过期";
            default:
                return "";
        }
    }

    /**
     * The voucher as the app's ExchangeVoucherModel: its activity, state, room and gift.
     */
    static JsonObject voucher(Store store, JsonObject v) {
        JsonObject o = Store.pick(v, "voucherId", "VerifiCode", "GetVoucherTime", "ExchangeGoodTimeStr");
        JsonObject rule = store.first("voucherRules", "ruleId", str(v, "ruleId"));
        if (rule != null) {
            for (String f : new String[]{"ActivityRuleName", "ShowExplain", "exStartDtStr", "exEndDtStr", "LogoShowUrl", "LogoShowName"}) {
                if (rule.has(f)) {
                    o.add(f, rule.get(f).deepCopy());
                }
            }
        }
        int state = num(v, "VoucherState");
        o.addProperty("VoucherState", state);
        o.addProperty("VoucherStateName", stateName(state));
        o.addProperty("VoucherStateMark", stateMark(state));
        JsonObject room = store.first("rooms", "rid", str(v, "RoomId"));
        if (room != null) {
            JsonObject zone = store.first("zones", "zid", str(room, "zid"));
            JsonObject building = store.first("buildings", "bid", str(room, "bid"));
            o.addProperty("ZoneId", str(room, "zid"));
            o.addProperty("ZoneName", zone == null ? "" : str(zone, "name"));
            o.addProperty("BanId", str(room, "bid"));
            o.addProperty("BanName", building == null ? "" : str(building, "name"));
            o.addProperty("RoomId", str(room, "rid"));
            o.addProperty("RoomNum", str(room, "rnum"));
        }
        JsonObject gift = store.first("voucherGifts", "exId", str(v, "giftId"));
        if (gift != null && state == CHOSEN) {
            o.addProperty("WantToExGoodName", str(gift, "exGoodName"));
        } else if (gift != null && state == EXCHANGED) {
            o.addProperty("ExchangeGoodName", str(gift, "exGoodName"));
        }
        return o;
    }
}
