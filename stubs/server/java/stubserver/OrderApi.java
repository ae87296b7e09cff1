// Stand-in for the app's server: "居家乐购" ordering (the community's items, orders, meal tickets and their use).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import static stubserver.Store.num;
import static stubserver.Store.str;

public class OrderApi implements Api {
    static final int PAGE_SIZE = 10;
    // item types: 1 groceries, 2 a meal, 3 a meal ticket (totalCanUseCount meals), 4 goods
    static final int MEAL = 2;
    static final int TICKET = 3;
    // order states (BillState): unpaid, paid and awaiting delivery, received, paid and usable,
    // done (eaten or ticket used up), ticket partly used, cancelled
    static final int UNPAID = 50, DELIVERING = 51, RECEIVED = 52, USABLE = 54, DONE = 55, IN_USE = 56, CANCELLED = 58;
    // pay channels (payType): 1 WeChat, 2 Alipay, 6 meal ticket, 7 ticket + WeChat, 8 ticket + Alipay
    static final String BY_TICKET = "6";

    // sellServers: the ITEM fields (the app's GetServerInfoModeDetail), plus totalCanUseCount and
    // perGoodPrice of a ticket
    static final String[] ITEM = {"Id", "zid", "IsCantOrder", "OrderDateStr", "OrderDateStStr", "OrderDateEdStr",
            "OrderTimeStr", "OrderStateDes", "ExpetServiceTimeStr", "GoodDes", "RullDes", "isHaveLogo", "logoShowPath",
            "bgShowPath", "GoodName", "itemType", "itemTypeName", "TotalCanOrder", "SellPrice", "SellPriceForBind",
            "deliverServerPrice", "warnOrderMsg", "isWarnBeforOrderInt"};

    private final Random random = new Random();

    @Override
    public void routes(Router router, Store store) {
        router.get("api/SellOrder/GetServerInfo/{token}/{zid}", req -> {
            JsonObject user = store.signedIn(req);
            JsonArray details = new JsonArray();
            for (JsonObject item : store.where("sellServers", "zid", req.param("zid"))) {
                details.add(item(store, user, item));
            }
            JsonObject o = Reply.ok();
            o.addProperty("token", req.param("token"));
            o.addProperty("totalCount", details.size());
            o.add("details", details);
            return o;
        });

        // one item, as the home tab's adverts link to it
        router.get("api/SellOrder/GetSingleServerInfo/{token}/{id}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject item = store.first("sellServers", "Id", req.param("id"));
            if (item == null) {
                return Reply.fail("该服务不存在");
            }
            JsonObject o = item(store, user, item);
            o.addProperty("isOk", 1);
            o.addProperty("errMsg", "");
            return o;
        });

        router.get("api/SellOrder/CheckServerCanGetIn/{token}/{id}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject item = store.first("sellServers", "Id", req.param("id"));
            if (item == null) {
                return Reply.fail("该服务不存在");
            }
            String refusal = refusal(store, user, item);
            return refusal == null ? Reply.ok() : Reply.fail(refusal);
        });

        // whether the user may buy the item for this place, and at what price
        router.get("api/SellOrder/CheckIsGetInServer/{token}/{zid}/{id}/{idType}/{mId}/{deliver}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject item = store.first("sellServers", "Id", req.param("id"));
            if (item == null || !str(item, "zid").equals(req.param("zid"))) {
                return Reply.fail("该服务不存在");
            }
            JsonObject place = AddressApi.place(store, user, req.param("idType"), req.param("mId"));
            if (place == null) {
                return Reply.fail("收货地址不存在");
            }
            JsonObject o = Reply.ok();
            o.addProperty("noticeMsg", "");
            String refusal = refusal(store, user, item, place);
            o.addProperty("isCanBuy", refusal == null ? 1 : 0);
            if (refusal != null) {
                o.addProperty("noticeMsg", refusal);
            }
            o.addProperty("sellPrice", item.get("SellPrice").getAsDouble());
            o.addProperty("finSellPrice", price(item, place));
            o.addProperty("deliverPrice", deliverPrice(item, req.param("deliver")));
            return o;
        });

        // Starts paying for a new order of the item: left unpaid for WeChat and Alipay (nothing
        // here marks it paid); paid at once by a meal ticket (channel 6), whose use is deducted.
        router.post("api/Bill/BillOrderPayStart", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject item = store.first("sellServers", "Id", req.param("serverId"));
            if (item == null) {
                return Reply.fail("该服务不存在");
            }
            JsonObject place = AddressApi.place(store, user, req.param("idType"), req.param("aid"));
            if (place == null) {
                return Reply.fail("收货地址不存在");
            }
            String refusal = refusal(store, user, item, place);
            if (refusal != null) {
                return Reply.fail(refusal);
            }
            double total = price(item, place);
            if (Math.abs(number(req.param("needPayTotal")) - total) > 0.005) {
                return Reply.fail("订单金额有误，请重新下单");
            }
            String payType = req.param("payType");
            boolean byTicket = "1".equals(req.param("isPayByMeakTicket"));
            if (!(byTicket ? payType.matches("[678]") && num(item, "itemType") == MEAL : payType.matches("[12]"))) {
                return Reply.fail("不支持的支付方式");
            }
            int usePoints = (int) number(req.param("payUsePoint"));
            if (usePoints > points(store, user)) {
                return Reply.fail("极光豆不足");
            }
            JsonObject ticket = null;
            if (byTicket) {
                ticket = store.first("sellOrders", "Id", req.param("sellTicketId"));
                if (ticket == null || !str(ticket, "phone").equals(str(user, "phone")) || !usable(store, ticket)
                        || !str(ticket, "zid").equals(str(item, "zid"))) {
                    return Reply.fail("该订餐套票不可用");
                }
            }
            List<JsonObject> orders = store.rows("sellOrders");
            LocalDateTime now = LocalDateTime.now();
            JsonObject order = new JsonObject();
            order.addProperty("BillNo", now.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", orders.size() + 1));
            order.addProperty("Id", "so" + str(order, "BillNo"));
            order.addProperty("phone", str(user, "phone"));
            order.addProperty("sellResId", str(item, "Id"));
            order.addProperty("zid", str(item, "zid"));
            order.addProperty("DeliveryCode", String.valueOf(100000 + random.nextInt(900000)));
            order.addProperty("BillState", payType.equals(BY_TICKET) ? USABLE : UNPAID);
            order.addProperty("TotalPrice", total);
            order.addProperty("isNeedDeliver", "1".equals(req.param("isNeedDeliver")));
            order.addProperty("deliverServerPrice", deliverPrice(item, req.param("isNeedDeliver")));
            order.addProperty("idType", num(place, "idType"));
            order.addProperty("aid", str(place, "mId"));
            order.addProperty("OrderAdd", str(place, "mAddress"));
            order.addProperty("orderTime", now.format(AccountApi.TIME));
            order.addProperty("payType", payType);
            order.addProperty("payUsePoint", usePoints);
            order.addProperty("payUsePointForPrice", (int) number(req.param("payUsePointForPrice")));
            order.addProperty("sellTicketId", ticket == null ? "" : str(ticket, "Id"));
            order.addProperty("totalUsedCount", 0);
            if (place.has("rNum")) {
                for (String f : new String[]{"bid", "bName", "rNum"}) {
                    order.addProperty(f, str(place, f));
                }
                order.addProperty("rid", str(place, "mId"));
            }
            store.insert("sellOrders", order);

            JsonObject o = Reply.ok();
            o.addProperty("billNo", str(order, "BillNo"));
            if (payType.equals(BY_TICKET)) {
                useTicket(store, ticket, order, item, now);
                return o;
            }
            // what is left for WeChat or Alipay: the order less the points, or with a ticket the delivery
            double due = byTicket ? order.get("deliverServerPrice").getAsDouble()
                    : total - number(req.param("payUsePointForPrice"));
            String amount = String.format("%.2f", due);
            if (payType.equals("1") || payType.equals("7")) {
                JsonObject wx = new JsonObject();
                wx.addProperty("partnerid", "1900000109");
                // Unlike WeChat Pay, which issues the prepayid from its own unified-order call,
                // this stub builds it locally from the bill number and a random number, so WeChat
                // Pay will not recognise it.
                wx.addProperty("prepayid", "wx" + str(order, "BillNo") + random.nextInt(10000));
                wx.addProperty("package", "Sign=WXPay");
                wx.addProperty("noncestr", Long.toHexString(random.nextLong()));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign here is random upper-case hex, unlike WeChat Pay, which checks a
                // signature computed over the other fields with the merchant key; WeChat will
                // reject a payment started with it.
                wx.addProperty("sign", Long.toHexString(random.nextLong()).toUpperCase());
                o.addProperty("wxAppPrepayStr", wx.toString());
            } else {
                // Unlike a real Alipay app-pay order string, this one has no sign or sign_type,
                // and it puts out_trade_no, total_amount and subject at the top level instead of
                // inside biz_content, so Alipay cannot complete a payment from it.
                o.addProperty("alipayAppPrepayOrderStr", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no="
                        + str(order, "BillNo") + "&total_amount=" + amount + "&subject=" + str(item, "GoodName"));
            }
            return o;
        });

        // sellOrders: the fields listed in order(); orders of all kinds, newest first
        router.get("api/SellOrder/GetSellOrderInfo/{token}/{page}", req -> {
            JsonObject user = store.signedIn(req);
            return orders(store, req, mine(store, user, 0, false, ""));
        });

        // one kind of order; "1" keeps the usable ones only; the ticket chooser adds the community
        Router.Handler kind = req -> {
            JsonObject user = store.signedIn(req);
            return orders(store, req, mine(store, user, (int) number(req.param("itemType")),
                    req.param("usable").equals("1"), req.param("zid")));
        };
        router.get("api/SellOrder/GetSellMealOrder/{token}/{page}/{itemType}/{usable}", kind);
        router.get("api/SellOrder/GetSellMealOrder/{token}/{page}/{itemType}/{usable}/{zid}", kind);

        // sellTicketUses: Id, ticketId, qrCodeScanDtStr, showMark, orderBillNo (an order the use
        // paid for), cancelled (true once that order was cancelled)
        router.get("api/SellOrder/GetSellTicketOrderUsedInfo/{token}/{id}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject ticket = store.first("sellOrders", "Id", req.param("id"));
            JsonObject item = ticket == null ? null : store.first("sellServers", "Id", str(ticket, "sellResId"));
            if (item == null || !str(ticket, "phone").equals(str(user, "phone")) || num(item, "itemType") != TICKET) {
                return Reply.fail("订单不存在");
            }
            List<JsonObject> uses = new ArrayList<>();
            for (JsonObject use : store.where("sellTicketUses", "ticketId", str(ticket, "Id"))) {
                if (!"true".equals(str(use, "cancelled"))) {
                    uses.add(0, use);
                }
            }
            JsonObject o = Reply.ok();
            o.addProperty("token", req.param("token"));
            o.addProperty("totalCanUseCount", num(item, "totalCanUseCount"));
            o.addProperty("totalUsedCount", num(ticket, "totalUsedCount"));
            o.addProperty("perGoodPrice", item.get("perGoodPrice").getAsDouble());
            o.add("detailInfos", Store.pickAll(uses, "Id", "showMark", "qrCodeScanDtStr"));
            return o;
        });

        // confirms that delivered goods arrived
        router.post("api/SellOrder/ComfireServered", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject order = order(store, user, req.param("soBillNo"));
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            if (num(order, "BillState") != DELIVERING) {
                return Reply.fail(num(order, "BillState") == UNPAID ? "订单尚未支付" : "该订单无需确认收货");
            }
            if (!str(order, "DeliveryCode").equals(req.param("soDelCode"))) {
                return Reply.fail("核销码错误");
            }
            order.addProperty("BillState", RECEIVED);
            return Reply.ok();
        });

        // cancels a meal not yet eaten (a ticket use that paid it comes back) or a ticket's unused meals
        router.post("api/SellOrder/CancelServered", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject order = order(store, user, req.param("soBillNo"));
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            int type = num(store.first("sellServers", "Id", str(order, "sellResId")), "itemType");
            int state = num(order, "BillState");
            boolean can = type == MEAL ? state == UNPAID || state == USABLE
                    : type == TICKET && (state == USABLE || state == IN_USE);
            if (!can) {
                return Reply.fail("该订单当前状态不可取消");
            }
            order.addProperty("BillState", CANCELLED);
            if (str(order, "payType").equals(BY_TICKET)) {
                JsonObject ticket = store.first("sellOrders", "Id", str(order, "sellTicketId"));
                for (JsonObject use : store.where("sellTicketUses", "orderBillNo", str(order, "BillNo"))) {
                    use.addProperty("cancelled", true);
                }
                if (ticket != null) {
                    int used = num(ticket, "totalUsedCount") - 1;
                    ticket.addProperty("totalUsedCount", used);
                    if (num(ticket, "BillState") != CANCELLED) {
                        ticket.addProperty("BillState", used == 0 ? USABLE : IN_USE);
                    }
                }
            }
            return Reply.ok();
        });
    }

    /**
     * The item as the app's GetServerInfoModeDetail, with the buyers so far (shorterCount) and this
     * user's orders of it.
     */
    private static JsonObject item(Store store, JsonObject user, JsonObject item) {
        JsonObject o = Store.pick(item, ITEM);
        JsonObject zone = store.first("zones", "zid", str(item, "zid"));
        o.addProperty("zName", zone == null ? "" : str(zone, "name"));
        Set<String> buyers = new HashSet<>();
        for (JsonObject order : store.where("sellOrders", "sellResId", str(item, "Id"))) {
            if (num(order, "BillState") != CANCELLED) {
                buyers.add(str(order, "phone"));
            }
        }
        o.addProperty("shorterCount", buyers.size());
        o.addProperty("CurOrdered", ordered(store, user, item));
        o.addProperty("clientIsCanOrder", refusal(store, user, item) == null);
        return o;
    }

    private static int ordered(Store store, JsonObject user, JsonObject item) {
        int n = 0;
        for (JsonObject order : store.where("sellOrders", "sellResId", str(item, "Id"))) {
            if (str(order, "phone").equals(str(user, "phone")) && num(order, "BillState") != CANCELLED) {
                n++;
            }
        }
        return n;
    }

    /**
     * Why the user may not order the item now, or null.
     */
    private static String refusal(Store store, JsonObject user, JsonObject item) {
        if ("true".equals(str(item, "IsCantOrder"))) {
            return str(item, "OrderStateDes").isEmpty() ? "该服务暂停预订" : str(item, "OrderStateDes");
        }
        if (num(item, "TotalCanOrder") > 0 && ordered(store, user, item) >= num(item, "TotalCanOrder")) {
            return "您已达到该服务的下单上限";
        }
        return null;
    }

    private static String refusal(Store store, JsonObject user, JsonObject item, JsonObject place) {
        int type = num(item, "itemType");
        if (num(place, "idType") == AddressApi.ID_ADDRESS && type != 1 && type != 4) {
            return "该服务仅限本小区房屋预订，请选择房屋";
        }
        if (num(place, "idType") == AddressApi.ID_HOUSE && !str(place, "zid").equals(str(item, "zid"))) {
            return "该房屋不在服务小区内";
        }
        return refusal(store, user, item);
    }

    /**
     * A bound house pays the price for bound users; a delivery address the ordinary price.
     */
    private static double price(JsonObject item, JsonObject place) {
        return item.get(num(place, "idType") == AddressApi.ID_HOUSE ? "SellPriceForBind" : "SellPrice").getAsDouble();
    }

    private static double deliverPrice(JsonObject item, String deliver) {
        return "1".equals(deliver) ? item.get("deliverServerPrice").getAsDouble() : 0;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int points(Store store, JsonObject user) {
        int n = 0;
        for (JsonObject row : store.where("pointDetails", "AppUserLoginPhone", str(user, "phone"))) {
            n += num(row, "PointDetail");
        }
        return n;
    }

    private static JsonObject order(Store store, JsonObject user, String billNo) {
        JsonObject order = store.first("sellOrders", "BillNo", billNo);
        return order == null || !str(order, "phone").equals(str(user, "phone")) ? null : order;
    }

    /**
     * Paid and not yet done; a ticket with meals left.
     */
    private static boolean usable(Store store, JsonObject order) {
        int state = num(order, "BillState");
        JsonObject item = store.first("sellServers", "Id", str(order, "sellResId"));
        if (item != null && num(item, "itemType") == TICKET) {
            return (state == USABLE || state == IN_USE) && num(order, "totalUsedCount") < num(item, "totalCanUseCount");
        }
        return state == DELIVERING || state == USABLE;
    }

    private static void useTicket(Store store, JsonObject ticket, JsonObject order, JsonObject item, LocalDateTime now) {
        JsonObject ticketItem = store.first("sellServers", "Id", str(ticket, "sellResId"));
        int used = num(ticket, "totalUsedCount") + 1;
        ticket.addProperty("totalUsedCount", used);
        ticket.addProperty("BillState", used >= num(ticketItem, "totalCanUseCount") ? DONE : IN_USE);
        JsonObject use = new JsonObject();
        use.addProperty("Id", "tu" + (store.rows("sellTicketUses").size() + 1));
        use.addProperty("ticketId", str(ticket, "Id"));
        use.addProperty("qrCodeScanDtStr", now.format(AccountApi.TIME));
        use.addProperty("showMark", "订餐:" + str(item, "GoodName") + " 订单" + str(order, "BillNo"));
        use.addProperty("orderBillNo", str(order, "BillNo"));
        store.insert("sellTicketUses", use);
    }

    /**
     * The user's orders, newest first: of one item type (0 = all), usable ones only, of one
     * community ("" = all).
     */
    private static List<JsonObject> mine(Store store, JsonObject user, int type, boolean usableOnly, String zid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : store.where("sellOrders", "phone", str(user, "phone"))) {
            JsonObject item = store.first("sellServers", "Id", str(order, "sellResId"));
            if ((type == 0 || num(item, "itemType") == type) && (!usableOnly || usable(store, order))
                    && (zid.isEmpty() || str(order, "zid").equals(zid))) {
                list.add(order);
            }
        }
        list.sort((a, b) -> str(b, "orderTime").compareTo(str(a, "orderTime")));
        return list;
    }

    private static JsonObject orders(Store store, Request req, List<JsonObject> all) {
        JsonArray details = new JsonArray();
        for (JsonObject order : Store.page(all, req.param("page"), String.valueOf(PAGE_SIZE))) {
            details.add(order(store, order));
        }
        JsonObject o = Reply.ok();
        o.addProperty("token", req.param("token"));
        o.addProperty("totalCount", all.size());
        o.add("details", details);
        return o;
    }

    private static final String[] STATE_NAMES = {"待支付", "待收货", "已收货", "", "待使用", "已完成", "使用中", "", "已取消"};

    /**
     * An order as the app's GetSellOrderBillsModelDetail, with its item's names and pictures.
     */
    private static JsonObject order(Store store, JsonObject order) {
        JsonObject item = store.first("sellServers", "Id", str(order, "sellResId"));
        JsonObject zone = store.first("zones", "zid", str(order, "zid"));
        JsonObject o = Store.pick(order, "Id", "sellResId", "BillNo", "DeliveryCode", "TotalPrice", "OrderAdd",
                "BillState", "zid", "bid", "bName", "rid", "rNum", "deliverServerPrice", "isNeedDeliver", "totalUsedCount");
        o.add("itemType", item.get("itemType"));
        o.add("itemTypeName", item.get("itemTypeName"));
        o.add("GoodName", item.get("GoodName"));
        o.add("GoodDes", item.get("GoodDes"));
        o.add("logoShowPath", item.get("logoShowPath"));
        o.add("bgShowPath", item.get("bgShowPath"));
        o.add("ExpetServiceTimeStr", item.get("ExpetServiceTimeStr"));
        o.add("goodPrice", item.get("SellPrice"));
        o.addProperty("shorterName", str(item, "GoodName"));
        o.addProperty("GoodNumber", 1);
        o.addProperty("zName", zone == null ? "" : str(zone, "name"));
        o.addProperty("BillStateName", STATE_NAMES[num(order, "BillState") - UNPAID]);
        o.addProperty("OrderTimeStr", str(order, "orderTime").substring(0, 10));
        o.addProperty("OrderTimeHMSStr", str(order, "orderTime"));
        o.addProperty("totalCanUseCount", num(item, "totalCanUseCount"));
        o.addProperty("perGoodPrice", item.has("perGoodPrice") ? item.get("perGoodPrice").getAsDouble() : 0);
        o.addProperty("scanQRCode", "sellorder:" + str(order, "BillNo") + ":" + str(order, "DeliveryCode"));
        o.addProperty("isScanQRCodeChecked", num(order, "BillState") == DONE ? 1 : 0);
        o.addProperty("isOverdueAfertBuy", 0);
        return o;
    }
}
