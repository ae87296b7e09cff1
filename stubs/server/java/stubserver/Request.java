// Stand-in for the app's server: one request's parameters (path segments, query, form fields).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class Request {
    public final String method;
    public final Map<String, String> pathParams = new HashMap<>();
    public final Map<String, String> query;
    public final Map<String, String> form;
    public final String contentType;
    // The raw body. A multipart body (the app's FilesUp.aspx upload) is left here for its handler to parse.
    public final byte[] body;

    Request(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        query = parseForm(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = type == null ? "" : type;
        body = ex.getRequestBody().readAllBytes();
        form = contentType.startsWith("application/x-www-form-urlencoded")
                ? parseForm(new String(body, "UTF-8")) : new HashMap<>();
    }

    /**
     * A path segment, form field or query parameter by name (in that order); "" when absent.
     */
    public String param(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        return query.getOrDefault(name, "");
    }

    static Map<String, String> parseForm(String text) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }

    // in a path "+" is itself, not a space
    static String decodePath(String segment) {
        try {
            return URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
