// Stand-in for the app's server (test support, not app code): API path -> handler.
package stubserver;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Matches the API path after the app's prefixes, whatever the host: AppConfig.getApiUrl puts paths under
 * https://api-host.example/prod-api or /vc_talk, VC_TalkOkHttp under https://service.example/vc_talk. So
 * "/prod-api/api/sysConfig/v3.0/sysConfig" and "/vc_talk/api/user/v2.6/sysConfig" are routed as
 * "/api/sysConfig/v3.0/sysConfig" and "/api/user/v2.6/sysConfig".
 */
public final class Router {
    private final Map<String, Handler> routes = new TreeMap<>();

    /** Registers one or more paths (each with or without a prefix) for a handler; a path registered twice fails. */
    public Router on(Handler h, String... paths) {
        for (String p : paths) {
            String n = normalize(p);
            if (routes.put(n, h) != null) throw new IllegalStateException("route registered twice: " + n);
        }
        return this;
    }

    public Router on(String path, Handler h) { return on(h, path); }

    public Handler find(String path) { return routes.get(normalize(path)); }

    public Set<String> paths() { return Collections.unmodifiableSet(routes.keySet()); }

    static String normalize(String p) {
        if (p == null || p.isEmpty()) return "/";
        p = p.replaceAll("/{2,}", "/");
        for (String prefix : new String[] {"/prod-api", "/vc_talk"})
            if (p.equals(prefix) || p.startsWith(prefix + "/")) { p = p.substring(prefix.length()); break; }
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? "/" : p;
    }
}
