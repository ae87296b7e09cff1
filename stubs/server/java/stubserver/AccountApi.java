// Stand-in for the app's server: accounts (verification codes, registration, sign-in and tokens, password
// reset and change, profile, second-hand agreement, privacy agreement, push id, operations).
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Random;
import java.util.UUID;

import static stubserver.Store.str;

public class AccountApi implements Api {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    // the profile fields (GetUserExInfoModel, the UpUserExInfo form), "" until set
    static final String[] PROFILE = {"nickName", "userSex", "userBirth", "markInfo", "conQQ", "conWX"};
    // verification code kinds, as the app asks for them
    static final String KIND_REGISTER = "1", KIND_CHANGE_PWD = "2", KIND_FORGOT_PWD = "3";

    private static final Random RANDOM = new Random();
    // the store of the server started last (read by sentCode)
    private static volatile Store latest;

    /**
     * No SMS gateway is here: the code that would be texted stays in the store (verCodes) and is
     * printed. This reads the one last sent to the phone for the kind, or null.
     */
    public static String sentCode(String phone, String kind) {
        JsonObject row = code(latest, phone, kind);
        return row == null ? null : str(row, "code");
    }

    private static JsonObject code(Store store, String phone, String kind) {
        for (JsonObject row : store.where("verCodes", "phone", phone)) {
            if (str(row, "type").equals(kind)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Whether the code is the one sent to the phone for the kind and not used yet; a right code is
     * used up.
     */
    private static boolean useCode(Store store, String phone, String kind, String given) {
        JsonObject row = code(store, phone, kind);
        if (row == null || str(row, "code").isEmpty() || !str(row, "code").equals(given)) {
            return false;
        }
        row.addProperty("code", "");
        return true;
    }

    @Override
    public void routes(Router router, Store store) {
        latest = store;

        // verCodes: phone, type (the kind), code ("" once used), mac, time; one row per phone and kind
        router.post("api/User/GetVerCode", req -> {
            String phone = req.param("phone");
            String kind = req.param("type");
            if (!phone.matches("\\d{11}")) {
                return Reply.fail("手机号格式不正确");
            }
            if (!kind.equals(KIND_REGISTER) && !kind.equals(KIND_CHANGE_PWD) && !kind.equals(KIND_FORGOT_PWD)) {
                return Reply.fail("验证码类型错误");
            }
            boolean registered = store.first("users", "phone", phone) != null;
            if (kind.equals(KIND_REGISTER) && registered) {
                return Reply.fail("该手机号已注册");
            }
            if (!kind.equals(KIND_REGISTER) && !registered) {
                return Reply.fail("该手机号未注册");
            }
            JsonObject row = code(store, phone, kind);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("phone", phone);
                row.addProperty("type", kind);
                store.insert("verCodes", row);
            }
            row.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            row.addProperty("mac", req.param("mac"));
            row.addProperty("time", LocalDateTime.now().format(TIME));
            System.out.println("stand-in server: SMS to " + phone + ": verification code " + str(row, "code") + " (kind " + kind + ")");
            return Reply.ok();
        });

        router.post("api/User/UserReg", req -> {
            String phone = req.param("phone");
            if (store.first("users", "phone", phone) != null) {
                return Reply.fail("该手机号已注册");
            }
            if (req.param("pwdMd5").isEmpty()) {
                return Reply.fail("请输入密码");
            }
            if (!useCode(store, phone, KIND_REGISTER, req.param("verCode"))) {
                return Reply.fail("验证码错误");
            }
            // registering is agreeing to the current terms and privacy agreement (the app's checkbox)
            String ver = str(store.map("privacyAgreement"), "regVer");
            JsonObject user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("pwdMd5", req.param("pwdMd5").toLowerCase());
            user.addProperty("privacyReadVer", ver);
            user.addProperty("privacyAgreedVer", ver);
            user.addProperty("pushRegId", "");
            user.addProperty("regMac", req.param("mac"));
            user.addProperty("regTime", LocalDateTime.now().format(TIME));
            store.insert("users", user);
            return Reply.ok();
        });

        // A forgotten password (phone, type=3, pwdMd5, verCode) or, with pwdOld, a changed one; the
        // change screen asks for its code with kind 2 and then sends type=3 too.
        router.post("api/User/UserResetPwd", req -> {
            JsonObject user = store.first("users", "phone", req.param("phone"));
            if (user == null) {
                return Reply.fail("该手机号未注册");
            }
            boolean change = req.form.containsKey("pwdOld");
            if (change && !str(user, "pwdMd5").equalsIgnoreCase(req.param("pwdOld"))) {
                return Reply.fail("原密码错误");
            }
            if (req.param("pwdMd5").isEmpty()) {
                return Reply.fail("请输入新密码");
            }
            if (!useCode(store, str(user, "phone"), change ? KIND_CHANGE_PWD : req.param("type"), req.param("verCode"))) {
                return Reply.fail("验证码错误");
            }
            user.addProperty("pwdMd5", req.param("pwdMd5").toLowerCase());
            return Reply.ok();
        });

        // users: the PROFILE fields and sedDocAgreed (the second-hand platform agreement, 0 or 1)
        router.get("api/User/GetUserExInfo/{token}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject o = Reply.ok();
            for (String f : PROFILE) {
                o.addProperty(f, str(user, f));
            }
            return o;
        });

        router.post("api/User/UpUserExInfo", req -> {
            JsonObject user = store.signedIn(req);
            for (String f : PROFILE) {
                user.addProperty(f, req.param(f));
            }
            return Reply.ok();
        });

        router.get("api/User/CheckSedDocAndNName/{token}", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject o = Reply.ok();
            o.addProperty("token", req.param("token"));
            o.addProperty("isAgreed", Store.num(user, "sedDocAgreed") == 1 ? 1 : 0);
            o.addProperty("isUpNName", str(user, "nickName").isEmpty() ? 0 : 1);
            return o;
        });

        router.post("api/User/AgreeSedDoc", req -> {
            JsonObject user = store.signedIn(req);
            user.addProperty("sedDocAgreed", "1".equals(req.param("isAgreed")) ? 1 : 0);
            return Reply.ok();
        });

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
            JsonObject user = store.signedIn(req);
            JsonObject agreement = store.map("privacyAgreement");
            JsonObject o = Reply.ok();
            o.addProperty("isNeedShowNotify", str(user, "privacyReadVer").equals(str(agreement, "regVer")) ? 0 : 1);
            o.addProperty("regVer", str(agreement, "regVer"));
            o.addProperty("regHtmlUrl", str(agreement, "regHtmlUrl"));
            return o;
        });

        router.post("api/User/AppUserDetailPA", req -> {
            JsonObject user = store.signedIn(req);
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
            JsonObject user = store.signedIn(req);
            user.addProperty("pushRegId", req.param("jPushId"));
            user.addProperty("pushMac", req.param("mac"));
            user.addProperty("isIphone", req.param("isIphone"));
            return Reply.ok();
        });

        // opers: phone, operEnum, matchedColValue, time. operPoints: operEnum, points, explain: the
        // points the first such operation of a day earns (written to the pointDetails ledger)
        router.post("api/User/UpOpers", req -> {
            JsonObject user = store.signedIn(req);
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
            } else if (rule != null) {
                o.addProperty("noticeMsg", "今日已领取：" + str(rule, "explain"));
            }
            return o;
        });
    }
}
