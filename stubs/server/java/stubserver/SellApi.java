// Stand-in for the app's server: the second-hand market.
package stubserver;

import com.google.gson.JsonObject;

import static stubserver.Store.str;

public class SellApi implements Api {
    @Override
    public void routes(Router router, Store store) {
        // sellObjects: id, objTitle, sellPrice, objState, zid, pubPhone (the seller), buyerPhone ("" while unsold)
        router.get("api/SellObject/GetMySellObjsCount/{token}", req -> {
            JsonObject user = store.userByToken(req.param("token"));
            if (user == null) {
                return Reply.fail(Reply.NOT_SIGNED_IN);
            }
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
    }
}
