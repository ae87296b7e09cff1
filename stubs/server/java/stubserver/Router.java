// Stand-in for the app's server: matches each request to a route template and writes the reply.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Routes are path templates without the leading "/", e.g. "api/Base/GetProvinces/{page}/{size}":
 * a "{name}" segment takes any one path segment (an empty one too) and the handler reads it with
 * {@code req.param("name")}, like GET query parameters and POST form fields.
 * A handler returns a {@link Reply} as it is, or any other object as JSON; in JSON and HTML replies
 * "{server}" becomes this server's own address as the client named it (seed URLs use it).
 */
public class Router implements HttpHandler {
    public interface Handler {
        Object handle(Request req) throws IOException;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.segments = split(template);
            this.handler = handler;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();

    public void get(String template, Handler handler) {
        routes.add(new Route("GET", template, handler));
    }

    public void post(String template, Handler handler) {
        routes.add(new Route("POST", template, handler));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String[] path = split(ex.getRequestURI().getRawPath());
            Request req = new Request(ex);
            for (Route route : routes) {
                if (route.method.equals(req.method) && matches(route.segments, path, req)) {
                    Object result;
                    try {
                        result = route.handler.handle(req);
                    } catch (Reply.Refusal refusal) {
                        result = Reply.fail(refusal.getMessage());
                    }
                    write(ex, result);
                    return;
                }
            }
            System.err.println("stand-in server: no route for " + ex.getRequestMethod() + " " + ex.getRequestURI());
            send(ex, 404, Reply.TEXT, "no route".getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, Reply.TEXT, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static boolean matches(String[] template, String[] path, Request req) {
        req.pathParams.clear();
        if (template.length != path.length) {
            return false;
        }
        for (int i = 0; i < template.length; i++) {
            String t = template[i];
            if (t.startsWith("{") && t.endsWith("}")) {
                req.pathParams.put(t.substring(1, t.length() - 1), Request.decodePath(path[i]));
            } else if (!t.equals(path[i])) {
                return false;
            }
        }
        return true;
    }

    private static void write(HttpExchange ex, Object result) throws IOException {
        Reply reply = result instanceof Reply ? (Reply) result : Reply.json(GSON.toJson(result));
        byte[] body = reply.body;
        if (reply.contentType.equals(Reply.JSON) || reply.contentType.equals(Reply.HTML)) {
            String server = "http://" + ex.getRequestHeaders().getFirst("Host");
            body = new String(body, StandardCharsets.UTF_8).replace("{server}", server).getBytes(StandardCharsets.UTF_8);
        }
        send(ex, reply.status, reply.contentType, body);
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // "/api/a/b" and "api/a/b" both give [api, a, b]; empty segments in the middle or at the end stay
    private static String[] split(String path) {
        return path.replaceFirst("^/", "").split("/", -1);
    }
}
