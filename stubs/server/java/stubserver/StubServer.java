// Stand-in for the app's server: starts the HTTP server and registers every area's routes.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Paths;

public class StubServer {
    public static final String SEED_SETTING = "stubserver.seed";

    // Every area of the app's server, each adding its own routes. A new area goes into this list.
    private static final Api[] AREAS = {
            new AccountApi(),
            new FaceApi(),
            new PlacesApi(),
            new HouseApi(),
            new BillApi(),
            new HomeApi(),
            new PointsApi(),
            new DoorApi(),
            new SellApi(),
            new OrderApi(),
            new AddressApi(),
            new FilesApi(),
            new FeedbackApi(),
            new MessageApi(),
            new VoucherApi(),
            new StoreApi(),
    };

    private final HttpServer http;

    private StubServer(HttpServer http) {
        this.http = http;
    }

    /**
     * Starts the server on 127.0.0.1:port (0 = a free port) with a store read afresh from the seed.
     */
    public static StubServer start(int port) throws IOException {
        Store store = Store.load(Paths.get(System.getProperty(SEED_SETTING, "stubs/server/seed.json")));
        Router router = new Router();
        for (Api area : AREAS) {
            area.routes(router, store);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // No executor: requests are handled one after another, so the store needs no locking.
        http.createContext("/", router);
        http.start();
        return new StubServer(http);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + server.port() + "/ (-D"
                + "doorswitch.server=http://127.0.0.1:" + server.port() + "/ points the app at it)");
        Thread.currentThread().join();
    }
}
