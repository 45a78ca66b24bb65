// Stand-in for the app's server (test support, not app code): routes of part P3 catalogue, learning, certificates (jobs 30-43).
package stubserver;

public final class CatalogueRoutes implements Routes {
    @Override
    public void register(Router r) {
        // r.on("/api/.../v3.0/...", (req, store) -> ...);
    }
}
