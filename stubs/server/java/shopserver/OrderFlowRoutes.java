// Shop server stand-in: the order centre. My purchases and my sales (lists by state, details, and the moves of
// an order by buyer and seller: cancel, deliver, receive, refunds, customer-service intervention, training
// appeals and confirmation, delete), the order badges, and my releases (goods, training posts, sale posts).
package shopserver;

import static shopserver.Store.text;
import static shopserver.Store.num;
import static shopserver.Store.page;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/*
 * Orders (table "orders", fields: see OrderRoutes) as these routes move them:
 *   buyer:  cancel (unpaid → 4), receive (2 → 3, settles), applyRefund (1 or 2, reason: refundState 1),
 *           operaRefund opera 2 (takes an asked refund back: refundState 0), applyService (with a refund asked,
 *           refused or failed: serviceState 1, reason).
 *   seller: deliver (1 → 2: the goods' parameters 游戏账号 / 账号密码, filled in when it was released,
 *           go to the order), operaRefund opera 1 agree (refundState 3, the amount back to the buyer's
 *           wallet) or 0 refuse (refundState 2).
 *   training orders (uid the trainer, sellerUid the publisher): the publisher confirms (2 → 3, settles) or
 *           appeals (tlist {oid, ostate, refund_content, refund_method, refund_price, refund_state 1}: 申诉中)
 *           and may cancel the appeal (tlist gone). A confirmed one gets tlist with refund_state 1 (its deposit
 *           returned to the trainer); customer service decides appeals (refund_state 2 failed, 3 upheld).
 *   Settling pays the earner (the seller; of a training order the trainer) the amount less the handling fee
 *   (the earner's grade's cashCommission, as wallet/handlingFee) and keeps the fee in handlingFee.
 *   Deleting hides a finished, cancelled or refund-decided order from one side (buyerDel / sellerDel); bizOrders
 *   buyer/del and seller/del take buy and rent orders, buyer/delTraining and seller/delTraining training orders.
 * The lists answer one sub-tab each; an order's sub-tab is its key (see key()).
 * Releases: goods (type "1" sell, "2" rent), training posts and sale posts; state "0" under review, "1" approved,
 * "2" rejected; isShow 1 on the shelf, 0 off it. A training post's isRefund: "0" none, "2" refunded (the stand-in
 * pays a refund back at once).
 */
final class OrderFlowRoutes {
    private OrderFlowRoutes() {
    }

    // The sub-tabs of each list, by the state number the screen sends (a tab may hold several keys).
    private static final String[] BUY = {"daifukuan", "daifahuo", "daishouhuo", "tuikuan", "kefujieru", "jiaoyichenggong"};
    private static final String[] TRAINING = {"", "jinxingzhong", "daiqueren", "shensudingdan", "yiwancheng"};
    private static final String[] SELL = {"", "daifahuo", "daishouhuo", "tuikuan,kefujieru", "jiaoyichenggong"};
    private static final String[] SELL_RENT = {"", "daifahuo", "daishouhuo", "tuikuan", "kefujieru", "jiaoyichenggong"};

    static void register(ShopServer s) {
        Store store = s.store;
        s.on("GET", "bizOrders/buyAccount", true, r -> list(store, r, "uid", 1, BUY));
        s.on("GET", "bizOrders/buyerRentAccount", true, r -> list(store, r, "uid", 2, BUY));
        s.on("GET", "bizOrders/buyerTraining", true, r -> list(store, r, "uid", 3, TRAINING));
        s.on("GET", "bizOrders/sellAccount", true, r -> list(store, r, "sellerUid", 1, SELL));
        s.on("GET", "bizOrders/sellerRentAccount", true, r -> list(store, r, "sellerUid", 2, SELL_RENT));
        s.on("GET", "bizOrders/sellerTraining", true, r -> list(store, r, "sellerUid", 3, TRAINING));
        s.on("GET", "bizOrders/detail/{oid}", true, r -> detail(store, r));
        s.on("GET", "bizOrders/trainingDetail/{oid}", true, r -> detail(store, r));

        s.on("POST", "bizOrders/cancel", true, r -> {
            JsonObject o = order(store, r, "uid");
            if (num(o, "state") != 0) throw new ShopServer.Refused("订单已支付，不能取消");
            o.addProperty("state", 4);
            return null;
        });
        s.on("POST", "bizOrders/deliver", true, r -> {
            JsonObject o = order(store, r, "sellerUid");
            if (num(o, "state") != 1 || num(o, "type") == 3) throw new ShopServer.Refused("订单当前不能发货");
            if (num(o, "refundState") == 1) throw new ShopServer.Refused("买家已申请退款，请先处理退款");
            // 发布时填写的 游戏账号 / 账号密码（买家看不到的参数）交给买家
            for (JsonElement e : store.find("goods", "goodsid", text(o, "goodsid")).getAsJsonArray("goodsParam")) {
                JsonObject p = e.getAsJsonObject();
                if (text(p, "name").equals("游戏账号")) o.add("account", p.get("val"));
                if (text(p, "name").equals("账号密码")) o.add("pwd", p.get("val"));
            }
            if (text(o, "account").isEmpty()) throw new ShopServer.Refused("该商品没有登记账号密码，请联系客服");
            o.addProperty("state", 2);
            return null;
        });
        s.on("POST", "bizOrders/receive", true, r -> {
            JsonObject o = order(store, r, "uid");
            if (num(o, "state") != 2 || num(o, "refundState") == 1 || num(o, "serviceState") == 1) {
                throw new ShopServer.Refused("订单当前不能确认收货");
            }
            settle(store, o, "sellerUid", num(o, "type") == 1 ? 2 : 3);
            return null;
        });
        s.on("POST", "bizOrders/applyRefund", true, r -> {
            JsonObject o = order(store, r, "uid");
            String reason = r.str("reason", "").trim();
            if (reason.isEmpty()) throw new ShopServer.Refused("请填写退款原因");
            int state = (int) num(o, "state"), refund = (int) num(o, "refundState");
            if (state < 1 || state > 2 || num(o, "type") == 3 || (refund != 0 && refund != 2 && refund != 4) || num(o, "serviceState") != 0) {
                throw new ShopServer.Refused("订单当前不能申请退款");
            }
            o.addProperty("refundState", 1);
            o.addProperty("refundReason", reason);
            return null;
        });
        s.on("POST", "bizOrders/operaRefund", true, r -> {
            int opera = r.num("opera", -1);
            JsonObject o = order(store, r, opera == 2 ? "uid" : "sellerUid");
            if (num(o, "refundState") != 1 || num(o, "serviceState") == 1) throw new ShopServer.Refused("没有待处理的退款");
            if (opera == 2) {
                o.addProperty("refundState", 0);
            } else if (opera == 0) {
                o.addProperty("refundState", 2);
            } else if (opera == 1) {
                JsonObject buyer = store.user(text(o, "uid"));
                buyer.addProperty("balance", Payments.round(num(buyer, "balance") + num(o, "amount")));
                Payments.record(store, buyer, 1, num(o, "type") == 1 ? 8 : 9, num(o, "amount"));
                o.addProperty("refundState", 3);
            } else {
                throw new ShopServer.Refused("请选择同意或拒绝退款");
            }
            return null;
        });
        s.on("POST", "bizOrders/applyService", true, r -> {
            JsonObject o = order(store, r, "uid");
            String reason = r.str("reason", "").trim();
            if (reason.isEmpty()) throw new ShopServer.Refused("请填写客服介入原因");
            int refund = (int) num(o, "refundState");
            if ((refund != 1 && refund != 2 && refund != 4) || num(o, "serviceState") == 1) throw new ShopServer.Refused("订单当前不能申请客服介入");
            o.addProperty("serviceState", 1);
            o.addProperty("serviceReason", reason);
            return null;
        });
        s.on("POST", "bizOrders/appeal", true, r -> {
            JsonObject o = order(store, r, "sellerUid");
            String reason = r.str("reason", "").trim();
            if (reason.isEmpty()) throw new ShopServer.Refused("请填写申诉原因");
            if (num(o, "type") != 3 || num(o, "state") != 2 || o.has("tlist")) throw new ShopServer.Refused("订单当前不能申诉");
            o.add("tlist", tlist(o, 1, reason));
            return null;
        });
        s.on("POST", "bizOrders/cancelAppeal", true, r -> {
            JsonObject o = order(store, r, "sellerUid");
            if (num(o, "state") != 2 || !o.has("tlist") || num(o.getAsJsonObject("tlist"), "refund_state") != 1) {
                throw new ShopServer.Refused("没有进行中的申诉");
            }
            o.remove("tlist");
            return null;
        });
        s.on("POST", "bizOrders/confirm", true, r -> {
            JsonObject o = order(store, r, "sellerUid");
            if (num(o, "type") != 3 || num(o, "state") != 2 || o.has("tlist")) throw new ShopServer.Refused("订单当前不能确认完成");
            JsonObject trainer = store.user(text(o, "uid"));
            trainer.addProperty("deposit", Payments.round(num(trainer, "deposit") + num(o, "trainingDeposit")));
            o.add("tlist", tlist(o, 1, ""));
            settle(store, o, "uid", 4);
            return null;
        });
        s.on("POST", "bizOrders/buyer/del", true, r -> delete(order(store, r, "uid"), false, "buyerDel"));
        s.on("POST", "bizOrders/seller/del", true, r -> delete(order(store, r, "sellerUid"), false, "sellerDel"));
        s.on("POST", "bizOrders/buyer/delTraining", true, r -> delete(order(store, r, "uid"), true, "buyerDel"));
        s.on("POST", "bizOrders/seller/delTraining", true, r -> delete(order(store, r, "sellerUid"), true, "sellerDel"));

        s.on("GET", "announcement/getRemind", true, r -> remind(store, r.uid()));

        // 我的发布
        s.on("POST", "publish/myPublish", true, r -> {
            String type = r.need("type");
            return page(releases(store, "goods", r, g -> type.equals(text(g, "type"))), r);
        });
        s.on("POST", "publish/editDetail", true, r -> own(store, r, "goods", "goodsid"));
        s.on("POST", "publish/setGoodsStatus", true, r -> {
            JsonObject g = own(store, r, "goods", "goodsid");
            if (r.need("isShow").equals("1")) {
                shelvable(g);
                for (JsonObject o : store.where("orders", "goodsid", text(g, "goodsid"))) {
                    int state = (int) num(o, "state");
                    if (text(g, "type").equals("1") && state >= 1 && state <= 3 && num(o, "refundState") != 3) throw new ShopServer.Refused("该商品已售出");
                }
            }
            g.addProperty("isShow", r.num("isShow", 0));
            return null;
        });
        s.on("POST", "publish/delGoods", true, r -> remove(store, "goods", own(store, r, "goods", "goodsid")));
        s.on("GET", "training/mine", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : releases(store, "training", r, t -> true)) {
                JsonObject o = t.deepCopy();
                if (text(t, "avatar").isEmpty()) o.addProperty("avatar", text(t, "imgs").split(",")[0]);
                if (!t.has("isRefund")) o.addProperty("isRefund", "0");
                out.add(o);
            }
            return page(out, r);
        });
        s.on("POST", "training/isShow", true, r -> {
            JsonObject t = own(store, r, "training", "tid");
            if (r.need("isShow").equals("1")) {
                shelvable(t);
                if (!text(t, "isRefund").isEmpty() && !text(t, "isRefund").equals("0")) throw new ShopServer.Refused("已退款的代练单不能上架");
            }
            t.addProperty("isShow", r.num("isShow", 0));
            return null;
        });
        s.on("POST", "training/del", true, r -> {
            JsonObject t = own(store, r, "training", "tid");
            for (JsonObject o : store.where("orders", "tid", text(t, "tid"))) {
                if (num(o, "state") == 1 || num(o, "state") == 2) throw new ShopServer.Refused("该代练单正在进行中，不能删除");
            }
            return remove(store, "training", t);
        });
        s.on("POST", "training/refund", true, r -> {
            JsonObject t = own(store, r, "training", "tid");
            String reason = r.str("reason", "").trim();
            if (reason.isEmpty()) throw new ShopServer.Refused("请填写退款原因");
            if (num(t, "isShow") == 1) throw new ShopServer.Refused("请先下架该代练单");
            if (!text(t, "isRefund").isEmpty() && !text(t, "isRefund").equals("0")) throw new ShopServer.Refused("该代练单已申请退款");
            for (JsonObject o : store.where("orders", "tid", text(t, "tid"))) {
                if (num(o, "state") != 4) throw new ShopServer.Refused("该代练单已被接，不能退款");
            }
            JsonObject me = r.user;
            me.addProperty("balance", Payments.round(num(me, "balance") + num(t, "price")));
            Payments.record(store, me, 1, 10, num(t, "price"));
            t.addProperty("isRefund", "2");
            t.addProperty("refundReason", reason);
            return null;
        });
        s.on("GET", "sale/mine", true, r -> page(releases(store, "sale", r, p -> true), r));
        s.on("POST", "sale/isShow", true, r -> {
            JsonObject p = own(store, r, "sale", "sid");
            if (r.need("isShow").equals("1")) shelvable(p);
            p.addProperty("isShow", r.num("isShow", 0));
            return null;
        });
        s.on("POST", "sale/del", true, r -> remove(store, "sale", own(store, r, "sale", "sid")));
    }

    /**
     * The sub-tab an order is listed under: training orders by state (an appeal at state 2: shensudingdan);
     * others by customer service asked, refund asked, else state. Cancelled orders are in none.
     */
    static String key(JsonObject o) {
        int state = (int) num(o, "state");
        if (num(o, "type") == 3) {
            if (state == 2) return o.has("tlist") ? "shensudingdan" : "daiqueren";
            return state == 1 ? "jinxingzhong" : state == 3 ? "yiwancheng" : "";
        }
        if (num(o, "serviceState") != 0) return "kefujieru";
        if (num(o, "refundState") != 0) return "tuikuan";
        return state < 4 ? BUY[state == 3 ? 5 : state] : "";
    }

    /** A page of the user's (buyer's: field uid, seller's: sellerUid) orders of the type in the sub-tab named by the request's state. */
    private static Object list(Store store, ShopServer.Req r, String side, int type, String[] tabs) {
        int tab = r.num("state", -1);
        List<String> keys = tab >= 0 && tab < tabs.length ? Arrays.asList(tabs[tab].split(",")) : new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : mine(store, r.uid(), side)) {
            if (num(o, "type") == type && keys.contains(key(o))) rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> text(o, "createTime")).reversed());
        return page(rows, r);
    }

    /** The user's orders on one side, without those the user deleted. */
    private static List<JsonObject> mine(Store store, String uid, String side) {
        List<JsonObject> out = store.where("orders", side, uid);
        out.removeIf(o -> o.has(side.equals("uid") ? "buyerDel" : "sellerDel"));
        return out;
    }

    /** An order of either side; handlingFee is what settling would take until it is settled. */
    private static JsonObject detail(Store store, ShopServer.Req r) throws ShopServer.Refused {
        JsonObject o = store.find("orders", "oid", r.params.get("oid"));
        if (o == null || !(r.uid().equals(text(o, "uid")) || r.uid().equals(text(o, "sellerUid")))) throw new ShopServer.Refused("订单不存在");
        JsonObject answer = o.deepCopy();
        if (num(o, "state") != 3) answer.addProperty("handlingFee", money(fee(store, o, num(o, "type") == 3 ? "uid" : "sellerUid")));
        return answer;
    }

    /** The request's order (oid), whose field side (uid or sellerUid) is the user. */
    private static JsonObject order(Store store, ShopServer.Req r, String side) throws ShopServer.Refused {
        JsonObject o = store.find("orders", "oid", r.need("oid"));
        if (o == null || !r.uid().equals(text(o, side))) throw new ShopServer.Refused("订单不存在");
        return o;
    }

    private static double fee(Store store, JsonObject o, String earner) {
        return Payments.round(num(o, "amount") * MineRoutes.myGrade(store, store.user(text(o, earner))).get("cashCommission").getAsDouble());
    }

    /** Finishes the order: the earner's wallet gets the amount less the handling fee, recorded under the business code. */
    private static void settle(Store store, JsonObject o, String earner, int business) {
        double fee = fee(store, o, earner), net = Payments.round(num(o, "amount") - fee);
        JsonObject user = store.user(text(o, earner));
        user.addProperty("balance", Payments.round(num(user, "balance") + net));
        Payments.record(store, user, 1, business, net);
        o.addProperty("handlingFee", money(fee));
        o.addProperty("state", 3);
    }

    private static JsonObject tlist(JsonObject o, int refundState, String content) {
        JsonObject t = new JsonObject();
        t.add("oid", o.get("oid"));
        t.addProperty("ostate", (int) num(o, "state"));
        t.addProperty("refund_content", content);
        t.addProperty("refund_method", 0);
        t.addProperty("refund_price", num(o, "trainingDeposit"));
        t.addProperty("refund_state", refundState);
        return t;
    }

    /** Hides the order from one side once it is over: finished, cancelled, its refund decided, a training appeal decided. */
    private static Object delete(JsonObject o, boolean training, String flag) throws ShopServer.Refused {
        if ((num(o, "type") == 3) != training) throw new ShopServer.Refused("订单不存在");
        int state = (int) num(o, "state"), refund = (int) num(o, "refundState");
        int appeal = o.has("tlist") ? (int) num(o.getAsJsonObject("tlist"), "refund_state") : 0;
        boolean over = state >= 3 || (training ? appeal == 2 || appeal == 3 : refund == 2 || refund == 3 || refund == 5);
        if (!over) throw new ShopServer.Refused("订单未完成，不能删除");
        o.addProperty(flag, true);
        return null;
    }

    /**
     * The badges: myBuy and mySell per category (zhanghao buy, zuhao rent, dailian training) the count of each
     * sub-tab that wants attention (refunds and interventions while open), myRelease per category (qiugou: sale
     * posts) the posts under review and rejected; totalCount per category and per list.
     */
    static JsonObject remind(Store store, String uid) {
        JsonObject remind = new JsonObject();
        String[] buy = {"jinxingzhong", "daiqueren", "shensudingdan", "daifukuan", "daifahuo", "daishouhuo", "tuikuan", "kefujieru"};
        String[] sell = {"jinxingzhong", "daiqueren", "shensudingdan", "yiwancheng", "daifahuo", "daishouhuo", "tuikuanguanli"};
        remind.add("myBuy", orderBadges(mine(store, uid, "uid"), buy));
        remind.add("mySell", orderBadges(mine(store, uid, "sellerUid"), sell));
        JsonObject release = new JsonObject();
        int total = 0;
        String[] categories = {"zhanghao", "zuhao", "dailian", "qiugou"};
        for (int i = 0; i < categories.length; i++) {
            List<JsonObject> rows = i < 2 ? store.where("goods", "type", String.valueOf(i + 1)) : store.table(i == 2 ? "training" : "sale");
            int review = 0, rejected = 0;
            for (JsonObject p : rows) {
                if (!uid.equals(text(p, "uid"))) continue;
                if (text(p, "state").equals("0")) review++;
                if (text(p, "state").equals("2")) rejected++;
            }
            JsonObject c = new JsonObject();
            c.addProperty("daishenhe", review);
            c.addProperty("shenheshibai", rejected);
            c.addProperty("totalCount", review + rejected);
            release.add(categories[i], c);
            total += review + rejected;
        }
        release.addProperty("totalCount", total);
        remind.add("myRelease", release);
        return remind;
    }

    private static JsonObject orderBadges(List<JsonObject> orders, String[] states) {
        JsonObject section = new JsonObject();
        String[] categories = {"zhanghao", "zuhao", "dailian"};
        int total = 0;
        for (int i = 0; i < categories.length; i++) {
            JsonObject c = new JsonObject();
            int sum = 0;
            for (String state : states) {
                int count = 0;
                for (JsonObject o : orders) {
                    String key = key(o);
                    boolean closed = num(o, "refundState") == 3 || num(o, "refundState") == 5 || num(o, "serviceState") > 1;
                    if (num(o, "type") == i + 1 && !closed && (state.equals(key) || state.equals("tuikuanguanli") && key.matches("tuikuan|kefujieru"))) count++;
                }
                c.addProperty(state, count);
                sum += count;
            }
            c.addProperty("totalCount", sum);
            section.add(categories[i], c);
            total += sum;
        }
        section.addProperty("totalCount", total);
        return section;
    }

    /** The user's posts of the table that pass the test, in the sub-tab of the request's state (0 under review, 2 rejected, 3 on the shelf, 4 off it), newest first. */
    private static List<JsonObject> releases(Store store, String table, ShopServer.Req r, Predicate<JsonObject> test) {
        int tab = r.num("state", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.where(table, "uid", r.uid())) {
            String state = text(p, "state");
            boolean in = tab == 0 || tab == 2 ? state.equals(String.valueOf(tab)) : state.equals("1") && num(p, "isShow") == (tab == 3 ? 1 : 0);
            if (in && test.test(p)) out.add(p);
        }
        out.sort(Comparator.comparing((JsonObject p) -> text(p, "createTime")).reversed());
        return out;
    }

    /** The user's own post of the table named by the request's id field. */
    private static JsonObject own(Store store, ShopServer.Req r, String table, String id) throws ShopServer.Refused {
        JsonObject p = store.find(table, id, r.need(id));
        if (p == null || !r.uid().equals(text(p, "uid"))) throw new ShopServer.Refused("发布不存在");
        return p;
    }

    private static void shelvable(JsonObject post) throws ShopServer.Refused {
        if (!text(post, "state").equals("1")) throw new ShopServer.Refused("审核通过后才能上架");
    }

    /** Deletes a post that is off the shelf or was rejected. */
    private static Object remove(Store store, String table, JsonObject post) throws ShopServer.Refused {
        if (text(post, "state").equals("1") && num(post, "isShow") == 1) throw new ShopServer.Refused("请先下架再删除");
        store.table(table).remove(post);
        return null;
    }





    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
