// Stand-in for the app's server (test support, not app code): routes of part P4 course detail and playback (jobs 44-54).
package stubserver;

public final class CourseRoutes implements Routes {
    @Override
    public void register(Router r) {
        // r.on("/api/.../v3.0/...", (req, store) -> ...);
    }
}
