// Stand-in for the app's server (test support, not app code): routes of the start and the main screen,
// answered from seed/start.json, users.json and notifications.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

public final class StartRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.on(StartRoutes::idea, "/api/idea/v3.0/insert", "/api/idea/insert");
        r.on((q, s) -> s.obj("start", "loginBackground"),
                "/api/user/v2.6/loginBackground", "/api/loginCenter/v3.0/loginBackground");
        r.on((q, s) -> s.obj("start", "sysConfig"), "/api/user/v2.6/sysConfig", "/api/sysConfig/v3.0/sysConfig");
        r.on("/api/privacyAgreement/v3.0/privacyAgreement", (q, s) -> s.obj("start", "privacyAgreement"));
        r.on((q, s) -> firstActive(s.obj("start").getAsJsonArray("launchAds")),
                "/api/advertising/v2.5/list", "/api/advertising/v3.0/list");
        r.on(StartRoutes::festival, "/api/festivalConfig/v3.0/getFestival", "/api/festivalConfig/v2.6/getFestival");
        r.on("/api/customer/v4.0/getCustomerInfo", StartRoutes::customerInfo);
        r.on("/api/notification/v3.0/builtMsg", StartRoutes::builtMsg);
        r.on("/api/pop/v3.0/pop", StartRoutes::pop);
        r.on(StartRoutes::bigCoupon, "/api/coupon/v2.7/homeBigCoupon");
    }

    /** Crash reports and feedback: stores the text; an empty one is refused. */
    static Object idea(StubRequest q, Store s) {
        String idea = q.param("idea", "").trim();
        if (idea.isEmpty()) return Reply.fail(500, "反馈内容不能为空");
        JsonObject o = new JsonObject();
        o.addProperty("id", s.nextId());
        o.addProperty("customerId", s.customerId(q) > 0 ? s.customerId(q) : q.intParam("customerId", 0));
        o.addProperty("phone", q.param("phone", ""));
        o.addProperty("idea", idea);
        o.addProperty("createTime", System.currentTimeMillis());
        ideas(s).add(o);
        return o.get("id");
    }

    /** Stored feedback and crash reports, newest last (state "ideas"). */
    public static JsonArray ideas(Store s) { return s.state("ideas", JsonArray::new); }

    /** The item of a seed list whose startDate..endDate (yyyy-MM-dd, inclusive) holds today, or null. */
    static JsonObject firstActive(JsonArray items) {
        for (JsonElement e : items) if (active(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    static boolean active(JsonObject o) {
        LocalDate today = LocalDate.now();
        return !today.isBefore(LocalDate.parse(o.get("startDate").getAsString()))
                && !today.isAfter(LocalDate.parse(o.get("endDate").getAsString()));
    }

    /** The festival theme running today; data null outside every festival (the app keeps its usual look). */
    static Object festival(StubRequest q, Store s) {
        return firstActive(s.obj("start").getAsJsonArray("festivals"));
    }

    /** The logged-in user's account with their certificates; 403 (log in again) for an unknown customer or token. */
    static Object customerInfo(StubRequest q, Store s) {
        JsonObject u = s.currentUser(q);
        return u == null ? Reply.needLogin() : CatalogueRoutes.withCredentials(s, u);
    }

    /** The newest built-in message for the user (addressed to all, customerId 0, or to them) not deleted by them. */
    static Object builtMsg(StubRequest q, Store s) {
        int id = s.customerId(q);
        if (id <= 0) return Reply.needLogin();
        Set<Integer> deleted = deletedMessages(s, id);
        JsonObject best = null;
        for (JsonElement e : s.arr("notifications")) {
            JsonObject n = e.getAsJsonObject();
            int to = n.get("customerId").getAsInt();
            if (!n.get("built").getAsBoolean() || (to != 0 && to != id) || deleted.contains(n.get("notificationId").getAsInt())) continue;
            if (best == null || n.get("createTime").getAsString().compareTo(best.get("createTime").getAsString()) > 0) best = n;
        }
        return best;
    }

    /** Ids of the messages a customer deleted (state shared with the message routes). */
    public static Set<Integer> deletedMessages(Store s, int customerId) {
        return s.state("notification.deleted." + customerId, HashSet::new);
    }

    /** Home pop-ups running today; "guest" ones only for guests, "member" ones only for VIP members. */
    static Object pop(StubRequest q, Store s) {
        JsonObject u = s.currentUser(q);
        boolean member = u != null && u.has("vipData") && u.getAsJsonArray("vipData").size() > 0;
        JsonArray out = new JsonArray();
        for (JsonElement e : s.obj("start").getAsJsonArray("pops")) {
            JsonObject p = e.getAsJsonObject();
            String who = p.has("audience") ? p.get("audience").getAsString() : "all";
            boolean fits = who.equals("all") || (who.equals("guest") && u == null) || (who.equals("member") && member);
            if (fits && active(p)) out.add(p);
        }
        return out;
    }

    /** The newcomer coupon shows to guests and to accounts on their first login (isFirst 1). */
    static Object bigCoupon(StubRequest q, Store s) {
        JsonObject u = s.currentUser(q);
        JsonObject o = s.copy(s.obj("start").getAsJsonObject("homeBigCoupon"));
        o.addProperty("isShow", u == null || (u.has("isFirst") && u.get("isFirst").getAsInt() == 1));
        return o;
    }
}
