// Stand-in for the app's server (test support, not app code): routes of part P2 home and columns (jobs 13-29).
package stubserver;

public final class HomeRoutes implements Routes {
    @Override
    public void register(Router r) {
        // r.on("/api/.../v3.0/...", (req, store) -> ...);
    }
}
