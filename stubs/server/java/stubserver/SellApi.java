// Stand-in for the app's server: the second-hand market (items, their pictures, reserving and receiving).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.Store.num;
import static stubserver.Store.str;

public class SellApi implements Api {
    static final int ON_SALE = 1, RESERVED = 2, RECEIVED = 3;
    static final String[] STATE_NAMES = {"", "出售中", "已预定", "已收货"};
    static final String[] ITEM = {"id", "typeId", "typeName", "objTitle", "objChangeMark", "objByeTimeStr", "zid",
            "zName", "bid", "bName", "rid", "rNum", "sellPrice", "deliverMode", "deliverModeName", "objState",
            "pubTime", "buyTimeStr", "collectCount", "browseTimes"};
    static final String[] TYPE = {"Id", "TypeName", "TypeLevel", "SortIndex", "topTypeId", "topTypeName", "logoUrl", "suggestPrice"};
    static final String PAGE_SIZE = "20";

    @Override
    public void routes(Router router, Store store) {
        // sellObjects: the ITEM fields, pubPhone (the seller), buyerPhone ("" while unsold)
        // objState: 1 出售中, 2 已预定 (reserved, to be received), 3 已收货
        // soTypes: the TYPE fields. soPics: picId, soid, isCover, showIndex, url, and for an uploaded
        // picture its bytes (base64 data) served at sopics/{picId}; removed=1 once the seller drops it
        router.get("api/SellObject/GetMySellObjsCount/{token}", req -> {
            JsonObject user = store.signedIn(req);
            String phone = str(user, "phone");
            int published = 0, sold = 0;
            for (JsonObject item : store.where("sellObjects", "pubPhone", phone)) {
                published++;
                if (!str(item, "buyerPhone").isEmpty()) {
                    sold++;
                }
            }
            JsonObject o = Reply.ok();
            o.addProperty("token", req.param("token"));
            o.addProperty("myPublicCount", published);
            o.addProperty("myBuyedCount", store.where("sellObjects", "buyerPhone", phone).size());
            o.addProperty("mySelledCount", sold);
            return o;
        });

        // the market: every item for sale, newest first
        router.get("api/SellObject/GetSellObjs/{token}/{page}", req ->
                list(store, req, item -> num(item, "objState") == ON_SALE));
        router.get("api/SellObject/GetMyPublicSellObjs/{token}/{page}", req ->
                list(store, req, item -> str(item, "pubPhone").equals(phone(store, req))));
        router.get("api/SellObject/GetMyBuyedSellObjs/{token}/{page}", req ->
                list(store, req, item -> str(item, "buyerPhone").equals(phone(store, req))));
        router.get("api/SellObject/GetMySelledSellObjs/{token}/{page}", req ->
                list(store, req, item -> str(item, "pubPhone").equals(phone(store, req)) && !str(item, "buyerPhone").isEmpty()));

        router.get("api/SellObject/GetSOTypes/{token}", req -> {
            store.signedIn(req);
            List<JsonObject> types = store.rows("soTypes");
            types.sort((a, b) -> num(a, "SortIndex") - num(b, "SortIndex"));
            JsonObject o = Reply.ok();
            o.addProperty("token", req.param("token"));
            o.addProperty("totalCount", types.size());
            o.add("details", Store.pickAll(types, TYPE));
            return o;
        });

        router.post("api/SellObject/ComfireSellObj", req -> {
            JsonObject user = store.signedIn(req);
            String error = checkFields(store, req);
            if (error != null) {
                return Reply.fail(error);
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(nextId(store.rows("sellObjects"), "id")));
            setFields(item, req);
            item.addProperty("objState", ON_SALE);
            item.addProperty("pubPhone", str(user, "phone"));
            item.addProperty("pubTime", LocalDateTime.now().format(AccountApi.TIME));
            item.addProperty("buyerPhone", "");
            item.addProperty("collectCount", 0);
            item.addProperty("browseTimes", 0);
            store.insert("sellObjects", item);
            JsonObject o = Reply.ok();
            o.addProperty("soId", str(item, "id"));
            return o;
        });

        router.post("api/SellObject/ModifySellObj", req -> {
            JsonObject item = ownItem(store, req, "soid");
            if (item == null) {
                return Reply.fail(ownItemError(store, req, "soid"));
            }
            String error = checkFields(store, req);
            if (error != null) {
                return Reply.fail(error);
            }
            setFields(item, req);
            JsonObject o = Reply.ok();
            o.addProperty("soId", str(item, "id"));
            return o;
        });

        // keeps the listed pictures (mapPicId becomes the cover) and drops the item's others
        router.post("api/SellObject/ComfireSellObjPics", req -> {
            JsonObject item = ownItem(store, req, "soId");
            if (item == null) {
                return Reply.fail(ownItemError(store, req, "soId"));
            }
            List<String> keep = new ArrayList<>(Arrays.asList(req.param("objPicIds").split(",")));
            String cover = req.param("mapPicId");
            for (JsonObject pic : pics(store, str(item, "id"))) {
                String id = str(pic, "picId");
                if (!keep.contains(id) && !id.equals(cover)) {
                    pic.addProperty("removed", 1);
                } else {
                    pic.addProperty("isCover", id.equals(cover) ? 1 : 0);
                    pic.addProperty("showIndex", keep.indexOf(id));
                }
            }
            JsonObject o = Reply.ok();
            o.addProperty("soId", str(item, "id"));
            return o;
        });

        // the app's raw OkHttp upload: one picture per request (multipart part "file"), answered "success"
        router.post("SOPicUp.aspx", req -> {
            JsonObject item = ownItem(store, req, "soid");
            FilesApi.Part part = FilesApi.multipart(req).get("file");
            byte[] file = part == null ? null : part.data;
            if (item == null || file == null) {
                return Reply.bytes(Reply.TEXT, "fail".getBytes(StandardCharsets.UTF_8));
            }
            List<JsonObject> current = pics(store, str(item, "id"));
            boolean cover = "1".equals(req.param("ismap"));
            if (cover) {
                for (JsonObject pic : current) {
                    pic.addProperty("isCover", 0);
                }
            }
            JsonObject pic = new JsonObject();
            String picId = String.valueOf(nextId(store.rows("soPics"), "picId"));
            pic.addProperty("picId", picId);
            pic.addProperty("soid", str(item, "id"));
            pic.addProperty("isCover", cover ? 1 : 0);
            pic.addProperty("showIndex", current.size());
            pic.addProperty("url", "{server}/sopics/" + picId);
            pic.addProperty("data", Base64.getEncoder().encodeToString(file));
            store.insert("soPics", pic);
            return Reply.bytes(Reply.TEXT, "success".getBytes(StandardCharsets.UTF_8));
        });

        router.get("sopics/{picId}", req -> {
            JsonObject pic = store.first("soPics", "picId", req.param("picId"));
            if (pic == null || str(pic, "data").isEmpty()) {
                return Reply.notFound();
            }
            byte[] data = Base64.getDecoder().decode(str(pic, "data"));
            String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(data));
            return Reply.bytes(type == null ? "application/octet-stream" : type, data);
        });

        router.get("api/SellObject/GetSOPics/{token}/{soid}", req -> {
            store.signedIn(req);
            JsonObject item = store.first("sellObjects", "id", req.param("soid"));
            if (item == null) {
                return Reply.fail("该商品不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonObject pic : pics(store, str(item, "id"))) {
                JsonObject p = Store.pick(pic, "picId", "isCover", "showIndex");
                for (String url : new String[]{"sourceShowUrl", "clipShowUrl", "smallShowUrl"}) {
                    p.addProperty(url, str(pic, "url"));
                }
                list.add(p);
            }
            JsonObject o = Reply.ok();
            o.addProperty("soid", str(item, "id"));
            o.add("pics", list);
            return o;
        });

        // the item's pictures as a page (the WebView of the item screens)
        router.get("SOPicShow.aspx", req -> {
            JsonObject item = store.first("sellObjects", "id", req.param("soid"));
            if (store.userByToken(req.param("token")) == null || item == null) {
                return Reply.notFound();
            }
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                    .append(str(item, "objTitle")).append("</title></head><body><p>").append(str(item, "objChangeMark")).append("</p>");
            for (JsonObject pic : pics(store, str(item, "id"))) {
                html.append("<img style=\"width:100%\" src=\"").append(str(pic, "url")).append("\">");
            }
            return Reply.html(html.append("</body></html>").toString());
        });

        router.get("api/SellObject/CheckSellObjCanOrder/{token}/{soid}", req -> check(store, req,
                (user, item) -> num(item, "objState") == ON_SALE && !str(item, "pubPhone").equals(str(user, "phone"))));
        router.get("api/SellObject/CheckSellObjCanReceive/{token}/{soid}", req -> check(store, req,
                (user, item) -> num(item, "objState") == RESERVED && str(item, "buyerPhone").equals(str(user, "phone"))));

        router.post("api/SellObject/ComfireBuySellObj", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject item = store.first("sellObjects", "id", req.param("soid"));
            if (item == null || num(item, "objState") != ON_SALE) {
                return Reply.fail("该商品不可预定");
            }
            if (str(item, "pubPhone").equals(str(user, "phone"))) {
                return Reply.fail("不能预定自己发布的商品");
            }
            item.addProperty("objState", RESERVED);
            item.addProperty("buyerPhone", str(user, "phone"));
            item.addProperty("buyTimeStr", LocalDateTime.now().format(AccountApi.TIME));
            return Reply.ok();
        });

        router.post("api/SellObject/ComfireReceiveSellObj", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject item = store.first("sellObjects", "id", req.param("soid"));
            if (item == null || num(item, "objState") != RESERVED || !str(item, "buyerPhone").equals(str(user, "phone"))) {
                return Reply.fail("该商品不可确认收货");
            }
            item.addProperty("objState", RECEIVED);
            item.addProperty("receiveTimeStr", LocalDateTime.now().format(AccountApi.TIME));
            return Reply.ok();
        });
    }

    private interface Rule {
        boolean allows(JsonObject user, JsonObject item);
    }

    private static JsonObject check(Store store, Request req, Rule rule) {
        JsonObject user = store.signedIn(req);
        JsonObject item = store.first("sellObjects", "id", req.param("soid"));
        if (item == null) {
            return Reply.fail("该商品不存在");
        }
        JsonObject o = Reply.ok();
        o.addProperty("isCanOperate", rule.allows(user, item) ? 1 : 0);
        return o;
    }

    private static String phone(Store store, Request req) {
        return str(store.userByToken(req.param("token")), "phone");
    }

    private static JsonObject list(Store store, Request req, Predicate<JsonObject> filter) {
        store.signedIn(req);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : store.rows("sellObjects")) {
            if (filter.test(item)) {
                items.add(item);
            }
        }
        Collections.reverse(items);
        JsonArray details = new JsonArray();
        for (JsonObject item : Store.page(items, req.param("page"), PAGE_SIZE)) {
            details.add(detail(store, item));
        }
        JsonObject o = Reply.ok();
        o.addProperty("token", req.param("token"));
        o.addProperty("totalCount", items.size());
        o.add("details", details);
        return o;
    }

    // an item as the app's GetSellObjsDetail
    private static JsonObject detail(Store store, JsonObject item) {
        JsonObject d = Store.pick(item, ITEM);
        d.addProperty("addressDes", str(item, "zName") + str(item, "bName") + str(item, "rNum"));
        d.addProperty("objStateName", STATE_NAMES[num(item, "objState")]);
        JsonObject seller = store.first("users", "phone", str(item, "pubPhone"));
        String nick = seller == null ? "" : str(seller, "nickName");
        d.addProperty("pubNickName", nick.isEmpty() ? str(item, "pubPhone") : nick);
        List<JsonObject> pics = pics(store, str(item, "id"));
        d.addProperty("mapUrl", pics.isEmpty() ? "" : str(pics.get(0), "url"));
        d.addProperty("showUrl", "{server}/SOPicShow.aspx");
        return d;
    }

    // the item's pictures, the cover first, then in their order
    private static List<JsonObject> pics(Store store, String soid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject pic : store.where("soPics", "soid", soid)) {
            if (num(pic, "removed") == 0) {
                list.add(pic);
            }
        }
        list.sort((a, b) -> num(a, "isCover") != num(b, "isCover") ? num(b, "isCover") - num(a, "isCover")
                : num(a, "showIndex") - num(b, "showIndex"));
        return list;
    }

    private static JsonObject ownItem(Store store, Request req, String idParam) {
        JsonObject user = store.userByToken(req.param("token"));
        JsonObject item = store.first("sellObjects", "id", req.param(idParam));
        if (user == null || item == null || !str(item, "pubPhone").equals(str(user, "phone"))
                || num(item, "objState") != ON_SALE) {
            return null;
        }
        return item;
    }

    private static String ownItemError(Store store, Request req, String idParam) {
        JsonObject user = store.userByToken(req.param("token"));
        JsonObject item = store.first("sellObjects", "id", req.param(idParam));
        if (user == null) {
            return Reply.NOT_SIGNED_IN;
        }
        if (item == null || !str(item, "pubPhone").equals(str(user, "phone"))) {
            return "该商品不存在";
        }
        return "该商品已被预定，不能修改";
    }

    private static String checkFields(Store store, Request req) {
        if (store.first("soTypes", "Id", req.param("typeId")) == null) {
            return "请先选择商品类型";
        }
        if (!req.param("deliveryMode").matches("[12]")) {
            return "请先选择送货方式";
        }
        if (req.param("objTitle").trim().isEmpty()) {
            return "请先输入宝贝标题";
        }
        try {
            if (Double.parseDouble(req.param("sellPrice")) < 0) {
                return "请先输入正确的价格";
            }
        } catch (NumberFormatException e) {
            return "请先输入正确的价格";
        }
        return null;
    }

    private static void setFields(JsonObject item, Request req) {
        item.addProperty("typeId", req.param("typeId"));
        item.addProperty("typeName", req.param("typeName"));
        item.addProperty("objTitle", req.param("objTitle"));
        item.addProperty("objChangeMark", req.param("objChangeMark"));
        item.addProperty("objByeTimeStr", req.param("objBuyTime"));
        for (String f : new String[]{"zid", "zName", "bid", "bName", "rid", "rNum"}) {
            item.addProperty(f, req.param(f));
        }
        item.addProperty("sellPrice", Double.parseDouble(req.param("sellPrice")));
        item.addProperty("deliverMode", Integer.parseInt(req.param("deliveryMode")));
        item.addProperty("deliverModeName", req.param("deliveryModeName"));
    }

    private static int nextId(List<JsonObject> rows, String field) {
        int max = 0;
        for (JsonObject row : rows) {
            try {
                max = Math.max(max, Integer.parseInt(str(row, field)));
            } catch (NumberFormatException ignored) {
                // not a numbered row
            }
        }
        return max + 1;
    }
}
