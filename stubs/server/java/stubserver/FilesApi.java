// Stand-in for the app's server: the pages and pictures that its URLs point at, and the picture upload of reports.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Store.str;

public class FilesApi implements Api {
    @Override
    public void routes(Router router, Store store) {
        // pages: name -> {title, text}, served as a small HTML page (agreements, news, rules)
        router.get("pages/{name}", req -> {
            JsonObject pages = store.map("pages");
            if (!pages.has(req.param("name"))) {
                return Reply.notFound();
            }
            JsonObject page = pages.getAsJsonObject(req.param("name"));
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                    .append(str(page, "title")).append("</title></head><body><h3>").append(str(page, "title")).append("</h3>");
            for (String line : str(page, "text").split("\n")) {
                html.append("<p>").append(line).append("</p>");
            }
            return Reply.html(html.append("</body></html>").toString());
        });

        // any picture: a small PNG in a colour of its own name
        router.get("pics/{name}", req -> Reply.bytes("image/png", png(req.param("name"))));

        // The multipart upload (postRequestFile to FilesUp.aspx on the second address): parts accLogin
        // (the token), fbId (the report) and file1 (a picture). uploads: id, fbId, name, contentType,
        // data (base64); the report's upFiles gets the picture's URL. The app reads the reply as a
        // JSON string.
        router.post("FilesUp.aspx", req -> {
            Map<String, Part> parts = multipart(req);
            Part token = parts.get("accLogin");
            Part fbId = parts.get("fbId");
            Part file = parts.get("file1");
            JsonObject user = token == null ? null : store.userByToken(token.text());
            if (user == null) {
                return Reply.json(new Gson().toJson(Reply.NOT_SIGNED_IN));
            }
            JsonObject report = fbId == null ? null : store.first("feedbacks", "Id", fbId.text());
            if (report == null || !str(report, "userPhone").equals(str(user, "phone"))) {
                return Reply.json(new Gson().toJson("未找到该报事报修"));
            }
            if (file == null || file.data.length == 0) {
                return Reply.json(new Gson().toJson("请选择要上传的图片"));
            }
            JsonObject upload = new JsonObject();
            String id = String.valueOf(store.rows("uploads").size() + 1);
            upload.addProperty("id", id);
            upload.addProperty("fbId", fbId.text());
            upload.addProperty("name", file.fileName);
            upload.addProperty("contentType", file.contentType.isEmpty() ? "application/octet-stream" : file.contentType);
            upload.addProperty("data", Base64.getEncoder().encodeToString(file.data));
            store.insert("uploads", upload);
            if (!report.has("upFiles")) {
                report.add("upFiles", new JsonArray());
            }
            JsonObject url = new JsonObject();
            url.addProperty("fileUrl", "{server}/uploads/" + id);
            report.getAsJsonArray("upFiles").add(url);
            return Reply.json(new Gson().toJson(str(url, "fileUrl")));
        });

        // an uploaded picture, as it was sent
        router.get("uploads/{id}", req -> {
            JsonObject upload = store.first("uploads", "id", req.param("id"));
            if (upload == null) {
                return Reply.notFound();
            }
            return Reply.bytes(str(upload, "contentType"), Base64.getDecoder().decode(str(upload, "data")));
        });
    }

    static class Part {
        String fileName = "";
        String contentType = "";
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /**
     * The parts of a multipart/form-data body by name, split at the boundary named in its content type.
     */
    static Map<String, Part> multipart(Request req) {
        Map<String, Part> parts = new HashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(req.contentType);
        if (!req.contentType.startsWith("multipart/form-data") || !b.find()) {
            return parts;
        }
        // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the body
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + b.group(1);
        int at = body.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (body.startsWith("--", start)) {
                break;
            }
            int next = body.indexOf("\r\n" + delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = body.indexOf("\r\n\r\n", start);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = new String(body.substring(start, headersEnd).getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8);
                Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(headers);
                if (name.find()) {
                    Part part = new Part();
                    Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                    if (fileName.find()) {
                        part.fileName = fileName.group(1);
                    }
                    Matcher type = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
                    if (type.find()) {
                        part.contentType = type.group(1).trim();
                    }
                    part.data = Arrays.copyOfRange(req.body, headersEnd + 4, next);
                    parts.put(name.group(1), part);
                }
            }
            at = next + 2;
        }
        return parts;
    }

    static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(90, 50, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.4f, 0.9f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
