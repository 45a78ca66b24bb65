// Stand-in for the app's server (test support, not app code): routes of the personal centre (login is in
// AccountRoutes), answered from seed/personal.json, users.json and notifications.json. Mall exchanges spend points only;
// nothing is ever paid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PersonalRoutes implements Routes {
    @Override
    public void register(Router r) {
        // the "me" tab
        r.on("/api/signIntegral/v2.5/isUpGrade", (q, s) -> user(q, s, u -> upgrade(s, u)));
        r.on("/api/customer/v2.6/getRemindMsg", PersonalRoutes::remind);
        r.on("/api/signIntegral/v2.5/integralState", (q, s) -> user(q, s, u -> obj("state", !signedToday(s, u))));
        r.on("/api/walletDetailTips/v3.0/accountTips", (q, s) -> user(q, s, u -> PayRoutes.accountTips(s, u)));
        r.on("/api/signIntegral/v2.5/customerIntegral", (q, s) -> user(q, s, u -> graded(s, points(s, u))));
        r.on("/api/customer/v3.0/myTip", PersonalRoutes::myTip);
        r.on("/api/ideaNew/v3.0/getStates", PayRoutes::ideaStates);
        // profile, log out, cancellation, about
        r.on("/api/customer/v3.0/editCustomer", PersonalRoutes::editCustomer);
        r.on("/api/customer/v3.0/uploadHeadIconUrl", PersonalRoutes::uploadHead);
        r.on("/api/about/v3.0/msg", (q, s) -> s.obj("personal", "about"));
        r.on("/api/loginCenter/v3.0/logout", (q, s) -> { s.revokeToken(q.param("token", Store.tokenOf(q))); return null; });
        r.on("/api/loginCenter/v3.0/getCustomerLogoutInfo", (q, s) -> user(q, s, u ->
                obj("text", s.obj("personal", "logoutTips").getAsString(), "customerState", cancelled(s).contains(u) ? 1 : 0)));
        r.on(PersonalRoutes::cancelAccount, "/api/loginCenter/v3.0/customerLogoutNew", "/api/loginCenter/v3.0/customerLogout");
        r.on("/api/loginCenter/v3.0/revocationCustomerLogout", (q, s) -> user(q, s, u -> cancelled(s).remove(u) ? null : Reply.fail(500, "没有待撤销的注销申请")));
        // messages
        r.on("/api/notification/v3.0/state", PersonalRoutes::msgState);
        r.on("/api/notification/v3.0/msg", PersonalRoutes::messages);
        r.on("/api/notification/v3.0/readMsg", (q, s) -> user(q, s, u -> { read(s, u).add(q.intParam("notificationId", 0)); return null; }));
        r.on("/api/notification/v3.0/delMsg", (q, s) -> user(q, s, u -> { StartRoutes.deletedMessages(s, u).add(q.intParam("notificationId", 0)); return null; }));
        r.on("/api/notification/v3.0/readAll", PersonalRoutes::readAll);
        // collections, coupons
        r.on("/api/collect/v3.0/list", PersonalRoutes::collections);
        r.on("/api/coupon/v2.5/getCoupon", (q, s) -> user(q, s, u -> mine(s.obj("personal").getAsJsonArray("coupons"), u, "state", q.intParam("state", 0))));
        // sign-in, tasks, history, ranking
        r.on("/api/signIntegral/v2.5/sign", PersonalRoutes::sign);
        r.on("/api/signIntegral/v2.5/remind", (q, s) -> user(q, s, u -> { Set<Integer> on = s.state("personal.remind", HashSet::new); if (!on.remove(u)) on.add(u); return on.contains(u); }));
        r.on("/api/signIntegral/v2.5/myIntegral", PersonalRoutes::myIntegral);
        r.on("/api/signIntegral/v2.5/myIntegralTaskList", PersonalRoutes::tasks);
        r.on("/api/signIntegral/v2.5/getIntegral", PersonalRoutes::claimTask);
        r.on("/api/signIntegral/v2.5/integralDetaliList", (q, s) -> user(q, s, u -> Store.page(reversed(mine(history(s), u, null, null)), q.intParam("page", 1), q.intParam("rows", 10))));
        r.on("/api/signIntegral/v2.5/integralRanking", (q, s) -> user(q, s, u -> obj("integralRankList", ranking(s, u), "storeBanner", s.obj("personal", "storeBanner"))));
        // mall
        r.on("/api/storeProduct/v3.0/storeProductList", PersonalRoutes::mall);
        r.on("/api/storeProduct/v3.0/storeProductDetail", PersonalRoutes::product);
        r.on("/api/wallet/v2.5/integralExchange", PersonalRoutes::exchange);
        r.on("/api/signIntegral/v2.5/integralExchangeRecord", (q, s) -> user(q, s, u -> Store.page(reversed(mine(exchanges(s), u, null, null)), q.intParam("page", 1), q.intParam("rows", 10))));
        // invites
        r.on("/api/invite/v3.0/inviteData", PersonalRoutes::inviteData);
        r.on("/api/invite/v3.0/inviteRecordList", (q, s) -> inviteRecords(q, s, false));
        r.on("/api/invite/v3.0/inviteBuyRecordList", (q, s) -> inviteRecords(q, s, true));
        // addresses
        r.on("/api/address/v3.0/list", (q, s) -> user(q, s, u -> addresses(s, u)));
        r.on(PersonalRoutes::saveAddress, "/api/address/v3.0/createAddress", "/api/address/v3.0/updateAddress");
        r.on("/api/address/v3.0/del", PersonalRoutes::deleteAddress);
        r.on("/api/address/v3.0/setDefault", PersonalRoutes::setDefault);
        r.on("/api/signIntegral/v2.5/affirmAddress", (q, s) -> user(q, s, u -> address(s, u, q.intParam("customerAddressId", 0)) == null ? Reply.fail(500, "地址不存在") : null));
        // orders, trial classes, redeem codes
        r.on("/api/orders/v3.0/list", (q, s) -> user(q, s, u -> Store.page(mine(s.obj("personal").getAsJsonArray("orders"), u, null, null), q.intParam("page", 1), q.intParam("rows", 10))));
        r.on("/api/appTrialClass/v3.0/course", PersonalRoutes::trialCourses);
        r.on("/api/cdk/v4.0/conversion", PersonalRoutes::redeem);
    }

    interface UserHandler { Object handle(int customerId); }

    /** The handler's answer for the signed-in customer, or the login request for a guest. */
    static Object user(StubRequest q, Store s, UserHandler h) {
        JsonObject u = login(q, s);
        return u == null ? Reply.needLogin() : h.handle(u.get("id").getAsInt());
    }

    static JsonObject login(StubRequest q, Store s) { return s.currentUser(q); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }

    /** The items of a list that belong to a customer (and whose field equals value, when given). */
    static JsonArray mine(JsonArray all, int customerId, String field, Object value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("customerId").getAsInt() == customerId && (field == null || o.get(field).getAsString().equals(String.valueOf(value)))) out.add(o);
        }
        return out;
    }

    static JsonArray reversed(JsonArray a) {
        JsonArray out = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) out.add(a.get(i));
        return out;
    }

    static long millis(String time) {
        return LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---- the "me" tab

    /** Asks for the missing profile fields while the user has no company (the profile form has no e-mail). */
    static Object myTip(StubRequest q, Store s) {
        JsonObject u = login(q, s);
        if (u == null) return Reply.needLogin();
        boolean full = u.has("companyName") && !u.get("companyName").getAsString().isEmpty();
        return obj("type", "FULL_INFO", "show", !full, "title", "完善个人资料，领取20积分");
    }

    /** Once the experience reaches the next grade (signRule.gradeList), the new grade and what it brings; null otherwise. */
    static Object upgrade(Store s, int customerId) {
        JsonObject p = points(s, customerId), now = graded(s, p);
        JsonArray grades = s.obj("personal").getAsJsonObject("signRule").getAsJsonArray("gradeList");
        int grade = now.get("grade").getAsInt();
        if (grade <= p.get("grade").getAsInt()) return null;
        p.add("grade", now.get("grade")); // the stored grade: the one announced
        p.add("nextGradeExperience", now.get("nextGradeExperience"));
        return obj("firstText", "恭喜升级到Lv." + grade, "type", 0, "integralRightsDetailId", 0, "secondText", "积分商城兑换特权已解锁",
                "thirdText", "", "fourthText", grade < grades.size() ? "距Lv." + (grade + 1) + "还需" + (p.get("nextGradeExperience").getAsInt() - p.get("experience").getAsInt()) + "成长值" : "", "status", false);
    }

    /** The points with the grade their experience reached (signRule.gradeList) and the experience of the next. */
    static JsonObject graded(Store s, JsonObject p) {
        JsonArray grades = s.obj("personal").getAsJsonObject("signRule").getAsJsonArray("gradeList");
        int grade = 0;
        for (JsonElement g : grades) if (p.get("experience").getAsInt() >= g.getAsInt()) grade++;
        JsonObject o = p.deepCopy();
        o.addProperty("grade", grade);
        o.addProperty("nextGradeExperience", grades.get(Math.min(grade, grades.size() - 1)).getAsInt());
        return o;
    }

    /** A membership ending within 7 days is announced once a day. */
    static Object remind(StubRequest q, Store s) {
        JsonObject u = login(q, s);
        if (u == null) return Reply.needLogin();
        long now = System.currentTimeMillis();
        for (JsonElement e : u.getAsJsonArray("vipData")) {
            JsonObject v = e.getAsJsonObject();
            long end = v.get("endTime").getAsLong();
            if (end > now && end - now < 7 * 86_400_000L && s.<Set<String>>state("personal.reminded", HashSet::new).add(u.get("id") + ":" + LocalDate.now()))
                return obj("isShow", true, "remindDesc", "您的" + v.get("name").getAsString() + "将于"
                        + java.time.Instant.ofEpochMilli(end).atZone(ZoneId.systemDefault()).toLocalDate() + "到期，请及时续费");
        }
        return obj("isShow", false, "remindDesc", "");
    }

    // ---- profile, log out, cancellation

    static final String[][] PROFILE = {{"nickName", "customerName"}, {"birthday", "birthday"}, {"companyName", "companyName"},
            {"wxName", "wxName"}, {"linkMan", "linkMan"}, {"email", "email"}};

    /** Saves the profile fields sent; an empty nickname is refused. */
    static Object editCustomer(StubRequest q, Store s) {
        JsonObject u = login(q, s);
        if (u == null) return Reply.needLogin();
        if (q.has("nickName") && q.param("nickName").trim().isEmpty()) return Reply.fail(500, "昵称不能为空");
        for (String[] f : PROFILE) if (q.has(f[0])) u.addProperty(f[1], q.param(f[0]).trim());
        if (q.param("birthday", "").matches("\\d{4}-\\d{2}-\\d{2}")) u.addProperty("birthday", millis(q.param("birthday") + " 00:00:00"));
        return null;
    }

    /** Stores an uploaded picture as the avatar, with the profile fields sent along (as editCustomer); the answer is its new address. */
    static Object uploadHead(StubRequest q, Store s) {
        JsonObject u = login(q, s);
        if (u == null) return Reply.needLogin();
        if (q.uploads.isEmpty()) return Reply.fail(500, "请选择图片");
        Object edited = editCustomer(q, s);
        if (edited != null) return edited;
        String url = "http://media-host.example/img/avatar_" + u.get("id").getAsInt() + "_" + s.nextId() + ".png";
        u.addProperty("headIcon", url);
        return url;
    }

    static Set<Integer> cancelled(Store s) { return s.state("personal.cancelled", HashSet::new); }

    /** Marks the account as being cancelled (revocable) and signs it out. */
    static Object cancelAccount(StubRequest q, Store s) {
        JsonObject u = login(q, s);
        if (u == null) return Reply.needLogin();
        cancelled(s).add(u.get("id").getAsInt());
        String token = Store.tokenOf(q);
        if (token != null) s.revokeToken(token);
        return null;
    }

    // ---- messages

    static Set<Integer> read(Store s, int customerId) { return s.state("personal.read." + customerId, HashSet::new); }

    /** The customer's notices of one kind (1 system, from notifications.json; 2 comments), newest first, without deleted ones. */
    static JsonArray notices(Store s, int customerId, int type) {
        Set<Integer> deleted = StartRoutes.deletedMessages(s, customerId), seen = read(s, customerId);
        JsonArray out = new JsonArray();
        if (type == 1) {
            for (JsonElement e : s.arr("notifications")) {
                JsonObject n = e.getAsJsonObject();
                int to = n.get("customerId").getAsInt(), id = n.get("notificationId").getAsInt();
                if ((to != 0 && to != customerId) || deleted.contains(id)) continue;
                out.add(obj("id", id, "title", n.get("title"), "text", n.get("text"), "createTime", millis(n.get("createTime").getAsString()),
                        "isRead", seen.contains(id) ? 1 : 0, "type", n.get("linkId").getAsInt() > 0 ? "课程" : "", "linkId", n.get("linkId"),
                        "contentType", 1, "sendUrl", n.get("sendUrl")));
            }
        } else {
            for (JsonElement e : mine(s.obj("personal").getAsJsonArray("comments"), customerId, null, null)) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (deleted.contains(c.get("id").getAsInt())) continue;
                c.addProperty("isRead", seen.contains(c.get("id").getAsInt()) ? 1 : 0);
                out.add(c);
            }
        }
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        out.forEach(list::add);
        list.sort((a, b) -> Long.compare(b.getAsJsonObject().get("createTime").getAsLong(), a.getAsJsonObject().get("createTime").getAsLong()));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    static int unread(JsonArray list) {
        int n = 0;
        for (JsonElement e : list) if (e.getAsJsonObject().get("isRead").getAsInt() == 0) n++;
        return n;
    }

    static Object msgState(StubRequest q, Store s) {
        return user(q, s, u -> {
            int system = unread(notices(s, u, 1)), comment = unread(notices(s, u, 2));
            return obj("inform", system > 0, "comment", comment > 0, "unreadMsgNum", system + comment);
        });
    }

    static Object messages(StubRequest q, Store s) {
        return user(q, s, u -> Store.page(notices(s, u, q.intParam("type", 1)), q.intParam("page", 1), q.intParam("rows", 10)));
    }

    static Object readAll(StubRequest q, Store s) {
        return user(q, s, u -> {
            for (int type = 1; type <= 2; type++) for (JsonElement e : notices(s, u, type)) read(s, u).add(e.getAsJsonObject().get("id").getAsInt());
            return null;
        });
    }

    // ---- collections

    /** The customer's collections (the set CourseRoutes' collect toggle keeps), described from the seed. */
    static Object collections(StubRequest q, Store s) {
        return user(q, s, u -> {
            Set<String> keys = CourseRoutes.collects(s, u);
            JsonArray out = new JsonArray();
            for (String key : new java.util.TreeSet<>(keys)) {
                int type = Integer.parseInt(key.split(":")[0]), id = Integer.parseInt(key.split(":")[1]);
                JsonObject c = null;
                for (JsonElement e : s.obj("personal").getAsJsonArray("collectables"))
                    if (key.equals(e.getAsJsonObject().get("type").getAsInt() + ":" + e.getAsJsonObject().get("courseId").getAsInt())) c = e.getAsJsonObject();
                if (c == null && type == 0 && CourseRoutes.course(s, id) != null) c = CourseRoutes.course(s, id); // any course collected on its page
                if (c != null && (type == 5) == (q.intParam("courseType", 0) == 5)) { // job posts have their own list
                    JsonObject item = c.deepCopy();
                    item.remove("videoList");
                    item.addProperty("type", type);
                    item.addProperty("courseId", id);
                    item.addProperty("id", id);
                    out.add(item);
                }
            }
            return Store.page(out, q.intParam("page", 1), q.intParam("rows", 10));
        });
    }

    // ---- sign-in, tasks, history, ranking

    /** The customer's points (state "personal.points"), from the seed or the new-user default. */
    static JsonObject points(Store s, int customerId) {
        Map<Integer, JsonObject> all = s.state("personal.points", HashMap::new);
        return all.computeIfAbsent(customerId, id -> {
            JsonObject seed = s.obj("personal").getAsJsonObject("points");
            return (seed.has(String.valueOf(id)) ? seed.get(String.valueOf(id)) : seed.get("default")).getAsJsonObject().deepCopy();
        });
    }

    static JsonArray history(Store s) { return s.state("personal.history", () -> s.obj("personal").getAsJsonArray("pointsHistory").deepCopy()); }

    /** Adds (or, negative, spends) points, with a line in the history; experience only grows. */
    static void addPoints(Store s, int customerId, int change, String direction) {
        JsonObject p = points(s, customerId);
        p.addProperty("balance", p.get("balance").getAsInt() + change);
        if (change > 0) p.addProperty("experience", p.get("experience").getAsInt() + change);
        history(s).add(obj("customerId", customerId, "direction", direction, "createTime", System.currentTimeMillis(), "integralChange", change));
    }

    static Map<Integer, LocalDate> signs(Store s) { return s.state("personal.sign", HashMap::new); }

    static boolean signedToday(Store s, int customerId) { return LocalDate.now().equals(signs(s).get(customerId)); }

    /** The daily sign-in (the points page signs in each time it opens): the reward once a day, 0 points after. */
    static Object sign(StubRequest q, Store s) {
        return user(q, s, u -> {
            if (signedToday(s, u)) return obj("integral", 0);
            signs(s).put(u, LocalDate.now());
            int reward = s.obj("personal").getAsJsonObject("signRule").getAsJsonArray("rewards").get(0).getAsInt();
            addPoints(s, u, reward, "每日签到");
            s.user(u).addProperty("sign", true);
            return obj("integral", reward);
        });
    }

    static Object myIntegral(StubRequest q, Store s) {
        return user(q, s, u -> {
            JsonObject rule = s.obj("personal").getAsJsonObject("signRule");
            boolean signed = signedToday(s, u);
            Set<Integer> remind = s.state("personal.remind", HashSet::new);
            return obj("explain", rule.get("explain"), "continuousDays", signed ? 1 : 0,
                    "text", signed ? "今日已签到，明天再来" : "签到可领" + rule.getAsJsonArray("rewards").get(0).getAsInt() + "积分",
                    "signRemind", remind.contains(u), "continuousDaysList", rule.get("rewards"), "gradeList", rule.get("gradeList"));
        });
    }

    static Set<Integer> claimed(Store s, int customerId) { return s.state("personal.claimed." + customerId, HashSet::new); }

    /** Tab 1 (type 1): the newcomer and growth tasks the customer has not claimed; tab 2: the claimed ones, paged. */
    static Object tasks(StubRequest q, Store s) {
        return user(q, s, u -> {
            JsonArray green = new JsonArray(), grow = new JsonArray(), done = new JsonArray();
            for (JsonElement e : s.obj("personal").getAsJsonArray("tasks")) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                task.addProperty("finish", true);
                (claimed(s, u).contains(task.get("integralSourceId").getAsInt()) ? done : task.get("type").getAsInt() == 1 ? green : grow).add(task);
            }
            boolean mine = q.intParam("type", 1) == 1;
            return obj("greenhandList", mine ? green : new JsonArray(), "growList", mine ? grow : new JsonArray(),
                    "finishList", mine ? new JsonArray() : Store.page(done, q.intParam("page", 1), q.intParam("rows", 10)));
        });
    }

    /** Claims a task's points once; the task is done afterwards (data null). */
    static Object claimTask(StubRequest q, Store s) {
        return user(q, s, u -> {
            JsonObject t = Store.find(s.obj("personal").getAsJsonArray("tasks"), "integralSourceId", q.intParam("integralSourceId", 0));
            if (t == null) return Reply.fail(500, "任务不存在");
            if (!claimed(s, u).add(t.get("integralSourceId").getAsInt())) return Reply.fail(500, "积分已领取");
            addPoints(s, u, t.get("integralChange").getAsInt(), t.get("direction").getAsString());
            return null;
        });
    }

    /** Everyone's points, highest first (the seed's other learners and each user's stored points), the customer's own line on top. */
    static JsonArray ranking(Store s, int customerId) {
        java.util.List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonElement e : s.obj("personal").getAsJsonArray("ranking")) all.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : s.arr("users")) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            all.add(obj("customerId", id, "customerName", e.getAsJsonObject().get("customerName"), "balance", points(s, id).get("balance")));
        }
        all.sort((a, b) -> Double.compare(b.get("balance").getAsDouble(), a.get("balance").getAsDouble()));
        JsonArray out = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            all.get(i).addProperty("rank", i + 1);
            if (all.get(i).has("customerId") && all.get(i).get("customerId").getAsInt() == customerId) out.add(all.get(i).deepCopy());
        }
        all.forEach(out::add);
        return out;
    }

    // ---- mall

    static JsonArray exchanges(Store s) { return s.state("personal.exchanges", JsonArray::new); }

    static boolean bought(Store s, int customerId, int productId) {
        for (JsonElement e : mine(exchanges(s), customerId, null, null)) if (e.getAsJsonObject().get("productId").getAsInt() == productId) return true;
        return false;
    }

    /** Whether the product is a course the customer has already. */
    static boolean owns(Store s, int customerId, JsonObject product) {
        JsonObject u = s.user(customerId);
        return "课程".equals(product.get("redirectType").getAsString()) && u.has("courseIds") && u.getAsJsonArray("courseIds").contains(product.get("linkId"));
    }

    /** The products grouped as the mall shows them, with its banners. */
    static Object mall(StubRequest q, Store s) {
        JsonArray groups = new JsonArray();
        Map<String, JsonArray> byGroup = new java.util.LinkedHashMap<>();
        for (JsonElement e : s.obj("personal").getAsJsonArray("products"))
            byGroup.computeIfAbsent(e.getAsJsonObject().get("group").getAsString(), g -> new JsonArray()).add(e);
        byGroup.forEach((name, list) -> groups.add(obj("modelName", name, "contentList", list)));
        return obj("bannerList", s.obj("personal", "storeBanner"), "productList", q.intParam("page", 1) > 1 ? new JsonArray() : groups);
    }

    static Object product(StubRequest q, Store s) {
        return user(q, s, u -> {
            JsonObject p = Store.find(s.obj("personal").getAsJsonArray("products"), "productId", q.intParam("productId", 0));
            if (p == null) return Reply.fail(500, "商品不存在");
            JsonObject d = p.deepCopy();
            d.addProperty("isBuyed", bought(s, u, p.get("productId").getAsInt()) || owns(s, u, p));
            JsonObject def = null;
            for (JsonElement e : addresses(s, u)) if (e.getAsJsonObject().get("isDefault").getAsInt() == 0) def = e.getAsJsonObject();
            d.add("defaultAddress", def);
            return d;
        });
    }

    /** Spends points on a product: not sold out, not had yet, enough points, and an address of the customer's for goods. */
    static Object exchange(StubRequest q, Store s) {
        return user(q, s, u -> {
            JsonObject p = Store.find(s.obj("personal").getAsJsonArray("products"), "productId", q.intParam("productId", 0));
            if (p == null) return Reply.fail(500, "商品不存在");
            if (p.get("showStatus").getAsInt() == 1) return Reply.fail(500, "商品已兑完");
            if (bought(s, u, p.get("productId").getAsInt())) return Reply.fail(500, "已兑换过该商品");
            if (owns(s, u, p)) return Reply.fail(500, "已拥有该课程");
            int price = p.get("integralPrice").getAsInt();
            if (points(s, u).get("balance").getAsInt() < price) return Reply.fail(500, "积分不足");
            if ("实物".equals(p.get("redirectType").getAsString()) && address(s, u, q.intParam("addressId", 0)) == null) return Reply.fail(500, "未填写收货地址");
            addPoints(s, u, -price, "兑换" + p.get("name").getAsString());
            if ("课程".equals(p.get("redirectType").getAsString())) grant(s, s.user(u), 0, p.get("linkId").getAsInt(), p.get("name").getAsString(), "积分兑换");
            exchanges(s).add(obj("customerId", u, "productId", p.get("productId"), "courseName", p.get("name"), "productPic", p.get("mainPicUrl"),
                    "payNum", price, "payTime", System.currentTimeMillis(), "redirectParams", p.get("redirectType"), "linkId", p.get("linkId"),
                    "contentType", p.get("contentType"), "addressId", q.intParam("addressId", 0)));
            return null;
        });
    }

    // ---- invites

    /** The posters of a kind (1 give a course, 2 invite friends), their share links naming the inviter. */
    static Object inviteData(StubRequest q, Store s) {
        return user(q, s, u -> {
            JsonObject d = s.obj("personal").getAsJsonObject("invite").getAsJsonObject(q.param("type", "1"));
            if (d == null) return Reply.fail(500, "参数错误");
            d = d.deepCopy();
            for (JsonElement e : d.getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("shareWeb", o.get("shareWeb").getAsString() + "&inviterId=" + u);
            }
            return d;
        });
    }

    /** The friends who registered or took a trial class (record type 1, 4), or those who became members (bought: type 2, 3). */
    static Object inviteRecords(StubRequest q, Store s, boolean bought) {
        return user(q, s, u -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : mine(s.obj("personal").getAsJsonObject("invite").getAsJsonArray("records"), u, null, null))
                if ((e.getAsJsonObject().get("type").getAsInt() == 2 || e.getAsJsonObject().get("type").getAsInt() == 3) == bought) list.add(e);
            JsonArray nums = new JsonArray();
            nums.add(list.size());
            int money = 0;
            for (JsonElement e : list) money += e.getAsJsonObject().get("inviteMoney").getAsInt();
            nums.add(money);
            return obj("str", "已邀请" + list.size() + "位好友，累计获得" + money + "元奖励", "numList", nums,
                    "inviteRecordList", Store.page(list, q.intParam("page", 1), q.intParam("rows", 10)));
        });
    }

    // ---- addresses

    static JsonArray addresses(Store s, int customerId) { return s.state("personal.address." + customerId, JsonArray::new); }

    static JsonObject address(Store s, int customerId, int id) { return Store.find(addresses(s, customerId), "id", id); }

    /** Creates or (with addressId) changes an address; every field is needed and the phone must be valid. The first one is the default (isDefault 0). */
    static Object saveAddress(StubRequest q, Store s) {
        return user(q, s, u -> {
            for (String f : new String[] {"consignee", "phone", "region", "address"})
                if (q.param(f, "").trim().isEmpty()) return Reply.fail(500, "请填写完整的收货信息");
            if (!AccountRoutes.validPhone(q.param("phone").trim(), null)) return Reply.fail(500, "请输入正确的手机号");
            JsonObject a;
            if (q.has("addressId")) {
                a = address(s, u, q.intParam("addressId", 0));
                if (a == null) return Reply.fail(500, "地址不存在");
            } else {
                a = obj("id", s.nextId(), "isDefault", addresses(s, u).size() == 0 ? 0 : 1);
                addresses(s, u).add(a);
            }
            for (String f : new String[] {"consignee", "phone", "region", "address", "regionCode"}) a.addProperty(f, q.param(f, "").trim());
            return a.get("id");
        });
    }

    static Object deleteAddress(StubRequest q, Store s) {
        return user(q, s, u -> {
            JsonObject a = address(s, u, q.intParam("addressId", 0));
            if (a == null) return Reply.fail(500, "地址不存在");
            addresses(s, u).remove(a);
            if (a.get("isDefault").getAsInt() == 0 && addresses(s, u).size() > 0) addresses(s, u).get(0).getAsJsonObject().addProperty("isDefault", 0);
            return null;
        });
    }

    static Object setDefault(StubRequest q, Store s) {
        return user(q, s, u -> {
            JsonObject a = address(s, u, q.intParam("addressId", 0));
            if (a == null) return Reply.fail(500, "地址不存在");
            for (JsonElement e : addresses(s, u)) e.getAsJsonObject().addProperty("isDefault", e == a ? 0 : 1);
            return null;
        });
    }

    /** The courses of one trial class (courseExperienceId), paged. */
    static Object trialCourses(StubRequest q, Store s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.obj("personal").getAsJsonArray("trialCourses"))
            if (e.getAsJsonObject().get("courseExperienceId").getAsInt() == q.intParam("courseExperienceId", 0)) out.add(e);
        return Store.page(out, q.intParam("page", 1), q.intParam("rows", 10));
    }

    // ---- grants: what a customer gets from a code, points or a zero-price purchase (never from money here)

    /** Gives a product (productType 0 course, 1 pack, 4 column: into her courseIds and orders; 2 VIP: a year of it); the answer is its name (else the name given). */
    static String grant(Store s, JsonObject u, int productType, int linkId, String name, String how) {
        if (productType == 2) {
            JsonObject c = Store.find(s.obj("start").getAsJsonObject("sysConfig").getAsJsonArray("vipConfig"), "id", linkId);
            grantVip(u, linkId, c.get("name").getAsString(), 365);
            return c.get("name").getAsString();
        }
        JsonObject c = productType == 0 ? CourseRoutes.course(s, linkId) : Store.find(s.obj("home").getAsJsonArray(productType == 1 ? "packs" : "columns"), "id", linkId);
        if (c == null) c = obj("courseName", name);
        name = c.has("courseName") ? c.get("courseName").getAsString() : c.get("title").getAsString();
        if (!u.has("courseIds")) u.add("courseIds", new JsonArray());
        u.getAsJsonArray("courseIds").add(linkId);
        s.obj("personal").getAsJsonArray("orders").add(obj("customerId", u.get("id"), "orderId", "SQ" + s.nextId(), "productType", productType, "courseId", linkId,
                "contentType", c.has("contentType") ? c.get("contentType") : 1, "courseName", name, "speaker", c.has("speaker") ? c.get("speaker") : "", "courseCount", 0,
                "isShowView", 0, "specialColumnType", 0, "isSee", 1, "payTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "payType", how, "payNum", 0, "payBCount", 0, "saleMoney", 0, "mail", false, "webSwitch", 0));
        return name;
    }

    /** Adds days to a membership (from now, or from its end while it runs); the customer becomes a member (type 1). */
    static void grantVip(JsonObject u, int classifyId, String name, int days) {
        long now = System.currentTimeMillis(), add = days * 86_400_000L;
        JsonObject v = Store.find(u.getAsJsonArray("vipData"), "vipClassifyId", classifyId);
        if (v == null) u.getAsJsonArray("vipData").add(obj("vipClassifyId", classifyId, "name", name, "beginTime", now, "endTime", now + add));
        else v.addProperty("endTime", Math.max(now, v.get("endTime").getAsLong()) + add);
        u.addProperty("type", 1);
    }

    // ---- redeem codes

    /** Redeems a code once: unknown, empty or used codes are refused. The answer is the user with what the code gave. */
    static Object redeem(StubRequest q, Store s) {
        JsonObject u = login(q, s);
        if (u == null) return Reply.needLogin();
        String cdk = q.param("cdk", "").trim();
        if (cdk.isEmpty()) return Reply.fail(500, "请输入兑换码");
        JsonObject c = Store.find(s.obj("personal").getAsJsonArray("cdks"), "cdk", cdk.toUpperCase());
        if (c == null) return Reply.fail(500, "兑换码无效");
        Set<String> used = s.state("personal.cdkUsed", HashSet::new);
        if (!used.add(cdk.toUpperCase())) return Reply.fail(500, "兑换码已被使用");
        if (c.get("getType").getAsInt() == 2) grantVip(u, c.get("vipClassifyId").getAsInt(), c.get("vipName").getAsString(), c.get("days").getAsInt());
        else grant(s, u, c.get("getType").getAsInt(), c.get("courseId").getAsInt(), c.get("courseName").getAsString(), "兑换码"); // 0 course, 1 pack, 4 column
        JsonObject d = s.copy(u);
        for (String f : new String[] {"getType", "courseId", "contentType", "strType", "msg"}) d.add(f, c.get(f));
        return d;
    }
}
