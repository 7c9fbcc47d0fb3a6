// Shop server stand-in: orders — buying (buy/confirmOrder), renting (lease/confirmOrder), taking a training
// order (training/orderTaking) — and paying an order (pay/pay) by wallet, WeChat or Alipay.
package shopserver;

import static shopserver.Store.text;
import static shopserver.Store.num;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/*
 * Table "orders": one row per order, its fields named as the app's OrderDetailForBuyResponse,
 * MineBuyResponse.RecordsBean and MineSellResponse.RecordsBean name them:
 *   oid, uid (the buyer; of a training order the trainer who took it), sellerUid (the seller; of a training
 *   order its publisher), goodsid (buy, rent) or tid (training), type and trainType 1 buy / 2 rent / 3 training
 *   (numbers; the lists read them as "1"/"2"/"3"),
 *   state        0 unpaid (待付款; the app counts 5 minutes down from createTime), 1 paid, awaiting delivery
 *                (待发货; training: 进行中), 2 delivered, awaiting receipt (待收货; training: 待确认),
 *                3 finished (交易成功 / 已完成), 4 cancelled (取消订单),
 *   refundState  0 none, 1 asked (待处理 / 待退款), 2 refused, 3 agreed, 4 failed, 5 refunded,
 *   serviceState 0 none, 1 service asked to step in (待介入), 2 refused, 3 refund agreed, 4 refund failed,
 *                5 refund cancelled,
 *   payMethod    1 wallet, 2 WeChat, 3 Alipay: the one chosen at ordering (paid with once paid); payTime,
 *   amount (what the buyer pays), goodsPrice (the listing's price: a rent's price of one unit of its
 *   durationType), handlingFee (text, "0.00" until the order is settled), createTime "yyyy-MM-dd HH:mm:ss",
 *   goodsAvatar, goodsTitle, durationType (rent: 1 by the hour, goodsNum hours; 2 ten hours, 3 night, 4 day,
 *   5 week, goodsNum "1"; 0 for other orders), goodsNum (text), phone and sellPhone (the seller's), buyerPhone
 *   and qq (the buyer's contact), avatar, sellAvatar, grade, sellerGrade (the buyer's and the seller's at
 *   ordering), account and pwd (empty until delivered),
 *   training: trainingAvatar, trainingContent, trainingDeposit (taken from the trainer's users.deposit when the
 *   order is taken, with a type-4 (frozen) row {uid, type, price, createTime} in table depositRecords),
 *   trainingLimitation.
 * Paying a buy order takes its goods off the shelf (isShow 0); a goods with a paid order can't be bought again.
 */
final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(ShopServer s) {
        Store store = s.store;
        s.on("POST", "buy/confirmOrder", true, r -> {
            JsonObject goods = listing(store, r, "1");
            for (JsonObject o : store.where("orders", "goodsid", goods.get("goodsid").getAsString())) {
                if (o.get("state").getAsInt() >= 1 && o.get("state").getAsInt() <= 3) throw new ShopServer.Refused("该商品已售出");
            }
            double price = goods.get("price").getAsDouble();
            JsonObject o = order(store, r, goods, 1, price, price);
            return o.get("oid").getAsString();
        });
        s.on("POST", "lease/confirmOrder", true, r -> {
            JsonObject goods = listing(store, r, "2");
            int durationType = r.num("durationType", 1), hours = r.num("goodsNum", 1);
            if (durationType < 1 || durationType > 5) throw new ShopServer.Refused("请选择租用时长");
            if (durationType == 1 && hours < 1) throw new ShopServer.Refused("租用时长不能小于1小时");
            String unit = rentPrice(goods, durationType);
            if (unit == null) throw new ShopServer.Refused("该商品不支持此租用方式");
            int count = durationType == 1 ? hours : 1;
            double price = Double.parseDouble(unit);
            JsonObject o = order(store, r, goods, 2, Payments.round(price * count), price);
            o.addProperty("durationType", durationType);
            o.addProperty("goodsNum", String.valueOf(count));
            return o.get("oid").getAsString();
        });
        s.on("POST", "pay/pay", true, r -> {
            JsonObject o = store.find("orders", "oid", r.need("oid"));
            if (o == null || !o.get("uid").getAsString().equals(r.uid())) throw new ShopServer.Refused("订单不存在");
            if (o.get("state").getAsInt() != 0) throw new ShopServer.Refused("订单已支付或已关闭");
            int payMethod = r.num("payMethod", 0), type = o.get("type").getAsInt();
            return Payments.pay(store, r.user, o.get("amount").getAsDouble(), payMethod, type == 1 ? 2 : 3, () -> {
                o.addProperty("state", 1);
                o.addProperty("payMethod", payMethod);
                o.addProperty("payTime", Payments.now());
                JsonObject goods = store.find("goods", "goodsid", text(o, "goodsid"));
                if (type == 1 && goods != null) goods.addProperty("isShow", 0);
            });
        });
        // 接代练单：实名（570）、已缴保证金（572）且足够（571）；接单时冻结该单的保证金
        s.on("POST", "training/orderTaking", true, r -> {
            JsonObject t = store.find("training", "tid", r.need("tid"));
            if (t == null || !text(t, "isShow").equals("1") || !text(t, "state").equals("1")) throw new ShopServer.Refused("该代练单已下架");
            JsonObject me = r.user, publisher = store.user(t.get("uid").getAsString());
            if (t.get("uid").getAsString().equals(r.uid())) throw new ShopServer.Refused("不能接自己发布的代练单");
            for (JsonObject o : store.where("orders", "tid", t.get("tid").getAsString())) {
                if (o.get("state").getAsInt() != 4) throw new ShopServer.Refused("该代练单已被接");
            }
            if (num(me, "isReal") != 1) throw new ShopServer.Refused(570, "缴纳代练保证金需要实名认证，请先实名认证");
            double deposit = num(t, "deposit"), mine = num(me, "deposit");
            if (mine <= 0) throw new ShopServer.Refused(572, "请先缴纳代练保证金");
            if (mine < deposit) throw new ShopServer.Refused(571, "保证金余额低于订单需缴保证金，无法接单，请补缴保证金");
            me.addProperty("deposit", Payments.round(mine - deposit));
            JsonObject frozen = new JsonObject();
            frozen.add("uid", me.get("uid"));
            frozen.addProperty("type", 4);
            frozen.addProperty("price", String.format("%.2f", deposit));
            frozen.addProperty("createTime", Payments.now());
            store.table("depositRecords").add(0, frozen);
            JsonObject o = newOrder(store, me, publisher, 3);
            o.add("tid", t.get("tid"));
            o.addProperty("state", 1);
            o.addProperty("payMethod", 1);
            o.addProperty("amount", num(t, "price"));
            o.addProperty("goodsPrice", num(t, "price"));
            o.addProperty("buyerPhone", r.str("phone", text(me, "phone")));
            o.addProperty("trainingAvatar", text(t, "imgs").split(",")[0]);
            o.addProperty("trainingContent", text(t, "content"));
            o.addProperty("trainingDeposit", deposit);
            o.addProperty("trainingLimitation", text(t, "limitation"));
            return o.get("oid").getAsString();
        });
    }

    /** The goods of the request's goodsid, listed and of the business type, which the buyer may order. */
    private static JsonObject listing(Store store, ShopServer.Req r, String type) throws ShopServer.Refused {
        JsonObject goods = store.find("goods", "goodsid", r.need("goodsid"));
        if (goods == null || !type.equals(text(goods, "type"))) throw new ShopServer.Refused("商品不存在");
        if (!text(goods, "isShow").equals("1") || !text(goods, "state").equals("1")) throw new ShopServer.Refused("商品已下架");
        if (goods.get("uid").getAsString().equals(r.uid())) throw new ShopServer.Refused("不能购买自己的商品");
        if (num(r.user, "isReal") != 1) throw new ShopServer.Refused("请先实名认证");
        return goods;
    }

    /** A new unpaid buy (1) or rent (2) order of the goods. */
    private static JsonObject order(Store store, ShopServer.Req r, JsonObject goods, int type, double amount, double goodsPrice) throws ShopServer.Refused {
        String phone = r.str("phone", "");
        if (!phone.matches("1[3-9]\\d{9}")) throw new ShopServer.Refused("请输入正确的联系手机号");
        JsonObject o = newOrder(store, r.user, store.user(goods.get("uid").getAsString()), type);
        o.add("goodsid", goods.get("goodsid"));
        o.addProperty("amount", amount);
        o.addProperty("goodsPrice", goodsPrice);
        o.addProperty("goodsAvatar", text(goods, "avatar").isEmpty() ? text(goods, "imgs").split(",")[0] : text(goods, "avatar"));
        o.addProperty("goodsTitle", text(goods, "title"));
        o.addProperty("buyerPhone", phone);
        o.addProperty("qq", r.str("qq", ""));
        o.addProperty("payMethod", r.num("payMethod", 0));
        return o;
    }

    private static JsonObject newOrder(Store store, JsonObject buyer, JsonObject seller, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("oid", store.newId());
        o.add("uid", buyer.get("uid"));
        o.add("sellerUid", seller.get("uid"));
        o.addProperty("type", type);
        o.addProperty("trainType", type);
        o.addProperty("state", 0);
        o.addProperty("refundState", 0);
        o.addProperty("serviceState", 0);
        o.addProperty("payMethod", 0);
        o.addProperty("handlingFee", "0.00");
        o.addProperty("createTime", Payments.now());
        o.addProperty("durationType", 0);
        o.addProperty("goodsNum", "1");
        o.addProperty("phone", text(seller, "phone"));
        o.addProperty("sellPhone", text(seller, "phone"));
        o.addProperty("avatar", text(buyer, "avatar"));
        o.addProperty("sellAvatar", text(seller, "avatar"));
        o.addProperty("grade", num(buyer, "grade"));
        o.addProperty("sellerGrade", num(seller, "grade"));
        o.addProperty("account", "");
        o.addProperty("pwd", "");
        store.table("orders").add(0, o);
        return o;
    }

    /** The rent goods' price of one unit of the duration type (its rent parameters; by the hour: its price when it has none). */
    static String rentPrice(JsonObject goods, int durationType) {
        String name = new String[]{"时租价格", "10小时优惠价格", "包夜价格", "包天优惠价格", "周租优惠价格"}[durationType - 1];
        if (goods.has("goodsParam")) {
            for (JsonElement p : goods.getAsJsonArray("goodsParam")) {
                String val = text(p.getAsJsonObject(), "val");
                if (name.equals(text(p.getAsJsonObject(), "name")) && val.matches("\\d+(\\.\\d+)?")) return val;
            }
        }
        return durationType == 1 ? text(goods, "price") : null;
    }




}
