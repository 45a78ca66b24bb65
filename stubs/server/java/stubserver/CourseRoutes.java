// Stand-in for the app's server (test support, not app code): routes of course detail and playback,
// answered from seed/course.json and users.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CourseRoutes implements Routes {
    /** A media link stays valid this long after it is handed out. */
    static final long LINK_TTL_MS = 2 * 60 * 60 * 1000L;

    @Override
    public void register(Router r) {
        r.on(CourseRoutes::detail, "/api/course/v3.0/courseDetail", "/api/course/v2.8/courseDetail");
        r.on("/api/course/v3.0/course/stream", CourseRoutes::stream);
        r.on("/api/course/v3.0/getCourseList", CourseRoutes::columnCourses);
        r.on("/api/course/v3.0/coursePermission", CourseRoutes::permission);
        r.on("/api/coupon/v2.8/getUsableCouponCount", (q, s) -> PayRoutes.usable(q, s, 0, q.intParam("courseId", 0)));
        r.on("/api/coupon/v2.5/getUsableCoupon", (q, s) -> PayRoutes.usable(q, s, q.intParam("productType", 0), q.intParam("linkId", 0)));
        r.on("/api/collect/v3.0/update", CourseRoutes::collect);
        r.on("/api/comment/v3.0/list", CourseRoutes::comments);
        r.on(CourseRoutes::addComment, "/api/comment/v3.0/addComment", "/api/comment/v2.3/addComment");
        r.on(CourseRoutes::praise, "/api/comment/v3.0/praise", "/api/comment/v2.5/praise");
        r.on("/api/course/sendMailDataStation", CourseRoutes::sendMail);
        r.on("/api/customerShareRecord/v2.5/insertCustomerShare", CourseRoutes::share);
    }

    static JsonObject course(Store s, int id) {
        JsonObject c = Store.find(s.obj("course").getAsJsonArray("courses"), "id", id);
        return c != null ? c : LiveRoutes.liveCourse(s, id);
    }

    /** Whether the customer may watch the whole course: free courses for anyone, bought or granted ones, member courses for members. */
    static boolean canSee(JsonObject course, JsonObject user) {
        if (course.get("androidPrice").getAsDouble() == 0) return true;
        if (user == null) return false;
        if (user.has("courseIds") && user.getAsJsonArray("courseIds").contains(course.get("id"))) return true;
        return "STUDENT".equals(course.get("vipType").getAsString()) && isMember(user);
    }

    static boolean isMember(JsonObject user) {
        if (!user.has("vipData")) return false;
        for (JsonElement e : user.getAsJsonArray("vipData"))
            if (e.getAsJsonObject().get("endTime").getAsLong() > System.currentTimeMillis()) return true;
        return false;
    }

    /** The episodes with fresh media links (the app decides by isSee and the try-see settings what plays). */
    static JsonArray episodes(JsonObject course) {
        JsonArray out = new JsonArray();
        long valid = System.currentTimeMillis() + LINK_TTL_MS;
        for (JsonElement e : course.getAsJsonArray("videoList")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("courseId", course.get("id").getAsInt());
            v.addProperty("courseImgUrl", course.get("smallPicUrl").getAsString());
            v.addProperty("author", course.get("speaker").getAsString());
            v.addProperty("authValidTimestamp", valid);
            out.add(v);
        }
        return out;
    }

    static Set<String> collects(Store s, int customerId) { return s.state("collect." + customerId, HashSet::new); }

    /** A course with its episodes, the entries listed below it, the customer's right to watch and collect state. */
    static Object detail(StubRequest q, Store s) {
        JsonObject c = course(s, q.intParam("courseId", 0));
        if (c == null) return Reply.fail(500, "课程不存在");
        JsonObject user = s.currentUser(q);
        boolean see = canSee(c, user);
        JsonObject course = c.deepCopy();
        course.remove("videoList");
        course.remove("dataList");
        course.addProperty("isSee", see);
        course.addProperty("show", c.get("androidPrice").getAsDouble() > 0);
        JsonObject data = new JsonObject();
        data.add("course", course);
        data.add("videoList", episodes(c));
        data.add("dataList", c.has("dataList") ? c.get("dataList").deepCopy() : new JsonArray());
        data.add("likeList", new JsonArray());
        data.add("jsonStopVideo", new JsonArray());
        data.add("jsonEndVideo", new JsonArray());
        data.addProperty("isCollect", String.valueOf(user != null && collects(s, user.get("id").getAsInt()).contains("0:" + c.get("id"))));
        data.addProperty("customerType", user == null ? -1 : isMember(user) ? 1 : 0);
        data.addProperty("barrageSwitch", 0);
        data.addProperty("templateUrl", c.get("templateUrl").getAsString());
        data.addProperty("loginAdvertising", "");
        JsonObject share = new JsonObject();
        share.addProperty("sharePic", c.get("bigPicUrl").getAsString());
        share.addProperty("headIcon", user == null ? "" : user.get("headIcon").getAsString());
        share.addProperty("nickName", user == null ? "" : user.get("customerName").getAsString());
        data.add("shareData", share);
        return data;
    }

    /** Fresh media links of a course's episodes. */
    static Object stream(StubRequest q, Store s) {
        JsonObject c = course(s, q.intParam("courseId", 0));
        if (c == null) return Reply.fail(500, "课程不存在");
        return episodes(c);
    }

    /** The courses of a column (sourceId) with their episodes; sort "desc" gives the newest first. */
    static Object columnCourses(StubRequest q, Store s) {
        JsonElement ids = s.obj("course").getAsJsonObject("columns").get(q.param("sourceId", ""));
        JsonArray out = new JsonArray();
        if (ids == null) return out;
        JsonObject user = s.currentUser(q);
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject c = course(s, id.getAsInt());
            boolean see = canSee(c, user);
            JsonObject o = new JsonObject();
            o.addProperty("id", c.get("id").getAsInt());
            o.addProperty("courseName", c.get("courseName").getAsString());
            o.addProperty("isSee", see);
            o.add("videoList", episodes(c));
            if ("desc".equals(q.param("sort", ""))) { JsonArray rev = new JsonArray(); rev.add(o); rev.addAll(out); out = rev; }
            else out.add(o);
        }
        return out;
    }

    /** Whether each downloaded course (courseId "1,2,3") may still be played ("see"); 403 for a guest. */
    static Object permission(StubRequest q, Store s) {
        JsonObject user = s.currentUser(q);
        if (user == null) return Reply.needLogin();
        JsonArray out = new JsonArray();
        for (String id : q.param("courseId", "").split(",")) {
            JsonObject c = id.trim().matches("\\d+") ? course(s, Integer.parseInt(id.trim())) : null;
            if (c == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("courseId", c.get("id").getAsInt());
            o.addProperty("courseName", c.get("courseName").getAsString());
            o.addProperty("vipType", c.get("vipType").getAsString());
            o.addProperty("see", canSee(c, user));
            out.add(o);
        }
        return out;
    }

    /** Collects or un-collects (toggle) an item of a type; login required. */
    static Object collect(StubRequest q, Store s) {
        int id = s.customerId(q);
        if (id <= 0) return Reply.needLogin();
        int courseId = q.intParam("courseId", 0);
        if (courseId <= 0) return Reply.fail(500, "参数错误");
        String key = q.intParam("courseType", 0) + ":" + courseId;
        Set<String> set = collects(s, id);
        boolean collected = set.add(key);
        if (!collected) set.remove(key);
        JsonObject o = new JsonObject();
        o.addProperty("isCollect", collected);
        return o;
    }

    /** Stored comments, seed first, then the ones added (state "comments"); courseType 4 a column's, else a course's (live ones too). */
    static JsonArray allComments(Store s) {
        return s.state("comments", () -> s.obj("course").getAsJsonArray("comments").deepCopy());
    }

    static boolean of(JsonObject comment, int courseType, int courseId) {
        return comment.get("courseId").getAsInt() == courseId && (comment.has("courseType") ? comment.get("courseType").getAsInt() : 0) == courseType;
    }

    /** The stored comments of a course. */
    public static JsonArray comments(Store s, int courseId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : allComments(s)) if (of(e.getAsJsonObject(), 0, courseId)) out.add(e);
        return out;
    }

    static Set<String> praises(Store s) { return s.state("comment.praise", HashSet::new); }

    /** A course's comments, newest first, paged; "like" tells whether the customer praised each. */
    static Object comments(StubRequest q, Store s) {
        int courseId = q.intParam("courseId", 0), me = s.customerId(q);
        JsonArray list = new JsonArray();
        JsonArray all = allComments(s);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (!of(c, q.intParam("courseType", 0) == 4 ? 4 : 0, courseId)) continue;
            JsonObject o = c.deepCopy();
            o.addProperty("like", praises(s).contains(me + ":" + c.get("id")));
            list.add(o);
        }
        return Store.page(list, q.intParam("page", 1), q.intParam("rows", 10));
    }

    /** Adds a comment (or a reply, parentId) to a course; login required, empty text refused. */
    static Object addComment(StubRequest q, Store s) {
        JsonObject user = s.currentUser(q);
        if (user == null) return Reply.needLogin();
        String text = q.param("comment", "").trim();
        if (text.isEmpty()) return Reply.fail(500, "评论内容不能为空");
        int courseId = q.intParam("courseId", 0), kind = q.intParam("type", 0) == 4 ? 4 : 0;
        if (kind == 4 ? Store.find(s.obj("home").getAsJsonArray("columns"), "id", courseId) == null : course(s, courseId) == null) return Reply.fail(500, "课程不存在");
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId());
        c.addProperty("courseId", courseId);
        c.addProperty("customerId", user.get("id").getAsInt());
        c.addProperty("customerName", user.get("customerName").getAsString());
        c.addProperty("headIcon", user.get("headIcon").getAsString());
        c.addProperty("content", text);
        c.addProperty("grade", Float.parseFloat(q.param("grade", "0")));
        c.addProperty("courseType", kind);
        c.addProperty("type", isMember(user) ? 1 : 0);
        c.addProperty("parentId", q.intParam("parentId", 0));
        c.addProperty("praiseNum", 0);
        c.addProperty("createTime", System.currentTimeMillis());
        allComments(s).add(c);
        return c.get("id");
    }

    /** Praises a comment, or takes the praise back; login required. */
    static Object praise(StubRequest q, Store s) {
        int me = s.customerId(q);
        if (me <= 0) return Reply.needLogin();
        JsonObject c = Store.find(allComments(s), "id", q.intParam("commentId", 0));
        if (c == null) return Reply.fail(500, "评论不存在");
        String key = me + ":" + c.get("id");
        boolean liked = praises(s).add(key);
        if (!liked) praises(s).remove(key);
        c.addProperty("praiseNum", c.get("praiseNum").getAsInt() + (liked ? 1 : -1));
        JsonObject o = new JsonObject();
        o.addProperty("like", liked);
        o.addProperty("praiseNum", c.get("praiseNum").getAsInt());
        return o;
    }

    /** Mails a course's materials; 1011 past the daily limit, 500 for a bad address or a course without materials. */
    static Object sendMail(StubRequest q, Store s) {
        int me = s.customerId(q);
        if (me <= 0) return Reply.needLogin();
        String email = q.param("email", "").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.fail(500, "邮箱格式不正确");
        JsonObject c = course(s, q.intParam("courseId", 0));
        if (c == null || c.get("dataStationUrl").getAsString().isEmpty()) return Reply.fail(500, "该课程暂无课件");
        Map<String, Integer> sent = s.state("mail.count", HashMap::new);
        String key = me + ":" + LocalDate.now();
        int count = sent.getOrDefault(key, 0);
        if (count >= s.obj("course").get("mailLimit").getAsInt()) return Reply.fail(1011, "每日发送次数已达上限");
        sent.put(key, count + 1);
        mails(s).add(email + " " + c.get("dataStationUrl").getAsString());
        return null;
    }

    /** Records a share (shareType 1 moments, 2 WeChat friend, 3 Weibo, 4 QQ) of a link; empty links refused. */
    static Object share(StubRequest q, Store s) {
        String url = q.param("shareUrl", "").trim();
        if (url.isEmpty()) return Reply.fail(500, "分享链接为空");
        JsonObject o = new JsonObject();
        o.addProperty("customerId", s.customerId(q));
        o.addProperty("shareType", q.intParam("shareType", 1));
        o.addProperty("shareUrl", url);
        s.state("shares", JsonArray::new).add(o);
        return null;
    }

    /**
     * The media file of an episode the seed lists (a course's in course.json, an academy's in catalogue.json),
     * as many bytes as its fileSize, for downloads; a "Range: bytes=a-[b]" gives that part (206). Other paths: 404.
     */
    static Reply mediaFile(StubRequest q, Store s) {
        JsonObject v = episode(s.obj("course").get("courses"), q.path);
        if (v == null) v = episode(s.obj("catalogue").get("prefectures"), q.path);
        if (v == null) return Reply.raw(404, "", "text/plain");
        String type = q.path.endsWith(".mp3") ? "audio/mpeg" : "video/mp4";
        byte[] all = mediaBytes(q.path, v.get(type.startsWith("audio") && v.has("audioSize") ? "audioSize" : "fileSize").getAsInt());
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(q.header("Range") == null ? "" : q.header("Range"));
        if (!m.matches()) return Reply.raw(200, all, type).header("Accept-Ranges", "bytes");
        int from = Integer.parseInt(m.group(1)), to = m.group(2).isEmpty() ? all.length - 1 : Math.min(all.length - 1, Integer.parseInt(m.group(2)));
        if (from > to) return Reply.raw(416, "", "text/plain").header("Content-Range", "bytes */" + all.length);
        return Reply.raw(206, java.util.Arrays.copyOfRange(all, from, to + 1), type)
                .header("Accept-Ranges", "bytes").header("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
    }

    /** The episode (an object with a fileSize) under e whose media address ends in path, or null. */
    static JsonObject episode(JsonElement e, String path) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) { JsonObject o = episode(x, path); if (o != null) return o; }
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            JsonObject o = !f.getValue().isJsonPrimitive() ? episode(f.getValue(), path)
                    : e.getAsJsonObject().has("fileSize") && f.getValue().getAsString().endsWith(path) ? e.getAsJsonObject() : null;
            if (o != null) return o;
        }
        return null;
    }

    /** The bytes of a served media file: a pattern drawn from its path. */
    public static byte[] mediaBytes(String path, int size) {
        byte[] b = new byte[size];
        for (int i = 0, h = path.hashCode(); i < size; i++) b[i] = (byte) (h + i * 31 + (i >> 8));
        return b;
    }

    /** Material mails sent, "address url" (state "mails"). */
    public static JsonArray mails(Store s) { return s.state("mails", JsonArray::new); }
}
