// Stand-in for the app's server (test support, not app code): routes of pay, VIP, help: orders stay unpaid, the wallet starts empty.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PayRoutes implements Routes {
    @Override
    public void register(Router r) {
        // orders are made unpaid and never confirmed; balance purchases need a balance
        r.on("/api/wallet/v2.2/buy", PayRoutes::walletBuy);
        r.on((q, s) -> order(q, s, false), "/api/order/v2.2/pay", "/api/order/v2.5/alipayRecharge");
        r.on((q, s) -> order(q, s, true), "/api/order/wx/v2.2/pay", "/api/order/wx/v2.5/wxpayRecharge");
        r.on(PayRoutes::query, "/api/order/v2.2/query", "/api/order/wx/v2.2/query");
        r.on("/api/applepay/v2.5/getIosPayMsg", (q, s) -> s.obj("pay", "rechargeAmounts"));
        r.on("/api/wallet/v2.5/myWallet", (q, s) -> s.customerId(q) <= 0 ? Reply.needLogin()
                : Store.page(mine(s.obj("pay").getAsJsonArray("walletDetails"), s.customerId(q)), q.intParam("page", 1), q.intParam("rows", 10)));
        r.on("/api/walletDetailTips/v3.0/updateAccountTips", (q, s) -> { tipsSeen(s).put(s.customerId(q), System.currentTimeMillis()); return null; });
        r.on("/api/customer/v1.6/vipWelfareRecord", PayRoutes::vipWelfare);
        r.on("/api/user/SyncCustomerDataToXiaoe", (q, s) -> null);
        // help centre, FAQ, feedback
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

    /** The price of a product (productType 0 course, 1 pack, 2 VIP, 4 column), a member paying the VIP's renewal price; null when unknown. */
    static Double price(Store s, JsonObject u, int productType, int linkId) {
        JsonObject p = productType == 0 ? CourseRoutes.course(s, linkId)
                : productType == 1 ? Store.find(s.obj("home").getAsJsonArray("packs"), "id", linkId)
                : productType == 2 ? Store.find(s.obj("start").getAsJsonObject("sysConfig").getAsJsonArray("vipConfig"), "id", linkId)
                : productType == 4 ? Store.find(s.obj("home").getAsJsonArray("columns"), "id", linkId) : null;
        if (p == null) return null;
        if (productType != 2) return p.get(productType == 0 ? "androidPrice" : "money").getAsDouble();
        boolean renew = false;
        for (JsonElement v : u.getAsJsonArray("vipData")) renew |= v.getAsJsonObject().get("vipClassifyId").getAsInt() == 1 || v.getAsJsonObject().get("vipClassifyId").getAsInt() == linkId;
        return p.get(renew ? "androidVipRenew" : "androidVip").getAsDouble();
    }

    /** Whether a coupon (personal.json) can pay for a product now: unused, in its dates, the right kind and product, the price reaching its threshold. */
    static boolean fits(JsonObject c, int productType, int linkId, double price) {
        long now = System.currentTimeMillis();
        return c.get("state").getAsInt() == 0 && c.get("useBeginDate").getAsLong() <= now && now <= c.get("useEndDate").getAsLong()
                && "会员".equals(c.get("linkType").getAsString()) == (productType == 2) && price >= c.get("astrictMoney").getAsDouble()
                && (c.get("linkId").getAsInt() == 0 || c.get("linkId").getAsInt() == linkId);
    }

    /** The customer's coupons that fit a product, at its known price or else the price sent. */
    public static Object usable(StubRequest q, Store s, int productType, int linkId) {
        JsonObject u = s.currentUser(q);
        JsonArray out = new JsonArray();
        if (u == null) return out;
        Double price = price(s, u, productType, linkId);
        double p = price != null ? price : Double.parseDouble(q.param("price", "0"));
        for (JsonElement e : s.obj("personal").getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("customerId").getAsInt() == u.get("id").getAsInt() && fits(c, productType, linkId, p)) out.add(c);
        }
        return out;
    }

    /** What the customer pays for a product with the coupon sent (couponIds, its skuId): a newcomer coupon (type 6) all, others their amount. A Reply when refused. */
    static Object charge(StubRequest q, Store s, JsonObject u, int productType, int linkId, Double price) {
        if (price == null) return Reply.fail(500, "商品不存在");
        int sku = q.intParam("couponIds", 0);
        if (sku == 0) return price;
        for (JsonElement e : s.obj("personal").getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("customerId").getAsInt() == u.get("id").getAsInt() && c.get("skuId").getAsInt() == sku && fits(c, productType, linkId, price))
                return c.get("type").getAsInt() == 6 ? 0.0 : Math.max(0, price - c.get("payMoney").getAsDouble());
        }
        return Reply.fail(500, "优惠券不可用");
    }

    /** Marks the coupon sent as used. */
    static void useCoupon(StubRequest q, Store s, JsonObject u) {
        for (JsonElement e : s.obj("personal").getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("customerId").getAsInt() == u.get("id").getAsInt() && c.get("skuId").getAsInt() == q.intParam("couponIds", 0)) c.addProperty("state", 1);
        }
    }

    /** A purchase from the wallet (androidBalance), after the coupon sent; refused when the balance doesn't cover it. Wallets start empty. */
    static Object walletBuy(StubRequest q, Store s) {
        JsonObject u = s.currentUser(q);
        if (u == null) return Reply.needLogin();
        int type = q.intParam("productType", 0), id = q.intParam("courseId", 0);
        Object due = charge(q, s, u, type, id, price(s, u, type, id));
        if (due instanceof Reply) return due;
        double cost = (Double) due;
        int balance = u.get("androidBalance").getAsInt();
        if (cost > balance) return Reply.fail(500, "余额不足，请先充值");
        useCoupon(q, s, u);
        u.addProperty("androidBalance", (int) (balance - Math.ceil(cost)));
        u.addProperty("balance", u.get("androidBalance").getAsInt());
        String name = PersonalRoutes.grant(s, u, type, id, "", "余额支付");
        s.obj("pay").getAsJsonArray("walletDetails").add(PersonalRoutes.obj("customerId", u.get("id"), "detailName", "购买《" + name + "》",
                "walletChange", "-" + (int) Math.ceil(cost), "giveBi", 0, "balance", u.get("androidBalance").getAsString(), "createTime", System.currentTimeMillis()));
        return null;
    }

    static Map<Integer, Long> tipsSeen(Store s) { return s.state("pay.tipsSeen", HashMap::new); }

    /** The wallet dot shows while the statement has lines newer than the customer last looked at it. */
    static Object accountTips(Store s, int customerId) {
        long seen = tipsSeen(s).getOrDefault(customerId, 0L);
        int show = 0;
        for (JsonElement e : mine(s.obj("pay").getAsJsonArray("walletDetails"), customerId)) if (e.getAsJsonObject().get("createTime").getAsLong() > seen) show = 1;
        return PersonalRoutes.obj("isShow", show);
    }

    /** A member's welfare page is offered once; a guest, as a non-member, is offered none. */
    static Object vipWelfare(StubRequest q, Store s) {
        JsonObject u = s.currentUser(q);
        boolean show = u != null && CourseRoutes.isMember(u) && s.<Set<Integer>>state("pay.welfare", HashSet::new).add(u.get("id").getAsInt());
        return PersonalRoutes.obj("isShow", show);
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
        // priced from the top-up preset (priceId) or the product named, else from the amount sent; then the coupon sent
        int type = q.intParam("productType", 0), linkId = q.intParam("linkId", 0);
        boolean recharge = q.path.endsWith("Recharge");
        JsonObject preset = recharge ? Store.find(s.obj("pay", "rechargeAmounts").getAsJsonObject().getAsJsonArray("payMemu"), "id", q.param("priceId", "")) : null;
        Double price = recharge ? (preset == null ? null : preset.get("price").getAsDouble()) : price(s, u, type, linkId);
        if (price == null) price = Double.parseDouble(q.param("cashnum", q.param("price", "0")));
        Object due = recharge ? price : charge(q, s, u, type, linkId, price);
        if (due instanceof Reply) return due;
        o.addProperty("price", (Double) due);
        o.addProperty("customerId", u.get("id").getAsInt());
        o.addProperty("linkId", q.param("linkId", q.param("priceId", "")));
        o.addProperty("productType", q.param("productType", ""));
        o.addProperty("couponIds", q.param("couponIds", ""));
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

    /** 0 while one of the customer's feedback entries has a reply not seen yet (replyFlag 0), else 1. */
    static Object ideaStates(StubRequest q, Store s) {
        if (s.customerId(q) <= 0) return Reply.needLogin();
        for (JsonElement e : mine(ideaList(s), s.customerId(q)))
            if (e.getAsJsonObject().get("replyFlag").getAsInt() != 1 && e.getAsJsonObject().getAsJsonArray("reply").size() > 0) return 0;
        return 1;
    }

    /** A new entry (type 1) or a reply to one of the customer's own (type 2, ideaNewId); an empty text is refused. */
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
        idea.addProperty("replyFlag", 1);
        d.add("question", question);
        d.add("reply", idea.get("reply"));
        return d;
    }
}
