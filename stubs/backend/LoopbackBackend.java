/*
 * Stands in for the app's backend (the business and the common host): cloud config, ad config,
 * server lists, visitor login, region limit, whitelist, banned utm channels, the install's channel (first
 * open) and purchase verification. One small HTTP server on
 * loopback; every answer is computed from the request and the data files in stubs/backend/data.
 * Replies use the app's envelope {"error": code, "msg": text, "data": payload}. It also listens on
 * each VPN server's loopback address and port of servers.json, so that the app's latency test (a TCP
 * connect) reaches it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class LoopbackBackend {

    private static final Gson GSON = new Gson();

    private static HttpServer server;
    /** The listeners on the VPN servers' addresses. */
    private static final List<ServerSocket> vpnServers = new ArrayList<>();
    private static Path dataDir;
    /** Device ids that have signed in before, with the uid each got. */
    private static final Map<String, String> knownDevices = new ConcurrentHashMap<>();
    /** uids and device ids whitelisted at run time, on top of the data file's list. */
    private static final Set<String> whitelisted = ConcurrentHashMap.newKeySet();
    /** Questions asked so far in each chat conversation. */
    private static final Map<String, Integer> questionCounts = new ConcurrentHashMap<>();
    /** The messages recorded for each chat conversation. */
    private static final Map<String, JsonArray> records = new ConcurrentHashMap<>();

    /**
     * Starts the server on 127.0.0.1 (port 0 picks a free one) with the data files of the
     * system property backend.data, or stubs/backend/data under the working directory. Returns
     * the bound port.
     */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        dataDir = Paths.get(System.getProperty("backend.data", "stubs/backend/data"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", LoopbackBackend::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        listenOnVpnServers();
        return server.getAddress().getPort();
    }

    /**
     * Accepts (and closes) connections on each server's host and remotePort. A port that another
     * backend on this machine holds already is left to it.
     */
    private static void listenOnVpnServers() throws IOException {
        for (JsonElement group : data("servers.json").getAsJsonArray("groups")) {
            for (JsonElement element : group.getAsJsonObject().getAsJsonArray("servers")) {
                JsonObject vpn = element.getAsJsonObject();
                ServerSocket socket = new ServerSocket();
                try {
                    socket.bind(new InetSocketAddress(InetAddress.getByName(vpn.get("host").getAsString()), vpn.get("remotePort").getAsInt()));
                } catch (IOException e) {
                    socket.close();
                    continue;
                }
                vpnServers.add(socket);
                Thread accept = new Thread(() -> {
                    while (!socket.isClosed()) {
                        try (Socket ignored = socket.accept()) {
                            // The connect itself is the answer.
                        } catch (IOException e) {
                            // closed by stop()
                        }
                    }
                }, "vpn-server " + vpn.get("name").getAsString());
                accept.setDaemon(true);
                accept.start();
            }
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            for (ServerSocket socket : vpnServers) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                    // already closed
                }
            }
            vpnServers.clear();
        }
    }

    /**
     * Usage: LoopbackBackend [port] (default 18080, the port of the app's host resources).
     */
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("backend on http://127.0.0.1:" + port + " data " + dataDir.toAbsolutePath());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            JsonObject request = readBody(exchange);
            String region = region(exchange, request);
            switch (exchange.getRequestURI().getPath()) {
                case "/api/app/cloud_config":
                    reply = ok(cloudConfig(region));
                    break;
                case "/api/app/ad_config":
                    reply = ok(adConfig(query(exchange, "mcc")));
                    break;
                case "/api/servers/new_user":
                    reply = ok(servers(region, true));
                    break;
                case "/api/servers/old_user":
                    reply = ok(servers(region, false));
                    break;
                case "/login/visitor":
                    reply = visitorLogin(request, region);
                    break;
                case "/hi":
                    reply = ok(GSON.toJsonTree(appStatus(request, region)));
                    break;
                case "/goddo/block_white_list":
                    reply = addWhitelist(request);
                    break;
                case "/api/chat/stream":
                    chatStream(exchange, request);
                    return;
                case "/api/chat/suggest_messages":
                    reply = ok(data("suggest_messages.json"));
                    break;
                case "/api/chat/conversation_record":
                    reply = conversationRecord(request);
                    break;
                case "/api/utm/banned_channels":
                    JsonObject channels = new JsonObject();
                    channels.add("utm_source_list", byRegion(data("channels.json"), region).getAsJsonArray());
                    reply = ok(channels);
                    break;
                case "/prod/api/first_open/":
                    reply = ok(installChannel(request));
                    break;
                case "/api/iap/verify_sub":
                    reply = verifyPurchase(request);
                    break;
                default:
                    send(exchange, 404, "{}");
                    return;
            }
        } catch (Exception e) {
            reply = error(500, String.valueOf(e));
        }
        send(exchange, 200, GSON.toJson(reply));
    }

    /** The default config with the request region's overrides laid over it. */
    private static JsonObject cloudConfig(String region) throws IOException {
        JsonObject config = data("cloud_config.json");
        JsonObject merged = config.getAsJsonObject("default").deepCopy();
        JsonObject regions = config.getAsJsonObject("regions");
        if (region != null && regions.has(region)) {
            for (Map.Entry<String, JsonElement> entry : regions.getAsJsonObject(region).entrySet()) {
                merged.add(entry.getKey(), entry.getValue());
            }
        }
        return merged;
    }

    /** The first special ad config whose country list holds the request's mcc, else the default. */
    private static JsonElement adConfig(String mcc) throws IOException {
        JsonObject config = data("ad_config.json");
        for (JsonElement special : config.getAsJsonArray("special_ad_config_list")) {
            if (special.getAsJsonObject().getAsJsonArray("country").contains(GSON.toJsonTree(mcc))) {
                return special.getAsJsonObject().get("ad_config");
            }
        }
        return config.get("default_ad_config");
    }

    /**
     * The server groups; the list for users without ads leaves out the VIP servers. Ads are
     * available unless the region is forbidden or limited.
     */
    private static JsonObject servers(String region, boolean withVip) throws IOException {
        JsonArray groups = new JsonArray();
        for (JsonElement element : data("servers.json").getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject().deepCopy();
            JsonArray servers = new JsonArray();
            for (JsonElement server : group.getAsJsonArray("servers")) {
                if (withVip || !server.getAsJsonObject().get("vip").getAsBoolean()) {
                    servers.add(server);
                }
            }
            group.add("servers", servers);
            if (servers.size() > 0) {
                groups.add(group);
            }
        }
        JsonObject response = new JsonObject();
        response.add("serverGroups", groups);
        response.addProperty("showAdAvailable", !inList("forbidden_regions", region) && !inList("limit_regions", region));
        return response;
    }

    /**
     * The uid and token follow from the device id; the profile flags from the region and from
     * whether this device signed in before.
     */
    private static JsonObject visitorLogin(JsonObject request, String region) throws IOException {
        String did = string(request, "did");
        if (did == null) {
            return error(2, "no device id");
        }
        String uid = uidOf(did);
        boolean oldUser = knownDevices.putIfAbsent(did, uid) != null;
        boolean forbidden = inList("forbidden_regions", region);
        boolean limit = inList("limit_regions", region);
        String installer = string(request, "installer");
        JsonObject profile = new JsonObject();
        profile.addProperty("is_forbidden_region", forbidden);
        profile.addProperty("is_limit_region", limit);
        profile.addProperty("is_not_gp_install", installer != null && !installer.equals("com.android.vending"));
        profile.addProperty("is_old_user", oldUser);
        profile.addProperty("should_request_ads", !forbidden && !limit);
        JsonObject data = new JsonObject();
        data.addProperty("uid", uid);
        data.addProperty("token", tokenOf(did, uid));
        data.add("profile", profile);
        return ok(data);
    }

    /**
     * The chat's calls: suggested messages (data file), conversation records and the reply.
     * The chat reply, streamed as plain chunked text, word by word: built from the question, the
     * role and how many questions the conversation had before (no AI).
     */
    private static void chatStream(HttpExchange exchange, JsonObject request) throws IOException {
        String question = string(request, "question");
        String roleId = string(request, "roleId");
        String conversationId = string(request, "conversationId");
        if (question == null || roleId == null || conversationId == null) {
            send(exchange, 400, GSON.toJson(error(2, "question, roleId and conversationId are needed")));
            return;
        }
        int asked = questionCounts.merge(conversationId, 1, Integer::sum);
        String reply = roleId + " heard question " + asked + " of this conversation: \"" + question + "\" ("
                + question.trim().split("\\s+").length + " words).";
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            for (String word : reply.split("(?<= )")) {
                out.write(word.getBytes(StandardCharsets.UTF_8));
                out.flush();
                sleep(20);
            }
        }
    }

    /** Keeps the messages the app records for a conversation. */
    private static JsonObject conversationRecord(JsonObject request) {
        String conversationId = string(request, "conversationId");
        JsonElement messages = request.get("messages");
        if (conversationId == null || messages == null || !messages.isJsonArray()) {
            return error(2, "conversationId and messages are needed");
        }
        records.computeIfAbsent(conversationId, id -> new JsonArray()).addAll(messages.getAsJsonArray());
        return ok(GSON.toJsonTree(true));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** 0: allowed, 9: limited, 1: the region can't be told from the request (ask again). */
    private static int appStatus(JsonObject request, String region) throws IOException {
        if (isWhitelisted(string(request, "uid")) || isWhitelisted(string(request, "did"))) {
            return 0;
        }
        if (region == null) {
            return 1;
        }
        return inList("forbidden_regions", region) || inList("limit_regions", region) ? 9 : 0;
    }

    /** Only a signed-in user (uid with the token issued for this device) is whitelisted. */
    private static JsonObject addWhitelist(JsonObject request) {
        String did = string(request, "did");
        String uid = string(request, "uid");
        String token = string(request, "token");
        if (did == null || uid == null || !tokenOf(did, uid).equals(token)) {
            return error(1, "identify error");
        }
        whitelisted.add(uid);
        whitelisted.add(did);
        return ok(GSON.toJsonTree(true));
    }

    private static boolean isWhitelisted(String id) throws IOException {
        if (id == null) {
            return false;
        }
        return whitelisted.contains(id) || data("regions.json").getAsJsonArray("whitelist").contains(GSON.toJsonTree(id));
    }

    private static String uidOf(String did) {
        long value = 0;
        for (byte b : sha256("uid:" + did)) {
            value = (value * 31 + (b & 0xff)) % 1_000_000_000L;
        }
        return String.format(Locale.ROOT, "%09d", value);
    }

    private static String tokenOf(String did, String uid) {
        StringBuilder hex = new StringBuilder();
        for (byte b : sha256("token:" + did + ":" + uid)) {
            hex.append(String.format(Locale.ROOT, "%02x", b));
        }
        return hex.substring(0, 32);
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The region (ISO country) of the request: the X-Region header, else the country part of the
     * lang parameter ("US_en"). Null when neither gives one.
     */
    private static String region(HttpExchange exchange, JsonObject request) {
        String header = exchange.getRequestHeaders().getFirst("X-Region");
        if (header != null && !header.isEmpty()) {
            return header.toUpperCase(Locale.ROOT);
        }
        String lang = string(request, "lang");
        if (lang == null) {
            return null;
        }
        String country = lang.split("_")[0];
        return country.length() == 2 ? country.toUpperCase(Locale.ROOT) : null;
    }

    private static boolean inList(String list, String region) throws IOException {
        return region != null && data("regions.json").getAsJsonArray(list).contains(GSON.toJsonTree(region));
    }

    /** The region's entry of a {"default": …, "regions": {…}} file, else its default. */
    private static JsonElement byRegion(JsonObject file, String region) {
        JsonObject regions = file.getAsJsonObject("regions");
        return region != null && regions.has(region) ? regions.get(region) : file.get("default");
    }

    /** A parameter of the request's query (the ad server client sends a GET). */
    private static String query(HttpExchange exchange, String key) {
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(key + "=")) {
                return pair.substring(key.length() + 1);
            }
        }
        return null;
    }

    /**
     * The install's channel, from its referrer data: the referrer's cnl, else its utm_source,
     * else "organic".
     */
    private static JsonObject installChannel(JsonObject request) {
        String channel = "organic";
        for (String key : new String[]{"utm_source", "cnl"}) {
            for (String referrer : new String[]{string(request, "gp_referrer"), string(request, "ad_referrer")}) {
                for (String pair : referrer == null ? new String[0] : referrer.split("&")) {
                    if (pair.startsWith(key + "=") && pair.length() > key.length() + 1) {
                        channel = pair.substring(key.length() + 1);
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("cnl", channel);
        return data;
    }

    /** A purchase holds when it names its product and carries the store's purchase token. */
    private static JsonObject verifyPurchase(JsonObject request) {
        String product = string(request, "product_id");
        String token = string(request, "iap_token");
        if (product == null || token == null) {
            return error(400, "purchase without product or token");
        }
        JsonObject data = new JsonObject();
        data.addProperty("product_id", product);
        data.addProperty("order_id", string(request, "order_id"));
        data.addProperty("verified", true);
        return ok(data);
    }

    /** A non-empty string parameter of the request, else null ("empty" is the app's blank). */
    private static String string(JsonObject request, String key) {
        JsonElement value = request.get(key);
        if (value == null || !value.isJsonPrimitive()) {
            return null;
        }
        String text = value.getAsString();
        return text.isEmpty() || text.equals("empty") ? null : text;
    }

    private static JsonObject data(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonElement element = body.isEmpty() ? null : JsonParser.parseString(body);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = error(0, "ok");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
