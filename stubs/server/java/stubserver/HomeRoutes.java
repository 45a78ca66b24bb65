// Stand-in for the app's server (test support, not app code): routes of part P2 home and columns (jobs 13-29),
// answered from seed/home.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class HomeRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.on(HomeRoutes::mainPage, "/api/home/v4.0/mainPage", "/api/home/v3.0/mainPage");
        r.on("/api/coupon/v2.7/homeCoupon", HomeRoutes::homeCoupon);
        r.on(HomeRoutes::hotWords, "/api/searchHotWords/v3.0/searchList", "/api/searchhotwords/v3.0/list");
    }

    /** Job 13: the home feed. Page 1 carries the banners and navigation; every page carries `rows` feed sections. */
    static Object mainPage(StubRequest q, Store s) {
        JsonObject seed = s.obj("home").getAsJsonObject("mainPage");
        int page = q.intParam("page", 1);
        JsonObject o = new JsonObject();
        boolean first = page <= 1;
        o.add("banner", first ? seed.get("banner") : new JsonArray());
        o.add("navigationList", first ? seed.get("navigationList") : new JsonArray());
        o.add("loginAdvertising", first ? seed.get("loginAdvertising") : null);
        o.add("tagId", seed.get("tagId"));
        o.add("homePage", Store.page(seed.getAsJsonArray("homePage"), page, q.intParam("rows", 10)));
        return o;
    }

    /** Job 13: the toolbar coupon entry shows while its campaign (startDate..endDate) runs. */
    static Object homeCoupon(StubRequest q, Store s) {
        JsonObject o = s.copy(s.obj("home").getAsJsonObject("homeCoupon"));
        o.addProperty("isShow", StartRoutes.active(o));
        return o;
    }

    /** Jobs 13 and 29: the search hot words in their sort order. */
    static Object hotWords(StubRequest q, Store s) {
        List<JsonElement> words = new ArrayList<>();
        s.obj("home").getAsJsonArray("hotWords").forEach(words::add);
        words.sort(Comparator.comparingInt(e -> e.getAsJsonObject().get("sort").getAsInt()));
        JsonArray out = new JsonArray();
        words.forEach(out::add);
        return out;
    }
}
