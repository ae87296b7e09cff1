// Stand-in for the app's server: points (极光豆) and their ledger.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.num;
import static stubserver.Store.str;

public class PointsApi implements Api {
    @Override
    public void routes(Router router, Store store) {
        // pointDetails (the ledger, one row per gain or use): AppUserLoginPhone, GetPointTimeStr,
        // PointDetail (negative when used), PointDetailExplain, zid, zName, kind (PayBill, Activity
        // or Other), reduce (the yuan a use took off a bill)
        router.get("api/AppActivity/GetUserPoints/{token}/{zid}", req -> {
            JsonObject user = store.signedIn(req);
            int payBillGet = 0, activityGet = 0, otherGet = 0, payBillUseCount = 0, payBillUse = 0, otherUse = 0, reduce = 0;
            for (JsonObject row : store.where("pointDetails", "AppUserLoginPhone", str(user, "phone"))) {
                int n = num(row, "PointDetail");
                String kind = str(row, "kind");
                if (n >= 0) {
                    if (kind.equals("PayBill")) {
                        payBillGet += n;
                    } else if (kind.equals("Activity")) {
                        activityGet += n;
                    } else {
                        otherGet += n;
                    }
                } else if (kind.equals("PayBill")) {
                    payBillUseCount++;
                    payBillUse -= n;
                    reduce += num(row, "reduce");
                } else {
                    otherUse -= n;
                    reduce += num(row, "reduce");
                }
            }
            JsonObject zone = store.first("zones", "zid", req.param("zid"));
            JsonObject o = Reply.ok();
            o.addProperty("userLoginPhone", str(user, "phone"));
            o.addProperty("userToken", req.param("token"));
            o.addProperty("CurTotalPoints", payBillGet + activityGet + otherGet - payBillUse - otherUse);
            o.addProperty("PayBillGetPoints", payBillGet);
            o.addProperty("ActivitGetPoints", activityGet);
            o.addProperty("OtherGetPoints", otherGet);
            o.addProperty("TotalGetPoints", payBillGet + activityGet + otherGet);
            o.addProperty("PayBillCountUsePoint", payBillUseCount);
            o.addProperty("PayBillUsePointAll", payBillUse);
            o.addProperty("OtherUsePoints", otherUse);
            o.addProperty("TotalUsePoint", payBillUse + otherUse);
            o.addProperty("ReduceTotal", reduce);
            o.addProperty("zid", req.param("zid"));
            o.addProperty("zName", zone == null ? "" : str(zone, "name"));
            return o;
        });

        // the ledger of this community and of no community ("" zid), newest first, 10 a page
        router.get("api/AppActivity/GetUserPointsDetails/{token}/{zid}/{page}", req -> {
            JsonObject user = store.signedIn(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.where("pointDetails", "AppUserLoginPhone", str(user, "phone"))) {
                if (str(row, "zid").isEmpty() || str(row, "zid").equals(req.param("zid"))) {
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject row) -> str(row, "GetPointTimeStr")).reversed());
            JsonObject o = Reply.ok();
            o.add("details", Store.pickAll(Store.page(rows, req.param("page"), "10"),
                    "AppUserLoginPhone", "GetPointTimeStr", "PointDetail", "PointDetailExplain", "zid", "zName"));
            return o;
        });
    }

    /**
     * Writes a gain (points > 0) or use (points < 0) to the ledger.
     */
    static void add(Store store, String phone, String zid, int points, String explain, String kind) {
        JsonObject zone = store.first("zones", "zid", zid);
        JsonObject row = new JsonObject();
        row.addProperty("AppUserLoginPhone", phone);
        row.addProperty("GetPointTimeStr", LocalDateTime.now().format(AccountApi.TIME));
        row.addProperty("PointDetail", points);
        row.addProperty("PointDetailExplain", explain);
        row.addProperty("zid", zid);
        row.addProperty("zName", zone == null ? "" : str(zone, "name"));
        row.addProperty("kind", kind);
        store.insert("pointDetails", row);
    }
}
