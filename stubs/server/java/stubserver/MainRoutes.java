// Stand-in for the app's server (test support, not app code): routes of part P1 main tabs and the rest of the start (jobs 5-12, 90-94).
package stubserver;

public final class MainRoutes implements Routes {
    @Override
    public void register(Router r) {
        // r.on("/api/.../v3.0/...", (req, store) -> ...);
    }
}
