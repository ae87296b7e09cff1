// Stand-in for the app's server: property bills, the reserve fund and prepayment, car fees, payment orders (left unpaid), points deductions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static stubserver.Store.num;
import static stubserver.Store.str;

public class BillApi implements Api {
    static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    static final String WX_PARTNER_ID = "1900000001";
    static final String ALIPAY_APP_ID = "2021000000000001";

    @Override
    public void routes(Router router, Store store) {
        // pointActivities: zid, activityCode (UsePayProperty, UsePayPropertySpe_ManageFee with speId =
        // the prepay type, UsePayPropertyStorage, UsePaySellBillForServer, ...), pointsPerYuan,
        // stepYuan, maxYuan (the most a payment may take off), typeIds (bill types it covers, "1,2")
        router.get("api/AppActivity/GetIsExistActivity/{token}/{zid}/{rid}/{activityCode}", req -> {
            store.signedIn(req);
            return activity(store, req.param("zid"), req.param("activityCode"), "") == null
                    ? Reply.fail("该小区暂无极光豆活动") : Reply.ok();
        });

        // the deductions the user's points allow: every stepYuan up to maxYuan, the points held and
        // payPrice (when above 0)
        router.post("api/AppActivity/GetCanPayDeducibleProportions", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject act = activity(store, req.param("zid"), req.param("activityCode"), req.param("speId"));
            if (act == null) {
                return Reply.fail("该小区暂无极光豆抵扣活动");
            }
            BigDecimal price = money(req.param("payPrice"));
            int points = points(store, str(user, "phone"));
            JsonArray options = new JsonArray();
            for (int yuan : deductions(act, points, price)) {
                JsonObject opt = new JsonObject();
                opt.addProperty("CanUsePoint", yuan * num(act, "pointsPerYuan"));
                opt.addProperty("PointDeduProPrice", yuan);
                options.add(opt);
            }
            JsonObject zone = store.first("zones", "zid", req.param("zid"));
            JsonObject o = Reply.ok();
            o.addProperty("userLoginPhone", str(user, "phone"));
            o.addProperty("userToken", req.param("token"));
            o.addProperty("zid", req.param("zid"));
            o.addProperty("zName", zone == null ? "" : str(zone, "name"));
            o.addProperty("curUserCanUsePoint", points);
            o.addProperty("curTotalPayProPrice", price == null ? 0 : price.floatValue());
            o.add("deduPros", options);
            return o;
        });

        // reserves: rid, proGoldForAll (the reserve fund held), proGoldDes
        router.get("api/Bill/GetFinProGold/{token}/{rid}", req -> {
            JsonObject user = store.signedIn(req);
            boundRoom(store, user, req);
            JsonObject reserve = store.first("reserves", "rid", req.param("rid"));
            if (reserve == null) {
                return Reply.fail("该房屋未开通备用金账户");
            }
            JsonObject o = Reply.ok();
            o.addProperty("proGoldDes", str(reserve, "proGoldDes"));
            o.addProperty("proGoldForAll", str(reserve, "proGoldForAll"));
            return o;
        });

        // bills: needPayId, rid, needPayName, needPayBillTime, needPayAmount, needPayTypeId, paid (0 or 1)
        router.get("api/Bill/GetFinanceNeedPay/{token}/{rid}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject room = boundRoom(store, user, req);
            List<JsonObject> unpaid = unpaid(store, req.param("rid"));
            JsonObject act = activity(store, str(room, "zid"), "UsePayProperty", "");
            List<String> pointTypes = act == null ? new ArrayList<>() : Arrays.asList(str(act, "typeIds").split(","));
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal pointable = BigDecimal.ZERO;
            for (JsonObject bill : unpaid) {
                total = total.add(money(str(bill, "needPayAmount")));
                if (pointTypes.contains(str(bill, "needPayTypeId"))) {
                    pointable = pointable.add(money(str(bill, "needPayAmount")));
                }
            }
            JsonObject o = Reply.ok();
            o.add("details", Store.pickAll(unpaid, "needPayId", "needPayName", "needPayBillTime", "needPayAmount", "needPayTypeId"));
            o.addProperty("needPayTotal", text(total));
            o.addProperty("explanInfo", unpaid.isEmpty() ? "暂无待缴费用"
                    : "共" + unpaid.size() + "笔待缴费用，合计" + text(total) + "元");
            o.addProperty("canUseAppPointTypeId", act == null ? "" : str(act, "typeIds"));
            o.addProperty("canUseAppPointTotal", text(pointable));
            return o;
        });

        // prepayTypes: payProId, zid, payProName, perPayTotal (the monthly amount; 0 = any amount)
        router.get("api/Bill/GetSpeTypesByRidWE/{token}/{rid}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject room = boundRoom(store, user, req);
            JsonArray types = new JsonArray();
            for (JsonObject t : store.where("prepayTypes", "zid", str(room, "zid"))) {
                JsonObject type = Store.pick(t, "payProId", "payProName", "perPayTotal");
                type.addProperty("isExistAct", prepayActivity(store, str(room, "zid"), str(t, "payProId")) == null ? 0 : 1);
                types.add(type);
            }
            JsonObject o = Reply.ok();
            o.add("payProTypes", types);
            return o;
        });

        // payOrders: billNo, phone, kind (Finance, PrePay or Car), rid or CarNo, zid, total, payUsePoint,
        // payUsePointForPrice, amount (what the SDK is asked for), payType (1 WeChat, 2 Alipay), state, time
        router.post("api/Bill/FinancePayStart", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject room = boundRoom(store, user, req);
            List<String> ids = new ArrayList<>();
            for (String id : req.param("needPayIds").split(",")) {
                if (!id.isEmpty()) {
                    ids.add(id);
                }
            }
            BigDecimal total = BigDecimal.ZERO;
            List<String> unpaidIds = new ArrayList<>();
            for (JsonObject bill : unpaid(store, req.param("rid"))) {
                unpaidIds.add(str(bill, "needPayId"));
                if (ids.contains(str(bill, "needPayId"))) {
                    total = total.add(money(str(bill, "needPayAmount")));
                }
            }
            if (ids.isEmpty() || !unpaidIds.containsAll(ids)) {
                return Reply.fail("账单已变更，请刷新后重试");
            }
            BigDecimal asked = money(req.param("needPayTotal"));
            if (asked == null || asked.compareTo(total) != 0) {
                return Reply.fail("缴费金额与账单不符，请刷新后重试");
            }
            JsonObject order = new JsonObject();
            order.addProperty("kind", "Finance");
            order.addProperty("rid", req.param("rid"));
            order.addProperty("zid", str(room, "zid"));
            order.addProperty("needPayIds", String.join(",", ids));
            return start(store, user, order, total,
                    activity(store, str(room, "zid"), "UsePayProperty", ""), req, "物业缴费 " + str(room, "rnum"));
        });

        router.post("api/Bill/FinancePrePayStart", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject room = boundRoom(store, user, req);
            BigDecimal total = money(req.param("payTotal"));
            if (total == null || total.signum() <= 0) {
                return Reply.fail("预存金额不正确");
            }
            String speId = "1".equals(req.param("isSpePre")) ? req.param("spePreId") : "0";
            JsonObject type = null;
            for (JsonObject t : store.where("prepayTypes", "zid", str(room, "zid"))) {
                if (str(t, "payProId").equals(speId)) {
                    type = t;
                }
            }
            if (!speId.equals("0") && type == null) {
                return Reply.fail("该预存类别不存在");
            }
            JsonObject order = new JsonObject();
            order.addProperty("kind", "PrePay");
            order.addProperty("rid", req.param("rid"));
            order.addProperty("zid", str(room, "zid"));
            order.addProperty("spePreId", speId);
            order.addProperty("spePreName", type == null ? req.param("spePreName") : str(type, "payProName"));
            return start(store, user, order, total, prepayActivity(store, str(room, "zid"), speId), req,
                    "预存备用金 " + str(room, "rnum"));
        });

        // payments (what was paid, shown as history): phone, billNo, billPay, payTimeStr, billDetail, payMethod
        router.get("api/Bill/GetUsersPayed/{token}/{page}/{size}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject o = Reply.ok();
            o.add("details", Store.pickAll(Store.page(store.where("payments", "phone", str(user, "phone")),
                    req.param("page"), req.param("size")), "billNo", "billPay", "payTimeStr", "billDetail", "payMethod"));
            return o;
        });

        // cars: CarNo, zid, CarState, NeedPay, ExtendInfo. carQueries: phone, CarNo, zid (the plates a
        // user has looked up)
        router.get("api/User/GetMyQueryCars/{token}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject o = Reply.ok();
            o.add("details", Store.pickAll(store.where("carQueries", "phone", str(user, "phone")), "CarNo"));
            return o;
        });

        router.get("api/Bill/GetCarNeedPay/{token}/{zid}/{carNo}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject car = car(store, req.param("zid"), req.param("carNo").trim());
            if (car == null) {
                return Reply.fail("未查询到该车辆的待缴费信息");
            }
            boolean queried = false;
            for (JsonObject q : store.where("carQueries", "phone", str(user, "phone"))) {
                queried |= str(q, "CarNo").equals(str(car, "CarNo"));
            }
            if (!queried) {
                JsonObject q = new JsonObject();
                q.addProperty("phone", str(user, "phone"));
                q.addProperty("CarNo", str(car, "CarNo"));
                q.addProperty("zid", req.param("zid"));
                store.insert("carQueries", q);
            }
            JsonObject o = Reply.ok();
            for (Map.Entry<String, com.google.gson.JsonElement> e : Store.pick(car, "CarNo", "CarState", "ExtendInfo", "NeedPay").entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
            return o;
        });

        router.post("api/Bill/CarPayStart", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject car = car(store, req.param("zid"), req.param("CarNo").trim());
            if (car == null) {
                return Reply.fail("未查询到该车辆的待缴费信息");
            }
            BigDecimal asked = money(req.param("payRMB"));
            if (asked == null || asked.compareTo(money(str(car, "NeedPay"))) != 0
                    || !req.param("CarState").equals(str(car, "CarState"))) {
                return Reply.fail("待缴费信息已变更，请重新查询");
            }
            JsonObject order = new JsonObject();
            order.addProperty("kind", "Car");
            order.addProperty("CarNo", str(car, "CarNo"));
            order.addProperty("zid", req.param("zid"));
            return start(store, user, order, asked, null, req, "车辆缴费 " + str(car, "CarNo"));
        });
    }

    /**
     * Makes an unpaid order for total less the points deduction asked (payUsePoint for
     * payUsePointForPrice yuan, as the activity allows), with the order string of the channel asked.
     */
    private static Object start(Store store, JsonObject user, JsonObject order, BigDecimal total, JsonObject act,
                                Request req, String subject) {
        String payType = req.param("payType");
        if (!payType.equals("1") && !payType.equals("2")) {
            return Reply.fail("不支持的支付方式");
        }
        int usePoint = req.param("payUsePoint").isEmpty() ? 0 : Integer.parseInt(req.param("payUsePoint"));
        int usePrice = req.param("payUsePointForPrice").isEmpty() ? 0 : Integer.parseInt(req.param("payUsePointForPrice"));
        if (usePoint > 0 || usePrice > 0) {
            int points = points(store, str(user, "phone"));
            if (act == null || !deductions(act, points, null).contains(usePrice)
                    || usePoint != usePrice * num(act, "pointsPerYuan")) {
                return Reply.fail("极光豆抵扣不可用，请重新选择");
            }
        }
        BigDecimal amount = total.subtract(BigDecimal.valueOf(usePrice));
        if (amount.signum() <= 0) {
            return Reply.fail("支付金额不正确");
        }
        String billNo = "PB" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%04d", store.rows("payOrders").size() + 1);
        order.addProperty("billNo", billNo);
        order.addProperty("phone", str(user, "phone"));
        order.addProperty("total", text(total));
        order.addProperty("payUsePoint", usePoint);
        order.addProperty("payUsePointForPrice", usePrice);
        order.addProperty("amount", text(amount));
        order.addProperty("payType", payType);
        order.addProperty("state", "待支付");
        order.addProperty("time", LocalDateTime.now().format(AccountApi.TIME));
        store.insert("payOrders", order);

        JsonObject o = Reply.ok();
        o.addProperty("billNo", billNo);
        if (payType.equals("2")) {
            o.addProperty("alipayAppPrepayOrderStr", alipayOrder(billNo, text(amount), subject));
        } else {
            o.addProperty("wxAppPrepayStr", wxOrder(billNo));
        }
        return o;
    }

    // Alipay's app-pay order string; the signature is a digest made here (no merchant key exists).
    private static String alipayOrder(String billNo, String amount, String subject) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", billNo);
        biz.addProperty("total_amount", amount);
        biz.addProperty("subject", subject);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> p = new TreeMap<>();
        p.put("app_id", ALIPAY_APP_ID);
        p.put("biz_content", biz.toString());
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", LocalDateTime.now().format(AccountApi.TIME));
        p.put("version", "1.0");
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            s.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        return s + "sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(digest("SHA-256", s.toString())), StandardCharsets.UTF_8);
    }

    // WeChat's app-pay parameters, as the JSON the app parses again into a PayModel.
    private static String wxOrder(String billNo) {
        Map<String, String> p = new TreeMap<>();
        p.put("appid", WX_APP_ID);
        p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        p.put("package", "Sign=WXPay");
        p.put("partnerid", WX_PARTNER_ID);
        // WeChat Pay issues the prepayid from its unified order call, but this stub builds it from
        // the bill number without contacting WeChat.
        p.put("prepayid", "wx" + billNo);
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            s.append(s.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        // WeChat Pay's v2 signing appends "&key=" and the merchant's API key to this sorted string
        // before taking the uppercase MD5, but this stub hashes the pairs alone.
        StringBuilder sign = new StringBuilder();
        for (byte b : digest("MD5", s.toString())) {
            sign.append(String.format("%02X", b));
        }
        JsonObject o = new JsonObject();
        p.forEach(o::addProperty);
        o.addProperty("sign", sign.toString());
        return o.toString();
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The request's room ("rid"), which must be bound to the user.
     */
    private static JsonObject boundRoom(Store store, JsonObject user, Request req) {
        JsonObject room = HouseApi.boundRoom(store, str(user, "phone"), req.param("rid"));
        if (room == null) {
            throw new Reply.Refusal("您未绑定该房屋");
        }
        return room;
    }

    private static List<JsonObject> unpaid(Store store, String rid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bill : store.where("bills", "rid", rid)) {
            if (num(bill, "paid") == 0) {
                list.add(bill);
            }
        }
        return list;
    }

    private static JsonObject car(Store store, String zid, String carNo) {
        for (JsonObject car : store.where("cars", "zid", zid)) {
            if (str(car, "CarNo").equalsIgnoreCase(carNo)) {
                return car;
            }
        }
        return null;
    }

    /**
     * The community's activity of this code (for UsePayPropertySpe_ManageFee the one of that prepay type), or null.
     */
    static JsonObject activity(Store store, String zid, String code, String speId) {
        for (JsonObject act : store.where("pointActivities", "zid", zid)) {
            if (str(act, "activityCode").equals(code)
                    && (!code.equals("UsePayPropertySpe_ManageFee") || str(act, "speId").equals(speId))) {
                return act;
            }
        }
        return null;
    }

    // a prepay of one type ("0" = of any type) takes the points of its own activity
    private static JsonObject prepayActivity(Store store, String zid, String speId) {
        return speId.equals("0") ? activity(store, zid, "UsePayPropertyStorage", "")
                : activity(store, zid, "UsePayPropertySpe_ManageFee", speId);
    }

    /**
     * The yuan that may be taken off: every stepYuan up to maxYuan, the points held and the price (if above 0).
     */
    static List<Integer> deductions(JsonObject act, int points, BigDecimal price) {
        int max = Math.min(num(act, "maxYuan"), points / Math.max(1, num(act, "pointsPerYuan")));
        if (price != null && price.signum() > 0) {
            max = Math.min(max, price.setScale(0, RoundingMode.DOWN).intValue());
        }
        List<Integer> list = new ArrayList<>();
        for (int yuan = Math.max(1, num(act, "stepYuan")); yuan <= max; yuan += Math.max(1, num(act, "stepYuan"))) {
            list.add(yuan);
        }
        return list;
    }

    /**
     * The points a user holds: the sum of the pointDetails ledger.
     */
    static int points(Store store, String phone) {
        int sum = 0;
        for (JsonObject row : store.where("pointDetails", "AppUserLoginPhone", phone)) {
            sum += num(row, "PointDetail");
        }
        return sum;
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String text(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
