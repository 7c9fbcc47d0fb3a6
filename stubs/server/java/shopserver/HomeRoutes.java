// Shop server stand-in: the catalogue — home page (ads, hot games, recommended listings), game lists by
// letter, game areas, game search, buy and rent listings, training offers, sale posts, file uploads.
package shopserver;

import static shopserver.Store.text;
import static shopserver.Store.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/*
 * Rows of the catalogue (seed/games.json, seed/catalogue.json) as these routes read them; routes
 * that create rows give them the same fields:
 *   games    gid, name, img, abbreviation (its letter), condition "1" mobile / "2" PC, businesses [1 buy,
 *            2 rent, 3 training], hot (true: on the home page, nine of them), areas: the game's area tree
 *            [{id, title, children [{id, title, children [{id, title}]}]}]; its first level are the
 *            clients (answered as gameArea [{id, title}]).
 *   goods    goodsid, uid (seller), gid, type "1" buy / "2" rent, title, content, price, imgs (comma-joined
 *            URLs), avatar (cover image), client (first-level area title), area (lower area titles),
 *            areaId (id of a node of the game's areas: the client and area filters match the goods whose
 *            areaId is that node or lies under it), goodsParam [{paramId, name, style, val, bizType}],
 *            isShow, state, recommend (true: on the home page), createTime.
 *   training tid, uid, gid, content, price, deposit, limitation (days), imgs, isShow, state, recommend,
 *            createTime.
 *   sale     sid, uid, content, imgs, isShow, state, createTime.
 *   ads      imgUrl, drumpType (1 a game list by the code in drumpUrl, 2 the web page drumpUrl), drumpUrl.
 * A goods, training or sale row is listed while isShow is 1 (on the shelf) and state is 1 (approved);
 * newest createTime first. Listings answer the seller's isReal, and isOnline "online"/"offline" from
 * the seller's isOnline "1"/"0".
 */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(ShopServer s) {
        Store store = s.store;
        s.on("GET", "advert/getAdvertList", false, r -> store.table("ads"));
        s.on("GET", "game/getHotGameList", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : store.table("games")) {
                if (g.has("hot") && g.get("hot").getAsBoolean()) out.add(game(g, null));
            }
            return out;
        });
        s.on("GET", "game/getRecommendList", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : listed(store, "goods", x -> x.has("recommend"))) out.add(listing(store, g));
            for (JsonObject t : listed(store, "training", x -> x.has("recommend"))) {
                JsonObject o = listing(store, t);
                o.add("goodsid", t.get("tid"));
                o.addProperty("type", 3);
                o.add("name", t.get("content"));
                // 与商品行同样的字段：代练单没有的区服答空文本
                for (String f : new String[]{"client", "area"}) {
                    if (!o.has(f)) o.addProperty(f, "");
                }
                out.add(o);
            }
            return out;
        });
        s.on("POST", "game/getAllGameList", false, r -> {
            String condition = r.str("condition", null), business = r.str("business", null);
            Map<String, List<JsonObject>> letters = new TreeMap<>();
            for (JsonObject g : store.table("games")) {
                if (condition != null && !condition.equals(g.get("condition").getAsString())) continue;
                if (business != null && !has(g.getAsJsonArray("businesses"), business)) continue;
                letters.computeIfAbsent(g.get("abbreviation").getAsString(), k -> new ArrayList<>()).add(game(g, business));
            }
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : letters.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("abbreviation", e.getKey());
                group.add("games", Store.array(e.getValue()));
                out.add(group);
            }
            return out;
        });
        s.on("GET", "game/allArea/{gid}", false, r -> {
            JsonObject g = store.find("games", "gid", r.str("gid"));
            return g == null || !g.has("areas") ? new JsonArray() : g.get("areas").deepCopy();
        });
        s.on("POST", "game/search", false, r -> {
            String text = r.need("condition").toLowerCase();
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject g : store.table("games")) {
                if (g.get("name").getAsString().toLowerCase().contains(text)) hits.add(game(g, null));
            }
            return page(hits, r);
        });
        s.on("POST", "buy/getGameShopList", false, r -> goodsList(store, r, "1"));
        s.on("POST", "lease/getGameShopList", false, r -> goodsList(store, r, "2"));
        s.on("GET", "training", false, r -> {
            String gid = r.str("gid", null), sort = r.str("sort", "0");
            List<JsonObject> rows = listed(store, "training", t -> gid == null || gid.equals(t.get("gid").getAsString()));
            sortByPrice(rows, sort.equals("1") ? 1 : sort.equals("2") ? -1 : 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : rows) {
                JsonObject o = listing(store, t);
                o.add("tid", t.get("tid"));
                o.add("content", t.get("content"));
                o.add("limitation", t.get("limitation"));
                out.add(o);
            }
            return page(out, r);
        });
        s.on("GET", "sale", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : listed(store, "sale", x -> true)) {
                JsonObject o = p.deepCopy();
                JsonObject seller = store.user(p.get("uid").getAsString());
                o.add("avatar", seller.get("avatar"));
                o.add("isReal", seller.get("isReal"));
                o.add("grade", seller.get("grade"));
                out.add(o);
            }
            return page(out, r);
        });
        s.on("POST", "sale/add", true, r -> {
            JsonObject p = new JsonObject();
            p.addProperty("sid", store.newId());
            p.addProperty("uid", r.uid());
            p.addProperty("content", r.need("content"));
            p.addProperty("imgs", r.str("imgs", ""));
            // 审核由这个替身当即通过
            p.addProperty("isShow", 1);
            p.addProperty("state", 1);
            p.addProperty("createTime", Payments.now());
            store.table("sale").add(p);
            return null;
        });
        s.on("POST", "fileUpload", true, r -> {
            if (r.files.isEmpty()) throw new ShopServer.Refused("请选择文件");
            List<String> urls = new ArrayList<>();
            for (ShopServer.Upload f : r.files) urls.add(s.baseUrl() + "files/" + store.keepFile(f.filename, f.bytes));
            return String.join(",", urls);
        });
    }

    /** A page of the buy (type "1") or rent ("2") listings of a game: client, area, price range, sort 1/2/3. */
    private static Object goodsList(Store store, ShopServer.Req r, String type) {
        String gid = r.str("gid", null), client = r.str("clientcondition", null), area = r.str("areaId", null);
        double min = r.dbl("minPrice", 0), max = r.dbl("maxPrice", Double.MAX_VALUE);
        JsonObject game = store.find("games", "gid", gid);
        List<JsonObject> rows = listed(store, "goods", g -> type.equals(g.get("type").getAsString())
                && g.get("gid").getAsString().equals(gid)
                && under(game, g.get("areaId").getAsInt(), client) && under(game, g.get("areaId").getAsInt(), area)
                && g.get("price").getAsDouble() >= min && g.get("price").getAsDouble() <= max);
        String sort = r.str("sortcondition", "1");
        sortByPrice(rows, sort.equals("2") ? 1 : sort.equals("3") ? -1 : 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : rows) out.add(listing(store, g));
        return page(out, r);
    }

    /** The listed rows of a table that pass the test, newest first. */
    private static List<JsonObject> listed(Store store, String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store.table(table)) {
            if (text(row, "isShow").equals("1") && text(row, "state").equals("1") && test.test(row)) out.add(row);
        }
        out.sort(Comparator.comparing((JsonObject row) -> text(row, "createTime")).reversed());
        return out;
    }

    /** A listing as the lists show it: goodsid, type, name (its title), cover, price, client and area, and its seller's isReal and isOnline. */
    private static JsonObject listing(Store store, JsonObject row) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"goodsid", "type", "avatar", "price", "client", "area"}) {
            if (row.has(f)) o.add(f, row.get(f));
        }
        if (row.has("title")) o.add("name", row.get("title"));
        JsonObject seller = store.user(row.get("uid").getAsString());
        if (seller != null) {
            o.add("isReal", seller.get("isReal"));
            o.addProperty("isOnline", text(seller, "isOnline").equals("1") ? "online" : "offline");
            if (!row.has("avatar")) o.add("avatar", seller.get("avatar"));
        }
        return o;
    }

    /** A game as the lists answer it, with its clients as gameArea and the business asked for. */
    private static JsonObject game(JsonObject g, String business) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"gid", "name", "img", "abbreviation"}) o.add(f, g.get(f));
        o.addProperty("business", business != null ? business : g.getAsJsonArray("businesses").get(0).getAsString());
        JsonArray clients = new JsonArray();
        if (g.has("areas")) {
            for (JsonElement a : g.getAsJsonArray("areas")) {
                JsonObject c = new JsonObject();
                c.add("id", a.getAsJsonObject().get("id"));
                c.add("title", a.getAsJsonObject().get("title"));
                clients.add(c);
            }
        }
        o.add("gameArea", clients);
        return o;
    }

    /** True when no area is asked for, or the area id is the asked one or lies under it in the game's tree. */
    private static boolean under(JsonObject game, int areaId, String asked) {
        if (asked == null) return true;
        return game != null && game.has("areas") && path(game.getAsJsonArray("areas"), areaId, asked, false);
    }

    private static boolean path(JsonArray nodes, int areaId, String asked, boolean inside) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            boolean in = inside || n.get("id").getAsString().equals(asked);
            if (n.get("id").getAsInt() == areaId) return in;
            if (n.has("children") && path(n.getAsJsonArray("children"), areaId, asked, in)) return true;
        }
        return false;
    }

    /** order 1 lowest price first, -1 highest first, 0 as it is. */
    private static void sortByPrice(List<JsonObject> rows, int order) {
        if (order != 0) rows.sort(Comparator.comparingDouble(row -> order * row.get("price").getAsDouble()));
    }


    private static boolean has(JsonArray values, String value) {
        for (JsonElement v : values) {
            if (v.getAsString().equals(value)) return true;
        }
        return false;
    }


}
