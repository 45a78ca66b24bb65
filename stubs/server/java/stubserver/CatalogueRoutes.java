// Stand-in for the app's server (test support, not app code): routes of the catalogue, learning, certificates,
// answered from seed/catalogue.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.HashSet;
import java.util.Set;

public final class CatalogueRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.on("/api/classify/v4.0/list", CatalogueRoutes::classifyList);
        r.on("/api/classify/v3.0/detail", CatalogueRoutes::classifyDetail);
        r.on("/api/subject/v3.0/courseList", CatalogueRoutes::subjectCourses);
        r.on("/api/subject/v3.0/subjectList", CatalogueRoutes::subjectList);
        r.on("/api/customerTrack/v3.0/latelyStudy", CatalogueRoutes::latelyStudy);
        r.on("/api/customerTrcak/v2.6/deleteCustomerTrack", CatalogueRoutes::deleteTrack);
        r.on("/api/customer/v4.0/getCustomerStudyDate", CatalogueRoutes::studyDate);
        r.on("/api/classWatchingReward/v4.0/list", CatalogueRoutes::rankWeeks);
        r.on("/api/classWatchingReward/v4.0/save", CatalogueRoutes::claimReward);
        r.on("/api/appExam/v3.0/getCredentialList", CatalogueRoutes::credentials);
        r.on("/api/appExam/v3.0/addCustomerName", CatalogueRoutes::nameCredential);
        r.on("/api/prefecture/v3.0/detail", CatalogueRoutes::prefectureDetail);
        r.on("/api/prefecture/v3.0/list", CatalogueRoutes::prefectureList);
        r.on("/api/appExam/v3.0/beginExam", CatalogueRoutes::beginExam);
        r.on("/api/appExam/v3.0/testList", CatalogueRoutes::testList);
        r.on("/api/appExam/v3.0/createRecord", CatalogueRoutes::createRecord);
        r.on("/api/appExam/v3.0/historyTestList", CatalogueRoutes::historyTestList);
        r.on("/api/appExam/v3.0/upDateCredential", (q, s) -> mailCredential(q, s, false));
        r.on("/v1.2/api/exam/updateData", (q, s) -> { Object o = mailCredential(q, s, true); return o != null ? o : withCredentials(s, s.currentUser(q)); });
        r.on("/api/home/v3.0/topTag", (q, s) -> seed(s).getAsJsonObject("topTags").get(q.param("type", "")));
        r.on("/api/columnTitle/v2.5/list", CatalogueRoutes::columnTitles);
    }

    static JsonObject seed(Store s) { return s.obj("catalogue"); }

    /** The catalogue menu; groups marked isSee 0 are not shown. */
    static Object classifyList(StubRequest q, Store s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed(s).getAsJsonArray("classifyGroups")) {
            if (e.getAsJsonObject().get("isSee").getAsInt() == 1) out.add(e);
        }
        return out;
    }

    /**
     * The sections of one classify (classifyId). For a logged-in user each course they have watched
     * carries its progress in schedule ("已学n%"); unknown classify: code 500.
     */
    static Object classifyDetail(StubRequest q, Store s) {
        JsonElement sections = seed(s).getAsJsonObject("classifyDetail").get(q.param("classifyId", ""));
        if (sections == null) return Reply.fail(500, "分类不存在");
        JsonArray out = sections.deepCopy().getAsJsonArray();
        int customerId = s.customerId(q);
        for (JsonElement sec : out) {
            JsonArray courses = sec.getAsJsonObject().getAsJsonArray("courseList");
            if (courses == null) continue;
            for (JsonElement c : courses) {
                JsonObject course = c.getAsJsonObject();
                JsonObject track = customerId > 0 ? Store.find(history(s, customerId), "id", course.get("id").getAsInt()) : null;
                course.addProperty("schedule", track == null ? "" : "已学" + progress(track) + "%");
            }
        }
        return out;
    }

    /** A customer's watch history, newest first (state, first filled from seed customerTracks). */
    static JsonArray history(Store s, int customerId) {
        return s.state("catalogue.history." + customerId, () -> {
            JsonElement seeded = seed(s).getAsJsonObject("customerTracks").get(String.valueOf(customerId));
            return seeded == null ? new JsonArray() : seeded.deepCopy().getAsJsonArray();
        });
    }

    /** A page (page, rows) of the courses of an album or column (id), with its small picture; unknown id: code 500. */
    static Object subjectCourses(StubRequest q, Store s) {
        JsonElement subject = seed(s).getAsJsonObject("subjects").get(q.param("id", ""));
        if (subject == null) return Reply.fail(500, "专辑不存在");
        JsonObject out = new JsonObject();
        out.add("smallPic", subject.getAsJsonObject().get("smallPic"));
        out.add("list", Store.page(subject.getAsJsonObject().getAsJsonArray("courses"), q.intParam("page", 1), q.intParam("rows", 10)));
        return out;
    }

    /** A page of the albums of a topic collection (mainInfoId); an unknown collection has none. */
    static Object subjectList(StubRequest q, Store s) {
        JsonElement all = seed(s).getAsJsonObject("subjectCollections").get(q.param("mainInfoId", ""));
        JsonObject out = new JsonObject();
        out.add("subjectList", Store.page(all == null ? new JsonArray() : all.getAsJsonArray(), q.intParam("page", 1), q.intParam("rows", 10)));
        return out;
    }

    /** A page of the column titles of an old catalogue tab (separateType); an unknown tab has none. */
    static Object columnTitles(StubRequest q, Store s) {
        JsonElement all = seed(s).getAsJsonObject("columnTitles").get(q.param("separateType", ""));
        return Store.page(all == null ? new JsonArray() : all.getAsJsonArray(), q.intParam("page", 1), q.intParam("rows", 10));
    }

    /** Percent of a watched course's length seen (studyEndTime of sumSeconds). */
    static long progress(JsonObject track) {
        long sum = track.get("sumSeconds").getAsLong();
        return sum <= 0 ? 0 : track.get("studyEndTime").getAsLong() * 100 / sum;
    }

    /** A page of the user's watch history, newest first; guests must log in. */
    static Object latelyStudy(StubRequest q, Store s) {
        int id = s.customerId(q);
        if (id <= 0) return Reply.needLogin();
        return Store.page(history(s, id), q.intParam("page", 1), q.intParam("rows", 10));
    }

    /** Removes a course (courseId) from the user's history; unknown course: code 500. */
    static Object deleteTrack(StubRequest q, Store s) {
        int id = s.customerId(q);
        if (id <= 0) return Reply.needLogin();
        JsonArray h = history(s, id);
        JsonObject track = Store.find(h, "id", q.intParam("courseId", 0));
        if (track == null) return Reply.fail(500, "记录不存在");
        h.remove(track);
        return null;
    }

    /**
     * The learning statistics for type 1 (day), 2 (week) or 3 (month): the study cycle with its chart,
     * the weekly rank, progress and the courses watched lately; guests must log in, another type is refused.
     */
    static Object studyDate(StubRequest q, Store s) {
        int id = s.customerId(q);
        if (id <= 0) return Reply.needLogin();
        String type = q.param("type", "1");
        JsonObject seed = seed(s).getAsJsonObject("studyData");
        if (!type.matches("[123]")) return Reply.fail(500, "统计类型错误");
        JsonObject out = new JsonObject();
        for (String k : new String[] {"studyIndexWriter", "backgroundPic", "pic", "instructionUrl", "permissionFlag", "permissionFlagNewPic"}) {
            out.add(k, seed.get(k));
        }
        Map<LocalDate, Integer> days = studySeconds(s, id);
        int week = weekMinutes(days), last7 = 0, above = 0, below = 0;
        for (int i = 0; i < 7; i++) last7 += days.getOrDefault(LocalDate.now().minusDays(i), 0);
        out.addProperty("studyIndex", Math.min(100, Math.round(last7 / 60.0 * 1000 / seed.get("fullIndexMinutes").getAsInt()) / 10.0)); // percent of a full week
        java.util.List<Integer> others = othersThisWeek(s, id); // studyIndexValue: the share of them that studied less this week
        for (int m : others) { if (m > week) above++; else if (m < week) below++; }
        out.addProperty("studyIndexValue", others.isEmpty() ? 0 : below * 100 / others.size());
        JsonArray info = new JsonArray();
        JsonObject cycle = module("学习周期", "学习周期");
        int[] periods = new int[7];
        LocalDate now = LocalDate.now();
        for (Map.Entry<LocalDate, Integer> d : days.entrySet()) { // type 1 the last 7 days, 2 weeks (from Monday), 3 months; today's last
            long back = type.equals("1") ? java.time.temporal.ChronoUnit.DAYS.between(d.getKey(), now)
                    : type.equals("2") ? java.time.temporal.ChronoUnit.WEEKS.between(monday(d.getKey()), monday(now))
                    : java.time.temporal.ChronoUnit.MONTHS.between(d.getKey().withDayOfMonth(1), now.withDayOfMonth(1));
            if (back >= 0 && back < 7) periods[6 - (int) back] += d.getValue();
        }
        JsonArray linear = new JsonArray();
        int total = 0;
        for (int p : periods) { linear.add(String.valueOf(p / 60)); total += p; }
        cycle.addProperty("totalStudy", String.format(java.util.Locale.ROOT, "%.1f", total / 3600.0));
        LocalDate day = LocalDate.now();
        if (!days.containsKey(day)) day = day.minusDays(1);
        int streak = 0;
        for (; days.containsKey(day); day = day.minusDays(1)) streak++;
        cycle.addProperty("continuousStudy", String.valueOf(streak));
        cycle.addProperty("todayStudy", String.valueOf(days.getOrDefault(LocalDate.now(), 0) / 60));
        cycle.add("linearDate", linear);
        info.add(cycle);
        JsonObject rank = module("本周排行", "本周排行");
        rank.addProperty("myRankingEnable", true);
        rank.add("myRanking", myRanking(s, id, week, above + 1));
        info.add(rank);
        JsonObject progress = module("学习进度", "学习进度");
        progress.add("classifyJsonList", collegeShares(s, id));
        info.add(progress);
        JsonObject recent = module("最近学习", "最近学习");
        JsonArray lately = new JsonArray();
        for (JsonElement e : history(s, id)) {
            JsonObject t = e.getAsJsonObject(), c = new JsonObject();
            c.add("id", t.get("id"));
            c.add("contentType", t.get("customerSeeCourseType"));
            c.add("courseName", t.get("courseName"));
            c.add("speaker", t.get("speaker"));
            c.add("speakerIntro", t.get("speakerIntro"));
            c.add("mainPicUrl3", t.get("wxIcon"));
            c.addProperty("schedule", progress(t) + "%");
            lately.add(c);
        }
        recent.add("latelyStudy", lately);
        info.add(recent);
        out.add("infoList", info);
        return out;
    }

    /** Seconds studied (sysTime) a day by the customer, from the study times reported (createTime gives the day). */
    static Map<LocalDate, Integer> studySeconds(Store s, int customerId) {
        Map<LocalDate, Integer> days = new HashMap<>();
        for (JsonElement e : MainRoutes.studyTimes(s)) {
            JsonObject r = e.getAsJsonObject();
            if (!r.get("customerId").getAsString().equals(String.valueOf(customerId))) continue;
            String time = r.get("createTime").getAsString();
            LocalDate day;
            try {
                day = time.matches("\\d{10,}") ? java.time.Instant.ofEpochMilli(Long.parseLong(time)).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
                        : LocalDate.parse(time.substring(0, 10));
            } catch (RuntimeException x) { continue; }
            int seconds;
            try { seconds = (int) Double.parseDouble(r.get("sysTime").getAsString()); } catch (RuntimeException x) { seconds = 0; }
            days.merge(day, seconds, Integer::sum);
        }
        return days;
    }

    static LocalDate monday(LocalDate d) { return d.minusDays(d.getDayOfWeek().getValue() - 1); }

    /** The customer's row of this week's ranking: the minutes studied this week and the place among the others. */
    static JsonObject myRanking(Store s, int id, int minutes, int place) {
        JsonObject mine = new JsonObject();
        mine.addProperty("id", id);
        mine.addProperty("rowNum", place);
        mine.add("customerName", s.user(id).get("customerName"));
        mine.addProperty("minutesDesc", minutes + "分钟");
        mine.addProperty("rowNumDesc", "第" + place + "名");
        return mine;
    }

    /** Minutes studied this week (from Monday). */
    static int weekMinutes(Map<LocalDate, Integer> days) {
        int sum = 0;
        for (Map.Entry<LocalDate, Integer> d : days.entrySet()) if (!d.getKey().isBefore(monday(LocalDate.now())) && !d.getKey().isAfter(LocalDate.now())) sum += d.getValue();
        return sum / 60;
    }

    /** The minutes the other learners studied this week: the seed's weekly ranking (minutesDesc) and the other users' study times. */
    static java.util.List<Integer> othersThisWeek(Store s, int customerId) {
        java.util.List<Integer> out = new java.util.ArrayList<>();
        Set<Integer> seen = new HashSet<>(java.util.Collections.singleton(customerId));
        JsonArray weeks = seed(s).getAsJsonArray("rankWeeks");
        for (JsonElement e : weeks.get(weeks.size() - 1).getAsJsonObject().getAsJsonArray("ranking"))
            if (seen.add(e.getAsJsonObject().get("id").getAsInt())) out.add(Integer.parseInt(e.getAsJsonObject().get("minutesDesc").getAsString().replaceAll("\\D", "")));
        for (JsonElement u : s.arr("users"))
            if (seen.add(u.getAsJsonObject().get("id").getAsInt())) out.add(weekMinutes(studySeconds(s, u.getAsJsonObject().get("id").getAsInt())));
        return out;
    }

    /** Each shown college (menu group) with the share of its catalogue courses the customer has studied (the study times reported). */
    static JsonArray collegeShares(Store s, int customerId) {
        Set<String> studied = new HashSet<>();
        for (JsonElement e : MainRoutes.studyTimes(s))
            if (e.getAsJsonObject().get("customerId").getAsString().equals(String.valueOf(customerId))) studied.add(e.getAsJsonObject().get("courseId").getAsString());
        JsonArray out = new JsonArray();
        for (JsonElement g : seed(s).getAsJsonArray("classifyGroups")) {
            if (g.getAsJsonObject().get("isSee").getAsInt() != 1) continue;
            Set<String> courses = new HashSet<>();
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("classifys")) {
                JsonElement sections = seed(s).getAsJsonObject("classifyDetail").get(c.getAsJsonObject().get("id").getAsString());
                if (sections != null) for (JsonElement sec : sections.getAsJsonArray()) {
                    JsonArray list = sec.getAsJsonObject().getAsJsonArray("courseList");
                    if (list != null) for (JsonElement x : list) if (x.getAsJsonObject().get("id").getAsInt() > 0) courses.add(x.getAsJsonObject().get("id").getAsString());
                }
            }
            int total = courses.size();
            courses.retainAll(studied);
            JsonObject college = new JsonObject();
            college.addProperty("title", g.getAsJsonObject().get("name").getAsString().replace("-", ""));
            college.addProperty("collegeSchedule", total == 0 ? 0 : (double) courses.size() / total);
            out.add(college);
        }
        return out;
    }

    static JsonObject module(String modelType, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("modelType", modelType);
        o.addProperty("title", title);
        o.addProperty("iconPic", "http://media-host.example/img/learn_module.png");
        return o;
    }

    /**
     * The last four weeks of rank and watching rewards; today's weekday in this week is "今天", and the
     * rewards a user claimed show as claimed (buttonType 3). This week's minutes a day and the user's own row and
     * place come from the study times reported, as in the statistics; the other rows are the seed's.
     * Guests must log in.
     */
    static Object rankWeeks(StubRequest q, Store s) {
        int id = s.customerId(q);
        if (id <= 0) return Reply.needLogin();
        JsonArray weeks = seed(s).getAsJsonArray("rankWeeks").deepCopy();
        JsonObject week = weeks.get(weeks.size() - 1).getAsJsonObject();
        JsonArray today = week.getAsJsonArray("shareLearningPath");
        today.get(LocalDate.now().getDayOfWeek().getValue() - 1).getAsJsonObject().addProperty("dateAlias", "今天");
        Map<LocalDate, Integer> days = studySeconds(s, id);
        int minutes = weekMinutes(days), place = 1, studied = 0, longest = 0;
        for (int m : othersThisWeek(s, id)) if (m > minutes) place++;
        for (int i = 0; i < 7; i++) {
            int m = days.getOrDefault(monday(LocalDate.now()).plusDays(i), 0) / 60;
            today.get(i).getAsJsonObject().addProperty("learnMinute", m);
            if (m > 0) studied++;
            longest = Math.max(longest, m);
        }
        week.addProperty("weekLearningSum", minutes);
        week.addProperty("shareWeekLearningHour", minutes / 60);
        week.addProperty("shareWeekOfDays", studied);
        week.addProperty("shareTodayLearning", days.getOrDefault(LocalDate.now(), 0) / 60);
        week.addProperty("shareLongestLearningDay", longest);
        JsonObject mine = myRanking(s, id, minutes, place);
        week.add("myRanking", mine);
        java.util.List<JsonElement> rows = new java.util.ArrayList<>();
        Set<Integer> listed = new HashSet<>();
        for (JsonElement r : week.getAsJsonArray("ranking")) {
            listed.add(r.getAsJsonObject().get("id").getAsInt());
            rows.add(r.getAsJsonObject().get("id").getAsInt() == id ? mine.deepCopy() : r);
        }
        for (JsonElement u : s.arr("users")) { // the users who studied this week, as the place counts them
            int uid = u.getAsJsonObject().get("id").getAsInt(), m = uid == id ? minutes : weekMinutes(studySeconds(s, uid));
            if (m > 0 && listed.add(uid)) rows.add(myRanking(s, uid, m, 0));
        }
        rows.sort(java.util.Comparator.comparingInt(r -> -Integer.parseInt(r.getAsJsonObject().get("minutesDesc").getAsString().replaceAll("\\D", ""))));
        JsonArray ranking = new JsonArray();
        for (JsonElement r : rows) {
            JsonObject row = r.getAsJsonObject().deepCopy();
            row.addProperty("rowNum", ranking.size() + 1);
            row.addProperty("rowNumDesc", "第" + (ranking.size() + 1) + "名");
            ranking.add(row);
        }
        week.add("ranking", ranking);
        Set<Integer> claimed = claimed(s, id);
        for (JsonElement w : weeks) {
            for (JsonElement r : w.getAsJsonObject().getAsJsonArray("rewards")) {
                if (claimed.contains(r.getAsJsonObject().get("id").getAsInt())) r.getAsJsonObject().addProperty("buttonType", 3);
            }
        }
        return weeks;
    }

    static Set<Integer> claimed(Store s, int customerId) {
        return s.state("catalogue.claimed." + customerId, HashSet::new);
    }

    /** Claims a reward (classWatchingRewardIdDetailId) that is ready (buttonType 2), once. */
    static Object claimReward(StubRequest q, Store s) {
        int id = s.customerId(q);
        if (id <= 0) return Reply.needLogin();
        int rewardId = q.intParam("classWatchingRewardIdDetailId", 0);
        for (JsonElement w : seed(s).getAsJsonArray("rankWeeks")) {
            JsonObject r = Store.find(w.getAsJsonObject().getAsJsonArray("rewards"), "id", rewardId);
            if (r == null) continue;
            if (r.get("buttonType").getAsInt() != 2 || !claimed(s, id).add(rewardId)) return Reply.fail(500, "该奖励不可领取");
            JsonObject out = new JsonObject();
            out.addProperty("readContent", "学习币+" + r.get("rewardContent").getAsInt());
            return out;
        }
        return Reply.fail(500, "奖励不存在");
    }

    /** A user's certificates (state, first filled from seed credentials). */
    static JsonArray credentialsOf(Store s, int customerId) {
        return s.state("catalogue.credentials." + customerId, () -> {
            JsonElement seeded = seed(s).getAsJsonObject("credentials").get(String.valueOf(customerId));
            return seeded == null ? new JsonArray() : seeded.deepCopy().getAsJsonArray();
        });
    }

    /** The user's certificates; guests must log in. */
    static Object credentials(StubRequest q, Store s) {
        int id = s.customerId(q);
        return id <= 0 ? Reply.needLogin() : credentialsOf(s, id);
    }

    /** An earned certificate of the user (credentialId), or null. */
    static JsonObject earned(Store s, int customerId, StubRequest q) {
        JsonObject c = Store.find(credentialsOf(s, customerId), "credentialId", q.intParam("credentialId", 0));
        return c != null && c.get("isGet").getAsInt() == 1 ? c : null;
    }

    /** The user as the app stores it, with the ids of the certificates they earned (credential: [{credentialId}]). */
    static JsonObject withCredentials(Store s, JsonObject u) {
        JsonObject out = u.deepCopy();
        JsonArray ids = new JsonArray();
        for (JsonElement e : credentialsOf(s, u.get("id").getAsInt())) {
            if (e.getAsJsonObject().get("isGet").getAsInt() != 1) continue;
            JsonObject c = new JsonObject();
            c.add("credentialId", e.getAsJsonObject().get("credentialId"));
            ids.add(c);
        }
        out.add("credential", ids);
        return out;
    }

    /** Puts the holder's name (customerName, not empty) on an earned certificate. */
    static Object nameCredential(StubRequest q, Store s) {
        int id = s.customerId(q);
        if (id <= 0) return Reply.needLogin();
        JsonObject c = earned(s, id, q);
        if (c == null) return Reply.fail(500, "证书不存在");
        String name = q.param("customerName", "").trim();
        if (name.isEmpty()) return Reply.fail(500, "请输入您的真实姓名");
        c.addProperty("customerName", name);
        return c;
    }

    /**
     * A request to mail the paper certificate: name, phone (11 digits) and address are needed; the
     * request is stored on the certificate (mailing), once; the old form (update) replaces it, and the app stores
     * its answer as the user.
     */
    static Object mailCredential(StubRequest q, Store s, boolean update) {
        int id = s.customerId(q);
        if (id <= 0) return Reply.needLogin();
        JsonObject c = earned(s, id, q);
        if (c == null) return Reply.fail(500, "证书不存在");
        String name = q.param("name", "").trim(), phone = q.param("phone", "").trim(), address = q.param("address", "").trim();
        if (name.isEmpty() || address.isEmpty() || !phone.matches("1\\d{10}")) return Reply.fail(500, "请填写正确的收件信息");
        if (c.has("mailing") && !update) return Reply.fail(500, "已申请邮寄");
        JsonObject mailing = new JsonObject();
        mailing.addProperty("name", name);
        mailing.addProperty("phone", phone);
        mailing.addProperty("address", address);
        mailing.addProperty("wx", q.param("wx", ""));
        c.add("mailing", mailing);
        return null;
    }

    /** The exam paper of a certificate class (linkId), or null. */
    static JsonObject paper(Store s, StubRequest q) {
        JsonElement p = seed(s).getAsJsonObject("examPapers").get(q.param("linkId", ""));
        return p == null ? null : p.getAsJsonObject();
    }

    /** Exam tokens issued: token to "customerId/examId"; a token is gone once its answers are in. */
    static Map<String, String> tokens(Store s) { return s.state("catalogue.examTokens", HashMap::new); }

    /** Starts an exam of a certificate class (linkId): the paper's rules and a new token; guests must log in. */
    static Object beginExam(StubRequest q, Store s) {
        JsonObject u = s.currentUser(q);
        if (u == null) return Reply.needLogin();
        JsonObject p = paper(s, q);
        if (p == null) return Reply.fail(500, "暂无考试");
        String token = "T" + s.nextId();
        tokens(s).put(token, u.get("id").getAsInt() + "/" + p.get("examId").getAsInt());
        JsonObject out = new JsonObject();
        out.add("customerName", u.get("customerName"));
        for (String k : new String[] {"examWeb", "examTime", "total", "surplusExamCount"}) out.add(k, p.get(k));
        out.addProperty("testCount", p.getAsJsonArray("questions").size());
        out.addProperty("tokenNumber", token);
        return out;
    }

    /** The questions of the paper (linkId) with their choices, without the right answers. */
    static Object testList(StubRequest q, Store s) {
        if (s.customerId(q) <= 0) return Reply.needLogin();
        JsonObject p = paper(s, q);
        if (p == null) return Reply.fail(500, "暂无考试");
        JsonObject out = new JsonObject();
        out.add("examTitle", p.get("examTitle"));
        out.add("examId", p.get("examId"));
        JsonArray list = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("questions")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.remove("analysis");
            JsonArray answers = new JsonArray();
            for (JsonElement a : t.remove("answers").getAsJsonArray()) {
                JsonObject c = new JsonObject();
                c.add("id", a.getAsJsonObject().get("id"));
                c.add("answer", a.getAsJsonObject().get("answer"));
                c.addProperty("select", false);
                answers.add(c);
            }
            t.add("answerList", answers);
            list.add(t);
        }
        out.add("testList", list);
        return out;
    }

    static JsonObject paperById(Store s, int examId) {
        for (Map.Entry<String, JsonElement> e : seed(s).getAsJsonObject("examPapers").entrySet()) {
            if (e.getValue().getAsJsonObject().get("examId").getAsInt() == examId) return e.getValue().getAsJsonObject();
        }
        return null;
    }

    /** The ids a user chose for each question (testList: [{testId, testDetailList: "id,id"}]). */
    static Map<Integer, Set<Integer>> chosen(Store s, StubRequest q) {
        Map<Integer, Set<Integer>> out = new HashMap<>();
        for (JsonElement e : s.gson.fromJson(q.param("testList", "[]"), JsonArray.class)) {
            Set<Integer> ids = new HashSet<>();
            for (String id : e.getAsJsonObject().get("testDetailList").getAsString().split(",")) if (!id.trim().isEmpty()) ids.add(Integer.parseInt(id.trim()));
            out.put(Integer.parseInt(e.getAsJsonObject().get("testId").getAsString()), ids);
        }
        return out;
    }

    /** Exam records a user handed in, by token. */
    static Map<String, JsonObject> records(Store s, int customerId) { return s.state("catalogue.examRecords." + customerId, HashMap::new); }

    /**
     * Hands in the answers of an exam (examPaperId, tokenNumber from beginExam, testList). A question
     * scores when exactly its right answers were chosen; passing (getScore >= astrict) earns the certificate.
     * A token works once and only for its user and paper.
     */
    static Object createRecord(StubRequest q, Store s) {
        int id = s.customerId(q);
        if (id <= 0) return Reply.needLogin();
        int examId = q.intParam("examPaperId", 0);
        String token = q.param("tokenNumber", "");
        JsonObject p = paperById(s, examId);
        if (p == null || !(id + "/" + examId).equals(tokens(s).get(token))) return Reply.fail(500, "考试已失效");
        tokens(s).remove(token);
        Map<Integer, Set<Integer>> chosen = chosen(s, q);
        int score = 0, right = 0;
        for (JsonElement e : p.getAsJsonArray("questions")) {
            JsonObject t = e.getAsJsonObject();
            Set<Integer> want = new HashSet<>();
            for (JsonElement a : t.getAsJsonArray("answers")) if (a.getAsJsonObject().get("right").getAsBoolean()) want.add(a.getAsJsonObject().get("id").getAsInt());
            if (want.equals(chosen.getOrDefault(t.get("id").getAsInt(), Set.of()))) {
                right++;
                score += Integer.parseInt(t.get("testScore").getAsString());
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("examPaperId", examId);
        r.addProperty("customerId", id);
        r.addProperty("type", q.intParam("type", 1));
        r.add("linkName", p.get("linkName"));
        r.add("testName", p.get("examTitle"));
        r.addProperty("tempNumber", token);
        r.add("totalTest", p.get("total"));
        r.addProperty("totalPoints", p.getAsJsonArray("questions").size());
        r.addProperty("getScore", score);
        r.add("astrict", p.get("astrict"));
        r.addProperty("bingoTest", right);
        r.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        for (String k : new String[] {"examCount", "makeUpTitle", "examPrice"}) r.add(k, p.get(k));
        JsonObject answers = new JsonObject();
        chosen.forEach((k, v) -> answers.add(String.valueOf(k), s.gson.toJsonTree(v)));
        if (score >= p.get("astrict").getAsInt()) {
            JsonObject c = p.getAsJsonObject("credential").deepCopy();
            int credentialId = s.nextId();
            c.addProperty("id", credentialId);
            c.addProperty("credentialCode", "SQ" + examId + credentialId);
            r.add("credential", c);
            JsonObject mine = new JsonObject();
            mine.addProperty("credentialId", credentialId);
            mine.addProperty("type", 2);
            mine.addProperty("isGet", 1);
            mine.add("credentialType", c.get("type"));
            mine.addProperty("customerName", "");
            mine.add("credentialCode", c.get("credentialCode"));
            mine.add("credentialCodeNum", c.get("credentialCode"));
            mine.addProperty("credentialCreateTime", LocalDate.now().toString());
            for (String k : new String[] {"picUrl", "sharePicUrl", "listPicUrl", "listLockPicUrl"}) mine.add(k, c.get(k));
            credentialsOf(s, id).add(mine);
        }
        JsonObject stored = r.deepCopy();
        stored.add("answers", answers);
        records(s, id).put(token, stored);
        return r;
    }

    /** The answer analysis of a handed-in exam (examPaperId, tokenNumber): each question, the right and the chosen answers (result 0 right, 1 wrong). */
    static Object historyTestList(StubRequest q, Store s) {
        int id = s.customerId(q);
        if (id <= 0) return Reply.needLogin();
        JsonObject r = records(s, id).get(q.param("tokenNumber", ""));
        JsonObject p = r == null ? null : paperById(s, r.get("examPaperId").getAsInt());
        if (p == null || r.get("examPaperId").getAsInt() != q.intParam("examPaperId", 0)) return Reply.fail(500, "考试记录不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("questions")) {
            JsonObject t = e.getAsJsonObject(), a = new JsonObject();
            JsonElement picked = r.getAsJsonObject("answers").get(t.get("id").getAsString());
            Set<Integer> chose = new HashSet<>();
            if (picked != null) for (JsonElement x : picked.getAsJsonArray()) chose.add(x.getAsInt());
            boolean allRight = true;
            JsonArray answers = new JsonArray();
            for (JsonElement x : t.getAsJsonArray("answers")) {
                JsonObject c = new JsonObject();
                boolean rightOne = x.getAsJsonObject().get("right").getAsBoolean(), mine = chose.contains(x.getAsJsonObject().get("id").getAsInt());
                allRight &= rightOne == mine;
                c.add("answer", x.getAsJsonObject().get("answer"));
                c.addProperty("result", rightOne ? 0 : 1);
                c.addProperty("customerChoose", mine);
                answers.add(c);
            }
            for (String k : new String[] {"name", "testScore", "type", "analysis"}) a.add(k, t.get(k));
            a.addProperty("result", allRight ? 0 : 1);
            a.add("answerList", answers);
            out.add(a);
        }
        return out;
    }

    static JsonObject prefecture(Store s, StubRequest q) {
        JsonElement p = seed(s).getAsJsonObject("prefectures").get(q.param("linkId", ""));
        return p == null ? null : p.getAsJsonObject();
    }

    /** Members of the class's VIP classify may see (watch, download, take the exam of) the whole class. */
    static boolean sees(Store s, StubRequest q, JsonObject p) {
        JsonObject u = s.currentUser(q);
        if (u == null || !u.has("vipData")) return false;
        for (JsonElement v : u.getAsJsonArray("vipData")) {
            if (v.getAsJsonObject().get("vipClassifyId").getAsInt() == p.get("vipClassifyId").getAsInt()) return true;
        }
        return false;
    }

    /**
     * A certificate class (linkId): its header, whether the user may see it all, collected (by the course
     * collect route, courseType 2), the last exam handed in, and its tabs.
     */
    static Object prefectureDetail(StubRequest q, Store s) {
        JsonObject p = prefecture(s, q);
        if (p == null) return Reply.fail(500, "专区不存在");
        JsonObject d = new JsonObject();
        for (String k : new String[] {"firstTitle", "secondTitle", "pic", "rightsPic", "shareWeb", "templateUrl", "prefix", "shareSign", "type", "examPrice", "examCount", "makeUpTitle"}) d.add(k, p.get(k));
        int id = s.customerId(q);
        d.addProperty("see", sees(s, q, p));
        d.addProperty("collect", id > 0 && CourseRoutes.collects(s, id).contains("2:" + q.param("linkId", "")));
        JsonObject exam = paper(s, q);
        if (exam != null && id > 0) {
            for (JsonObject r : records(s, id).values()) {
                if (r.get("examPaperId").equals(exam.get("examId"))) {
                    JsonObject h = r.deepCopy();
                    h.remove("answers");
                    d.add("testHistory", h);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("data", d);
        out.add("titleList", p.get("titleList"));
        return out;
    }

    /** A page of the courses of one tab (type) of a certificate class or academy (linkId). */
    static Object prefectureList(StubRequest q, Store s) {
        JsonObject p = prefecture(s, q);
        if (p == null) return Reply.fail(500, "专区不存在");
        JsonElement courses = p.getAsJsonObject("courses").get(q.param("type", "1"));
        JsonObject d = new JsonObject();
        d.addProperty("see", sees(s, q, p));
        d.add("prefix", p.get("prefix"));
        d.add("firstTitle", p.get("firstTitle"));
        d.addProperty("index", 0);
        d.addProperty("collect", s.customerId(q) > 0 && CourseRoutes.collects(s, s.customerId(q)).contains("2:" + q.param("linkId", "")));
        d.add("course", Store.page(courses == null ? new JsonArray() : courses.getAsJsonArray(), q.intParam("page", 1), q.intParam("rows", 20)));
        return d;
    }
}
