/*
 * Stand-in for the app's backend (not to be had here): a plain HTTP API server on 127.0.0.1 plus
 * the room websocket (RoomSocket). It keeps in memory what the app sends (users by phone with SMS
 * code or password, tokens, profile edits, follows, rooms opened, chat and gifts, balances) and
 * answers from that state in the envelope the app's beans read: api_code 200 = ok, any other
 * api_code with api_msg = error. Paths are ApiUrls' paths; the app reaches this server only through
 * the -Dapp.api.base setting read by AppConfig.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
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
    final JsonArray rechargeOptions = new JsonArray();                   // diamond packages on sale
    final List<JsonObject> chat = new ArrayList<>();                     // chat lines and gifts sent
    final Map<String, Set<String>> visited = new HashMap<>();            // id -> rooms entered
    final Map<String, Set<String>> searches = new HashMap<>();           // id -> words searched
    final Map<String, JsonObject> posts = new LinkedHashMap<>();         // post id -> post (userid, content, city, created_at)
    final Map<String, Set<String>> postLikes = new HashMap<>();          // post id -> ids who liked it
    private int nextPostId = 1;
    private int nextUserId = 100001;
    private int nextShowId = 1;

    /** Config keys the app reads at start, from the seed. */
    private final JsonObject seedConfig = new JsonObject();
    /** The 7-day sign-in's prizes, one a day (TaskCenter7DaysBean prize_list: add_credit, add_exp), from the seed. */
    private final JsonArray signPrizes = new JsonArray();
    /** The home screen's tabs (api/misc/getMenu), from the seed. */
    private final JsonArray menu = new JsonArray();
    /** The splash images' URLs (v1/ios_welcome); none is held unless a test's own call sets some. */
    private final List<String> splashImages = new ArrayList<>();
    /** The build on offer (app_update) when it is not the app's own version: version, version_must, url, notes; null = none. */
    private JsonObject release;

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
        for (Map.Entry<String, JsonElement> key : seed.getAsJsonObject("config").entrySet()) {
            seedConfig.add(key.getKey(), key.getValue());
        }
        if (seed.has("sign_prizes")) {
            signPrizes.addAll(seed.getAsJsonArray("sign_prizes"));
        }
        if (seed.has("menu")) {
            menu.addAll(seed.getAsJsonArray("menu"));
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
            for (String key : new String[]{"nickname", "gender", "balance"}) {
                if (seeded.has(key)) {
                    users.get(id).addProperty(key, stringOf(seeded, key));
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
            synchronized (this) {
                reply = route(path, action == null ? "" : action, params, token);
            }
            if (reply == null) {
                status = 404;
                reply = error(404, "unknown path: " + path + (action == null ? "" : "?action=" + action));
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = error(500, "stand-in backend error: " + e);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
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
            case "api/misc/getZegoToken":
                return mediaToken(token);
            case "api/live/roomUserNum":
                return roomUserNumber(params.get("roomnumber"));
            case "api/im/getChatToken":
            case "v2/yindex/openfire_token":
                return chatToken(token);
            case "v1/gift/list":
                return giftList();
            case "v1/gift/cate":
                return giftCategories();
            case "v1/user/backpack/list":
                // No backpack gifts are held here: the caller's backpack is empty.
                return userOf(token) == null ? error(401, "please log in") : ok(new JsonArray());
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
            case "startshow":
                return startShow(token, params);
            case "endshow":
                return endShow(token);
            case "get_room_info":
                return roomInfo(token, params.get("roomnumber"));
            case "rank":
                return rankList(token, params.get("type"), params.get("page"), params.get("limit"));
            case "show_list":
                return showList(token, params.get("type"), params.get("page"));
            case "recharge_list":
                return rechargeList(token);
            case "buddles_list":
            case "menu":
                // No chat-bubble or tab catalogue is held here: an empty list.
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
        user.addProperty("nickname", phone);
        user.addProperty("avatar", "");
        user.addProperty("gender", "0");
        user.addProperty("balance", "0");
        user.addProperty("ticket", "0");
        user.addProperty("total_ticket", "0");
        user.addProperty("exp", "0");
        user.addProperty("richlevel", "0");
        user.addProperty("starlevel", "0");
        user.addProperty("rank_id", "0"); // emoji and chat ranks: a new user's is the lowest
        user.addProperty("viplevel", "0");
        user.addProperty("guizhu", "0");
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
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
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
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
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

    private JsonObject chatToken(String token) {
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
        JsonObject data = new JsonObject();
        data.addProperty("chat_token", token);
        data.addProperty("user_id", me);
        return ok(data);
    }

    /** TokenBean for the media engine's room login: a fresh token valid for a day. */
    private JsonObject mediaToken(String token) {
        if (userOf(token) == null) {
            return error(401, "please log in");
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", newToken());
        data.addProperty("expire", System.currentTimeMillis() / 1000 + 24 * 3600);
        return ok(data);
    }

    private JsonObject follow(String token, String targetId, boolean follow) {
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
        if (isEmpty(targetId) || !users.containsKey(targetId)) {
            return error(404, "user not found");
        }
        if (targetId.equals(me)) {
            return error(400, "you cannot follow yourself");
        }
        Set<String> following = follows.computeIfAbsent(me, k -> new LinkedHashSet<>());
        if (follow) {
            following.add(targetId);
            return message("followed");
        }
        following.remove(targetId);
        return message("unfollowed");
    }

    /** Ids that a user follows ("following") or that follow the user ("follower"). */
    private List<String> relations(String id, String type) {
        List<String> ids = new ArrayList<>();
        if ("follower".equals(type)) {
            for (Map.Entry<String, Set<String>> entry : follows.entrySet()) {
                if (entry.getValue().contains(id)) {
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
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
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
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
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

    // ---------------------------------------------------------------- posts

    /** A text post by the caller (photos and videos are not kept here). */
    private JsonObject publishPost(String token, String content, String city) {
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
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
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
        List<JsonObject> newestFirst = new ArrayList<>(posts.values());
        java.util.Collections.reverse(newestFirst);
        int size = num != null && num.matches("\\d+") ? Integer.parseInt(num) : 10;
        int skip = (page != null && page.matches("\\d+") ? Integer.parseInt(page) : 0) * size;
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
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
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
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
        JsonObject user = users.get(me);
        JsonObject data = new JsonObject();
        data.add("prize_list", signPrizes.deepCopy());
        data.addProperty("series", String.valueOf(signSeries(user)));
        data.addProperty("today_issign", today().equals(stringOf(user, "sign_date")) ? "1" : "0");
        return ok(data);
    }

    /** Signs today in: the next day's prize's credit is added to the user's credit (GoSignBean). */
    private JsonObject signToday(String token) {
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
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
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
        JsonArray list = new JsonArray();
        if (isEmpty(word)) {
            return ok(list);
        }
        searches.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(word);
        int size = num != null && num.matches("\\d+") ? Integer.parseInt(num) : 20;
        int skip = (page != null && page.matches("\\d+") ? Integer.parseInt(page) : 0) * size;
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
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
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

    // ---------------------------------------------------------------- rooms and gifts

    /** Opens the caller's room; its room number is the caller's user number. */
    private JsonObject startShow(String token, Map<String, String> params) {
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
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
        room.addProperty("starttime", String.valueOf(System.currentTimeMillis() / 1000));
        room.addProperty("totalpoint", "0");
        room.addProperty("mute", "0"); // the anchor's sound is on as the show starts
        room.addProperty("chat_ws_server", wsUrl);
        rooms.put(me, room);
        endedRooms.remove(me);
        return room;
    }

    private JsonObject endShow(String token) {
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
        JsonObject ended = rooms.remove(me);
        if (ended == null) {
            return error(404, "you are not live");
        }
        users.get(me).addProperty("endtime", String.valueOf(System.currentTimeMillis() / 1000));
        ended.addProperty("endtime", stringOf(users.get(me), "endtime"));
        endedRooms.put(me, ended);
        socket.roomClosed(me);
        return message("live ended");
    }

    /** RoomInfo: room fields at the top level beside api_code; an ended show's carry its endtime. */
    private JsonObject roomInfo(String token, String roomnumber) {
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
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

    /**
     * RankListZhuboBean: type 1 ranks anchors by the gift value they received, type 2 senders by
     * the value they sent (pages from 1). Only running totals are held here, so the day, week and
     * month lists rank alike.
     */
    private JsonObject rankList(String token, String type, String page, String limit) {
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
        String key = "2".equals(type) ? "total_send_gift" : "total_ticket";
        List<String> ranked = new ArrayList<>();
        for (String id : users.keySet()) {
            if (longOf(users.get(id), key) > 0) {
                ranked.add(id);
            }
        }
        ranked.sort((a, b) -> Long.compare(longOf(users.get(b), key), longOf(users.get(a), key)));
        int size = limit != null && limit.matches("\\d+") ? Integer.parseInt(limit) : 20;
        int from = (page != null && page.matches("\\d+") ? Math.max(1, Integer.parseInt(page)) - 1 : 0) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < ranked.size() && list.size() < size; i++) {
            JsonObject item = publicProfile(ranked.get(i), me);
            item.addProperty("userid", ranked.get(i));
            item.addProperty("total", stringOf(users.get(ranked.get(i)), key));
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
        String me = userOf(token);
        if (me == null) {
            return error(401, "please log in");
        }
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
        return null;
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
