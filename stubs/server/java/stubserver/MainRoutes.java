// Stand-in for the app's server (test support, not app code): routes of the main tabs and the rest of the start.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class MainRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.on("/api/course/v3.0/createCustomerStudyTime", MainRoutes::studyTime);
        r.on("/api/course/v3.0/batchCreateCustomerStudyTime", MainRoutes::batchStudyTime);
        r.on(MainRoutes::jumpCode, "/api/courseSkipCode/v2.7.1/courseSkipCode");
        r.on("/api/minModeVideo/v4.0/list", (q, s) -> s.obj("main", "minMode"));
        r.on("/api/sysConfig/v3.0/getUmengPushDeviceToken", MainRoutes::pushToken);
        r.on(MainRoutes::record, "/api/dataCollection/v2.5/customerRecord",
                "/api/dataCollection/v3.0/dataCustomerBrowsePageRecordList", "/api/loginCenter/v3.0/monitorCustomerLogin");
    }

    /** Study time records kept (state "studyTime"), oldest first. */
    public static JsonArray studyTimes(Store s) { return s.state("studyTime", JsonArray::new); }

    /** One study record; refused without a course, a known customer or a positive number of seconds. */
    static Object studyTime(StubRequest q, Store s) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"courseId", "seconds", "customerId", "linkId", "sysTime", "customerSeeCourseType", "scene", "createTime"})
            o.addProperty(k, q.param(k, ""));
        return addStudy(s, o, s.customerId(q));
    }

    /** customerId is the record's own, else the token's owner (the app's client drops the parameter); createTime, else now. */
    static Object addStudy(Store s, JsonObject o, int tokenOwner) {
        String course = o.has("courseId") ? o.get("courseId").getAsString() : "";
        int seconds;
        try { seconds = (int) Double.parseDouble(o.has("seconds") ? o.get("seconds").getAsString() : ""); } catch (NumberFormatException e) { seconds = 0; }
        int customer;
        try { customer = Integer.parseInt(o.has("customerId") ? o.get("customerId").getAsString() : ""); } catch (NumberFormatException e) { customer = tokenOwner; }
        if (course.isEmpty() || seconds <= 0) return Reply.fail(500, "学习记录不完整");
        if (s.user(customer) == null) return Reply.needLogin();
        o.addProperty("customerId", String.valueOf(customer));
        if (!o.has("createTime") || o.get("createTime").getAsString().isEmpty())
            o.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        studyTimes(s).add(o);
        return null;
    }

    /** The records saved while offline, a JSON array in customerStudyInfo; each is checked as above. */
    static Object batchStudyTime(StubRequest q, Store s) {
        JsonArray list;
        try { list = JsonParser.parseString(q.param("customerStudyInfo", "")).getAsJsonArray(); } catch (RuntimeException e) { return Reply.fail(500, "参数错误"); }
        int saved = 0;
        for (JsonElement e : list)
            if (e.isJsonObject() && addStudy(s, e.getAsJsonObject(), s.customerId(q)) == null) saved++;
        return saved;
    }

    /** The course behind a code copied to the clipboard, while the code runs. */
    static Object jumpCode(StubRequest q, Store s) {
        JsonObject c = Store.find(s.obj("main").getAsJsonArray("jumpCodes"), "code", q.param("code", "").trim());
        if (c == null) return Reply.fail(500, "口令不存在");
        if (!StartRoutes.active(c)) return Reply.fail(500, "口令已过期");
        return c;
    }

    /** The push device token of the app (state "pushTokens", token -> customer); an empty one is refused. */
    static Object pushToken(StubRequest q, Store s) {
        String token = q.param("deviceToken", "").trim();
        if (token.isEmpty()) return Reply.fail(500, "deviceToken不能为空");
        s.<JsonObject>state("pushTokens", JsonObject::new).addProperty(token, s.customerId(q));
        return null;
    }

    /** Usage records, kept in arrival order by path (state "records:<path>"). */
    static Object record(StubRequest q, Store s) {
        JsonObject o = new JsonObject();
        q.params.forEach(o::addProperty);
        s.<JsonArray>state("records:" + q.path, JsonArray::new).add(o);
        return null;
    }
}
