// Stand-in for the app's server: face data (the user's face settings, the face pictures and their upload).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import static stubserver.Store.str;

public class FaceApi implements Api {
    static final String[] FACE = {"fpId", "fileUpId", "userMark", "isAynced", "picState", "picStateName"};

    @Override
    public void routes(Router router, Store store) {
        // userSetParas: phone, paraCode, paraValue; a code the user never set reads "0"
        router.get("api/User/GetUserSetParaList/{token}/{codes}", req -> {
            JsonObject user = store.signedIn(req);
            JsonArray list = new JsonArray();
            for (String code : req.param("codes").split(",")) {
                if (code.isEmpty()) {
                    continue;
                }
                JsonObject row = userPara(store, str(user, "phone"), code);
                JsonObject para = new JsonObject();
                para.addProperty("paraCode", code);
                para.addProperty("paraValue", row == null ? "0" : str(row, "paraValue"));
                list.add(para);
            }
            JsonObject o = Reply.ok();
            o.addProperty("totalPara", list.size());
            o.add("paraList", list);
            return o;
        });

        router.post("api/User/SubmitUserSetPara", req -> {
            JsonObject user = store.signedIn(req);
            if (req.param("paraCode").isEmpty()) {
                return Reply.fail("参数编码为空");
            }
            JsonObject row = userPara(store, str(user, "phone"), req.param("paraCode"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("phone", str(user, "phone"));
                row.addProperty("paraCode", req.param("paraCode"));
                store.insert("userSetParas", row);
            }
            row.addProperty("paraValue", req.param("paraValue"));
            return Reply.ok();
        });

        // facePics: fpId, phone, the FACE fields, isDel (1 once deleted)
        router.get("api/UserFaceId/GetAppUserFacePicList/{token}", req -> {
            JsonObject user = store.signedIn(req);
            List<JsonObject> faces = faces(store, str(user, "phone"));
            JsonObject o = Reply.ok();
            o.addProperty("count", faces.size());
            o.add("details", Store.pickAll(faces, FACE));
            return o;
        });

        router.post("api/UserFaceId/UpFacePicData", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject face = face(store, str(user, "phone"), req.param("fpId"));
            if (face == null) {
                return Reply.fail("未找到该人脸");
            }
            if (req.param("faceMarkName").isEmpty()) {
                return Reply.fail("请输入人脸备注");
            }
            face.addProperty("userMark", req.param("faceMarkName"));
            return Reply.ok();
        });

        router.post("api/UserFaceId/DeleteFacePicData", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject face = face(store, str(user, "phone"), req.param("fpId"));
            if (face == null) {
                return Reply.fail("未找到该人脸");
            }
            face.addProperty("isDel", 1);
            return Reply.ok();
        });

        // faceUploads: upFilesId, phone, picBase64, from; written by the upload, taken by PostFacePicData.
        // The upload is a form POST to the second address, the token and "from" also in its query.
        router.post("AppUserUpPicBase64.aspx", req -> {
            JsonObject user = store.userByToken(req.param("appUserToken"));
            if (user == null) {
                return Reply.fail(Reply.NOT_SIGNED_IN);
            }
            String pic = req.param("picBase64");
            try {
                if (pic.isEmpty() || Base64.getMimeDecoder().decode(pic).length == 0) {
                    return Reply.fail("未收到图片");
                }
            } catch (IllegalArgumentException e) {
                return Reply.fail("图片数据格式错误");
            }
            JsonObject up = new JsonObject();
            up.addProperty("upFilesId", UUID.randomUUID().toString().replace("-", ""));
            up.addProperty("phone", str(user, "phone"));
            up.addProperty("from", req.param("from"));
            up.addProperty("picBase64", pic);
            store.insert("faceUploads", up);
            JsonObject o = Reply.ok();
            o.addProperty("upFilesId", str(up, "upFilesId"));
            return o;
        });

        router.post("api/UserFaceId/PostFacePicData", req -> {
            JsonObject user = store.signedIn(req);
            JsonObject up = store.first("faceUploads", "upFilesId", req.param("fileUpId"));
            if (up == null || !str(up, "phone").equals(str(user, "phone"))) {
                return Reply.fail("未找到上传的人脸图像");
            }
            if (store.first("facePics", "fileUpId", str(up, "upFilesId")) != null) {
                return Reply.fail("该人脸图像已添加");
            }
            if (req.param("faceMarkName").isEmpty()) {
                return Reply.fail("请输入人脸备注");
            }
            int next = 1;
            for (JsonObject f : store.rows("facePics")) {
                next = Math.max(next, Store.num(f, "fpId") + 1);
            }
            JsonObject face = new JsonObject();
            face.addProperty("fpId", String.valueOf(next));
            face.addProperty("phone", str(user, "phone"));
            face.addProperty("fileUpId", str(up, "upFilesId"));
            face.addProperty("userMark", req.param("faceMarkName"));
            face.addProperty("isAynced", 0);
            face.addProperty("picState", 1);
            face.addProperty("picStateName", "待同步");
            store.insert("facePics", face);
            return Reply.ok();
        });
    }

    private static JsonObject userPara(Store store, String phone, String code) {
        for (JsonObject row : store.where("userSetParas", "phone", phone)) {
            if (str(row, "paraCode").equals(code)) {
                return row;
            }
        }
        return null;
    }

    private static List<JsonObject> faces(Store store, String phone) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : store.where("facePics", "phone", phone)) {
            if (Store.num(f, "isDel") != 1) {
                list.add(f);
            }
        }
        return list;
    }

    private static JsonObject face(Store store, String phone, String fpId) {
        for (JsonObject f : faces(store, phone)) {
            if (str(f, "fpId").equals(fpId)) {
                return f;
            }
        }
        return null;
    }
}
