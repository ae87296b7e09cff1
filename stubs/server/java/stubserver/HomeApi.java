// Stand-in for the app's server: the home tab's content (system parameters, news, adverts).
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.str;

public class HomeApi implements Api {
    static final String[] NEWS = {"nid", "title", "showUrl", "picUrl"};
    static final String[] ADVERT = {"title", "picUrl", "showUrl", "linkType", "linkTableColValue", "isLinkHtmlPage",
            "htmlPageUrl", "isUseLineInfo", "lineOne", "lineTwo", "lineThree"};

    @Override
    public void routes(Router router, Store store) {
        // sysParas: id, zid ("" for all communities), paraValue
        Router.Handler para = req -> {
            String value = store.para(req.param("id"), req.param("zid"));
            if (value == null) {
                return Reply.fail("未找到该系统参数");
            }
            JsonObject o = Reply.ok();
            o.addProperty("paraValue", value);
            return o;
        };
        router.get("api/Com/GetSysPara/{id}", para);
        router.get("api/Com/GetSysPara/{id}/{zid}", para);

        // news: nid, zid, title, showUrl, picUrl; without zid a home banner, with zid a community notice
        router.get("api/Com/GetRollNews/{page}/{size}", req -> news(store, "", req));
        router.get("api/Com/GetRollNews/{page}/{size}/{zid}", req -> news(store, req.param("zid"), req));

        // adverts: place (zoneRoll, top4 or bottom), zid ("" for all communities) and the ADVERT fields
        router.get("api/Com/GetZoneRollNews/{zid}/{count}", req ->
                adverts(Store.page(adverts(store, "zoneRoll", req.param("zid")), "1", req.param("count"))));
        router.get("api/Com/GetAdvTop4News/{zid}", req ->
                adverts(Store.page(adverts(store, "top4", req.param("zid")), "1", "4")));
        router.get("api/Com/GetAdvBottomNews/{zid}/{page}/{size}", req ->
                adverts(Store.page(adverts(store, "bottom", req.param("zid")), req.param("page"), req.param("size"))));
    }

    private static JsonObject news(Store store, String zid, Request req) {
        JsonObject o = Reply.ok();
        o.add("news", Store.pickAll(Store.page(store.where("news", "zid", zid), req.param("page"), req.param("size")), NEWS));
        return o;
    }

    private static List<JsonObject> adverts(Store store, String place, String zid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject ad : store.where("adverts", "place", place)) {
            if (str(ad, "zid").isEmpty() || str(ad, "zid").equals(zid)) {
                list.add(ad);
            }
        }
        return list;
    }

    private static JsonObject adverts(List<JsonObject> rows) {
        JsonObject o = Reply.ok();
        o.add("details", Store.pickAll(rows, ADVERT));
        return o;
    }
}
