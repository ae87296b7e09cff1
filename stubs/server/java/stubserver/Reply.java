// Stand-in for the app's server: the reply shapes (the app's isOk/errMsg JSON, HTML pages, pictures).
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public class Reply {
    static final String JSON = "application/json; charset=utf-8";
    static final String HTML = "text/html; charset=utf-8";
    static final String TEXT = "text/plain; charset=utf-8";
    public static final String NOT_SIGNED_IN = "登录状态失效，请重新登录";

    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(String json) {
        return new Reply(200, JSON, json.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply html(String html) {
        return new Reply(200, HTML, html.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    public static Reply notFound() {
        return new Reply(404, TEXT, "not found".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * {"isOk":1,"errMsg":""}, to which a handler adds the model's other fields.
     */
    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("isOk", 1);
        o.addProperty("errMsg", "");
        return o;
    }

    /**
     * Thrown by a handler's helper to end the request with {@link #fail(String)} of its message.
     */
    public static class Refusal extends RuntimeException {
        public Refusal(String errMsg) {
            super(errMsg);
        }
    }

    public static JsonObject fail(String errMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("isOk", 0);
        o.addProperty("errMsg", errMsg);
        return o;
    }
}
