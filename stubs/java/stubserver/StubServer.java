/*
 * Stand-in for the app's backend (not to be had here): a plain HTTP API server on 127.0.0.1 plus
 * the room websocket (RoomSocket). It keeps in memory what the app sends (users by phone with SMS
 * code or password, tokens, profile edits, follows, rooms opened, chat and gifts, balances, system
 * messages, fan-club IM groups) and answers from that state in the envelope the app's beans read: api_code 200 = ok, any other
 * api_code with api_msg = error. Paths are ApiUrls' paths; the app reaches this server only through
 * the -Dapp.api.base setting read by AppConfig. Joining or leaving a fan-club IM group is passed on
 * to the chat server, which is the OpenIM SDK stand-in's store when both run in one JVM.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.openim.android.sdk.manager.GroupManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StubServer {

    /** Profile keys the app's profile screens send to api/user/updateUser (tuijianren: the referrer's invitation code). */
    private static final List<String> PROFILE_KEYS = Arrays.asList("nickname", "summary", "gender", "birthday",
            "emotion", "hometown_province", "hometown_city", "job", "constellation", "chat_switch", "is_saved_info", "avatar",
            "tuijianren");

    private static StubServer instance;

    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private RoomSocket socket;
    private String baseUrl;
    private String wsUrl;
    /** The home screen's tabs (api/misc/getMenu), from the seed. */
    private final JsonArray menu = new JsonArray();
    /** The splash images' URLs (v1/ios_welcome); none is held unless a test's own call sets some. */
    private final List<String> splashImages = new ArrayList<>();
    /** The build on offer (app_update) when it is not the app's own version: version, version_must, url, notes; null = none. */
    private JsonObject release;

    // State: everything below is what the app sent, guarded by "this".
    final Map<String, JsonObject> users = new LinkedHashMap<>();        // id -> profile (+ phone, password)
    final Map<String, String> userIdByPhone = new HashMap<>();
    final Map<String, String> userIdByToken = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();                // phone -> last code sent
    final Map<String, String> captchas = new HashMap<>();                // phone -> image code shown
    final Map<String, Set<String>> follows = new HashMap<>();            // id -> followed ids
    final Map<String, JsonObject> rooms = new LinkedHashMap<>();         // roomnumber -> open room
    final Map<String, JsonObject> endedRooms = new HashMap<>();          // roomnumber -> last show, with its endtime
    final Map<String, JsonObject> gifts = new LinkedHashMap<>();         // gift id -> gift
    final Map<String, JsonObject> props = new LinkedHashMap<>();         // prop id -> shop item (mounts, frames, ...)
    final Map<String, Map<String, Long>> ownedProps = new HashMap<>();   // user id -> prop id -> units bought
    final Map<String, Map<String, Long>> propsUntil = new HashMap<>();   // user id -> prop id -> held until (seconds)
    final Map<String, Map<String, String>> wornProps = new HashMap<>();  // user id -> cate_type -> prop id worn
    final JsonArray rechargeOptions = new JsonArray();                   // diamond packages on sale
    final List<JsonObject> chat = new ArrayList<>();                     // chat lines and gifts sent
    final List<JsonObject> giftsSent = new ArrayList<>();                // every gift sent: from, to, cost, time (seconds)
    final Map<String, Set<String>> visited = new HashMap<>();            // id -> rooms entered
    final Map<String, JsonObject> livePreviews = new HashMap<>();       // id -> the anchor's live notice (notice, time_data)
    final Map<String, JsonObject> orders = new LinkedHashMap<>();        // recharge order id -> order (unpaid until paid)
    final Map<String, Set<String>> searches = new HashMap<>();           // id -> words searched
    final Map<String, JsonObject> posts = new LinkedHashMap<>();         // post id -> post (userid, content, city, created_at)
    final Map<String, Set<String>> postLikes = new HashMap<>();          // post id -> ids who liked it
    private int nextPostId = 1;
    final Map<String, JsonObject> pkInvites = new LinkedHashMap<>();    // invite id -> PK invite (from, to, status)
    private int nextInviteId = 1;
    final Map<String, JsonArray> voiceSeats = new HashMap<>();          // voice roomnumber -> its seats
    final Map<String, Set<String>> showViewers = new HashMap<>();        // showid -> users who entered the show
    final Map<String, Set<String>> showGivers = new HashMap<>();         // showid -> users who sent the show gifts
    final Map<String, List<JsonObject>> systemMessages = new HashMap<>(); // id -> system messages, oldest first
    final Map<String, JsonObject> imGroups = new LinkedHashMap<>();     // IM group id -> fan-club group (owner, members)
    private int nextUserId = 100001;
    private int nextShowId = 1;
    private int nextOrderId = 1;
    private int nextGroupId = 1;

    /** Config keys the app reads at start, from the seed. */
    private final JsonObject seedConfig = new JsonObject();
    /** The 7-day sign-in's prizes, one a day (TaskCenter7DaysBean prize_list: add_credit, add_exp), from the seed. */
    private final JsonArray signPrizes = new JsonArray();
    /** The rewards of each level (type "1" rich level, "2" anchor star level; level, prize list), from the seed. */
    private final JsonArray levelPrizes = new JsonArray();
    final Map<String, Set<String>> levelPrizesClaimed = new HashMap<>(); // user id -> "type/level" rewards taken
    /** The VIP plans on sale (id, title, label, price, sell_price in diamonds, days), from the seed. */
    private final JsonArray vipPlans = new JsonArray();
    /** The earnings-to-diamonds offers (point: earnings given, diamond: diamonds got), from the seed. */
    private final JsonArray exchangeOffers = new JsonArray();
    final Map<String, List<JsonObject>> exchanges = new HashMap<>();   // user id -> exchanges made, latest first
    /** The noble ranks on sale (id, level, giftname, shouyue: first 30 days in yuan, xufei: renewal, fanli: diamonds back), from the seed. */
    private final JsonArray nobles = new JsonArray();
    /** The authentication kinds the centre lists (key, title, label), from the seed. */
    private final JsonArray authenticationKinds = new JsonArray();

    StubServer() {
        // Seed: stubserver/seed.json on the class path (test resources): config keys, the gift catalogue,
        // a few users, anchors among them with their rooms open.
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) {
            return;
        }
        JsonObject seed;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (seed.has("level_prizes")) {
            levelPrizes.addAll(seed.getAsJsonArray("level_prizes"));
        }
        if (seed.has("vip_plans")) {
            vipPlans.addAll(seed.getAsJsonArray("vip_plans"));
        }
        if (seed.has("exchange")) {
            exchangeOffers.addAll(seed.getAsJsonArray("exchange"));
        }
        if (seed.has("nobles")) {
            nobles.addAll(seed.getAsJsonArray("nobles"));
        }
        if (seed.has("authentication")) {
            authenticationKinds.addAll(seed.getAsJsonArray("authentication"));
        }
        if (seed.has("props")) {
            for (JsonElement prop : seed.getAsJsonArray("props")) {
                props.put(stringOf(prop.getAsJsonObject(), "id"), prop.getAsJsonObject());
            }
        }
        if (seed.has("sign_prizes")) {
            signPrizes.addAll(seed.getAsJsonArray("sign_prizes"));
        }
        if (seed.has("menu")) {
            menu.addAll(seed.getAsJsonArray("menu"));
        }
        for (Map.Entry<String, JsonElement> key : seed.getAsJsonObject("config").entrySet()) {
            seedConfig.add(key.getKey(), key.getValue());
        }
        for (JsonElement gift : seed.getAsJsonArray("gifts")) {
            gifts.put(stringOf(gift.getAsJsonObject(), "id"), gift.getAsJsonObject());
        }
        if (seed.has("recharge")) {
            rechargeOptions.addAll(seed.getAsJsonArray("recharge"));
        }
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject seeded = element.getAsJsonObject();
            String id = createUser(stringOf(seeded, "phone"), stringOf(seeded, "password"));
            for (String key : new String[]{"nickname", "gender", "balance", "sf_type1", "sf_type2", "sf_type3", "live_face_auth", "password_room_auth"}) {
                if (seeded.has(key)) {
                    users.get(id).addProperty(key, stringOf(seeded, key));
                }
            }
            if (seeded.has("im_groups")) {
                for (JsonElement name : seeded.getAsJsonArray("im_groups")) {
                    createImGroup(id, name.getAsString());
                }
            }
            if (seeded.has("live")) {
                Map<String, String> params = new HashMap<>();
                for (Map.Entry<String, JsonElement> key : seeded.getAsJsonObject("live").entrySet()) {
                    params.put(key.getKey(), key.getValue().getAsString());
                }
                openRoom(id, params);
            }
        }
    }

    /** Starts the server once (HTTP and room socket on free ports of 127.0.0.1) and returns the API base URL. */
    public static synchronized String start() throws IOException {
        // The test build reserves two free ports and points the app at them (pom: stub.http.port, stub.ws.port).
        return start(Integer.getInteger("stub.http.port", 0), Integer.getInteger("stub.ws.port", 0));
    }

    public static synchronized String start(int httpPort, int socketPort) throws IOException {
        if (instance == null) {
            StubServer server = new StubServer();
            server.open(httpPort, socketPort);
            instance = server;
        }
        return instance.baseUrl;
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            try {
                instance.socket.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            instance = null;
        }
    }

    /** The room websocket URL, also handed to the app as config chat_ws_server. */
    public static synchronized String socketUrl() {
        return instance == null ? null : instance.wsUrl;
    }

    /** The last SMS code "sent" to a phone (this stand-in's SMS gateway; also printed on stdout). */
    public static synchronized String smsCode(String phone) {
        synchronized (instance) {
            return instance.smsCodes.get(phone);
        }
    }

    /** The image code last shown for a phone (what a person reads off the captcha picture). */
    public static synchronized String captcha(String phone) {
        synchronized (instance) {
            return instance.captchas.get(phone);
        }
    }

    /** Test-only: the splash images the start shows (none: the start goes straight on). */
    public static synchronized void splashImages(String... urls) {
        synchronized (instance) {
            instance.splashImages.clear();
            instance.splashImages.addAll(Arrays.asList(urls));
        }
    }

    /**
     * Test-only: puts another build on offer (forced when must), or none with a null version. No
     * build is published here, so only a test's own call offers one.
     */
    public static synchronized void release(String version, boolean must, String url, String... notes) {
        synchronized (instance) {
            JsonObject release = null;
            if (version != null) {
                release = new JsonObject();
                release.addProperty("version", version);
                release.addProperty("version_must", must ? "1" : "0");
                release.addProperty("url", url);
                JsonArray list = new JsonArray();
                for (String note : notes) {
                    list.add(note);
                }
                release.add("app_update_content_list", list);
            }
            instance.release = release;
        }
    }

    /**
     * Test-only top-up: recharge goes through the billing stand-in, which answers unpaid, so only a
     * test's own call may add balance.
     */
    public static synchronized void credit(String userId, long amount) {
        synchronized (instance) {
            JsonObject user = instance.users.get(userId);
            user.addProperty("balance", String.valueOf(longOf(user, "balance") + amount));
        }
    }

    /** The recharge orders placed by a user, oldest first (what the billing side has been asked for). */
    public static synchronized List<JsonObject> ordersOf(String userId) {
        synchronized (instance) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : instance.orders.values()) {
                if (userId.equals(stringOf(order, "userid"))) {
                    list.add(order.deepCopy());
                }
            }
            return list;
        }
    }

    private void open(int httpPort, int socketPort) throws IOException {
        socket = new RoomSocket(this, new InetSocketAddress("127.0.0.1", socketPort));
        socket.startAndWait();
        wsUrl = "ws://127.0.0.1:" + socket.getPort() + "/";
        for (JsonObject room : rooms.values()) {
            room.addProperty("chat_ws_server", wsUrl); // the seeded rooms
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws Exception {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Stand-in backend: " + base + "  room socket: " + socketUrl());
        System.out.println("Point the app at it with -Dapp.api.base=" + base + " -Dapp.chat.socket=" + socketUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        int status = 200;
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            Map<String, String> params = new HashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            parseForm(rawQuery, params);
            String body = readBody(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.contains("json") && body.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                parseForm(body, params);
            }
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            if (token == null || token.isEmpty()) {
                token = params.get("token");
            }
            // ApiUrls joins base and path verbatim, so "//" and a "?" inside the path occur.
            String path = rawPath.replaceAll("/+", "/").replaceAll("^/|/$", "");
            String action = params.get("action");
            if ("api/misc/captcha".equals(path)) {
                byte[] image;
                synchronized (this) {
                    String code = captchas.get(params.get("mobile"));
                    image = code == null ? null : Captcha.png(code);
                }
                if (image != null) {
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    exchange.sendResponseHeaders(200, image.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(image);
                    }
                    return;
                }
            }
            if ("apis/avatar.php".equals(path)) {
                // A user's avatar: the picture the profile keeps, else none (404).
                String avatar;
                synchronized (this) {
                    JsonObject user = users.get(params.get("uid"));
                    avatar = user == null ? "" : stringOf(user, "avatar");
                }
                if (!avatar.isEmpty()) {
                    exchange.getResponseHeaders().set("Location", avatar);
                    exchange.sendResponseHeaders(302, -1);
                    exchange.close();
                    return;
                }
            }
            synchronized (this) {
                reply = route(path, action == null ? "" : action, params, token);
            }
            if (reply == null) {
                status = 404;
                reply = error(404, "unknown path: " + path + (action == null ? "" : "?action=" + action));
            }
        } catch (NotSignedIn e) {
            reply = error(401, "please log in");
        } catch (RuntimeException e) {
            status = 500;
            reply = error(500, "stand-in backend error: " + e);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        // The app's Retrofit client (its HeaderInterceptor sends "platform" as a header; OkGo sends it as a
        // parameter) decrypts the user-info and room-info replies: they go out encrypted when a key is set.
        String query = exchange.getRequestURI().getRawQuery();
        if (exchange.getRequestHeaders().containsKey("platform")
                && (exchange.getRequestURI().getRawPath().endsWith("v1/users") || query != null && query.contains("action=get_room_info"))) {
            bytes = encrypted(bytes);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The reply in the encrypted form the client opens: AES/CBC/PKCS5 under the settings app.aes.key and
     * app.aes.iv (the ones the app's com.wkq.live.MainActivity reads), then Base64; unchanged while they are unset.
     */
    private static byte[] encrypted(byte[] plain) {
        String key = System.getProperty("app.aes.key", "");
        String iv = System.getProperty("app.aes.iv", "");
        if (key.isEmpty() || iv.isEmpty()) {
            return plain;
        }
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return java.util.Base64.getEncoder().encode(cipher.doFinal(plain));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers one request from the state, or null for a path this backend does not know. */
    JsonObject route(String path, String action, Map<String, String> params, String token) {
        String[] parts = path.split("/");
        String last = parts[parts.length - 1];
        if (path.endsWith(".php")) {
            return routePhp(last, action, params, token);
        }
        switch (path) {
            case "v1/config":
                return config();
            case "api/misc/giftAlertConfig":
                return ok(new JsonArray());
            case "v1/ios_welcome":
                return splashImages();
            case "api/misc/captchacheck":
                return newCaptcha(params.get("mobile"));
            case "v1/users/code":
                return sendSmsCode(params.get("mobile"), params.get("captcha_code"));
            case "v2/sms/login":
                return smsLogin(params.get("mobileno"), params.get("sms_code"));
            case "v1/users/login":
                return passwordLogin(params.get("username"), params.get("password"));
            case "v1/users/oauth":
                return register(params);
            case "v1/users/reset-pwd":
                return resetPassword(params.get("mobile"), params.get("code"), params.get("password"));
            case "v1/users":
                return userInfo(token, null);
            case "v2/users/logout":
                userIdByToken.remove(token);
                return message("logged out");
            case "api/user/updateUser":
            case "v1/users/save":
                return updateProfile(token, params);
            case "v1/chargelist":
                return rechargeList(token);
            case "v1/charge/zfb/android":
                return placeRechargeOrder(token, params.get("amount"), params.get("paytype"), params.get("bb_id"));
            case "v1/submit":
                return nobleList(token);
            case "api/noble/price":
                return noblePrice(token, params.get("id"), params.get("bb_id"), params.get("roomnumber"));
            case "api/user/getExchangeList":
                return exchangeOffers(token, params.get("type"));
            case "v1/exchange":
                return exchange(token, params.get("amount"), params.get("moneyfrom"));
            case "v1/exchange/list":
                return exchangeRecords(token, params.get("page"), params.get("num"));
            case "v1/my/shows":
                return starTeam(token, params.get("page"), params.get("num"));
            case "v1/xingtan/yongjin":
                // A scout's commission comes from the team's paid recharges and withdrawals: the payment
                // stand-in never pays and no withdrawal is made here, so none is held.
                signedIn(token);
                return ok(new JsonArray());
            case "v1/withdraw/list":
                // Withdrawing pays out real money, which is not rebuilt here: the caller has made none.
                signedIn(token);
                return ok(new JsonArray());
            case "api/user/account":
                return userInfo(token, null);
            case "api/user/getVipInfo":
                return vipInfo(token);
            case "api/user/buyVip":
                return buyVip(token, params.get("id"), params.get("to_usernumber"));
            case "v2/yindex/grade_prize":
                return levelPrizeList(token, params.get("type"));
            case "v2/yindex/grade_prize_open":
                return claimLevelPrize(token, params.get("type"), params.get("level"));
            case "api/misc/getZegoToken":
                return mediaToken(token);
            case "v2/yindex/endshow_data":
                return showRecord(token, params.get("showid"));
            case "api/live/roomUserNum":
                return roomUserNumber(params.get("roomnumber"));
            case "v2/yindex/user_rank":
                return anchorRank(token, params.get("userid"));
            case "api/live/timerInfo":
                // No auto-send timer settings are held here: an empty answer, which the room skips.
                return ok(JsonNull.INSTANCE);
            case "api/misc/getActivity":
                // No room activities are held here: an empty list.
                return ok(new JsonArray());
            case "api/im/getChatToken":
            case "v2/yindex/openfire_token":
                return chatToken(token);
            case "v1/gift/list":
                return giftList();
            case "v1/gift/cate":
                return giftCategories();
            case "v1/user/backpack/list":
                // No backpack gifts are held here: the caller's backpack is empty.
                signedIn(token);
                return ok(new JsonArray());
            case "api/show/bottomMenu":
                // No room tools menu is held here: an empty list.
                return ok(new JsonArray());
            case "api/live/getBannerConfig":
            case "api/live/getBannerInitData": {
                // No room banners are held here: none, at version 0.
                JsonObject banners = new JsonObject();
                banners.add("data", new JsonArray());
                banners.addProperty("last_version", "0");
                return ok(banners);
            }
            case "v1/horse/list":
                // No mount catalogue is held here: an empty list.
                return ok(new JsonArray());
            case "api/misc/getMenu":
                return ok(menu.deepCopy());
            case "v1/follows":
            case "v2/follows":
                return relationList(token, params.get("userid"), "following", true);
            case "v1/fans":
                return relationList(token, params.get("userid"), "follower", true);
            case "api/user/followList":
                return relationList(token, params.get("userid"), params.get("type"), false);
            case "api/user/getFollowAnchor":
                return followedNotLive(token);
            case "v2/yindex/sign":
                return signInfo(token);
            case "v2/yindex/task":
                if ("sign".equals(params.get("type"))) {
                    return signToday(token);
                }
                break;
            case "v1/post":
                return publishPost(token, params.get("content"), params.get("city"));
            case "v2/yindex/get_msg_list":
                return messageRows(token);
            case "v2/yindex/get_system_msg":
                return systemMessageList(token, params.get("page"), params.get("num"));
            case "api/im/getUserLoveGroup":
                return imGroupsOf(token, params.get("userid"));
            case "api/im/joinGroup":
                return joinImGroup(token, params.get("group_id"), true);
            case "api/im/quitGroup":
                return joinImGroup(token, params.get("group_id"), false);
            case "v1/search":
                return searchUsers(token, params.get("condition"), params.get("page"), params.get("num"));
            default:
                break;
        }
        if (parts.length >= 3 && (path.startsWith("v1/follow/") || path.startsWith("v2/follow/"))) {
            return follow(token, last, true);
        }
        if (parts.length >= 3 && (path.startsWith("v1/unfollow/") || path.startsWith("v2/unfollow/"))) {
            return follow(token, last, false);
        }
        if (parts.length == 4 && path.startsWith("v1/post/list/")) {
            return postList(token, last, params.get("page"), params.get("num"), "1".equals(params.get("is_follow")));
        }
        if (parts.length == 4 && (path.startsWith("v1/post/star/") || path.startsWith("v1/post/unstar/"))) {
            return likePost(token, last, path.startsWith("v1/post/star/"));
        }
        if (path.startsWith("v1/users/detail/") || path.startsWith("v1/v1/users/detail/")) {
            return userInfo(token, last);
        }
        return null;
    }

    private JsonObject routePhp(String file, String action, Map<String, String> params, String token) {
        switch (action) {
            case "app_update":
                return appUpdate(params.get("version"));
            case "prop_config": {
                JsonObject data = new JsonObject();
                for (String key : new String[]{"horse", "gift", "head", "title"}) {
                    data.add(key, new JsonArray());
                }
                return ok(data);
            }
            case "resource_config":
                return ok(new JsonObject());
            case "grade_list":
                return ok(new JsonArray());
            case "prop_index":
                return propList(params.get("type"), params.get("buy_type"));
            case "buy_prop":
                return buyProp(token, params);
            case "user_prop":
                return myProps(token, params.get("type"));
            case "active_prop":
                return wearProp(token, params.get("type"), params.get("rid"));
            case "check_applysign":
                return authenticationStatus(token);
            case "applysign_info":
                return authenticationCentre(token);
            case "config":
                if ("voice.php".equals(file)) {
                    return voiceRoomConfig(token);
                }
                break;
            case "startshow":
                return startShow(token, params);
            case "set_shows_pre":
                return saveLivePreview(token, params.get("notice"), params.get("set_data"));
            case "get_user_shows_pre":
            case "del_shows_pre":
                return livePreview(token, "del_shows_pre".equals(action));
            case "start":
                if ("pk.php".equals(file)) {
                    return invitePk(token, params.get("pk_type"), params.get("invite_userid"));
                }
                break;
            case "agree":
            case "refuse":
                if ("pk.php".equals(file)) {
                    return answerPk(token, params.get("invite_id"), "agree".equals(action));
                }
                break;
            case "apply":
                if ("voice.php".equals(file)) {
                    return takeSeat(token, params.get("roomnumber"), params.get("id"));
                }
                break;
            case "down":
                if ("voice.php".equals(file)) {
                    return leaveSeat(token, params.get("roomnumber"), params.get("userid"));
                }
                break;
            case "endshow":
                return endShow(token);
            case "get_room_info":
                return roomInfo(token, params.get("roomnumber"));
            case "rank":
                if ("other.php".equals(file)) {
                    return giftRank(token, params);
                }
                break;
            case "view_live_history":
                return watchHistory(token, params.get("page"));
            case "view_live_history_del":
                return forgetWatched(token, params.get("id"));
            case "show_list":
                return showList(token, params.get("type"), params.get("page"));
            case "recharge_list":
                return rechargeList(token);
            case "buddles_list":
            case "menu":
            case "adbanner":
                // No chat-bubble, tab or banner catalogue is held here: an empty list.
                return ok(new JsonArray());
            default:
                break;
        }
        if ("search.php".equals(file) && ("record".equals(action) || "clear".equals(action))) {
            return searchRecords(token, action, params.get("type"));
        }
        if ("login_new.php".equals(file)) {
            // One-key login needs the carrier's check, which can't be had here.
            return error(403, "one-key login is not available, please log in with an SMS code or password");
        }
        // userInfoUrl callers append the user id right after "action=user_info".
        if (action.startsWith("user_info")) {
            String id = action.substring("user_info".length()).replace("?", "");
            return userInfo(token, id.isEmpty() ? params.get("uid") : id);
        }
        return null;
    }

    // ---------------------------------------------------------------- start

    private JsonObject config() {
        JsonObject config = new JsonObject();
        for (Map.Entry<String, JsonElement> key : seedConfig.entrySet()) {
            config.add(key.getKey(), key.getValue().deepCopy());
        }
        config.addProperty("chat_ws_server", wsUrl);
        config.add("msg_notice_key", new JsonObject());
        JsonObject reply = message("");
        reply.addProperty("action", "config");
        reply.add("config", config);
        reply.add("data", new JsonArray());
        return reply;
    }

    private JsonObject splashImages() {
        if (splashImages.isEmpty()) {
            // No splash image is stored: the app then goes on to the next page.
            return error(404, "no splash image");
        }
        JsonArray urls = new JsonArray();
        for (String url : splashImages) {
            urls.add(url);
        }
        return ok(urls);
    }

    private JsonObject appUpdate(String version) {
        if (release != null && !stringOf(release, "version").equals(version)) {
            JsonObject reply = message("a new version is available");
            for (Map.Entry<String, JsonElement> key : release.entrySet()) {
                reply.add(key.getKey(), key.getValue().deepCopy());
            }
            reply.addProperty("code", "200");
            reply.addProperty("platform", "android");
            return reply;
        }
        // No newer build is on offer: no download url, so the app goes on without the dialog.
        JsonObject reply = message("already the latest version");
        reply.addProperty("code", "200");
        reply.addProperty("version", version == null ? "" : version);
        reply.addProperty("version_must", "0");
        reply.addProperty("url", "");
        reply.addProperty("platform", "android");
        return reply;
    }

    // ---------------------------------------------------------------- login

    /** IdentifyCodeBean: code_url of a picture of a new 4-digit image code for the phone. */
    private JsonObject newCaptcha(String phone) {
        if (isEmpty(phone)) {
            return error(400, "please enter the phone number");
        }
        captchas.put(phone, String.format("%04d", random.nextInt(10000)));
        JsonObject data = new JsonObject();
        try {
            data.addProperty("code_url", baseUrl + "api/misc/captcha?mobile=" + java.net.URLEncoder.encode(phone, "UTF-8")
                    + "&t=" + System.currentTimeMillis());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return ok(data);
    }

    /** Sends an SMS code once the image code shown for the phone is typed back. */
    private JsonObject sendSmsCode(String phone, String captcha) {
        if (isEmpty(phone)) {
            return error(400, "please enter the phone number");
        }
        if (isEmpty(captcha) || !captcha.equals(captchas.get(phone))) {
            return error(400, "wrong image code");
        }
        captchas.remove(phone);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stand-in SMS] code for " + phone + ": " + code);
        return message("verification code sent");
    }

    /** Checks and uses up the code last sent to the phone. */
    private boolean takeSmsCode(String phone, String code) {
        if (isEmpty(phone) || isEmpty(code) || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    private JsonObject smsLogin(String phone, String code) {
        if (!takeSmsCode(phone, code)) {
            return error(401, "wrong verification code");
        }
        String id = userIdByPhone.get(phone);
        if (id == null) {
            id = createUser(phone, null);
        }
        return loginReply(id);
    }

    private JsonObject passwordLogin(String account, String password) {
        String id = userIdByPhone.containsKey(account) ? userIdByPhone.get(account) : account;
        JsonObject user = id == null ? null : users.get(id);
        if (user == null || isEmpty(password) || !password.equals(stringOf(user, "password"))) {
            return error(401, "wrong account or password");
        }
        return loginReply(id);
    }

    private JsonObject register(Map<String, String> params) {
        String phone = params.get("external_uid");
        if (!"1".equals(params.get("type"))) {
            return error(400, "unsupported login type");
        }
        if (isEmpty(params.get("password"))) {
            return error(400, "please enter a password");
        }
        if (userIdByPhone.containsKey(phone)) {
            return error(409, "this phone number is already registered");
        }
        if (!takeSmsCode(phone, params.get("token"))) {
            return error(401, "wrong verification code");
        }
        return loginReply(createUser(phone, params.get("password")));
    }

    private JsonObject resetPassword(String phone, String code, String password) {
        String id = userIdByPhone.get(phone);
        if (id == null) {
            return error(404, "this phone number is not registered");
        }
        if (!takeSmsCode(phone, code)) {
            return error(401, "wrong verification code");
        }
        if (isEmpty(password)) {
            return error(400, "please enter a password");
        }
        users.get(id).addProperty("password", password);
        return message("password changed");
    }

    private String createUser(String phone, String password) {
        String id = String.valueOf(nextUserId++);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("usernumber", id);
        user.addProperty("haoma", id);
        user.addProperty("unique_id", id); // the number shown as the user's own (profile, noble recipient)
        user.addProperty("islianghao", "0"); // the plain number given at sign-up (no pretty numbers are held here)
        user.addProperty("nickname", phone);
        user.addProperty("avatar", "");
        user.addProperty("gender", "0");
        user.addProperty("balance", "0");
        user.addProperty("ticket", "0");
        user.addProperty("credit", "0");
        user.addProperty("sum_views_count", "0");
        user.addProperty("add_views_count", "0");
        user.addProperty("total_ticket", "0");
        user.addProperty("exp", "0");
        user.addProperty("richlevel", "0");
        user.addProperty("starlevel", "0");
        user.addProperty("rank_id", "0"); // emoji and chat ranks: a new user's is the lowest
        user.addProperty("viplevel", "0");
        user.addProperty("guizhu", "0");
        user.addProperty("user_head_id", "0"); // no avatar frame worn
        user.addProperty("room_share_name", ""); // no share texts of the user's own: the app's default text
        user.addProperty("room_share_des", "");
        user.addProperty("reg_time", String.valueOf(System.currentTimeMillis() / 1000));
        user.addProperty("phone", phone);
        if (password != null) {
            user.addProperty("password", password);
        }
        users.put(id, user);
        userIdByPhone.put(phone, id);
        return id;
    }

    /** LoginResponse: api_code, api_msg, token, openfire_user, openfire_token, user. */
    private JsonObject loginReply(String id) {
        String token = newToken();
        userIdByToken.put(token, id);
        JsonObject reply = message("login successful");
        reply.addProperty("token", token);
        reply.addProperty("openfire_user", id);
        reply.addProperty("openfire_token", token);
        reply.add("user", publicProfile(id, null));
        return reply;
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }

    // ---------------------------------------------------------------- users

    /** The caller's user id for a token, or null when the token is missing or unknown. */
    String userOf(String token) {
        return token == null ? null : userIdByToken.get(token);
    }

    /** The caller's user id; a missing or unknown token is answered 401 "please log in". */
    private String signedIn(String token) {
        String me = userOf(token);
        if (me == null) {
            throw new NotSignedIn();
        }
        return me;
    }

    /** Thrown by signedIn: handle answers it with 401. */
    private static final class NotSignedIn extends RuntimeException {
    }

    /** A list's page number as sent (pages from 0), 0 when missing or not a number. */
    private static int pageNumber(String page) {
        return page != null && page.matches("\\d+") ? Integer.parseInt(page) : 0;
    }

    /** Profile fields as the User/UserInfo/PersonalHomeBean beans read them (no phone or password). */
    JsonObject publicProfile(String id, String viewerId) {
        JsonObject profile = users.get(id).deepCopy();
        profile.addProperty("is_bind_mobile", isEmpty(stringOf(profile, "phone")) ? "0" : "1");
        profile.remove("phone");
        profile.remove("password");
        profile.addProperty("fans_num", String.valueOf(fansOf(id)));
        Set<String> following = follows.get(id);
        profile.addProperty("follow_num", String.valueOf(following == null ? 0 : following.size()));
        profile.addProperty("is_live", rooms.containsKey(id) ? "1" : "0");
        profile.addProperty("today_issign", today().equals(stringOf(profile, "sign_date")) ? "1" : "0");
        if (rooms.containsKey(id)) {
            profile.add("room", rooms.get(id).deepCopy());
        }
        if (viewerId != null && !viewerId.equals(id)) {
            profile.remove("balance"); // only the owner sees the balance
        }
        if (viewerId != null) {
            Set<String> viewerFollows = follows.get(viewerId);
            profile.addProperty("is_follow", viewerFollows != null && viewerFollows.contains(id) ? "1" : "0");
        }
        return profile;
    }

    private int fansOf(String id) {
        int fans = 0;
        for (Set<String> following : follows.values()) {
            if (following.contains(id)) {
                fans++;
            }
        }
        return fans;
    }

    /** User info: the profile fields sit at the top level beside api_code, as the app parses them. */
    private JsonObject userInfo(String token, String id) {
        String me = signedIn(token);
        String target = isEmpty(id) ? me : id;
        if (!users.containsKey(target)) {
            return error(404, "user not found");
        }
        JsonObject reply = publicProfile(target, me);
        reply.addProperty("api_code", 200);
        reply.addProperty("api_msg", "");
        return reply;
    }

    private JsonObject updateProfile(String token, Map<String, String> params) {
        String me = signedIn(token);
        if (params.containsKey("nickname") && isEmpty(params.get("nickname"))) {
            return error(400, "nickname must not be empty");
        }
        JsonObject user = users.get(me);
        for (String key : PROFILE_KEYS) {
            if (params.containsKey(key)) {
                user.addProperty(key, params.get(key));
            }
        }
        return message("saved");
    }

    // ---------------------------------------------------------------- wallet and authentication

    /**
     * Alipay order for one of the amounts on offer: the order is kept unpaid and its order string
     * goes back for the payment SDK. The billing stand-in answers unpaid, so no diamonds are added.
     */
    private JsonObject placeRechargeOrder(String token, String amount, String paytype, String recipient) {
        String me = signedIn(token);
        JsonObject offered = null;
        for (JsonElement element : rechargeOptions) {
            if (stringOf(element.getAsJsonObject(), "money").equals(amount)) {
                offered = element.getAsJsonObject();
            }
        }
        JsonObject noble = noble(paytype); // a noble rank bought with money: paytype is its id, bb_id whom it is for
        String owner = users.containsKey(recipient) ? recipient : me;
        if (noble != null && !noblePriceFor(noble, owner).equals(amount)) {
            return error(400, "the price of this noble rank has changed");
        }
        if (offered == null && noble == null) {
            return error(400, "this amount is not on offer");
        }
        String id = "R" + (nextOrderId++);
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("userid", me);
        order.addProperty("money", amount);
        if (noble != null) {
            order.addProperty("noble", stringOf(noble, "id"));
            order.addProperty("to", owner);
        } else {
            order.addProperty("add_balance", stringOf(offered, "add_balance"));
        }
        order.addProperty("paid", false);
        orders.put(id, order);
        JsonObject reply = message("");
        reply.addProperty("order_str", "app_id=stand-in&biz_content={\"out_trade_no\":\"" + id
                + "\",\"total_amount\":\"" + amount + "\"}&sign_type=RSA2&sign=none");
        return reply;
    }

    /** The earnings account an exchange draws on: live earnings ("point") are the gift tickets received; no other kind is held. */
    private static String earningsOf(String type) {
        return "point".equals(type) || "old_point".equals(type) ? "ticket" : null;
    }

    /** ExchangeListBean: the caller's earnings of the kind and the offers. */
    private JsonObject exchangeOffers(String token, String type) {
        String me = signedIn(token);
        String account = earningsOf(type);
        JsonObject data = new JsonObject();
        data.addProperty("balance", account == null ? "0" : String.valueOf(longOf(users.get(me), account)));
        data.add("list", exchangeOffers.deepCopy());
        return ok(data);
    }

    /** Exchanges one offer's earnings (amount) for its diamonds; refused when the earnings are short. */
    private JsonObject exchange(String token, String amount, String from) {
        String me = signedIn(token);
        JsonObject offer = null;
        for (JsonElement element : exchangeOffers) {
            if (stringOf(element.getAsJsonObject(), "point").equals(amount)) {
                offer = element.getAsJsonObject();
            }
        }
        String account = earningsOf(from);
        if (offer == null || account == null) {
            return error(400, "this exchange is not on offer");
        }
        JsonObject user = users.get(me);
        long earnings = longOf(user, account) - longOf(offer, "point");
        if (earnings < 0) {
            return error(400, "not enough earnings");
        }
        user.addProperty(account, String.valueOf(earnings));
        user.addProperty("balance", String.valueOf(longOf(user, "balance") + longOf(offer, "diamond")));
        JsonObject record = new JsonObject();
        record.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        record.addProperty("exchange_amount", stringOf(offer, "point"));
        record.addProperty("receive_amount", stringOf(offer, "diamond"));
        exchanges.computeIfAbsent(me, k -> new ArrayList<>()).add(0, record);
        JsonObject reply = message("exchanged");
        reply.addProperty("balance", String.valueOf(earnings));
        return reply;
    }

    /** RecordLiveExchangeBean: the caller's exchanges, latest first, a page at a time. */
    private JsonObject exchangeRecords(String token, String page, String num) {
        String me = signedIn(token);
        List<JsonObject> made = exchanges.getOrDefault(me, new ArrayList<>());
        int size = num != null && num.matches("\\d+") ? Integer.parseInt(num) : 20;
        JsonArray list = new JsonArray();
        made.subList(Math.min(made.size(), pageNumber(page) * size), Math.min(made.size(), (pageNumber(page) + 1) * size))
                .forEach(record -> list.add(record.deepCopy()));
        return ok(list);
    }

    private JsonObject noble(String id) {
        for (JsonElement element : nobles) {
            if (stringOf(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A holder of the rank pays the renewal price (xufei), anyone else the first one (shouyue). */
    private String noblePriceFor(JsonObject noble, String owner) {
        return stringOf(noble, stringOf(noble, "level").equals(stringOf(users.get(owner), "guizhu")) ? "xufei" : "shouyue");
    }

    /** NoblePrivilegeResponse: the ranks on sale, highest first; isusing "1" on the caller's own rank. */
    private JsonObject nobleList(String token) {
        String me = signedIn(token);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : nobles) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("isusing", stringOf(item, "level").equals(stringOf(users.get(me), "guizhu")) ? "1" : "0");
            list.add(item);
        }
        list.sort((a, b) -> Long.compare(longOf(b, "level"), longOf(a, "level")));
        JsonArray ranks = new JsonArray();
        list.forEach(ranks::add);
        JsonObject data = new JsonObject();
        data.add("list", ranks);
        data.addProperty("god_discount", "");
        return ok(data);
    }

    /**
     * GuizuRechargeDetail: what buying a rank for the recipient (bb_id, else the caller) costs and until when it
     * holds (30 days on from now or from the rank's end when renewed); in a room its anchor benefits.
     */
    private JsonObject noblePrice(String token, String id, String recipient, String roomnumber) {
        String me = signedIn(token);
        JsonObject noble = noble(id);
        if (noble == null) {
            return error(404, "noble rank not found");
        }
        String owner = users.containsKey(recipient) ? recipient : me;
        boolean renewal = stringOf(noble, "level").equals(stringOf(users.get(owner), "guizhu"));
        long now = System.currentTimeMillis() / 1000;
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("name", stringOf(noble, "giftname"));
        data.addProperty("level", longOf(noble, "level"));
        data.addProperty("price", stringOf(noble, "shouyue"));
        data.addProperty("reduce_price", noblePriceFor(noble, owner));
        data.addProperty("renewal", renewal ? "1" : "0");
        data.addProperty("end_time", (renewal ? Math.max(now, longOf(users.get(owner), "guizhu_end")) : now) + 30L * 24 * 3600);
        data.addProperty("benefited", rooms.containsKey(roomnumber) ? stringOf(rooms.get(roomnumber), "nickname") : "");
        data.addProperty("return", stringOf(noble, "fanli"));
        return ok(data);
    }

    /**
     * RecordStarMyGroupBean: the star scout's team, the users who entered the caller's user number as their
     * referrer's invitation code (tuijianren), by sign-up, with the shows each has opened (qixia_shows).
     */
    private JsonObject starTeam(String token, String page, String num) {
        String me = signedIn(token);
        int size = num != null && num.matches("\\d+") ? Integer.parseInt(num) : 20;
        List<JsonObject> team = new ArrayList<>();
        for (JsonObject user : users.values()) {
            if (stringOf(users.get(me), "usernumber").equals(stringOf(user, "tuijianren"))) {
                team.add(user);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject user : team.subList(Math.min(team.size(), pageNumber(page) * size), Math.min(team.size(), (pageNumber(page) + 1) * size))) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"nickname", "usernumber"}) {
                item.addProperty(key, stringOf(user, key));
            }
            item.addProperty("userid", stringOf(user, "id"));
            item.addProperty("regtime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(longOf(user, "reg_time") * 1000)));
            item.addProperty("qixia_shows", String.valueOf(longOf(user, "shows")));
            list.add(item);
        }
        return ok(list);
    }

    /** PropStoreMatterBean: the shop's items of one kind; buy_type "1" keeps those sold for diamonds, "2" for points. */
    private JsonObject propList(String type, String buyType) {
        JsonArray list = new JsonArray();
        for (JsonObject prop : props.values()) {
            if (!stringOf(prop, "type").equals(type)
                    || "1".equals(buyType) && longOf(prop, "price") <= 0
                    || "2".equals(buyType) && longOf(prop, "credit") <= 0) {
                continue;
            }
            list.add(prop.deepCopy());
        }
        return ok(list);
    }

    /**
     * Buys a shop item for the caller (or, with buy_usernumber, for that user): buy_month units at
     * the item's price in diamonds (buy_type "1") or points (buy_type "2"). Too little balance is
     * refused with 501, which the shop answers by opening recharge.
     */
    private JsonObject buyProp(String token, Map<String, String> params) {
        String me = signedIn(token);
        JsonObject prop = props.get(params.get("type_id"));
        if (prop == null) {
            return error(404, "item not found");
        }
        long units;
        try {
            units = Long.parseLong(params.get("buy_month"));
        } catch (NumberFormatException e) {
            units = 0;
        }
        if (units <= 0) {
            return error(400, "please choose how many to buy");
        }
        String owner = isEmpty(params.get("buy_usernumber")) ? me : params.get("buy_usernumber");
        if (!users.containsKey(owner)) {
            return error(404, "user not found");
        }
        String account = "2".equals(params.get("buy_type")) ? "credit" : "balance";
        long cost = longOf(prop, "2".equals(params.get("buy_type")) ? "credit" : "price") * units;
        JsonObject buyer = users.get(me);
        if (cost <= 0) {
            return error(400, "this item is not sold that way");
        }
        if (longOf(buyer, account) < cost) {
            return error(501, "balance".equals(account) ? "not enough diamonds, please recharge" : "not enough points");
        }
        buyer.addProperty(account, String.valueOf(longOf(buyer, account) - cost));
        ownedProps.computeIfAbsent(owner, k -> new HashMap<>()).merge(stringOf(prop, "id"), units, Long::sum);
        // Each unit is a month (30 days) on from now, or from the end of the time still held.
        long now = System.currentTimeMillis() / 1000;
        propsUntil.computeIfAbsent(owner, k -> new HashMap<>())
                .merge(stringOf(prop, "id"), now + units * 30 * 24 * 3600, (held, added) -> Math.max(held, now) + added - now);
        return message("bought");
    }

    /** MyPropBean: the caller's props of one kind (cate_type) still held, with until when and whether worn. */
    private JsonObject myProps(String token, String type) {
        String me = signedIn(token);
        long now = System.currentTimeMillis() / 1000;
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Long> held : propsUntil.getOrDefault(me, new HashMap<>()).entrySet()) {
            JsonObject prop = props.get(held.getKey());
            if (held.getValue() <= now || !stringOf(prop, "cate_type").equals(type)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("rid", held.getKey());
            item.addProperty("expire_time", String.valueOf(held.getValue()));
            item.addProperty("expire_time_at", new SimpleDateFormat("yyyy-MM-dd").format(new Date(held.getValue() * 1000)));
            item.addProperty("active", held.getKey().equals(wornProps.getOrDefault(me, new HashMap<>()).get(type)) ? "1" : "0");
            item.add("data", prop.deepCopy());
            list.add(item);
        }
        return ok(list);
    }

    /** Wears a held prop (rid) of its kind in place of the one worn, or with rid "-1" takes that kind's prop off. */
    private JsonObject wearProp(String token, String type, String rid) {
        String me = signedIn(token);
        Map<String, String> worn = wornProps.computeIfAbsent(me, k -> new HashMap<>());
        if ("-1".equals(rid)) {
            worn.remove(type);
            return message("taken off");
        }
        Long until = propsUntil.getOrDefault(me, new HashMap<>()).get(rid);
        if (until == null || until <= System.currentTimeMillis() / 1000 || !stringOf(props.get(rid), "cate_type").equals(type)) {
            return error(404, "you do not hold this item");
        }
        worn.put(type, rid);
        return message("worn");
    }

    /** VipInfo: whether the caller is a VIP and until when (seconds), and the plans on sale (the first one picked). */
    private JsonObject vipInfo(String token) {
        String me = signedIn(token);
        JsonObject user = users.get(me);
        boolean vip = longOf(user, "vip_expire") > System.currentTimeMillis() / 1000;
        JsonObject data = new JsonObject();
        data.addProperty("vip", vip ? "1" : "0");
        data.addProperty("vip_expire", stringOf(user, "vip_expire"));
        data.addProperty("is_fast_buy", "0");
        data.addProperty("open_agreement", "");
        data.addProperty("help_url", "");
        data.addProperty("open_label", "");
        JsonArray price = new JsonArray();
        for (JsonElement plan : vipPlans) {
            JsonObject item = plan.getAsJsonObject().deepCopy();
            item.addProperty("isSelect", price.size() == 0);
            price.add(item);
        }
        data.add("price", price);
        data.add("task", new JsonArray());
        data.add("menu", new JsonArray());
        data.add("info", new JsonArray());
        return ok(data);
    }

    /**
     * VipActivateInfo: buys a VIP plan with diamonds for the caller or, with to_usernumber, for that
     * user; the days are added to any time left. Too few diamonds are refused.
     */
    private JsonObject buyVip(String token, String planId, String toUser) {
        String me = signedIn(token);
        JsonObject plan = null;
        for (JsonElement element : vipPlans) {
            if (stringOf(element.getAsJsonObject(), "id").equals(planId)) {
                plan = element.getAsJsonObject();
            }
        }
        if (plan == null) {
            return error(404, "plan not found");
        }
        String owner = isEmpty(toUser) ? me : toUser;
        if (!users.containsKey(owner)) {
            return error(404, "user not found");
        }
        JsonObject buyer = users.get(me);
        long cost = longOf(plan, "sell_price");
        if (longOf(buyer, "balance") < cost) {
            return error(501, "not enough diamonds, please recharge");
        }
        buyer.addProperty("balance", String.valueOf(longOf(buyer, "balance") - cost));
        JsonObject member = users.get(owner);
        long now = System.currentTimeMillis() / 1000;
        long expire = Math.max(now, longOf(member, "vip_expire")) + longOf(plan, "days") * 24 * 3600;
        member.addProperty("vip_expire", String.valueOf(expire));
        member.addProperty("vip", "1");
        JsonObject data = new JsonObject();
        data.addProperty("ex_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(expire * 1000)));
        data.addProperty("title", stringOf(plan, "title"));
        data.addProperty("send_nickname", stringOf(buyer, "nickname"));
        data.addProperty("send_userid", me);
        data.addProperty("send_usernumber", stringOf(buyer, "usernumber"));
        return ok(data);
    }

    /** MyLevelUserBean: each level's rewards of a type, is_open "1" once the caller took them; roomnumber: an open room to go level up in. */
    private JsonObject levelPrizeList(String token, String type) {
        String me = signedIn(token);
        Set<String> claimed = levelPrizesClaimed.getOrDefault(me, new HashSet<>());
        JsonArray list = new JsonArray();
        for (JsonElement element : levelPrizes) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            if (!stringOf(item, "type").equals(type)) {
                continue;
            }
            item.addProperty("is_open", claimed.contains(type + "/" + stringOf(item, "level")) ? "1" : "0");
            list.add(item);
        }
        JsonObject reply = ok(list);
        reply.addProperty("roomnumber", rooms.isEmpty() ? "" : rooms.keySet().iterator().next());
        return reply;
    }

    /** Takes a level's rewards once the caller's rich (type "1") or star (type "2") level has reached it. */
    private JsonObject claimLevelPrize(String token, String type, String level) {
        String me = signedIn(token);
        boolean known = false;
        for (JsonElement element : levelPrizes) {
            known |= stringOf(element.getAsJsonObject(), "type").equals(type) && stringOf(element.getAsJsonObject(), "level").equals(level);
        }
        if (!known) {
            return error(404, "no reward for this level");
        }
        if (longOf(users.get(me), "2".equals(type) ? "starlevel" : "richlevel") < Long.parseLong(level)) {
            return error(400, "level not reached yet");
        }
        if (!levelPrizesClaimed.computeIfAbsent(me, k -> new HashSet<>()).add(type + "/" + level)) {
            return error(400, "reward already taken");
        }
        return message("reward taken");
    }

    /** AuthenticationStatusBean: pass "1" once the caller's real-name authentication is approved. */
    private JsonObject authenticationStatus(String token) {
        String me = signedIn(token);
        JsonObject user = users.get(me);
        JsonObject data = new JsonObject();
        data.addProperty("pass", "1".equals(authenticationOf(user, "person")) ? "1" : "0");
        for (String type : new String[]{"sf_type1", "sf_type2", "sf_type3"}) {
            data.addProperty(type, stringOf(user, type).isEmpty() ? "0" : stringOf(user, type));
        }
        for (String key : new String[]{"live_face_auth", "password_room_auth"}) {
            data.addProperty(key, user.has(key) ? stringOf(user, key) : "0");
        }
        JsonObject reply = message("");
        reply.add("api_data", data);
        return reply;
    }

    /** AuthenticationCenterBean: each kind with the caller's status (0 none, 2 under review, 1 approved, -1 refused). */
    private JsonObject authenticationCentre(String token) {
        String me = signedIn(token);
        JsonArray list = new JsonArray();
        for (JsonElement kind : authenticationKinds) {
            JsonObject item = kind.getAsJsonObject().deepCopy();
            String status = authenticationOf(users.get(me), stringOf(item, "key"));
            item.addProperty("status", status.isEmpty() ? 0 : Integer.parseInt(status));
            list.add(item);
        }
        return ok(list);
    }

    private static String authenticationOf(JsonObject user, String key) {
        return user.has("authentication") ? stringOf(user.getAsJsonObject("authentication"), key) : "";
    }

    private JsonObject chatToken(String token) {
        String me = signedIn(token);
        JsonObject data = new JsonObject();
        data.addProperty("chat_token", token);
        data.addProperty("user_id", me);
        return ok(data);
    }

    /** TokenBean for the media engine's room login: a fresh token valid for a day. */
    private JsonObject mediaToken(String token) {
        signedIn(token);
        JsonObject data = new JsonObject();
        data.addProperty("token", newToken());
        data.addProperty("expire", System.currentTimeMillis() / 1000 + 24 * 3600);
        return ok(data);
    }

    private JsonObject follow(String token, String targetId, boolean follow) {
        String me = signedIn(token);
        if (isEmpty(targetId) || !users.containsKey(targetId)) {
            return error(404, "user not found");
        }
        if (targetId.equals(me)) {
            return error(400, "you cannot follow yourself");
        }
        Set<String> following = follows.computeIfAbsent(me, k -> new LinkedHashSet<>());
        if (follow) {
            if (following.add(targetId)) {
                addSystemMessage(targetId, stringOf(users.get(me), "nickname") + " followed you");
            }
            return message("followed");
        }
        following.remove(targetId);
        return message("unfollowed");
    }

    /** Ids that a user follows ("following"), that follow the user ("follower"), or both ("mutual_following"). */
    private List<String> relations(String id, String type) {
        List<String> ids = new ArrayList<>();
        if ("follower".equals(type) || "mutual_following".equals(type)) {
            for (Map.Entry<String, Set<String>> entry : follows.entrySet()) {
                if (entry.getValue().contains(id)
                        && (!"mutual_following".equals(type) || follows.getOrDefault(id, new LinkedHashSet<>()).contains(entry.getKey()))) {
                    ids.add(entry.getKey());
                }
            }
        } else if (follows.containsKey(id)) {
            ids.addAll(follows.get(id));
        }
        return ids;
    }

    /** v1/follows and v1/fans: [{user: profile}]; api/user/followList: [{userid, nickname, ...}]. */
    private JsonObject relationList(String token, String userId, String type, boolean wrapped) {
        String me = signedIn(token);
        String of = isEmpty(userId) ? me : userId;
        if (!users.containsKey(of)) {
            return error(404, "user not found");
        }
        JsonArray list = new JsonArray();
        for (String id : relations(of, type)) {
            JsonObject profile = publicProfile(id, me);
            if (wrapped) {
                JsonObject item = new JsonObject();
                item.add("user", profile);
                list.add(item);
            } else {
                profile.addProperty("userid", id);
                profile.addProperty("star_level", stringOf(profile, "starlevel"));
                profile.addProperty("user_level", stringOf(profile, "richlevel"));
                profile.addProperty("gxqm", stringOf(profile, "summary"));
                list.add(profile);
            }
        }
        return ok(list);
    }

    /** The Follow tab's followed anchors who are not live now. */
    private JsonObject followedNotLive(String token) {
        String me = signedIn(token);
        JsonArray list = new JsonArray();
        for (String id : relations(me, "following")) {
            if (!rooms.containsKey(id)) {
                JsonObject profile = publicProfile(id, me);
                profile.addProperty("userid", id);
                profile.addProperty("gxqm", stringOf(profile, "summary"));
                profile.addProperty("endtime", stringOf(profile, "endtime"));
                list.add(profile);
            }
        }
        return ok(list);
    }

    /**
     * WatchHistoryBean: the anchors of the rooms the caller entered, latest first, in one group
     * (visits are kept without their day); is_show "1" while the room is open. Record ids are the
     * room numbers.
     */
    private JsonObject watchHistory(String token, String page) {
        String me = signedIn(token);
        JsonArray groups = new JsonArray();
        if (page != null && page.matches("\\d+") && Integer.parseInt(page) > 1) {
            return ok(groups); // every visit is on the first page
        }
        List<String> latestFirst = new ArrayList<>(visited.getOrDefault(me, new LinkedHashSet<>()));
        java.util.Collections.reverse(latestFirst);
        JsonArray items = new JsonArray();
        for (String roomnumber : latestFirst) {
            if (!users.containsKey(roomnumber)) {
                continue;
            }
            JsonObject profile = publicProfile(roomnumber, me);
            JsonObject item = new JsonObject();
            item.addProperty("id", roomnumber);
            item.addProperty("userid", roomnumber);
            item.addProperty("usernumber", roomnumber);
            item.addProperty("nickname", stringOf(profile, "nickname"));
            item.addProperty("gender", stringOf(profile, "gender"));
            item.addProperty("gxqm", stringOf(profile, "summary"));
            item.addProperty("is_fav", stringOf(profile, "is_follow"));
            item.addProperty("is_show", rooms.containsKey(roomnumber) ? "1" : "0");
            item.addProperty("update_avatar_time", "");
            items.add(item);
        }
        if (items.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("time", today());
            group.addProperty("label", today());
            group.add("item", items);
            groups.add(group);
        }
        return ok(groups);
    }

    private JsonObject forgetWatched(String token, String roomnumber) {
        String me = signedIn(token);
        if (!visited.getOrDefault(me, new LinkedHashSet<>()).remove(roomnumber)) {
            return error(404, "no such record");
        }
        return message("deleted");
    }

    // ---------------------------------------------------------------- posts

    /** A text post by the caller (photos and videos are not kept here). */
    private JsonObject publishPost(String token, String content, String city) {
        String me = signedIn(token);
        if (isEmpty(content)) {
            return error(400, "please write something");
        }
        JsonObject post = new JsonObject();
        String id = String.valueOf(nextPostId++);
        post.addProperty("id", id);
        post.addProperty("userid", me);
        post.addProperty("content", content);
        post.addProperty("city", city == null ? "" : city);
        post.addProperty("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        posts.put(id, post);
        return message("posted");
    }

    /** FollowDynamicBean: newest first, pages from 0; of one user (a user id), of everyone ("0"), or of those the caller follows. */
    private JsonObject postList(String token, String of, String page, String num, boolean followed) {
        String me = signedIn(token);
        List<JsonObject> newestFirst = new ArrayList<>(posts.values());
        java.util.Collections.reverse(newestFirst);
        int size = num != null && num.matches("\\d+") ? Integer.parseInt(num) : 10;
        int skip = pageNumber(page) * size;
        JsonArray list = new JsonArray();
        for (JsonObject post : newestFirst) {
            String author = stringOf(post, "userid");
            if (!"0".equals(of) && !author.equals(of) || followed && !relations(me, "following").contains(author)) {
                continue;
            }
            if (skip-- > 0 || list.size() >= size) {
                continue;
            }
            JsonObject item = post.deepCopy();
            Set<String> likes = postLikes.getOrDefault(stringOf(post, "id"), new LinkedHashSet<>());
            item.addProperty("like_num", String.valueOf(likes.size()));
            item.addProperty("iszan", likes.contains(me) ? "1" : "0");
            item.addProperty("comment_num", "0");
            item.addProperty("view_num", "0");
            item.addProperty("photo_type", "0");
            item.add("imgs", new JsonArray());
            item.add("imgs_thumb", new JsonArray());
            item.add("reply_list", new JsonArray());
            item.add("zan_list", new JsonArray());
            item.add("user", publicProfile(author, me));
            list.add(item);
        }
        return ok(list);
    }

    private JsonObject likePost(String token, String postId, boolean like) {
        String me = signedIn(token);
        if (!posts.containsKey(postId)) {
            return error(404, "post not found");
        }
        Set<String> likes = postLikes.computeIfAbsent(postId, k -> new LinkedHashSet<>());
        if (like) {
            likes.add(me);
        } else {
            likes.remove(me);
        }
        return message(like ? "liked" : "like taken back");
    }

    // ---------------------------------------------------------------- sign-in

    private static String today() {
        return java.time.LocalDate.now().toString();
    }

    /** Days signed in a row, 0 once a day was missed (a week's run starts again after day 7). */
    private int signSeries(JsonObject user) {
        String last = stringOf(user, "sign_date");
        boolean running = today().equals(last) || java.time.LocalDate.now().minusDays(1).toString().equals(last);
        return running ? (int) longOf(user, "sign_series") : 0;
    }

    /** TaskCenter7DaysBean: the week's prizes, the days signed in a row and whether today is signed. */
    private JsonObject signInfo(String token) {
        String me = signedIn(token);
        JsonObject user = users.get(me);
        JsonObject data = new JsonObject();
        data.add("prize_list", signPrizes.deepCopy());
        data.addProperty("series", String.valueOf(signSeries(user)));
        data.addProperty("today_issign", today().equals(stringOf(user, "sign_date")) ? "1" : "0");
        return ok(data);
    }

    /** Signs today in: the next day's prize's credit is added to the user's credit (GoSignBean). */
    private JsonObject signToday(String token) {
        String me = signedIn(token);
        JsonObject user = users.get(me);
        if (today().equals(stringOf(user, "sign_date"))) {
            return error(400, "already signed in today");
        }
        int series = signSeries(user) % 7 + 1;
        String credit = signPrizes.size() >= series ? stringOf(signPrizes.get(series - 1).getAsJsonObject(), "add_credit") : "0";
        user.addProperty("sign_date", today());
        user.addProperty("sign_series", String.valueOf(series));
        user.addProperty("credit", String.valueOf(longOf(user, "credit") + (credit.matches("\\d+") ? Long.parseLong(credit) : 0)));
        JsonObject data = new JsonObject();
        data.addProperty("credit", credit);
        data.addProperty("prize", "");
        data.add("prize_list", new JsonArray());
        data.addProperty("series", String.valueOf(series));
        data.addProperty("today_issign", "1");
        JsonObject reply = ok(data);
        reply.addProperty("api_msg", "signed in");
        return reply;
    }

    /** Users whose nickname or number holds the word (pages from 0); the word joins the caller's search history. */
    private JsonObject searchUsers(String token, String word, String page, String num) {
        String me = signedIn(token);
        JsonArray list = new JsonArray();
        if (isEmpty(word)) {
            return ok(list);
        }
        searches.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(word);
        int size = num != null && num.matches("\\d+") ? Integer.parseInt(num) : 20;
        int skip = pageNumber(page) * size;
        for (String id : users.keySet()) {
            if (stringOf(users.get(id), "nickname").contains(word) || id.equals(word)) {
                if (skip-- <= 0 && list.size() < size) {
                    list.add(publicProfile(id, me));
                }
            }
        }
        return ok(list);
    }

    /** SearchDetailBean: the caller's searched words (type 1) and the anchors of rooms entered (type 2); "clear" empties one. */
    private JsonObject searchRecords(String token, String action, String type) {
        String me = signedIn(token);
        if ("clear".equals(action)) {
            ("2".equals(type) ? visited : searches).remove(me);
            return message("cleared");
        }
        JsonArray words = new JsonArray();
        for (String word : searches.getOrDefault(me, new LinkedHashSet<>())) {
            JsonObject record = new JsonObject();
            record.addProperty("content", word);
            words.add(record);
        }
        JsonArray viewed = new JsonArray();
        for (String roomnumber : visited.getOrDefault(me, new LinkedHashSet<>())) {
            if (users.containsKey(roomnumber)) {
                JsonObject record = new JsonObject();
                record.addProperty("userid", roomnumber);
                record.addProperty("usernumber", roomnumber);
                record.addProperty("nickname", stringOf(users.get(roomnumber), "nickname"));
                record.addProperty("s_nums", "1");
                viewed.add(record);
            }
        }
        JsonObject data = new JsonObject();
        data.add("search_record", words);
        data.add("view_record", viewed);
        JsonObject reply = message("");
        reply.add("api_data", data);
        return reply;
    }

    // ---------------------------------------------------------------- messages and IM groups

    /** A system message from the platform to a user, unread until the user opens the system messages. */
    private void addSystemMessage(String userId, String text) {
        JsonObject item = new JsonObject();
        item.addProperty("text", text);
        item.addProperty("desc", text);
        item.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        item.addProperty("read", false);
        systemMessages.computeIfAbsent(userId, k -> new ArrayList<>()).add(item);
    }

    /** The Message tab's rows (MessageBean.Data): the system messages, with the unread count and the latest text. */
    private JsonObject messageRows(String token) {
        String me = signedIn(token);
        List<JsonObject> messages = systemMessages.getOrDefault(me, new ArrayList<>());
        int unread = 0;
        for (JsonObject item : messages) {
            unread += item.get("read").getAsBoolean() ? 0 : 1;
        }
        JsonObject row = new JsonObject();
        row.addProperty("type", "system");
        row.addProperty("title", "System messages");
        row.addProperty("desc", messages.isEmpty() ? "" : stringOf(messages.get(messages.size() - 1), "text"));
        row.addProperty("time", messages.isEmpty() ? "" : stringOf(messages.get(messages.size() - 1), "time"));
        row.addProperty("icon", "");
        row.addProperty("url", "");
        row.addProperty("num", unread);
        row.addProperty("num_type", 1);
        JsonArray rows = new JsonArray();
        rows.add(row);
        return ok(rows);
    }

    /** One page (from 0) of the caller's system messages, newest first; the page read is marked read. */
    private JsonObject systemMessageList(String token, String page, String num) {
        String me = signedIn(token);
        int size = num != null && num.matches("\\d+") ? Integer.parseInt(num) : 10;
        int from = pageNumber(page) * size;
        List<JsonObject> messages = new ArrayList<>(systemMessages.getOrDefault(me, new ArrayList<>()));
        Collections.reverse(messages);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(messages.size(), from + size); i++) {
            messages.get(i).addProperty("read", true);
            JsonObject item = messages.get(i).deepCopy();
            item.remove("read");
            list.add(item);
        }
        return ok(list);
    }

    /** Makes an anchor's fan-club IM group, the anchor its owner, on the chat server too. */
    private void createImGroup(String ownerId, String name) {
        String id = "fc" + nextGroupId++;
        JsonObject group = new JsonObject();
        group.addProperty("id", id);
        group.addProperty("name", name);
        group.addProperty("userid", ownerId);
        JsonArray members = new JsonArray();
        members.add(ownerId);
        group.add("members", members);
        imGroups.put(id, group);
        GroupManager.serverAddMember(id, name, ownerId, ownerId);
    }

    /** OpenIMListGroupInfo rows: an anchor's fan-club groups, is_join telling whether the caller is in. */
    private JsonObject imGroupsOf(String token, String ownerId) {
        String me = signedIn(token);
        JsonArray list = new JsonArray();
        for (JsonObject group : imGroups.values()) {
            if (stringOf(group, "userid").equals(ownerId)) {
                JsonArray members = group.getAsJsonArray("members");
                JsonObject item = new JsonObject();
                item.addProperty("id", stringOf(group, "id"));
                item.addProperty("name", stringOf(group, "name"));
                item.addProperty("userid", ownerId);
                item.addProperty("people", String.valueOf(members.size()));
                item.addProperty("is_join", members.contains(new JsonPrimitive(me)) ? "1" : "0");
                list.add(item);
            }
        }
        return ok(list);
    }

    /** Joins or leaves a fan-club group here and on the chat server; the owner cannot leave. */
    private JsonObject joinImGroup(String token, String groupId, boolean join) {
        String me = signedIn(token);
        JsonObject group = groupId == null ? null : imGroups.get(groupId);
        if (group == null) {
            return error(404, "group not found");
        }
        JsonArray members = group.getAsJsonArray("members");
        JsonPrimitive id = new JsonPrimitive(me);
        if (join == members.contains(id)) {
            return error(400, join ? "you are already in this group" : "you are not in this group");
        }
        if (!join && me.equals(stringOf(group, "userid"))) {
            return error(400, "the owner cannot leave the group");
        }
        if (join) {
            members.add(id);
            GroupManager.serverAddMember(groupId, stringOf(group, "name"), stringOf(group, "userid"), me);
            return message("joined the group");
        }
        members.remove(id);
        GroupManager.serverRemoveMember(groupId, me);
        return message("left the group");
    }

    // ---------------------------------------------------------------- rooms and gifts

    /** Opens the caller's room; its room number is the caller's user number. */
    private JsonObject startShow(String token, Map<String, String> params) {
        String me = signedIn(token);
        JsonObject room = openRoom(me, params);
        JsonObject reply = message("");
        reply.addProperty("code", "200");
        reply.addProperty("showid", stringOf(room, "showid"));
        reply.addProperty("roomnumber", me);
        reply.addProperty("pwd", stringOf(room, "pwd"));
        reply.addProperty("msg", "");
        return reply;
    }

    /** Opens the user's room (its number is the user id) with the title, type and password given. */
    private JsonObject openRoom(String me, Map<String, String> params) {
        JsonObject user = users.get(me);
        JsonObject room = new JsonObject();
        room.addProperty("showid", String.valueOf(nextShowId++));
        user.addProperty("shows", String.valueOf(longOf(user, "shows") + 1)); // the shows the user has opened
        room.addProperty("roomnumber", me);
        room.addProperty("userid", me);
        room.addProperty("usernumber", me);
        room.addProperty("nickname", stringOf(user, "nickname"));
        room.addProperty("avatar", stringOf(user, "avatar"));
        room.addProperty("user_head_id", stringOf(user, "user_head_id")); // the anchor's avatar frame, if one is worn
        room.addProperty("room_type", params.containsKey("room_type") ? params.get("room_type") : "1");
        room.addProperty("showtitle", params.containsKey("title") ? params.get("title") : "");
        room.addProperty("title", params.containsKey("title") ? params.get("title") : "");
        room.addProperty("pwd", params.containsKey("setpwd") ? params.get("setpwd") : "");
        voiceSeats.remove(me);
        if ("4".equals(stringOf(room, "room_type"))) {
            room.addProperty("voice_auth_type", "1"); // a voice room opened by its owner is a personal one
            // Seats: the host's (held by the owner), the presenter's, seven more and the boss's.
            JsonArray seats = new JsonArray();
            for (String id : new String[]{"home", "1", "2", "3", "4", "5", "6", "7", "8", "boss"}) {
                JsonObject seat = new JsonObject();
                seat.addProperty("id", id);
                seat.addProperty("mute", "0");
                seat.addProperty("seal", "0");
                seat.addProperty("point", "0");
                seats.add(seat);
            }
            seat(seats.get(0).getAsJsonObject(), me);
            voiceSeats.put(me, seats);
        }
        room.addProperty("starttime", String.valueOf(System.currentTimeMillis() / 1000));
        room.addProperty("totalpoint", "0");
        room.addProperty("fans_at_start", String.valueOf(fansOf(me)));
        room.addProperty("mute", "0"); // the anchor's sound is on as the show starts
        room.addProperty("chat_ws_server", wsUrl);
        rooms.put(me, room);
        endedRooms.remove(me);
        return room;
    }

    private JsonObject endShow(String token) {
        String me = signedIn(token);
        JsonObject ended = rooms.remove(me);
        voiceSeats.remove(me);
        if (ended == null) {
            return error(404, "you are not live");
        }
        users.get(me).addProperty("endtime", String.valueOf(System.currentTimeMillis() / 1000));
        ended.addProperty("endtime", stringOf(users.get(me), "endtime"));
        endedRooms.put(me, ended);
        socket.roomClosed(me);
        return message("live ended");
    }

    /**
     * VideoLiveConfig for opening a voice room: the title of the caller's last voice room; no room
     * categories or backgrounds are held here.
     */
    private JsonObject voiceRoomConfig(String token) {
        String me = signedIn(token);
        JsonObject data = new JsonObject();
        data.addProperty("title", "");
        for (JsonObject room : new JsonObject[]{endedRooms.get(me), rooms.get(me)}) {
            if (room != null && "4".equals(stringOf(room, "room_type"))) {
                data.addProperty("title", stringOf(room, "title"));
            }
        }
        data.add("cate", new JsonArray());
        data.add("bg_image", new JsonArray());
        return ok(data);
    }

    /** The anchor's live notice: its text and the days ("type": 0 once, 1 daily, 2-8 Monday-Sunday) and time. */
    private JsonObject saveLivePreview(String token, String notice, String setData) {
        String me = signedIn(token);
        if (isEmpty(notice)) {
            return error(400, "please enter the notice");
        }
        JsonArray times;
        try {
            times = JsonParser.parseString(setData).getAsJsonArray();
        } catch (RuntimeException e) {
            return error(400, "please choose the days and time");
        }
        if (times.size() == 0) {
            return error(400, "please choose the days and time");
        }
        JsonObject preview = new JsonObject();
        preview.addProperty("notice", notice);
        preview.add("time_data", times);
        livePreviews.put(me, preview);
        return message("live notice saved");
    }

    /** The caller's live notice (an empty one when none is saved), or deletes it. */
    private JsonObject livePreview(String token, boolean delete) {
        String me = signedIn(token);
        if (delete) {
            return livePreviews.remove(me) == null ? error(404, "no live notice") : message("live notice deleted");
        }
        JsonObject preview = livePreviews.get(me);
        if (preview == null) {
            preview = new JsonObject();
            preview.addProperty("notice", "");
            preview.add("time_data", new JsonArray());
        }
        return ok(preview.deepCopy());
    }

    /** Puts the user on the seat (null: empties it). */
    private void seat(JsonObject seat, String userId) {
        JsonObject user = userId == null ? new JsonObject() : users.get(userId);
        seat.addProperty("userid", userId == null ? "" : userId);
        seat.addProperty("usernumber", userId == null ? "" : userId);
        seat.addProperty("nickname", stringOf(user, "nickname"));
        seat.addProperty("online", userId == null ? "0" : "1");
        seat.addProperty("mute", "0");
        seat.addProperty("point", "0");
    }

    /** The caller takes a free, unsealed seat of an open voice room (leaving the seat held before). */
    private JsonObject takeSeat(String token, String roomnumber, String seatId) {
        String me = signedIn(token);
        JsonArray seats = roomnumber == null ? null : voiceSeats.get(roomnumber);
        if (seats == null || !rooms.containsKey(roomnumber)) {
            return error(404, "room not found or not live");
        }
        JsonObject wanted = null;
        for (JsonElement element : seats) {
            if (stringOf(element.getAsJsonObject(), "id").equals(seatId)) {
                wanted = element.getAsJsonObject();
            }
        }
        if (wanted == null) {
            return error(404, "seat not found");
        }
        if ("1".equals(stringOf(wanted, "seal"))) {
            return error(403, "this seat is locked");
        }
        if (!isEmpty(stringOf(wanted, "userid"))) {
            return error(409, me.equals(stringOf(wanted, "userid")) ? "you are already on this seat" : "this seat is taken");
        }
        for (JsonElement element : seats) {
            if (me.equals(stringOf(element.getAsJsonObject(), "userid"))) {
                seat(element.getAsJsonObject(), null);
            }
        }
        seat(wanted, me);
        socket.seatsChanged(roomnumber);
        return message("on the seat");
    }

    /** A user leaves their seat: the caller themself, or anyone the room's owner takes down. */
    private JsonObject leaveSeat(String token, String roomnumber, String userId) {
        String me = signedIn(token);
        JsonArray seats = roomnumber == null ? null : voiceSeats.get(roomnumber);
        if (seats == null || !rooms.containsKey(roomnumber)) {
            return error(404, "room not found or not live");
        }
        String who = isEmpty(userId) ? me : userId;
        if (!who.equals(me) && !me.equals(roomnumber)) {
            return error(403, "only the room's owner can take others down");
        }
        for (JsonElement element : seats) {
            if (who.equals(stringOf(element.getAsJsonObject(), "userid"))) {
                seat(element.getAsJsonObject(), null);
                socket.seatsChanged(roomnumber);
                return message("off the seat");
            }
        }
        return error(404, "not on a seat");
    }

    /**
     * A live anchor invites another live anchor to a PK (pk_type "2"; a random match, "1", needs
     * other anchors waiting, which are not held here): the invite is kept and reaches the other.
     */
    private JsonObject invitePk(String token, String pkType, String invitedId) {
        String me = signedIn(token);
        if (!rooms.containsKey(me)) {
            return error(403, "go live before a PK");
        }
        if (!"2".equals(pkType) || isEmpty(invitedId)) {
            return error(404, "no anchor is waiting for a match");
        }
        if (invitedId.equals(me) || !rooms.containsKey(invitedId)) {
            return error(404, "this anchor is not live");
        }
        JsonObject from = users.get(me);
        JsonObject invite = new JsonObject();
        invite.addProperty("action2", "show_pk_invite");
        invite.addProperty("invite_id", String.valueOf(nextInviteId++));
        invite.addProperty("userid", me);
        invite.addProperty("nickname", stringOf(from, "nickname"));
        invite.addProperty("level", stringOf(from, "starlevel"));
        invite.addProperty("gender", stringOf(from, "gender"));
        invite.addProperty("pk_type", pkType);
        invite.addProperty("invite_type", "1");
        invite.addProperty("countdown", "10");
        invite.addProperty("to", invitedId);
        invite.addProperty("status", "waiting");
        pkInvites.put(stringOf(invite, "invite_id"), invite);
        socket.toAnchor(invitedId, invite);
        return message("invite sent");
    }

    /** The invited anchor agrees to or refuses a waiting invite; a refusal reaches the inviter. */
    private JsonObject answerPk(String token, String inviteId, boolean agree) {
        String me = signedIn(token);
        JsonObject invite = inviteId == null ? null : pkInvites.get(inviteId);
        if (invite == null || !me.equals(stringOf(invite, "to"))) {
            return error(404, "invite not found");
        }
        if (!"waiting".equals(stringOf(invite, "status"))) {
            return error(409, "this invite has been answered");
        }
        invite.addProperty("status", agree ? "agreed" : "refused");
        if (!agree) {
            JsonObject refuse = new JsonObject();
            refuse.addProperty("action2", "show_pk_refuse");
            refuse.addProperty("userid", me);
            refuse.addProperty("nickname", stringOf(users.get(me), "nickname"));
            socket.toAnchor(stringOf(invite, "userid"), refuse);
        }
        return message(agree ? "agreed" : "refused");
    }

    /** The PK invites sent to the anchor, newest last, with their state ("waiting", "agreed" or "refused"). */
    public static synchronized List<JsonObject> pkInvitesTo(String userId) {
        synchronized (instance) {
            List<JsonObject> invites = new ArrayList<>();
            for (JsonObject invite : instance.pkInvites.values()) {
                if (userId.equals(stringOf(invite, "to"))) {
                    invites.add(invite.deepCopy());
                }
            }
            return invites;
        }
    }

    /** A viewer entered the room's show (counted once per show). */
    void countViewer(String roomnumber, String userId) {
        JsonObject room = rooms.get(roomnumber);
        if (room != null && !userId.equals(stringOf(room, "userid"))) {
            showViewers.computeIfAbsent(stringOf(room, "showid"), k -> new LinkedHashSet<>()).add(userId);
        }
    }

    /** A gift worth the cost was sent in the room's show: the show's points and givers grow. */
    void countGift(String roomnumber, String fromId, long cost) {
        JsonObject room = rooms.get(roomnumber);
        if (room != null) {
            room.addProperty("totalpoint", String.valueOf(longOf(room, "totalpoint") + cost));
            showGivers.computeIfAbsent(stringOf(room, "showid"), k -> new LinkedHashSet<>()).add(fromId);
        }
    }

    /** LiveRecordBean: the caller's show (ended or on) with its length, points, givers, viewers and new fans. */
    private JsonObject showRecord(String token, String showid) {
        String me = signedIn(token);
        JsonObject show = null;
        for (JsonObject room : new JsonObject[]{rooms.get(me), endedRooms.get(me)}) {
            if (room != null && stringOf(room, "showid").equals(showid)) {
                show = room;
            }
        }
        if (show == null) {
            return error(404, "show not found");
        }
        long end = show.has("endtime") ? longOf(show, "endtime") : System.currentTimeMillis() / 1000;
        long seconds = Math.max(0, end - longOf(show, "starttime"));
        JsonObject data = new JsonObject();
        data.addProperty("show_time", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        data.addProperty("add_point", longOf(show, "totalpoint"));
        data.addProperty("gift_people", String.valueOf(showGivers.getOrDefault(showid, new LinkedHashSet<>()).size()));
        data.addProperty("view_num", String.valueOf(showViewers.getOrDefault(showid, new LinkedHashSet<>()).size()));
        data.addProperty("add_fav", String.valueOf(Math.max(0, fansOf(me) - longOf(show, "fans_at_start"))));
        data.addProperty("share_redu", "0"); // no shares are held here
        return ok(data);
    }

    /** RoomInfo: room fields at the top level beside api_code; an ended show's carry its endtime. */
    private JsonObject roomInfo(String token, String roomnumber) {
        String me = signedIn(token);
        JsonObject room = roomnumber == null ? null : rooms.get(roomnumber);
        if (room == null && roomnumber != null) {
            room = endedRooms.get(roomnumber); // the last show, whose endtime tells the app it is over
        }
        if (room == null) {
            return error(404, "room not found or not live");
        }
        JsonObject reply = room.deepCopy();
        reply.addProperty("viewernum", String.valueOf(socket.peopleIn(roomnumber)));
        Set<String> following = follows.get(me);
        reply.addProperty("isfav", following != null && following.contains(stringOf(room, "userid")) ? "1" : "0");
        reply.addProperty("blocklevel", "0"); // the viewer's ban in this room: no kicks or bans are held here
        // The rooms a swipe down (room_top) or up (room_bottom) leads to: the open rooms before and after this one.
        List<String> open = new ArrayList<>(rooms.keySet());
        int at = open.indexOf(roomnumber);
        reply.addProperty("room_top", at > 0 ? open.get(at - 1) : "");
        reply.addProperty("room_bottom", at >= 0 && at < open.size() - 1 ? open.get(at + 1) : "");
        reply.addProperty("api_code", 200);
        reply.addProperty("api_msg", "");
        return reply;
    }

    /** Open rooms; type "follow" keeps the caller's followed anchors, "history" the rooms the caller entered. */
    /** RoomLookUserNumber: viewers now in the room (no guards or nobles are held here). */
    private JsonObject roomUserNumber(String roomnumber) {
        if (roomnumber == null || !rooms.containsKey(roomnumber)) {
            return error(404, "room not found or not live");
        }
        JsonObject data = new JsonObject();
        data.addProperty("online", String.valueOf(socket.peopleIn(roomnumber)));
        data.addProperty("guard", "0");
        data.addProperty("guizu", "0");
        return ok(data);
    }

    private JsonObject showList(String token, String type, String page) {
        JsonArray list = new JsonArray();
        if (page != null && page.matches("\\d+") && Integer.parseInt(page) > 1) {
            return ok(list); // every open room is on the first page
        }
        String me = userOf(token);
        if (("follow".equals(type) || "history".equals(type)) && me == null) {
            return error(401, "please log in");
        }
        for (JsonObject room : rooms.values()) {
            String roomnumber = stringOf(room, "roomnumber");
            if ("follow".equals(type) && !relations(me, "following").contains(stringOf(room, "userid"))
                    || "history".equals(type) && !visited.getOrDefault(me, new LinkedHashSet<>()).contains(roomnumber)) {
                continue;
            }
            JsonObject item = room.deepCopy();
            item.addProperty("is_live", "1");
            item.addProperty("viewernum", String.valueOf(socket.peopleIn(roomnumber)));
            list.add(item);
        }
        return ok(list);
    }

    private JsonObject giftList() {
        JsonArray list = new JsonArray();
        for (JsonObject gift : gifts.values()) {
            list.add(gift.deepCopy());
        }
        return ok(list);
    }

    /** RoomGiftLabelBean list: one category per giftcateid of the stored gifts. */
    private JsonObject giftCategories() {
        Map<String, JsonObject> categories = new LinkedHashMap<>();
        for (JsonObject gift : gifts.values()) {
            JsonObject category = new JsonObject();
            category.addProperty("giftcateid", stringOf(gift, "giftcateid"));
            category.addProperty("catename", stringOf(gift, "catename"));
            categories.putIfAbsent(stringOf(gift, "giftcateid"), category);
        }
        JsonArray list = new JsonArray();
        categories.values().forEach(list::add);
        return ok(list);
    }

    /**
     * RoomRechargeListBean: the caller's balance and the packages on sale; both pay channels go
     * through their SDKs (whose stand-ins answer unpaid).
     */
    private JsonObject rechargeList(String token) {
        String me = signedIn(token);
        JsonObject data = new JsonObject();
        data.addProperty("balance", stringOf(users.get(me), "balance"));
        data.addProperty("alipay", "sdk");
        data.addProperty("wxpay", "sdk");
        data.addProperty("shouchong_url", "");
        data.add("list", rechargeOptions.deepCopy());
        return ok(data);
    }

    /**
     * Sends a gift: takes price x count from the sender's balance and adds it to the receiver's
     * tickets. Returns an error message, or null when sent.
     */
    String sendGift(String fromId, String toId, String giftId, long count) {
        JsonObject gift = gifts.get(giftId);
        if (gift == null) {
            return "gift not found";
        }
        if (count <= 0) {
            return "wrong gift count";
        }
        JsonObject to = users.get(toId);
        if (to == null) {
            return "user not found";
        }
        JsonObject from = users.get(fromId);
        long cost = longOf(gift, "price") * count;
        if (longOf(from, "balance") < cost) {
            return "balance too low";
        }
        from.addProperty("balance", String.valueOf(longOf(from, "balance") - cost));
        to.addProperty("ticket", String.valueOf(longOf(to, "ticket") + cost));
        to.addProperty("total_ticket", String.valueOf(longOf(to, "total_ticket") + cost));
        from.addProperty("total_send_gift", String.valueOf(longOf(from, "total_send_gift") + cost));
        JsonObject sent = new JsonObject();
        sent.addProperty("from", fromId);
        sent.addProperty("to", toId);
        sent.addProperty("cost", cost);
        sent.addProperty("time", System.currentTimeMillis() / 1000);
        giftsSent.add(sent);
        return null;
    }

    /**
     * The span [start, end) in seconds that a rank's time names: "hours" this hour (or the hour
     * given as yyyyMMddHH), "day" today, "yesterday" the day before; anything else all time.
     */
    static long[] rankSpan(String time, String hour) {
        ZonedDateTime now = ZonedDateTime.now();
        ZonedDateTime start;
        ZonedDateTime end;
        if ("hours".equals(time)) {
            start = hour != null && hour.matches("\\d{10}")
                    ? LocalDateTime.parse(hour + "0000", DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).atZone(now.getZone())
                    : now.truncatedTo(ChronoUnit.HOURS);
            end = start.plusHours(1);
        } else if ("day".equals(time) || "yesterday".equals(time)) {
            start = now.truncatedTo(ChronoUnit.DAYS).minusDays("day".equals(time) ? 0 : 1);
            end = start.plusDays(1);
        } else {
            return new long[]{0, Long.MAX_VALUE};
        }
        return new long[]{start.toEpochSecond(), end.toEpochSecond()};
    }

    /** Gift totals in the span, highest first: by receiver (type "1", anchors) or by sender (type "2"). */
    private List<Map.Entry<String, Long>> giftTotals(String type, long[] span) {
        Map<String, Long> totals = new HashMap<>();
        for (JsonObject sent : giftsSent) {
            long time = longOf(sent, "time");
            if (time >= span[0] && time < span[1]) {
                totals.merge(stringOf(sent, "2".equals(type) ? "from" : "to"), longOf(sent, "cost"), Long::sum);
            }
        }
        List<Map.Entry<String, Long>> ranked = new ArrayList<>(totals.entrySet());
        ranked.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        return ranked;
    }

    /** UserRankInfo list: the page of the users given most (type "1") or giving most (type "2") in the time named. */
    private JsonObject giftRank(String token, Map<String, String> params) {
        String me = userOf(token);
        List<Map.Entry<String, Long>> ranked = giftTotals(params.get("type"), rankSpan(params.get("time"), params.get("hours")));
        int limit = params.getOrDefault("limit", "").matches("\\d+") ? Integer.parseInt(params.get("limit")) : 20;
        int page = params.getOrDefault("page", "").matches("\\d+") ? Math.max(1, Integer.parseInt(params.get("page"))) : 1;
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Long> entry : ranked.subList(Math.min(ranked.size(), (page - 1) * limit), Math.min(ranked.size(), page * limit))) {
            JsonObject user = users.get(entry.getKey());
            JsonObject room = rooms.get(entry.getKey());
            JsonObject row = new JsonObject();
            for (String key : new String[]{"userid", "usernumber", "nickname", "gender", "guizhu", "richlevel", "starlevel", "user_head_id"}) {
                row.addProperty(key, "userid".equals(key) ? entry.getKey() : stringOf(user, key));
            }
            row.addProperty("total", String.valueOf(entry.getValue()));
            row.addProperty("redu", String.valueOf(entry.getValue()));
            row.addProperty("is_follow", me != null && follows.getOrDefault(me, new HashSet<>()).contains(entry.getKey()) ? 1 : 0);
            row.addProperty("is_live", room != null ? "1" : "0");
            row.addProperty("show_title", room != null ? stringOf(room, "title") : "");
            row.addProperty("show_cover", "");
            row.addProperty("cate_icon", "");
            row.addProperty("update_avatar_time", "");
            list.add(row);
        }
        return ok(list);
    }

    /** RoomRankZhuboBean.DataDTO: the anchor's place and takings among anchors this hour and today. */
    private JsonObject anchorRank(String token, String userid) {
        JsonObject user = users.get(userid);
        if (user == null) {
            return error(404, "user not found");
        }
        JsonObject data = new JsonObject();
        for (String time : new String[]{"hours", "day"}) {
            List<Map.Entry<String, Long>> ranked = giftTotals("1", rankSpan(time, null));
            long given = 0;
            int place = 0; // 0: not ranked
            for (int i = 0; i < ranked.size(); i++) {
                if (ranked.get(i).getKey().equals(userid)) {
                    given = ranked.get(i).getValue();
                    place = i + 1;
                }
            }
            data.addProperty(time + "_piao", String.valueOf(given));
            data.addProperty(time + "_rank", place);
        }
        // No heat is held apart from the gifts: the day's heat is the day's takings.
        data.addProperty("day_redu", stringOf(data, "day_piao"));
        data.addProperty("day_redu_rank", data.get("day_rank").getAsInt());
        JsonObject shown = new JsonObject();
        for (String key : new String[]{"gender", "nickname", "usernumber", "user_head_id"}) {
            shown.addProperty(key, stringOf(user, key));
        }
        shown.addProperty("userid", userid);
        JsonObject room = rooms.get(userid);
        shown.addProperty("show_title", room != null ? stringOf(room, "title") : "");
        shown.addProperty("show_cover", "");
        data.add("user", shown);
        return ok(data);
    }

    // ---------------------------------------------------------------- envelope and helpers

    static JsonObject message(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("api_code", 200);
        reply.addProperty("api_msg", msg);
        return reply;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject reply = message("");
        reply.add("data", data);
        return reply;
    }

    static JsonObject error(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("api_code", code);
        reply.addProperty("api_msg", msg);
        return reply;
    }

    static String stringOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static long longOf(JsonObject object, String key) {
        try {
            return Long.parseLong(stringOf(object, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Parses "a=1&b=2"; a later "?" inside the string is kept as part of a value. */
    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }
}
