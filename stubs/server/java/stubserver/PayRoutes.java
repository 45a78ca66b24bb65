// Stand-in for the app's server (test support, not app code): routes of part P7 pay, VIP, help (jobs 83-89): orders stay unpaid, the wallet starts empty.
package stubserver;

public final class PayRoutes implements Routes {
    @Override
    public void register(Router r) {
        // r.on("/api/.../v3.0/...", (req, store) -> ...);
    }
}
