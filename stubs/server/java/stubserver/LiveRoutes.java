// Stand-in for the app's server (test support, not app code): routes of part P5 live and short video (jobs 55-63).
package stubserver;

public final class LiveRoutes implements Routes {
    @Override
    public void register(Router r) {
        // r.on("/api/.../v3.0/...", (req, store) -> ...);
    }
}
