// Stand-in for the app's server (test support, not app code).
package stubserver;

/** One file of routes an area of the app; StubServer.ROUTES lists them all. */
public interface Routes {
    void register(Router r);
}
