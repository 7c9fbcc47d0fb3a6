// Shop server stand-in: releasing. A game's businesses, the parameters and zones a release asks for,
// saving, editing and repricing a listing, and posting a training request (paid first).
package shopserver;

import static shopserver.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class ReleaseRoutes {
    private ReleaseRoutes() {
    }

    static void register(ShopServer s) {
        Store store = s.store;
        s.on("POST", "game/getGameBusiness", false, r -> {
            JsonObject game = game(store, r.need("gid"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement b : game.getAsJsonArray("businesses")) {
                JsonObject row = store.find("businessTypes", "business", b.getAsString()).deepCopy();
                row.addProperty("bcid", bcid(game, b.getAsString()));
                out.add(row);
            }
            return out;
        });
        s.on("POST", "publish/getSellGameParam", false, r -> params(store, r.need("gid"), r.need("type"), r.str("bcid")));
        s.on("POST", "publish/editSellGameParam", true, r -> {
            JsonObject goods = ownGoods(store, r);
            return params(store, text(goods, "gid"), text(goods, "type"), text(goods, "bcid"));
        });
        s.on("POST", "publish/getPublishGameArea", false, r -> {
            // 客户端下的两级：有服的区带着它的服；没有服的区并在客户端名下
            JsonObject client = null;
            for (JsonElement c : areas(game(store, r.need("gid")))) {
                if (text(c.getAsJsonObject(), "id").equals(r.need("id"))) client = c.getAsJsonObject();
            }
            if (client == null) throw new ShopServer.Refused("请选择客户端");
            JsonArray firsts = new JsonArray(), single = new JsonArray();
            for (JsonElement e : children(client)) {
                JsonObject area = e.getAsJsonObject();
                if (children(area).size() == 0) single.add(node(area, null));
                else firsts.add(node(area, children(area)));
            }
            if (single.size() > 0) firsts.add(node(client, single));
            JsonObject answer = new JsonObject();
            answer.add("childList", firsts);
            List<JsonObject> out = new ArrayList<>();
            out.add(answer);
            return out;
        });
        s.on("POST", "publish/savaGoods", true, r -> {
            String gid = r.need("gid"), type = r.need("type");
            businessOf(store, gid, type, r.str("bcid"));
            JsonObject goods = new JsonObject();
            goods.addProperty("goodsid", store.newId());
            goods.addProperty("uid", r.uid());
            goods.addProperty("gid", gid);
            goods.addProperty("bcid", r.str("bcid"));
            goods.addProperty("gameName", game(store, gid).get("name").getAsString());
            goods.addProperty("type", type);
            fill(store, goods, r);
            goods.addProperty("isShow", "1");
            goods.addProperty("state", "1");
            goods.addProperty("createTime", Payments.now());
            store.table("goods").add(0, goods);
            return null;
        });
        s.on("POST", "publish/editGoods", true, r -> {
            fill(store, ownGoods(store, r), r);
            return null;
        });
        s.on("POST", "publish/changeGoods", true, r -> {
            ownGoods(store, r).add("price", price(r.str("price")));
            return null;
        });
        s.on("POST", "training/add", true, r -> {
            String gid = r.need("gid");
            businessOf(store, gid, "3", null);
            double price = r.dbl("price", 0), deposit = r.dbl("deposit", 0);
            if (price <= 0) throw new ShopServer.Refused("请输入价格");
            if (deposit * 2 > price) throw new ShopServer.Refused("保证金最高位佣金的50%，不可高于50%");
            String imgs = r.need("imgs");
            JsonObject training = new JsonObject();
            training.addProperty("tid", store.newId());
            training.addProperty("uid", r.uid());
            training.addProperty("gid", gid);
            training.addProperty("content", r.need("content"));
            training.add("price", price(r.str("price")));
            training.add("deposit", price(r.str("deposit")));
            String limitation = r.need("limitation");
            training.add("limitation", limitation.matches("\\d+") ? new JsonPrimitive(Integer.parseInt(limitation)) : new JsonPrimitive(limitation));
            training.addProperty("imgs", imgs);
            training.addProperty("avatar", imgs.split(",")[0]);
            training.addProperty("isShow", "1");
            training.addProperty("state", "1");
            training.addProperty("createTime", Payments.now());
            return Payments.pay(store, r.user, price, r.num("payMethod", 0), 12, () -> store.table("training").add(0, training));
        });
    }

    /** The parameters a release of the game and business asks for; the clients are the game's own. */
    private static List<JsonObject> params(Store store, String gid, String type, String bcid) throws ShopServer.Refused {
        JsonObject game = businessOf(store, gid, type, bcid);
        List<String> clients = new ArrayList<>();
        for (JsonElement c : areas(game)) clients.add(text(c.getAsJsonObject(), "id") + "-" + text(c.getAsJsonObject(), "title"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.where("releaseParams", "business", type)) {
            if (!text(game, "condition").equals(text(p, "condition"))) continue;
            if (text(p, "name").equals("客户端")) {
                p = p.deepCopy();
                p.addProperty("val", String.join(",", clients));
            }
            out.add(p);
        }
        return out;
    }

    /** The game, when it offers the business (and bcid names that business of the game). */
    private static JsonObject businessOf(Store store, String gid, String type, String bcid) throws ShopServer.Refused {
        JsonObject game = game(store, gid);
        for (JsonElement b : game.getAsJsonArray("businesses")) {
            if (b.getAsString().equals(type) && (type.equals("3") || bcid(game, type).equals(bcid))) return game;
        }
        throw new ShopServer.Refused("该游戏没有此业务");
    }

    private static String bcid(JsonObject game, String business) {
        return text(game, "gid") + business;
    }

    private static JsonObject game(Store store, String gid) throws ShopServer.Refused {
        JsonObject game = store.find("games", "gid", gid);
        if (game == null) throw new ShopServer.Refused("游戏不存在");
        return game;
    }

    private static JsonObject ownGoods(Store store, ShopServer.Req r) throws ShopServer.Refused {
        JsonObject goods = store.find("goods", "goodsid", r.need("goodsid"));
        if (goods == null || !r.uid().equals(text(goods, "uid"))) throw new ShopServer.Refused("商品不存在");
        return goods;
    }

    /** Title, description, photos, price and parameters of a listing, as saveGoods and editGoods send them. */
    private static void fill(Store store, JsonObject goods, ShopServer.Req r) throws ShopServer.Refused {
        String imgs = r.need("imgs");
        JsonArray sent = r.json.has("goodsParam") && r.json.get("goodsParam").isJsonArray() ? r.json.getAsJsonArray("goodsParam") : new JsonArray();
        JsonArray stored = new JsonArray();
        for (JsonElement e : sent) {
            JsonObject p = e.getAsJsonObject(), row = new JsonObject();
            String style = text(p, "contenttype"), val = text(p, "val");
            row.addProperty("paramId", text(p, "paramId"));
            row.addProperty("name", text(p, "name"));
            row.addProperty("style", style);
            row.addProperty("val", val);
            JsonObject def = store.find("releaseParams", "id", text(p, "paramId"));
            row.addProperty("bizType", def == null ? 0 : def.get("bizType").getAsInt());
            if ("checkbox1".equals(style)) {
                // 区服：存 "上一级id,区服id" 与 "上一级名,区服名"
                List<JsonObject> path = zonePath(areas(store.find("games", "gid", text(goods, "gid"))), val);
                if (path == null || path.size() < 2) throw new ShopServer.Refused("请选择区服");
                JsonObject up = path.get(path.size() - 2), zone = path.get(path.size() - 1);
                row.addProperty("paramId", text(up, "id") + "," + text(zone, "id"));
                row.addProperty("val", text(up, "title") + "," + text(zone, "title"));
                List<String> titles = new ArrayList<>();
                for (JsonObject n : path.subList(1, path.size())) titles.add(text(n, "title"));
                goods.addProperty("area", String.join(" ", titles));
                goods.addProperty("areaId", zone.get("id").getAsInt());
            } else if ("客户端".equals(text(p, "name")) && val.contains("-")) {
                goods.addProperty("client", val.substring(val.indexOf('-') + 1));
            }
            stored.add(row);
        }
        goods.addProperty("title", r.need("title"));
        goods.addProperty("content", r.need("content"));
        goods.addProperty("imgs", imgs);
        goods.addProperty("avatar", imgs.split(",")[0]);
        goods.add("price", price(r.str("price")));
        goods.add("goodsParam", stored);
    }

    /** The path from the game's client down to the zone with the id, or null. */
    private static List<JsonObject> zonePath(JsonArray nodes, String zoneId) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            List<JsonObject> below = text(n, "id").equals(zoneId) ? new ArrayList<>() : zonePath(children(n), zoneId);
            if (below != null) {
                below.add(0, n);
                return below;
            }
        }
        return null;
    }

    private static JsonArray areas(JsonObject game) {
        return game.has("areas") ? game.getAsJsonArray("areas") : new JsonArray();
    }

    private static JsonArray children(JsonObject node) {
        return node.has("children") ? node.getAsJsonArray("children") : new JsonArray();
    }

    private static JsonObject node(JsonObject area, JsonArray childList) {
        JsonObject n = new JsonObject();
        n.add("id", area.get("id"));
        n.add("title", area.get("title"));
        if (childList != null) n.add("childList", childList);
        return n;
    }

    /** A price as the number typed (kept as written, e.g. 88 or 12.5). */
    private static JsonPrimitive price(String text) throws ShopServer.Refused {
        try {
            BigDecimal price = new BigDecimal(text == null ? "" : text.trim());
            if (price.signum() > 0) return new JsonPrimitive(price);
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ShopServer.Refused("请输入价格");
    }


}
