// Shop server stand-in: a listing's detail (buy, rent, training) as the viewer sees it, with a footprint for a
// signed-in viewer, and adding a favourite (collection/add).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/*
 * Table "collections": {uid, val, type, createTime}; table "footprints": {uid, val, type, createTime}, one row
 * per user and listing (a new view moves it to the newest). val is a goodsid (type 1 buy, 2 rent) or a
 * training tid (type 3).
 */
final class GoodsRoutes {
    private GoodsRoutes() {
    }

    static void register(ShopServer s) {
        Store store = s.store;
        s.on("POST", "buy/goodsDetail", false, r -> goodsDetail(store, r));
        s.on("POST", "lease/goodsDetail", false, r -> goodsDetail(store, r));
        s.on("GET", "training/{tid}", false, r -> {
            JsonObject t = store.find("training", "tid", r.str("tid"));
            if (t == null) throw new ShopServer.Refused("代练单不存在");
            JsonObject publisher = store.user(t.get("uid").getAsString()), o = t.deepCopy();
            o.add("consumerAvatar", publisher.get("avatar"));
            o.addProperty("avatar", Store.text(t, "avatar").isEmpty() ? Store.text(t, "imgs").split(",")[0] : Store.text(t, "avatar"));
            o.add("grade", publisher.get("grade"));
            if (!t.has("isRefund")) o.addProperty("isRefund", "0");
            o.addProperty("isOnline", online(publisher));
            // 接单用的是看的人自己的实名和保证金
            o.addProperty("isReal", r.user == null ? 0 : (int) Store.num(r.user, "isReal"));
            o.addProperty("isLegalize", r.user != null && Store.num(r.user, "deposit") > 0 ? 1 : 0);
            o.addProperty("isCollection", collected(store, r, t.get("tid").getAsString(), "3"));
            viewed(store, r, t.get("tid").getAsString(), "3");
            return o;
        });
        s.on("POST", "collection/add", true, r -> {
            String val = r.need("val"), type = r.need("type");
            if (!type.matches("[123]")) throw new ShopServer.Refused("收藏类型不正确");
            if (collected(store, r, val, type).equals("0")) store.table("collections").add(0, mark(r, val, type));
            return null;
        });
        // collection/del, the wallet and the training deposit: MineRoutes (the account's routes).
    }

    /** A goods (type "1" buy, "2" rent) with its seller's phone, avatar, grade, isReal and isOnline. */
    private static JsonObject goodsDetail(Store store, ShopServer.Req r) throws ShopServer.Refused {
        JsonObject g = store.find("goods", "goodsid", r.need("goodsId"));
        if (g == null) throw new ShopServer.Refused("商品不存在");
        String type = Store.text(g, "type");
        JsonObject seller = store.user(g.get("uid").getAsString()), o = g.deepCopy();
        o.add("phone", seller.get("phone"));
        o.add("avatar", seller.get("avatar"));
        o.addProperty("gAvatar", Store.text(g, "avatar").isEmpty() ? Store.text(g, "imgs").split(",")[0] : Store.text(g, "avatar"));
        o.add("grade", seller.get("grade"));
        o.add("isReal", seller.get("isReal"));
        o.addProperty("isOnline", online(seller));
        o.addProperty("isCollect", collected(store, r, g.get("goodsid").getAsString(), type));
        // 租号：没填值的参数不答（应用把答出的价格参数当作可选套餐；没有时租价格参数的，应用按标价时租）
        if (type.equals("2") && o.has("goodsParam")) {
            JsonArray filled = new JsonArray();
            for (JsonElement p : o.getAsJsonArray("goodsParam")) {
                if (!Store.text(p.getAsJsonObject(), "val").isEmpty()) filled.add(p);
            }
            o.add("goodsParam", filled);
        }
        viewed(store, r, g.get("goodsid").getAsString(), type);
        return o;
    }

    private static String online(JsonObject user) {
        return Store.text(user, "isOnline").equals("1") ? "online" : "offline";
    }

    /** "1" when the signed-in viewer collected the listing, else "0". */
    private static String collected(Store store, ShopServer.Req r, String val, String type) {
        return r.user != null && row(store, "collections", r.uid(), val, type) != null ? "1" : "0";
    }

    /** A signed-in viewer's footprint of the listing, moved to the newest. */
    private static void viewed(Store store, ShopServer.Req r, String val, String type) {
        if (r.user == null) return;
        store.table("footprints").remove(row(store, "footprints", r.uid(), val, type));
        store.table("footprints").add(0, mark(r, val, type));
    }

    private static JsonObject row(Store store, String table, String uid, String val, String type) {
        for (JsonObject row : store.where(table, "uid", uid)) {
            if (val.equals(Store.text(row, "val")) && type.equals(Store.text(row, "type"))) return row;
        }
        return null;
    }

    private static JsonObject mark(ShopServer.Req r, String val, String type) {
        JsonObject m = new JsonObject();
        m.addProperty("uid", r.uid());
        m.addProperty("val", val);
        m.addProperty("type", Integer.parseInt(type));
        m.addProperty("createTime", Payments.now());
        return m;
    }
}
