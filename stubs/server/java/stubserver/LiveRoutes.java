// Stand-in for the app's server (test support, not app code): routes of live and short video,
// answered from seed/live.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

public final class LiveRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.on("/api/svvideo/v4.0/channel", LiveRoutes::channel);
        r.on("/api/svvideo/v4.0/search", LiveRoutes::search);
        r.on("/api/svvideo/v4.0/detail", LiveRoutes::detail);
        r.on("/api/svvideo/v4.0/like", (q, s) -> mark(q, s, "like", true));
        r.on("/api/svvideo/v4.0/unlike", (q, s) -> mark(q, s, "like", false));
        r.on("/api/svvideo/v4.0/favorite", (q, s) -> mark(q, s, "favorite", true));
        r.on("/api/svvideo/v4.0/unfavorite", (q, s) -> mark(q, s, "favorite", false));
        r.on("/api/svvideo/v4.0/share", LiveRoutes::share);
        r.on("/api/svvideo/v4.0/favorite/list", LiveRoutes::favorites);
        r.on("/api/svvideo/v4.0/comment/list", LiveRoutes::comments);
        r.on("/api/svvideo/v4.0/comment/save", LiveRoutes::saveComment);
        r.on("/api/svvideo/v4.0/comment/like", (q, s) -> likeComment(q, s, true));
        r.on("/api/svvideo/v4.0/comment/unlike", (q, s) -> likeComment(q, s, false));
        if (r.find("/api/statistics/v4.0/click") == null) r.on("/api/statistics/v4.0/click", (q, s) -> null);
        r.on("/api/course/v2.7/myLiveList", LiveRoutes::myLiveList);
        r.on("/api/course/v2.7/registerCustomer", LiveRoutes::register);
        r.on("/api/course/v2.7/updateLiveStatus", LiveRoutes::endLive);
        r.on("/api/course/v2.7/playSetting", LiveRoutes::playSetting);
        r.on("/api/course/v2.7/getLiveCourseChantRecord", LiveRoutes::chatRecord);
        r.on("/api/course/v2.7/insertLiveCourseChantRecord", LiveRoutes::chat);
    }

    // ---- live courses

    /** A live course by id (seed liveCourses), or null. */
    public static JsonObject liveCourse(Store s, int id) { return Store.find(seedArr(s, "liveCourses"), "id", id); }

    /** The lecturer's own live courses with their push address and chat rooms; empty for others. */
    static Object myLiveList(StubRequest q, Store s) {
        int who = s.customerId(q);
        if (who <= 0) return Reply.needLogin();
        JsonArray out = new JsonArray();
        for (JsonElement e : seedArr(s, "liveCourses"))
            if (e.getAsJsonObject().get("lecturerId").getAsInt() == who) out.add(e);
        return out;
    }

    /** The chat account of a logged-in user is registered (once; again is fine). */
    static Object register(StubRequest q, Store s) {
        int who = s.customerId(q);
        if (who <= 0) return Reply.needLogin();
        s.<Set<Integer>>state("live.registered", LinkedHashSet::new).add(who);
        return null;
    }

    /** The live course of the request's courseId if the user lectures it, else the refusal to answer. */
    static Object lecturerCourse(StubRequest q, Store s) {
        int who = s.customerId(q);
        if (who <= 0) return Reply.needLogin();
        JsonObject c = liveCourse(s, q.intParam("courseId", 0));
        if (c == null) return Reply.fail(500, "直播不存在");
        return c.get("lecturerId").getAsInt() == who ? c : Reply.fail(500, "不是该直播的讲师");
    }

    /** The lecturer ends the live; it becomes a replay (liveStatus 2). */
    static Object endLive(StubRequest q, Store s) {
        Object c = lecturerCourse(q, s);
        if (c instanceof Reply) return c;
        ((JsonObject) c).addProperty("liveStatus", 2);
        return null;
    }

    /** The screen the audience watches on, 1 landscape or 2 portrait. */
    static Object playSetting(StubRequest q, Store s) {
        Object c = lecturerCourse(q, s);
        if (c instanceof Reply) return c;
        int setting = q.intParam("playSetting", 0);
        if (setting != 1 && setting != 2) return Reply.fail(500, "参数错误");
        ((JsonObject) c).addProperty("playSetting", setting);
        return null;
    }

    static boolean roomExists(Store s, String room) {
        for (JsonElement e : seedArr(s, "liveCourses"))
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("liveCourseChats"))
                if (c.getAsJsonObject().get("liveCourseChatId").getAsString().equals(room)) return true;
        return false;
    }

    /** A room's messages, oldest first, paged by page and rows. */
    static Object chatRecord(StubRequest q, Store s) {
        String room = q.param("courseChatId", "");
        if (!roomExists(s, room)) return Reply.fail(500, "聊天室不存在");
        JsonArray all = new JsonArray();
        for (JsonElement e : seedArr(s, "liveChats"))
            if (e.getAsJsonObject().get("courseChatId").getAsString().equals(room)) all.add(e);
        return Store.page(all, q.intParam("page", 1), q.intParam("rows", 10));
    }

    /** A logged-in user's text (content) or picture (imgStream upload) in a room; an empty text is refused. */
    static Object chat(StubRequest q, Store s) {
        JsonObject u = s.currentUser(q);
        if (u == null) return Reply.needLogin();
        String room = q.param("courseChatId", "");
        if (!roomExists(s, room)) return Reply.fail(500, "聊天室不存在");
        String text = q.param("content", "").trim();
        boolean image = !q.uploads.isEmpty();
        if (!image && text.isEmpty()) return Reply.fail(500, "消息内容不能为空");
        JsonObject m = new JsonObject();
        m.addProperty("id", s.nextId());
        m.addProperty("courseChatId", room);
        m.add("customerId", u.get("id"));
        m.add("customerName", u.get("customerName"));
        m.add("headIcon", u.get("headIcon"));
        if (image) m.addProperty("imgUrl", "http://media-host.example/img/chat_" + m.get("id") + ".png");
        else m.addProperty("content", text);
        m.addProperty("createTime", System.currentTimeMillis());
        seedArr(s, "liveChats").add(m);
        return m;
    }

    static JsonArray seedArr(Store s, String name) { return s.obj("live").getAsJsonArray(name); }

    /** Ids a customer liked or favourited ("like", "favorite", "commentLike"), in the order marked. */
    static Set<Long> marks(Store s, String kind, int customerId) {
        return s.state("sv." + kind + "." + customerId, LinkedHashSet::new);
    }

    static String tf(boolean b) { return b ? "T" : "F"; }

    /** A page in the app's paging shape: list, total, hasNextPage. */
    static JsonObject paged(JsonArray all, int page, int rows) {
        JsonObject o = new JsonObject();
        o.add("list", Store.page(all, page, rows));
        o.addProperty("total", all.size());
        o.addProperty("hasNextPage", Math.max(page, 1) * (long) Math.max(rows, 1) < all.size());
        o.addProperty("isFirstPage", page <= 1);
        return o;
    }

    /** A video as the user sees it: their like and favourite flags, the comment count and newest comment. */
    static JsonObject video(StubRequest q, Store s, JsonObject v) {
        int who = s.customerId(q);
        long id = v.get("id").getAsLong();
        JsonObject o = s.copy(v);
        o.addProperty("isLiked", tf(marks(s, "like", who).contains(id)));
        o.addProperty("isFavorited", tf(marks(s, "favorite", who).contains(id)));
        JsonObject latest = null;
        int count = 0;
        for (JsonElement e : seedArr(s, "svComments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("videoId").getAsLong() != id) continue;
            count++;
            if (c.get("commentId").getAsLong() == 0 && (latest == null || c.get("id").getAsLong() > latest.get("id").getAsLong())) latest = c;
        }
        o.addProperty("commentCount", count);
        o.add("latestComment", latest == null ? null : comment(s, who, latest));
        return o;
    }

    static JsonArray videos(StubRequest q, Store s, JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) out.add(video(q, s, e.getAsJsonObject()));
        return out;
    }

    /** Without categoryId the channels (and no videos); with it, that channel's videos, paged. */
    static Object channel(StubRequest q, Store s) {
        JsonObject o = new JsonObject();
        o.add("categoryList", seedArr(s, "svCategories"));
        JsonArray list = new JsonArray();
        if (q.has("categoryId")) list = HomeRoutes.filter(seedArr(s, "svVideos"), "categoryId", q.intParam("categoryId", 0));
        JsonObject page = paged(list, q.intParam("pageNum", 1), q.intParam("pageSize", 6));
        page.add("list", videos(q, s, page.getAsJsonArray("list")));
        o.add("videoList", page);
        return o;
    }

    /** Videos whose title or tag holds the keyword; an empty keyword is refused. */
    static Object search(StubRequest q, Store s) {
        if (!q.has("keyword")) return Reply.fail(500, "请输入搜索内容");
        JsonArray hits = Store.search(seedArr(s, "svVideos"), q.param("keyword"), "title", "tag");
        JsonObject page = paged(hits, q.intParam("pageNum", 1), q.intParam("pageSize", 6));
        page.add("list", videos(q, s, page.getAsJsonArray("list")));
        return page;
    }

    static JsonObject find(Store s, StubRequest q) {
        return Store.find(seedArr(s, "svVideos"), "id", q.param("videoId", "-1"));
    }

    /** One video, as in the feed. */
    static Object detail(StubRequest q, Store s) {
        JsonObject v = find(s, q);
        return v == null ? Reply.fail(500, "视频不存在") : video(q, s, v);
    }

    /** Like / unlike, favourite / unfavourite; a guest is asked to log in, a repeat is refused. */
    static Object mark(StubRequest q, Store s, String kind, boolean on) {
        int who = s.customerId(q);
        if (who <= 0) return Reply.needLogin();
        JsonObject v = find(s, q);
        if (v == null) return Reply.fail(500, "视频不存在");
        Set<Long> set = marks(s, kind, who);
        long id = v.get("id").getAsLong();
        if (on ? !set.add(id) : !set.remove(id)) return Reply.fail(500, on ? "请勿重复操作" : "操作失败");
        String field = kind + "Count";
        v.addProperty(field, Math.max(0, v.get(field).getAsLong() + (on ? 1 : -1)));
        return null;
    }

    static Object share(StubRequest q, Store s) {
        JsonObject v = find(s, q);
        if (v == null) return Reply.fail(500, "视频不存在");
        v.addProperty("shareCount", v.get("shareCount").getAsLong() + 1);
        return null;
    }

    /** The user's favourites, newest first. */
    static Object favorites(StubRequest q, Store s) {
        int who = s.customerId(q);
        if (who <= 0) return Reply.needLogin();
        JsonArray all = new JsonArray();
        for (Long id : marks(s, "favorite", who)) {
            JsonObject v = Store.find(seedArr(s, "svVideos"), "id", id);
            JsonObject o = new JsonObject();
            o.add("id", v.get("id"));
            o.add("title", v.get("title"));
            o.add("tag", v.get("tag"));
            o.add("favoriteCoverUrl", v.get("coverUrl"));
            all.add(o);
        }
        JsonArray newest = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) newest.add(all.get(i));
        return paged(newest, q.intParam("pageNum", 1), q.intParam("pageSize", 10));
    }

    /** A stored comment with the user's like flag. */
    static JsonObject comment(Store s, int who, JsonObject c) {
        JsonObject o = s.copy(c);
        o.addProperty("isLiked", tf(marks(s, "commentLike", who).contains(c.get("id").getAsLong())));
        o.addProperty("status", "NORMAL");
        return o;
    }

    /** A video's top-level comments, newest first, each with its replies (oldest first). */
    static Object comments(StubRequest q, Store s) {
        if (find(s, q) == null) return Reply.fail(500, "视频不存在");
        int who = s.customerId(q);
        long vid = q.intParam("videoId", -1);
        JsonArray top = new JsonArray();
        for (JsonElement e : seedArr(s, "svComments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("videoId").getAsLong() != vid || c.get("commentId").getAsLong() != 0) continue;
            JsonObject o = comment(s, who, c);
            JsonArray replies = new JsonArray();
            for (JsonElement r : seedArr(s, "svComments"))
                if (r.getAsJsonObject().get("commentId").getAsLong() == c.get("id").getAsLong()) replies.add(comment(s, who, r.getAsJsonObject()));
            o.add("replyList", replies);
            top.add(o);
        }
        JsonArray newest = new JsonArray();
        for (int i = top.size() - 1; i >= 0; i--) newest.add(top.get(i));
        return paged(newest, q.intParam("pageNum", 1), q.intParam("pageSize", 10));
    }

    /** Stores a comment or a reply (commentId) by the logged-in user; empty or over 200 characters is refused. */
    static Object saveComment(StubRequest q, Store s) {
        JsonObject u = s.currentUser(q);
        if (u == null) return Reply.needLogin();
        if (find(s, q) == null) return Reply.fail(500, "视频不存在");
        String text = q.param("content", "").trim();
        if (text.isEmpty() || text.length() > 200) return Reply.fail(500, "评论内容为空或过长");
        long parent = q.intParam("commentId", 0);
        if (parent != 0 && Store.find(seedArr(s, "svComments"), "id", parent) == null) return Reply.fail(500, "评论不存在");
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId());
        c.addProperty("videoId", q.intParam("videoId", 0));
        c.addProperty("commentId", parent);
        c.add("customerId", u.get("id"));
        c.add("nickname", u.get("customerName"));
        c.add("headImgUrl", u.get("headIcon"));
        c.addProperty("content", text);
        c.addProperty("createTimeUtc", System.currentTimeMillis());
        c.addProperty("likeCount", 0);
        seedArr(s, "svComments").add(c);
        return comment(s, u.get("id").getAsInt(), c);
    }

    static Object likeComment(StubRequest q, Store s, boolean on) {
        int who = s.customerId(q);
        if (who <= 0) return Reply.needLogin();
        JsonObject c = Store.find(seedArr(s, "svComments"), "id", q.param("commentId", "-1"));
        if (c == null) return Reply.fail(500, "评论不存在");
        Set<Long> set = marks(s, "commentLike", who);
        if (on ? !set.add(c.get("id").getAsLong()) : !set.remove(c.get("id").getAsLong())) return Reply.fail(500, "请勿重复操作");
        c.addProperty("likeCount", Math.max(0, c.get("likeCount").getAsLong() + (on ? 1 : -1)));
        return null;
    }
}
