// Stand-in for the app's server (test support, not app code): its data, from the seed files, and its rules.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

/**
 * All data of the stand-in. Each seed/NAME.json file is loaded as the mutable element {@code seed("NAME")};
 * {@link #reset()} loads them again and forgets users made since, tokens, check codes and the routes' state.
 * Handlers run one at a time (StubServer synchronizes on the store), so they need no locking of their own.
 */
public final class Store {
    /** A check code stays valid this long, for one successful use and at most {@link #CODE_TRIES} wrong tries. */
    public static final long CODE_TTL_MS = 5 * 60 * 1000L;
    public static final int CODE_TRIES = 5;

    public final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final File seedDir;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonElement> seeds = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>(); // phone -> {code, sentAtMillis, wrongTries}
    private final Map<String, Object> state = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(100000);

    Store(File seedDir) {
        this.seedDir = seedDir;
        reset();
    }

    /** Loads the seed files again and forgets everything the requests changed. */
    public synchronized void reset() {
        seeds.clear(); tokens.clear(); codes.clear(); state.clear();
        ids.set(100000);
        File[] files = seedDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) throw new IllegalStateException("no seed folder: " + seedDir);
        for (File f : files) {
            try {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                seeds.put(f.getName().substring(0, f.getName().length() - 5), JsonParser.parseString(text));
            } catch (Exception e) {
                throw new IllegalStateException("bad seed file " + f + ": " + e, e);
            }
        }
    }

    // ---- seed data and the routes' state

    public JsonElement seed(String name) {
        JsonElement e = seeds.get(name);
        if (e == null) throw new IllegalArgumentException("no seed file " + name + ".json in " + seedDir);
        return e;
    }

    public JsonObject obj(String name) { return seed(name).getAsJsonObject(); }

    public JsonArray arr(String name) { return seed(name).getAsJsonArray(); }

    /** A member of a seed object, e.g. {@code obj("start", "sysConfig")}. */
    public JsonElement obj(String name, String member) { return obj(name).get(member); }

    /** Mutable state a routes class keeps between requests (liked ids, stored comments, ...); gone after reset(). */
    @SuppressWarnings("unchecked")
    public synchronized <T> T state(String key, Supplier<T> create) {
        return (T) state.computeIfAbsent(key, k -> create.get());
    }

    public int nextId() { return ids.incrementAndGet(); }

    /** A deep copy, for answering with a record and a few changed fields. */
    public JsonObject copy(JsonObject o) { return o.deepCopy(); }

    // ---- paging and search, for the routes

    /** Page {@code page} (1-based) of {@code rows} items; an empty array past the end. */
    public static JsonArray page(JsonArray all, int page, int rows) {
        JsonArray out = new JsonArray();
        if (page < 1) page = 1;
        if (rows < 1) rows = 10;
        for (int i = (page - 1) * rows; i < all.size() && i < page * rows; i++) out.add(all.get(i));
        return out;
    }

    /** The items whose given string fields contain the keyword (case-insensitive); all items for an empty keyword. */
    public static JsonArray search(JsonArray all, String keyword, String... fields) {
        if (keyword == null || keyword.trim().isEmpty()) return all;
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (!e.isJsonObject()) continue;
            for (String f : fields) {
                JsonElement v = e.getAsJsonObject().get(f);
                if (v != null && v.isJsonPrimitive() && v.getAsString().toLowerCase(Locale.ROOT).contains(k)) {
                    out.add(e);
                    break;
                }
            }
        }
        return out;
    }

    /** The first object of an array whose field equals the value (compared as strings), or null. */
    public static JsonObject find(JsonArray all, String field, Object value) {
        for (JsonElement e : all) {
            JsonElement v = e.isJsonObject() ? e.getAsJsonObject().get(field) : null;
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- users and tokens (seed/users.json)

    public JsonObject user(int id) { return id <= 0 ? null : find(arr("users"), "id", id); }

    public JsonObject userByPhone(String phone) { return find(arr("users"), "phone", phone); }

    /** A new account for a phone number; its wallet is empty and it is no member. */
    public JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        int id = nextId();
        u.addProperty("id", id);
        u.addProperty("customerId", id);
        u.addProperty("phone", phone);
        u.addProperty("loginId", phone);
        u.addProperty("type", 0);
        u.addProperty("customerName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("headIcon", "http://media-host.example/img/avatar_default.png");
        u.addProperty("balance", 0);
        u.addProperty("androidBalance", 0);
        u.addProperty("isFirst", 1);
        u.add("vipData", new JsonArray());
        arr("users").add(u);
        return u;
    }

    public String issueToken(int customerId) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), customerId);
        return sb.toString();
    }

    public int tokenOwner(String token) {
        Integer id = token == null ? null : tokens.get(token.replaceFirst("(?i)^bearer\\s+", "").trim());
        return id == null ? 0 : id;
    }

    public void revokeToken(String token) { tokens.remove(token); }

    /** The token a request carries: header Authorization or token, or parameter token or authorization. */
    public static String tokenOf(StubRequest r) {
        for (String h : new String[] {"authorization", "token"}) if (r.header(h) != null && !r.header(h).isEmpty()) return r.header(h);
        return r.param("token", r.param("authorization"));
    }

    /**
     * The customer a request acts for: the owner of its token, else the customerId parameter of a known user
     * (ApiClient drops customerId, other helpers send it); 0 for a guest.
     */
    public int customerId(StubRequest r) {
        int id = tokenOwner(tokenOf(r));
        if (id > 0) return id;
        id = r.intParam("customerId", 0);
        return user(id) != null ? id : 0;
    }

    public JsonObject currentUser(StubRequest r) { return user(customerId(r)); }

    // ---- check codes

    /** Makes a new 4-digit code for a phone (replacing an older one) and writes it to the log. */
    public String sendCheckCode(String phone, String purpose) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, new String[] {code, String.valueOf(System.currentTimeMillis()), "0"});
        StubServer.log("CHECK CODE " + code + " for phone " + phone + " (" + purpose + ")", true);
        return code;
    }

    /** The code last sent to a phone and not used up, or null. */
    public String checkCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    /** null when the code matches (it is used up then), else the message the server answers. */
    public String useCheckCode(String phone, String code) {
        String[] c = codes.get(phone);
        if (c == null) return "请先获取验证码";
        if (System.currentTimeMillis() - Long.parseLong(c[1]) > CODE_TTL_MS) { codes.remove(phone); return "验证码已过期，请重新获取"; }
        if (!c[0].equals(code)) {
            int tries = Integer.parseInt(c[2]) + 1;
            if (tries >= CODE_TRIES) codes.remove(phone); else c[2] = String.valueOf(tries);
            return tries >= CODE_TRIES ? "验证码错误次数过多，请重新获取" : "验证码错误";
        }
        codes.remove(phone);
        return null;
    }
}
