// Stand-in for the app's server (test support, not app code): login with phone number and check code,
// tokens, binding a WeChat/QQ account to a phone. Each check code sent is written to stdout and target/stub-server.log.
package stubserver;

import com.google.gson.JsonObject;

public final class AccountRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.on(AccountRoutes::sendCode, "/api/loginCenter/v3.0/mobileLoginSendCheckCode",
                "/api/loginCenter/v3.0/thirdLoginGetCheckCode", "/api/user/v2.7/mobileLoginSendCheckCode",
                "/api/user/v2.7/thirdLoginGetCheckCode");
        r.on(AccountRoutes::phoneLogin, "/api/loginCenter/v4.0/phoneLogin", "/api/user/v2.2/phoneLogin");
        // One-key (carrier) login is never available on this machine: the app falls back to phone and check code.
        r.on((q, s) -> Reply.fail(500, "一键登录不可用，请使用手机号登录"),
                "/api/loginCenter/v4.0/chuanglanPhoneLogin", "/api/user/v2.6/chuanglanPhoneLogin");
        r.on("/api/loginCenter/v3.0/getToken", AccountRoutes::getToken);
        r.on("/api/loginCenter/v4.0/thirdLogin", AccountRoutes::thirdLogin);
        r.on("/api/loginCenter/v4.0/bindingPhone", AccountRoutes::bindPhone);
    }

    /** An 11-digit mainland number starting with 1; other areas 5 to 15 digits. */
    static boolean validPhone(String phone, String area) {
        if (phone == null) return false;
        boolean china = area == null || area.isEmpty() || area.replace("+", "").trim().equals("86");
        return china ? phone.matches("1[3-9]\\d{9}") : phone.matches("\\d{5,15}");
    }

    static Object sendCode(StubRequest q, Store s) {
        String phone = q.param("phoneNum", q.param("customerPhoneNum", "")).trim();
        if (!validPhone(phone, q.param("areaParam"))) return Reply.fail(500, "请输入正确的手机号");
        s.sendCheckCode(phone, q.path);
        JsonObject u = s.userByPhone(phone);
        JsonObject d = new JsonObject();
        d.addProperty("flag", u == null ? 1 : 2); // 1 new number, 2 existing account
        d.addProperty("customerId", u == null ? 0 : u.get("id").getAsInt());
        return d;
    }

    /** What is wrong with the number and the check code sent for it, or null (the code is used up). */
    static String codeError(StubRequest q, Store s, String phone) {
        if (!validPhone(phone, q.param("areaParam"))) return "请输入正确的手机号";
        return s.useCheckCode(phone, q.param("checkCode", "").trim());
    }

    /** Logs in with the code last sent to the number; a new number gets a new, empty account. */
    static Object phoneLogin(StubRequest q, Store s) {
        String phone = q.param("customerPhoneNum", q.param("phoneNum", "")).trim();
        String err = codeError(q, s, phone);
        if (err != null) return Reply.fail(500, err);
        JsonObject u = s.userByPhone(phone);
        boolean first = u == null;
        if (first) u = s.newUser(phone);
        JsonObject d = session(s, u, first);
        if (!first) u.addProperty("isFirst", 0);
        return Reply.ok(d).header("Authorization", d.get("authorization").getAsString());
    }

    /** The WeChat (type 1) or QQ (type 2) account a request names, "type:id", or null. */
    static String thirdId(StubRequest q) {
        String id = q.param("unionid", q.param("uid", q.param("openid", ""))).trim();
        return id.isEmpty() || !q.param("type", "").matches("[12]") ? null : q.param("type") + ":" + id;
    }

    static JsonObject session(Store s, JsonObject u, boolean first) {
        String token = s.issueToken(u.get("id").getAsInt());
        JsonObject d = s.copy(u);
        d.addProperty("authorization", token);
        d.addProperty("isFirst", first ? 1 : 0);
        return d;
    }

    /** A WeChat/QQ account bound to a phone logs in (binding 1); an unknown one is asked to bind a phone (binding 0, no token). */
    static Object thirdLogin(StubRequest q, Store s) {
        String third = thirdId(q);
        if (third == null) return Reply.fail(500, "授权信息缺失");
        for (com.google.gson.JsonElement e : s.arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("thirdIds") && u.getAsJsonArray("thirdIds").contains(new com.google.gson.JsonPrimitive(third))) {
                JsonObject d = session(s, u, false);
                return Reply.ok(d).header("Authorization", d.get("authorization").getAsString());
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", 0);
        d.addProperty("binding", 0);
        return d;
    }

    /** Binds the WeChat/QQ account to the phone whose code is given (a new number gets a new account) and logs in. */
    static Object bindPhone(StubRequest q, Store s) {
        String phone = q.param("bindingPhone", q.param("customerPhoneNum", "")).trim(), third = thirdId(q);
        if (third == null) return Reply.fail(500, "授权信息缺失");
        String err = codeError(q, s, phone);
        if (err != null) return Reply.fail(500, err);
        JsonObject u = s.userByPhone(phone);
        boolean first = u == null;
        if (first) u = s.newUser(phone);
        if (!u.has("thirdIds")) u.add("thirdIds", new com.google.gson.JsonArray());
        u.getAsJsonArray("thirdIds").add(third);
        u.addProperty("binding", 1);
        if (third.startsWith("1:") && (!u.has("wxName") || u.get("wxName").getAsString().isEmpty())) u.addProperty("wxName", q.param("name", ""));
        JsonObject d = session(s, u, first);
        return Reply.ok(d).header("Authorization", d.get("authorization").getAsString());
    }

    /** The token keep-alive (AlarmReceiver): data true when the token no longer belongs to the customer (signed in elsewhere). */
    static Object getToken(StubRequest q, Store s) {
        int owner = s.tokenOwner(q.param("token", Store.tokenOf(q)));
        return !(owner > 0 && (!q.has("customerId") || q.intParam("customerId", 0) == owner));
    }
}
