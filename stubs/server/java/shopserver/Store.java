// The shop server stand-in's in-memory store: tables of JSON records seeded from stubs/server/seed/*.json,
// users and their tokens, the SMS codes it makes (standing in for the SMS gateway) and uploaded files.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    private final Path seedDir;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    Store(Path seedDir) throws IOException {
        this.seedDir = seedDir;
        reset();
    }

    /** Back to the seed data: every table reloaded, tokens, codes and files forgotten. */
    public synchronized void reset() throws IOException {
        tables.clear();
        tokens.clear();
        smsCodes.clear();
        files.clear();
        nextId = 1000;
        try (DirectoryStream<Path> seeds = Files.newDirectoryStream(seedDir, "*.json")) {
            for (Path seed : seeds) {
                String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    List<JsonObject> rows = table(e.getKey());
                    for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
                }
            }
        }
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first record of the table whose field has the value (compared as text), or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && row.has(field) && !row.get(field).isJsonNull() && value.equals(row.get(field).getAsString())) {
                return row;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && row.has(field) && !row.get(field).isJsonNull() && value.equals(row.get(field).getAsString())) {
                out.add(row);
            }
        }
        return out;
    }

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    public synchronized JsonObject user(String uid) {
        return find("users", "uid", uid);
    }

    public synchronized JsonObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : user(tokens.get(token));
    }

    /** A new token for the user; earlier tokens of the user stay valid. */
    public synchronized String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("uid").getAsString());
        return token;
    }

    /** The user's help-desk chat password: a random secret kept on the user record, made when it has none. */
    public synchronized String chatPassword(JsonObject user) {
        if (!user.has("chatPassword")) user.addProperty("chatPassword", UUID.randomUUID().toString().replace("-", ""));
        return user.get("chatPassword").getAsString();
    }

    /** Makes a 6-digit code for the phone, keeps it and writes it to the server's log. */
    public synchronized String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[shop-server] SMS code for " + phone + ": " + code);
        return code;
    }

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True once when the code is the one last sent to the phone; a used code is gone. */
    public synchronized boolean checkSms(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** A new user with the phone (may be null), seeded with the fields every user has. */
    public synchronized JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        String uid = newId();
        u.addProperty("uid", uid);
        u.addProperty("phone", phone);
        u.addProperty("avatar", "");
        u.addProperty("inviteCode", "YQ" + uid);
        u.addProperty("balance", 0.0);
        u.addProperty("isReal", 0);
        u.addProperty("grade", 0);
        u.addProperty("isOnline", "1");
        u.addProperty("createTime", Payments.now());
        u.add("openIds", new JsonObject());
        table("users").add(u);
        return u;
    }

    /** Keeps an uploaded file under a new name and answers that name. */
    public synchronized String keepFile(String filename, byte[] bytes) {
        String name = newId() + "_" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, bytes);
        return name;
    }

    /** A field of a record as text; "" when it is missing or null. */
    static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A field of a record as a number; 0 when it is missing or null. */
    static double num(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** The page of rows the request's page and limit name (10 a page), with the list's size. */
    static JsonObject page(List<JsonObject> rows, ShopServer.Req r) {
        int limit = Math.max(1, r.num("limit", 10)), page = Math.max(1, r.num("page", 1));
        int from = Math.min(rows.size(), (page - 1) * limit), to = Math.min(rows.size(), from + limit);
        JsonObject out = new JsonObject();
        out.add("records", array(rows.subList(from, to)));
        out.addProperty("total", rows.size());
        out.addProperty("current", page);
        out.addProperty("size", limit);
        return out;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
