// Stand-in for the app's server (test support, not app code): routes of part P7 pay, VIP, help (jobs 83-89): orders stay unpaid, the wallet starts empty.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class PayRoutes implements Routes {
    @Override
    public void register(Router r) {
        // jobs 83-85, 87: orders are made unpaid and never confirmed; balance purchases need a balance
        r.on("/api/wallet/v2.2/buy", PayRoutes::walletBuy);
        r.on((q, s) -> order(q, s, false), "/api/order/v2.2/pay", "/api/order/v2.5/alipayRecharge");
        r.on((q, s) -> order(q, s, true), "/api/order/wx/v2.2/pay", "/api/order/wx/v2.5/wxpayRecharge");
        r.on(PayRoutes::query, "/api/order/v2.2/query", "/api/order/wx/v2.2/query");
        r.on("/api/applepay/v2.5/getIosPayMsg", (q, s) -> s.obj("pay", "rechargeAmounts"));
        r.on("/api/wallet/v2.5/myWallet", (q, s) -> s.customerId(q) <= 0 ? Reply.needLogin()
                : Store.page(mine(s.obj("pay").getAsJsonArray("walletDetails"), s.customerId(q)), q.intParam("page", 1), q.intParam("rows", 10)));
        r.on("/api/walletDetailTips/v3.0/updateAccountTips", (q, s) -> null);
        r.on("/api/customer/v1.6/vipWelfareRecord", (q, s) -> s.obj("pay", "vipWelfare"));
        r.on("/api/user/SyncCustomerDataToXiaoe", (q, s) -> null);
        // jobs 88, 89: help centre, FAQ, feedback
        r.on("/api/common/v3.0/findCommonAttr", (q, s) -> s.obj("pay", "commonAttr"));
        r.on("/api/helpCenter/v3.0/list", (q, s) -> s.obj("pay", "helpCenter"));
        r.on("/api/helpCenter/v3.0/detail", (q, s) -> {
            JsonObject o = Store.find(s.obj("pay").getAsJsonArray("helpCenter"), "id", q.param("id", ""));
            return o == null ? Reply.fail(500, "问题不存在") : o;
        });
        r.on("/api/ideaNew/v3.0/list", (q, s) -> s.customerId(q) <= 0 ? Reply.needLogin() : mine(s.obj("pay").getAsJsonArray("ideas"), s.customerId(q)));
        r.on("/api/ideaNew/v3.0/save", PayRoutes::saveIdea);
        r.on("/api/ideaNew/v3.0/findDetailById", PayRoutes::ideaDetail);
        r.on("/api/common/v3.0/upload", (q, s) -> q.uploads.isEmpty() ? Reply.fail(500, "请选择文件")
                : "http://media-host.example/upload/" + s.nextId() + "_" + q.uploads.get(0).fileName);
    }

    static JsonArray mine(JsonArray all, int customerId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) if (e.getAsJsonObject().get("customerId").getAsInt() == customerId) out.add(e);
        return out;
    }

    /** The stand-in takes no money: a balance purchase is refused (every wallet is empty). */
    static Object walletBuy(StubRequest q, Store s) {
        return s.currentUser(q) == null ? Reply.needLogin() : Reply.fail(500, "余额不足，请先充值");
    }

    /** Orders made here, state "orders" (orderId -> order); their state stays "unpaid". */
    public static JsonObject orders(Store s) { return s.state("orders", JsonObject::new); }

    /** A new unpaid order, answered in the payment gateway's shape {code, msg, response: {list: [{orderId, price}], cont}}. */
    static Object order(StubRequest q, Store s, boolean wechat) {
        JsonObject u = s.currentUser(q);
        if (u == null) return Reply.needLogin();
        JsonObject o = new JsonObject();
        String id = "P" + s.nextId();
        o.addProperty("orderId", id);
        o.addProperty("price", Double.parseDouble(q.param("cashnum", q.param("price", "0"))));
        o.addProperty("customerId", u.get("id").getAsInt());
        o.addProperty("linkId", q.param("linkId", q.param("priceId", "")));
        o.addProperty("productType", q.param("productType", ""));
        o.addProperty("state", "unpaid");
        orders(s).add(id, o);
        JsonObject cont = new JsonObject();
        if (wechat) {
            for (String k : new String[] {"appid", "partnerid", "noncestr", "sign"}) cont.addProperty(k, "stub-" + k);
            cont.addProperty("prepayid", "wx" + id);
            cont.addProperty("package", "Sign=WXPay");
            cont.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        } else cont.addProperty("orderStr", "app_id=stub&biz_content=%7B%22out_trade_no%22%3A%22" + id + "%22%7D&sign=stub");
        JsonObject resp = new JsonObject(), body = new JsonObject();
        JsonArray list = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("orderId", id);
        item.add("price", o.get("price"));
        list.add(item);
        resp.add("list", list);
        resp.add("cont", cont);
        body.addProperty("code", 200);
        body.addProperty("msg", "success");
        body.add("response", resp);
        return Reply.raw(200, s.gson.toJson(body), "application/json;charset=UTF-8");
    }

    /** No payment is ever confirmed: a known order answers "not paid", an unknown one "no such order". */
    static Object query(StubRequest q, Store s) {
        JsonElement o = orders(s).get(q.param("orderId", ""));
        return o == null ? Reply.fail(500, "订单不存在") : Reply.fail(500, "订单未支付");
    }

    static JsonArray ideaList(Store s) { return s.obj("pay").getAsJsonArray("ideas"); }

    /** Job 89: a new entry (type 1) or a reply to one of the customer's own (type 2, ideaNewId); an empty text is refused. */
    static Object saveIdea(StubRequest q, Store s) {
        int cid = s.customerId(q);
        if (cid <= 0) return Reply.needLogin();
        String content = q.param("content", "").trim();
        if (content.isEmpty()) return Reply.fail(500, "反馈内容不能为空");
        JsonObject e = new JsonObject();
        e.addProperty("role", 1);
        e.addProperty("content", content);
        e.addProperty("createTime", java.time.LocalDateTime.now().toString().substring(0, 16).replace('T', ' '));
        for (int i = 1; i <= 4; i++) e.addProperty("pic" + i, q.param("pic" + i, ""));
        if ("2".equals(q.param("type"))) {
            JsonObject idea = Store.find(ideaList(s), "id", q.param("ideaNewId", ""));
            if (idea == null || idea.get("customerId").getAsInt() != cid) return Reply.fail(500, "反馈不存在");
            idea.getAsJsonArray("reply").add(e);
            return idea.get("id");
        }
        e.addProperty("id", s.nextId());
        e.addProperty("customerId", cid);
        e.addProperty("phone", q.param("phone", ""));
        e.addProperty("replyFlag", 0);
        e.addProperty("latelyReply", "");
        e.add("reply", new JsonArray());
        ideaList(s).add(e);
        return e.get("id");
    }

    static Object ideaDetail(StubRequest q, Store s) {
        JsonObject idea = Store.find(ideaList(s), "id", q.param("id", ""));
        if (idea == null || idea.get("customerId").getAsInt() != s.customerId(q)) return Reply.fail(500, "反馈不存在");
        JsonObject d = new JsonObject(), question = idea.deepCopy();
        question.remove("reply");
        d.add("question", question);
        d.add("reply", idea.get("reply"));
        return d;
    }
}
