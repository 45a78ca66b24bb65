// Stand-in for the app's server (test support, not app code). It answers the API paths the app calls, from the
// seed data in stubs/server/seed, on 127.0.0.1 ports 80 (HTTP) and 443 (HTTPS). The app's URLs stay as written:
// the JVM settings -Djdk.net.hosts.file=stubs/server/hosts and -Djavax.net.ssl.trustStore=stubs/server/truststore.p12
// (see stubs/server/README.md) make the app's hosts reach it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The server stand-in. {@link #start()} starts it once per JVM; tests then read what it received
 * ({@link #received()}, {@link #lastRequest(String)}) and the check codes it sent ({@link #checkCode(String)}).
 */
public final class StubServer {
    /** The routes, one class an area of the app. Add a class here to register its routes. */
    static final List<Routes> ROUTES = Arrays.asList(
            new StartRoutes(), new AccountRoutes(), new MainRoutes(), new HomeRoutes(), new CatalogueRoutes(),
            new CourseRoutes(), new LiveRoutes(), new PersonalRoutes(), new PayRoutes());

    private static final String PASSWORD = "changeit";
    private static final String STOPPER = "stubserver.stopper";
    private static StubServer instance;
    private static File logFile;

    private final Router router = new Router();
    private final Store store;
    private final List<StubRequest> received = new ArrayList<>();
    private final HttpServer http;
    private final HttpsServer https;
    private volatile java.util.concurrent.CountDownLatch held;
    private volatile Set<String> heldPaths;
    private volatile Map<String, Integer> failing = new java.util.HashMap<>();

    /** Starts the stand-in once per JVM (idempotent) and returns it. */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (Exception e) {
                throw new IllegalStateException("stub server failed to start: " + e, e);
            }
        }
        return instance;
    }

    /** Runs the stand-in until the process is stopped. */
    public static void main(String[] args) throws Exception {
        StubServer s = start();
        System.out.println("Stub server: http://127.0.0.1:" + s.httpPort() + " and https://127.0.0.1:" + s.httpsPort()
                + ", " + s.routes().size() + " API paths; check codes are logged to stdout and " + logFile);
        Thread.currentThread().join();
    }

    private StubServer() throws Exception {
        // One server a JVM: a server started from another class loader (another Robolectric sandbox) is
        // stopped first, through the stopper it left in the system properties, so this one can take the ports.
        Object previous = System.getProperties().get(STOPPER);
        if (previous instanceof Runnable) ((Runnable) previous).run();
        File dir = baseDir();
        store = new Store(new File(dir, "seed"));
        for (Routes r : ROUTES) r.register(router);
        String host = System.getProperty("stubserver.host", "127.0.0.1");
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(host, Integer.getInteger("stubserver.httpPort", 80)), 50);
        https = HttpsServer.create(new InetSocketAddress(host, Integer.getInteger("stubserver.httpsPort", 443)), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(new File(dir, "keystore.p12"))));
        for (HttpServer s : new HttpServer[] {http, https}) {
            s.createContext("/", this::exchange);
            s.setExecutor(pool);
            s.start();
        }
        System.getProperties().put(STOPPER, (Runnable) () -> { http.stop(0); https.stop(0); });
        log("started on " + host + " ports " + httpPort() + "/" + httpsPort() + ", seed " + dir, true);
    }

    // ---- API for tests

    public int httpPort() { return http.getAddress().getPort(); }

    public int httpsPort() { return https.getAddress().getPort(); }

    public Store store() { return store; }

    public Set<String> routes() { return router.paths(); }

    /** Every request received so far, oldest first. */
    public synchronized List<StubRequest> received() { return new ArrayList<>(received); }

    /** The requests for one API path (with or without the /prod-api or /vc_talk prefix). */
    public synchronized List<StubRequest> received(String path) {
        String p = Router.normalize(path);
        List<StubRequest> out = new ArrayList<>();
        for (StubRequest r : received) if (r.path.equals(p)) out.add(r);
        return out;
    }

    /** The last request for an API path, or null. */
    public synchronized StubRequest lastRequest(String path) {
        List<StubRequest> l = received(path);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    public synchronized void clearReceived() { received.clear(); }

    /** Holds answers back (5 s at most) until the returned handle is closed: a screen opened meanwhile draws first, as it
     *  does on a device, where the network is slower than a frame. Given paths, only their requests wait (a slow request). */
    public AutoCloseable hold(String... paths) {
        java.util.concurrent.CountDownLatch gate = new java.util.concurrent.CountDownLatch(1);
        heldPaths = new java.util.HashSet<>();
        for (String p : paths) heldPaths.add(Router.normalize(p));
        held = gate;
        return () -> { held = null; gate.countDown(); };
    }

    /** Answers the given paths with an HTTP status (a server error, say) and an empty body until the returned handle is closed. */
    public AutoCloseable failing(int status, String... paths) {
        Map<String, Integer> m = new java.util.HashMap<>();
        for (String p : paths) m.put(Router.normalize(p), status);
        failing = m;
        return () -> failing = new java.util.HashMap<>();
    }

    /** Back to the seed data: forgets received requests, tokens, check codes, new users and the routes' state. */
    public void reset() {
        synchronized (store) { store.reset(); }
        clearReceived();
    }

    /** The check code last sent to a phone number and not used yet, or null. */
    public String checkCode(String phone) {
        synchronized (store) { return store.checkCode(phone); }
    }

    // ---- serving

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Map<String, List<String>> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), new ArrayList<>(v)));
            String host = ex.getRequestHeaders().getFirst("Host");
            StubRequest req = new StubRequest(ex.getRequestMethod(), host == null ? "" : host.replaceFirst(":\\d+$", ""),
                    ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(), headers, readAll(ex.getRequestBody()));
            java.util.concurrent.CountDownLatch gate = held;
            if (gate != null && (heldPaths.isEmpty() || heldPaths.contains(req.path))) gate.await(5, java.util.concurrent.TimeUnit.SECONDS);
            Reply reply;
            // Recorded once handled, so a test that sees the request also sees what the route changed.
            Integer status = failing.get(req.path);
            try { reply = status != null ? Reply.raw(status, "", "text/plain") : answer(req); } finally { synchronized (this) { received.add(req); } }
            log(req + " -> " + reply.status + (reply.body instanceof Map ? " code " + ((Map<?, ?>) reply.body).get("code") : ""), false);
            byte[] body = reply.body instanceof byte[] ? (byte[]) reply.body
                    : (reply.body instanceof String ? (String) reply.body : store.gson.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            boolean head = "HEAD".equals(ex.getRequestMethod());
            ex.sendResponseHeaders(reply.status, head ? -1 : body.length);
            if (!head) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        } catch (Exception e) {
            log("ERROR " + ex.getRequestURI() + ": " + e, true);
            e.printStackTrace();
            try { ex.sendResponseHeaders(500, -1); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private Reply answer(StubRequest req) throws Exception {
        Handler h = router.find(req.path);
        if (h != null) {
            Object out;
            synchronized (store) { out = h.handle(req, store); }
            return out instanceof Reply ? (Reply) out : Reply.ok(out);
        }
        String p = req.path.toLowerCase(Locale.ROOT);
        if (p.matches(".*\\.(png|jpe?g|gif|webp|bmp)$")) return Reply.raw(200, png(req.path), "image/png");
        if (p.endsWith(".apk")) return Reply.raw(200, CourseRoutes.mediaBytes(req.path, 64 * 1024), "application/vnd.android.package-archive");
        if (p.endsWith(".html") || p.endsWith(".htm") || !p.startsWith("/api")) {
            if (p.matches(".*\\.(mp4|mp3|m3u8|pdf|zip)$")) synchronized (store) { return CourseRoutes.mediaFile(req, store); }
            return Reply.raw(200, page(req.path), "text/html;charset=UTF-8");
        }
        log("NO ROUTE " + req.method + " " + req.path + " " + req.params, true);
        Reply r = Reply.fail(404, "stub server has no route for " + req.path);
        return Reply.raw(404, r.body, r.contentType);
    }

    /** A web page: the seed/pages.json entry for the path ({"title", "body"}), else a plain placeholder. */
    private String page(String path) {
        String title = "页面", body = "";
        synchronized (store) {
            try {
                JsonElement e = store.obj("pages").get(path);
                if (e != null) {
                    JsonObject o = e.getAsJsonObject();
                    title = o.get("title").getAsString();
                    body = o.get("body").getAsString();
                }
            } catch (IllegalArgumentException ignored) { }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    /** A 64x64 PNG in one colour picked from the path (each channel 0x30-0xC0, so it shows on white), so each image URL answers a real picture. */
    static byte[] png(String path) throws IOException {
        int w = 64, h = 64, c = path.hashCode();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) for (int shift = 16; shift >= 0; shift -= 8) raw.write(0x30 + ((c >> shift) & 0xFF) * 0x90 / 0xFF);
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) { return new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v}; }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /**
     * Server side TLS from the first security provider: the JDK's in a plain JVM, Conscrypt under Robolectric
     * (which puts Conscrypt first; the JDK's TLS then fails to start, as Conscrypt rejects some of its EC curves).
     */
    private static SSLContext sslContext(File keystore) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) { ks.load(in, PASSWORD.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** stubs/server: the property stubserver.dir, else found from the working folder or one of its parents. */
    static File baseDir() {
        String prop = System.getProperty("stubserver.dir");
        if (prop != null) return new File(prop).getAbsoluteFile();
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server");
            if (new File(f, "seed").isDirectory()) return f;
            if (new File(d, "seed").isDirectory() && new File(d, "keystore.p12").isFile()) return d;
        }
        throw new IllegalStateException("stubs/server not found from " + new File("").getAbsolutePath()
                + "; set -Dstubserver.dir");
    }

    /** Writes a line to target/stub-server.log, and to stdout too when {@code console} is set. */
    static synchronized void log(String line, boolean console) {
        String l = new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " [stub-server] " + line;
        if (console) System.out.println(l);
        try {
            if (logFile == null) {
                logFile = new File("target", "stub-server.log").getAbsoluteFile();
                logFile.getParentFile().mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(logFile, true)) {
                out.write((l + "\n").getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException ignored) { }
    }
}
