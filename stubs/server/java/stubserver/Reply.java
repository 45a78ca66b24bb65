// Stand-in for the app's server (test support, not app code): the reply envelope the app's models read.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app reads every answer as {"code": 200, "msg": "success", "data": ...} (BaseModel, VipPriceTime,
 * UserDataModel, ...); code 403 makes the app ask for a new login. A handler may return a Reply, or any other
 * object, which becomes the data of a success reply.
 */
public final class Reply {
    public final int status;
    public final Object body;
    public final String contentType;
    public final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int status, Object body, String contentType) {
        this.status = status; this.body = body; this.contentType = contentType;
    }

    public static Reply ok(Object data) { return envelope(200, "success", data); }

    public static Reply fail(int code, String msg) { return envelope(code, msg, null); }

    /** Code 403: the app starts a login. */
    public static Reply needLogin() { return fail(403, "请先登录"); }

    public static Reply envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return new Reply(200, m, "application/json;charset=UTF-8");
    }

    /** A raw reply: a String or byte[] body with its own HTTP status and content type. */
    public static Reply raw(int status, Object body, String contentType) { return new Reply(status, body, contentType); }

    public Reply header(String name, String value) { headers.put(name, value); return this; }
}
