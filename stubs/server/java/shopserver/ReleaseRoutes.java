// Shop server stand-in: releasing. A game's businesses, the parameters and zones a release asks for,
// photo uploads, saving, editing and repricing a listing, and posting a training request (paid first).
package shopserver;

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
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : store.where("gameBusinesses", "gid", r.need("gid"))) {
                JsonObject row = new JsonObject();
                row.add("name", b.get("name"));
                row.add("business", b.get("business"));
                row.add("bcid", b.get("bcid"));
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
            game(store, r.need("gid"));
            JsonObject areas = new JsonObject();
            areas.add("childList", Store.array(store.where("gameAreas", "client", r.need("id"))));
            List<JsonObject> out = new ArrayList<>();
            out.add(areas);
            return out;
        });
        s.on("POST", "fileUpload", true, r -> {
            if (r.files.isEmpty()) throw new ShopServer.Refused("请选择文件");
            StringBuilder urls = new StringBuilder();
            for (ShopServer.Upload f : r.files) {
                if (urls.length() > 0) urls.append(",");
                urls.append(s.baseUrl()).append("files/").append(store.keepFile(f.filename, f.bytes));
            }
            return urls.toString();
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
            return Payments.pay(store, r.user, price, r.num("payMethod", 0), 3, () -> store.table("training").add(0, training));
        });
    }

    /** The parameters a release of the game and business asks for. */
    private static List<JsonObject> params(Store store, String gid, String type, String bcid) throws ShopServer.Refused {
        String condition = text(businessOf(store, gid, type, bcid), "condition");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.where("releaseParams", "business", type)) {
            if (condition.equals(text(p, "condition"))) out.add(p);
        }
        return out;
    }

    /** The game, when it offers the business (and bcid names that business of the game). */
    private static JsonObject businessOf(Store store, String gid, String type, String bcid) throws ShopServer.Refused {
        JsonObject game = game(store, gid);
        for (JsonObject b : store.where("gameBusinesses", "gid", gid)) {
            if (type.equals(text(b, "business")) && (type.equals("3") || text(b, "bcid").equals(bcid))) return game;
        }
        throw new ShopServer.Refused("该游戏没有此业务");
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

    /** Title, description, photos, price and parameters of a listing, as savaGoods and editGoods send them. */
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
                // 区服：存 "大区id,区id" 与 "大区名,区名"
                JsonObject[] zone = zone(store, val);
                if (zone == null) throw new ShopServer.Refused("请选择区服");
                row.addProperty("paramId", text(zone[0], "id") + "," + text(zone[1], "id"));
                row.addProperty("val", text(zone[0], "title") + "," + text(zone[1], "title"));
                goods.addProperty("area", text(zone[0], "title") + text(zone[1], "title"));
                goods.addProperty("areaId", zone[1].get("id").getAsInt());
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

    /** The area and zone whose zone id is given, or null. */
    private static JsonObject[] zone(Store store, String zoneId) {
        for (JsonObject area : store.table("gameAreas")) {
            for (JsonElement z : area.getAsJsonArray("childList")) {
                if (text(z.getAsJsonObject(), "id").equals(zoneId)) return new JsonObject[]{area, z.getAsJsonObject()};
            }
        }
        return null;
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

    private static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
