// Stand-in for the app's server: partner stores, their activities, buying into one (an order left unpaid) and the activities a user joined.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.num;
import static stubserver.Store.str;

public class StoreApi implements Api {
    static final String[] STORE = {"storeId", "storeName", "storeTypeNameList", "storeAddress", "storeConName",
            "storeConPhone", "businessDtShow", "storeMarkInfo"};
    static final String[] ACTIVITY_ROW = {"Id", "activityName", "briefIntroduction", "markInfo", "activityPrice",
            "originalPrice", "discountPer", "activityShowPicUrl", "storeId", "isOnlyShowCantBuy", "isLinkHtmlPage", "htmlPageUrl"};
    static final String[] ACTIVITY = {"Id", "activityName", "detailIntroduction", "markInfo", "activityPrice",
            "originalPrice", "discountPer", "totalCanBuy", "isLimitBuy", "perPersonCanBuy", "storeActivityPics",
            "isOnlyShowCantBuy", "isLinkHtmlPage", "htmlPageUrl"};
    static final String[] ATTENDED = {"billNo", "deliverCode", "activityPrice", "billStatus", "billStateName"};
    // a bill counts towards the purchase limits once paid (billStatus 50 paid, 55 used at the store)
    static final int PAID = 50;
    static final int PAGE_SIZE = 10;

    @Override
    public void routes(Router router, Store store) {
        // stores: the STORE fields and storePics [{Id, picIndex, picShowPath}]
        router.get("api/StoreAround/GetStoreInfo/{token}/{sid}", req -> {
            store.signedIn(req);
            JsonObject s = store.first("stores", "storeId", req.param("sid"));
            if (s == null) {
                return Reply.fail("未找到该商家");
            }
            JsonObject o = Reply.ok();
            JsonObject fields = Store.pick(s, STORE);
            for (String f : fields.keySet()) {
                o.add(f, fields.get(f));
            }
            JsonArray activities = new JsonArray();
            for (JsonObject a : store.where("storeActivities", "storeId", str(s, "storeId"))) {
                JsonObject row = Store.pick(a, ACTIVITY_ROW);
                row.addProperty("storeName", str(s, "storeName"));
                activities.add(row);
            }
            o.add("storeActivities", activities);
            o.add("storePics", s.has("storePics") ? s.get("storePics").deepCopy() : new JsonArray());
            return o;
        });

        // storeActivities: storeId and the ACTIVITY/ACTIVITY_ROW fields; the counts bought come from storeActivityBills
        router.get("api/StoreAround/GetStoreActivityInfo/{token}/{aid}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject a = store.first("storeActivities", "Id", req.param("aid"));
            if (a == null) {
                return Reply.fail("未找到该活动");
            }
            JsonObject o = Reply.ok();
            JsonObject fields = Store.pick(a, ACTIVITY);
            for (String f : fields.keySet()) {
                o.add(f, fields.get(f));
            }
            if (!o.has("storeActivityPics")) {
                o.add("storeActivityPics", new JsonArray());
            }
            o.addProperty("buyedCount", bought(store, a, null));
            o.addProperty("personBuyedCount", bought(store, a, str(user, "phone")));
            return o;
        });

        // storeActivityBills: billNo, aid, phone, payType, payRMB, needPayTotal, payUsePoint, deliverCode, billStatus, billStateName
        router.post("api/Bill/StoreActivityPayStart", req -> {
            JsonObject user = store.signedIn(req);
            String phone = str(user, "phone");
            JsonObject a = store.first("storeActivities", "Id", req.param("aid"));
            if (a == null || num(a, "isLinkHtmlPage") == 1) {
                return Reply.fail("未找到该活动");
            }
            if (num(a, "isOnlyShowCantBuy") == 1) {
                return Reply.fail("该活动暂不可购买");
            }
            if (num(a, "totalCanBuy") > 0 && bought(store, a, null) >= num(a, "totalCanBuy")) {
                return Reply.fail("已超过总购买数量");
            }
            if (num(a, "isLimitBuy") == 1 && num(a, "perPersonCanBuy") > 0
                    && bought(store, a, phone) >= num(a, "perPersonCanBuy")) {
                return Reply.fail("已超过您可购买的数量");
            }
            String payType = req.param("payType");
            if (!payType.equals("1") && !payType.equals("2")) {
                return Reply.fail("不支持的支付方式");
            }
            double price = a.get("activityPrice").getAsDouble();
            double total;
            try {
                total = Double.parseDouble(req.param("needPayTotal"));
            } catch (NumberFormatException e) {
                total = -1;
            }
            // one place in the activity per order, paid in money only (payUsePoint is "0")
            if (Math.abs(total - price) > 0.001 || !req.param("payUsePoint").equals("0")) {
                return Reply.fail("支付金额有误，请重新进入");
            }
            int seq = store.rows("storeActivityBills").size() + 1;
            String billNo = String.format("SA%08d", 20240000 + seq);
            JsonObject bill = new JsonObject();
            bill.addProperty("billNo", billNo);
            bill.addProperty("aid", str(a, "Id"));
            bill.addProperty("phone", phone);
            bill.addProperty("payType", payType);
            bill.addProperty("payRMB", req.param("payRMB"));
            bill.addProperty("needPayTotal", req.param("needPayTotal"));
            bill.addProperty("payUsePoint", req.param("payUsePoint"));
            bill.addProperty("activityPrice", price);
            bill.addProperty("deliverCode", String.format("%06d", (billNo.hashCode() & 0x7fffffff) % 1000000));
            bill.addProperty("billStatus", 0);
            bill.addProperty("billStateName", "待支付");
            store.insert("storeActivityBills", bill);

            JsonObject o = Reply.ok();
            o.addProperty("billNo", billNo);
            String amount = String.format("%.2f", price);
            if (payType.equals("2")) {
                // The sign parameter here is fixed text and nothing is signed, unlike an app order
                // string built with Alipay's server-side SDK, where sign is an RSA2 signature over
                // the other parameters that Alipay verifies before it takes a payment.
                o.addProperty("alipayAppPrepayOrderStr", "app_id=2021000000000000&biz_content="
                        + encode("{\"out_trade_no\":\"" + billNo + "\",\"total_amount\":\"" + amount + "\",\"subject\":\""
                        + str(a, "activityName") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}")
                        + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0&sign=" + encode("stand-in"));
            } else {
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", "YOUR_WECHAT_APP_ID");
                wx.addProperty("partnerid", "1900000109");
                wx.addProperty("prepayid", "wx" + billNo);
                wx.addProperty("package", "Sign=WXPay");
                wx.addProperty("noncestr", Integer.toHexString(billNo.hashCode()));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is fixed text, whereas WeChat Pay expects a signature computed over the
                // other prepay fields with the merchant key and checks it when the app opens the
                // payment.
                wx.addProperty("sign", "stand-in");
                o.addProperty("wxAppPrepayStr", wx.toString());
            }
            return o;
        });

        // the user's orders for store activities, newest first, PAGE_SIZE a page
        router.get("api/StoreAround/GetMyAttendActivity/{token}/{page}", req -> {
            JsonObject user = store.signedIn(req);
            List<JsonObject> mine = new ArrayList<>(store.where("storeActivityBills", "phone", str(user, "phone")));
            java.util.Collections.reverse(mine);
            JsonArray details = new JsonArray();
            for (JsonObject bill : Store.page(mine, req.param("page"), String.valueOf(PAGE_SIZE))) {
                JsonObject row = Store.pick(bill, ATTENDED);
                JsonObject a = store.first("storeActivities", "Id", str(bill, "aid"));
                JsonObject s = a == null ? null : store.first("stores", "storeId", str(a, "storeId"));
                row.addProperty("aName", a == null ? "" : str(a, "activityName"));
                row.addProperty("sName", s == null ? "" : str(s, "storeName"));
                details.add(row);
            }
            JsonObject o = Reply.ok();
            o.add("details", details);
            return o;
        });
    }

    // paid places in an activity, all users' or one user's
    private static int bought(Store store, JsonObject activity, String phone) {
        int n = 0;
        for (JsonObject bill : store.where("storeActivityBills", "aid", str(activity, "Id"))) {
            if (num(bill, "billStatus") >= PAID && (phone == null || str(bill, "phone").equals(phone))) {
                n++;
            }
        }
        return n;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
