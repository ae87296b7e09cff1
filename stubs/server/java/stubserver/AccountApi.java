// Stand-in for the app's server: accounts (sign-in and tokens, privacy agreement, push id, operations).
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import static stubserver.Store.str;

public class AccountApi implements Api {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void routes(Router router, Store store) {
        // users: phone, pwdMd5 (lower-case hex), privacyReadVer, privacyAgreedVer, pushRegId, ...
        // tokens: token, phone, mac; one is issued per sign-in and stays valid
        router.post("api/User/SignIn", req -> {
            JsonObject user = store.first("users", "phone", req.param("phone"));
            if (user == null || !str(user, "pwdMd5").equalsIgnoreCase(req.param("pwdMd5"))) {
                return Reply.fail("用户名或密码错误");
            }
            JsonObject t = new JsonObject();
            t.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            t.addProperty("phone", str(user, "phone"));
            t.addProperty("mac", req.param("mac"));
            store.insert("tokens", t);
            JsonObject o = Reply.ok();
            o.addProperty("token", str(t, "token"));
            return o;
        });

        // privacyAgreement: regVer (the current version), regHtmlUrl
        router.get("api/User/GetIsReadCurPrivacyAgreement/{token}", req -> {
            JsonObject user = store.userByToken(req.param("token"));
            if (user == null) {
                return Reply.fail(Reply.NOT_SIGNED_IN);
            }
            JsonObject agreement = store.map("privacyAgreement");
            JsonObject o = Reply.ok();
            o.addProperty("isNeedShowNotify", str(user, "privacyReadVer").equals(str(agreement, "regVer")) ? 0 : 1);
            o.addProperty("regVer", str(agreement, "regVer"));
            o.addProperty("regHtmlUrl", str(agreement, "regHtmlUrl"));
            return o;
        });

        router.post("api/User/AppUserDetailPA", req -> {
            JsonObject user = store.userByToken(req.param("token"));
            if (user == null) {
                return Reply.fail(Reply.NOT_SIGNED_IN);
            }
            String ver = str(store.map("privacyAgreement"), "regVer");
            if ("1".equals(req.param("isRead"))) {
                user.addProperty("privacyReadVer", ver);
            }
            if ("1".equals(req.param("isAgree"))) {
                user.addProperty("privacyAgreedVer", ver);
            }
            return Reply.ok();
        });

        router.post("api/User/UpPushRegId", req -> {
            JsonObject user = store.userByToken(req.param("token"));
            if (user == null) {
                return Reply.fail(Reply.NOT_SIGNED_IN);
            }
            user.addProperty("pushRegId", req.param("jPushId"));
            user.addProperty("pushMac", req.param("mac"));
            user.addProperty("isIphone", req.param("isIphone"));
            return Reply.ok();
        });

        // opers: phone, operEnum, matchedColValue, time. operPoints: operEnum, points, explain: the
        // points the first such operation of a day earns (written to the pointDetails ledger)
        router.post("api/User/UpOpers", req -> {
            JsonObject user = store.userByToken(req.param("token"));
            if (user == null) {
                return Reply.fail(Reply.NOT_SIGNED_IN);
            }
            String phone = str(user, "phone");
            String operEnum = req.param("operEnum");
            LocalDateTime now = LocalDateTime.now();
            boolean firstToday = true;
            for (JsonObject oper : store.where("opers", "phone", phone)) {
                if (str(oper, "operEnum").equals(operEnum) && str(oper, "time").startsWith(LocalDate.now().toString())) {
                    firstToday = false;
                }
            }
            JsonObject oper = new JsonObject();
            oper.addProperty("phone", phone);
            oper.addProperty("operEnum", operEnum);
            oper.addProperty("matchedColValue", req.param("matchedColValue"));
            oper.addProperty("time", now.format(TIME));
            store.insert("opers", oper);

            JsonObject o = Reply.ok();
            JsonObject rule = store.first("operPoints", "operEnum", operEnum);
            if (rule != null && firstToday) {
                PointsApi.add(store, phone, "", Store.num(rule, "points"), str(rule, "explain"), "Other");
                o.addProperty("getAppPoint", Store.num(rule, "points"));
            }
            return o;
        });
    }
}
