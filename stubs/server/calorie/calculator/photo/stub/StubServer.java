/*
 * Stand-in for the outside servers the app talks to, all on one local HTTP server:
 * the app's server (api/queryConfigByKey, api/getPolicyInfo, m/<page>), the food site
 * (food/search, shiwu/<id>) and the food photo recognition service (recognition).
 * Every answer is computed from the request and the files in stubs/server/data.
 */
package calorie.calculator.photo.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {
    private static final Path DATA = Paths.get("stubs", "server", "data");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final JsonObject configs;
    private final JsonObject policies;
    private final JsonArray foods;
    private final JsonArray catalogue;

    private StubServer(HttpServer server) throws IOException {
        this.server = server;
        configs = readJson("config.json").getAsJsonObject();
        policies = readJson("policy.json").getAsJsonObject();
        foods = readJson("foods.json").getAsJsonArray();
        catalogue = readJson("recognition/catalogue.json").getAsJsonArray();
    }

    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer stub = new StubServer(http);
            http.createContext("/", stub::handle);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(stub.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            boolean post = "POST".equals(ex.getRequestMethod());
            if (post && path.equals("/api/queryConfigByKey")) {
                sendJson(ex, config(form(ex).get("key")));
            } else if (post && path.equals("/api/getPolicyInfo")) {
                sendJson(ex, policy(form(ex).get("channelId")));
            } else if (post && path.equals("/recognition")) {
                sendJson(ex, recognize(form(ex).get("image")));
            } else if (!post && path.startsWith("/m/")) {
                page(ex, path.substring(3));
            } else if (!post && path.equals("/food/search")) {
                String keyword = fields(ex.getRequestURI().getRawQuery()).getOrDefault("keyword", "");
                send(ex, 200, "text/html; charset=UTF-8", search(keyword));
            } else if (!post && path.startsWith("/shiwu/") && food(path.substring(7)) != null) {
                send(ex, 200, "text/html; charset=UTF-8", detail(food(path.substring(7))));
            } else {
                send(ex, 404, "text/plain; charset=UTF-8", "Not Found");
            }
        } catch (IllegalArgumentException e) {
            send(ex, 400, "text/plain; charset=UTF-8", "Bad Request");
        } finally {
            ex.close();
        }
    }

    // App server

    /** Replaces the config stored for key (null removes it); returns the one it held, as JSON. For tests. */
    public synchronized String putConfig(String key, String json) {
        JsonElement old = configs.remove(key);
        if (json != null) {
            configs.add(key, JsonParser.parseString(json));
        }
        return old == null ? null : old.toString();
    }

    private synchronized JsonObject config(String key) {
        if (key == null || !configs.has(key)) {
            return status(404, "no config for key");
        }
        JsonObject answer = configs.getAsJsonObject(key).deepCopy();
        answer.addProperty("code", 200);
        answer.addProperty("msg", "ok");
        return answer;
    }

    private JsonObject policy(String channelId) {
        if (channelId == null || !policies.has(channelId)) {
            return status(404, "no page for channel");
        }
        JsonObject answer = status(200, "ok");
        answer.add("obj", policies.get(channelId));
        return answer;
    }

    private void page(HttpExchange ex, String name) throws IOException {
        Path file = DATA.resolve("pages").resolve(name);
        if (name.isEmpty() || name.startsWith(".") || name.contains("/") || name.contains("\\")
                || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=UTF-8", "Not Found");
            return;
        }
        send(ex, 200, "text/html; charset=UTF-8", Files.readString(file));
    }

    // Food site

    private String search(String keyword) {
        StringBuilder items = new StringBuilder();
        for (JsonElement e : foods) {
            JsonObject food = e.getAsJsonObject();
            String name = food.get("name").getAsString();
            if (keyword.isEmpty() || !name.contains(keyword)) {
                continue;
            }
            String href = "/shiwu/" + food.get("id").getAsString();
            items.append("<li class=\"item\"><div class=\"img-box\"><a href=\"").append(href)
                    .append("\"><img src=\"").append(esc(food.get("img").getAsString())).append("\"></a></div>")
                    .append("<div class=\"text-box\"><h4><a href=\"").append(href).append("\" title=\"").append(esc(name))
                    .append("\">").append(esc(name)).append("</a></h4><p>热量：").append(food.get("kcal").getAsInt())
                    .append(" 大卡(每100克)</p></div></li>\n");
        }
        return html("搜索“" + esc(keyword) + "”", "<h3>“" + esc(keyword) + "”的搜索结果</h3>\n<ul class=\"food-list\">\n"
                + items + "</ul>");
    }

    private JsonObject food(String id) {
        for (JsonElement e : foods) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String detail(JsonObject food) {
        String name = esc(food.get("name").getAsString());
        StringBuilder body = new StringBuilder("<div class=\"widget-food-detail pull-left\">\n<h2>" + name + "</h2>\n<p>热量："
                + food.get("kcal").getAsInt() + " 大卡(每100克)</p>\n");
        for (JsonElement p : food.getAsJsonArray("description")) {
            body.append("<p>").append(esc(p.getAsString())).append("</p>\n");
        }
        body.append("来源：食物库整理\n</div>");
        return html(name + "的热量", body.toString());
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head>\n<body>\n"
                + body + "\n</body></html>\n";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // Recognition service

    private JsonObject recognize(String image) throws IOException {
        JsonArray result = new JsonArray();
        byte[] bytes;
        try {
            // A '+' sent unencoded arrives as a space after form decoding.
            bytes = image == null ? new byte[0] : Base64.getMimeDecoder().decode(image.replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length > 0) {
            byte[] digest = sha256(bytes);
            for (JsonElement e : catalogue) {
                JsonObject sample = e.getAsJsonObject();
                byte[] sampleBytes = Files.readAllBytes(DATA.resolve("recognition").resolve(sample.get("image").getAsString()));
                if (MessageDigest.isEqual(digest, sha256(sampleBytes))) {
                    result.addAll(sample.getAsJsonArray("result"));
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    private static byte[] sha256(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Helpers

    private static JsonElement readJson(String name) throws IOException {
        return JsonParser.parseString(Files.readString(DATA.resolve(name)));
    }

    private static JsonObject status(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        return fields(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static Map<String, String> fields(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int i = pair.indexOf('=');
            String name = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void sendJson(HttpExchange ex, JsonObject json) throws IOException {
        send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(json));
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
