// Shop server stand-in: the goods or order a chat between two users is about (chat/save, chat/get),
// one row per pair in table "chats", with the fields of the app's SaveGoodsInfoBean.
package shopserver;

import com.google.gson.JsonObject;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(ShopServer s) {
        Store store = s.store;
        s.on("POST", "chat/save", true, r -> {
            String uid = r.need("uid"), uid2 = r.need("uid2");
            // The latest goods replaces what the pair talked about before.
            store.table("chats").remove(pair(store, uid, uid2));
            JsonObject row = r.json.has("chatData") && r.json.get("chatData").isJsonObject()
                    ? r.json.getAsJsonObject("chatData") : new JsonObject();
            row.addProperty("uid", uid);
            row.addProperty("uid2", uid2);
            store.table("chats").add(row);
            return null;
        });
        // Whichever of the two asks; nothing saved for the pair: an empty answer (no goods).
        s.on("POST", "chat/get", true, r -> {
            JsonObject row = pair(store, r.need("uid"), r.need("uid2"));
            return row == null ? new JsonObject() : row;
        });
    }

    /** The pair's row in either order; chat ids are the uids lowercased. */
    private static JsonObject pair(Store store, String a, String b) {
        for (JsonObject row : store.table("chats")) {
            String u = row.get("uid").getAsString(), u2 = row.get("uid2").getAsString();
            if ((u.equalsIgnoreCase(a) && u2.equalsIgnoreCase(b)) || (u.equalsIgnoreCase(b) && u2.equalsIgnoreCase(a))) {
                return row;
            }
        }
        return null;
    }
}
