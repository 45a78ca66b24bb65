// Stand-in for the app's server (test support, not app code): routes of part P6 personal centre (jobs 64-82; login is in AccountRoutes).
package stubserver;

public final class PersonalRoutes implements Routes {
    @Override
    public void register(Router r) {
        // r.on("/api/.../v3.0/...", (req, store) -> ...);
    }
}
