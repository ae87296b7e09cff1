// Stand-in for the app's server: the pages and pictures that its URLs point at.
package stubserver;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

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

        // The multipart upload (postRequestFile to FilesUp.aspx on the second address) is to be routed
        // here, with its parts parsed from req.body by the boundary in req.contentType.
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
