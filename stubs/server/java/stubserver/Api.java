// Stand-in for the app's server: one area of it (a group of routes over the shared store).
package stubserver;

public interface Api {
    void routes(Router router, Store store);
}
