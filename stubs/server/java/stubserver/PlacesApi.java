// Stand-in for the app's server: provinces and the communities in them.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.str;

public class PlacesApi implements Api {
    // the key the app sends for "no filter"
    static final String ALL = "CH77";

    @Override
    public void routes(Router router, Store store) {
        // provinces: proCode, proName
        router.get("api/Base/GetProvinces/{page}/{size}", req -> {
            List<JsonObject> all = store.rows("provinces");
            JsonObject o = Reply.ok();
            o.add("provinces", Store.pickAll(Store.page(all, req.param("page"), req.param("size")), "proCode", "proName"));
            return o;
        });

        // zones: zid, proCode, name, address, propertyComTel (numbers split by "|")
        router.get("api/Base/GetZones/{token}/{proCode}/{page}/{size}/{key}", req -> {
            store.signedIn(req);
            String key = req.param("key");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject zone : store.where("zones", "proCode", req.param("proCode"))) {
                if (key.equals(ALL) || str(zone, "name").contains(key) || str(zone, "address").contains(key)) {
                    found.add(zone);
                }
            }
            JsonObject o = Reply.ok();
            o.addProperty("total", found.size());
            o.add("zones", Store.pickAll(Store.page(found, req.param("page"), req.param("size")),
                    "zid", "name", "address", "propertyComTel", "proCode", "proName"));
            return o;
        });
    }
}
