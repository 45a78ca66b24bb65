// Stand-in for the app's server (test support, not app code): routes of home and columns,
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
        r.on("/api/mainNavigation/v3.0/list", HomeRoutes::channels);
        r.on("/api/home/v4.0/twoMainPage", HomeRoutes::college);
        r.on("/api/specialColumn/v3.0/specialColumnDetail", HomeRoutes::columnDetail);
        r.on("/api/specialColumn/v3.0/specialColumnDetailCourseList", HomeRoutes::columnCourses);
        r.on("/api/specialColumn/v3.0.6/checkAuth", HomeRoutes::checkAuth);
        r.on("/api/specialColumn/v3.0/specialColumnDetailStydyRecord", HomeRoutes::studyRecord);
        r.on("/api/specialColumn/v4.0/getSignRecords", HomeRoutes::signRecords);
        r.on("/api/specialColumn/v3.0/specialColumnList", HomeRoutes::columnList);
        r.on("/api/bigSpecialColumn/v4.0/findById", HomeRoutes::bigSpecial);
        r.on("/api/packCourse/v3.0/list", HomeRoutes::packs);
        r.on("/api/packCourse/v3.0/packCourseDetail", HomeRoutes::packDetail);
        // The trial articles of the start read the same list: registered once, by whichever routes class comes first.
        if (r.find("/api/article/v3.0/list") == null) r.on("/api/article/v3.0/list", HomeRoutes::articles);
        r.on("/api/article/v3.0/detail", HomeRoutes::articleDetail);
        r.on("/api/position/v3.0/detail", HomeRoutes::position);
        r.on("/api/position/v3.0/sendEmail", HomeRoutes::sendEmail);
        r.on("/api/position/v3.0/historyList", HomeRoutes::sentCvs);
        r.on(HomeRoutes::list, "/api/home/v3.0/list", "/api/columnAndCourse/v2.8/list");
    }

    static JsonArray seedArr(Store s, String name) { return s.obj("home").getAsJsonArray(name); }

    static JsonArray filter(JsonArray all, String field, int value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) if (e.getAsJsonObject().get(field).getAsInt() == value) out.add(e);
        return out;
    }

    /** The channels and channel ads of a home tag. */
    static Object channels(StubRequest q, Store s) {
        JsonObject c = s.obj("home").getAsJsonObject("channels");
        int tag = q.intParam("tagId", 1);
        JsonObject o = new JsonObject();
        o.add("navigationJsonList", filter(c.getAsJsonArray("navigation"), "tagId", tag));
        o.add("advertisingList", filter(c.getAsJsonArray("ads"), "tagId", tag));
        return o;
    }

    /** A college's own home page (no navigation of its own); banners and the member entry on page 1 only. */
    static Object college(StubRequest q, Store s) {
        JsonObject c = Store.find(seedArr(s, "colleges"), "mainNavigationId", q.intParam("mainNavigationId", 0));
        if (c == null) return Reply.fail(500, "学院不存在");
        int page = q.intParam("page", 1);
        JsonObject o = new JsonObject();
        o.add("banner", page <= 1 ? c.get("banner") : new JsonArray());
        o.add("webSkip", page <= 1 ? c.get("webSkip") : null);
        o.add("navigationList", new JsonArray());
        o.add("homePage", Store.page(c.getAsJsonArray("homePage"), page, q.intParam("rows", 10)));
        return o;
    }

    static JsonObject column(StubRequest q, Store s) {
        return Store.find(seedArr(s, "columns"), "id", q.intParam("specialColumnId", 0));
    }

    /** A column is open to its buyers, to members (vipData) and, when it is free, to everyone. */
    static boolean canSee(JsonObject column, JsonObject user) {
        if (column.get("money").getAsDouble() <= 0) return true;
        if (user == null) return false;
        if (user.has("vipData") && user.getAsJsonArray("vipData").size() > 0) return true;
        for (JsonElement b : column.getAsJsonArray("buyers")) if (b.getAsInt() == user.get("id").getAsInt()) return true;
        return false;
    }

    /** A column page. */
    static Object columnDetail(StubRequest q, Store s) {
        JsonObject c = column(q, s);
        if (c == null) return Reply.fail(500, "专栏不存在");
        columnComments(s);
        JsonObject o = new JsonObject();
        for (String k : new String[] {"id", "title", "introduce", "description", "detailPicUrl", "leftMainPicUrl", "money", "scribingPrice",
                "learningPicUrl", "learningPicShareUrl", "punchClock", "customerTrack", "certificate"}) o.add(k, c.get(k));
        o.addProperty("isSee", canSee(c, s.currentUser(q)));
        o.addProperty("collect", collected(q, s, 4, c));
        o.addProperty("shareWeb", c.get("sendUrl").getAsString());
        o.add("homePage", new JsonArray());
        return o;
    }

    /** Whether the customer collected the item (the collect route keeps "courseType:id"; column 4, pack 1, job post 5, article 6). */
    static boolean collected(StubRequest q, Store s, int courseType, JsonObject item) {
        int id = s.customerId(q);
        return id > 0 && CourseRoutes.collects(s, id).contains(courseType + ":" + item.get("id").getAsInt());
    }

    /** The columns' seed comments join the stored comments once (CourseRoutes answers their list and likes). */
    static void columnComments(Store s) {
        JsonArray all = CourseRoutes.allComments(s);
        if (s.<java.util.Set<String>>state("comments.columns", java.util.HashSet::new).add("seed")) all.addAll(seedArr(s, "columnComments").deepCopy());
    }

    /** A column's courses (sort asc|desc by issue), with the intro page and the customer's progress. */
    static Object columnCourses(StubRequest q, Store s) {
        JsonObject c = column(q, s);
        if (c == null) return Reply.fail(500, "专栏不存在");
        boolean see = canSee(c, s.currentUser(q));
        List<JsonElement> all = new ArrayList<>();
        c.getAsJsonArray("courses").forEach(all::add);
        if ("desc".equals(q.param("sort"))) java.util.Collections.reverse(all);
        JsonArray courses = new JsonArray();
        for (JsonElement e : all) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("isSee", see || x.get("tryAndSee").getAsInt() == 0);
            x.addProperty("schedule", schedule(s, c, s.customerId(q), x.get("courseId").getAsInt()));
            courses.add(x);
        }
        JsonArray page = Store.page(courses, q.intParam("page", 1), q.intParam("rows", 10));
        JsonObject o = new JsonObject();
        o.add("templateUrl", c.get("templateUrl"));
        o.addProperty("courseCount", courses.size());
        o.add("update", c.get("update"));
        o.add("dataList", page);
        JsonArray feed = new JsonArray();
        for (JsonElement e : page) {
            JsonObject x = e.getAsJsonObject(), h = new JsonObject();
            h.add("id", x.get("courseId"));
            h.addProperty("type", "课程");
            h.addProperty("showType", "COURSE_left_3");
            h.add("columnTitle", x.get("prefix"));
            h.add("contentType", x.get("contentType"));
            JsonObject row = new JsonObject(), course = CourseRoutes.course(s, x.get("courseId").getAsInt()); // the course, as the second layout lists it
            row.add("id", x.get("courseId"));
            for (String k : new String[] {"courseName", "contentType"}) row.add(k, x.get(k));
            if (course != null) for (String k : new String[] {"speaker", "speakerIntro", "smallPicUrl", "wxIcon"}) row.add(k, course.get(k));
            h.add("dataList", new JsonArray());
            h.getAsJsonArray("dataList").add(row);
            feed.add(h);
        }
        o.add("homePage", feed);
        return o;
    }

    static String schedule(Store s, JsonObject column, int customerId, int courseId) {
        for (JsonElement e : seedArr(s, "studyRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("specialColumnId").getAsInt() == column.get("id").getAsInt() && r.get("customerId").getAsInt() == customerId
                    && r.get("courseId").getAsInt() == courseId) return r.get("schedule").getAsString();
        }
        return "0%";
    }

    /** Whether the customer may open the H5 column, and where it opens (webSwitch 0 H5, 1 native). */
    static Object checkAuth(StubRequest q, Store s) {
        JsonObject c = column(q, s);
        if (c == null) return Reply.fail(500, "专栏不存在");
        JsonObject o = new JsonObject();
        o.addProperty("flag", canSee(c, s.currentUser(q)));
        for (String k : new String[] {"webSwitch", "title", "sendUrl", "shareTitle", "shareContent", "sharePic"}) o.add(k, c.get(k));
        return o;
    }

    /** The customer's progress over a column's courses, as fractions (0.4 = 40%); a guest, who studied none, has 0 on each. */
    static Object studyRecord(StubRequest q, Store s) {
        JsonObject c = column(q, s);
        int id = s.customerId(q);
        if (c == null) return Reply.fail(500, "专栏不存在");
        JsonArray list = new JsonArray();
        int sum = 0;
        for (JsonElement e : c.getAsJsonArray("courses")) {
            JsonObject x = e.getAsJsonObject(), o = new JsonObject();
            int done = Integer.parseInt(schedule(s, c, id, x.get("courseId").getAsInt()).replace("%", ""));
            sum += done;
            o.add("courseId", x.get("courseId"));
            o.add("courseName", x.get("courseName"));
            o.addProperty("wxIcon", "http://media-host.example/img/course_" + x.get("courseId").getAsInt() + ".png");
            o.addProperty("schedule", done / 100.0);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("sumPercentage", list.size() == 0 ? 0 : sum / 100.0 / list.size());
        o.add("courseList", Store.page(list, q.intParam("page", 1), q.intParam("rows", 10)));
        return o;
    }

    /** The customer's sign-in days in a column; a guest has none. */
    static Object signRecords(StubRequest q, Store s) {
        int id = s.customerId(q);
        JsonArray mine = filter(filter(seedArr(s, "signRecords"), "customerId", id), "specialColumnId", q.intParam("specialColumnId", 0));
        return Store.page(mine, q.intParam("page", 1), q.intParam("rows", 10));
    }

    /** The columns of a class (linkId), paged. */
    static Object columnList(StubRequest q, Store s) {
        JsonArray all = filter(seedArr(s, "columns"), "classifyId", q.intParam("linkId", 0)), list = new JsonArray();
        for (JsonElement e : Store.page(all, q.intParam("page", 1), q.intParam("rows", 10))) {
            JsonObject c = e.getAsJsonObject(), o = new JsonObject();
            for (String k : new String[] {"id", "title", "description", "listPicUrl", "money"}) o.add(k, c.get(k));
            o.addProperty("courseCount", c.getAsJsonArray("courses").size());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", list);
        return o;
    }

    /** A big special topic and its columns. */
    static Object bigSpecial(StubRequest q, Store s) {
        JsonObject b = Store.find(seedArr(s, "bigSpecials"), "id", q.intParam("id", 0));
        return b == null ? Reply.fail(500, "专题不存在") : b;
    }

    /** Course packs (of a feed section: mainInfoId), paged. */
    static Object packs(StubRequest q, Store s) {
        JsonArray list = new JsonArray();
        int main = q.intParam("mainInfoId", 0); // a feed section's packs, or all
        for (JsonElement e : Store.page(main > 0 ? filter(seedArr(s, "packs"), "mainInfoId", main) : seedArr(s, "packs"), q.intParam("page", 1), q.intParam("rows", 10))) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.remove("courses");
            list.add(p);
        }
        return list;
    }

    /** One pack with its courses paged; packCourseIsSee only for members (nothing is ever paid here). */
    static Object packDetail(StubRequest q, Store s) {
        JsonObject p = Store.find(seedArr(s, "packs"), "id", q.intParam("packCourseId", 0));
        if (p == null) return Reply.fail(500, "课程组合不存在");
        JsonObject u = s.currentUser(q);
        boolean member = u != null && u.has("vipData") && u.getAsJsonArray("vipData").size() > 0;
        JsonObject o = new JsonObject();
        o.add("title", p.get("title"));
        o.add("introduce", p.get("introduce"));
        o.add("detailPicUrl", p.get("detailPicUrl"));
        o.add("pic", p.get("picUrl"));
        o.add("money", p.get("money"));
        o.addProperty("count", p.getAsJsonArray("courses").size());
        o.addProperty("packCourseIsSee", member);
        o.addProperty("isCollect", collected(q, s, 1, p));
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.page(p.getAsJsonArray("courses"), q.intParam("page", 1), q.intParam("rows", 10))) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("isSee", member);
            list.add(c);
        }
        o.add("list", list);
        return o;
    }

    /** Articles, newest first, paged. */
    static Object articles(StubRequest q, Store s) {
        JsonArray all = seedArr(s, "articles");
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", Store.page(all, q.intParam("page", 1), q.intParam("rows", 10)));
        return o;
    }

    /** One article page. */
    static Object articleDetail(StubRequest q, Store s) {
        JsonObject a = Store.find(seedArr(s, "articles"), "id", q.intParam("articleId", 0));
        if (a == null) return Reply.fail(500, "文章不存在");
        JsonObject o = new JsonObject();
        o.add("id", a.get("id"));
        o.add("detailName", a.get("title"));
        o.add("webUrl", a.get("webUrl"));
        o.add("shareTitle", a.get("title"));
        o.add("shareContent", a.get("shareContent"));
        o.add("sharePic", a.get("sharePic"));
        o.addProperty("collect", collected(q, s, 6, a));
        return o;
    }

    /** CVs sent, by customer: position ids (state "position.applied.<customerId>"). */
    public static java.util.Set<Integer> applied(Store s, int customerId) {
        return s.state("position.applied." + customerId, java.util.HashSet::new);
    }

    /** A job post; applyRecord once the customer has sent a CV for it. */
    static Object position(StubRequest q, Store s) {
        JsonObject p = Store.find(seedArr(s, "positions"), "id", q.intParam("positionId", 0));
        if (p == null) return Reply.fail(500, "职位不存在");
        JsonObject o = p.deepCopy();
        o.addProperty("collect", collected(q, s, 5, p));
        o.addProperty("applyRecord", applied(s, s.customerId(q)).contains(p.get("id").getAsInt()));
        return o;
    }

    /** Sends the customer's CV to the post's company: a logged-in customer, a valid e-mail, once a post. */
    static Object sendEmail(StubRequest q, Store s) {
        int id = s.customerId(q);
        if (id <= 0) return Reply.needLogin();
        JsonObject p = Store.find(seedArr(s, "positions"), "id", q.intParam("positionId", 0));
        if (p == null) return Reply.fail(500, "职位不存在");
        if (!q.param("email", "").matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) return Reply.fail(500, "请输入正确的邮箱");
        if (!applied(s, id).add(p.get("id").getAsInt())) return Reply.fail(500, "已投递过该职位");
        return null;
    }

    /** The home feed. Page 1 carries the banners and navigation; every page carries `rows` feed sections. */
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

    /** The toolbar coupon entry shows while its campaign (startDate..endDate) runs. */
    static Object homeCoupon(StubRequest q, Store s) {
        JsonObject o = s.copy(s.obj("home").getAsJsonObject("homeCoupon"));
        o.addProperty("isShow", StartRoutes.active(o));
        return o;
    }

    /** The search hot words in their sort order. */
    static Object hotWords(StubRequest q, Store s) {
        List<JsonElement> words = new ArrayList<>();
        s.obj("home").getAsJsonArray("hotWords").forEach(words::add);
        words.sort(Comparator.comparingInt(e -> e.getAsJsonObject().get("sort").getAsInt()));
        JsonArray out = new JsonArray();
        words.forEach(out::add);
        return out;
    }

    /** The posts the logged-in customer sent a CV to, paged. */
    static Object sentCvs(StubRequest q, Store s) {
        int id = s.customerId(q);
        if (id <= 0) return Reply.needLogin();
        JsonArray out = new JsonArray();
        for (JsonElement e : seedArr(s, "positions")) {
            JsonObject p = e.getAsJsonObject();
            if (!applied(s, id).contains(p.get("id").getAsInt())) continue;
            JsonObject o = new JsonObject();
            o.add("positionId", p.get("id"));
            for (String k : new String[] {"jobTitle", "remuneration", "city", "companyName", "companyPicUrl"}) o.add(k, p.get(k));
            out.add(o);
        }
        return Store.page(out, q.intParam("page", 1), q.intParam("rows", 10));
    }

    /**
     * The columns of a class (mainInfoId; also the older column list), the items of a column (columnId) and the search
     * (keyWords over names, speakers and companies); an empty search result comes with hot courses instead.
     */
    static Object list(StubRequest q, Store s) {
        int page = q.intParam("page", 1), rows = q.intParam("rows", 10), columnId = q.intParam("columnId", 0);
        int mainInfoId = q.intParam("mainInfoId", 0);
        String key = q.param("keyWords", "");
        JsonArray items = new JsonArray();
        for (JsonElement e : Store.search(seedArr(s, "catalog"), key, "courseName", "speaker", "jobTitle", "companyName"))
            if (columnId <= 0 || e.getAsJsonObject().get("columnId").getAsInt() == columnId) items.add(e);
        JsonObject o = new JsonObject();
        o.add("list", key.isEmpty() && columnId <= 0 ? new JsonArray() : Store.page(items, page, rows));
        JsonArray subjects = new JsonArray();
        if (mainInfoId > 0) {
            for (JsonElement e : Store.page(filter(seedArr(s, "columns"), "classifyId", mainInfoId), page, rows)) {
                JsonObject c = e.getAsJsonObject(), x = new JsonObject();
                for (String k : new String[] {"id", "title", "description", "money"}) x.add(k, c.get(k));
                x.add("columnName", c.get("title"));
                x.add("mainPicUrl", c.get("listPicUrl"));
                x.add("bigPicUrl", c.get("detailPicUrl"));
                x.addProperty("courseCount", c.getAsJsonArray("courses").size());
                subjects.add(x);
            }
        }
        o.add("subjectList", subjects);
        JsonArray hot = new JsonArray();
        if (!key.isEmpty() && items.size() == 0)
            for (JsonElement e : Store.page(filter(seedArr(s, "catalog"), "contentType", 1), 1, 3)) hot.add(e);
        o.add("hotList", hot);
        return o;
    }
}
