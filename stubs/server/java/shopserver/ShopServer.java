// Stand-in for the shop's backend (RequestCons.BASE_URL), which can't be had here: a small in-memory
// server on the JDK's HttpServer that answers {code, message, data} on the paths ApiService declares.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class ShopServer {
    public static final String BASE = "/yq/api/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final HttpServer http;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    /** A route's work: returns the answer's data, or throws Refused for a code other than 200. */
    public interface Handler {
        Object handle(Req r) throws Refused;
    }

    /** A refusal: answered as {code, message} with no data. */
    public static class Refused extends Exception {
        final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }

        public Refused(String message) {
            this(400, message);
        }
    }

    private static class Route {
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String pattern, boolean auth, Handler handler) {
            this.parts = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** One request: path parameters, query, form and JSON fields, uploaded files, and its user. */
    public static class Req {
        public final Map<String, String> params = new HashMap<>();
        public JsonObject json = new JsonObject();
        public final List<Upload> files = new ArrayList<>();
        public JsonObject user;

        public String str(String name) {
            String v = params.get(name);
            return v == null || v.equals("null") ? null : v;
        }

        public String str(String name, String def) {
            String v = str(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public int num(String name, int def) {
            String v = str(name);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public double dbl(String name, double def) {
            String v = str(name);
            try {
                return v == null || v.isEmpty() ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The named field, which must be there and not empty. */
        public String need(String name) throws Refused {
            String v = str(name);
            if (v == null || v.isEmpty()) throw new Refused(name + "不能为空");
            return v;
        }

        public String uid() {
            return user == null ? null : user.get("uid").getAsString();
        }
    }

    public static class Upload {
        public final String field, filename;
        public final byte[] bytes;

        Upload(String field, String filename, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    public ShopServer(int port, Path seedDir) throws IOException {
        store = new Store(seedDir);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // One thread: handlers share the store without locks.
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext(BASE, this::serve);
        LoginRoutes.register(this);
        ReleaseRoutes.register(this);
        ChatRoutes.register(this);
        HomeRoutes.register(this);
        MineRoutes.register(this);
        OrderRoutes.register(this);
        GoodsRoutes.register(this);
        OrderFlowRoutes.register(this);
    }

    public static ShopServer start(int port, Path seedDir) throws IOException {
        ShopServer s = new ShopServer(port, seedDir);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/server/seed");
        ShopServer s = start(port, seed);
        System.out.println("shop server on " + s.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + BASE;
    }

    public void stop() {
        http.stop(0);
    }

    public void on(String method, String pattern, boolean auth, Handler handler) {
        routes.put(method + " " + pattern, new Route(pattern, auth, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(BASE.length());
        Req req = new Req();
        Route route = routes.get(ex.getRequestMethod() + " " + path);
        if (route == null) {
            String[] parts = path.split("/");
            for (Map.Entry<String, Route> e : routes.entrySet()) {
                Route r = e.getValue();
                if (e.getKey().startsWith(ex.getRequestMethod() + " ") && match(r.parts, parts, req.params)) {
                    route = r;
                    break;
                }
                req.params.clear();
            }
        }
        if (path.startsWith("files/") && ex.getRequestMethod().equals("GET")) {
            byte[] file = store.files.get(path.substring(6));
            send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file);
            return;
        }
        if (route == null) {
            send(ex, 404, "{\"code\":404,\"message\":\"no such path\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            readQuery(ex.getRequestURI().getRawQuery(), req.params);
            readBody(ex, req);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? "" : auth.replaceFirst("^Bearer ?", "");
            req.user = store.userByToken(token);
            if (route.auth && req.user == null) throw new Refused(700, "登录已失效，请重新登录");
            Object data = route.handler.handle(req);
            answer.addProperty("code", 200);
            answer.addProperty("message", "成功");
            answer.add("data", GSON.toJsonTree(data));
        } catch (Refused r) {
            answer.addProperty("code", r.code);
            answer.addProperty("message", r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.addProperty("code", 500);
            answer.addProperty("message", "服务器错误：" + e);
        }
        send(ex, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static boolean match(String[] pattern, String[] parts, Map<String, String> params) {
        if (pattern.length != parts.length) return false;
        for (int i = 0; i < parts.length; i++) {
            if (pattern[i].startsWith("{")) {
                params.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
            } else if (!pattern[i].equals(parts[i])) {
                return false;
            }
        }
        return true;
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void readQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void readBody(HttpExchange ex, Req req) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            body = buf.toByteArray();
        }
        if (body.length == 0) return;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            // A form upload: only a multipart/form-data body has parts the server reads (files, fields).
            if (type.startsWith("multipart/form-data")) readMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            readQuery(new String(body, StandardCharsets.UTF_8), req.params);
        } else {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!json.isJsonObject()) return;
            req.json = json.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) req.params.put(e.getKey(), e.getValue().getAsString());
            }
        }
    }

    private static void readMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = attr(headers, "name"), filename = attr(headers, "filename");
            if (filename != null) {
                req.files.add(new Upload(name, filename, content.getBytes(StandardCharsets.ISO_8859_1)));
            } else if (name != null) {
                req.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String name) {
        int i = headers.indexOf("; " + name + "=\"");
        if (i < 0) return null;
        int start = i + name.length() + 4;
        return headers.substring(start, headers.indexOf('"', start));
    }
}
