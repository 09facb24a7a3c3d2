/*
 * Stand-in for the app's backend (not to be had here): a plain HTTP API server on 127.0.0.1 plus
 * the room websocket (RoomSocket). It keeps in memory what the app sends (users by phone with SMS
 * code or password, tokens, profile edits, follows, rooms opened (one of the seed's in pay mode, with who paid), chat and gifts, balances, system
 * messages, fan-club IM groups, red packets and the backpack gifts grabbed from them, posts with their comments,
 * files uploaded (served back under uploads/), blessing bags, room guards, kicks and chat stops, reports; the rooms'
 * play features in PlayFeatures) and answers from that state in the envelope the app's beans read: api_code 200 = ok, any other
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
import io.openim.android.sdk.manager.UserInfoManager;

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
import java.time.DayOfWeek;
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
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class StubServer {

    /**
     * Profile keys the app's profile screens send to api/user/updateUser or v1/users/save (tuijianren: the referrer's invitation code;
     * fav_privacy / fans_privacy "1": whom the user follows / the user's fans are shown to the user alone; is_near_show: shown in nearby).
     */
    private static final List<String> PROFILE_KEYS = Arrays.asList("nickname", "summary", "gender", "birthday",
            "emotion", "hometown_province", "hometown_city", "job", "constellation", "chat_switch", "is_saved_info", "avatar",
            "tuijianren", "fav_privacy", "fans_privacy", "is_near_show");

    private static StubServer instance;

    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    RoomSocket socket;
    private String baseUrl;
    private String wsUrl;
    /** The home screen's tabs (api/misc/getMenu), from the seed. */
    private final JsonArray menu = new JsonArray();
    /** The ad banners (type: where they show, none for the home page; banner: image, url: where a tap leads), from the seed. */
    private final JsonArray banners = new JsonArray();
    /** The culture page's categories (id, name) and items (cid: category; type "2" pictures, else a video), from the seed. */
    private final JsonArray cultureCategories = new JsonArray();
    private final JsonArray cultures = new JsonArray();
    /** The party page's room categories (id, catename; a voice room's cateid), from the seed. */
    private final JsonArray partyCategories = new JsonArray();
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
    final Map<String, Set<String>> paidViewers = new HashMap<>();        // showid of a show in pay mode -> ids who paid its pay gift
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
    final Map<String, Set<String>> cultureLikes = new HashMap<>();       // culture item id -> ids who liked it
    private int nextPostId = 1;
    final Map<String, List<JsonObject>> postComments = new HashMap<>(); // post id -> its comments, oldest first
    private int nextCommentId = 1;
    final Map<String, byte[]> uploads = new HashMap<>();                 // name -> a file the app uploaded (served under uploads/)
    private int nextUploadId = 1;
    final Map<String, List<JsonObject>> photos = new HashMap<>();        // user id -> profile photos (id, img_path), oldest first
    final Map<String, List<JsonObject>> albums = new HashMap<>();        // user id -> album photos (id, img_path), oldest first
    private int nextPhotoId = 1;
    final Map<String, Map<String, JsonObject>> visits = new HashMap<>(); // user id -> visitor id -> view_num, update_at (seconds)
    final Map<String, Map<String, Set<String>>> impressionsGiven = new HashMap<>(); // anchor id -> user id -> impression ids chosen
    final Map<String, String> impressionsOpened = new HashMap<>();      // user id -> the anchor whose impressions the user opened last
    final Map<String, JsonObject> authentications = new LinkedHashMap<>(); // "user id/kind" -> what was submitted (waiting for review)
    final Map<String, JsonObject> pkInvites = new LinkedHashMap<>();    // invite id -> PK invite (from, to, status)
    private int nextInviteId = 1;
    final Map<String, JsonObject> pks = new LinkedHashMap<>();          // PK id -> PK (left, right: who linked it; seats: each anchor's side; pk_type, status, time, points, givers, win_loc, no_gift_reports)
    final Map<String, JsonObject> dmPks = new LinkedHashMap<>();        // danmaku-game PK id -> PK (game, left, right, start_time, end_time, since, until (seconds), winner)
    final List<String> pkMatching = new ArrayList<>();                  // anchors waiting for a random PK, longest first
    final List<String> linkMatching = new ArrayList<>();                // PK ids of links waiting to be matched with another link, longest first
    final Map<String, String> dmPkMatching = new LinkedHashMap<>();     // anchor -> game, waiting for a random danmaku-game PK
    final Map<String, JsonObject> pkSettings = new HashMap<>();         // anchor -> whom she takes PK invites from (invite_fav, invite_stranger)
    final Map<String, JsonObject> dmPkSettings = new HashMap<>();       // anchor -> whom she takes danmaku-game PK invites from (invite_fav, invite_stranger)
    private final JsonArray pkRules = new JsonArray();                  // the PK rules (title, text), from the seed
    private int nextPkId = 1;
    /** The seconds of the loser's forfeit after a PK's fight. */
    private static final int PK_FORFEIT_SECONDS = 60;
    /** The most anchors a PK links (PkPrepareActionDialog's cap). */
    private static final int PK_MAX_ANCHORS = 8;
    /** Ends PK fights when their minutes are up. */
    private final java.util.concurrent.ScheduledExecutorService clock = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "stand-in clock");
        thread.setDaemon(true);
        return thread;
    });
    final Map<String, JsonArray> voiceSeats = new HashMap<>();          // voice roomnumber -> its seats
    final Map<String, Map<String, String>> micApplies = new HashMap<>(); // roomnumber -> applicant -> link-mic type asked for
    final Map<String, Map<String, String>> seatInvites = new HashMap<>(); // voice roomnumber -> invited user -> seat id ("" any free one)
    final Map<String, JsonArray> micUsers = new HashMap<>();            // roomnumber -> the link-mic users the anchor took (UserMicBean)
    final Map<String, Set<String>> showViewers = new HashMap<>();        // showid -> users who entered the show
    final Map<String, Set<String>> showGivers = new HashMap<>();         // showid -> users who sent the show gifts
    final Map<String, JsonObject> shows = new LinkedHashMap<>();         // showid -> every show as opened (endtime once ended)
    final Map<String, JsonObject> covers = new LinkedHashMap<>();        // cover id -> live cover (userid, img, c_time, is_used)
    private int nextCoverId = 1;
    final Map<String, Set<String>> roomManagers = new HashMap<>();       // roomnumber -> managers its owner set
    final Map<String, JsonObject> roomBackgrounds = new HashMap<>();     // voice room owner -> the background her room shows (id, img)
    final Map<String, JsonObject> customBackgrounds = new LinkedHashMap<>(); // background id -> one a user uploaded (id, userid, img)
    private final JsonArray officeBackgrounds = new JsonArray();         // the backgrounds on offer to every room (id, img), from the seed
    final Map<String, Set<String>> roomKicked = new HashMap<>();         // roomnumber -> users kicked out of its show
    final Map<String, Set<String>> roomMuted = new HashMap<>();          // roomnumber -> users its managers stopped from chatting
    final Map<String, Map<String, JsonObject>> roomGuards = new HashMap<>(); // roomnumber -> guard's user id -> level, until (seconds)
    final List<JsonObject> reports = new ArrayList<>();                 // reports made: from, touserid, scene, reason, content, images
    final List<JsonObject> showBugs = new ArrayList<>();                // problems anchors reported of their shows: from, showid, content, time
    final Map<String, JsonObject> luckBags = new LinkedHashMap<>();     // blessing bag id -> bag (room, sender, worth, draw time, entrants, winners)
    private int nextLuckBagId = 1;
    private ScheduledExecutorService draws;          // draws the blessing bags when their time comes
    final Map<String, Set<String>> blacklists = new HashMap<>();         // id -> ids the user blocked
    final Map<String, Long> followedAt = new HashMap<>();                // "follower>followed" -> when (seconds) the follow was made
    final Map<String, Set<String>> rankHidden = new HashMap<>();         // giver -> users in whose givers' ranks the giver is hidden
    final Map<String, JsonObject> loveGroups = new LinkedHashMap<>();    // anchor id -> her fan club (id, name, notice, fan_card_template, exp, members)
    final PlayFeatures play = new PlayFeatures(this);                    // the rooms' wish lists, votes, talents, gift halls, fan-club targets
    final Map<String, List<JsonObject>> systemMessages = new HashMap<>(); // id -> system messages, oldest first
    final Map<String, List<JsonObject>> interactions = new HashMap<>(); // id -> likes of the user's posts, oldest first
    final Map<String, Integer> newsRead = new HashMap<>();               // id -> how many of the news the user has seen
    final Map<String, JsonObject> imGroups = new LinkedHashMap<>();     // IM group id -> fan-club group (owner, members)
    final Map<String, JsonObject> redPackets = new LinkedHashMap<>();   // red packet id -> packet (room, value left, shares left, takers, when sent and taken)
    final Map<String, Set<String>> redPacketsIgnored = new HashMap<>();  // user -> red packet ids the user closed without grabbing
    private int nextRedPacketId = 1;
    final Map<String, Map<String, Long>> backpacks = new HashMap<>();   // user id -> gift id -> gifts held (from red packets)
    final Map<String, JsonObject> families = new LinkedHashMap<>();     // family id (its leader's user id) -> company, notice, avatar, type
    final List<JsonObject> familyApplications = new ArrayList<>();      // id, userid, agentid, status (0 waiting, 1 accepted, -1 refused), c_time, x_time
    private int nextApplicationId = 1;
    private int nextUserId = 100001;
    private int nextShowId = 1;
    private int nextDeviceId = 1;
    private int nextOrderId = 1;
    private int nextGroupId = 1;

    /** Config keys the app reads at start, from the seed. */
    private final JsonObject seedConfig = new JsonObject();
    /** The 7-day sign-in's prizes, one a day (TaskCenter7DaysBean prize_list: add_credit, add_exp), from the seed. */
    private final JsonArray signPrizes = new JsonArray();
    /** The pretty numbers on sale (id, haoma, type = zone, price in diamonds a month, god_price, god_discount, info), from the seed. */
    private final Map<String, JsonObject> prettyNumbers = new LinkedHashMap<>();
    /** The pretty-number zones (type, title, label) and the number lengths the lists filter by (digits: key, txt), from the seed. */
    private final JsonObject prettyNumberShop = new JsonObject();
    final Map<String, Map<String, JsonObject>> devices = new HashMap<>(); // id -> device_id -> device the user's logins came from
    final Map<String, String> deviceOfToken = new HashMap<>();           // token -> device_id it reported
    final Map<String, JsonObject> prettyNumberOwners = new HashMap<>(); // haoma -> owner, expiration, active, renewal_type (1 buy, 2 recharge)
    /** The anchor tasks page's tasks (name, live_minutes or gift_diamonds a day), from the seed. */
    private final JsonArray anchorTasks = new JsonArray();
    /** The task centre's tasks (id, name, kind newcomer/daily, done_when, add_credit, add_exp, icon), from the seed. */
    private final JsonArray tasks = new JsonArray();
    final Map<String, Set<String>> tasksClaimed = new HashMap<>();       // user id -> task rewards taken (daily: id@date)
    /** The rewards of each level (type "1" rich level, "2" anchor star level; level, prize list), from the seed. */
    private final JsonArray levelPrizes = new JsonArray();
    final Map<String, Set<String>> levelPrizesClaimed = new HashMap<>(); // user id -> "type/level" rewards taken
    /** The VIP plans on sale (id, title, label, price, sell_price in diamonds, days), from the seed. */
    private final JsonArray vipPlans = new JsonArray();
    /** The VIP privileges (id, tab, name, label, icon, icon_on, image) and rewards (type gift/recharge, title, label, period), from the seed. */
    private final JsonArray vipPrivileges = new JsonArray();
    private final JsonArray vipRewards = new JsonArray();
    final Map<String, Set<String>> vipRewardsTaken = new HashMap<>(); // user id -> "type@period" rewards taken
    /** The two ways to withdraw earnings (id, type "1" / "2", name, info) a user chooses between, from the seed. */
    private final JsonArray cashTypes = new JsonArray();
    /** The earnings-to-diamonds offers (point: earnings given, diamond: diamonds got), from the seed. */
    private final JsonArray exchangeOffers = new JsonArray();
    final Map<String, List<JsonObject>> exchanges = new HashMap<>();   // user id -> exchanges made, latest first
    /** The platform's news to every user (title, desc, icon, url, time), oldest first, from the seed. */
    private final JsonArray news = new JsonArray();
    /** The videos teen mode shows (id, title, thumb, video), from the seed. */
    private final JsonArray teenVideos = new JsonArray();
    /** The noble ranks on sale (id, level, giftname, shouyue: first 30 days in yuan, xufei: renewal, fanli: diamonds back), from the seed. */
    private final JsonArray nobles = new JsonArray();
    /** The authentication kinds the centre lists (key, title, label), from the seed. */
    private final JsonArray authenticationKinds = new JsonArray();
    /** The red packets' rules (RedPacketConfigBean: least shares and diamonds, countdowns, notice price), from the seed. */
    private final JsonObject redPacketRules = new JsonObject();
    /** The danmaku-game PK's games (games: id, name, unique_id, icon) and rules, from the seed. */
    private final JsonObject dmPkGames = new JsonObject();
    /** The room stickers on offer (tuan: pictures, wenzi: words; each tid, type, img, text), from the seed. */
    private final JsonObject stickers = new JsonObject();
    /** The beauty panel's face stickers (MmChildStickerBean's DataDTO: id, name, icon, is_show, resourc_path: its zip here), from the seed. */
    private final JsonArray beautyStickers = new JsonArray();
    /** The chat emoji groups (EmojiBean's DataBean: id, cate_name, img, level, is_vip, list of id/name/img), from the seed. */
    private final JsonArray emojis = new JsonArray();
    /** The room tools menu (BottomMenuData groups of key/text items), from the seed. */
    private final JsonArray roomMenu = new JsonArray();
    /** The exp each fan-club level needs to be passed (level 1 first), from the seed. */
    private final JsonArray loveGroupLevels = new JsonArray();
    /** The exp (tickets received in all) each star level needs (level 1 first; the last one caps the top level), from the seed. */
    private final JsonArray anchorLevels = new JsonArray();
    /** The exp (of the gifts sent and the sign-ins) each rich level needs (level 1 first; the last one caps the top level), from the seed. */
    private final JsonArray richLevels = new JsonArray();
    /** The plans a fan club is joined or renewed with (id, name, length in days, price in diamonds), from the seed. */
    private final JsonArray loveGroupPlans = new JsonArray();
    /** The anchors' tags (id, parentid, name, img; parent 102 holds the game types), from the seed. */
    private final JsonArray anchorTags = new JsonArray();
    /** The tags a show is started under (id, name; the ids of the home page's tag tabs), from the seed. */
    private final JsonArray liveTags = new JsonArray();
    /** The countries and regions a phone may be in (name, code: the area code, initials), from the seed. */
    private final JsonArray areaCodes = new JsonArray();
    /** Chat notices a room shows to one who enters (text, and the notice key its tap leads to), from the seed. */
    final JsonArray roomNotices = new JsonArray();
    /** The pranks a viewer may order in a room (id, giftid, num: gifts it costs, name), from the seed. */
    private final JsonArray pranks = new JsonArray();
    /** The report form's choices (type scene or reason, mult, label, data), from the seed. */
    private final JsonArray reportWords = new JsonArray();
    /** The guard levels on sale in every room (level, name, months: month, name, price, give: extra days), from the seed. */
    private final JsonArray guardPlans = new JsonArray();
    /** What a guard gets, shown above the guard levels, from the seed. */
    private String guardInfo = "";
    /** The gift an anchor's nudge asks for (its picture and price go with the nudge), from the seed. */
    private String nudgeGift = "";
    /** The blessing bags' rules (luck and general: least/most diamonds, counts, minutes to the draw, conditions), from the seed. */
    private final JsonObject luckBagRules = new JsonObject();
    /** The impressions a viewer may give an anchor (id, name), from the seed. */
    private final JsonArray impressions = new JsonArray();
    /** The help articles of the feedback page (title, url: a page here) and the banks a real name's account may be in (id, name, icon), from the seed. */
    private final JsonArray helpArticles = new JsonArray();
    /** The help entries by category (cid, title, url: a page here), from the seed: 2, the authentication's common problems. */
    private final JsonArray helpEntries = new JsonArray();
    private final JsonArray banks = new JsonArray();
    /** Plain web pages (name -> text) served under h5/, from the seed: feedback, invite, customer service, help, family creation; by name under help_page.php: the agreements. */
    private final JsonObject pages = new JsonObject();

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
        if (seed.has("vip_privileges")) {
            vipPrivileges.addAll(seed.getAsJsonArray("vip_privileges"));
        }
        if (seed.has("vip_rewards")) {
            vipRewards.addAll(seed.getAsJsonArray("vip_rewards"));
        }
        if (seed.has("cash_types")) {
            cashTypes.addAll(seed.getAsJsonArray("cash_types"));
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
        if (seed.has("love_group_levels")) {
            loveGroupLevels.addAll(seed.getAsJsonArray("love_group_levels"));
        }
        if (seed.has("anchor_levels")) {
            anchorLevels.addAll(seed.getAsJsonArray("anchor_levels"));
        }
        if (seed.has("rich_levels")) {
            richLevels.addAll(seed.getAsJsonArray("rich_levels"));
        }
        if (seed.has("love_group_plans")) {
            loveGroupPlans.addAll(seed.getAsJsonArray("love_group_plans"));
        }
        if (seed.has("anchor_tags")) {
            anchorTags.addAll(seed.getAsJsonArray("anchor_tags"));
        }
        if (seed.has("live_tags")) {
            liveTags.addAll(seed.getAsJsonArray("live_tags"));
        }
        if (seed.has("area_codes")) {
            areaCodes.addAll(seed.getAsJsonArray("area_codes"));
        }
        if (seed.has("room_notices")) {
            roomNotices.addAll(seed.getAsJsonArray("room_notices"));
        }
        if (seed.has("pranks")) {
            pranks.addAll(seed.getAsJsonArray("pranks"));
        }
        if (seed.has("report_words")) {
            reportWords.addAll(seed.getAsJsonArray("report_words"));
        }
        if (seed.has("guards")) {
            guardPlans.addAll(seed.getAsJsonArray("guards"));
            guardInfo = stringOf(seed, "guard_info");
        }
        nudgeGift = stringOf(seed, "nudge_gift");
        if (seed.has("luck_bag")) {
            for (Map.Entry<String, JsonElement> key : seed.getAsJsonObject("luck_bag").entrySet()) {
                luckBagRules.add(key.getKey(), key.getValue());
            }
        }
        if (seed.has("impressions")) {
            impressions.addAll(seed.getAsJsonArray("impressions"));
        }
        if (seed.has("help")) {
            helpArticles.addAll(seed.getAsJsonArray("help"));
        }
        if (seed.has("help_list")) {
            helpEntries.addAll(seed.getAsJsonArray("help_list"));
        }
        if (seed.has("banks")) {
            banks.addAll(seed.getAsJsonArray("banks"));
        }
        if (seed.has("pages")) {
            for (Map.Entry<String, JsonElement> page : seed.getAsJsonObject("pages").entrySet()) {
                pages.add(page.getKey(), page.getValue());
            }
        }
        if (seed.has("teen_videos")) {
            teenVideos.addAll(seed.getAsJsonArray("teen_videos"));
        }
        if (seed.has("props")) {
            for (JsonElement prop : seed.getAsJsonArray("props")) {
                props.put(stringOf(prop.getAsJsonObject(), "id"), prop.getAsJsonObject());
            }
        }
        if (seed.has("sign_prizes")) {
            signPrizes.addAll(seed.getAsJsonArray("sign_prizes"));
        }
        if (seed.has("pretty_numbers")) {
            JsonObject shop = seed.getAsJsonObject("pretty_numbers");
            for (JsonElement number : shop.getAsJsonArray("numbers")) {
                prettyNumbers.put(stringOf(number.getAsJsonObject(), "haoma"), number.getAsJsonObject());
            }
            prettyNumberShop.add("zones", shop.get("zones"));
            prettyNumberShop.add("digits", shop.get("digits"));
        }
        if (seed.has("tasks")) {
            tasks.addAll(seed.getAsJsonArray("tasks"));
        }
        if (seed.has("anchor_tasks")) {
            anchorTasks.addAll(seed.getAsJsonArray("anchor_tasks"));
        }
        if (seed.has("news")) {
            news.addAll(seed.getAsJsonArray("news"));
        }
        if (seed.has("menu")) {
            menu.addAll(seed.getAsJsonArray("menu"));
        }
        if (seed.has("banners")) {
            banners.addAll(seed.getAsJsonArray("banners"));
        }
        if (seed.has("culture_cates")) {
            cultureCategories.addAll(seed.getAsJsonArray("culture_cates"));
        }
        if (seed.has("cultures")) {
            cultures.addAll(seed.getAsJsonArray("cultures"));
        }
        if (seed.has("party_cates")) {
            partyCategories.addAll(seed.getAsJsonArray("party_cates"));
        }
        if (seed.has("dm_pk")) {
            for (Map.Entry<String, JsonElement> key : seed.getAsJsonObject("dm_pk").entrySet()) {
                dmPkGames.add(key.getKey(), key.getValue());
            }
        }
        if (seed.has("room_backgrounds")) {
            officeBackgrounds.addAll(seed.getAsJsonArray("room_backgrounds"));
        }
        if (seed.has("pk_rules")) {
            pkRules.addAll(seed.getAsJsonArray("pk_rules"));
        }
        if (seed.has("stickers")) {
            for (Map.Entry<String, JsonElement> key : seed.getAsJsonObject("stickers").entrySet()) {
                stickers.add(key.getKey(), key.getValue());
            }
        }
        if (seed.has("beauty_stickers")) {
            beautyStickers.addAll(seed.getAsJsonArray("beauty_stickers"));
        }
        if (seed.has("room_menu")) {
            roomMenu.addAll(seed.getAsJsonArray("room_menu"));
        }
        if (seed.has("emojis")) {
            emojis.addAll(seed.getAsJsonArray("emojis"));
        }
        play.seed(seed);
        if (seed.has("red_packet")) {
            for (Map.Entry<String, JsonElement> key : seed.getAsJsonObject("red_packet").entrySet()) {
                redPacketRules.add(key.getKey(), key.getValue());
            }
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
            for (String key : new String[]{"nickname", "gender", "balance", "sf_type1", "sf_type2", "sf_type3", "live_face_auth", "password_room_auth", "guizhu"}) {
                if (seeded.has(key)) {
                    users.get(id).addProperty(key, stringOf(seeded, key));
                }
            }
            registerChatUser(id); // the chat server shows the seed's name, not the phone given at sign-up
            if (seeded.has("authentication")) {
                users.get(id).add("authentication", seeded.getAsJsonObject("authentication").deepCopy()); // reviewed ones: 1 approved
            }
            if (seeded.has("love_group")) {
                JsonObject group = seeded.getAsJsonObject("love_group").deepCopy();
                group.addProperty("id", id);
                group.addProperty("exp", "0");
                group.add("members", new JsonArray());
                group.add("joined", new JsonObject()); // member id -> join_time, until (seconds), exp (diamonds paid)
                group.add("payments", new JsonArray()); // userid, price, time: each join or renewal
                loveGroups.put(id, group);
            }
            if (seeded.has("im_groups")) {
                for (JsonElement name : seeded.getAsJsonArray("im_groups")) {
                    createImGroup(id, name.getAsString());
                }
            }
            if (seeded.has("family")) {
                // A family led by this user (its members' profiles hold its id as agentid).
                JsonObject family = seeded.getAsJsonObject("family").deepCopy();
                family.addProperty("userid", id);
                families.put(id, family);
                users.get(id).addProperty("agentid", id);
            }
            if (seeded.has("family_of")) {
                users.get(id).addProperty("agentid", userIdByPhone.get(stringOf(seeded, "family_of")));
            }
            if (seeded.has("live")) {
                Map<String, String> params = new HashMap<>();
                for (Map.Entry<String, JsonElement> key : seeded.getAsJsonObject("live").entrySet()) {
                    params.put(key.getKey(), key.getValue().getAsString());
                }
                JsonObject room = openRoom(id, params);
                if (seeded.has("pay_model")) {
                    room.addProperty("isPayMode", "1"); // a show in pay mode: its pay gift (id, how many) and the free trial's seconds
                    room.add("pay_model", seeded.getAsJsonObject("pay_model").deepCopy());
                }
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
            // The key and IV of the encrypted replies: the settings both sides read (app.aes.key, app.aes.iv), else
            // made afresh for this run, as the app runs in this JVM (no key is kept in any file).
            for (String setting : new String[]{"app.aes.key", "app.aes.iv"}) {
                if (System.getProperty(setting, "").isEmpty()) {
                    System.setProperty(setting, freshAesText());
                }
            }
            StubServer server = new StubServer();
            server.open(httpPort, socketPort);
            instance = server;
        }
        return instance.baseUrl;
    }

    /** 16 random letters and digits: an AES-128 key or a CBC IV as the app's settings give them (UTF-8 text). */
    private static String freshAesText() {
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            text.append(letters.charAt(random.nextInt(letters.length())));
        }
        return text.toString();
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            if (instance.draws != null) {
                instance.draws.shutdownNow();
            }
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

    /** Test-only: the user's room socket connections drop, as when the phone loses its network. */
    public static synchronized void dropSockets(String userId) {
        synchronized (instance) {
            instance.socket.drop(userId);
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
        // Under backend/: the app's "/path" URLs joined to a host's root begin "//", a request target this JDK's server
        // refuses (17.0.21 on) before any handler runs; handle drops the prefix, and Retrofit's root paths come without it.
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/backend/";
    }

    public static void main(String[] args) throws Exception {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Stand-in backend: " + base + "  room socket: " + socketUrl());
        System.out.println("Point the app at it with -Dapp.api.base=" + base + " -Dapp.chat.socket=" + socketUrl()
                + " -Dapp.aes.key=" + System.getProperty("app.aes.key") + " -Dapp.aes.iv=" + System.getProperty("app.aes.iv"));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        int status = 200;
        try {
            // A path that starts "//" (a base URL joined with "/path") reads as an authority in a URI: the raw target is kept.
            String target = exchange.getRequestURI().getRawSchemeSpecificPart();
            String rawPath = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
            Map<String, String> params = new HashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            parseForm(rawQuery, params);
            byte[] raw = readBody(exchange.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/")) {
                synchronized (this) {
                    keepParts(raw, contentType, params);
                }
            } else if (contentType != null && contentType.contains("json") && body.trim().startsWith("{")) {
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
            // ApiUrls joins base and path verbatim, so "//" and a "?" inside the path occur; the base's backend/ is dropped.
            String path = rawPath.replaceAll("/+", "/").replaceAll("^/(backend/)?|/$", "");
            String action = params.get("action");
            if ("api/misc/captcha".equals(path)) {
                byte[] image;
                synchronized (this) {
                    String code = captchas.get(params.get("mobile"));
                    image = code == null ? null : Captcha.png(code);
                }
                if (image != null) {
                    send(exchange, 200, "image/png", image);
                    return;
                }
            }
            if ("h5/rank_rule".equals(path) || "h5/outdoor_rule".equals(path) || "h5/prank_rule".equals(path)) {
                // The rank, outdoor and prank rules pages that the config's rank_rule_url, outdoor_rule_h5 and
                // prank_rule name: the seed's rules text.
                byte[] page;
                synchronized (this) {
                    page = ("<html><body>" + stringOf(seedConfig, path.substring(3) + "s") + "</body></html>").getBytes(StandardCharsets.UTF_8);
                }
                send(exchange, 200, HTML_PAGE, page);
                return;
            }
            if (path.startsWith("uploads/")) {
                // A file the app uploaded, else one the backend already holds (stubserver/uploads/ on the class path).
                byte[] file;
                synchronized (this) {
                    file = uploads.get(path.substring("uploads/".length()));
                }
                if (file == null) {
                    try (InputStream held = StubServer.class.getResourceAsStream("/stubserver/" + path)) {
                        file = held == null ? null : held.readAllBytes();
                    }
                }
                if (file != null) {
                    String type = java.net.URLConnection.guessContentTypeFromName(path);
                    send(exchange, 200, type == null ? "application/octet-stream" : type, file);
                    return;
                }
            }
            if (path.matches("(emoji|sticker|static)/[^/]+")) {
                // The seed's chat emoji and room sticker pictures, the Message tab rows' icon and the rooms' plain cover
                // (stubserver/emoji/, stubserver/sticker/, stubserver/static/ on the class path).
                try (InputStream held = StubServer.class.getResourceAsStream("/stubserver/" + path)) {
                    if (held != null) {
                        send(exchange, 200, "image/png", held.readAllBytes());
                        return;
                    }
                }
            }
            if (path.startsWith("stickers/")) {
                byte[] zip;
                synchronized (this) {
                    zip = beautyStickerZip(path);
                }
                if (zip != null) {
                    send(exchange, 200, "application/zip", zip);
                    return;
                }
            }
            if ("h5/recharge_agreement".equals(path) || "h5/withdraw".equals(path)) {
                // The recharge agreement that the config's recharge_href names, or the withdrawal page of an
                // earnings row (its url): the contract to sign, with the earnings it pays out.
                byte[] page;
                synchronized (this) {
                    page = ("<html><body>" + ("h5/withdraw".equals(path) ? withdrawPage(params.get("token"), params.get("type"))
                            : stringOf(seedConfig, "recharge_agreement")) + "</body></html>").getBytes(StandardCharsets.UTF_8);
                }
                send(exchange, 200, HTML_PAGE, page);
                return;
            }
            if (path.matches("/*live/[^/]+")) {
                // A room's share page (the config's room_share_address + "/live/" + room): who is live in it.
                byte[] page;
                synchronized (this) {
                    JsonObject room = rooms.get(path.substring(path.lastIndexOf('/') + 1));
                    page = ("<html><body>" + (room == null ? "This live has ended"
                            : stringOf(room, "nickname") + " is live: " + stringOf(room, "title")) + "</body></html>").getBytes(StandardCharsets.UTF_8);
                }
                send(exchange, 200, HTML_PAGE, page);
                return;
            }
            if ("h5/zb_task".equals(path)) {
                // The anchor tasks page that the config's zb_task_url names: the seed's tasks with today's progress.
                byte[] page;
                synchronized (this) {
                    page = anchorTasksPage(params.get("token")).getBytes(StandardCharsets.UTF_8);
                }
                send(exchange, 200, HTML_PAGE, page);
                return;
            }
            // The config's plain pages under h5/ (feedback, invite friends, customer service, help, the family square's
            // family creation) and the pages the app links by name under help_page.php (the user agreement, the privacy
            // policy): the seed's text; the invite and family creation pages with the caller's number (the token the app appends).
            String named = path.startsWith("h5/") ? path.substring(3)
                    : "iumobile_beibei/apis/help_page.php".equals(path) ? params.get("name") : null;
            if (named != null && pages.has(named)) {
                byte[] page;
                synchronized (this) {
                    String me = userOf(params.get("token"));
                    page = ("<html><body>" + stringOf(pages, named) + (("invite".equals(named) || "family_create".equals(named)) && me != null
                            ? " " + stringOf(users.get(me), "usernumber") : "") + "</body></html>").getBytes(StandardCharsets.UTF_8);
                }
                send(exchange, 200, HTML_PAGE, page);
                return;
            }
            if ("apis/avatar.php".equals(path)) {
                // A user's avatar: the picture the profile keeps, else the plain default head picture.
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
                try (InputStream head = StubServer.class.getResourceAsStream("/stubserver/default_head.png")) {
                    send(exchange, 200, "image/png", head.readAllBytes());
                }
                return;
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
        send(exchange, status, "application/json; charset=utf-8", bytes);
    }

    private static final String HTML_PAGE = "text/html; charset=utf-8";

    /** Sends the reply: the status, the content type and the body. */
    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The reply in the encrypted form the client opens: AES/CBC/PKCS5 under the settings app.aes.key and
     * app.aes.iv (the ones the app's com.wkq.live.MainActivity reads; start() makes them for the run when unset), then
     * Base64; unchanged while they are unset.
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
                return sendSmsCode(params.get("mobile"), params.get("captcha_code"), params.get("country_code"));
            case "v2/sms/login":
                return smsLogin(params.get("mobileno"), params.get("sms_code"), params.get("country_code"));
            case "v1/users/login":
                return passwordLogin(params.get("username"), params.get("password"));
            case "v1/users/oauth":
                return register(params);
            case "v1/users/reset-pwd":
                return resetPassword(params.get("mobile"), params.get("code"), params.get("password"));
            case "v1/users":
                return userInfo(token, null);
            case "v1/users/bind":
                return rebindPhone(token, params.get("external_uid"), params.get("token"), params.get("country_code"), params.get("now_sms_code"));
            case "v2/users/logout":
                userIdByToken.remove(token);
                return message("logged out");
            case "api/user/updateUser":
            case "v1/users/save":
                return updateProfile(token, params);
            case "v1/yinshen_set":
                return setPrivacy(token, "yinshen", params.get("yinshen"));
            case "api/user/mystery":
                return setPrivacy(token, "mystery", params.get("status"));
            case "api/user/setPrivateBrowsing":
                return setPrivacy(token, "private_browsing", params.get("status"));
            case "v1/upload_user_photos3":
                return addPhoto(token, photos, params.get("avatar"));
            case "v1/del_user_photos":
                return deletePhotos(token, photos, params.get("photo_id"));
            case "v2/yindex/upload_photo_album":
                return addAlbumPhotos(token, params);
            case "v2/yindex/del_user_photos":
                return deletePhotos(token, albums, params.get("photo_id"));
            case "v2/yindex/photo_album_list":
                return photoList(token, albums, params.get("userid"), params.get("page"), params.get("limit"));
            case "v2/yindex/view_history":
                return visitors(token, params.get("page"), params.get("num"));
            case "v1/zhuboyingxiang":
                return impressionChoice(token, params.get("roomnumber"));
            case "v1/zhuboyingxiang_set":
                return giveImpressions(token, params.get("yinxiang"));
            case "v1/content":
                return helpContent();
            case "v1/help/list":
                return helpList(params.get("cid"));
            case "v1/chargelist":
                return rechargeList(token);
            case "v1/usercharge":
                return rechargeRecords(token, params.get("page"), params.get("num"));
            case "v1/charge/zfb/android":
            case "v1/charge/wx/android":
                return placeRechargeOrder(token, params.get("amount"), params.get("paytype"), params.get("bb_id"), parts[2]);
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
                // With a type: that earnings row (MyAssetsBean's ShouyiDTO); without: the user info with the balance.
                return isEmpty(params.get("type")) ? userInfo(token, null) : earningsRow(token, params.get("type"));
            case "v2/sharedfunds/set":
                return chooseCashType(token, params.get("cash_type"));
            case "api/user/getRewardRecord":
                return giftRecords(token, true, params);
            case "api/user/getIncomeRecord":
                return giftRecords(token, false, params);
            case "api/user/getVipInfo":
                return vipInfo(token);
            case "api/user/buyVip":
                return buyVip(token, params.get("id"), params.get("to_usernumber"));
            case "api/user/querySimple":
                return userByNumber(token, params.get("usernumber"));
            case "api/user/receiveVipRewards":
                return takeVipReward(token, params.get("type"));
            case "v2/yindex/grade_prize":
                return levelPrizeList(token, params.get("type"));
            case "v2/yindex/grade_prize_open":
                return claimLevelPrize(token, params.get("type"), params.get("level"));
            case "api/misc/getZegoToken":
                return mediaToken(token);
            case "v2/yindex/user_cover_list":
                return coverList(token, params.get("page"), params.get("limit"));
            case "v2/yindex/user_cover_upload":
                return uploadCover(token, params.get("upload_cover"));
            case "v2/yindex/user_cover_del":
                return deleteCover(token, params.get("id"));
            case "api/ShowPk/contributionList":
                return pkContributions(token, params.get("pk_id"), params.get("loc"));
            case "api/dmpk/getConfig":
                return dmPkConfig(token);
            case "api/dmpk/setConfig":
                return setInvites(dmPkSettings, token, params.get("type"), params.get("set_value"));
            case "api/dmpk/start":
                return inviteDmPk(token, params.get("game"), params.get("type"), params.get("userid"));
            case "api/dmpk/agreeInvite":
            case "api/dmpk/rejectInvite":
                return answerDmPk(token, params.get("invite_id"), path.endsWith("agreeInvite"));
            case "api/dmpk/end":
                return endDmPk(token, params.get("pk_id"));
            case "api/dmpk/setEvent":
                return dmPkEvent(token, params.get("pk_id"), params.get("event"), params.get("set_userid"), params.get("set_value"));
            case "api/dmpk/cancelMatching":
                return dmPkMatching.remove(signedIn(token)) != null ? message("the match is cancelled") : error(404, "you are not waiting for a match");
            case "api/dmpk/getPkRecord":
                return dmPkRecords(token, params.get("page"), params.get("limit"));
            case "api/dmpk/getPkHistory":
                return dmPkOpponents(token, params.get("page"), params.get("limit"));
            case "api/dmpk/getPkHistoryInviteUser":
                return invitedAnchors(token, true);
            case "api/dmpk/getRank":
                return dmPkRank(token, params.get("game_id"), params.get("play_id"));
            case "v2/yindex/endshow_data":
                return showRecord(token, params.get("showid"));
            case "v2/yindex/add_show_bug":
                return addShowBug(token, params.get("showid"), params.get("content"));
            case "api/clan/voiceStarPoint":
                // type "1": the user's voice room; "2": the rooms of the family the user leads
                return "2".equals(params.get("type")) ? familyRoomsFlow(token, params.get("userid")) : voiceRoomFlow(token, params.get("userid"));
            case "api/clan/voiceRoomPointRank":
                return familyRoomsFlowRank(token, params.get("type"), params.get("page"), params.get("limit"));
            case "api/clan/voiceRoomStarPointRank":
                return voiceRoomFlowRank(token, params);
            case "api/live/roomUserNum":
                return roomUserNumber(params.get("roomnumber"));
            case "api/live/roomOnlineUser":
                return roomOnlineUsers(token, params.get("roomnumber"));
            case "api/live/roomOnlineNoble":
                return roomOnlineNobles(token, params.get("roomnumber"));
            case "api/live/roomGuard":
                return roomGuardList(token, params.get("roomnumber"));
            case "api/misc/getReportWords":
                return ok(reportWords.deepCopy());
            case "api/user/report":
                return report(token, params);
            case "api/live/extremeSpeed":
                return speedRooms(token, params.get("roomnumber"), params.get("page"));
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
                return backpackList(token);
            case "v1/user/switch/push":
                return setPushSwitch(token, params.get("on_off"));
            case "api/show/bottomMenu":
                return roomMenu(userOf(token), params.get("roomnumber"));
            case "api/show/uploadBg":
                return uploadBackground(token, params.get("file"));
            case "api/show/deleteBg":
                return customBackgrounds.remove(params.get("id"), ownBackground(token, params.get("id"))) ? message("deleted") : error(404, "background not found");
            case "v2/yindex/live_set_passwd":
                return setRoomPassword(token, params.get("roomnumber"), params.get("type"));
            case "api/live/getBannerConfig":
                return play.bannerConfig();
            case "api/live/getBannerInitData":
                return play.roomPoints(params.get("userid"));
            case "v1/horse/list":
                // No mount catalogue is held here: an empty list.
                return ok(new JsonArray());
            case "api/misc/getMenu":
                return ok(menu.deepCopy());
            case "v1/adbanner":
            case "v2/adbanner":
                return adBanners(params.get("type"));
            case "api/Live/getTopInfo":
                return partyTop(token);
            case "api/live/getRandRoom":
                return randomRooms(token, params.get("room_type"), params.get("sub_type"), params.get("num"));
            case "api/live/voiceFollowAnchor":
                return followedVoiceRooms(token, params.get("page"), params.get("limit"));
            case "v2/love_group/detail":
                return loveGroupDetail(token, params.get("userid"));
            case "v2/love_group/update":
                return updateLoveGroup(token, params.get("name"), params.get("notice"), params.get("fan_card_template"));
            case "v2/love_group/user_list":
                return loveGroupMembers(token, params.get("userid"));
            case "v2/love_group/join":
                return joinLoveGroup(signedIn(token), params.get("userid"), params.get("vip_id"));
            case "v2/love_group/ranking":
                return loveGroupRanking(params.get("type"), params.get("page"), params.get("num"));
            case "v2/love_group/join_group_list":
                return joinedLoveGroups(signedIn(token), params.get("page"), params.get("num"));
            case "v2/love_group/get_task":
            case "v2/love_group/set_task":
                return play.route(path, params, signedIn(token));
            case "v2/love_group/icon_list":
                // No fan-card templates are held here: an empty list.
                return ok(new JsonArray());
            case "v1/tags/anchor":
                return anchorTags(params.get("parentid"));
            case "v1/live/tag/list":
                // PrepareLiveTagBean: the tags a show may be started under (the app marks the first chosen).
                return ok(liveTags.deepCopy());
            case "v1/records": // RecordPresenter, the anchor's ticket ranking: the same givers of the period (day, week, total)
            case "v1/rankinglist/person":
                return giversRank(token, params.get("id"), params.get("type"), params.get("page"), params.get("num"));
            case "v1/follows":
            case "v2/follows":
                // FollowListBean: [{target: profile}] of user_id (the caller when none), pages from 0 of num rows.
                if (params.containsKey("target_id")) {
                    // FansListFragment (UserPresenter2.loadFollowList) asks the fans of target_id: FansListBean [{user: profile}].
                    return relationList(token, params.get("target_id"), "follower", "user", String.valueOf(pageNumber(params.get("page")) + 1), params.get("num"));
                }
                return relationList(token, params.get("user_id"), "following", "target", String.valueOf(pageNumber(params.get("page")) + 1), params.get("num"));
            case "v1/fans":
                return relationList(token, params.get("userid"), "follower", "user", null, null);
            case "api/user/followList":
                return relationList(token, params.get("userid"), params.get("type"), null, params.get("page"), params.get("limit"));
            case "api/user/getFollowAnchor":
                return followedNotLive(token);
            case "v2/yindex/sign":
                return "sign".equals(params.get("type")) ? signToday(token) : signInfo(token);
            case "v2/yindex/device_list":
                return deviceList(token, params.get("device_id"));
            case "v2/yindex/set_device_status":
                return setDeviceStatus(token, params.get("id"), params.get("status"));
            case "v2/yindex/del_user":
                return deleteAccount(token, params.get("mobile"), params.get("code"));
            case "v2/yindex/task":
                return taskList(token);
            case "v2/yindex/task_receive":
                return claimTask(token, params.get("id"));
            case "v2/search":
                return "haoma".equals(params.get("type"))
                        ? prettyNumberSearch(params.get("search_type"), params.get("condition"), params.get("digit"), params.get("page"), params.get("num"))
                        : null;
            case "v2/users/haoma":
                return myPrettyNumbers(token);
            case "v1/post":
                return publishPost(token, params);
            case "v1/post/mylist":
                return postList(token, signedIn(token), params.get("page"), params.get("num"), false);
            case "api/user/upload":
                return upload(token, params.get("file"));
            case "v2/yindex/get_msg_list":
                return messageRows(token);
            case "v2/yindex/get_system_msg":
                return systemMessageList(token, params.get("page"), params.get("num"));
            case "v2/yindex/get_inter_list":
                return interactionList(token, params.get("page"), params.get("num"), params.get("type"));
            case "v2/yindex/get_news_list":
                return newsList(token, params.get("page"), params.get("num"));
            case "api/im/getUserLoveGroup":
                return imGroupsOf(token, params.get("userid"));
            case "api/im/joinGroup":
                return joinImGroup(token, params.get("group_id"), true);
            case "api/im/quitGroup":
                return joinImGroup(token, params.get("group_id"), false);
            case "api/im/upload":
                return chatUpload(token, params.get("file"));
            case "v1/search":
                return searchUsers(token, params.get("condition"), params.get("page"), params.get("num"));
            case "v2/yindex/jz_ranking":
                // FamilyApi sends the family type as clan_type with the month as type, or the family type alone as type.
                return params.containsKey("clan_type") ? familyRank(params.get("clan_type"), params.get("type"))
                        : familyRank(params.get("type"), "1");
            case "api/clan/detail":
                return familyDetail(token, params.get("agent_id"));
            case "api/clan/users":
                return familyMembers(token, params.get("agent_id"), params.get("keyword"), params.get("page"), params.get("limit"));
            case "api/clan/showVoiceRoom":
                return familyVoiceRooms(token, params.get("agent_id"), params.get("page"), params.get("limit"));
            case "api/clan/showLogs":
                return anchorProfit(token, params.get("userid"), params.get("type"), params.get("page"), params.get("limit"));
            case "v1/jiazutuijian":
                return pickForFamily(token, params.get("roomnumber"));
            default:
                break;
        }
        if ("api/beauty_number/price".equals(path)) {
            return premiumNumberPrice(token, params.get("number"));
        }
        if ("api/user_number/renewal_type".equals(path)) {
            return switchRenewalType(token, params.get("number"));
        }
        if (parts.length == 4 && path.startsWith("v2/haoma/buy/")) {
            return buyPrettyNumber(token, last, params.get("day"), params.get("bb_id"));
        }
        if (parts.length == 4 && path.startsWith("v2/haoma/renew/")) {
            return renewPrettyNumber(token, last);
        }
        if (parts.length == 5 && path.startsWith("v2/users/haoma/active/")) {
            return useOwnPrettyNumber(token, last);
        }
        if (parts.length >= 3 && (path.startsWith("v1/follow/") || path.startsWith("v2/follow/"))) {
            return follow(token, last, true);
        }
        if (parts.length >= 3 && (path.startsWith("v1/unfollow/") || path.startsWith("v2/unfollow/"))) {
            return follow(token, last, false);
        }
        if (parts.length == 4 && (path.startsWith("v1/blacklist/add/") || path.startsWith("v1/blacklist/delete/"))) {
            return block(token, last, path.startsWith("v1/blacklist/add/"));
        }
        if ("v1/blacklist/list".equals(path)) {
            return blacklist(token, params.get("page"), params.get("num"));
        }
        if (parts.length == 5 && path.startsWith("v1/live/") && "guard".equals(parts[3])) {
            return "list".equals(last) ? roomManagerList(token, parts[2], params.get("page"), params.get("num")) : removeRoomManager(token, parts[2], last);
        }
        if (parts.length == 4 && path.startsWith("v1/post/list/")) {
            return postList(token, last, params.get("page"), params.get("num"), "1".equals(params.get("is_follow")));
        }
        if (parts.length == 4 && (path.startsWith("v1/post/star/") || path.startsWith("v1/post/unstar/"))) {
            return likePost(token, last, path.startsWith("v1/post/star/"));
        }
        if (parts.length == 5 && path.startsWith("v1/comment/list/post/")) {
            return commentList(token, last);
        }
        if (parts.length == 5 && path.startsWith("v1/comment/add/post/")) {
            return addComment(token, last, params.get("content"));
        }
        if (path.startsWith("v1/users/detail/") || path.startsWith("v1/v1/users/detail/")) {
            return homeOf(token, last, "yes".equals(params.get("read")));
        }
        if ("api/misc/getbanklist".equals(path)) {
            return ok(banks.deepCopy());
        }
        if (path.startsWith("api/gift/") || path.startsWith("api/showTalent/") || path.startsWith("api/ShowTalent/")) {
            return play.route(path, params, signedIn(token));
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
            case "emoji_list2":
                return emojiGroups(token);
            case "tiezhi":
                return stickerSheet();
            case "show_paster":
                if ("show.php".equals(file)) {
                    return beautyStickerList(token, params.get("type"));
                }
                break;
            case "show_status":
                if ("show.php".equals(file)) {
                    return showStatus(params.get("roomnumber"));
                }
                break;
            case "grade_list":
                return gradeList();
            case "prop_index":
                return isEmpty(params.get("type")) ? storeHome() : propList(params.get("type"), params.get("buy_type"));
            case "buy_prop":
                return buyProp(token, params);
            case "user_prop":
                return myProps(token, params.get("type"));
            case "active_prop":
                return wearProp(token, params.get("type"), params.get("rid"));
            case "change_pwd":
                return changePassword(token, params.get("code"), params.get("password"));
            case "set_qsn_pwd":
                return setTeenPassword(token, params.get("pwd"));
            case "check_qsn_pwd":
                return checkTeenPassword(token, params.get("pwd"));
            case "haoma_index":
                return prettyNumberZones();
            case "haoma_search_keywords":
                return prettyNumberFilters();
            case "check_applysign":
                return authenticationStatus(token);
            case "account":
                if ("user.php".equals(file)) {
                    return myAssets(token);
                }
                break;
            case "applysign_info":
                return authenticationCentre(token);
            case "applysign_check_sms":
                return checkAuthenticationPhone(token, params.get("phone"), params.get("code"));
            case "ocr_idcard":
                return identityCardImage(token, params.get("type"), params.get("image"));
            case "applysign_apply":
                return applyForAuthentication(token, params);
            case "avatar":
                if ("index.php".equals(file)) {
                    return changeAvatar(token, params.get("avatar"));
                }
                break;
            case "photos":
                return photoList(token, photos, signedIn(token), "0", "9");
            case "person_rank": {
                // The user's fans by what they gave the user (the "total" time: all gifts).
                Map<String, String> rank = new HashMap<>(params);
                rank.put("type", "2");
                String userid = params.get("userid");
                return giftRank(token, rank, sent -> stringOf(sent, "to").equals(userid) && shownInRankOf(sent, userid));
            }
            case "ranking_status":
                return setShownInRank(token, params.get("touserid"), params.get("status"));
            case "gift_record":
                return giftWall(token, params.get("userid"));
            case "area_code":
                return areaCodeList();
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
            case "get_shows_pre":
                return followedLivePreviews(token, params.get("page"), params.get("limit"));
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
            case "invite":
                if ("pk.php".equals(file)) {
                    return inviteToLink(token, params.get("pk_id"), params.get("invite_userid"), params.get("match_more"));
                }
                break;
            case "change_type":
            case "change_loc":
                if ("pk.php".equals(file)) {
                    return changeSeating(token, params.get("pk_id"), "change_type".equals(action) ? params.get("type") : null,
                            "change_loc".equals(action) ? params.get("loc") : null);
                }
                break;
            case "start_pk":
                if ("pk.php".equals(file)) {
                    return askToStartPk(token, params.get("pk_id"), params.get("time"));
                }
                break;
            case "start_pk_opt":
                if ("pk.php".equals(file)) {
                    return answerPkStart(token, params.get("pk_id"), !"refuse".equals(params.get("opt")));
                }
                break;
            case "disconnect":
                if ("pk.php".equals(file)) {
                    return quitPk(token, params.get("pk_id"));
                }
                break;
            case "play_break_zero":
                if ("pk.php".equals(file)) {
                    return pkNoGiftReport(token, params.get("pkid"));
                }
                break;
            case "record":
                if ("pk.php".equals(file)) {
                    return pkRecordList(token, params.get("page"), params.get("limit"));
                }
                break;
            case "matching_cancel":
                if ("pk.php".equals(file)) {
                    return cancelPkMatch(token);
                }
                break;
            case "reissue_start":
                if ("pk.php".equals(file)) {
                    return askRematch(token);
                }
                break;
            case "pk_logs":
                if ("pk.php".equals(file)) {
                    return pkLogs(token);
                }
                break;
            case "invite_record":
                if ("pk.php".equals(file)) {
                    return invitedAnchors(token, false);
                }
                break;
            case "clear_invite_record":
                if ("pk.php".equals(file)) {
                    return clearPkInvited(token);
                }
                break;
            case "set":
                if ("pk.php".equals(file)) {
                    return setInvites(pkSettings, token, params.get("type"), params.get("set_value"));
                }
                break;
            case "set_event_message":
                if ("pk.php".equals(file) || "show.php".equals(file)) {
                    return pkEvent(token, "pk.php".equals(file) ? params.getOrDefault("pk_id", "") : null,
                            params.get("event"), params.get("set_userid"), params.get("event_value"), params.get("roomnumber"));
                }
                break;

            case "apply":
                if ("voice.php".equals(file)) {
                    return takeSeat(token, params.get("roomnumber"), params.get("id"));
                }
                if ("jiazu.php".equals(file)) {
                    return applyToFamily(token, params.get("agentid"));
                }
                break;
            case "detail":
                if ("jiazu.php".equals(file)) {
                    return withdrawFamilyApplication(token);
                }
                break;
            case "index_new":
                return familyIndex(token);
            case "search":
                if ("jiazu.php".equals(file)) {
                    return familySearch(token, params.get("w_str"), params.get("type"));
                }
                break;
            case "j_zb_list":
                return familyAnchors(token, params.get("id"), params.get("page"), params.get("limit"));
            case "apply_list":
                return familyApplicationList(token, params.get("status"));
            case "check":
                if ("jiazu.php".equals(file)) {
                    return answerFamilyApplication(token, params.get("id"), params.get("status"));
                }
                break;
            case "info":
                if ("jiazu.php".equals(file)) {
                    return familyInfo(token, params.get("id"));
                }
                if ("pk.php".equals(file)) {
                    return pkUserInfo(token);
                }
                break;
            case "statistics":
                if (params.getOrDefault("type", "").matches("[1-5]")) {
                    return familyAnchorStatistics(token, params);
                }
                break;
            case "jz_sy":
                return familyRevenue(token, params.get("month"), params.get("page"), params.get("num"));
            case "save_info":
                return saveFamilyInfo(token, params.get("id"), params.get("name"), params.get("notice"), params.get("avatar"));
            case "down":
                if ("voice.php".equals(file)) {
                    return leaveSeat(token, params.get("roomnumber"), params.get("userid"));
                }
                break;
            case "seal":
                if ("voice.php".equals(file)) {
                    return sealSeat(token, params.get("roomnumber"), params.get("id"), params.get("seal"));
                }
                break;
            case "mute":
                if ("voice.php".equals(file)) {
                    return muteSeat(token, params.get("roomnumber"), params.get("userid"), params.get("mute"));
                }
                break;
            case "invite_apply":
                if ("voice.php".equals(file)) {
                    return inviteToSeat(token, params.get("roomnumber"), params.get("userid"), params.get("id"));
                }
                break;
            case "agree_invite":
                if ("voice.php".equals(file)) {
                    return answerSeatInvite(token, params.get("roomnumber"), "1".equals(params.get("opt")));
                }
                break;
            case "room_edit":
                if ("voice.php".equals(file)) {
                    return editVoiceRoom(token, params);
                }
                break;
            case "bg_image":
                if ("voice.php".equals(file)) {
                    return ok(backgroundList(token, customBackgrounds.values(), signedIn(token)));
                }
                break;
            case "change_bg_img":
                if ("voice.php".equals(file)) {
                    return changeRoomBackground(token, params.get("roomnumber"), params.get("id"));
                }
                break;
            case "set_event":
                if ("voice.php".equals(file)) {
                    return voiceRoomEvent(token, params.get("roomnumber"), params.get("event"), params.get("event_value"));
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
                if ("voice.php".equals(file)) {
                    return giftRank(token, params, sent -> "4".equals(stringOf(sent, "room_type")));
                }
                break;
            case "room_info":
                if ("voice.php".equals(file)) {
                    return voiceRoomInfo(token, params.get("roomnumber"));
                }
                break;
            case "change_lianmai_type":
                return changeMicType(token, params.get("type"));
            case "buy_guard_info":
                return guardPlansFor(token, params.get("roomnumber"));
            case "buy_guard":
                return buyGuard(token, params.get("roomnumber"), params.get("level"), params.get("month"));
            case "prank_list":
                return prankList(token, params.get("roomnumber"));
            case "nudge":
                return nudge(token, params.get("userid"));
            case "nudge_reply":
                return nudgeReply(token, params.get("userid"), params.get("type"));
            case "red_packet_config":
                return redPacketConfig(token);
            case "send_red_packet":
                return sendRedPacket(token, params);
            case "query_red_packet":
                return redPacketStatus(token, params.get("id"));
            case "qiang_red_packet":
                return grabRedPacket(token, params.get("id"));
            case "red_kj_logs":
                return redPacketTakers(token, params.get("id"));
            case "red_packet_ignore":
                return ignoreRedPacket(token, params.get("id"));
            case "red_packet_send_logs":
            case "red_packet_receive_logs":
                return redPacketLog(token, "red_packet_send_logs".equals(action), params.get("page"), params.get("limit"));
            case "luck_bag_config":
                signedIn(token);
                return ok(luckBagRules.deepCopy());
            case "send_luck_bag":
                return sendLuckBag(token, params);
            case "query_luck_bag":
                return luckBagStatus(token, params.get("id"));
            case "join_luck_bag":
                return joinLuckBag(token, params.get("id"));
            case "luck_bag_result":
                return luckBagResult(token, params.get("id"));
            case "luck_bag_send_log":
            case "luck_bag_receive_log":
                return luckBagLog(token, "luck_bag_send_log".equals(action));
            case "add_fans":
                return todaysFans(token);
            case "show_logs":
                return showLogs(token, params.get("type"), params.get("time"), params.get("page"), params.get("limit"));
            case "show_rank":
                return showRank(token, params.get("type"), params.get("showid"), params.get("page"), params.get("limit"));
            case "juveniles_video":
                return teenVideos(token, params.get("page"), params.get("limit"));
            case "view_live_history":
                return watchHistory(token, params.get("page"));
            case "view_live_history_del":
                return forgetWatched(token, params.get("id"));
            case "show_list":
                if ("voice.php".equals(file)) {
                    return voiceRooms(token, params.get("cate_id"), params.get("page"), params.get("limit"));
                }
                return showList(token, params.get("type"), params.get("cid"), params.get("keywords"), params.get("page"));
            case "show_list_index":
                if ("show.php".equals(file)) {
                    return headlineRooms(token);
                }
                break;
            case "show_list_location":
                return nearbyRooms(token, params.get("lat"), params.get("lng"), params.get("page"), params.get("limit"));
            case "show_cate":
                if ("2".equals(params.get("type"))) {
                    return ok(partyCategories.deepCopy()); // the party page's room categories
                }
                break;
            case "culture_cate":
                return ok(cultureCategories.deepCopy());
            case "culture":
                return cultureList(token, params.get("cid"), params.get("page"), params.get("limit"));
            case "culture_zan":
                return likeCulture(token, params.get("id"));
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
        if ("get_all_agent.php".equals(file)) {
            return guilds(token, params.get("keyword"));
        }
        if ("login_new.php".equals(file)) {
            // One-key login needs the carrier's check, which can't be had here.
            return error(403, "one-key login is not available, please log in with an SMS code or password");
        }
        if ("user.php".equals(file) && action.isEmpty()) {
            return anchorCentre(token);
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
        config.remove("rank_rules");
        config.addProperty("rank_rule_url", baseUrl + "h5/rank_rule");
        config.remove("outdoor_rules");
        config.addProperty("outdoor_rule_h5", baseUrl + "h5/outdoor_rule");
        config.addProperty("upload_file_api_address", baseUrl + "api/user/upload?type=file"); // upload_file_type "api"
        config.remove("recharge_agreement");
        config.addProperty("recharge_href", baseUrl + "h5/recharge_agreement");
        config.remove("prank_rules");
        config.addProperty("prank_rule", baseUrl + "h5/prank_rule");
        String address = baseUrl.substring(0, baseUrl.length() - 1); // the stand-in's address, without the trailing slash
        config.addProperty("room_share_address", address); // rooms' share pages: live/{room}
        config.addProperty("avatar_domain", address); // avatars: apis/avatar.php?uid=
        if (!config.has("msg_notice_key")) {
            config.add("msg_notice_key", new JsonObject());
        }
        // The chat bar's barrage and horn are sold as the catalogue's gifts of those kinds: their prices.
        for (JsonObject gift : gifts.values()) {
            if (!isEmpty(stringOf(gift, "sfm_type"))) {
                config.addProperty("dm".equals(stringOf(gift, "sfm_type")) ? "flymsg_price" : "announce_price", stringOf(gift, "price"));
            }
        }
        config.addProperty("zb_task_url", baseUrl + "h5/zb_task");
        config.addProperty("share_friend_url", baseUrl + "h5/invite"); // invite friends and customer service: plain pages here
        JsonObject kefu = new JsonObject();
        kefu.addProperty("kefu_url", baseUrl + "h5/kefu");
        config.add("kefu", kefu);
        JsonObject reply = message("");
        reply.addProperty("action", "config");
        reply.add("config", config);
        reply.add("data", new JsonArray());
        return reply;
    }

    /**
     * The anchor tasks page (the app appends the user's token): each of the seed's anchor tasks with the
     * signed-in anchor's progress today, minutes live (live_minutes) or diamonds of gifts received (gift_diamonds).
     */
    private String anchorTasksPage(String token) {
        String me = userOf(token);
        if (me == null) {
            return "<html><body>Please log in</body></html>";
        }
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        long now = System.currentTimeMillis() / 1000;
        long liveSeconds = 0;
        for (JsonObject show : shows.values()) {
            if (me.equals(stringOf(show, "userid"))) {
                long end = show.has("endtime") ? longOf(show, "endtime") : now;
                liveSeconds += Math.max(0, end - Math.max(today, longOf(show, "starttime")));
            }
        }
        long received = 0;
        for (JsonObject gift : giftsSent) {
            if (me.equals(stringOf(gift, "to")) && longOf(gift, "time") >= today) {
                received += longOf(gift, "cost");
            }
        }
        StringBuilder page = new StringBuilder("<html><body><ul>");
        for (JsonElement element : anchorTasks) {
            JsonObject task = element.getAsJsonObject();
            boolean live = task.has("live_minutes");
            long goal = longOf(task, live ? "live_minutes" : "gift_diamonds");
            long done = Math.min(goal, live ? liveSeconds / 60 : received);
            page.append("<li>").append(stringOf(task, "name")).append(": ").append(done).append("/").append(goal)
                    .append(done >= goal ? " (done)" : "").append("</li>");
        }
        return page.append("</ul></body></html>").toString();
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

    /** ProblemFeedbackBean: the help articles (pages here) and the feedback form's page (bug_url). */
    private JsonObject helpContent() {
        JsonArray list = new JsonArray();
        for (JsonElement article : helpArticles) {
            JsonObject item = article.getAsJsonObject().deepCopy();
            item.addProperty("url", baseUrl + stringOf(item, "url"));
            list.add(item);
        }
        JsonObject reply = ok(list);
        reply.addProperty("bug_url", baseUrl + "h5/feedback");
        return reply;
    }

    /** AuthenticationCommonProblemBean list: the help entries of the category (title, url: a page here). */
    private JsonObject helpList(String cid) {
        JsonArray list = new JsonArray();
        for (JsonElement entry : helpEntries) {
            JsonObject item = entry.getAsJsonObject().deepCopy();
            if (stringOf(item, "cid").equals(cid)) {
                item.addProperty("url", baseUrl + stringOf(item, "url"));
                list.add(item);
            }
        }
        return ok(list);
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

    /**
     * Sends an SMS code once the image code shown for the phone is typed back: 6 digits, as the app's code screens
     * take them (LogoutVerificationActivity's six boxes, the login's code view).
     */
    private JsonObject sendSmsCode(String phone, String captcha, String countryCode) {
        if (isEmpty(phone)) {
            return error(400, "please enter the phone number");
        }
        if (isEmpty(captcha) || !captcha.equals(captchas.get(phone))) {
            return error(400, "wrong image code");
        }
        captchas.remove(phone);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stand-in SMS] code for " + (isEmpty(countryCode) ? "" : "+" + countryCode + " ") + phone + ": " + code);
        JsonObject reply = message("verification code sent");
        reply.addProperty("data", "verification code sent"); // the register screen toasts the reply's data
        return reply;
    }

    /** AreaCodeBean: the area codes in groups by their initials (A first), each group a list. */
    private JsonObject areaCodeList() {
        Map<String, JsonArray> groups = new java.util.TreeMap<>();
        for (JsonElement area : areaCodes) {
            groups.computeIfAbsent(stringOf(area.getAsJsonObject(), "initials"), k -> new JsonArray()).add(area.deepCopy());
        }
        JsonArray data = new JsonArray();
        groups.values().forEach(data::add);
        JsonObject reply = ok(data);
        reply.addProperty("action", "area_code");
        return reply;
    }

    /** Checks and uses up the code last sent to the phone. */
    private boolean takeSmsCode(String phone, String code) {
        if (isEmpty(phone) || isEmpty(code) || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /** A new phone gets an account under the area code sent; a phone with several accounts gets them all to choose from (other_user). */
    private JsonObject smsLogin(String phone, String code, String countryCode) {
        if (!takeSmsCode(phone, code)) {
            return error(401, "wrong verification code");
        }
        String id = userIdByPhone.get(phone);
        if (id == null) {
            id = createUser(phone, null);
            users.get(id).addProperty("country_code", isEmpty(countryCode) ? "" : countryCode);
        }
        JsonObject reply = loginReply(id);
        List<String> ids = new ArrayList<>();
        for (JsonObject user : users.values()) {
            if (phone.equals(stringOf(user, "phone"))) {
                ids.add(stringOf(user, "id"));
            }
        }
        if (ids.size() > 1) {
            JsonArray accounts = new JsonArray();
            for (String account : ids) {
                JsonObject login = loginReply(account); // each with a login of its own: the one picked is used as it is
                JsonObject user = login.getAsJsonObject("user");
                for (String key : new String[]{"token", "openfire_user", "openfire_token"}) {
                    user.add(key, login.get(key));
                }
                accounts.add(user);
            }
            reply.add("other_user", accounts);
        }
        return reply;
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

    /**
     * Binds a new phone to the caller's account (type 1): the code sent to the phone bound now (now_sms_code, the
     * rebind screen's first step) and the code sent to the new one (token) must both be the ones sent.
     */
    private JsonObject rebindPhone(String token, String phone, String code, String countryCode, String oldCode) {
        String me = signedIn(token);
        JsonObject user = users.get(me);
        String bound = stringOf(user, "phone");
        if (isEmpty(phone)) {
            return error(400, "please enter the phone number");
        }
        if (userIdByPhone.containsKey(phone)) {
            return error(409, "this phone number is already bound to an account");
        }
        if (!bound.isEmpty() && !takeSmsCode(bound, oldCode)) {
            return error(401, "wrong verification code for the phone bound now");
        }
        if (!takeSmsCode(phone, code)) {
            return error(401, "wrong verification code");
        }
        userIdByPhone.remove(bound, me);
        userIdByPhone.put(phone, me);
        user.addProperty("phone", phone);
        user.addProperty("country_code", isEmpty(countryCode) ? "" : countryCode);
        return message("the new phone is bound");
    }

    private String createUser(String phone, String password) {
        String id = String.valueOf(nextUserId++);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("usernumber", id);
        user.addProperty("haoma", id);
        user.addProperty("unique_id", id); // the user's room number, shown as the user's own (profile, noble recipient)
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
        richLevel(user);
        anchorLevel(user);
        user.addProperty("rank_id", "0"); // emoji and chat ranks: a new user's is the lowest
        user.addProperty("viplevel", "0");
        user.addProperty("guizhu", "0");
        user.addProperty("user_head_id", "0"); // no avatar frame worn
        user.addProperty("room_share_name", ""); // no share texts of the user's own: the app's default text
        user.addProperty("room_share_des", "");
        user.addProperty("reg_time", String.valueOf(System.currentTimeMillis() / 1000));
        for (String key : new String[]{"summary", "emotion", "job", "hometown_province", "hometown_city", "constellation"}) {
            user.addProperty(key, ""); // not set yet: empty, as the profile screens show it
        }
        user.addProperty("birthday", "0"); // not set yet (the edit screen's "0")
        JsonObject switchs = new JsonObject();
        switchs.addProperty("push_on", "1");
        user.add("switchs", switchs);
        user.addProperty("phone", phone);
        if (password != null) {
            user.addProperty("password", password);
        }
        users.put(id, user);
        userIdByPhone.putIfAbsent(phone, id); // a phone's first account; later ones are offered at its SMS login
        registerChatUser(id);
        return id;
    }

    /** The user's star level from the tickets received and the seed's table: starlevel, star_now_exp, star_max_exp (the exp the next level needs). */
    private void anchorLevel(JsonObject user) {
        long exp = longOf(user, "total_ticket");
        int level = levelOf(exp, anchorLevels);
        user.addProperty("starlevel", String.valueOf(level));
        user.addProperty("star_now_exp", String.valueOf(exp));
        user.addProperty("star_max_exp", anchorLevels.get(level).getAsString());
    }

    /** The user's rich level from the exp and the seed's table, as anchorLevel does the star level. */
    private void richLevel(JsonObject user) {
        user.addProperty("richlevel", String.valueOf(levelOf(longOf(user, "exp"), richLevels)));
    }

    /** The level an exp reaches in a table of the exp each next level needs (the last entry the top level's ceiling). */
    private static int levelOf(long exp, JsonArray thresholds) {
        int level = 0;
        while (level < thresholds.size() - 1 && exp >= thresholds.get(level).getAsLong()) {
            level++;
        }
        return level;
    }

    /** GradeListBean: the rich levels (type "1"; id is the level; min, max: the exp the level starts at and the next one needs), from the seed. */
    private JsonObject gradeList() {
        JsonArray list = new JsonArray();
        for (int level = 0; level < richLevels.size(); level++) {
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(level));
            row.addProperty("level", String.valueOf(level));
            row.addProperty("name", "Lv" + level);
            row.addProperty("type", "1");
            row.addProperty("min", level == 0 ? "0" : richLevels.get(level - 1).getAsString());
            row.addProperty("max", richLevels.get(level).getAsString());
            row.addProperty("img", "");
            list.add(row);
        }
        return ok(list);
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
        profile.addProperty("isshow", rooms.containsKey(id) ? "1" : "0"); // the live state as PersonalHomeBean's readers take it
        profile.addProperty("today_issign", today().equals(stringOf(profile, "sign_date")) ? "1" : "0");
        if (rooms.containsKey(id)) {
            profile.add("room", rooms.get(id).deepCopy());
        }
        if (viewerId != null && !viewerId.equals(id)) {
            profile.remove("balance"); // only the owner sees the balance
            profile.remove("switchs");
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

    /** Push on ("1") or off ("0"), kept as the user's switchs.push_on, which the settings read when they open. */
    private JsonObject setPushSwitch(String token, String onOff) {
        String me = signedIn(token);
        if (!"0".equals(onOff) && !"1".equals(onOff)) {
            return error(400, "on_off must be 0 or 1");
        }
        users.get(me).getAsJsonObject("switchs").addProperty("push_on", onOff);
        return message("saved");
    }

    /** A privacy switch of the profile editor on ("1") or off ("0"), kept as the user's field of that name (yinshen: hidden, mystery, private_browsing). */
    private JsonObject setPrivacy(String token, String field, String onOff) {
        String me = signedIn(token);
        if (!"0".equals(onOff) && !"1".equals(onOff)) {
            return error(400, field + " must be 0 or 1");
        }
        users.get(me).addProperty(field, onOff);
        return message("saved");
    }

    /** User info: the profile fields sit at the top level beside api_code, as the app parses them. */
    private JsonObject userInfo(String token, String id) {
        String me = signedIn(token);
        String target = isEmpty(id) ? me : id;
        if (!users.containsKey(target)) {
            return error(404, "user not found");
        }
        JsonObject reply = publicProfile(target, me);
        if (target.equals(me) && !isEmpty(stringOf(users.get(me), "phone"))) {
            // the owner's own sign-ins: the bound phone (type 1), as account settings read it
            JsonObject phone = new JsonObject();
            phone.addProperty("type", "1");
            phone.addProperty("external_name", stringOf(users.get(me), "phone"));
            phone.addProperty("external_uid", stringOf(users.get(me), "phone"));
            JsonArray oauths = new JsonArray();
            oauths.add(phone);
            reply.add("oauths", oauths);
        }
        if (target.equals(me)) { // 3: real-name verified, as the chats' picture, voice and emoji buttons read it
            reply.addProperty("person_verify", "1".equals(authenticationOf(users.get(me), "person")) ? "3" : "0");
        }
        reply.addProperty("api_code", 200);
        reply.addProperty("api_msg", "");
        return reply;
    }

    /**
     * PersonalHomeBean: a user's home page as the viewer sees it: the profile, the user's room (the open one, else
     * the room numbered by the user's id, unopened: roomnumber "0"), profile photos, the impressions given most
     * first. A visit (read=yes) by another user is recorded: the visitor's count and time, and the user's visit
     * counts (sum_views_count, add_views_count: not yet seen in the visitors list).
     */
    private JsonObject homeOf(String token, String id, boolean visit) {
        String me = signedIn(token);
        JsonObject reply = userInfo(token, id);
        if (!users.containsKey(id)) {
            return reply;
        }
        if (!reply.has("room")) {
            JsonObject room = new JsonObject();
            room.addProperty("roomnumber", endedRooms.containsKey(id) ? id : "0");
            room.addProperty("nickname", stringOf(users.get(id), "nickname"));
            room.addProperty("text", "");
            reply.add("room", room);
        }
        JsonArray shown = new JsonArray();
        for (JsonObject photo : photos.getOrDefault(id, new ArrayList<>())) {
            shown.add(stringOf(photo, "img_path"));
        }
        reply.add("photos", shown);
        Map<String, Integer> given = new HashMap<>();
        for (Set<String> chosen : impressionsGiven.getOrDefault(id, new HashMap<>()).values()) {
            chosen.forEach(impression -> given.merge(impression, 1, Integer::sum));
        }
        List<JsonObject> mostFirst = new ArrayList<>();
        for (JsonElement impression : impressions) {
            if (given.containsKey(stringOf(impression.getAsJsonObject(), "id"))) {
                JsonObject item = impression.getAsJsonObject().deepCopy();
                item.addProperty("num", String.valueOf(given.get(stringOf(item, "id"))));
                mostFirst.add(item);
            }
        }
        mostFirst.sort(java.util.Comparator.comparing((JsonObject item) -> -longOf(item, "num")));
        JsonArray yinxiang = new JsonArray();
        mostFirst.forEach(yinxiang::add);
        reply.add("yinxiang", yinxiang);
        if (loveGroups.containsKey(id)) { // the user's fan club: its detail and members, as the room's fan-club panel gets them
            JsonObject club = new JsonObject();
            club.add("info", loveGroupDetail(token, id).get("data"));
            club.add("members", loveGroupMembers(token, id).get("data"));
            reply.add("love_group", club);
        }
        reply.addProperty("show_verify", "1"); // the gift wall shows
        reply.addProperty("is_ranking_show", rankHidden.getOrDefault(me, Collections.emptySet()).contains(id) ? 0 : 1);
        if (visit && !me.equals(id)) {
            JsonObject visitor = visits.computeIfAbsent(id, k -> new LinkedHashMap<>()).remove(me);
            if (visitor == null) {
                visitor = new JsonObject();
            }
            visitor.addProperty("view_num", String.valueOf(longOf(visitor, "view_num") + 1));
            visitor.addProperty("update_at", String.valueOf(System.currentTimeMillis() / 1000));
            visits.get(id).put(me, visitor); // latest last
            JsonObject user = users.get(id);
            user.addProperty("sum_views_count", String.valueOf(longOf(user, "sum_views_count") + 1));
            user.addProperty("add_views_count", String.valueOf(longOf(user, "add_views_count") + 1));
        }
        return reply;
    }

    /** RecentVisitBean: a page (from 0) of who visited the caller's home page, the latest first; the first page marks them seen. */
    private JsonObject visitors(String token, String page, String num) {
        String me = signedIn(token);
        List<String> latestFirst = new ArrayList<>(visits.getOrDefault(me, new LinkedHashMap<>()).keySet());
        Collections.reverse(latestFirst);
        int size = num != null && num.matches("\\d+") && Integer.parseInt(num) > 0 ? Integer.parseInt(num) : 20;
        int first = pageNumber(page) * size;
        JsonArray list = new JsonArray();
        for (String id : latestFirst.subList(Math.min(first, latestFirst.size()), Math.min(first + size, latestFirst.size()))) {
            JsonObject user = users.get(id);
            JsonObject visit = visits.get(me).get(id);
            JsonObject row = new JsonObject();
            for (String key : new String[]{"nickname", "gender", "guizhu", "user_head_id", "usernumber", "avatar"}) {
                row.addProperty(key, stringOf(user, key));
            }
            row.addProperty("userid", id);
            row.addProperty("username", stringOf(user, "nickname"));
            row.addProperty("level", stringOf(user, "richlevel"));
            row.addProperty("view_num", stringOf(visit, "view_num"));
            row.addProperty("update_at", stringOf(visit, "update_at"));
            row.addProperty("update_at_fmt", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(longOf(visit, "update_at") * 1000)));
            list.add(row);
        }
        if (first == 0) {
            users.get(me).addProperty("add_views_count", "0");
        }
        return ok(list);
    }

    /**
     * ImpressionAddBean: the impressions a viewer may give the anchor of the room, those the caller gave marked
     * ischoose "1"; the anchor is kept as the one the caller's next choice (zhuboyingxiang_set) is for.
     */
    private JsonObject impressionChoice(String token, String roomnumber) {
        String me = signedIn(token);
        if (!users.containsKey(roomnumber)) {
            return error(404, "room not found");
        }
        impressionsOpened.put(me, roomnumber); // a room is numbered by its anchor's id
        Set<String> chosen = impressionsGiven.getOrDefault(roomnumber, new HashMap<>()).getOrDefault(me, new HashSet<>());
        JsonArray list = new JsonArray();
        for (JsonElement impression : impressions) {
            JsonObject item = impression.getAsJsonObject().deepCopy();
            item.addProperty("ischoose", chosen.contains(stringOf(item, "id")) ? "1" : "0");
            list.add(item);
        }
        return ok(list);
    }

    /** The caller's impressions (ids, comma-separated) of the anchor whose choice the caller opened last. */
    private JsonObject giveImpressions(String token, String ids) {
        String me = signedIn(token);
        String anchor = impressionsOpened.get(me);
        if (anchor == null) {
            return error(400, "please open an anchor's impressions first");
        }
        if (anchor.equals(me)) {
            return error(403, "you cannot give yourself impressions");
        }
        Set<String> chosen = new LinkedHashSet<>();
        for (String id : (ids == null ? "" : ids).split(",")) {
            for (JsonElement impression : impressions) {
                if (stringOf(impression.getAsJsonObject(), "id").equals(id.trim())) {
                    chosen.add(id.trim());
                }
            }
        }
        if (chosen.isEmpty()) {
            return error(400, "please choose an impression");
        }
        impressionsGiven.computeIfAbsent(anchor, k -> new HashMap<>()).put(me, chosen);
        return message("impressions saved");
    }

    /** PersonalGiftBean (api_data): the gifts the user was given, each with how many, the most given first. */
    private JsonObject giftWall(String token, String id) {
        signedIn(token);
        Map<String, Long> counts = new LinkedHashMap<>();
        for (JsonObject sent : giftsSent) {
            if (stringOf(sent, "to").equals(id) && gifts.containsKey(stringOf(sent, "giftid"))) {
                counts.merge(stringOf(sent, "giftid"), longOf(sent, "giftnum"), Long::sum);
            }
        }
        List<Map.Entry<String, Long>> mostFirst = new ArrayList<>(counts.entrySet());
        mostFirst.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Long> entry : mostFirst) {
            JsonObject gift = gifts.get(entry.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("giftid", entry.getKey());
            row.addProperty("giftname", stringOf(gift, "name"));
            row.addProperty("giftimage", stringOf(gift, "icon"));
            row.addProperty("icon", stringOf(gift, "icon"));
            row.addProperty("giftprice", stringOf(gift, "price"));
            row.addProperty("nums", String.valueOf(entry.getValue()));
            list.add(row);
        }
        JsonObject reply = message("");
        reply.add("api_data", list);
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
        registerChatUser(me);
        return message("saved");
    }

    /** A new avatar (the picture sent, kept as an upload): served at the user's avatar address from now on. */
    private JsonObject changeAvatar(String token, String avatar) {
        String me = signedIn(token);
        if (isEmpty(avatar) || !avatar.startsWith(baseUrl)) {
            return error(400, "please choose a picture");
        }
        users.get(me).addProperty("avatar", avatar);
        users.get(me).addProperty("update_avatar_time", String.valueOf(System.currentTimeMillis() / 1000));
        registerChatUser(me);
        JsonObject reply = message("avatar changed");
        reply.addProperty("code", "200");
        return reply;
    }

    /** Keeps a picture sent (kept as an upload) as the caller's next profile photo, nine at most. */
    private JsonObject addPhoto(String token, Map<String, List<JsonObject>> store, String picture) {
        String me = signedIn(token);
        if (isEmpty(picture) || !picture.startsWith(baseUrl)) {
            return error(400, "please choose a picture");
        }
        List<JsonObject> kept = store.computeIfAbsent(me, k -> new ArrayList<>());
        if (store == photos && kept.size() >= 9) {
            return error(400, "nine photos at most");
        }
        JsonObject photo = new JsonObject();
        photo.addProperty("id", String.valueOf(nextPhotoId++));
        photo.addProperty("img_path", picture);
        kept.add(photo);
        JsonObject reply = message("uploaded");
        reply.addProperty("code", "200");
        return reply;
    }

    /** The album's pictures sent in one upload (img0, img1, ...), each kept as an album photo. */
    private JsonObject addAlbumPhotos(String token, Map<String, String> params) {
        signedIn(token);
        if (!params.containsKey("img0")) {
            return error(400, "please choose a picture");
        }
        JsonObject reply = null;
        for (int i = 0; params.containsKey("img" + i) && (reply == null || 200 == reply.get("api_code").getAsInt()); i++) {
            reply = addPhoto(token, albums, params.get("img" + i));
        }
        return reply;
    }

    /** Deletes the caller's photos of the list (ids, comma-separated). */
    private JsonObject deletePhotos(String token, Map<String, List<JsonObject>> store, String ids) {
        String me = signedIn(token);
        Set<String> gone = new HashSet<>(Arrays.asList((ids == null ? "" : ids).split(",")));
        if (!store.getOrDefault(me, new ArrayList<>()).removeIf(photo -> gone.contains(stringOf(photo, "id")))) {
            return error(404, "photo not found");
        }
        return message("deleted");
    }

    /** MyPhotoBean / PersonalPhotoBean: a page (from 0) of a user's photos, the latest first. */
    private JsonObject photoList(String token, Map<String, List<JsonObject>> store, String id, String page, String limit) {
        signedIn(token);
        List<JsonObject> latestFirst = new ArrayList<>(store.getOrDefault(id, new ArrayList<>()));
        Collections.reverse(latestFirst);
        int size = limit != null && limit.matches("\\d+") && Integer.parseInt(limit) > 0 ? Integer.parseInt(limit) : 20;
        int first = pageNumber(page) * size;
        JsonArray list = new JsonArray();
        for (JsonObject photo : latestFirst.subList(Math.min(first, latestFirst.size()), Math.min(first + size, latestFirst.size()))) {
            JsonObject row = photo.deepCopy();
            row.addProperty("status", 0);
            list.add(row);
        }
        return ok(list);
    }

    /** The chat server's side: the backend registers each user there with the name and picture the chat shows. */
    private void registerChatUser(String id) {
        JsonObject user = users.get(id);
        UserInfoManager.serverRegisterUser(id, stringOf(user, "nickname"), stringOf(user, "avatar"));
    }

    // ---------------------------------------------------------------- wallet and authentication

    /**
     * Alipay ("zfb") or WeChat ("wx") order for one of the amounts on offer: the order is kept unpaid and its
     * order string goes back for the payment SDK. The billing stand-ins answer unpaid, so no diamonds are added.
     */
    private JsonObject placeRechargeOrder(String token, String amount, String paytype, String recipient, String channel) {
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
        order.addProperty("channel", channel);
        order.addProperty("created_at", System.currentTimeMillis() / 1000);
        orders.put(id, order);
        JsonObject reply = message("");
        reply.addProperty("order_str", "app_id=stand-in&biz_content={\"out_trade_no\":\"" + id
                + "\",\"total_amount\":\"" + amount + "\"}&sign_type=RSA2&sign=none");
        return reply;
    }

    /** BillRechargeRecordBean: the caller's orders, latest first, a page (from 0) of num; status "1" once paid, "0" unpaid. */
    private JsonObject rechargeRecords(String token, String page, String num) {
        String me = signedIn(token);
        List<JsonObject> placed = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (me.equals(stringOf(order, "userid"))) {
                placed.add(0, order);
            }
        }
        int size = num != null && num.matches("\\d+") ? Integer.parseInt(num) : 20;
        JsonArray list = new JsonArray();
        for (JsonObject order : placed.subList(Math.min(placed.size(), pageNumber(page) * size), Math.min(placed.size(), (pageNumber(page) + 1) * size))) {
            JsonObject row = new JsonObject();
            row.addProperty("amount", stringOf(order, "money"));
            row.addProperty("balanceadd", order.has("add_balance") ? stringOf(order, "add_balance") : "0");
            row.addProperty("status", order.get("paid").getAsBoolean() ? "1" : "0");
            row.addProperty("created_at", stringOf(order, "created_at"));
            list.add(row);
        }
        return ok(list);
    }

    /**
     * RewardRecordItem rows: the gifts the caller sent (sent) or received, latest first, of the day sent as date
     * (yyyy-MM-dd, any day when none), a page (from 1) of limit; the other side's name, the gift, its diamonds (money)
     * and the earnings it made (income). query_type "2" asks for lucky gifts, of which the catalogue holds none.
     */
    private JsonObject giftRecords(String token, boolean sent, Map<String, String> params) {
        String me = signedIn(token);
        String day = params.get("date");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject gift : giftsSent) {
            String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(longOf(gift, "time") * 1000));
            if (me.equals(stringOf(gift, sent ? "from" : "to")) && (isEmpty(day) || when.startsWith(day))
                    && !"2".equals(params.get("query_type"))) {
                JsonObject other = users.get(stringOf(gift, sent ? "to" : "from"));
                JsonObject row = new JsonObject();
                row.addProperty("giftid", stringOf(gift, "giftid"));
                row.addProperty("giftname", stringOf(gifts.get(stringOf(gift, "giftid")), "name"));
                row.addProperty("giftimage", stringOf(gifts.get(stringOf(gift, "giftid")), "icon"));
                row.addProperty("giftnum", stringOf(gift, "giftnum"));
                row.addProperty("money", stringOf(gift, "cost"));
                row.addProperty("income", stringOf(gift, "cost"));
                row.addProperty("userid", stringOf(other, "id"));
                row.addProperty("usernumber", stringOf(other, "usernumber"));
                row.addProperty("nickname", stringOf(other, "nickname"));
                row.addProperty("update_avatar_time", "");
                row.addProperty("when", when);
                found.add(0, row);
            }
        }
        int size = params.getOrDefault("limit", "").matches("\\d+") ? Integer.parseInt(params.get("limit")) : 20;
        int from = Math.min(found.size(), (Math.max(1, pageNumber(params.get("page"))) - 1) * size);
        JsonArray list = new JsonArray();
        found.subList(from, Math.min(found.size(), from + size)).forEach(list::add);
        return ok(list);
    }

    /**
     * MyAssetsBean: the caller's diamonds and points, the earnings rows and the withdrawal type chosen ("0" none
     * yet) with the types on offer; only for a user whose real-name authentication is approved.
     */
    private JsonObject myAssets(String token) {
        String me = signedIn(token);
        JsonObject user = users.get(me);
        if (!"1".equals(authenticationOf(user, "person"))) {
            return error(403, "please complete real-name authentication first");
        }
        JsonArray balance = new JsonArray();
        for (String[] kind : new String[][]{{"zuanshi", "Diamonds", "balance"}, {"jifen", "Points", "credit"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("type", kind[0]);
            item.addProperty("name", kind[1]);
            item.addProperty("label", "");
            item.addProperty("icon", "");
            item.addProperty("balance", String.valueOf(longOf(user, kind[2])));
            balance.add(item);
        }
        JsonArray rows = new JsonArray();
        rows.add(earnings(me, "point"));
        JsonObject data = new JsonObject();
        data.addProperty("cash_type", user.has("cash_type") ? stringOf(user, "cash_type") : "0");
        data.add("cash_type_list", cashTypes.deepCopy());
        data.add("balance", balance);
        data.add("shouyi", rows);
        return ok(data);
    }

    /** ShouyiDTO of one earnings kind ("point" or, for a star scout, "xingtan"), or 404 for another kind. */
    private JsonObject earningsRow(String token, String type) {
        JsonObject row = earnings(signedIn(token), type);
        return row == null ? error(404, "no such earnings") : ok(row);
    }

    /**
     * The caller's earnings of a kind: live earnings are the gift tickets received, worth diamonds at the first
     * exchange offer's rate and yuan at the first recharge package's; a scout's commission comes from paid recharges,
     * of which none are made here. The withdrawal page is the row's url.
     */
    private JsonObject earnings(String me, String type) {
        if (!"point".equals(type) && !"xingtan".equals(type)) {
            return null;
        }
        long points = "point".equals(type) ? longOf(users.get(me), "ticket") : 0;
        JsonObject offer = exchangeOffers.get(0).getAsJsonObject();
        JsonObject pack = rechargeOptions.get(0).getAsJsonObject();
        long diamonds = points * longOf(offer, "diamond") / longOf(offer, "point");
        JsonObject row = new JsonObject();
        row.addProperty("id", type);
        row.addProperty("type", type);
        row.addProperty("name", type);
        row.addProperty("label", "point".equals(type) ? "Live earnings" : "Star scout commission");
        row.addProperty("balance", String.valueOf(points));
        row.addProperty("convert_diamond", String.valueOf(diamonds));
        row.addProperty("convert_rmb", String.format(java.util.Locale.ROOT, "%.2f", diamonds * (double) longOf(pack, "money") / longOf(pack, "add_balance")));
        row.addProperty("is_show_exchange", "point".equals(type) ? "1" : "0");
        row.addProperty("url", baseUrl + "h5/withdraw?type=" + type);
        row.addProperty("info", "");
        return row;
    }

    /** Keeps the way the caller's earnings are withdrawn (a cash_types type); a family withdrawal ("2") is final. */
    private JsonObject chooseCashType(String token, String cashType) {
        String me = signedIn(token);
        JsonObject user = users.get(me);
        if (!"1".equals(cashType) && !"2".equals(cashType)) {
            return error(400, "please choose how to withdraw");
        }
        if ("2".equals(stringOf(user, "cash_type"))) {
            return error(400, "your family withdraws your earnings; this cannot be changed");
        }
        user.addProperty("cash_type", cashType);
        return message("withdrawal type saved");
    }

    /** The withdrawal page's text: the contract to sign with a face check, for the earnings of the kind and the way chosen. */
    private String withdrawPage(String token, String type) {
        String me = signedIn(token);
        JsonObject row = earnings(me, type);
        if (row == null) {
            return "No such earnings.";
        }
        String way = "";
        for (JsonElement cash : cashTypes) {
            if (stringOf(cash.getAsJsonObject(), "type").equals(stringOf(users.get(me), "cash_type"))) {
                way = stringOf(cash.getAsJsonObject(), "name");
            }
        }
        return "Withdrawal contract of " + stringOf(users.get(me), "nickname") + ": " + stringOf(row, "label") + " "
                + stringOf(row, "balance") + " (" + stringOf(row, "convert_rmb") + " yuan), " + way
                + ". Sign it after the face check.";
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
     * referrer's invitation code (tuijianren), by sign-up, with the shows each has ended (qixia_shows).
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
            item.addProperty("qixia_shows", String.valueOf(shows.values().stream()
                    .filter(show -> stringOf(show, "userid").equals(stringOf(user, "id")) && show.has("endtime")).count()));
            list.add(item);
        }
        return ok(list);
    }

    /** PropStoreMatterBean: the shop's items of one kind (cate_type); buy_type "1" keeps those sold for diamonds, "2" for points. */
    private JsonObject propList(String type, String buyType) {
        JsonArray list = new JsonArray();
        for (JsonObject prop : props.values()) {
            if (!stringOf(prop, "cate_type").equals(type)
                    || "1".equals(buyType) && longOf(prop, "price") <= 0
                    || "2".equals(buyType) && longOf(prop, "credit") <= 0) {
                continue;
            }
            list.add(prop.deepCopy());
        }
        return ok(list);
    }

    /** PropStoreHomeBean: the pretty-number zones (key s1.., name) and the items on sale grouped by kind (cate_type). */
    private JsonObject storeHome() {
        JsonArray zones = new JsonArray();
        for (JsonElement element : prettyNumberShop.has("zones") ? prettyNumberShop.getAsJsonArray("zones") : new JsonArray()) {
            JsonObject zone = new JsonObject();
            zone.addProperty("key", "s" + stringOf(element.getAsJsonObject(), "type"));
            zone.addProperty("name", stringOf(element.getAsJsonObject(), "title"));
            zone.addProperty("icon", "");
            zones.add(zone);
        }
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject prop : props.values()) {
            JsonObject group = groups.computeIfAbsent(stringOf(prop, "cate_type"), type -> {
                JsonObject created = new JsonObject();
                created.addProperty("key", type);
                created.addProperty("name", stringOf(prop, "type_name"));
                created.addProperty("label", "");
                created.add("list", new JsonArray());
                return created;
            });
            group.getAsJsonArray("list").add(prop.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("haoma_imgs", zones);
        JsonArray items = new JsonArray();
        groups.values().forEach(items::add);
        data.add("data", items);
        return ok(data);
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

    /**
     * VipInfo: whether the caller is a VIP and until when (seconds), the plans on sale (the first one picked), the
     * privileges (info) and their tabs (menu), and the rewards (task) with the caller's status: "0" not yet, "1" to take,
     * "2" taken this period.
     */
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
        JsonArray task = new JsonArray();
        for (JsonElement element : vipRewards) {
            JsonObject reward = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : new String[]{"type", "title", "label", "task_min"}) {
                item.addProperty(key, stringOf(reward, key));
            }
            item.addProperty("label_icon", "");
            item.addProperty("task_now", String.valueOf(paidThisMonth(me)));
            item.addProperty("status", vipRewardTaken(me, reward) ? "2" : vipRewardDue(me, reward) == null ? "1" : "0");
            task.add(item);
        }
        data.add("task", task);
        Map<String, JsonObject> tabs = new LinkedHashMap<>();
        for (JsonElement element : vipPrivileges) {
            JsonObject privilege = element.getAsJsonObject();
            JsonObject tab = tabs.computeIfAbsent(stringOf(privilege, "tab"), name -> {
                JsonObject created = new JsonObject();
                created.addProperty("name", name);
                created.add("child", new JsonArray());
                return created;
            });
            JsonObject child = new JsonObject();
            for (String key : new String[]{"id", "icon", "name"}) {
                child.addProperty(key, stringOf(privilege, key));
            }
            tab.getAsJsonArray("child").add(child);
        }
        JsonArray menu = new JsonArray();
        tabs.values().forEach(menu::add);
        data.add("menu", menu);
        data.add("info", vipPrivileges.deepCopy());
        return ok(data);
    }

    /** The yuan of the caller's paid diamond recharges this month. */
    private long paidThisMonth(String me) {
        long[] month = rankSpan("month", null);
        long paid = 0;
        for (JsonObject order : orders.values()) {
            if (me.equals(stringOf(order, "userid")) && order.get("paid").getAsBoolean() && order.has("add_balance")
                    && longOf(order, "created_at") >= month[0] && longOf(order, "created_at") < month[1]) {
                paid += longOf(order, "money");
            }
        }
        return paid;
    }

    /** The key of a VIP reward in its period (today or this month). */
    private static String vipRewardPeriod(JsonObject reward) {
        return stringOf(reward, "type") + "@" + ("month".equals(stringOf(reward, "period")) ? today().substring(0, 7) : today());
    }

    private boolean vipRewardTaken(String me, JsonObject reward) {
        return vipRewardsTaken.getOrDefault(me, Collections.emptySet()).contains(vipRewardPeriod(reward));
    }

    /** Why the caller can't take the reward yet (the daily gift is for VIPs, the monthly one needs its recharges), or null. */
    private String vipRewardDue(String me, JsonObject reward) {
        if ("gift".equals(stringOf(reward, "type"))) {
            return longOf(users.get(me), "vip_expire") > System.currentTimeMillis() / 1000 ? null : "open VIP to take the daily gift";
        }
        return paidThisMonth(me) >= longOf(reward, "task_min") ? null : "recharge " + stringOf(reward, "task_min") + " yuan this month first";
    }

    /**
     * VipGiftInfo: takes the VIP reward of the type once in its period: the daily gifts go to the backpack, the monthly
     * diamonds to the balance.
     */
    private JsonObject takeVipReward(String token, String type) {
        String me = signedIn(token);
        JsonObject reward = null;
        for (JsonElement element : vipRewards) {
            if (stringOf(element.getAsJsonObject(), "type").equals(type)) {
                reward = element.getAsJsonObject();
            }
        }
        if (reward == null) {
            return error(404, "no such reward");
        }
        if (vipRewardTaken(me, reward)) {
            return error(400, "already taken, come back next " + stringOf(reward, "period"));
        }
        String due = vipRewardDue(me, reward);
        if (due != null) {
            return error(400, due);
        }
        vipRewardsTaken.computeIfAbsent(me, k -> new HashSet<>()).add(vipRewardPeriod(reward));
        JsonObject user = users.get(me);
        if ("gift".equals(type)) {
            backpacks.computeIfAbsent(me, k -> new LinkedHashMap<>()).merge(stringOf(reward, "gift"), longOf(reward, "count"), Long::sum);
        } else {
            user.addProperty("balance", String.valueOf(longOf(user, "balance") + longOf(reward, "diamonds")));
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", stringOf(reward, "title"));
        data.addProperty("label", stringOf(reward, "label"));
        data.addProperty("icon", "gift".equals(type) ? stringOf(gifts.get(stringOf(reward, "gift")), "icon") : "");
        data.addProperty("time", "");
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

    /** VipUserInfo: the user who goes by that user number, as the VIP gift sheet shows him before the gift. */
    private JsonObject userByNumber(String token, String usernumber) {
        String me = signedIn(token);
        for (Map.Entry<String, JsonObject> user : users.entrySet()) {
            if (!isEmpty(usernumber) && usernumber.equals(stringOf(user.getValue(), "usernumber"))) {
                JsonObject data = publicProfile(user.getKey(), me);
                data.addProperty("userid", user.getKey());
                data.addProperty("update_avatar_time", stringOf(user.getValue(), "update_avatar_time"));
                return ok(data);
            }
        }
        return error(404, "user not found");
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

    /**
     * AnchorCenterBean (its readers take api_code "20" as success): the caller's name, star level,
     * points received today, earnings balance and whether she holds video anchor rights.
     */
    private JsonObject anchorCentre(String token) {
        String me = signedIn(token);
        JsonObject user = users.get(me);
        long[] today = rankSpan("day", null);
        long todayPoints = 0;
        for (JsonObject sent : giftsSent) {
            if (me.equals(stringOf(sent, "to")) && longOf(sent, "time") >= today[0] && longOf(sent, "time") < today[1]) {
                todayPoints += longOf(sent, "cost");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("userid", me);
        data.addProperty("nickanme", stringOf(user, "nickname"));
        data.addProperty("starlevel", stringOf(user, "starlevel"));
        data.addProperty("today_point", String.valueOf(todayPoints));
        data.addProperty("totalpoint", String.valueOf(longOf(user, "ticket")));
        data.addProperty("is_auth", "2".equals(stringOf(user, "sf_type1")) ? "1" : "0");
        data.addProperty("isblock", "0");
        JsonObject reply = ok(data);
        reply.addProperty("api_code", "20");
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

    /** The real-name step's phone check: the code sent to that phone (v1/users/code, from auth). */
    private JsonObject checkAuthenticationPhone(String token, String phone, String code) {
        String me = signedIn(token);
        if (!takeSmsCode(phone, code)) {
            return error(401, "wrong verification code");
        }
        users.get(me).addProperty("auth_phone", phone);
        return message("phone checked");
    }

    /**
     * IdentityCardBean: an identity card picture (type 1 front, 2 back, 3 held) kept as an upload, its URL as
     * save_path. Nothing reads the card here (no qr_data): the user types the name and number.
     */
    private JsonObject identityCardImage(String token, String type, String image) {
        signedIn(token);
        if (isEmpty(image) || !image.startsWith(baseUrl)) {
            return error(400, "please choose a picture");
        }
        JsonObject data = new JsonObject();
        data.addProperty("save_path", image);
        data.addProperty("type", type == null ? "" : type);
        return ok(data);
    }

    /** The kinds an authentication's type names (1 real name, 2 video, 3 voice, 4 game anchor), as the centre keys them. */
    private static final Map<String, String> AUTHENTICATION_KINDS = Map.of("1", "person", "2", "video", "3", "vioce", "4", "game");

    /**
     * Submits an authentication (applysign_apply) with the face picture taken at its end: kept as sent and waiting
     * for review (status 2); nothing here reviews it. A real name needs the checked phone, the three card pictures,
     * name, number and bank account; an anchor kind needs the real name approved first, a video one its video.
     */
    private JsonObject applyForAuthentication(String token, Map<String, String> params) {
        String me = signedIn(token);
        JsonObject user = users.get(me);
        String kind = AUTHENTICATION_KINDS.get(params.get("type"));
        if (kind == null) {
            return error(400, "unknown authentication");
        }
        if (isEmpty(params.get("face_img"))) {
            return error(400, "please take the face picture");
        }
        String status = authenticationOf(user, kind);
        if ("1".equals(status) || "2".equals(status)) {
            return error(409, "this authentication is already " + ("1".equals(status) ? "approved" : "waiting for review"));
        }
        if ("person".equals(kind)) {
            for (String key : new String[]{"sfz_zm", "sfz_fm", "sfz_sc", "truename", "idcard", "banktype", "banknumber"}) {
                if (isEmpty(params.get(key))) {
                    return error(400, "please fill in every item");
                }
            }
            if (!stringOf(user, "auth_phone").equals(params.get("phone"))) {
                return error(403, "please check the phone by its code first");
            }
        } else if (!"1".equals(authenticationOf(user, "person"))) {
            return error(403, "please complete the real-name authentication first");
        } else if ("video".equals(kind) && isEmpty(params.get("short_video"))) {
            return error(400, "please upload your talent video");
        }
        JsonObject submitted = paramsObject(params);
        submitted.addProperty("userid", me);
        submitted.addProperty("time", System.currentTimeMillis() / 1000);
        authentications.put(me + "/" + kind, submitted);
        if (!user.has("authentication")) {
            user.add("authentication", new JsonObject());
        }
        user.getAsJsonObject("authentication").addProperty(kind, "2");
        return message("submitted, please wait for the review");
    }

    /** SelectGuildBean: the guilds an anchor may sign with (the families), those whose name holds the keyword. */
    private JsonObject guilds(String token, String keyword) {
        signedIn(token);
        JsonArray content = new JsonArray();
        for (JsonObject family : families.values()) {
            if (isEmpty(keyword) || stringOf(family, "company").contains(keyword)) {
                JsonObject row = new JsonObject();
                row.addProperty("userid", stringOf(family, "userid"));
                row.addProperty("nickname", stringOf(family, "company"));
                row.addProperty("usernumber", stringOf(users.get(stringOf(family, "userid")), "usernumber"));
                content.add(row);
            }
        }
        JsonObject reply = message("");
        reply.add("content", content);
        reply.addProperty("result", 200);
        return reply;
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

    private JsonObject block(String token, String targetId, boolean block) {
        String me = signedIn(token);
        if (!users.containsKey(targetId) || me.equals(targetId)) {
            return error(404, "user not found");
        }
        Set<String> blocked = blacklists.computeIfAbsent(me, k -> new LinkedHashSet<>());
        if (block) {
            blocked.add(targetId);
        } else {
            blocked.remove(targetId);
        }
        return message(block ? "blocked" : "unblocked");
    }

    /** BlacklistBean: a page (from 0) of the users the caller blocked, latest last. */
    private JsonObject blacklist(String token, String page, String num) {
        String me = signedIn(token);
        List<String> blocked = new ArrayList<>(blacklists.getOrDefault(me, new LinkedHashSet<>()));
        int size = num != null && num.matches("\\d+") && Integer.parseInt(num) > 0 ? Integer.parseInt(num) : 20;
        int first = pageNumber(page) * size;
        JsonArray list = new JsonArray();
        for (String id : blocked.subList(Math.min(blocked.size(), first), Math.min(blocked.size(), first + size))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.add("target", publicProfile(id, me));
            list.add(row);
        }
        return ok(list);
    }

    /** ManagerListBean: the managers its owner set in the room, each as "guard"; a page (from 0) of num of them when num is given, else all. */
    private JsonObject roomManagerList(String token, String roomnumber, String page, String num) {
        String me = signedIn(token);
        List<String> managers = new ArrayList<>(roomManagers.getOrDefault(roomnumber, new LinkedHashSet<>()));
        int size = pageNumber(num) > 0 ? pageNumber(num) : managers.size();
        int first = pageNumber(num) > 0 ? pageNumber(page) * size : 0;
        JsonArray list = new JsonArray();
        for (String id : managers.subList(Math.min(managers.size(), first), Math.min(managers.size(), first + size))) {
            JsonObject row = new JsonObject();
            row.add("guard", publicProfile(id, me));
            list.add(row);
        }
        return ok(list);
    }

    /** The room's owner takes a manager's rights back. */
    private JsonObject removeRoomManager(String token, String roomnumber, String id) {
        String me = signedIn(token);
        if (!me.equals(roomnumber)) {
            return error(403, "only the room's owner manages its managers");
        }
        if (!roomManagers.getOrDefault(roomnumber, new LinkedHashSet<>()).remove(id)) {
            return error(404, "not a manager of this room");
        }
        return message("manager removed");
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
                followedAt.put(me + ">" + targetId, System.currentTimeMillis() / 1000);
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

    /**
     * v1/follows: [{target: profile}], v1/fans: [{user: profile}] (each profile under the wrapper key); api/user/followList:
     * [{userid, nickname, ...}] (no wrapper); a page (from 1) of limit rows when a limit is sent. Each profile tells
     * whether its user is live now (is_show).
     */
    private JsonObject relationList(String token, String userId, String type, String wrapper, String page, String limit) {
        String me = signedIn(token);
        String of = isEmpty(userId) ? me : userId;
        if (!users.containsKey(of)) {
            return error(404, "user not found");
        }
        String privacy = "following".equals(type) ? "fav_privacy" : "follower".equals(type) ? "fans_privacy" : "";
        if (!of.equals(me) && "1".equals(stringOf(users.get(of), privacy))) {
            return error(403, "this list is private");
        }
        List<String> ids = relations(of, type);
        if (limit != null && limit.matches("\\d+")) {
            int size = Integer.parseInt(limit);
            int from = Math.min(ids.size(), (Math.max(1, pageNumber(page)) - 1) * size);
            ids = ids.subList(from, Math.min(ids.size(), from + size));
        }
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject profile = publicProfile(id, me);
            JsonObject room = rooms.get(id); // is_show: "1" live, "4" live in a voice (party) room, "0" not live
            profile.addProperty("is_show", room == null ? "0" : "4".equals(stringOf(room, "room_type")) ? "4" : "1");
            if (wrapper != null) {
                JsonObject item = new JsonObject();
                item.add(wrapper, profile);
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

    /** TodayFansBean: the caller's fans who followed them today, with whether the caller follows them back (isfav). */
    private JsonObject todaysFans(String token) {
        String me = signedIn(token);
        long[] today = rankSpan("day", null);
        JsonArray list = new JsonArray();
        for (String id : relations(me, "follower")) {
            long at = followedAt.getOrDefault(id + ">" + me, 0L);
            if (at >= today[0] && at < today[1]) {
                JsonObject profile = publicProfile(id, me);
                profile.addProperty("userid", id);
                profile.addProperty("isfav", stringOf(profile, "is_follow"));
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
        if ("-1".equals(roomnumber)) { // the whole history
            visited.remove(me);
            return message("cleared");
        }
        if (!visited.getOrDefault(me, new LinkedHashSet<>()).remove(roomnumber)) {
            return error(404, "no such record");
        }
        return message("deleted");
    }

    // ---------------------------------------------------------------- posts

    /** A text post by the caller (photos and videos are not kept here). */
    /** A post: its text and city, the photos sent with it (img0, img1, ...; kept as uploads) or a video uploaded before (video_address). */
    private JsonObject publishPost(String token, Map<String, String> params) {
        String me = signedIn(token);
        String content = params.get("content");
        String city = params.get("city");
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
        JsonArray imgs = new JsonArray();
        for (int i = 0; params.containsKey("img" + i); i++) {
            imgs.add(params.get("img" + i));
        }
        String video = params.getOrDefault("video_address", "");
        if (!video.isEmpty()) {
            imgs.add(video); // a video's cover is its own first frame
        }
        post.add("imgs", imgs);
        post.addProperty("vod_id", video);
        posts.put(id, post);
        return message("posted");
    }

    /** UpLoadFileResponse: the URL of a file uploaded on its own (the "file" part, kept as an upload). */
    private JsonObject upload(String token, String file) {
        signedIn(token);
        if (isEmpty(file)) {
            return error(400, "no file");
        }
        JsonObject reply = message("uploaded");
        reply.addProperty("code", "200");
        reply.addProperty("url", file);
        reply.addProperty("file", file);
        reply.addProperty("http_address", file);
        return reply;
    }

    /** ChatFileUploadInfo: a chat's picture or voice (the "file" part, kept as an upload), its path and URL. */
    private JsonObject chatUpload(String token, String file) {
        signedIn(token);
        if (isEmpty(file)) {
            return error(400, "no file");
        }
        JsonObject data = new JsonObject();
        data.addProperty("path", file.substring(baseUrl.length())); // uploads/...
        data.addProperty("url", file);
        return ok(data);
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
            item.addProperty("comment_num", String.valueOf(postComments.getOrDefault(stringOf(post, "id"), new ArrayList<>()).size()));
            item.addProperty("view_num", "0");
            item.addProperty("photo_type", "0");
            item.add("imgs_thumb", item.get("imgs").deepCopy());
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
            if (likes.add(me)) {
                addInteraction(posts.get(postId), me, "13", null);
            }
        } else {
            likes.remove(me);
        }
        return message(like ? "liked" : "like taken back");
    }

    /** CommentPopupBean: a post's comments, oldest first, with their total (no sign-in needed to read them). */
    private JsonObject commentList(String token, String postId) {
        if (!posts.containsKey(postId)) {
            return error(404, "post not found");
        }
        String me = userOf(token);
        JsonArray list = new JsonArray();
        for (JsonObject comment : postComments.getOrDefault(postId, new ArrayList<>())) {
            JsonObject item = comment.deepCopy();
            item.add("user", publicProfile(stringOf(comment, "userid"), me));
            list.add(item);
        }
        JsonObject reply = ok(list);
        reply.addProperty("total", String.valueOf(list.size()));
        return reply;
    }

    /** Keeps a comment on a post; the post's author gets it as a notice (a comment, type "14"). */
    private JsonObject addComment(String token, String postId, String content) {
        String me = signedIn(token);
        if (!posts.containsKey(postId)) {
            return error(404, "post not found");
        }
        if (isEmpty(content) || content.trim().isEmpty()) {
            return error(400, "please write a comment");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", String.valueOf(nextCommentId++));
        comment.addProperty("target_id", postId);
        comment.addProperty("refer_id", "0");
        comment.addProperty("type", 1);
        comment.addProperty("userid", me);
        comment.addProperty("content", content.trim());
        comment.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        comment.addProperty("updated_at", stringOf(comment, "created_at"));
        postComments.computeIfAbsent(postId, k -> new ArrayList<>()).add(comment);
        addInteraction(posts.get(postId), me, "14", content.trim());
        return message("comment sent");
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
        data.addProperty("credit", stringOf(user, "credit"));
        return ok(data);
    }

    /** Signs today in: the next day's prize's credit and exp join the user's (GoSignBean, prize_list names both). */
    private JsonObject signToday(String token) {
        String me = signedIn(token);
        JsonObject user = users.get(me);
        if (today().equals(stringOf(user, "sign_date"))) {
            return error(400, "already signed in today");
        }
        int series = signSeries(user) % 7 + 1;
        JsonObject prize = signPrizes.size() >= series ? signPrizes.get(series - 1).getAsJsonObject() : new JsonObject();
        String credit = String.valueOf(longOf(prize, "add_credit"));
        user.addProperty("sign_date", today());
        user.addProperty("sign_series", String.valueOf(series));
        user.addProperty("credit", String.valueOf(longOf(user, "credit") + longOf(prize, "add_credit")));
        user.addProperty("exp", String.valueOf(longOf(user, "exp") + longOf(prize, "add_exp")));
        richLevel(user);
        JsonArray won = new JsonArray();
        for (String[] kind : new String[][]{{"add_credit", " points "}, {"add_exp", " exp"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("num", String.valueOf(longOf(prize, kind[0])));
            item.addProperty("name", kind[1]);
            item.addProperty("img", "");
            won.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("credit", credit);
        data.addProperty("prize", "");
        data.add("prize_list", won);
        data.addProperty("series", String.valueOf(series));
        data.addProperty("today_issign", "1");
        JsonObject reply = ok(data);
        reply.addProperty("api_msg", "signed in");
        return reply;
    }

    /** Whether the user did what the task asks (seed "done_when": follow = follows someone, sign = signed in today). */
    private boolean taskDone(String me, JsonObject task) {
        switch (stringOf(task, "done_when")) {
            case "follow":
                return !follows.getOrDefault(me, Collections.emptySet()).isEmpty();
            case "sign":
                return today().equals(stringOf(users.get(me), "sign_date"));
            default:
                return false;
        }
    }

    /** A newcomer task's reward is taken once; a daily one once a day. */
    private static String taskClaim(JsonObject task) {
        return "daily".equals(stringOf(task, "kind")) ? stringOf(task, "id") + "@" + today() : stringOf(task, "id");
    }

    /** TaskListBean: the newcomer tasks (task) and the daily ones (task_day), each finished and received or not. */
    private JsonObject taskList(String token) {
        String me = signedIn(token);
        Set<String> claimed = tasksClaimed.getOrDefault(me, Collections.emptySet());
        JsonObject data = new JsonObject();
        data.add("task", new JsonArray());
        data.add("task_day", new JsonArray());
        for (JsonElement element : tasks) {
            JsonObject task = element.getAsJsonObject().deepCopy();
            task.addProperty("is_finish", taskDone(me, task) ? "1" : "0");
            task.addProperty("is_receive", claimed.contains(taskClaim(task)) ? "1" : "0");
            data.getAsJsonArray("daily".equals(stringOf(task, "kind")) ? "task_day" : "task").add(task);
        }
        return ok(data);
    }

    /** Takes a finished task's reward: its credit joins the user's credit; unfinished or taken tasks are refused. */
    private JsonObject claimTask(String token, String id) {
        String me = signedIn(token);
        for (JsonElement element : tasks) {
            JsonObject task = element.getAsJsonObject();
            if (!stringOf(task, "id").equals(id)) {
                continue;
            }
            if (!taskDone(me, task)) {
                return error(400, "the task is not finished yet");
            }
            if (!tasksClaimed.computeIfAbsent(me, k -> new HashSet<>()).add(taskClaim(task))) {
                return error(400, "the reward was already taken");
            }
            JsonObject user = users.get(me);
            user.addProperty("credit", String.valueOf(longOf(user, "credit") + longOf(task, "add_credit")));
            return message("reward received");
        }
        return error(404, "no such task");
    }

    // ---------------------------------------------------------------- devices

    /**
     * DeviceManagerBean: the devices the caller's logins reported (the first one is the main device). The main
     * device shows no action, this device "set as main" (show_type 1), another one "log it out" (show_type 2).
     */
    private JsonObject deviceList(String token, String deviceId) {
        String me = signedIn(token);
        Map<String, JsonObject> mine = devices.computeIfAbsent(me, k -> new LinkedHashMap<>());
        if (!isEmpty(deviceId) && !mine.containsKey(deviceId)) {
            JsonObject device = new JsonObject();
            device.addProperty("id", String.valueOf(nextDeviceId++));
            device.addProperty("userid", me);
            device.addProperty("device_id", deviceId);
            device.addProperty("device_name", deviceId);
            device.addProperty("master", mine.isEmpty() ? "1" : "0");
            device.addProperty("last_ip", "127.0.0.1");
            device.addProperty("created_at", today());
            device.addProperty("status", "1");
            mine.put(deviceId, device);
        }
        if (!isEmpty(deviceId)) {
            deviceOfToken.put(token, deviceId);
            mine.get(deviceId).addProperty("last_time", LocalDateTime.now().withNano(0).toString());
            mine.get(deviceId).addProperty("last_time_fmt", "just now");
        }
        JsonArray list = new JsonArray();
        for (JsonObject device : mine.values()) {
            JsonObject row = device.deepCopy();
            boolean here = stringOf(device, "device_id").equals(deviceId);
            row.addProperty("show_type", "1".equals(stringOf(device, "master")) ? 0 : here ? 1 : 2);
            list.add(row);
        }
        return ok(list);
    }

    /** Status 2 logs one of the caller's other devices out: its logins end and it leaves the list. */
    private JsonObject setDeviceStatus(String token, String id, String status) {
        String me = signedIn(token);
        for (JsonObject device : devices.getOrDefault(me, Collections.emptyMap()).values()) {
            if (stringOf(device, "id").equals(id) && "2".equals(status) && !"1".equals(stringOf(device, "master"))) {
                String deviceId = stringOf(device, "device_id");
                deviceOfToken.entrySet().removeIf(login -> {
                    boolean there = login.getValue().equals(deviceId) && me.equals(userIdByToken.get(login.getKey()));
                    if (there) {
                        userIdByToken.remove(login.getKey());
                    }
                    return there;
                });
                devices.get(me).remove(deviceId);
                return message("the device is logged out");
            }
        }
        return error(400, "no such device of yours, or the main one");
    }

    // ---------------------------------------------------------------- account deletion

    /** Deletes the caller's account once the code sent to its bound phone is given: its logins end and it is gone. */
    private JsonObject deleteAccount(String token, String mobile, String code) {
        String me = signedIn(token);
        String phone = stringOf(users.get(me), "phone");
        if (!phone.equals(mobile) || !takeSmsCode(phone, code)) {
            return error(400, "wrong verification code");
        }
        userIdByToken.values().removeIf(me::equals);
        userIdByPhone.remove(phone);
        follows.remove(me);
        follows.values().forEach(followed -> followed.remove(me));
        users.remove(me);
        return message("account deleted");
    }

    /** A new login password, with the code sent to the bound phone: the other logins end, the reply holds a new token. */
    private JsonObject changePassword(String token, String code, String password) {
        String me = signedIn(token);
        if (!takeSmsCode(stringOf(users.get(me), "phone"), code)) {
            return error(400, "wrong verification code");
        }
        if (password == null || password.length() < 6) {
            return error(400, "the password needs at least 6 characters");
        }
        users.get(me).addProperty("password", password);
        userIdByToken.values().removeIf(me::equals);
        String renewed = newToken();
        userIdByToken.put(renewed, me);
        JsonObject reply = message("password changed");
        reply.addProperty("token", renewed);
        return reply;
    }

    // ---------------------------------------------------------------- teen mode

    /** Teen mode on: the user's 4-digit teen password (qsn_pwd) is kept. */
    private JsonObject setTeenPassword(String token, String password) {
        String me = signedIn(token);
        if (password == null || !password.matches("\\d{4}")) {
            return error(400, "the password is 4 digits");
        }
        users.get(me).addProperty("qsn_pwd", password);
        return message("teen mode on");
    }

    /** Teen mode off: only with the teen password, which is then dropped. */
    private JsonObject checkTeenPassword(String token, String password) {
        String me = signedIn(token);
        JsonObject user = users.get(me);
        if (isEmpty(stringOf(user, "qsn_pwd")) || !stringOf(user, "qsn_pwd").equals(password)) {
            return error(400, "wrong password");
        }
        user.remove("qsn_pwd");
        return message("teen mode off");
    }

    // ---------------------------------------------------------------- pretty numbers

    /** The numbers of a zone ("" = all) not owned by anyone, holding the text and of the length ("" = any). */
    private List<JsonObject> prettyNumbersOnSale(String zone, String text, String length) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject number : prettyNumbers.values()) {
            String haoma = stringOf(number, "haoma");
            if (!prettyNumberOwners.containsKey(haoma) && (isEmpty(zone) || zone.equals(stringOf(number, "type")))
                    && (isEmpty(text) || haoma.contains(text)) && (isEmpty(length) || length.equals(String.valueOf(haoma.length())))) {
                found.add(number);
            }
        }
        return found;
    }

    /** LiangHomeBean: each zone with its first numbers on sale. */
    private JsonObject prettyNumberZones() {
        JsonObject data = new JsonObject();
        data.addProperty("top_image", "");
        data.addProperty("top_url", "");
        JsonArray zones = new JsonArray();
        for (JsonElement element : prettyNumberShop.getAsJsonArray("zones")) {
            JsonObject zone = element.getAsJsonObject().deepCopy();
            JsonArray numbers = new JsonArray();
            for (JsonObject number : prettyNumbersOnSale(stringOf(zone, "type"), "", "")) {
                if (numbers.size() < 6) {
                    numbers.add(number.deepCopy());
                }
            }
            zone.add("keywords", new JsonArray());
            zone.add("data", numbers);
            zones.add(zone);
        }
        data.add("haoma", zones);
        return ok(data);
    }

    /** HaomaSearchKeywordsBean: the number lengths a list filters by (no pattern keywords are held). */
    private JsonObject prettyNumberFilters() {
        JsonObject data = new JsonObject();
        data.addProperty("image", "");
        data.add("keywords", new JsonArray());
        data.add("digits", prettyNumberShop.get("digits").deepCopy());
        return ok(data);
    }

    /** HaomaBean: a page of the numbers on sale matching the zone, text and length. */
    private JsonObject prettyNumberSearch(String zone, String text, String length, String page, String num) {
        int size = num != null && num.matches("\\d+") ? Integer.parseInt(num) : 20;
        List<JsonObject> found = prettyNumbersOnSale(zone, text, length);
        JsonArray list = new JsonArray();
        for (int i = pageNumber(page) * size; i < found.size() && list.size() < size; i++) {
            list.add(found.get(i).deepCopy());
        }
        return ok(list);
    }

    /** Buys a number for 30-day periods (day = 30, 90, 360) with diamonds, for the caller or the user numbered bb_id. */
    private JsonObject buyPrettyNumber(String token, String haoma, String day, String friendNumber) {
        String me = signedIn(token);
        JsonObject number = prettyNumbers.get(haoma);
        if (number == null || prettyNumberOwners.containsKey(haoma)) {
            return error(400, "this number is not on sale");
        }
        String owner = isEmpty(friendNumber) ? me : friendNumber;
        if (!users.containsKey(owner)) {
            return error(404, "no such user");
        }
        long days = day != null && day.matches("\\d+") ? Long.parseLong(day) : 0;
        if (days < 30) {
            return error(400, "choose how long to keep it");
        }
        long cost = longOf(number, "price") * (days / 30);
        JsonObject buyer = users.get(me);
        if (longOf(buyer, "balance") < cost) {
            return error(501, "not enough diamonds, please recharge");
        }
        buyer.addProperty("balance", String.valueOf(longOf(buyer, "balance") - cost));
        JsonObject owned = new JsonObject();
        owned.addProperty("owner", owner);
        owned.addProperty("expiration", java.time.LocalDate.now().plusDays(days).toString());
        owned.addProperty("active", "0");
        owned.addProperty("renewal_type", "1"); // renewed by buying until the owner sets recharge renewal
        prettyNumberOwners.put(haoma, owned);
        return message("number bought");
    }

    /** MyLiangBean: the caller's numbers, with their sale details and whether each is the one in use. */
    private JsonObject myPrettyNumbers(String token) {
        String me = signedIn(token);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> owned : prettyNumberOwners.entrySet()) {
            if (me.equals(stringOf(owned.getValue(), "owner"))) {
                JsonObject item = owned.getValue().deepCopy();
                item.remove("owner");
                item.addProperty("id", stringOf(prettyNumbers.get(owned.getKey()), "id"));
                item.addProperty("haoma", owned.getKey());
                item.add("haoma_info", prettyNumbers.get(owned.getKey()).deepCopy());
                item.addProperty("renewal_tips", "Renew " + owned.getKey() + " for " + stringOf(prettyNumbers.get(owned.getKey()), "aging")
                        + " days for " + stringOf(prettyNumbers.get(owned.getKey()), "price") + " diamonds?");
                item.addProperty("renewal_type_tips", owned.getKey() + (("2".equals(stringOf(owned.getValue(), "renewal_type")))
                        ? " renews with recharge now. Confirm to renew it by buying instead."
                        : " renews by buying now. Confirm to renew it with recharge instead."));
                list.add(item);
            }
        }
        return ok(list);
    }

    /** Renews one of the caller's numbers for one period (its aging days, on from its end) at its price in diamonds. */
    private JsonObject renewPrettyNumber(String token, String haoma) {
        String me = signedIn(token);
        JsonObject owned = prettyNumberOwners.get(haoma);
        if (owned == null || !me.equals(stringOf(owned, "owner"))) {
            return error(400, "this number is not yours");
        }
        JsonObject number = prettyNumbers.get(haoma);
        JsonObject buyer = users.get(me);
        if (longOf(buyer, "balance") < longOf(number, "price")) {
            return error(501, "not enough diamonds, please recharge");
        }
        buyer.addProperty("balance", String.valueOf(longOf(buyer, "balance") - longOf(number, "price")));
        java.time.LocalDate end = java.time.LocalDate.parse(stringOf(owned, "expiration"));
        owned.addProperty("expiration", (end.isBefore(java.time.LocalDate.now()) ? java.time.LocalDate.now() : end)
                .plusDays(longOf(number, "aging")).toString());
        return message("number renewed");
    }

    /** UltimatePricePopInfoBean: a premium number's price for the caller (upper 1: not on sale any more), with the caller's balance. */
    private JsonObject premiumNumberPrice(String token, String haoma) {
        String me = signedIn(token);
        JsonObject number = haoma == null ? null : prettyNumbers.get(haoma);
        if (number == null) {
            return error(404, "no such number");
        }
        JsonObject data = new JsonObject();
        data.addProperty("number", haoma);
        data.addProperty("type", longOf(number, "type"));
        data.addProperty("price", longOf(number, "price"));
        data.addProperty("balance", stringOf(users.get(me), "balance"));
        data.addProperty("upper", prettyNumberOwners.containsKey(haoma) ? 1 : 0);
        data.addProperty("rule", "Kept " + stringOf(number, "aging") + " days a purchase; renewed by buying or with recharge (My numbers, Premium number settings).");
        data.add("power", new JsonArray());
        return ok(data);
    }

    /** Switches how one of the caller's numbers is renewed: by buying (renewal_type 1) or with recharge (2). */
    private JsonObject switchRenewalType(String token, String haoma) {
        String me = signedIn(token);
        JsonObject owned = haoma == null ? null : prettyNumberOwners.get(haoma);
        if (owned == null || !me.equals(stringOf(owned, "owner"))) {
            return error(400, "this number is not yours");
        }
        owned.addProperty("renewal_type", "2".equals(stringOf(owned, "renewal_type")) ? "1" : "2");
        return message("2".equals(stringOf(owned, "renewal_type")) ? "renews with recharge" : "renews by buying");
    }

    /** Puts one of the caller's numbers in use (the others out of use): the profile shows it as the user's number. */
    private JsonObject useOwnPrettyNumber(String token, String haoma) {
        String me = signedIn(token);
        JsonObject owned = prettyNumberOwners.get(haoma);
        if (owned == null || !me.equals(stringOf(owned, "owner"))) {
            return error(400, "this number is not yours");
        }
        for (JsonObject other : prettyNumberOwners.values()) {
            if (me.equals(stringOf(other, "owner"))) {
                other.addProperty("active", "0");
            }
        }
        owned.addProperty("active", "1");
        users.get(me).addProperty("haoma", haoma);
        users.get(me).addProperty("islianghao", "1");
        return message("number in use");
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

    /** SearchDetailBean: the caller's searched words (type 1) and the anchors of rooms entered (type 2, each with is_show: 1 while live); "clear" empties one. */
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
                record.addProperty("is_show", rooms.containsKey(roomnumber) ? 1 : 0); // 1 while her room is open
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
    void addSystemMessage(String userId, String text) {
        JsonObject item = new JsonObject();
        item.addProperty("text", text);
        item.addProperty("desc", text);
        item.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        item.addProperty("read", false);
        systemMessages.computeIfAbsent(userId, k -> new ArrayList<>()).add(item);
    }

    /** MessageNoticeBean.Data for the author of a post: who did what (type "13": liked it; "14": commented, r_content), unread until listed. */
    private void addInteraction(JsonObject post, String fromId, String type, String comment) {
        String author = stringOf(post, "userid");
        if (author.equals(fromId)) {
            return;
        }
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("f_userid", fromId);
        item.addProperty("f_nickname", stringOf(users.get(fromId), "nickname"));
        item.addProperty("f_avatar", stringOf(users.get(fromId), "avatar"));
        item.addProperty("optid", stringOf(post, "id"));
        item.addProperty("desc", stringOf(post, "content"));
        item.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        item.addProperty("text", stringOf(users.get(fromId), "nickname") + (comment == null ? " liked your post" : " commented on your post"));
        if (comment != null) {
            item.addProperty("r_content", comment);
        }
        item.addProperty("read", false);
        interactions.computeIfAbsent(author, k -> new ArrayList<>()).add(item);
    }

    /** One Message tab row (MessageBean.Data): a count shown as a number (num_type 1) or as a red dot. */
    private JsonObject messageRow(String type, String title, String desc, String time, int num, int numType) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("title", title);
        row.addProperty("desc", desc);
        row.addProperty("time", time);
        row.addProperty("icon", baseUrl + "static/message_icon.png");
        row.addProperty("url", "");
        row.addProperty("num", num);
        row.addProperty("num_type", numType);
        return row;
    }

    private static int unread(List<JsonObject> messages) {
        int unread = 0;
        for (JsonObject item : messages) {
            unread += item.get("read").getAsBoolean() ? 0 : 1;
        }
        return unread;
    }

    /**
     * The Message tab's rows: the system messages and the likes of the caller's posts, each with its
     * unread count and latest text, and the platform's news, with a dot while some are unseen.
     */
    private JsonObject messageRows(String token) {
        String me = signedIn(token);
        JsonArray rows = new JsonArray();
        List<JsonObject> messages = systemMessages.getOrDefault(me, new ArrayList<>());
        JsonObject last = messages.isEmpty() ? new JsonObject() : messages.get(messages.size() - 1);
        rows.add(messageRow("system", "System messages", stringOf(last, "text"), stringOf(last, "time"), unread(messages), 1));
        List<JsonObject> notices = interactions.getOrDefault(me, new ArrayList<>());
        last = notices.isEmpty() ? new JsonObject() : notices.get(notices.size() - 1);
        rows.add(messageRow("notice", "Likes and comments", stringOf(last, "text"), stringOf(last, "createTime"), unread(notices), 1));
        last = news.size() == 0 ? new JsonObject() : news.get(news.size() - 1).getAsJsonObject();
        rows.add(messageRow("news", "News", stringOf(last, "title"), stringOf(last, "time"),
                news.size() - newsRead.getOrDefault(me, 0), 0));
        return ok(rows);
    }

    /** One page (from 0) of a list kept oldest first, newest first; what the page holds is marked read. */
    private static JsonObject readPage(List<JsonObject> oldestFirst, String page, String num) {
        int size = num != null && num.matches("\\d+") ? Integer.parseInt(num) : 10;
        int from = pageNumber(page) * size;
        List<JsonObject> messages = new ArrayList<>(oldestFirst);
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

    /** One page (from 0) of the caller's system messages, newest first; the page read is marked read. */
    private JsonObject systemMessageList(String token, String page, String num) {
        return readPage(systemMessages.getOrDefault(signedIn(token), new ArrayList<>()), page, num);
    }

    /** One page of the caller's likes (type "1") or comments (type "2"), newest first. */
    private JsonObject interactionList(String token, String page, String num, String type) {
        List<JsonObject> kind = new ArrayList<>();
        for (JsonObject item : interactions.getOrDefault(signedIn(token), new ArrayList<>())) {
            if ("13".equals(stringOf(item, "type")) == "1".equals(type)) {
                kind.add(item);
            }
        }
        return readPage(kind, page, num);
    }

    /** One page (from 0) of the platform's news, newest first; the caller has then seen them all. */
    private JsonObject newsList(String token, String page, String num) {
        String me = signedIn(token);
        newsRead.put(me, news.size());
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : news) {
            items.add(item.getAsJsonObject().deepCopy());
        }
        return readPage(items, page, num);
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

    /**
     * TrueLoveGroupBean.Data: the anchor's fan club, its level from its exp and the seed's level
     * table, its members' count and its place among the fan clubs by members.
     */
    private JsonObject loveGroupDetail(String token, String userid) {
        String me = signedIn(token);
        JsonObject group = loveGroups.get(userid);
        if (group == null) {
            return error(404, "no fan club");
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "name", "notice", "fan_card_template"}) {
            data.addProperty(key, stringOf(group, key));
        }
        data.addProperty("userid", userid);
        data.addProperty("room_id", userid);
        int members = group.getAsJsonArray("members").size();
        data.addProperty("group_user_num", String.valueOf(members));
        data.addProperty("people_number", String.valueOf(members));
        int place = 1;
        for (JsonObject other : loveGroups.values()) {
            place += other.getAsJsonArray("members").size() > members ? 1 : 0;
        }
        data.addProperty("group_ranking", String.valueOf(place));
        data.add("group_level", loveGroupLevel(longOf(group, "exp")));
        data.add("group_task", new JsonArray()); // no fan-club tasks are held here
        data.addProperty("is_leader", me.equals(userid) ? 1 : 0);
        data.addProperty("is_group_user", group.getAsJsonArray("members").contains(new JsonPrimitive(me)) ? 1 : 0);
        data.addProperty("nameplate_icon", "");
        JsonObject anchor = new JsonObject();
        for (String key : new String[]{"nickname", "avatar", "gender", "usernumber"}) {
            anchor.addProperty(key, stringOf(users.get(userid), key));
        }
        anchor.addProperty("userid", userid);
        data.add("userinfo", anchor);
        // the caller's membership (an empty userid when not a member) and the plans, each with the end it would give
        JsonObject joined = group.getAsJsonObject("joined").getAsJsonObject(me);
        long now = System.currentTimeMillis() / 1000;
        long until = joined == null ? now : Math.max(now, longOf(joined, "until"));
        JsonObject mine = new JsonObject();
        mine.addProperty("userid", joined == null ? "" : me);
        mine.addProperty("nickname", stringOf(users.get(me), "nickname"));
        mine.addProperty("avatar", stringOf(users.get(me), "avatar"));
        mine.addProperty("exp", joined == null ? "0" : stringOf(joined, "exp"));
        mine.addProperty("join_day", joined == null ? "0" : String.valueOf((now - longOf(joined, "join_time")) / 86400 + 1));
        mine.addProperty("expire_time_fmt", joined == null ? "" : day(until));
        mine.add("group_level", loveGroupLevel(joined == null ? 0 : longOf(joined, "exp")));
        data.add("my_userinfo", mine);
        JsonArray plans = new JsonArray();
        for (JsonElement element : loveGroupPlans) {
            JsonObject plan = element.getAsJsonObject().deepCopy();
            plan.addProperty("pre_end_time", until + longOf(plan, "length") * 86400);
            plan.addProperty("pre_end_time_fmt", day(until + longOf(plan, "length") * 86400));
            plans.add(plan);
        }
        data.add("vip_list", plans);
        return ok(data);
    }

    /** A fan club's or a member's level from the exp and the seed's level table: level, exp, level_exp (the exp the level needs). */
    private JsonObject loveGroupLevel(long exp) {
        int level = 1;
        while (level < loveGroupLevels.size() && exp >= loveGroupLevels.get(level - 1).getAsLong()) {
            level++;
        }
        JsonObject groupLevel = new JsonObject();
        groupLevel.addProperty("level", String.valueOf(level));
        groupLevel.addProperty("exp", String.valueOf(exp));
        groupLevel.addProperty("level_exp", loveGroupLevels.get(level - 1).getAsString());
        return groupLevel;
    }

    private static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }

    /**
     * TrueLoveBean: the user joins the anchor's fan club with one of its plans, or renews it, paid in diamonds
     * (501 when short): the price goes to the club's exp and the member's, the membership runs the plan's days
     * longer. point and love_group_user_num: the club's members; love_group_user_level: the member's level.
     */
    JsonObject joinLoveGroup(String me, String anchorId, String vipId) {
        JsonObject group = anchorId == null ? null : loveGroups.get(anchorId);
        if (group == null) {
            return error(404, "no fan club");
        }
        if (me.equals(anchorId)) {
            return error(400, "the leader cannot join her own fan club");
        }
        JsonObject plan = null;
        for (JsonElement element : loveGroupPlans) {
            if (stringOf(element.getAsJsonObject(), "id").equals(vipId)) {
                plan = element.getAsJsonObject();
            }
        }
        if (plan == null) {
            return error(404, "plan not found");
        }
        JsonObject user = users.get(me);
        long price = longOf(plan, "price");
        if (longOf(user, "balance") < price) {
            return error(501, "balance too low");
        }
        user.addProperty("balance", String.valueOf(longOf(user, "balance") - price));
        long now = System.currentTimeMillis() / 1000;
        JsonObject joined = group.getAsJsonObject("joined").getAsJsonObject(me);
        boolean renewal = joined != null;
        if (!renewal) {
            joined = new JsonObject();
            joined.addProperty("join_time", now);
            group.getAsJsonObject("joined").add(me, joined);
            group.getAsJsonArray("members").add(me);
        }
        joined.addProperty("until", Math.max(now, longOf(joined, "until")) + longOf(plan, "length") * 86400);
        joined.addProperty("exp", longOf(joined, "exp") + price);
        group.addProperty("exp", longOf(group, "exp") + price);
        JsonObject payment = new JsonObject();
        payment.addProperty("userid", me);
        payment.addProperty("price", price);
        payment.addProperty("time", now);
        group.getAsJsonArray("payments").add(payment);
        String members = String.valueOf(group.getAsJsonArray("members").size());
        JsonObject data = new JsonObject();
        data.addProperty("point", members);
        data.addProperty("love_group_user_num", members);
        data.addProperty("love_group_user_level", loveGroupLevel(longOf(joined, "exp")).get("level").getAsString());
        data.addProperty("type", renewal ? "2" : "1");
        JsonObject reply = ok(data);
        reply.addProperty("api_msg", renewal ? "fan club renewed" : "joined the fan club");
        return reply;
    }

    /** LoveGroupRankBean: the fan clubs by the exp their members paid today ("day") or this month, pages from 0. */
    private JsonObject loveGroupRanking(String type, String page, String num) {
        long[] span = rankSpan(type, null);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject group : loveGroups.values()) {
            long exp = 0;
            for (JsonElement payment : group.getAsJsonArray("payments")) {
                long time = longOf(payment.getAsJsonObject(), "time");
                exp += time >= span[0] && time < span[1] ? longOf(payment.getAsJsonObject(), "price") : 0;
            }
            if (exp > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("userid", stringOf(group, "id"));
                row.addProperty("name", stringOf(group, "name"));
                row.addProperty("num", String.valueOf(group.getAsJsonArray("members").size()));
                row.addProperty("exp", String.valueOf(exp));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(longOf(b, "exp"), longOf(a, "exp")));
        int size = num != null && num.matches("\\d+") ? Integer.parseInt(num) : 20;
        JsonArray list = new JsonArray();
        rows.stream().skip((long) pageNumber(page) * size).limit(size).forEach(list::add);
        return ok(list);
    }

    /**
     * JoinedLoveGroupBean: the fan clubs the user joined (pages from 0), each with its anchor (userid), name and
     * members (num), and the user's place in it: exp paid, level, days since joining, the membership's end.
     */
    private JsonObject joinedLoveGroups(String me, String page, String num) {
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject group : loveGroups.values()) {
            JsonObject joined = group.getAsJsonObject("joined").getAsJsonObject(me);
            if (joined != null) {
                JsonObject row = new JsonObject();
                row.addProperty("userid", stringOf(group, "id"));
                row.addProperty("name", stringOf(group, "name"));
                row.addProperty("num", String.valueOf(group.getAsJsonArray("members").size()));
                row.addProperty("exp", stringOf(joined, "exp"));
                row.add("level", loveGroupLevel(longOf(joined, "exp")));
                row.addProperty("join_day", String.valueOf((now - longOf(joined, "join_time")) / 86400 + 1));
                row.addProperty("expire_time_fmt", day(longOf(joined, "until")));
                row.addProperty("nameplate_icon", "");
                rows.add(row);
            }
        }
        int size = num != null && num.matches("\\d+") ? Integer.parseInt(num) : 20;
        JsonArray list = new JsonArray();
        rows.stream().skip((long) pageNumber(page) * size).limit(size).forEach(list::add);
        return ok(list);
    }

    /** The leader renames her fan club, its notice and fan card. */
    private JsonObject updateLoveGroup(String token, String name, String notice, String template) {
        String me = signedIn(token);
        JsonObject group = loveGroups.get(me);
        if (group == null) {
            return error(404, "no fan club");
        }
        if (isEmpty(name) || isEmpty(notice)) {
            return error(400, "the name and notice are needed");
        }
        group.addProperty("name", name);
        group.addProperty("notice", notice);
        if (!isEmpty(template) && !"null".equals(template)) {
            group.addProperty("fan_card_template", template);
        }
        return message("saved");
    }

    /** GroupMemberBean list: the fan club's members with the club's name. */
    private JsonObject loveGroupMembers(String token, String userid) {
        String me = signedIn(token);
        JsonObject group = loveGroups.get(userid);
        JsonArray list = new JsonArray();
        if (group != null) {
            long[] month = rankSpan("month", null);
            for (JsonElement member : group.getAsJsonArray("members")) {
                JsonObject row = publicProfile(member.getAsString(), me);
                row.addProperty("name", stringOf(group, "name"));
                // the member's join and level in the club, and the exp paid this month
                JsonObject joined = group.getAsJsonObject("joined").getAsJsonObject(member.getAsString());
                long monthExp = 0;
                for (JsonElement payment : group.getAsJsonArray("payments")) {
                    JsonObject paid = payment.getAsJsonObject();
                    monthExp += stringOf(paid, "userid").equals(member.getAsString()) && longOf(paid, "time") >= month[0] ? longOf(paid, "price") : 0;
                }
                row.addProperty("userid", member.getAsString());
                row.addProperty("user_level", stringOf(row, "richlevel"));
                row.addProperty("join_day", String.valueOf((System.currentTimeMillis() / 1000 - longOf(joined, "join_time")) / 86400 + 1));
                row.addProperty("month_exp", String.valueOf(monthExp));
                row.add("love_group_level", loveGroupLevel(longOf(joined, "exp")));
                list.add(row);
            }
        }
        return ok(list);
    }

    /** GameType list: the anchor tags under the parent asked for (102: the game types). */
    private JsonObject anchorTags(String parentid) {
        JsonArray list = new JsonArray();
        for (JsonElement tag : anchorTags) {
            if (stringOf(tag.getAsJsonObject(), "parentid").equals(parentid)) {
                list.add(tag.deepCopy());
            }
        }
        return ok(list);
    }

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

    /** Opens the user's room (its number is the user id) with the title and type given, locked with a new password when asked. */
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
        room.addProperty("pwd", "1".equals(params.get("setpwd")) ? newRoomPassword() : ""); // setpwd is the lock flag: "1" locked, "0" open
        room.addProperty("gameid", params.containsKey("gameid") ? params.get("gameid") : ""); // a game live's game type
        for (String key : new String[]{"cateid", "city", "lat", "lng"}) {
            room.addProperty(key, params.getOrDefault(key, "")); // the tag it is opened under, where the anchor is
        }
        JsonObject cover = covers.get(params.get("showcover_id"));
        if (cover != null && me.equals(stringOf(cover, "userid"))) {
            // The cover picked for the show is the room's picture in the lists, and the one in use.
            for (JsonObject other : covers.values()) {
                if (me.equals(stringOf(other, "userid"))) {
                    other.addProperty("is_used", other == cover ? "1" : "0");
                }
            }
            room.addProperty("live_banner", baseUrl + stringOf(cover, "img"));
        }
        voiceSeats.remove(me);
        micApplies.remove(me);
        micUsers.remove(me);
        roomKicked.remove(me); // kicks and chat stops last one show
        roomMuted.remove(me);
        room.addProperty("lianmai_type", "1"); // voice link-mic until the anchor changes it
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
        // The anchor's stream's pull address (no media server is held here: the players are stand-ins).
        room.addProperty("download_video_add", "rtmp://127.0.0.1/live/" + me);
        rooms.put(me, room);
        endedRooms.remove(me);
        shows.put(stringOf(room, "showid"), room);
        return room;
    }

    /**
     * LiveCoverBean list: the caller's live covers, newest first, pages from 0. No one reviews covers
     * here, so each is approved (status 1) as uploaded; is_used marks the one her last show used.
     */
    private JsonObject coverList(String token, String page, String limit) {
        String me = signedIn(token);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject cover : covers.values()) {
            if (me.equals(stringOf(cover, "userid"))) {
                mine.add(0, cover);
            }
        }
        int size = isEmpty(limit) ? 10 : Integer.parseInt(limit);
        int from = isEmpty(page) ? 0 : Integer.parseInt(page) * size;
        JsonArray list = new JsonArray();
        for (JsonObject cover : mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size()))) {
            list.add(coverBean(cover));
        }
        return ok(list);
    }

    private JsonObject coverBean(JsonObject cover) {
        JsonObject bean = cover.deepCopy();
        bean.addProperty("_img", baseUrl + stringOf(cover, "img"));
        bean.addProperty("status", "1");
        bean.addProperty("status_remark", "Approved");
        return bean;
    }

    /** Keeps the picture sent (its URL among the uploads) as the caller's new live cover. */
    private JsonObject uploadCover(String token, String picture) {
        String me = signedIn(token);
        if (isEmpty(picture)) {
            return error(400, "no picture sent");
        }
        String id = String.valueOf(nextCoverId++);
        JsonObject cover = new JsonObject();
        cover.addProperty("id", id);
        cover.addProperty("userid", me);
        cover.addProperty("img", picture.substring(baseUrl.length())); // uploads/...
        cover.addProperty("c_time", String.valueOf(System.currentTimeMillis() / 1000));
        cover.addProperty("is_used", "0");
        covers.put(id, cover);
        JsonObject reply = message("cover uploaded");
        reply.add("data", coverBean(cover));
        return reply;
    }

    private JsonObject deleteCover(String token, String id) {
        String me = signedIn(token);
        JsonObject cover = covers.get(id);
        if (cover == null || !me.equals(stringOf(cover, "userid"))) {
            return error(404, "cover not found");
        }
        covers.remove(id);
        JsonObject reply = message("cover deleted");
        reply.add("data", coverBean(cover));
        return reply;
    }

    /** The anchor's room takes voice (1) or video (2) link-mic, or none (0), from now on. */
    private JsonObject changeMicType(String token, String type) {
        String me = signedIn(token);
        JsonObject room = rooms.get(me);
        if (room == null) {
            return error(404, "you are not live");
        }
        room.addProperty("lianmai_type", type);
        socket.micTypeChanged(me, type);
        return message("");
    }

    private JsonObject endShow(String token) {
        String me = signedIn(token);
        if (pkOf(me) != null) {
            leavePk(pkOf(me), me); // ending the show leaves her PK
        }
        pkMatching.remove(me);
        dmPkMatching.remove(me);
        JsonObject ended = rooms.remove(me);
        voiceSeats.remove(me);
        if (ended == null) {
            return error(404, "you are not live");
        }
        users.get(me).addProperty("endtime", String.valueOf(System.currentTimeMillis() / 1000));
        ended.addProperty("endtime", stringOf(users.get(me), "endtime"));
        ended.addProperty("fans_at_end", String.valueOf(fansOf(me)));
        endedRooms.put(me, ended);
        play.showEnded(me);
        socket.roomClosed(me);
        return message("live ended");
    }

    /**
     * VideoLiveConfig for opening a voice room: the title of the caller's last voice room, the backgrounds on
     * offer and the one her room shows (now_bg); no room categories are held here.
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
        List<JsonObject> offered = new ArrayList<>();
        officeBackgrounds.forEach(background -> offered.add(background.getAsJsonObject()));
        data.add("bg_image", backgroundList(token, offered, null));
        JsonObject now = roomBackgrounds.get(me);
        data.addProperty("now_bg", now == null ? "" : baseUrl + stringOf(now, "img"));
        data.addProperty("now_bg_id", now == null ? "" : stringOf(now, "id"));
        return ok(data);
    }

    /** RoomBackPic list: the backgrounds given (those uploaded by owner only, when named), is_used marking the one the caller's room shows. */
    private JsonArray backgroundList(String token, java.util.Collection<JsonObject> backgrounds, String owner) {
        JsonObject now = roomBackgrounds.get(signedIn(token));
        JsonArray list = new JsonArray();
        for (JsonObject background : backgrounds) {
            if (owner == null || owner.equals(stringOf(background, "userid"))) {
                JsonObject pic = new JsonObject();
                pic.addProperty("id", stringOf(background, "id"));
                pic.addProperty("img", baseUrl + stringOf(background, "img"));
                pic.addProperty("type", "1"); // no one reviews uploads here: each is usable
                pic.addProperty("status", "1");
                pic.addProperty("is_used", now != null && stringOf(now, "id").equals(stringOf(background, "id")) ? 1 : 0);
                list.add(pic);
            }
        }
        return list;
    }

    /** A picture the caller uploads (multipart "file") is one of her own backgrounds; UploadPhotoBean with its path. */
    private JsonObject uploadBackground(String token, String picture) {
        String me = signedIn(token);
        if (isEmpty(picture)) {
            return error(400, "no picture sent");
        }
        JsonObject background = new JsonObject();
        background.addProperty("id", picture.substring((baseUrl + "uploads/").length())); // the upload's own name
        background.addProperty("userid", me);
        background.addProperty("img", picture.substring(baseUrl.length())); // uploads/...
        customBackgrounds.put(stringOf(background, "id"), background);
        JsonObject uploaded = new JsonObject();
        uploaded.addProperty("id", stringOf(background, "id"));
        uploaded.addProperty("path", picture);
        return ok(uploaded);
    }

    /** The caller's own uploaded background of that id, or null. */
    private JsonObject ownBackground(String token, String id) {
        JsonObject background = id == null ? null : customBackgrounds.get(id);
        return background != null && signedIn(token).equals(stringOf(background, "userid")) ? background : null;
    }

    /** A locked room's new six-digit password. */
    private String newRoomPassword() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    /**
     * SetPwdRoomBean: the owner of a live room locks it (type "1") with a new six-digit password, which its room
     * info then carries (pwd) for those who enter to type in, or unlocks it (type "2").
     */
    private JsonObject setRoomPassword(String token, String roomnumber, String type) {
        String me = signedIn(token);
        JsonObject room = roomnumber == null ? null : rooms.get(roomnumber);
        if (room == null || !me.equals(stringOf(room, "userid"))) {
            return error(403, "only the room's owner sets its password");
        }
        if ("1".equals(type)) {
            room.addProperty("pwd", newRoomPassword());
        } else if ("2".equals(type)) {
            room.addProperty("pwd", "");
        } else {
            return error(400, "unknown type");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("passwd", stringOf(room, "pwd"));
        return ok(reply);
    }

    /**
     * The owner or a manager of a live voice room picks its background (one on offer or the owner's own): the room
     * keeps it (room info's bg_img) and everyone in it gets "change_bg_img_success" with the picture.
     */
    private JsonObject changeRoomBackground(String token, String roomnumber, String id) {
        String me = signedIn(token);
        if (roomnumber == null || !rooms.containsKey(roomnumber)) {
            return error(404, "room not found or not live");
        }
        if (!me.equals(roomnumber) && !roomManagers.getOrDefault(roomnumber, Collections.emptySet()).contains(me)) {
            return error(403, "only the room's owner or managers change its background");
        }
        JsonObject picked = customBackgrounds.get(id);
        if (picked != null && !roomnumber.equals(stringOf(picked, "userid"))) {
            picked = null;
        }
        for (JsonElement offered : officeBackgrounds) {
            if (stringOf(offered.getAsJsonObject(), "id").equals(id)) {
                picked = offered.getAsJsonObject();
            }
        }
        if (picked == null) {
            return error(404, "background not found");
        }
        roomBackgrounds.put(roomnumber, picked);
        JsonObject changed = new JsonObject();
        changed.addProperty("action2", "change_bg_img_success");
        changed.addProperty("img", baseUrl + stringOf(picked, "img"));
        socket.broadcast(roomnumber, changed);
        return message("background changed");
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

    /**
     * FollowShowPreData list: the live notices of the anchors the caller follows, soonest first,
     * each with the next time it names (pages from 1).
     */
    private JsonObject followedLivePreviews(String token, String page, String limit) {
        String me = signedIn(token);
        LocalDateTime now = LocalDateTime.now();
        Map<JsonObject, LocalDateTime> upcoming = new LinkedHashMap<>();
        for (String anchor : follows.getOrDefault(me, new LinkedHashSet<>())) {
            JsonObject preview = livePreviews.get(anchor);
            LocalDateTime next = null;
            for (JsonElement entry : preview == null ? new JsonArray() : preview.getAsJsonArray("time_data")) {
                LocalDateTime at = nextNoticeTime(entry.getAsJsonObject(), now);
                if (at != null && (next == null || at.isBefore(next))) {
                    next = at;
                }
            }
            if (next == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"gender", "nickname", "richlevel", "starlevel", "usernumber"}) {
                row.addProperty(key, stringOf(users.get(anchor), key));
            }
            row.addProperty("userid", anchor);
            row.addProperty("notice", stringOf(preview, "notice"));
            row.addProperty("pre_time_fmt", next.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            upcoming.put(row, next);
        }
        List<JsonObject> soonest = new ArrayList<>(upcoming.keySet());
        soonest.sort((a, b) -> upcoming.get(a).compareTo(upcoming.get(b)));
        int size = limit != null && limit.matches("\\d+") ? Integer.parseInt(limit) : 20;
        int from = Math.max(0, pageNumber(page) - 1) * size;
        JsonArray list = new JsonArray();
        soonest.subList(Math.min(from, soonest.size()), Math.min(from + size, soonest.size())).forEach(list::add);
        return ok(list);
    }

    /**
     * The next time a notice entry names after now: type 0 its own date and time (null once
     * passed), 1 its time each day, 2-8 its time each Monday-Sunday; null for other types.
     */
    static LocalDateTime nextNoticeTime(JsonObject entry, LocalDateTime now) {
        LocalDateTime at;
        try {
            at = LocalDateTime.parse(stringOf(entry, "time"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        } catch (RuntimeException e) {
            return null;
        }
        long type = longOf(entry, "type");
        if (type == 0) {
            return at.isBefore(now) ? null : at;
        }
        if (type < 0 || type > 8) {
            return null;
        }
        LocalDateTime next = now.toLocalDate().atTime(at.toLocalTime());
        while (next.isBefore(now) || (type >= 2 && next.getDayOfWeek().getValue() != type - 1)) {
            next = next.plusDays(1);
        }
        return next;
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

    /** Whether the user may manage the room's seats: its owner or one of its managers. */
    private boolean managesRoom(String userId, String roomnumber) {
        return userId.equals(roomnumber) || roomManagers.getOrDefault(roomnumber, new LinkedHashSet<>()).contains(userId);
    }

    /** The voice room's seat with that id, or null. */
    private JsonObject seatOf(String roomnumber, String seatId) {
        for (JsonElement element : voiceSeats.getOrDefault(roomnumber, new JsonArray())) {
            if (stringOf(element.getAsJsonObject(), "id").equals(seatId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The owner or a manager of a live voice room sets a room event: clear_screen (the chat is cleared), no_talking
     * (event_value "1": only managers may chat, "0": all again; the room keeps it as no_talking) or clear_point
     * (the seats' heart values, or the one of the user event_value names, go back to 0). Everyone in the room
     * gets it as "voice_event".
     */
    private JsonObject voiceRoomEvent(String token, String roomnumber, String event, String value) {
        String me = signedIn(token);
        JsonArray seats = roomnumber == null ? null : voiceSeats.get(roomnumber);
        if (seats == null || !rooms.containsKey(roomnumber)) {
            return error(404, "room not found or not live");
        }
        if (!managesRoom(me, roomnumber)) {
            return error(403, "only the room's owner and managers set room events");
        }
        if ("no_talking".equals(event)) {
            rooms.get(roomnumber).addProperty("no_talking", "1".equals(value) ? "1" : "0");
        } else if ("clear_point".equals(event)) {
            for (JsonElement seat : seats) {
                if (isEmpty(value) || value.equals(stringOf(seat.getAsJsonObject(), "userid"))) {
                    seat.getAsJsonObject().addProperty("point", "0");
                }
            }
        } else if (!"clear_screen".equals(event)) {
            return error(400, "unknown event");
        }
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", "voice_event");
        frame.addProperty("event", event);
        frame.addProperty("event_value", value == null ? "" : value);
        socket.broadcast(roomnumber, frame);
        return message("done");
    }

    /** The room's owner or a manager locks ("1") or unlocks ("0") a seat: no one can take a locked seat. */
    private JsonObject sealSeat(String token, String roomnumber, String seatId, String seal) {
        String me = signedIn(token);
        if (roomnumber == null || !voiceSeats.containsKey(roomnumber) || !rooms.containsKey(roomnumber)) {
            return error(404, "room not found or not live");
        }
        if (!managesRoom(me, roomnumber)) {
            return error(403, "only the room's owner and managers lock seats");
        }
        JsonObject seat = seatOf(roomnumber, seatId);
        if (seat == null) {
            return error(404, "seat not found");
        }
        seat.addProperty("seal", "1".equals(seal) ? "1" : "0");
        socket.seatsChanged(roomnumber);
        return message("1".equals(seal) ? "seat locked" : "seat unlocked");
    }

    /** A seated user mutes ("1") or unmutes ("0") their seat (userid empty), or the room's owner or a manager anyone's. */
    private JsonObject muteSeat(String token, String roomnumber, String userId, String mute) {
        String me = signedIn(token);
        JsonArray seats = roomnumber == null ? null : voiceSeats.get(roomnumber);
        if (seats == null || !rooms.containsKey(roomnumber)) {
            return error(404, "room not found or not live");
        }
        String who = isEmpty(userId) ? me : userId;
        if (!who.equals(me) && !managesRoom(me, roomnumber)) {
            return error(403, "only the room's owner and managers mute others' seats");
        }
        for (JsonElement element : seats) {
            if (who.equals(stringOf(element.getAsJsonObject(), "userid"))) {
                element.getAsJsonObject().addProperty("mute", "1".equals(mute) ? "1" : "0");
                socket.seatsChanged(roomnumber);
                return message("1".equals(mute) ? "seat muted" : "seat unmuted");
            }
        }
        return error(404, "not on a seat");
    }

    /**
     * The room's owner or a manager invites a user in the room onto a seat (id: the seat; none: any free
     * one): the invite is kept and reaches the user as "voice_invite_apply".
     */
    private JsonObject inviteToSeat(String token, String roomnumber, String userId, String seatId) {
        String me = signedIn(token);
        if (roomnumber == null || !voiceSeats.containsKey(roomnumber) || !rooms.containsKey(roomnumber)) {
            return error(404, "room not found or not live");
        }
        if (!managesRoom(me, roomnumber)) {
            return error(403, "only the room's owner and managers invite onto seats");
        }
        if (isEmpty(userId) || !users.containsKey(userId)) {
            return error(404, "user not found");
        }
        seatInvites.computeIfAbsent(roomnumber, k -> new HashMap<>()).put(userId, isEmpty(seatId) ? "" : seatId);
        JsonObject invite = new JsonObject();
        invite.addProperty("action2", "voice_invite_apply");
        invite.addProperty("roomnumber", roomnumber);
        invite.addProperty("userid", me);
        invite.addProperty("msg", stringOf(users.get(me), "nickname") + " invites you onto a seat");
        invite.addProperty("countdown", "10");
        socket.toUserIn(roomnumber, userId, invite);
        return message("invited");
    }

    /** The invited user agrees (onto the seat invited to, or the first free one) or refuses. */
    private JsonObject answerSeatInvite(String token, String roomnumber, boolean agree) {
        String me = signedIn(token);
        String seatId = seatInvites.getOrDefault(roomnumber, new HashMap<>()).remove(me);
        if (seatId == null) {
            return error(404, "no invite waits for you");
        }
        if (!agree) {
            return message("refused");
        }
        for (JsonElement element : voiceSeats.getOrDefault(roomnumber, new JsonArray())) {
            JsonObject seat = element.getAsJsonObject();
            if (seatId.isEmpty() && isEmpty(stringOf(seat, "userid")) && !"1".equals(stringOf(seat, "seal"))
                    && !"home".equals(stringOf(seat, "id")) && !"boss".equals(stringOf(seat, "id"))) {
                seatId = stringOf(seat, "id");
            }
        }
        return takeSeat(token, roomnumber, seatId);
    }

    /**
     * The owner edits her open room (voice.php room_edit): title, notice and, when one of her covers is
     * named, its cover. The room keeps them; a new title reaches everyone in it ("update_room_data" room_title).
     */
    private JsonObject editVoiceRoom(String token, Map<String, String> params) {
        String me = signedIn(token);
        JsonObject room = rooms.get(me);
        if (room == null) {
            return error(404, "you are not live");
        }
        if (!isEmpty(params.get("title"))) {
            room.addProperty("title", params.get("title"));
            room.addProperty("showtitle", params.get("title"));
            socket.roomUpdated(me, "room_title", params.get("title"));
        }
        if (params.containsKey("notice")) {
            room.addProperty("notice", params.get("notice"));
        }
        JsonObject cover = covers.get(params.get("showcover_id"));
        if (cover != null && me.equals(stringOf(cover, "userid"))) {
            room.addProperty("upload_cover", baseUrl + stringOf(cover, "img"));
            socket.roomUpdated(me, "room_cover", stringOf(room, "upload_cover"));
        }
        return message("saved");
    }

    /**
     * A live anchor invites another live anchor to a PK (pk_type "2"): the invite is kept and reaches the
     * other, unless her settings refuse invites from the anchors she follows or from strangers. A random
     * match (pk_type "1") puts her among the anchors waiting for one, whom the matcher pairs.
     */
    private JsonObject invitePk(String token, String pkType, String invitedId) {
        String me = signedIn(token);
        if (!rooms.containsKey(me)) {
            return error(403, "go live before a PK");
        }
        if ("1".equals(pkType)) {
            if (pkOf(me) != null) {
                return error(409, "you are in a PK");
            }
            if (!pkMatching.contains(me)) {
                pkMatching.add(me);
            }
            clock.schedule(this::matchPks, 1, java.util.concurrent.TimeUnit.SECONDS);
            return message("waiting for a match");
        }
        if (!"2".equals(pkType) || isEmpty(invitedId)) {
            return error(404, "no anchor is waiting for a match");
        }
        return sendPkInvite(me, invitedId, pkType, null);
    }

    /** The invite (show_pk_invite) reaches a live anchor unless her settings refuse it; with a link (pk) it asks her into it. */
    private JsonObject sendPkInvite(String me, String invitedId, String pkType, JsonObject pk) {
        if (invitedId.equals(me) || !rooms.containsKey(invitedId)) {
            return error(404, "this anchor is not live");
        }
        JsonObject refused = inviteRefused(pkSettings, invitedId, me, "PK");
        if (refused != null) {
            return refused;
        }
        JsonObject from = users.get(me);
        JsonObject invite = new JsonObject();
        invite.addProperty("action2", "show_pk_invite");
        invite.addProperty("invite_id", String.valueOf(nextInviteId++));
        invite.addProperty("userid", me);
        invite.addProperty("nickname", stringOf(from, "nickname"));
        invite.addProperty("level", stringOf(from, "starlevel"));
        invite.addProperty("gender", stringOf(from, "gender"));
        invite.addProperty("pk_type", pk == null ? pkType : stringOf(pk, "pk_type"));
        invite.addProperty("invite_type", "1");
        invite.addProperty("countdown", "10");
        if (pk != null) {
            invite.addProperty("pk_id", stringOf(pk, "pk_id"));
        }
        invite.addProperty("to", invitedId);
        invite.addProperty("status", "waiting");
        pkInvites.put(stringOf(invite, "invite_id"), invite);
        socket.toAnchor(invitedId, invite);
        return message("invite sent");
    }

    /**
     * A linked anchor asks one more live anchor into her link (invite_userid, invite_type "1"): the invite
     * reaches her as with "start" and, agreed, seats her on the inviter's side, up to 8 anchors. Without
     * one (invite_type "2", the link not started) the link waits to be matched with another waiting link.
     */
    private JsonObject inviteToLink(String token, String pkId, String invitedId, String matchMore) {
        String me = signedIn(token);
        JsonObject pk = pkId == null ? null : pks.get(pkId);
        if (pk == null || pk != pkOf(me)) {
            return error(404, "PK not found");
        }
        if ("2".equals(stringOf(pk, "status"))) {
            return error(409, "the PK is over");
        }
        if (anchorsOf(pk).size() >= PK_MAX_ANCHORS) {
            return error(409, "the PK has " + PK_MAX_ANCHORS + " anchors");
        }
        if (!isEmpty(invitedId)) {
            return pkOf(invitedId) != null ? error(409, "this anchor is in a PK") : sendPkInvite(me, invitedId, null, pk);
        }
        if (!"0".equals(stringOf(pk, "status"))) {
            return error(409, "the PK has started");
        }
        if (!linkMatching.contains(pkId)) {
            linkMatching.add(pkId);
        }
        JsonObject matching = new JsonObject();
        matching.addProperty("action2", "show_pk_matching_start");
        matching.addProperty("userid", me);
        matching.addProperty("nickname", stringOf(users.get(me), "nickname"));
        matching.addProperty("pk_id", pkId);
        matching.addProperty("double_invite", "1".equals(matchMore));
        pkToRooms(pk, matching);
        clock.schedule(this::matchLinks, 1, java.util.concurrent.TimeUnit.SECONDS);
        return message("waiting for a match");
    }

    /** The matcher of links: the longest waiting one takes in the anchors of the next that fits (8 at most), on their sides. */
    private synchronized void matchLinks() {
        linkMatching.removeIf(id -> pks.get(id).has("ended") || !"0".equals(stringOf(pks.get(id), "status")));
        for (int i = 1; i < linkMatching.size(); i++) {
            JsonObject pk = pks.get(linkMatching.get(0));
            JsonObject other = pks.get(linkMatching.get(i));
            if (anchorsOf(pk).size() + anchorsOf(other).size() <= PK_MAX_ANCHORS) {
                linkMatching.remove(i);
                linkMatching.remove(0);
                JsonObject found = new JsonObject();
                found.addProperty("action2", "show_pk_matching_finish");
                pkToRooms(pk, found);
                pkToRooms(other, found);
                for (Map.Entry<String, JsonElement> seat : other.getAsJsonObject("seats").entrySet()) {
                    pk.getAsJsonObject("seats").add(seat.getKey(), seat.getValue());
                }
                other.addProperty("ended", "1");
                pkToRooms(pk, pkData(pk));
                i = 0;
            }
        }
    }

    /**
     * The invited anchor agrees to or refuses a waiting invite; a refusal reaches the inviter. Agreed, an
     * invite into a link seats her on the inviter's side and every linked room gets the link's anchors.
     */
    private JsonObject answerPk(String token, String inviteId, boolean agree) {
        String me = signedIn(token);
        JsonObject invite = inviteId == null ? null : pkInvites.get(inviteId);
        if (invite == null || !me.equals(stringOf(invite, "to"))) {
            return error(404, "invite not found");
        }
        if (!"waiting".equals(stringOf(invite, "status"))) {
            return error(409, "this invite has been answered");
        }
        JsonObject last = pks.get(stringOf(invite, "pk_id"));
        boolean join = last != null && !invite.has("is_restart");
        if (agree && join && (pkOf(me) != null || last != pkOf(stringOf(invite, "userid")) || "2".equals(stringOf(last, "status"))
                || anchorsOf(last).size() >= PK_MAX_ANCHORS)) {
            return error(409, "this PK can no longer take you");
        }
        invite.addProperty("status", agree ? "agreed" : "refused");
        if (agree && join) {
            last.getAsJsonObject("seats").addProperty(me, sideOf(last, stringOf(invite, "userid")));
            pkToRooms(last, pkData(last));
        } else if (agree && last != null && last == pkOf(me)) {
            // A rematch: the round whose result they saw is over, the same sides play the next one.
            last.addProperty("ended", "1");
            linkPk(last.getAsJsonObject("seats").deepCopy(), stringOf(last, "pk_type"));
        } else if (agree) {
            linkPk(seatsOf(stringOf(invite, "userid"), me), "1");
        }
        if (!agree) {
            JsonObject refuse = new JsonObject();
            refuse.addProperty("action2", "show_pk_refuse");
            refuse.addProperty("userid", me);
            refuse.addProperty("nickname", stringOf(users.get(me), "nickname"));
            socket.toAnchor(stringOf(invite, "userid"), refuse);
        }
        return message(agree ? "agreed" : "refused");
    }

    /**
     * The anchors are linked (status 0) until one of them starts the PK: seats holds each one's side, in the
     * order they joined (left: the inviter's); pk_type "1" the sides fight (team), "4" each for herself.
     */
    private void linkPk(JsonObject seats, String pkType) {
        List<String> anchors = new ArrayList<>(seats.keySet());
        JsonObject pk = new JsonObject();
        pk.addProperty("pk_id", String.valueOf(nextPkId++));
        pk.addProperty("left", anchors.get(0));
        pk.addProperty("right", anchors.get(1));
        pk.add("seats", seats);
        pk.addProperty("pk_type", pkType);
        pk.addProperty("status", "0");
        pk.addProperty("since", System.currentTimeMillis() / 1000);
        pk.add("points", new JsonObject());
        pks.put(stringOf(pk, "pk_id"), pk);
        pkToRooms(pk, pkData(pk));
    }

    /** The matcher: the anchors waiting for a random PK, longest first, are linked two by two; one no longer live, or in a PK, leaves the queue. */
    private synchronized void matchPks() {
        pkMatching.removeIf(id -> !rooms.containsKey(id) || pkOf(id) != null);
        while (pkMatching.size() >= 2) {
            linkPk(seatsOf(pkMatching.remove(0), pkMatching.remove(0)), "1");
        }
    }

    /** The anchor (or her link) no longer waits for a random PK; a link's rooms hear it. */
    private JsonObject cancelPkMatch(String token) {
        String me = signedIn(token);
        JsonObject pk = pkOf(me);
        if (pk != null && linkMatching.remove(stringOf(pk, "pk_id"))) {
            JsonObject cancel = new JsonObject();
            cancel.addProperty("action2", "show_pk_matching_cancel");
            cancel.addProperty("userid", me);
            pkToRooms(pk, cancel);
            return message("the match is cancelled");
        }
        return pkMatching.remove(me) ? message("the match is cancelled") : error(404, "you are not waiting for a match");
    }

    /** The seats of two anchors linked: the inviter left, the other right. */
    private static JsonObject seatsOf(String left, String right) {
        JsonObject seats = new JsonObject();
        seats.addProperty(left, "left");
        seats.addProperty(right, "right");
        return seats;
    }

    /** The anchors of a link, in the order they joined. */
    private static List<String> anchorsOf(JsonObject pk) {
        return new ArrayList<>(pk.getAsJsonObject("seats").keySet());
    }

    /** Her side ("left" or "right") in the link. */
    private static String sideOf(JsonObject pk, String userId) {
        return stringOf(pk.getAsJsonObject("seats"), userId);
    }

    /** A side's points: its anchors' together. */
    private static long sidePoints(JsonObject pk, String side) {
        long points = 0;
        for (String anchor : anchorsOf(pk)) {
            points += side.equals(sideOf(pk, anchor)) ? longOf(pk.getAsJsonObject("points"), anchor) : 0;
        }
        return points;
    }

    /** Whether she won the fought PK: her side (team) or she herself (each for herself) is its win_loc. */
    private static boolean wonBy(JsonObject pk, String userId) {
        return userId.equals(stringOf(pk, "win_loc")) || stringOf(pk, "win_loc").equals(stringOf(pk.getAsJsonObject("fought"), userId));
    }

    /** Whether she was among the anchors of the PK when it was fought. */
    private static boolean fought(JsonObject pk, String userId) {
        return pk.has("fought") && pk.getAsJsonObject("fought").has(userId);
    }

    /**
     * Before the start, a linked anchor switches the link's type (change_type: "4" fight, "1" team) or her own
     * side (change_loc: loc "left" or "right"); every linked room gets the seating ("show_pk_change_loc").
     */
    private JsonObject changeSeating(String token, String pkId, String type, String loc) {
        String me = signedIn(token);
        JsonObject pk = pkId == null ? null : pks.get(pkId);
        if (pk == null || pk != pkOf(me)) {
            return error(404, "PK not found");
        }
        if (!"0".equals(stringOf(pk, "status"))) {
            return error(409, "the PK has started");
        }
        if (type != null ? !("1".equals(type) || "4".equals(type)) : !("left".equals(loc) || "right".equals(loc))) {
            return error(400, type != null ? "unknown PK type" : "unknown side");
        }
        if (type != null) {
            pk.addProperty("pk_type", type);
        } else {
            pk.getAsJsonObject("seats").addProperty(me, loc);
        }
        pkToRooms(pk, pkUsers(pk));
        return message(type != null ? "the PK type is changed" : "you changed sides");
    }

    /** ShowPkUserEvent ("show_pk_change_loc"): the link's type and each anchor with her side (loc). */
    private JsonObject pkUsers(JsonObject pk) {
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", "show_pk_change_loc");
        frame.addProperty("pk_id", stringOf(pk, "pk_id"));
        frame.addProperty("pk_type", stringOf(pk, "pk_type"));
        JsonArray anchors = new JsonArray();
        for (String anchorId : anchorsOf(pk)) {
            JsonObject anchor = new JsonObject();
            anchor.addProperty("userid", anchorId);
            anchor.addProperty("usernumber", anchorId);
            anchor.addProperty("nickname", stringOf(users.get(anchorId), "nickname"));
            anchor.addProperty("loc", sideOf(pk, anchorId));
            anchors.add(anchor);
        }
        frame.add("user", anchors);
        return frame;
    }

    /**
     * The anchor's invite settings, of PKs (pkSettings: PkUserInfo's) or of danmaku-game PKs (dmPkSettings): "1"
     * takes invites from the anchors she follows (invite_fav) and from strangers (invite_stranger).
     */
    private static JsonObject inviteSettingsOf(Map<String, JsonObject> kept, String userId) {
        return kept.computeIfAbsent(userId, k -> {
            JsonObject settings = new JsonObject();
            settings.addProperty("invite_fav", "1");
            settings.addProperty("invite_stranger", "1");
            return settings;
        });
    }

    /** 403 when the invited anchor's settings refuse an invite of that kind from the inviter (one she follows or a stranger), else null. */
    private JsonObject inviteRefused(Map<String, JsonObject> kept, String invitedId, String me, String kind) {
        boolean followed = follows.getOrDefault(invitedId, Collections.emptySet()).contains(me);
        if ("0".equals(stringOf(inviteSettingsOf(kept, invitedId), followed ? "invite_fav" : "invite_stranger"))) {
            return error(403, "this anchor takes no " + kind + " invites from " + (followed ? "the anchors she follows" : "strangers"));
        }
        return null;
    }

    private JsonObject setInvites(Map<String, JsonObject> kept, String token, String type, String value) {
        String me = signedIn(token);
        if (!("invite_fav".equals(type) || "invite_stranger".equals(type)) || !("0".equals(value) || "1".equals(value))) {
            return error(400, "unknown setting");
        }
        inviteSettingsOf(kept, me).addProperty(type, value);
        return message("saved");
    }

    /**
     * After a PK's result (the fight over, the anchors still linked) any anchor asks for another round: the
     * others get the invite (show_pk_mic_invite, is_restart) to agree to or refuse, the asker sees it wait.
     */
    private JsonObject askRematch(String token) {
        String me = signedIn(token);
        JsonObject pk = pkOf(me);
        if (pk == null || !"2".equals(stringOf(pk, "status"))) {
            return error(404, "no PK result to play again");
        }
        for (String other : anchorsOf(pk)) {
            if (!other.equals(me)) {
                askRematch(me, pk, other);
            }
        }
        return message("invite sent");
    }

    private void askRematch(String me, JsonObject pk, String other) {
        JsonObject from = users.get(me);
        JsonObject invite = new JsonObject();
        invite.addProperty("action2", "show_pk_mic_invite");
        invite.addProperty("invite_id", String.valueOf(nextInviteId++));
        invite.addProperty("userid", me);
        invite.addProperty("nickname", stringOf(from, "nickname"));
        invite.addProperty("level", stringOf(from, "starlevel"));
        invite.addProperty("gender", stringOf(from, "gender"));
        invite.addProperty("pk_type", "1");
        invite.addProperty("invite_type", "1");
        invite.addProperty("countdown", "10");
        invite.addProperty("is_restart", true);
        invite.addProperty("pk_id", stringOf(pk, "pk_id"));
        invite.addProperty("to", other);
        invite.addProperty("status", "waiting");
        pkInvites.put(stringOf(invite, "invite_id"), invite);
        socket.toAnchor(other, invite);
        socket.toAnchor(me, invite);
    }

    /** PkLiveAnchor list: the anchors the caller was in a PK with, latest first, each once, and whether each is live (is_show). */
    private JsonObject pkLogs(String token) {
        String me = signedIn(token);
        List<JsonObject> all = new ArrayList<>(pks.values());
        Set<String> seen = new LinkedHashSet<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject seats = all.get(i).has("fought") ? all.get(i).getAsJsonObject("fought") : all.get(i).getAsJsonObject("seats");
            if (seats.has(me)) {
                seats.keySet().stream().filter(other -> !other.equals(me)).forEach(seen::add);
            }
        }
        return ok(pkAnchorRows(new ArrayList<>(seen)));
    }

    /** The open PK (linked or running) that the anchor is in, or null. */
    private JsonObject pkOf(String userId) {
        for (JsonObject pk : pks.values()) {
            if (!pk.has("ended") && pk.getAsJsonObject("seats").has(userId)) {
                return pk;
            }
        }
        return null;
    }

    /** The frame for every room of the PK's anchors (a danmaku-game PK's: its left and right). */
    private void pkToRooms(JsonObject pk, JsonObject frame) {
        for (String anchor : pk.has("seats") ? anchorsOf(pk) : Arrays.asList(stringOf(pk, "left"), stringOf(pk, "right"))) {
            socket.broadcast(anchor, frame);
        }
    }

    /**
     * ShowPkDataEvent: the PK's stage (0 linked, 1 fighting, 2 the loser's forfeit), its type, its minutes, the
     * seconds left of the stage (diff_time) and each anchor with her side (loc) and points.
     */
    private JsonObject pkData(JsonObject pk) {
        long now = System.currentTimeMillis() / 1000;
        String status = stringOf(pk, "status");
        long minutes = Math.max(1, longOf(pk, "time"));
        JsonObject data = new JsonObject();
        data.addProperty("action2", "show_pk_data");
        data.addProperty("pk_id", stringOf(pk, "pk_id"));
        data.addProperty("pk_type", stringOf(pk, "pk_type"));
        data.addProperty("time_length", String.valueOf(minutes));
        data.addProperty("pun_time", String.valueOf(PK_FORFEIT_SECONDS));
        data.addProperty("mic_time", "0");
        data.addProperty("other_time", "60,30");
        long left = "0".equals(status) ? 60 - (now - longOf(pk, "since")) : longOf(pk, "since") + minutes * 60 + PK_FORFEIT_SECONDS - now;
        data.addProperty("diff_time", String.valueOf(Math.max(0, left)));
        data.addProperty("guess_time", "0");
        for (String key : new String[]{"task_step", "crit_step", "first_blood_step"}) {
            data.addProperty(key, "");
        }
        data.addProperty("status", status);
        data.addProperty("win_loc", stringOf(pk, "win_loc"));
        JsonArray sides = new JsonArray();
        for (String userId : anchorsOf(pk)) {
            String loc = sideOf(pk, userId);
            JsonObject side = new JsonObject();
            side.addProperty("loc", loc);
            side.addProperty("pos", "1");
            side.addProperty("point", String.valueOf(longOf(pk.getAsJsonObject("points"), userId)));
            side.addProperty("userid", userId);
            side.addProperty("nickname", stringOf(users.get(userId), "nickname"));
            side.addProperty("mute", "0");
            side.addProperty("win", pk.has("win_loc") && wonBy(pk, userId) ? "1" : "0");
            side.addProperty("serial_win", "0");
            side.addProperty("fav", "0");
            side.addProperty("task", "");
            side.addProperty("leave", "0");
            side.addProperty("play_url", "");
            sides.add(side);
        }
        data.add("loc_data", sides);
        return data;
    }

    /** A linked anchor asks to start the PK for the minutes given: the others are asked ("show_pk_start"). */
    private JsonObject askToStartPk(String token, String pkId, String minutes) {
        String me = signedIn(token);
        JsonObject pk = pkId == null ? null : pks.get(pkId);
        if (pk == null || pk != pkOf(me)) {
            return error(404, "PK not found");
        }
        if (!"0".equals(stringOf(pk, "status"))) {
            return error(409, "the PK has started");
        }
        pk.addProperty("time", isEmpty(minutes) ? "5" : minutes);
        pk.addProperty("starter", me);
        pk.add("agreed", new JsonObject());
        JsonObject ask = new JsonObject();
        ask.addProperty("action2", "show_pk_start");
        ask.addProperty("userid", me);
        ask.addProperty("nickname", stringOf(users.get(me), "nickname"));
        ask.addProperty("pk_id", pkId);
        ask.addProperty("pk_type", stringOf(pk, "pk_type"));
        ask.addProperty("time", stringOf(pk, "time"));
        ask.addProperty("countdown", "10");
        ask.add("user", pkUsers(pk).get("user"));
        for (String anchor : anchorsOf(pk)) {
            socket.toAnchor(anchor, ask);
        }
        return message("asked");
    }

    /**
     * Another anchor takes the start ("start_pk_agree"; once all have, the fight runs its minutes, gifts count
     * as their anchor's points, then the side (or anchor) with fewer forfeits) or declines it ("start_pk_fail").
     */
    private JsonObject answerPkStart(String token, String pkId, boolean agree) {
        String me = signedIn(token);
        JsonObject pk = pkId == null ? null : pks.get(pkId);
        if (pk == null || pk != pkOf(me) || !pk.has("starter") || me.equals(stringOf(pk, "starter"))) {
            return error(404, "no start waits for you");
        }
        if (!"0".equals(stringOf(pk, "status"))) {
            return error(409, "the PK has started");
        }
        if (!agree) {
            JsonObject fail = new JsonObject();
            fail.addProperty("action2", "start_pk_fail");
            fail.addProperty("userid", me);
            fail.addProperty("msg", stringOf(users.get(me), "nickname") + " declined the PK");
            socket.toAnchor(stringOf(pk, "starter"), fail);
            pk.remove("starter");
            return message("declined");
        }
        pk.getAsJsonObject("agreed").addProperty(me, "1");
        JsonObject agreed = new JsonObject();
        agreed.addProperty("action2", "start_pk_agree");
        agreed.addProperty("userid", me);
        agreed.addProperty("nickname", stringOf(users.get(me), "nickname"));
        for (String anchor : anchorsOf(pk)) {
            socket.toAnchor(anchor, agreed);
        }
        if (!anchorsOf(pk).stream().allMatch(anchor -> pk.getAsJsonObject("agreed").has(anchor) || anchor.equals(stringOf(pk, "starter")))) {
            return message("agreed");
        }
        pk.addProperty("status", "1");
        pk.addProperty("since", System.currentTimeMillis() / 1000);
        pkToRooms(pk, pkData(pk));
        clock.schedule(() -> {
            synchronized (this) {
                if ("1".equals(stringOf(pk, "status"))) {
                    endPk(pk, null);
                }
            }
        }, longOf(pk, "time") * 60, java.util.concurrent.TimeUnit.SECONDS);
        return message("the PK starts");
    }

    /** A gift to an anchor in a running PK counts for her and her side: every linked room gets the points ("show_pk_value"). */
    private void pkGift(String fromId, String toId, long cost) {
        JsonObject pk = pkOf(toId);
        if (pk == null || !"1".equals(stringOf(pk, "status"))) {
            return;
        }
        JsonObject points = pk.getAsJsonObject("points");
        points.addProperty(toId, longOf(points, toId) + cost);
        String loc = sideOf(pk, toId);
        JsonObject givers = pk.has(loc + "_givers") ? pk.getAsJsonObject(loc + "_givers") : new JsonObject();
        givers.addProperty(fromId, longOf(givers, fromId) + cost);
        pk.add(loc + "_givers", givers);
        JsonObject value = new JsonObject();
        value.addProperty("action2", "show_pk_value");
        JsonArray anchors = new JsonArray();
        for (String anchorId : anchorsOf(pk)) {
            JsonObject anchor = new JsonObject();
            anchor.addProperty("userid", anchorId);
            anchor.addProperty("value", String.valueOf(longOf(points, anchorId)));
            anchors.add(anchor);
        }
        for (String side : new String[]{"left", "right"}) {
            value.addProperty(side, String.valueOf(sidePoints(pk, side)));
            JsonArray sideGivers = new JsonArray();
            if (pk.has(side + "_givers")) {
                for (Map.Entry<String, JsonElement> giver : pk.getAsJsonObject(side + "_givers").entrySet()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("userid", giver.getKey());
                    row.addProperty("piao", giver.getValue().getAsString());
                    sideGivers.add(row);
                }
            }
            value.add(side + "_user", sideGivers);
        }
        value.add("user", anchors);
        pkToRooms(pk, value);
    }

    /**
     * The fight is over: the side (team) or the anchor (each for herself: win_loc her id) with the most points
     * wins (equal: a draw); the one who quit (quitter), or her side, can't. Every linked room gets the result
     * ("show_pk_end"), the PK goes on to the loser's forfeit (status 2) and is kept for the PK records.
     */
    private void endPk(JsonObject pk, String quitter) {
        boolean fight = "4".equals(stringOf(pk, "pk_type"));
        String winLoc = "draw";
        long best = -1;
        for (String contender : fight ? anchorsOf(pk) : Arrays.asList("left", "right")) {
            long points = fight ? longOf(pk.getAsJsonObject("points"), contender) : sidePoints(pk, contender);
            if (quitter != null && (contender.equals(quitter) || !fight && contender.equals(sideOf(pk, quitter)))) {
                continue;
            }
            winLoc = points > best ? contender : points == best ? "draw" : winLoc;
            best = Math.max(best, points);
        }
        pk.addProperty("status", "2");
        pk.addProperty("win_loc", winLoc);
        pk.addProperty("endtime", System.currentTimeMillis() / 1000);
        pk.add("fought", pk.getAsJsonObject("seats").deepCopy());
        JsonObject end = new JsonObject();
        end.addProperty("action2", "show_pk_end");
        end.addProperty("pk_type", stringOf(pk, "pk_type"));
        end.addProperty("win_loc", winLoc);
        JsonArray winners = new JsonArray();
        for (String anchor : anchorsOf(pk)) {
            if (wonBy(pk, anchor)) {
                winners.add(anchor);
            }
        }
        end.add("win_userid", winners);
        String mvp = "";
        long most = 0;
        for (String side : new String[]{"left", "right"}) {
            if (side.equals(fight ? sideOf(pk, winLoc) : winLoc) && pk.has(side + "_givers")) {
                for (Map.Entry<String, JsonElement> giver : pk.getAsJsonObject(side + "_givers").entrySet()) {
                    if (giver.getValue().getAsLong() > most) {
                        most = giver.getValue().getAsLong();
                        mvp = giver.getKey();
                    }
                }
            }
        }
        end.addProperty("mvp_userid", mvp);
        end.addProperty("mvp_nickname", mvp.isEmpty() ? "" : stringOf(users.get(mvp), "nickname"));
        pkToRooms(pk, end);
    }

    /** An anchor leaves the PK: a running fight is lost by her; her room gets "show_pk_close", and so do the others unless two or more stay linked. */
    private JsonObject quitPk(String token, String pkId) {
        String me = signedIn(token);
        JsonObject pk = pkId == null ? null : pks.get(pkId);
        if (pk == null || pk != pkOf(me)) {
            return error(404, "PK not found");
        }
        leavePk(pk, me);
        return message("left the PK");
    }

    /**
     * The live anchor's app reports that her side has had no gift yet in the running fight (a second into it):
     * the PK counts her reports ("no_gift_reports": anchor -> count). Only for her open PK (404) while it is
     * fighting (409).
     */
    private JsonObject pkNoGiftReport(String token, String pkId) {
        String me = signedIn(token);
        JsonObject pk = pkId == null ? null : pks.get(pkId);
        if (pk == null || pk != pkOf(me)) {
            return error(404, "PK not found");
        }
        if (!"1".equals(stringOf(pk, "status"))) {
            return error(409, "the PK is not fighting");
        }
        JsonObject reports = pk.has("no_gift_reports") ? pk.getAsJsonObject("no_gift_reports") : new JsonObject();
        reports.addProperty(me, longOf(reports, me) + 1);
        pk.add("no_gift_reports", reports);
        return message("counted");
    }

    private void leavePk(JsonObject pk, String me) {
        if ("1".equals(stringOf(pk, "status"))) {
            endPk(pk, me);
        }
        JsonObject close = new JsonObject();
        close.addProperty("action2", "show_pk_close");
        close.addProperty("pk_id", stringOf(pk, "pk_id"));
        close.addProperty("userid", me);
        if (anchorsOf(pk).size() > 2) {
            socket.broadcast(me, close);
            pk.getAsJsonObject("seats").remove(me);
            pkToRooms(pk, pkData(pk));
            return;
        }
        pk.addProperty("ended", "1");
        pkToRooms(pk, close);
    }

    /**
     * An anchor's event (set_event_message): push_success (her stream is pushed anew), set_leave (event_value
     * "1": she stepped away, else she is back) or mute (she muted set_userid, event_value "1", for her room).
     * With a PK id (pk.php) it is of her open PK: both rooms get it as "show_pk_event_message", a mute only
     * hers. Without one (show.php, live with no fight running) her room (or the room named: a voice room whose
     * seat she pushes from) gets it as "event_message", and the other anchors' rooms of a PK she is still linked
     * in as "show_pk_event_message".
     */
    private JsonObject pkEvent(String token, String pkId, String event, String setUserid, String value, String roomnumber) {
        String me = signedIn(token);
        JsonObject pk = pkOf(me);
        if (isEmpty(event)) {
            return error(400, "no event");
        }
        if (pkId != null && (pk == null || !pkId.equals(stringOf(pk, "pk_id")))) {
            return error(404, "PK not found");
        }
        socket.pkEvent(pkId == null ? "event_message" : "show_pk_event_message", me, event, setUserid, value,
                pkId == null && !isEmpty(roomnumber) ? roomnumber : me);
        if (pk != null && !"mute".equals(event)) {
            socket.pkEvent("show_pk_event_message", me, event, setUserid, value, anchorsOf(pk).stream().filter(other -> !other.equals(me)).toArray(String[]::new));
        }
        return message("sent");
    }

    /** PkUserInfo: the caller's PK figures from the PKs she fought (fought, won, the share won). */
    private JsonObject pkUserInfo(String token) {
        String me = signedIn(token);
        int fought = 0;
        int won = 0;
        for (JsonObject pk : pks.values()) {
            if (fought(pk, me)) {
                fought++;
                won += wonBy(pk, me) ? 1 : 0;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("userid", me);
        info.addProperty("usernumber", me);
        info.addProperty("nickname", stringOf(users.get(me), "nickname"));
        info.addProperty("gender", stringOf(users.get(me), "gender"));
        info.addProperty("level", stringOf(users.get(me), "starlevel"));
        info.addProperty("num", String.valueOf(fought));
        info.addProperty("win_num", String.valueOf(won));
        info.addProperty("win_rate", (fought == 0 ? 0 : won * 100 / fought) + "%");
        info.addProperty("invite_fav", stringOf(inviteSettingsOf(pkSettings, me), "invite_fav"));
        info.addProperty("invite_stranger", stringOf(inviteSettingsOf(pkSettings, me), "invite_stranger"));
        info.add("rule", pkRules.deepCopy());
        return ok(info);
    }

    /** PkRankBean: the givers of one side (loc) of a PK, most first, and the caller's own row. */
    private JsonObject pkContributions(String token, String pkId, String loc) {
        String me = signedIn(token);
        JsonObject pk = pkId == null ? null : pks.get(pkId);
        if (pk == null || !("left".equals(loc) || "right".equals(loc))) {
            return error(404, "PK not found");
        }
        List<Map.Entry<String, JsonElement>> givers = new ArrayList<>(pk.has(loc + "_givers") ? pk.getAsJsonObject(loc + "_givers").entrySet() : new HashSet<>());
        givers.sort((a, b) -> Long.compare(b.getValue().getAsLong(), a.getValue().getAsLong()));
        JsonArray list = new JsonArray();
        JsonObject mine = new JsonObject();
        for (int i = 0; i < givers.size(); i++) {
            JsonObject row = new JsonObject();
            row.addProperty("userid", givers.get(i).getKey());
            row.addProperty("usernumber", givers.get(i).getKey());
            row.addProperty("nickname", stringOf(users.get(givers.get(i).getKey()), "nickname"));
            row.addProperty("level", stringOf(users.get(givers.get(i).getKey()), "richlevel"));
            row.addProperty("point", givers.get(i).getValue().getAsString());
            row.addProperty("point_str", givers.get(i).getValue().getAsString());
            row.addProperty("rank", String.valueOf(i + 1));
            list.add(row);
            if (me.equals(givers.get(i).getKey())) {
                mine = row.deepCopy();
            }
        }
        if (!mine.has("userid")) {
            mine.addProperty("userid", me);
            mine.addProperty("nickname", stringOf(users.get(me), "nickname"));
            mine.addProperty("point", "0");
            mine.addProperty("rank", "");
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("me", mine);
        return ok(data);
    }

    /** PkRecord list: the caller's fought PKs, latest first, each side's anchor and the result from her side. */
    private JsonObject pkRecordList(String token, String page, String limit) {
        String me = signedIn(token);
        List<JsonObject> fought = new ArrayList<>();
        for (JsonObject pk : pks.values()) {
            if (fought(pk, me)) {
                fought.add(0, pk);
            }
        }
        int size = isEmpty(limit) ? 20 : Integer.parseInt(limit);
        int from = (Math.max(1, pageNumber(page)) - 1) * size;
        JsonArray list = new JsonArray();
        for (JsonObject pk : fought.subList(Math.min(from, fought.size()), Math.min(from + size, fought.size()))) {
            JsonObject record = new JsonObject();
            record.addProperty("pk_label", "PK");
            record.addProperty("win_status", "draw".equals(stringOf(pk, "win_loc")) ? "draw" : wonBy(pk, me) ? "win" : "loss");
            record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(longOf(pk, "endtime") * 1000)));
            record.addProperty("win_loc", stringOf(pk, "win_loc"));
            record.addProperty("pk_type", "genius");
            for (String side : new String[]{"left", "right"}) {
                JsonArray anchors = new JsonArray();
                for (Map.Entry<String, JsonElement> seat : pk.getAsJsonObject("fought").entrySet()) {
                    if (side.equals(seat.getValue().getAsString())) {
                        JsonObject anchor = new JsonObject();
                        anchor.addProperty("userid", seat.getKey());
                        anchor.addProperty("nickname", stringOf(users.get(seat.getKey()), "nickname"));
                        anchor.addProperty("loc", side);
                        anchors.add(anchor);
                    }
                }
                record.add(side, anchors);
            }
            list.add(record);
        }
        return ok(list);
    }

    /** The anchor's open PK (pk_id, left, right, status "0" linked, "1" fighting, "2" forfeit), or null. */
    public static synchronized JsonObject openPkOf(String userId) {
        synchronized (instance) {
            JsonObject pk = instance.pkOf(userId);
            return pk == null ? null : pk.deepCopy();
        }
    }

    /** The anchor's running PK fight ends now, as when its minutes are up (a test can't wait them out). */
    public static synchronized void pkTimeUp(String userId) {
        synchronized (instance) {
            JsonObject pk = instance.pkOf(userId);
            if (pk != null && "1".equals(stringOf(pk, "status"))) {
                instance.endPk(pk, null);
            }
        }
    }

    /** DmPkConfigBean: the danmaku games an anchor can PK in and the rules, from the seed, with whom the caller takes invites from. */
    private JsonObject dmPkConfig(String token) {
        String me = signedIn(token);
        JsonObject config = dmPkGames.deepCopy();
        for (Map.Entry<String, JsonElement> setting : inviteSettingsOf(dmPkSettings, me).entrySet()) {
            config.add(setting.getKey(), setting.getValue());
        }
        return ok(config);
    }

    private JsonObject dmPkGame(String gameId) {
        for (JsonElement game : dmPkGames.getAsJsonArray("games")) {
            if (stringOf(game.getAsJsonObject(), "unique_id").equals(gameId)) {
                return game.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A live anchor invites a live anchor (type "2" with userid) to a PK in a danmaku game: the invite
     * reaches the other one's room as "dmpk_invite". Without a userid she waits for a match in that game,
     * which the matcher makes (matchDmPks). A solo game (type "1") needs a game server, which is not held here.
     */
    private JsonObject inviteDmPk(String token, String gameId, String type, String invitedId) {
        String me = signedIn(token);
        JsonObject game = dmPkGame(gameId);
        if (!rooms.containsKey(me)) {
            return error(403, "go live before a PK");
        }
        if (game == null) {
            return error(404, "game not found");
        }
        if ("2".equals(type) && isEmpty(invitedId)) {
            if (inDmPk(me)) {
                return error(409, "you are in a PK");
            }
            dmPkMatching.put(me, gameId);
            clock.schedule(this::matchDmPks, 1, java.util.concurrent.TimeUnit.SECONDS);
            return message("waiting for a match");
        }
        if (!"2".equals(type)) {
            return error(404, "no game server is held here");
        }
        if (invitedId.equals(me) || !rooms.containsKey(invitedId)) {
            return error(404, "this anchor is not live");
        }
        JsonObject refused = inviteRefused(dmPkSettings, invitedId, me, "game PK");
        if (refused != null) {
            return refused;
        }
        JsonObject invite = new JsonObject();
        invite.addProperty("action2", "dmpk_invite");
        invite.addProperty("invite_id", "dm" + nextInviteId++);
        invite.addProperty("userid", me);
        invite.addProperty("nickname", stringOf(users.get(me), "nickname"));
        invite.addProperty("update_avatar_time", "0");
        invite.addProperty("game_name", stringOf(game, "name"));
        invite.addProperty("countdown", "10");
        invite.addProperty("game", gameId);
        invite.addProperty("to", invitedId);
        invite.addProperty("status", "waiting");
        pkInvites.put(stringOf(invite, "invite_id"), invite);
        socket.toAnchor(invitedId, invite);
        return message("invite sent");
    }

    /** The invited anchor agrees (both rooms get "dmpk_start": the inviter's camp 1, hers 2) or refuses ("dmpk_invite_refuse" to the inviter). */
    private JsonObject answerDmPk(String token, String inviteId, boolean agree) {
        String me = signedIn(token);
        JsonObject invite = inviteId == null ? null : pkInvites.get(inviteId);
        if (invite == null || !me.equals(stringOf(invite, "to")) || !invite.has("game")) {
            return error(404, "invite not found");
        }
        if (!"waiting".equals(stringOf(invite, "status"))) {
            return error(409, "this invite has been answered");
        }
        invite.addProperty("status", agree ? "agreed" : "refused");
        String inviter = stringOf(invite, "userid");
        if (!agree) {
            JsonObject refuse = new JsonObject();
            refuse.addProperty("action2", "dmpk_invite_refuse");
            refuse.addProperty("userid", me);
            refuse.addProperty("nickname", stringOf(users.get(me), "nickname"));
            socket.toAnchor(inviter, refuse);
            return message("refused");
        }
        startDmPk(stringOf(invite, "game"), inviter, me);
        return message("the PK starts");
    }

    /** The danmaku-game PK of the two anchors starts: both rooms get "dmpk_start" (left's camp 1, right's 2). */
    private void startDmPk(String game, String left, String right) {
        JsonObject pk = new JsonObject();
        pk.addProperty("pkid", "dm" + nextPkId++);
        pk.addProperty("game", game);
        pk.addProperty("type", "2");
        pk.addProperty("left", left);
        pk.addProperty("right", right);
        pk.addProperty("start_time", now());
        pk.addProperty("since", System.currentTimeMillis() / 1000);
        dmPks.put(stringOf(pk, "pkid"), pk);
        JsonObject start = new JsonObject();
        start.addProperty("action2", "dmpk_start");
        start.addProperty("pkid", stringOf(pk, "pkid"));
        start.addProperty("game", stringOf(pk, "game"));
        start.addProperty("type", "2");
        JsonArray anchors = new JsonArray();
        for (String side : new String[]{"left", "right"}) {
            String userId = stringOf(pk, side);
            JsonObject anchor = new JsonObject();
            anchor.addProperty("camp", "left".equals(side) ? "1" : "2");
            anchor.addProperty("leave", "0");
            anchor.addProperty("mute", "0");
            anchor.addProperty("nickname", stringOf(users.get(userId), "nickname"));
            anchor.addProperty("play_url", "");
            anchor.addProperty("update_avatar_time", "0");
            anchor.addProperty("userid", userId);
            anchor.addProperty("usernumber", userId);
            anchors.add(anchor);
        }
        start.add("anchor", anchors);
        pkToRooms(pk, start);
    }

    /** The matcher of danmaku-game PKs: two live anchors waiting for a match in the same game play it, longest waiting first. */
    private synchronized void matchDmPks() {
        dmPkMatching.keySet().removeIf(id -> !rooms.containsKey(id) || inDmPk(id));
        List<String> waiting = new ArrayList<>(dmPkMatching.keySet());
        for (String left : waiting) {
            for (String right : waiting) {
                if (!left.equals(right) && dmPkMatching.containsKey(left) && dmPkMatching.get(left).equals(dmPkMatching.get(right))) {
                    startDmPk(dmPkMatching.remove(left), left, right);
                    dmPkMatching.remove(right);
                }
            }
        }
    }

    private boolean inDmPk(String userId) {
        for (JsonObject pk : dmPks.values()) {
            if (!pk.has("end_time") && (userId.equals(stringOf(pk, "left")) || userId.equals(stringOf(pk, "right")))) {
                return true;
            }
        }
        return false;
    }

    /** An anchor ends her danmaku-game PK early: she loses it; both rooms get "dmpk_end", and it is kept for the records. */
    private JsonObject endDmPk(String token, String pkId) {
        String me = signedIn(token);
        JsonObject pk = pkId == null ? null : dmPks.get(pkId);
        if (pk == null || pk.has("end_time") || !(me.equals(stringOf(pk, "left")) || me.equals(stringOf(pk, "right")))) {
            return error(404, "PK not found");
        }
        pk.addProperty("end_time", now());
        pk.addProperty("until", System.currentTimeMillis() / 1000);
        pk.addProperty("winner", me.equals(stringOf(pk, "left")) ? stringOf(pk, "right") : stringOf(pk, "left"));
        JsonObject end = new JsonObject();
        end.addProperty("action2", "dmpk_end");
        end.addProperty("pkid", pkId);
        pkToRooms(pk, end);
        return message("the PK ended");
    }

    /** An anchor's event in her danmaku-game PK (api/dmpk/setEvent, its value as set_value): both rooms get it as "dmpk_event_message", a mute only hers. */
    private JsonObject dmPkEvent(String token, String pkId, String event, String setUserid, String value) {
        String me = signedIn(token);
        JsonObject pk = pkId == null ? null : dmPks.get(pkId);
        if (pk == null || pk.has("end_time") || !(me.equals(stringOf(pk, "left")) || me.equals(stringOf(pk, "right")))) {
            return error(404, "PK not found");
        }
        socket.pkEvent("dmpk_event_message", me, event, setUserid, value,
                "mute".equals(event) ? new String[]{me} : new String[]{stringOf(pk, "left"), stringOf(pk, "right")});
        return message("sent");
    }

    /** DmPkRecordBean list: the caller's ended danmaku-game PKs, latest first; win_camp as the result popup reads it ("2" camp 1 won, "3" camp 2 won). */
    private JsonObject dmPkRecords(String token, String page, String limit) {
        String me = signedIn(token);
        List<JsonObject> fought = new ArrayList<>();
        for (JsonObject pk : dmPks.values()) {
            if (pk.has("end_time") && (me.equals(stringOf(pk, "left")) || me.equals(stringOf(pk, "right")))) {
                fought.add(0, pk);
            }
        }
        int size = isEmpty(limit) ? 20 : Integer.parseInt(limit);
        int from = (Math.max(1, pageNumber(page)) - 1) * size;
        JsonArray list = new JsonArray();
        for (JsonObject pk : fought.subList(Math.min(from, fought.size()), Math.min(from + size, fought.size()))) {
            JsonObject record = new JsonObject();
            record.addProperty("id", stringOf(pk, "pkid"));
            record.addProperty("game", stringOf(pk, "game"));
            record.addProperty("game_name", stringOf(dmPkGame(stringOf(pk, "game")), "name"));
            record.addProperty("results", me.equals(stringOf(pk, "winner")) ? "win" : "loss");
            record.addProperty("win_camp", stringOf(pk, "winner").equals(stringOf(pk, "left")) ? "2" : "3");
            record.addProperty("start_time", stringOf(pk, "start_time"));
            record.addProperty("end_time", stringOf(pk, "end_time"));
            record.addProperty("type", "2");
            record.add("rank", new JsonArray());
            JsonArray anchors = new JsonArray();
            for (String side : new String[]{"left", "right"}) {
                JsonObject anchor = new JsonObject();
                anchor.addProperty("userid", stringOf(pk, side));
                anchor.addProperty("usernumber", stringOf(pk, side));
                anchor.addProperty("nickname", stringOf(users.get(stringOf(pk, side)), "nickname"));
                anchor.addProperty("update_avatar_time", "0");
                anchors.add(anchor);
            }
            record.add("users", anchors);
            list.add(record);
        }
        return ok(list);
    }

    /** PkLiveAnchor list: a page (from 1) of the anchors the caller fought a danmaku-game PK with, the latest first, each once. */
    private JsonObject dmPkOpponents(String token, String page, String limit) {
        String me = signedIn(token);
        List<String> opponents = new ArrayList<>();
        for (JsonObject pk : dmPks.values()) {
            String other = me.equals(stringOf(pk, "left")) ? stringOf(pk, "right") : me.equals(stringOf(pk, "right")) ? stringOf(pk, "left") : null;
            if (pk.has("end_time") && other != null) {
                opponents.remove(other);
                opponents.add(0, other);
            }
        }
        return ok(pkAnchorRows(page(opponents, page, limit)));
    }

    /** PkLiveAnchor list: the anchors the caller invited to a danmaku-game PK (game) or to a PK (not cleared from her list), the latest first, each once. */
    private JsonObject invitedAnchors(String token, boolean game) {
        String me = signedIn(token);
        List<String> invited = new ArrayList<>();
        for (JsonObject invite : pkInvites.values()) {
            if (invite.has("game") == game && !invite.has("cleared") && me.equals(stringOf(invite, "userid"))) {
                invited.remove(stringOf(invite, "to"));
                invited.add(0, stringOf(invite, "to"));
            }
        }
        return ok(pkAnchorRows(invited));
    }

    /** The caller's PK invites leave her list of the anchors she invited (the invites themselves stay). */
    private JsonObject clearPkInvited(String token) {
        String me = signedIn(token);
        for (JsonObject invite : pkInvites.values()) {
            if (!invite.has("game") && me.equals(stringOf(invite, "userid"))) {
                invite.addProperty("cleared", "1");
            }
        }
        return message("cleared");
    }

    /** PkLiveAnchor rows of the anchors: name, level, gender and whether each is live now (is_show). */
    private JsonArray pkAnchorRows(List<String> anchors) {
        JsonArray rows = new JsonArray();
        for (String id : anchors) {
            JsonObject user = users.get(id);
            JsonObject row = new JsonObject();
            row.addProperty("userid", id);
            row.addProperty("nickname", stringOf(user, "nickname"));
            row.addProperty("starlevel", stringOf(user, "starlevel"));
            row.addProperty("gender", stringOf(user, "gender"));
            row.addProperty("is_show", rooms.containsKey(id) ? "1" : "0");
            rows.add(row);
        }
        return rows;
    }

    /**
     * DmGameResultBean: the rank of one danmaku-game PK (play_id): who gave to either anchor while it
     * ran, per side (faction: the side's camp), most first, and win_camp once it ended as
     * DmGameResultPopup reads it ("1" a draw, "2" camp 1 won, "3" camp 2 won); without play_id the
     * game's (game_id) world board of the week from Monday 0:00: the givers in all its PKs, most first.
     */
    private JsonObject dmPkRank(String token, String gameId, String playId) {
        signedIn(token);
        JsonObject one = isEmpty(playId) ? null : dmPks.get(playId);
        if (!isEmpty(playId) && one == null) {
            return error(404, "PK not found");
        }
        ZonedDateTime now = ZonedDateTime.now();
        long monday = one != null ? 0 : now.truncatedTo(ChronoUnit.DAYS).minusDays(now.getDayOfWeek().getValue() - 1).toEpochSecond();
        Map<String, Long> points = new HashMap<>(); // "camp/giver" (no camp on the world board) -> points
        for (JsonObject pk : one != null ? Collections.singletonList(one) : dmPks.values()) {
            if (one == null && !stringOf(pk, "game").equals(gameId)) {
                continue;
            }
            long until = pk.has("until") ? longOf(pk, "until") : Long.MAX_VALUE;
            for (JsonObject sent : giftsSent) {
                long time = longOf(sent, "time");
                String to = stringOf(sent, "to");
                if ((to.equals(stringOf(pk, "left")) || to.equals(stringOf(pk, "right"))) && time >= Math.max(longOf(pk, "since"), monday) && time <= until) {
                    String camp = one == null ? "" : to.equals(stringOf(pk, "left")) ? "1" : "2";
                    points.merge(camp + "/" + stringOf(sent, "from"), longOf(sent, "cost"), Long::sum);
                }
            }
        }
        List<Map.Entry<String, Long>> ranked = new ArrayList<>(points.entrySet());
        ranked.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        JsonArray rank = new JsonArray();
        for (Map.Entry<String, Long> entry : ranked) {
            String giver = entry.getKey().substring(entry.getKey().indexOf('/') + 1);
            JsonObject row = new JsonObject();
            row.addProperty("faction", entry.getKey().substring(0, entry.getKey().indexOf('/')));
            row.addProperty("nickname", stringOf(users.get(giver), "nickname"));
            row.addProperty("update_avatar_time", stringOf(users.get(giver), "update_avatar_time"));
            row.addProperty("userid", giver);
            row.addProperty("usernumber", stringOf(users.get(giver), "usernumber"));
            row.addProperty("value", String.valueOf(entry.getValue()));
            rank.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("win_camp", one == null || !one.has("winner") ? "" : stringOf(one, "winner").equals(stringOf(one, "left")) ? "2" : "3");
        data.add("rank", rank);
        return ok(data);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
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
        data.addProperty("data_info", stringOf(pages, "show_data")); // what the figures count (the explain icon)
        return ok(data);
    }

    /** An anchor's problem report on one of her shows (the finish screen's feedback), kept for the platform. */
    private JsonObject addShowBug(String token, String showid, String content) {
        String me = signedIn(token);
        JsonObject show = showid == null ? null : shows.get(showid);
        if (show == null || !me.equals(stringOf(show, "userid"))) {
            return error(404, "show not found");
        }
        if (content == null || content.trim().isEmpty()) {
            return error(400, "please describe the problem");
        }
        JsonObject bug = new JsonObject();
        bug.addProperty("from", me);
        bug.addProperty("showid", showid);
        bug.addProperty("content", content);
        bug.addProperty("time", System.currentTimeMillis() / 1000);
        showBugs.add(bug);
        return message("feedback received, thank you");
    }

    /**
     * LiveDataBean: the caller's shows, latest first, one row each ("day"), or summed by week (the
     * Monday's date as its showid) or by month of the year given ("month", showid yyyy-MM).
     */
    private JsonObject showLogs(String token, String type, String year, String page, String limit) {
        String me = signedIn(token);
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject show : shows.values()) {
            if (me.equals(stringOf(show, "userid"))) {
                mine.add(0, show);
            }
        }
        for (JsonObject show : mine) {
            ZonedDateTime start = ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(longOf(show, "starttime")), java.time.ZoneId.systemDefault());
            long end = show.has("endtime") ? longOf(show, "endtime") : System.currentTimeMillis() / 1000;
            String key = stringOf(show, "showid");
            String from = start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            String to = ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(end), start.getZone()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            if ("week".equals(type)) {
                ZonedDateTime monday = start.truncatedTo(ChronoUnit.DAYS).minusDays(start.getDayOfWeek().getValue() - 1);
                key = monday.format(DateTimeFormatter.ISO_LOCAL_DATE);
                from = key;
                to = monday.plusDays(6).format(DateTimeFormatter.ISO_LOCAL_DATE);
            } else if ("month".equals(type)) {
                if (year != null && !year.equals(String.valueOf(start.getYear()))) {
                    continue;
                }
                key = start.format(DateTimeFormatter.ofPattern("yyyy-MM"));
                from = key;
                to = key;
            }
            JsonObject row = rows.computeIfAbsent(key, k -> new JsonObject());
            row.addProperty("showid", key);
            row.addProperty("starttime", from);
            row.addProperty("endtime", to);
            long fansAtEnd = show.has("fans_at_end") ? longOf(show, "fans_at_end") : fansOf(me);
            String showid = stringOf(show, "showid");
            row.addProperty("show_time", String.valueOf(longOf(row, "show_time") + (end - longOf(show, "starttime")) / 60));
            row.addProperty("fans", String.valueOf(longOf(row, "fans") + Math.max(0, fansAtEnd - longOf(show, "fans_at_start"))));
            row.addProperty("people", String.valueOf(longOf(row, "people") + showViewers.getOrDefault(showid, new LinkedHashSet<>()).size()));
            row.addProperty("point", String.valueOf(longOf(row, "point") + longOf(show, "totalpoint")));
            row.addProperty("send_gift_people", String.valueOf(longOf(row, "send_gift_people") + showGivers.getOrDefault(showid, new LinkedHashSet<>()).size()));
        }
        List<JsonObject> all = new ArrayList<>(rows.values());
        int size = limit != null && limit.matches("\\d+") ? Integer.parseInt(limit) : 20;
        int first = (Math.max(1, pageNumber(page)) - 1) * size;
        JsonArray list = new JsonArray();
        for (JsonObject row : all.subList(Math.min(all.size(), first), Math.min(all.size(), first + size))) {
            list.add(row);
        }
        return ok(list);
    }

    /**
     * RewardRankBean: who gave the caller most in one show ("day": showid) or in the week or month
     * that show_logs named by its showid.
     */
    private JsonObject showRank(String token, String type, String showid, String page, String limit) {
        String me = signedIn(token);
        long[] span;
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        if ("week".equals(type) || "month".equals(type)) {
            java.time.LocalDate first = java.time.LocalDate.parse("month".equals(type) ? showid + "-01" : showid);
            java.time.LocalDate next = "month".equals(type) ? first.plusMonths(1) : first.plusWeeks(1);
            span = new long[]{first.atStartOfDay(zone).toEpochSecond(), next.atStartOfDay(zone).toEpochSecond()};
        } else {
            JsonObject show = shows.get(showid);
            if (show == null || !me.equals(stringOf(show, "userid"))) {
                return error(404, "show not found");
            }
            span = new long[]{longOf(show, "starttime"), show.has("endtime") ? longOf(show, "endtime") + 1 : Long.MAX_VALUE};
        }
        Map<String, Long> given = new HashMap<>();
        for (JsonObject sent : giftsSent) {
            long time = longOf(sent, "time");
            if (me.equals(stringOf(sent, "to")) && time >= span[0] && time < span[1]) {
                given.merge(stringOf(sent, "from"), longOf(sent, "cost"), Long::sum);
            }
        }
        List<Map.Entry<String, Long>> ranked = new ArrayList<>(given.entrySet());
        ranked.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        int size = limit != null && limit.matches("\\d+") ? Integer.parseInt(limit) : 20;
        int first = (Math.max(1, pageNumber(page)) - 1) * size;
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Long> entry : ranked.subList(Math.min(ranked.size(), first), Math.min(ranked.size(), first + size))) {
            JsonObject user = users.get(entry.getKey());
            JsonObject row = new JsonObject();
            for (String key : new String[]{"nickname", "richlevel", "usernumber", "update_avatar_time"}) {
                row.addProperty(key, stringOf(user, key));
            }
            row.addProperty("userid", entry.getKey());
            row.addProperty("point", String.valueOf(entry.getValue()));
            row.addProperty("point_fmt", String.valueOf(entry.getValue()));
            list.add(row);
        }
        return ok(list);
    }

    /** ShowLiveStatusBean: whether the room numbered is live (is_show) and its anchor in an open PK (is_pk). */
    private JsonObject showStatus(String roomnumber) {
        JsonObject room = roomnumber == null ? null : rooms.get(roomnumber);
        JsonObject data = new JsonObject();
        data.addProperty("is_show", room != null ? "1" : "0");
        data.addProperty("is_pk", room != null && pkOf(stringOf(room, "userid")) != null ? "1" : "0");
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
        JsonObject club = loveGroups.get(stringOf(room, "userid")); // the anchor's fan club and the viewer's place in it
        JsonObject joined = club == null ? null : club.getAsJsonObject("joined").getAsJsonObject(me);
        reply.addProperty("love_group_name", club == null ? "" : stringOf(club, "name"));
        reply.addProperty("love_group_user_num", club == null ? "0" : String.valueOf(club.getAsJsonArray("members").size()));
        reply.addProperty("is_love_group_user", joined == null ? 0 : 1);
        reply.addProperty("love_group_user_level", joined == null ? "" : loveGroupLevel(longOf(joined, "exp")).get("level").getAsString());
        reply.addProperty("blocklevel", "0"); // the viewer's ban in this room: none is held here (a kicked user is refused by the room socket)
        reply.addProperty("room_admin", String.join(",", roomManagers.getOrDefault(roomnumber, new LinkedHashSet<>())));
        if (roomBackgrounds.containsKey(roomnumber)) {
            reply.addProperty("bg_img", baseUrl + stringOf(roomBackgrounds.get(roomnumber), "img")); // the background its owner picked
        }
        reply.add("wish_gifts", play.wishGifts(stringOf(room, "userid")));
        if (room.has("pay_model")) {
            // A show in pay mode: its pay gift as the catalogue holds it, the price of the count asked, and whether the viewer paid.
            JsonObject pay = reply.getAsJsonObject("pay_model");
            JsonObject gift = gifts.get(stringOf(pay, "giftid"));
            pay.addProperty("giftname", stringOf(gift, "name"));
            pay.addProperty("giftimage", stringOf(gift, "icon"));
            pay.addProperty("giftprice", stringOf(gift, "price"));
            pay.addProperty("pay_price", String.valueOf(longOf(gift, "price") * longOf(pay, "giftnum")));
            pay.addProperty("is_pay", paidViewers.getOrDefault(stringOf(room, "showid"), Collections.emptySet()).contains(me) ? "1" : "0");
        }
        // The anchor's places in today's and this hour's charm ranks (0: not ranked), as her rank screen gives them.
        reply.addProperty("day_rank", placeIn(charmRank("day"), stringOf(room, "userid")));
        reply.addProperty("hours_rank", placeIn(charmRank("hours"), stringOf(room, "userid")));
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
    /** RoomLookUserNumber: viewers now in the room, the room's guards and the nobles in it. */
    private JsonObject roomUserNumber(String roomnumber) {
        if (roomnumber == null || !rooms.containsKey(roomnumber)) {
            return error(404, "room not found or not live");
        }
        JsonObject data = new JsonObject();
        data.addProperty("online", String.valueOf(socket.peopleIn(roomnumber)));
        data.addProperty("guard", String.valueOf(guardsOf(roomnumber).size()));
        data.addProperty("guizu", String.valueOf(noblesIn(roomnumber).size()));
        return ok(data);
    }

    /** What the user gave in the room's show now on, in diamonds. */
    private long givenInShow(String roomnumber, String userId) {
        long since = longOf(rooms.get(roomnumber), "starttime");
        long given = 0;
        for (JsonObject sent : giftsSent) {
            if (stringOf(sent, "from").equals(userId) && stringOf(sent, "room").equals(roomnumber) && longOf(sent, "time") >= since) {
                given += longOf(sent, "cost");
            }
        }
        return given;
    }

    /** RoomLookUser: a user as the room's lists show them, with what they gave in its show (point). */
    private JsonObject roomListUser(String userId, String roomnumber, String viewerId) {
        JsonObject user = users.get(userId);
        JsonObject row = new JsonObject();
        row.addProperty("userid", userId);
        for (String key : new String[]{"nickname", "usernumber", "gender", "viplevel", "guizhu", "user_head_id"}) {
            row.addProperty(key, stringOf(user, key));
        }
        row.addProperty("star_level", stringOf(user, "starlevel"));
        row.addProperty("rich_level", stringOf(user, "richlevel"));
        row.addProperty("is_follow", follows.getOrDefault(viewerId, Collections.emptySet()).contains(userId) ? "1" : "0");
        long given = givenInShow(roomnumber, userId);
        row.addProperty("point", String.valueOf(given));
        row.addProperty("point_format", String.valueOf(given));
        row.addProperty("in_room", socket.usersIn(roomnumber).contains(userId) ? 1 : 0);
        return row;
    }

    /** The users in the open room besides its anchor, those who gave most in its show first. */
    private List<String> viewersIn(String roomnumber) {
        List<String> viewers = new ArrayList<>(socket.usersIn(roomnumber));
        viewers.remove(stringOf(rooms.get(roomnumber), "userid"));
        viewers.sort((a, b) -> Long.compare(givenInShow(roomnumber, b), givenInShow(roomnumber, a)));
        return viewers;
    }

    private List<String> noblesIn(String roomnumber) {
        List<String> nobles = new ArrayList<>();
        for (String id : viewersIn(roomnumber)) {
            if (longOf(users.get(id), "guizhu") > 0) {
                nobles.add(id);
            }
        }
        return nobles;
    }

    /** AudienceUserContent: who is in the room, and the caller's place among them by what they gave. */
    private JsonObject roomOnlineUsers(String token, String roomnumber) {
        String me = signedIn(token);
        if (roomnumber == null || !rooms.containsKey(roomnumber)) {
            return error(404, "room not found or not live");
        }
        List<String> viewers = viewersIn(roomnumber);
        JsonArray list = new JsonArray();
        viewers.forEach(id -> list.add(roomListUser(id, roomnumber, me)));
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("me_rank", viewers.contains(me) ? String.valueOf(viewers.indexOf(me) + 1) : "");
        data.addProperty("me_point", String.valueOf(givenInShow(roomnumber, me)));
        data.addProperty("me_point_fmt", String.valueOf(givenInShow(roomnumber, me)));
        data.addProperty("help_label", "");
        data.addProperty("help_url", "");
        return ok(data);
    }

    /** GuardUserContent: the nobles among those in the room. */
    private JsonObject roomOnlineNobles(String token, String roomnumber) {
        String me = signedIn(token);
        if (roomnumber == null || !rooms.containsKey(roomnumber)) {
            return error(404, "room not found or not live");
        }
        JsonArray list = new JsonArray();
        noblesIn(roomnumber).forEach(id -> list.add(roomListUser(id, roomnumber, me)));
        JsonObject data = new JsonObject();
        data.addProperty("star_userid", stringOf(rooms.get(roomnumber), "userid"));
        data.add("list", list);
        return ok(data);
    }

    /** The room's guards whose guard has not run out, highest level first. */
    private List<String> guardsOf(String roomnumber) {
        long now = System.currentTimeMillis() / 1000;
        List<String> guards = new ArrayList<>();
        Map<String, JsonObject> held = roomGuards.getOrDefault(roomnumber, Collections.emptyMap());
        held.forEach((id, guard) -> {
            if (longOf(guard, "until") > now) {
                guards.add(id);
            }
        });
        guards.sort((a, b) -> Long.compare(longOf(held.get(b), "level"), longOf(held.get(a), "level")));
        return guards;
    }

    /** GuardUserContent: the room's anchor and its guards, each with the level's name and until when. */
    private JsonObject roomGuardList(String token, String roomnumber) {
        String me = signedIn(token);
        JsonObject room = roomnumber == null ? null : rooms.get(roomnumber);
        if (room == null) {
            return error(404, "room not found or not live");
        }
        JsonArray list = new JsonArray();
        for (String id : guardsOf(roomnumber)) {
            JsonObject guard = roomGuards.get(roomnumber).get(id);
            JsonObject row = roomListUser(id, roomnumber, me);
            row.addProperty("guard_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(longOf(guard, "until") * 1000)));
            row.addProperty("guard_icon", "");
            row.addProperty("guard_name", stringOf(guard, "name"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("star_userid", stringOf(room, "userid"));
        data.addProperty("star_update_avatar_time", "");
        data.addProperty("rule_url", "");
        data.addProperty("label", guardInfo);
        data.add("list", list);
        return ok(data);
    }

    /** GuardBean: the guard levels on sale, each with until when the caller guards the room at it (vailddate, 0 if not). */
    private JsonObject guardPlansFor(String token, String roomnumber) {
        String me = signedIn(token);
        if (roomnumber == null || !rooms.containsKey(roomnumber)) {
            return error(404, "room not found or not live");
        }
        JsonObject mine = roomGuards.getOrDefault(roomnumber, Collections.emptyMap()).get(me);
        JsonArray list = new JsonArray();
        for (JsonElement element : guardPlans) {
            JsonObject plan = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("level", stringOf(plan, "level"));
            row.addProperty("name", stringOf(plan, "name"));
            row.addProperty("price", stringOf(plan.getAsJsonArray("months").get(0).getAsJsonObject(), "price"));
            boolean held = mine != null && stringOf(mine, "level").equals(stringOf(plan, "level"))
                    && longOf(mine, "until") > System.currentTimeMillis() / 1000;
            row.addProperty("vailddate", held ? longOf(mine, "until") : 0);
            JsonArray months = plan.getAsJsonArray("months").deepCopy();
            months.forEach(m -> m.getAsJsonObject().addProperty("give_label", ""));
            row.add("buy_month", months);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("info", guardInfo);
        data.add("list", list);
        return ok(data);
    }

    /**
     * Guards the room at a level for the months bought (30 days each, plus the plan's extra days),
     * from the end of a guard held at that level or from now; the price leaves the balance (501
     * when short). The room's anchor cannot guard their own room.
     */
    private JsonObject buyGuard(String token, String roomnumber, String level, String month) {
        String me = signedIn(token);
        JsonObject room = roomnumber == null ? null : rooms.get(roomnumber);
        if (room == null) {
            return error(404, "room not found or not live");
        }
        if (me.equals(stringOf(room, "userid"))) {
            return error(400, "you cannot guard your own room");
        }
        JsonObject plan = null;
        JsonObject bought = null;
        for (JsonElement element : guardPlans) {
            if (stringOf(element.getAsJsonObject(), "level").equals(level)) {
                plan = element.getAsJsonObject();
                for (JsonElement m : plan.getAsJsonArray("months")) {
                    if (stringOf(m.getAsJsonObject(), "month").equals(month)) {
                        bought = m.getAsJsonObject();
                    }
                }
            }
        }
        if (bought == null) {
            return error(404, "guard plan not found");
        }
        JsonObject user = users.get(me);
        if (longOf(user, "balance") < longOf(bought, "price")) {
            return error(501, "balance too low");
        }
        user.addProperty("balance", String.valueOf(longOf(user, "balance") - longOf(bought, "price")));
        Map<String, JsonObject> held = roomGuards.computeIfAbsent(roomnumber, k -> new LinkedHashMap<>());
        JsonObject guard = held.get(me);
        long now = System.currentTimeMillis() / 1000;
        long from = guard != null && stringOf(guard, "level").equals(level) ? Math.max(now, longOf(guard, "until")) : now;
        guard = new JsonObject();
        guard.addProperty("level", level);
        guard.addProperty("name", stringOf(plan, "name"));
        guard.addProperty("until", from + (longOf(bought, "month") * 30 + longOf(bought, "give")) * 86400);
        held.put(me, guard);
        return message("you now guard the room: " + stringOf(plan, "name"));
    }

    /** Keeps a report of a user (who, where, why, what was said, pictures) for the platform to look at. */
    private JsonObject report(String token, Map<String, String> params) {
        String me = signedIn(token);
        String target = params.get("touserid");
        if (isEmpty(target) || !users.containsKey(target)) {
            return error(404, "user not found");
        }
        if (target.equals(me)) {
            return error(400, "you cannot report yourself");
        }
        if (isEmpty(params.get("scene")) || isEmpty(params.get("reason"))) {
            return error(400, "please choose where and why");
        }
        JsonObject report = paramsObject(params);
        report.remove("token");
        report.addProperty("from", me);
        report.addProperty("time", System.currentTimeMillis() / 1000);
        reports.add(report);
        return message("report received, thank you");
    }

    /** The reports made of a user, oldest first (what the platform's reviewers get). */
    public static synchronized List<JsonObject> reportsOf(String userId) {
        synchronized (instance) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject report : instance.reports) {
                if (userId.equals(stringOf(report, "touserid"))) {
                    list.add(report.deepCopy());
                }
            }
            return list;
        }
    }

    /** GiftInfo rows: the pranks on offer in the room, each costing its gifts (price = gift price x num). */
    private JsonObject prankList(String token, String roomnumber) {
        signedIn(token);
        if (roomnumber == null || !rooms.containsKey(roomnumber)) {
            return error(404, "room not found or not live");
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : pranks) {
            JsonObject prank = element.getAsJsonObject().deepCopy();
            JsonObject gift = gifts.get(stringOf(prank, "giftid"));
            prank.addProperty("giftname", stringOf(gift, "name"));
            prank.addProperty("giftimage", stringOf(gift, "icon"));
            prank.addProperty("price", String.valueOf(longOf(gift, "price") * longOf(prank, "num")));
            list.add(prank);
        }
        return ok(list);
    }

    /** RankStatusBean: the caller shows ("1") or hides ("0") themself in the user's givers' ranks (the home page's is_ranking_show). */
    private JsonObject setShownInRank(String token, String userId, String status) {
        String me = signedIn(token);
        if (isEmpty(userId) || !users.containsKey(userId)) {
            return error(404, "user not found");
        }
        boolean shown = !"0".equals(status);
        if (shown) {
            rankHidden.getOrDefault(me, new HashSet<>()).remove(userId);
        } else {
            rankHidden.computeIfAbsent(me, k -> new HashSet<>()).add(userId);
        }
        JsonObject reply = message(shown ? "you show in the ranking" : "you are hidden in the ranking");
        reply.addProperty("is_show", shown ? 1 : 0);
        return reply;
    }

    /** Whether the gift's giver shows in the user's givers' ranks. */
    private boolean shownInRankOf(JsonObject sent, String userId) {
        return !rankHidden.getOrDefault(stringOf(sent, "from"), Collections.emptySet()).contains(userId);
    }

    /** The anchor nudges a viewer in the anchor's open room: the viewer gets "nudge" with the gift it asks for. */
    private JsonObject nudge(String token, String userId) {
        String me = signedIn(token);
        if (!rooms.containsKey(me)) {
            return error(404, "you are not live");
        }
        if (userId == null || !socket.usersIn(me).contains(userId) || userId.equals(me)) {
            return error(404, "the user is not in your room");
        }
        JsonObject gift = gifts.get(nudgeGift);
        JsonObject asked = new JsonObject();
        asked.addProperty("id", nudgeGift);
        asked.addProperty("img", stringOf(gift, "icon"));
        asked.addProperty("money", stringOf(gift, "price"));
        socket.nudge(me, userId, asked);
        return message("nudged " + stringOf(users.get(userId), "nickname"));
    }

    /**
     * A nudged viewer answers the anchor (userid): 1 a wave back, 2 a follow (the follow itself goes
     * over the room socket), 3 the gift the nudge asked for, sent in the anchor's room.
     */
    private JsonObject nudgeReply(String token, String anchorId, String type) {
        String me = signedIn(token);
        if (anchorId == null || !rooms.containsKey(anchorId)) {
            return error(404, "room not found or not live");
        }
        if ("3".equals(type)) {
            String failure = sendGift(anchorId, me, anchorId, nudgeGift, 1, false);
            if (failure != null) {
                return error("balance too low".equals(failure) ? 501 : 400, failure);
            }
            socket.giftSent(anchorId, me, anchorId, nudgeGift, 1, new JsonObject());
            return message("gift sent");
        }
        return message("sent");
    }

    /**
     * QuicklyBrowseRoomsBean list ("look around"): up to nine open video rooms besides the caller's,
     * each further page (the screen's batch count, from 1) moving on through them; current "1" for the
     * rooms the caller entered before. No pull address is held: the media engine is a stand-in.
     */
    private JsonObject speedRooms(String token, String roomnumber, String page) {
        String me = userOf(token);
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject room : rooms.values()) {
            if (!stringOf(room, "roomnumber").equals(roomnumber) && "1".equals(stringOf(room, "room_type"))) {
                others.add(room);
            }
        }
        JsonArray list = new JsonArray();
        int from = others.isEmpty() ? 0 : Math.max(0, pageNumber(page) - 1) * 9 % others.size();
        for (int i = 0; i < Math.min(9, others.size()); i++) {
            JsonObject room = others.get((from + i) % others.size());
            JsonObject item = new JsonObject();
            item.addProperty("userid", stringOf(room, "userid"));
            item.addProperty("roomnumber", stringOf(room, "roomnumber"));
            item.addProperty("download_video_add", "");
            item.addProperty("live_cover", stringOf(room, "avatar"));
            boolean entered = me != null && visited.getOrDefault(me, new LinkedHashSet<>()).contains(stringOf(room, "roomnumber"));
            item.addProperty("current", entered ? "1" : "-1");
            list.add(item);
        }
        return ok(list);
    }

    /** The open rooms: all, of the anchors the caller follows, the rooms she entered, a tag's, or (search) the anchors whose nickname holds the keywords or whose ID or number they are. */
    private JsonObject showList(String token, String type, String cid, String keywords, String page) {
        JsonArray list = new JsonArray();
        if (page != null && page.matches("\\d+") && Integer.parseInt(page) > 1) {
            return ok(list); // every open room is on the first page
        }
        String me = userOf(token);
        if (("follow".equals(type) || "history".equals(type)) && me == null) {
            return error(401, "please log in");
        }
        String words = keywords == null ? "" : keywords.trim().toLowerCase();
        for (JsonObject room : rooms.values()) {
            String roomnumber = stringOf(room, "roomnumber");
            JsonObject anchor = users.get(stringOf(room, "userid"));
            if ("follow".equals(type) && !relations(me, "following").contains(stringOf(room, "userid"))
                    || "history".equals(type) && !visited.getOrDefault(me, new LinkedHashSet<>()).contains(roomnumber)
                    || "search".equals(type) && !(stringOf(anchor, "nickname").toLowerCase().contains(words)
                            || words.equals(stringOf(room, "userid")) || words.equals(stringOf(anchor, "haoma")))
                    || "tag".equals(type) && !stringOf(room, "cateid").equals(cid)) { // a tag's tab: the rooms opened under it
                continue;
            }
            JsonObject item = room.deepCopy();
            item.addProperty("is_live", "1");
            item.addProperty("viewernum", String.valueOf(socket.peopleIn(roomnumber)));
            item.addProperty("redu", stringOf(room, "totalpoint")); // its heat: the gifts' points its show got
            item.addProperty("location", stringOf(room, "city")); // where the anchor is
            item.addProperty("live_banner", coverOf(room));
            list.add(item);
        }
        return ok(list);
    }

    /** A room row's cover: the one its anchor picked, else the plain room cover. */
    private String coverOf(JsonObject room) {
        return stringOf(room, "live_banner").isEmpty() ? baseUrl + "static/room_cover.png" : stringOf(room, "live_banner");
    }

    /** RecommendHeadBean: the headline rooms (data.toutiao.list), the open rooms as show_list gives them, most heat first, up to three. */
    private JsonObject headlineRooms(String token) {
        List<JsonObject> rows = new ArrayList<>();
        showList(token, "hot", null, null, "1").getAsJsonArray("data").forEach(row -> rows.add(row.getAsJsonObject()));
        rows.sort(java.util.Comparator.comparing((JsonObject row) -> longOf(row, "redu")).reversed());
        JsonArray list = new JsonArray();
        rows.subList(0, Math.min(3, rows.size())).forEach(list::add);
        JsonObject toutiao = new JsonObject();
        toutiao.add("list", list);
        JsonObject data = new JsonObject();
        data.add("toutiao", toutiao);
        return ok(data);
    }

    /** NearByBean: a page (from 1) of the open rooms whose anchors gave a location, nearest the caller first, with the distance. */
    private JsonObject nearbyRooms(String token, String lat, String lng, String page, String limit) {
        String me = signedIn(token);
        Map<JsonObject, Double> distances = new HashMap<>();
        for (JsonObject room : rooms.values()) {
            if (!stringOf(room, "lat").isEmpty() && !stringOf(room, "userid").equals(me)) {
                double[] from = {Math.toRadians(Double.parseDouble(lat)), Math.toRadians(Double.parseDouble(lng))};
                double[] to = {Math.toRadians(Double.parseDouble(stringOf(room, "lat"))), Math.toRadians(Double.parseDouble(stringOf(room, "lng")))};
                double haversine = Math.pow(Math.sin((to[0] - from[0]) / 2), 2)
                        + Math.cos(from[0]) * Math.cos(to[0]) * Math.pow(Math.sin((to[1] - from[1]) / 2), 2);
                distances.put(room, 2 * 6371 * Math.asin(Math.sqrt(haversine)));
            }
        }
        List<JsonObject> nearest = new ArrayList<>(distances.keySet());
        nearest.sort(java.util.Comparator.comparing(distances::get));
        int size = limit != null && limit.matches("\\d+") ? Integer.parseInt(limit) : 20;
        int from = Math.max(0, pageNumber(page) - 1) * size;
        JsonArray list = new JsonArray();
        for (JsonObject room : nearest.subList(Math.min(from, nearest.size()), Math.min(from + size, nearest.size()))) {
            JsonObject item = room.deepCopy();
            item.addProperty("is_live", "1");
            item.addProperty("viewernum", String.valueOf(socket.peopleIn(stringOf(room, "roomnumber"))));
            item.addProperty("location", String.format(java.util.Locale.ROOT, "%s %.1fkm", stringOf(room, "city"), distances.get(room)));
            item.addProperty("live_banner", coverOf(room));
            list.add(item);
        }
        return ok(list);
    }

    /** The open voice rooms (of one party category, their cateid; all with null), the most given in today first (PartyRecommendBean.Data). */
    private List<JsonObject> voiceRoomRows(String cateId) {
        long[] today = rankSpan("day", null);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject room : rooms.values()) {
            if ("4".equals(stringOf(room, "room_type")) && (cateId == null || cateId.equals(stringOf(room, "cateid")))) {
                long given = 0;
                for (JsonObject sent : giftsSent) {
                    if (stringOf(sent, "room").equals(stringOf(room, "roomnumber")) && longOf(sent, "time") >= today[0]) {
                        given += longOf(sent, "cost");
                    }
                }
                JsonObject row = new JsonObject();
                for (String key : new String[]{"roomnumber", "userid", "nickname", "title", "pwd"}) {
                    row.addProperty(key, stringOf(room, key));
                }
                row.addProperty("id", stringOf(room, "showid"));
                row.addProperty("cover", stringOf(room, "avatar"));
                row.addProperty("redu", String.valueOf(given));
                row.addProperty("viewernum", String.valueOf(socket.peopleIn(stringOf(room, "roomnumber"))));
                row.addProperty("is_live", "1");
                rows.add(row);
            }
        }
        rows.sort(java.util.Comparator.comparing((JsonObject row) -> longOf(row, "redu")).reversed());
        return rows;
    }

    /** A page (from 1) of a party category's open voice rooms. */
    private JsonObject voiceRooms(String token, String cateId, String page, String limit) {
        signedIn(token);
        List<JsonObject> rows = voiceRoomRows(cateId);
        int size = limit != null && limit.matches("\\d+") ? Integer.parseInt(limit) : 20;
        int from = Math.max(0, pageNumber(page) - 1) * size;
        JsonArray list = new JsonArray();
        rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())).forEach(list::add);
        return ok(list);
    }

    /**
     * PartyTopInfoBean: today's leaders of the party ranks (room and charm: given most, give: gave most, of the
     * gifts sent in voice rooms) and the open voice rooms, the most given first.
     */
    private JsonObject partyTop(String token) {
        signedIn(token);
        JsonArray rank = new JsonArray();
        for (String[] kind : new String[][]{{"room", "1"}, {"give", "2"}, {"charm", "3"}}) {
            List<Map.Entry<String, Long>> ranked = giftTotals(kind[1], rankSpan("day", null), sent -> "4".equals(stringOf(sent, "room_type")));
            if (!ranked.isEmpty()) {
                JsonObject top = new JsonObject();
                top.addProperty("type", kind[0]);
                top.addProperty("userid", ranked.get(0).getKey());
                top.addProperty("nickname", stringOf(users.get(ranked.get(0).getKey()), "nickname"));
                top.addProperty("update_avatar_time", "");
                rank.add(top);
            }
        }
        JsonArray show = new JsonArray();
        voiceRoomRows(null).forEach(show::add);
        JsonObject data = new JsonObject();
        data.add("rank", rank);
        data.add("show", show);
        return ok(data);
    }

    /** RoomRandomHomeBean: up to num (1 when not sent) open rooms of the room type and party category (sub_type: their cateid), picked at random, by room number. */
    private JsonObject randomRooms(String token, String roomType, String cateId, String num) {
        signedIn(token);
        List<String> open = new ArrayList<>();
        for (JsonObject room : rooms.values()) {
            if (stringOf(room, "room_type").equals(roomType) && (isEmpty(cateId) || cateId.equals(stringOf(room, "cateid")))) {
                open.add(stringOf(room, "roomnumber"));
            }
        }
        Collections.shuffle(open, random);
        int size = num != null && num.matches("\\d+") ? Integer.parseInt(num) : 1;
        JsonArray list = new JsonArray();
        open.subList(0, Math.min(size, open.size())).forEach(number -> list.add(Long.parseLong(number)));
        return ok(list);
    }

    /** VoiceFollowAnchorBean: a page (from 1) of the anchors the caller follows whose voice rooms are open. */
    private JsonObject followedVoiceRooms(String token, String page, String limit) {
        Set<String> following = follows.getOrDefault(signedIn(token), Collections.emptySet());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject room : rooms.values()) {
            if ("4".equals(stringOf(room, "room_type")) && following.contains(stringOf(room, "userid"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"nickname", "roomnumber", "userid"}) {
                    row.addProperty(key, stringOf(room, key));
                }
                row.addProperty("usernumber", stringOf(users.get(stringOf(room, "userid")), "usernumber"));
                row.addProperty("update_avatar_time", "");
                rows.add(row);
            }
        }
        int size = limit != null && limit.matches("\\d+") ? Integer.parseInt(limit) : 20;
        int from = Math.max(0, pageNumber(page) - 1) * size;
        JsonArray list = new JsonArray();
        rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())).forEach(list::add);
        return ok(list);
    }

    /** AdvItem: the banners shown where the type says (none: the home page), their image and target as full URLs. */
    private JsonObject adBanners(String type) {
        JsonArray list = new JsonArray();
        for (JsonElement element : banners) {
            JsonObject banner = element.getAsJsonObject();
            if (stringOf(banner, "type").equals(type == null ? "" : type)) {
                JsonObject item = banner.deepCopy();
                item.addProperty("banner", absolute(stringOf(banner, "banner")));
                item.addProperty("url", absolute(stringOf(banner, "url")));
                list.add(item);
            }
        }
        return ok(list);
    }

    /** HenanCultureBean list: a page (from 1, 0 also the first) of a culture category's items, their media as full URLs. */
    private JsonObject cultureList(String token, String cid, String page, String limit) {
        String me = signedIn(token);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : cultures) {
            if (stringOf(element.getAsJsonObject(), "cid").equals(cid)) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                item.addProperty("thumb", absolute(stringOf(item, "thumb")));
                item.addProperty("video", absolute(stringOf(item, "video")));
                JsonArray imgs = new JsonArray();
                for (JsonElement img : element.getAsJsonObject().getAsJsonArray("imgs")) {
                    imgs.add(absolute(img.getAsString()));
                }
                item.add("imgs", imgs);
                Set<String> likes = cultureLikes.getOrDefault(stringOf(item, "id"), Collections.emptySet());
                item.addProperty("zan_num", String.valueOf(likes.size()));
                item.addProperty("is_zan", likes.contains(me) ? "1" : "0");
                items.add(item);
            }
        }
        int size = limit != null && limit.matches("\\d+") ? Integer.parseInt(limit) : 20;
        int from = Math.max(0, pageNumber(page) - 1) * size;
        JsonArray list = new JsonArray();
        items.subList(Math.min(from, items.size()), Math.min(from + size, items.size())).forEach(list::add);
        return ok(list);
    }

    /**
     * The room tools menu (BottomMenuData groups): an anchor's own tools ("owner" in the seed) only in her own room,
     * whose number is her user number.
     */
    private JsonObject roomMenu(String me, String roomnumber) {
        JsonArray groups = roomMenu.deepCopy();
        for (JsonElement group : groups) {
            JsonArray list = group.getAsJsonObject().getAsJsonArray("list");
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getAsJsonObject().has("owner") && (me == null || !me.equals(roomnumber))) {
                    list.remove(i);
                } else {
                    list.get(i).getAsJsonObject().remove("owner");
                }
            }
        }
        return ok(groups);
    }

    /** HenanCultureBean: the caller likes a culture item, or takes the like back when it was liked (one button does both), with its count. */
    private JsonObject likeCulture(String token, String id) {
        String me = signedIn(token);
        boolean held = false;
        for (JsonElement element : cultures) {
            held |= stringOf(element.getAsJsonObject(), "id").equals(id);
        }
        if (!held) {
            return error(404, "culture item not found");
        }
        Set<String> likes = cultureLikes.computeIfAbsent(id, k -> new LinkedHashSet<>());
        if (!likes.remove(me)) {
            likes.add(me);
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("zan_num", String.valueOf(likes.size()));
        item.addProperty("is_zan", likes.contains(me) ? "1" : "0");
        return ok(item);
    }

    /** EmojiBean: the chat emoji groups, their pictures as full URLs (a room's chat passes the one picked on as it is). */
    private JsonObject emojiGroups(String token) {
        signedIn(token);
        JsonArray groups = emojis.deepCopy();
        for (JsonElement group : groups) {
            group.getAsJsonObject().addProperty("img", absolute(stringOf(group.getAsJsonObject(), "img")));
            for (JsonElement emoji : group.getAsJsonObject().getAsJsonArray("list")) {
                emoji.getAsJsonObject().addProperty("img", absolute(stringOf(emoji.getAsJsonObject(), "img")));
            }
        }
        return ok(groups);
    }

    /** PasterBean: the room stickers on offer (tuan: pictures, wenzi: words), from the seed, their pictures as full URLs. */
    private JsonObject stickerSheet() {
        JsonObject sheet = stickers.deepCopy();
        for (Map.Entry<String, JsonElement> kind : sheet.entrySet()) {
            for (JsonElement sticker : kind.getValue().getAsJsonArray()) {
                sticker.getAsJsonObject().addProperty("img", absolute(stringOf(sticker.getAsJsonObject(), "img")));
            }
        }
        return ok(sheet);
    }

    /** MmChildStickerBean: the beauty panel's stickers of the type asked (3: face stickers), icon and zip as full URLs. */
    private JsonObject beautyStickerList(String token, String type) {
        signedIn(token);
        JsonArray list = new JsonArray();
        for (JsonElement sticker : beautyStickers) {
            JsonObject item = sticker.getAsJsonObject().deepCopy();
            if (stringOf(item, "type").equals(type)) {
                item.addProperty("icon", absolute(stringOf(item, "icon")));
                item.addProperty("resourc_path", absolute(stringOf(item, "resourc_path")));
                list.add(item);
            }
        }
        return ok(list);
    }

    /** A beauty sticker's package (its resourc_path): a zip holding the sticker's entry as config.json; null for none. */
    private byte[] beautyStickerZip(String path) throws IOException {
        for (JsonElement sticker : beautyStickers) {
            if (path.equals(stringOf(sticker.getAsJsonObject(), "resourc_path"))) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                    zip.putNextEntry(new java.util.zip.ZipEntry("config.json"));
                    zip.write(sticker.toString().getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                return bytes.toByteArray();
            }
        }
        return null;
    }

    /** A path this backend serves (the seed names them relative to it) as a full URL; a full URL stays. */
    private String absolute(String url) {
        return url.isEmpty() || url.contains("://") ? url : baseUrl + url;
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
            if (isEmpty(stringOf(gift, "catename"))) {
                continue; // sold from the chat bar (barrage, horn), not the gift panel
            }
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
    /** RoomGiftKnapsackBean rows: the gifts the caller holds (from red packets), by gift id. */
    private JsonObject backpackList(String token) {
        String me = signedIn(token);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Long> held : backpacks.getOrDefault(me, Collections.emptyMap()).entrySet()) {
            JsonObject gift = gifts.get(held.getKey());
            if (held.getValue() > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("id", held.getKey());
                row.addProperty("bid", held.getKey());
                row.addProperty("item_num", String.valueOf(held.getValue()));
                row.addProperty("price", stringOf(gift, "price"));
                row.add("item", gift.deepCopy());
                list.add(row);
            }
        }
        return ok(list);
    }

    /** Sends gifts in the room from the balance, or from the backpack (fromBackpack); null, or why not. */
    String sendGift(String roomnumber, String fromId, String toId, String giftId, long count, boolean fromBackpack) {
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
        Map<String, Long> backpack = backpacks.computeIfAbsent(fromId, k -> new LinkedHashMap<>());
        if (fromBackpack) {
            if (backpack.getOrDefault(giftId, 0L) < count) {
                return "not enough of the gift in the backpack";
            }
            backpack.merge(giftId, -count, Long::sum);
        } else if (longOf(from, "balance") < cost) {
            return "balance too low";
        } else {
            from.addProperty("balance", String.valueOf(longOf(from, "balance") - cost));
        }
        to.addProperty("ticket", String.valueOf(longOf(to, "ticket") + cost));
        to.addProperty("total_ticket", String.valueOf(longOf(to, "total_ticket") + cost));
        anchorLevel(to);
        from.addProperty("exp", String.valueOf(longOf(from, "exp") + longOf(gift, "exp") * count));
        richLevel(from);
        from.addProperty("total_send_gift", String.valueOf(longOf(from, "total_send_gift") + cost));
        JsonObject sent = new JsonObject();
        sent.addProperty("from", fromId);
        sent.addProperty("to", toId);
        sent.addProperty("cost", cost);
        sent.addProperty("giftid", giftId);
        sent.addProperty("giftnum", count);
        sent.addProperty("time", System.currentTimeMillis() / 1000);
        sent.addProperty("room", roomnumber);
        sent.addProperty("room_type", stringOf(rooms.getOrDefault(roomnumber, new JsonObject()), "room_type"));
        Map<String, List<Map.Entry<String, Long>>> ranks = new LinkedHashMap<>();
        for (String time : new String[]{"day", "hours"}) {
            ranks.put(time, charmRank(time));
        }
        giftsSent.add(sent);
        tellRankChanges(ranks);
        pkGift(fromId, toId, cost);
        play.giftSent(toId, giftId);
        return null;
    }

    // ---------------------------------------------------------------- red packets

    /** RedPacketConfigBean: the seed's rules, and the gift catalogue as the gifts a packet may hold. */
    private JsonObject redPacketConfig(String token) {
        signedIn(token);
        JsonObject data = redPacketRules.deepCopy();
        JsonArray choices = new JsonArray();
        for (JsonObject gift : gifts.values()) {
            JsonObject choice = new JsonObject();
            choice.addProperty("giftid", stringOf(gift, "id"));
            choice.addProperty("giftimage", stringOf(gift, "icon"));
            choice.addProperty("giftname", stringOf(gift, "name"));
            choice.addProperty("giftprice", stringOf(gift, "price"));
            choices.add(choice);
        }
        data.add("gifts", choices);
        return ok(data);
    }

    /**
     * Sends a red packet in an open room: type 1 holds "money" diamonds, type 2 "num" of a gift;
     * either is split into "num" shares, opens "sleep_time" seconds on and may ask a condition of
     * its takers. Its worth (and the notice price for an all-server notice) leaves the sender's
     * balance; 501 when the balance is too low. The room (every room for a notice) gets it.
     */
    private JsonObject sendRedPacket(String token, Map<String, String> params) {
        String me = signedIn(token);
        JsonObject room = rooms.get(params.get("roomnumber"));
        if (room == null) {
            return error(404, "room not found or not live");
        }
        long shares = longOf(paramsObject(params), "num");
        boolean diamonds = !"2".equals(params.get("type"));
        JsonObject gift = diamonds ? null : gifts.get(params.get("giftid"));
        if (!diamonds && gift == null) {
            return error(404, "gift not found");
        }
        long worth = diamonds ? longOf(paramsObject(params), "money") : longOf(gift, "price") * shares;
        if (shares < longOf(redPacketRules, "min_num") || shares < 1
                || diamonds && (worth < longOf(redPacketRules, "min_zuan") || worth < shares)) {
            return error(400, "too few diamonds or shares");
        }
        boolean notice = "1".equals(params.get("all_notice"));
        long cost = worth + (notice ? longOf(redPacketRules, "notice_price") : 0);
        JsonObject user = users.get(me);
        if (longOf(user, "balance") < cost) {
            return error(501, "balance too low");
        }
        user.addProperty("balance", String.valueOf(longOf(user, "balance") - cost));
        JsonObject packet = sentInRoom(nextRedPacketId++, me, room, params);
        packet.addProperty("type", diamonds ? "1" : "2");
        packet.addProperty("giftid", diamonds ? "" : stringOf(gift, "id"));
        packet.addProperty("price", String.valueOf(worth));
        packet.addProperty("num", String.valueOf(shares));
        packet.addProperty("left", diamonds ? worth : shares);
        packet.addProperty("shares_left", shares);
        packet.addProperty("start_time", System.currentTimeMillis() / 1000 + longOf(paramsObject(params), "sleep_time"));
        packet.add("takers", new JsonObject());
        packet.add("taken_at", new JsonObject());
        packet.addProperty("time", System.currentTimeMillis() / 1000);
        redPackets.put(stringOf(packet, "id"), packet);
        socket.redPacketSent(packet, notice);
        return message("red packet sent");
    }

    /**
     * What a red packet and a blessing bag hold alike: the id, the sender, the room, and the condition on taking
     * it (condition 5 looks at the chat lines after it, condition 6 at the gifts after it).
     */
    private JsonObject sentInRoom(long id, String me, JsonObject room, Map<String, String> params) {
        JsonObject sent = new JsonObject();
        sent.addProperty("id", String.valueOf(id));
        sent.addProperty("userid", me);
        sent.addProperty("nickname", stringOf(users.get(me), "nickname"));
        sent.addProperty("roomnumber", stringOf(room, "roomnumber"));
        sent.addProperty("roomuserid", stringOf(room, "userid"));
        sent.addProperty("room_nickname", stringOf(room, "nickname"));
        sent.addProperty("condition", isEmpty(params.get("condition")) ? "1" : params.get("condition"));
        sent.addProperty("pwd", "5".equals(params.get("condition")) ? params.get("pwd") : "");
        sent.addProperty("chat_from", chat.size());
        sent.addProperty("gifts_from", giftsSent.size());
        return sent;
    }

    private static JsonObject paramsObject(Map<String, String> params) {
        JsonObject object = new JsonObject();
        params.forEach(object::addProperty);
        return object;
    }

    /** RoomRedPacketBean: what a room shows of a packet. */
    static JsonObject redPacketBean(JsonObject packet) {
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"id", "userid", "nickname", "price", "roomnumber", "roomuserid", "room_nickname", "start_time"}) {
            bean.add(key, packet.get(key));
        }
        return bean;
    }

    /** Whether the user has done what the packet's condition asks, from what they did in its room since it was sent. */
    private boolean redPacketConditionMet(JsonObject packet, String userId) {
        String owner = stringOf(packet, "roomuserid");
        switch (stringOf(packet, "condition")) {
            case "1":
                return true;
            case "2": // follow the anchor
                return follows.getOrDefault(userId, Collections.emptySet()).contains(owner);
            case "4": // join the anchor's fan club
                for (JsonObject group : imGroups.values()) {
                    if (stringOf(group, "userid").equals(owner) && group.getAsJsonArray("members").contains(new JsonPrimitive(userId))) {
                        return true;
                    }
                }
                return false;
            case "5": // say the word in the room's chat
                for (JsonObject line : chat.subList((int) longOf(packet, "chat_from"), chat.size())) {
                    if (stringOf(line, "action2").equals("getMessage") && stringOf(line, "roomnumber").equals(stringOf(packet, "roomnumber"))
                            && stringOf(line, "chatuserinfo").startsWith(userId + "-") && stringOf(line, "msg").contains(stringOf(packet, "pwd"))) {
                        return true;
                    }
                }
                return false;
            case "6": // send the anchor a gift
                for (JsonObject sent : giftsSent.subList((int) longOf(packet, "gifts_from"), giftsSent.size())) {
                    if (stringOf(sent, "from").equals(userId) && stringOf(sent, "to").equals(owner)) {
                        return true;
                    }
                }
                return false;
            default: // a room share is not reported here
                return false;
        }
    }

    private static final Map<String, String> RED_PACKET_CONDITIONS = Map.of(
            "2", "Follow the anchor to grab it", "3", "Share the room to grab it", "4", "Join the anchor's fan club to grab it",
            "5", "Say the word in the chat to grab it", "6", "Send the anchor a gift to grab it");

    /** RedPacketStatusBean: the packet's condition and whether the caller has met it (status 1) or not (0). */
    private JsonObject redPacketStatus(String token, String id) {
        String me = signedIn(token);
        JsonObject packet = id == null ? null : redPackets.get(id);
        if (packet == null) {
            return error(404, "red packet not found");
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "userid", "nickname", "type", "num", "start_time", "condition", "pwd"}) {
            data.add(key, packet.get(key));
        }
        data.addProperty("condition_info", RED_PACKET_CONDITIONS.getOrDefault(stringOf(packet, "condition"), ""));
        data.addProperty("status", redPacketConditionMet(packet, me) ? "1" : "0");
        return ok(data);
    }

    /** RedPacketRecordBean rows: who took a share of the packet, in the order taken, and what they took. */
    private JsonObject redPacketTakers(String token, String id) {
        signedIn(token);
        JsonObject packet = id == null ? null : redPackets.get(id);
        if (packet == null) {
            return error(404, "red packet not found");
        }
        JsonObject gift = "1".equals(stringOf(packet, "type")) ? null : gifts.get(stringOf(packet, "giftid"));
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, JsonElement> taker : packet.getAsJsonObject("takers").entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("userid", taker.getKey());
            row.addProperty("usernumber", taker.getKey());
            row.addProperty("nickanme", stringOf(users.get(taker.getKey()), "nickname"));
            row.addProperty("type", stringOf(packet, "type"));
            row.addProperty("zj_num", taker.getValue().getAsString());
            row.addProperty("zj_name", gift == null ? "Diamonds" : stringOf(gift, "name"));
            row.addProperty("zj_icon", gift == null ? "" : stringOf(gift, "icon"));
            rows.add(row);
        }
        return ok(rows);
    }

    /** The caller closes a room's red packet without grabbing it: the room no longer offers it to them on entering. */
    private JsonObject ignoreRedPacket(String token, String id) {
        String me = signedIn(token);
        if (id == null || !redPackets.containsKey(id)) {
            return error(404, "red packet not found");
        }
        redPacketsIgnored.computeIfAbsent(me, k -> new HashSet<>()).add(id);
        return message("closed");
    }

    /**
     * RedPacketResultBean: takes one share of an open packet whose condition the caller met, once
     * per user (204 otherwise, which keeps the packet on screen); the last share holds what is
     * left. Diamonds go to the balance, a gift to the backpack; 201 once all shares are taken.
     */
    private JsonObject grabRedPacket(String token, String id) {
        String me = signedIn(token);
        JsonObject packet = id == null ? null : redPackets.get(id);
        if (packet == null) {
            return error(404, "red packet not found");
        }
        JsonObject takers = packet.getAsJsonObject("takers");
        if (takers.has(me)) {
            return error(204, "you have already grabbed this red packet");
        }
        if (longOf(packet, "start_time") > System.currentTimeMillis() / 1000) {
            return error(204, "the red packet is not open yet");
        }
        if (!redPacketConditionMet(packet, me)) {
            return error(204, RED_PACKET_CONDITIONS.get(stringOf(packet, "condition")));
        }
        long sharesLeft = longOf(packet, "shares_left");
        if (sharesLeft == 0) {
            return error(201, "all shares of the red packet are taken");
        }
        boolean diamonds = "1".equals(stringOf(packet, "type"));
        long share = diamonds ? longOf(packet, "left") / sharesLeft : 1;
        if (diamonds && sharesLeft == 1) {
            share = longOf(packet, "left");
        }
        packet.addProperty("left", longOf(packet, "left") - share);
        packet.addProperty("shares_left", sharesLeft - 1);
        takers.addProperty(me, share);
        packet.getAsJsonObject("taken_at").addProperty(me, System.currentTimeMillis() / 1000);
        JsonObject reply = message("");
        reply.addProperty("id", id); // the packet, whose takers the result's "see who got lucky" lists
        reply.addProperty("type", stringOf(packet, "type"));
        reply.addProperty("zj_num", String.valueOf(share));
        JsonObject user = users.get(me);
        if (diamonds) {
            user.addProperty("balance", String.valueOf(longOf(user, "balance") + share));
            reply.addProperty("zj_name", "Diamonds");
            reply.addProperty("zj_icon", "");
        } else {
            JsonObject gift = gifts.get(stringOf(packet, "giftid"));
            backpacks.computeIfAbsent(me, k -> new LinkedHashMap<>()).merge(stringOf(gift, "id"), share, Long::sum);
            reply.addProperty("zj_name", stringOf(gift, "name"));
            reply.addProperty("zj_icon", stringOf(gift, "icon"));
        }
        return reply;
    }

    /**
     * RedPacketBean rows, newest first, a page at a time: the packets the caller sent (titled with what
     * they hold and how much of it was grabbed; "price" their worth) or the shares the caller grabbed
     * (titled "sender what"; "prize" the share, "userid" the sender whose avatar the row shows).
     */
    private JsonObject redPacketLog(String token, boolean sent, String page, String limit) {
        String me = signedIn(token);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject packet : redPackets.values()) {
            JsonObject takenAt = packet.getAsJsonObject("taken_at");
            if (sent ? !me.equals(stringOf(packet, "userid")) : !takenAt.has(me)) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"userid", "roomuserid", "roomnumber", "room_nickname", "type", "price"}) {
                row.add(key, packet.get(key));
            }
            boolean diamonds = "1".equals(stringOf(packet, "type"));
            String what = diamonds ? "Diamonds" : stringOf(gifts.get(stringOf(packet, "giftid")), "name");
            long time = sent ? longOf(packet, "time") : longOf(takenAt, me);
            if (sent) {
                long whole = longOf(packet, diamonds ? "price" : "num");
                row.addProperty("title", what + ", " + (whole - longOf(packet, "left")) + " of " + whole + " grabbed");
                row.addProperty("status", "1"); // not refunded: what is left stays in the packet
                row.addProperty("refund_price", "0");
            } else {
                row.addProperty("title", stringOf(packet, "nickname") + " " + what);
                row.addProperty("prize", stringOf(packet.getAsJsonObject("takers"), me));
            }
            row.addProperty("time", time);
            row.addProperty("time_fmt", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time * 1000)));
            rows.add(0, row);
        }
        rows.sort((a, b) -> Long.compare(longOf(b, "time"), longOf(a, "time")));
        JsonArray list = new JsonArray();
        page(rows, page, limit).forEach(list::add);
        return ok(list);
    }

    // ---------------------------------------------------------------- blessing bags

    /**
     * Sets up a blessing bag in an open room: type 3 (lucky) shares "money" diamonds at random among
     * up to "num" winners, type 4 (common) gives each winner "money"; its worth leaves the sender's
     * balance (501 when short). The room gets it ("add_luck_bag") and it is drawn "sleep_time"
     * seconds on from those who joined it.
     */
    private JsonObject sendLuckBag(String token, Map<String, String> params) {
        String me = signedIn(token);
        JsonObject room = rooms.get(params.get("roomnumber"));
        if (room == null) {
            return error(404, "room not found or not live");
        }
        boolean lucky = !"4".equals(params.get("type"));
        JsonObject rules = luckBagRules.getAsJsonObject(lucky ? "luck" : "general");
        long money = longOf(paramsObject(params), "money");
        long winners = longOf(paramsObject(params), "num");
        if (rules == null || money < longOf(rules, "min_zuan") || money > longOf(rules, "max_zuan")
                || winners < Math.max(1, longOf(rules, "min_num")) || winners > longOf(rules, "max_num") || lucky && money < winners) {
            return error(400, "the diamonds or the number of bags are out of range");
        }
        long worth = lucky ? money : money * winners;
        JsonObject user = users.get(me);
        if (longOf(user, "balance") < worth) {
            return error(501, "balance too low");
        }
        user.addProperty("balance", String.valueOf(longOf(user, "balance") - worth));
        JsonObject bag = sentInRoom(nextLuckBagId++, me, room, params);
        bag.addProperty("type", lucky ? "3" : "4");
        bag.addProperty("money", String.valueOf(money));
        bag.addProperty("price", String.valueOf(worth));
        bag.addProperty("num", String.valueOf(winners));
        long sleep = longOf(paramsObject(params), "sleep_time");
        bag.addProperty("start_time", System.currentTimeMillis() / 1000 + sleep);
        bag.addProperty("s_time", String.valueOf(System.currentTimeMillis() / 1000));
        bag.addProperty("sleep_time", String.valueOf(sleep));
        bag.add("entrants", new JsonArray());
        luckBags.put(stringOf(bag, "id"), bag);
        socket.luckBagSent(bag);
        String id = stringOf(bag, "id");
        if (draws == null) {
            draws = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "stand-in blessing bag draws");
                thread.setDaemon(true);
                return thread;
            });
        }
        draws.schedule(() -> {
            synchronized (StubServer.this) {
                drawLuckBag(id);
            }
        }, sleep, TimeUnit.SECONDS);
        return message("blessing bag sent");
    }

    /**
     * The draw: up to "num" of those who joined win (picked at random), lucky shares being random
     * parts of the whole and common ones the bag's money each; what no one won goes back to the
     * sender. Each entrant gets "luck_bag_result" in the room.
     */
    private void drawLuckBag(String id) {
        JsonObject bag = luckBags.get(id);
        List<String> entrants = new ArrayList<>();
        bag.getAsJsonArray("entrants").forEach(e -> entrants.add(e.getAsString()));
        Collections.shuffle(entrants, random);
        int count = (int) Math.min(longOf(bag, "num"), entrants.size());
        boolean lucky = "3".equals(stringOf(bag, "type"));
        long left = longOf(bag, "price");
        JsonObject winners = new JsonObject();
        for (int i = 0; i < count; i++) {
            long share = left; // a common bag's money, or the last lucky share: what is left
            if (!lucky) {
                share = longOf(bag, "money");
            } else if (i < count - 1) {
                // 1 to twice the average of what is left, each later winner keeping at least one
                share = Math.min(1 + random.nextInt((int) Math.max(1, 2 * (left / (count - i)) - 1)), left - (count - i - 1));
            }
            left -= share;
            winners.addProperty(entrants.get(i), share);
            JsonObject winner = users.get(entrants.get(i));
            winner.addProperty("balance", String.valueOf(longOf(winner, "balance") + share));
        }
        JsonObject sender = users.get(stringOf(bag, "userid"));
        sender.addProperty("balance", String.valueOf(longOf(sender, "balance") + left));
        bag.add("winners", winners);
        bag.addProperty("e_time", String.valueOf(System.currentTimeMillis() / 1000));
        for (String entrant : entrants) {
            JsonObject result = new JsonObject();
            result.addProperty("id", id);
            result.addProperty("win", winners.has(entrant) ? "1" : "0");
            result.addProperty("money", winners.has(entrant) ? stringOf(winners, entrant) : "0");
            socket.luckBagDrawn(stringOf(bag, "roomnumber"), entrant, result);
        }
    }

    private static final Map<String, String> LUCK_BAG_CONDITIONS = Map.of(
            "1", "Everyone may join", "2", "Follow the anchor to join", "3", "Share the room to join", "4", "Join the anchor's fan club to join",
            "5", "Say the word in the chat to join", "6", "Send the anchor a gift to join");

    /** BlessingBagInfo: the bag, how many joined and the caller's state (0 condition unmet, 1 may join, 2 joined). */
    private JsonObject luckBagStatus(String token, String id) {
        String me = signedIn(token);
        JsonObject bag = id == null ? null : luckBags.get(id);
        if (bag == null) {
            return error(404, "blessing bag not found");
        }
        return ok(luckBagInfo(bag, me));
    }

    private JsonObject luckBagInfo(JsonObject bag, String me) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "userid", "start_time", "num", "type", "money", "pwd", "condition"}) {
            data.add(key, bag.get(key));
        }
        JsonArray entrants = bag.getAsJsonArray("entrants");
        data.addProperty("join_num", entrants.size());
        data.addProperty("status", entrants.contains(new JsonPrimitive(me)) ? "2" : redPacketConditionMet(bag, me) ? "1" : "0");
        data.addProperty("condition_info", LUCK_BAG_CONDITIONS.getOrDefault(stringOf(bag, "condition"), ""));
        data.addProperty("info", stringOf(bag, "price") + " diamonds");
        return data;
    }

    /** Joins an undrawn bag whose condition the caller met; its sender and the room's anchor may not. */
    private JsonObject joinLuckBag(String token, String id) {
        String me = signedIn(token);
        JsonObject bag = id == null ? null : luckBags.get(id);
        if (bag == null) {
            return error(404, "blessing bag not found");
        }
        if (bag.has("winners")) {
            return error(400, "the blessing bag has been drawn");
        }
        if (me.equals(stringOf(bag, "userid")) || me.equals(stringOf(bag, "roomuserid"))) {
            return error(400, "the sender and the anchor cannot join");
        }
        if (!redPacketConditionMet(bag, me)) {
            return error(400, LUCK_BAG_CONDITIONS.get(stringOf(bag, "condition")));
        }
        JsonArray entrants = bag.getAsJsonArray("entrants");
        if (!entrants.contains(new JsonPrimitive(me))) {
            entrants.add(me);
        }
        return message("joined, wait for the draw");
    }

    /** BlessingBagRewardListContent: the bag and its winners with what each won. */
    private JsonObject luckBagResult(String token, String id) {
        String me = signedIn(token);
        JsonObject bag = id == null ? null : luckBags.get(id);
        if (bag == null) {
            return error(404, "blessing bag not found");
        }
        JsonArray list = new JsonArray();
        if (bag.has("winners")) {
            for (Map.Entry<String, JsonElement> won : bag.getAsJsonObject("winners").entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", won.getKey());
                row.addProperty("nickname", stringOf(users.get(won.getKey()), "nickname"));
                row.addProperty("usernumber", stringOf(users.get(won.getKey()), "usernumber"));
                row.addProperty("price", won.getValue().getAsString());
                row.addProperty("rewardContent", won.getValue().getAsString() + " diamonds");
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("luck_bag", luckBagInfo(bag, me));
        return ok(data);
    }

    /** BlessingBagRecordBean rows: the bags the caller sent, or the ones the caller won, latest first. */
    private JsonObject luckBagLog(String token, boolean sent) {
        String me = signedIn(token);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bag : luckBags.values()) {
            boolean won = bag.has("winners") && bag.getAsJsonObject("winners").has(me);
            if (sent ? me.equals(stringOf(bag, "userid")) : won) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "num", "type", "sleep_time", "condition", "s_time", "e_time", "pwd", "nickname", "roomnumber"}) {
                    row.addProperty(key, stringOf(bag, key));
                }
                row.addProperty("total_price", stringOf(bag, "price"));
                row.addProperty("price", won ? stringOf(bag.getAsJsonObject("winners"), me) : stringOf(bag, "money"));
                row.addProperty("condition_info", LUCK_BAG_CONDITIONS.getOrDefault(stringOf(bag, "condition"), ""));
                row.addProperty("status", bag.has("winners") ? "2" : "1");
                rows.add(0, row);
            }
        }
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return ok(list);
    }

    /** PartyRoomInfo: the open voice room's owner, title, notice and the points it took this show. */
    private JsonObject voiceRoomInfo(String token, String roomnumber) {
        signedIn(token);
        JsonObject room = roomnumber == null ? null : rooms.get(roomnumber);
        if (room == null || !"4".equals(stringOf(room, "room_type"))) {
            return error(404, "voice room not found or not open");
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"userid", "roomnumber", "title", "notice"}) {
            info.addProperty(key, stringOf(room, key));
        }
        info.addProperty("room_admin", String.join(",", roomManagers.getOrDefault(roomnumber, new LinkedHashSet<>())));
        info.addProperty("total_point", stringOf(room, "totalpoint"));
        return ok(info);
    }

    /** VoiceStarPointInfo: what the gifts sent in the user's voice room came to, all time and by day, week and month. */
    private JsonObject voiceRoomFlow(String token, String userid) {
        signedIn(token);
        return flow(sent -> stringOf(sent, "room").equals(userid));
    }

    /** VoiceStarPointInfo of the family the user leads: the gifts sent in its members' rooms (a room's number is its owner's id). */
    private JsonObject familyRoomsFlow(String token, String userid) {
        signedIn(token);
        if (!families.containsKey(userid)) {
            return error(404, "family not found");
        }
        List<String> members = familyMemberIds(userid);
        return flow(sent -> members.contains(stringOf(sent, "room")));
    }

    /** VoiceRoomPointRank rows: a page of the caller's family's rooms by what was sent in each in the time named ("type"). */
    private JsonObject familyRoomsFlowRank(String token, String type, String page, String limit) {
        String me = signedIn(token);
        if (!families.containsKey(me)) {
            return error(403, "only a family leader sees its rooms' flow");
        }
        List<String> members = familyMemberIds(me);
        long[] span = rankSpan(type, null);
        Map<String, Long> byRoom = new HashMap<>();
        for (JsonObject sent : giftsSent) {
            if (members.contains(stringOf(sent, "room")) && longOf(sent, "time") >= span[0] && longOf(sent, "time") < span[1]) {
                byRoom.merge(stringOf(sent, "room"), longOf(sent, "cost"), Long::sum);
            }
        }
        List<Map.Entry<String, Long>> ranked = new ArrayList<>(byRoom.entrySet());
        ranked.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Long> room : ranked) {
            String roomnumber = room.getKey();
            JsonObject shown = rooms.containsKey(roomnumber) ? rooms.get(roomnumber) : endedRooms.getOrDefault(roomnumber, new JsonObject());
            JsonObject row = new JsonObject();
            row.addProperty("id", roomnumber);
            row.addProperty("roomnumber", roomnumber);
            row.addProperty("userid", roomnumber);
            row.addProperty("nickname", stringOf(users.get(roomnumber), "nickname"));
            row.addProperty("title", stringOf(shown, "title"));
            row.addProperty("cate_icon", "");
            row.addProperty("live_cover", "");
            row.addProperty("point", String.valueOf(room.getValue()));
            rows.add(row);
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : page(rows, page, limit)) {
            list.add(row);
        }
        return ok(list);
    }

    /** What the gifts that the filter keeps came to, all time and by day, week and month. */
    private JsonObject flow(java.util.function.Predicate<JsonObject> kept) {
        JsonObject flow = new JsonObject();
        for (String time : new String[]{"total", "today", "yesterday", "week", "last_week", "month", "last_month"}) {
            long sum = 0;
            for (Map.Entry<String, Long> to : giftTotals("1", rankSpan(time, null), kept)) {
                sum += to.getValue();
            }
            flow.addProperty(time, String.valueOf(sum));
        }
        return ok(flow);
    }

    /** VoiceRoomAnchorPointRank rows: a page of those given most in the user's voice room in the time named ("type"). */
    private JsonObject voiceRoomFlowRank(String token, Map<String, String> params) {
        signedIn(token);
        String userid = params.get("userid");
        List<Map.Entry<String, Long>> ranked = giftTotals("1", rankSpan(params.get("type"), null), sent -> stringOf(sent, "room").equals(userid));
        int limit = params.getOrDefault("limit", "").matches("\\d+") ? Integer.parseInt(params.get("limit")) : 20;
        int page = Math.max(1, pageNumber(params.get("page")));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Long> entry : ranked.subList(Math.min(ranked.size(), (page - 1) * limit), Math.min(ranked.size(), page * limit))) {
            JsonObject user = users.get(entry.getKey());
            JsonObject row = new JsonObject();
            for (String key : new String[]{"usernumber", "nickname", "starlevel", "richlevel", "gender"}) {
                row.addProperty(key, stringOf(user, key));
            }
            row.addProperty("userid", entry.getKey());
            row.addProperty("isshow", rooms.containsKey(entry.getKey()) ? "1" : "0");
            row.addProperty("point", String.valueOf(entry.getValue()));
            list.add(row);
        }
        return ok(list);
    }

    /**
     * The span [start, end) in seconds that a rank's time names: "hours" this hour (or the hour
     * given as yyyyMMddHH), "day" (or "today") today, "yesterday" the day before, "week" and
     * "month" this calendar week and month, "last_week" and "last_month" the ones before; anything
     * else all time.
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
        } else if ("day".equals(time) || "today".equals(time) || "yesterday".equals(time)) {
            start = now.truncatedTo(ChronoUnit.DAYS).minusDays("yesterday".equals(time) ? 1 : 0);
            end = start.plusDays(1);
        } else if ("week".equals(time) || "last_week".equals(time)) {
            start = now.truncatedTo(ChronoUnit.DAYS).minusDays(now.getDayOfWeek().getValue() - 1).minusWeeks("week".equals(time) ? 0 : 1);
            end = start.plusWeeks(1);
        } else if ("month".equals(time) || "last_month".equals(time)) {
            start = now.truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1).minusMonths("month".equals(time) ? 0 : 1);
            end = start.plusMonths(1);
        } else {
            return new long[]{0, Long.MAX_VALUE};
        }
        return new long[]{start.toEpochSecond(), end.toEpochSecond()};
    }

    /** Gift totals in the span, highest first: by receiver (type "1", anchors) or by sender (type "2"). */
    private List<Map.Entry<String, Long>> giftTotals(String type, long[] span) {
        return giftTotals(type, span, sent -> true);
    }

    /** The same, of the gifts that the filter keeps (those of one room, or of voice rooms). */
    private List<Map.Entry<String, Long>> giftTotals(String type, long[] span, java.util.function.Predicate<JsonObject> kept) {
        Map<String, Long> totals = new HashMap<>();
        for (JsonObject sent : giftsSent) {
            long time = longOf(sent, "time");
            if (time >= span[0] && time < span[1] && kept.test(sent)) {
                totals.merge(stringOf(sent, "2".equals(type) ? "from" : "to"), longOf(sent, "cost"), Long::sum);
            }
        }
        List<Map.Entry<String, Long>> ranked = new ArrayList<>(totals.entrySet());
        ranked.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        return ranked;
    }

    /** TeenModeHomeBean list: a page (from 1) of the videos that teen mode shows, from the seed. */
    private JsonObject teenVideos(String token, String page, String limit) {
        signedIn(token);
        int size = limit != null && limit.matches("\\d+") ? Integer.parseInt(limit) : 20;
        int from = Math.max(0, pageNumber(page) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(from + size, teenVideos.size()); i++) {
            list.add(teenVideos.get(i).deepCopy());
        }
        return ok(list);
    }

    /** UserRankInfo list: the page of the users given most (type "1") or giving most (type "2") in the time named. */
    private JsonObject giftRank(String token, Map<String, String> params) {
        return giftRank(token, params, sent -> true);
    }

    /** The same, of the gifts that the filter keeps (voice.php's rank: those sent in voice rooms). */
    private JsonObject giftRank(String token, Map<String, String> params, java.util.function.Predicate<JsonObject> kept) {
        String me = userOf(token);
        List<Map.Entry<String, Long>> ranked = giftTotals(params.get("type"), rankSpan(params.get("time"), params.get("hours")), kept);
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

    /** AnchorRankListBean: a page (from 0) of those who gave the user most in the time named (day, week, month; else all time). */
    private JsonObject giversRank(String token, String userid, String time, String page, String num) {
        String me = userOf(token);
        List<Map.Entry<String, Long>> ranked = giftTotals("2", rankSpan(time, null), sent -> stringOf(sent, "to").equals(userid) && shownInRankOf(sent, userid));
        int size = num != null && num.matches("\\d+") ? Integer.parseInt(num) : 20;
        int from = pageNumber(page) * size;
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Long> entry : ranked.subList(Math.min(from, ranked.size()), Math.min(from + size, ranked.size()))) {
            JsonObject user = users.get(entry.getKey());
            JsonObject consumer = new JsonObject();
            for (String key : new String[]{"id", "nickname", "gender", "rank_id", "update_avatar_time", "user_head_id", "vip_util"}) {
                consumer.addProperty(key, stringOf(user, key));
            }
            consumer.addProperty("is_follow", me != null && follows.getOrDefault(me, new HashSet<>()).contains(entry.getKey()) ? "1" : "0");
            JsonObject row = new JsonObject();
            row.addProperty("total", String.valueOf(entry.getValue()));
            row.add("consumer", consumer);
            list.add(row);
        }
        return ok(list);
    }

    /** The anchors' charm rank of the time ("hours": this hour, "day": today): by the gifts they were given, most first. */
    private List<Map.Entry<String, Long>> charmRank(String time) {
        return giftTotals("1", rankSpan(time, null));
    }

    /** The anchor's place in the rank (from 1), or 0 when she is not ranked (the app shows "99+"). */
    private static int placeIn(List<Map.Entry<String, Long>> ranked, String userid) {
        for (int i = 0; i < ranked.size(); i++) {
            if (ranked.get(i).getKey().equals(userid)) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * After a gift (the ranks from before it given): each open room whose anchor's place in the day's or the
     * hour's charm rank moved gets the rank ("zb_day_rank_change" / "zb_hours_rank_change", "zb_voice_..." in a
     * voice room), its data the anchors' ids in their order, comma-separated, as the room's rank bar reads them.
     */
    private void tellRankChanges(Map<String, List<Map.Entry<String, Long>>> before) {
        before.forEach((time, ranked) -> {
            List<Map.Entry<String, Long>> after = charmRank(time);
            String ids = String.join(",", after.stream().map(Map.Entry::getKey).toArray(String[]::new));
            for (Map.Entry<String, Long> entry : after) {
                JsonObject room = rooms.get(entry.getKey());
                if (room != null && placeIn(ranked, entry.getKey()) != placeIn(after, entry.getKey())) {
                    JsonObject frame = new JsonObject();
                    frame.addProperty("action2", ("4".equals(stringOf(room, "room_type")) ? "zb_voice_" : "zb_") + time + "_rank_change");
                    frame.addProperty("data", ids);
                    socket.broadcast(entry.getKey(), frame);
                }
            }
        });
    }

    /** RoomRankZhuboBean.DataDTO: the anchor's place and takings among anchors this hour and today. */
    private JsonObject anchorRank(String token, String userid) {
        JsonObject user = users.get(userid);
        if (user == null) {
            return error(404, "user not found");
        }
        JsonObject data = new JsonObject();
        for (String time : new String[]{"hours", "day"}) {
            List<Map.Entry<String, Long>> ranked = charmRank(time);
            int place = placeIn(ranked, userid);
            data.addProperty(time + "_piao", String.valueOf(place == 0 ? 0 : ranked.get(place - 1).getValue()));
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

    // ---------------------------------------------------------------- families

    /** The family a user belongs to (leading or as a member), or null. */
    private String familyOf(String userId) {
        String agentId = stringOf(users.get(userId), "agentid");
        return families.containsKey(agentId) ? agentId : null;
    }

    private List<String> familyMemberIds(String familyId) {
        List<String> members = new ArrayList<>();
        for (JsonObject user : users.values()) {
            if (familyId.equals(stringOf(user, "agentid"))) {
                members.add(stringOf(user, "id"));
            }
        }
        return members;
    }

    /** What the family's members were given in the span (seconds). */
    private long familyTakings(String familyId, long[] span) {
        List<String> members = familyMemberIds(familyId);
        long total = 0;
        for (JsonObject sent : giftsSent) {
            long time = longOf(sent, "time");
            if (members.contains(stringOf(sent, "to")) && time >= span[0] && time < span[1]) {
                total += longOf(sent, "cost");
            }
        }
        return total;
    }

    /** The caller's latest application, or null. */
    private JsonObject latestApplication(String userId) {
        JsonObject latest = null;
        for (JsonObject application : familyApplications) {
            if (userId.equals(stringOf(application, "userid"))) {
                latest = application;
            }
        }
        return latest;
    }

    private boolean hasWaitingApplication(String userId, String familyId) {
        for (JsonObject application : familyApplications) {
            if (userId.equals(stringOf(application, "userid")) && "0".equals(stringOf(application, "status"))
                    && (familyId == null || familyId.equals(stringOf(application, "agentid")))) {
                return true;
            }
        }
        return false;
    }

    /** FamilyIndexBean.DataBean / FamilyRank: a family's row with its leader's name and number, its level from all its takings. */
    private JsonObject familyRow(String familyId, String viewerId) {
        JsonObject family = families.get(familyId);
        JsonObject leader = users.get(familyId);
        JsonObject row = new JsonObject();
        row.addProperty("id", familyId);
        row.addProperty("userid", familyId);
        for (String key : new String[]{"company", "notice", "avatar", "type"}) {
            row.addProperty(key, stringOf(family, key));
        }
        row.addProperty("nickname", stringOf(leader, "nickname"));
        row.addProperty("usernumber", stringOf(leader, "usernumber"));
        row.addProperty("zb_nums", String.valueOf(familyMemberIds(familyId).size()));
        // One level for each 10000 diamonds its members were given.
        row.addProperty("level", String.valueOf(familyTakings(familyId, new long[]{0, Long.MAX_VALUE}) / 10000));
        row.addProperty("status", viewerId != null && hasWaitingApplication(viewerId, familyId) ? "1" : "0");
        return row;
    }

    /** FamilyIndexBean: the caller's state in families (join_info) and the family applied to (apply_jiazu); the list comes from search. */
    private JsonObject familyIndex(String token) {
        String me = signedIn(token);
        JsonObject reply = message("");
        JsonObject join = new JsonObject();
        String familyId = familyOf(me);
        JsonObject application = latestApplication(me);
        // a_type 0: in no family and no application, so one may be created on the creation page (the app appends "&token=").
        join.addProperty("a_type", familyId != null || application != null ? 1 : 0);
        join.addProperty("a_status", familyId != null ? 1 : application != null ? application.get("status").getAsInt() : 0);
        join.addProperty("a_agentid", familyId != null ? familyId : application != null ? stringOf(application, "agentid") : "");
        join.addProperty("create_url", baseUrl + "h5/family_create?from=family_square");
        reply.add("join_info", join);
        if (familyId == null && application != null && "0".equals(stringOf(application, "status"))) {
            reply.add("apply_jiazu", familyRow(stringOf(application, "agentid"), me));
        }
        reply.add("data", new JsonArray());
        return reply;
    }

    /**
     * FamilyIndexBean: the families of a type ("1" video, "2" voice) whose name holds the words or whose leader's number they
     * are, with the caller's state as index_new gives it (the square shows either reply in its header).
     */
    private JsonObject familySearch(String token, String words, String type) {
        String me = signedIn(token);
        String wanted = words == null ? "" : words.trim().toLowerCase();
        JsonArray list = new JsonArray();
        for (String familyId : families.keySet()) {
            JsonObject family = families.get(familyId);
            if (stringOf(family, "type").equals(type) && (stringOf(family, "company").toLowerCase().contains(wanted)
                    || wanted.equals(stringOf(users.get(familyId), "usernumber")))) {
                list.add(familyRow(familyId, me));
            }
        }
        JsonObject reply = familyIndex(token);
        reply.add("data", list);
        return reply;
    }

    /** FamilyRank list: the families of a type by what their members were given this month (month "2": last month). */
    private JsonObject familyRank(String type, String month) {
        ZonedDateTime start = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1).minusMonths("2".equals(month) ? 1 : 0);
        long[] span = {start.toEpochSecond(), start.plusMonths(1).toEpochSecond()};
        List<JsonObject> rows = new ArrayList<>();
        for (String familyId : families.keySet()) {
            if (stringOf(families.get(familyId), "type").equals(type)) {
                JsonObject row = familyRow(familyId, null);
                row.addProperty("dupiao", familyTakings(familyId, span));
                row.addProperty("dupiao_fmt", String.valueOf(familyTakings(familyId, span)));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(longOf(b, "dupiao"), longOf(a, "dupiao")));
        JsonArray list = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("sort", String.valueOf(i + 1));
            // what the family is behind the one above (none for the first)
            long behind = i == 0 ? 0 : longOf(rows.get(i - 1), "dupiao") - longOf(rows.get(i), "dupiao");
            rows.get(i).addProperty("top_dupiao", behind);
            rows.get(i).addProperty("top_dupiao_fmt", String.valueOf(behind));
            list.add(rows.get(i));
        }
        return ok(list);
    }

    /** FamilyMemberInfo: a member with what they were given in all (point). */
    private JsonObject familyMember(String userId) {
        JsonObject user = users.get(userId);
        JsonObject member = new JsonObject();
        for (String key : new String[]{"gender", "guizhu", "nickname", "richlevel", "starlevel", "usernumber"}) {
            member.addProperty(key, stringOf(user, key));
        }
        member.addProperty("userid", userId);
        member.addProperty("point", String.valueOf(longOf(user, "total_ticket")));
        member.addProperty("isshow", rooms.containsKey(userId) ? "1" : "0");
        member.addProperty("update_avatar_time", "");
        member.addProperty("zb_desc", families.containsKey(userId) ? "leader" : "");
        return member;
    }

    /** The members by what they were given, most first; with a keyword, those whose name or number holds it. */
    private List<JsonObject> rankedMembers(String familyId, String keyword) {
        List<JsonObject> members = new ArrayList<>();
        for (String id : familyMemberIds(familyId)) {
            JsonObject member = familyMember(id);
            if (isEmpty(keyword) || stringOf(member, "nickname").contains(keyword) || stringOf(member, "usernumber").equals(keyword)) {
                members.add(member);
            }
        }
        members.sort((a, b) -> Long.compare(longOf(b, "point"), longOf(a, "point")));
        return members;
    }

    /** One page (pages from 1) of a list. */
    private static <T> List<T> page(List<T> list, String page, String limit) {
        int size = pageNumber(limit) > 0 ? pageNumber(limit) : 20;
        int from = Math.max(pageNumber(page) - 1, 0) * size;
        return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
    }

    /** FamilyMemberInfo list of a family. */
    private JsonObject familyMembers(String token, String familyId, String keyword, String page, String limit) {
        signedIn(token);
        if (!families.containsKey(familyId)) {
            return error(404, "family not found");
        }
        JsonArray list = new JsonArray();
        for (JsonObject member : page(rankedMembers(familyId, keyword), page, limit)) {
            list.add(member);
        }
        return ok(list);
    }

    /** NewFamilyDetail: the family, the caller's relation to it (join "2" member, "1" applying, "0" none) and its top three members. */
    private JsonObject familyDetail(String token, String familyId) {
        String me = signedIn(token);
        if (!families.containsKey(familyId)) {
            return error(404, "family not found");
        }
        JsonObject row = familyRow(familyId, me);
        JsonObject info = new JsonObject();
        for (String key : new String[]{"avatar", "company", "nickname", "notice", "userid", "usernumber", "type"}) {
            info.addProperty(key, stringOf(row, key));
        }
        info.addProperty("num", stringOf(row, "zb_nums"));
        long exp = familyTakings(familyId, new long[]{0, Long.MAX_VALUE});
        JsonObject level = new JsonObject();
        level.addProperty("level", stringOf(row, "level"));
        level.addProperty("exp", String.valueOf(exp));
        level.addProperty("level_exp", String.valueOf((exp / 10000 + 1) * 10000));
        info.add("level", level);
        JsonObject detail = new JsonObject();
        detail.add("info", info);
        detail.addProperty("join", familyId.equals(familyOf(me)) ? "2" : hasWaitingApplication(me, familyId) ? "1" : "0");
        detail.addProperty("dhtj_num", String.valueOf(picksLeft(familyId)));
        detail.addProperty("reason", "");
        JsonArray top = new JsonArray();
        for (JsonObject member : page(rankedMembers(familyId, null), "1", "3")) {
            top.add(member);
        }
        detail.add("top_user", top);
        return ok(detail);
    }

    /** FamilyDetailListBean: a page (from 1) of the family's anchors, with whether each is live. */
    private JsonObject familyAnchors(String token, String familyId, String page, String limit) {
        signedIn(token);
        if (!families.containsKey(familyId)) {
            return error(404, "family not found");
        }
        JsonArray list = new JsonArray();
        for (JsonObject member : page(rankedMembers(familyId, null), page, limit)) {
            String id = stringOf(member, "userid");
            JsonObject user = users.get(id);
            JsonObject row = new JsonObject();
            row.addProperty("userid", id);
            row.addProperty("dupiao", stringOf(member, "point"));
            row.addProperty("dhtj", familyPicks(familyId).contains(new JsonPrimitive(id)) ? "1" : "0");
            row.addProperty("starlevel", stringOf(user, "starlevel"));
            row.addProperty("richlevel", stringOf(user, "richlevel"));
            JsonObject shown = new JsonObject();
            for (String key : new String[]{"avatar", "gender", "nickname", "usernumber"}) {
                shown.addProperty(key, stringOf(user, key));
            }
            shown.addProperty("userid", id);
            shown.addProperty("isshowing", stringOf(member, "isshow"));
            shown.addProperty("totalpoint", stringOf(member, "point"));
            row.add("userinfo", shown);
            list.add(row);
        }
        return ok(list);
    }

    /** FamilyVoiceRoomInfo: a page (from 1) of the family's open voice rooms, its members' (a room's number is its owner's id). */
    private JsonObject familyVoiceRooms(String token, String familyId, String page, String limit) {
        signedIn(token);
        if (!families.containsKey(familyId)) {
            return error(404, "family not found");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String id : familyMemberIds(familyId)) {
            JsonObject room = rooms.get(id);
            if (room != null && "4".equals(stringOf(room, "room_type"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"roomnumber", "userid", "nickname", "title", "pwd"}) {
                    row.addProperty(key, stringOf(room, key));
                }
                row.addProperty("id", id);
                row.addProperty("viewernum", String.valueOf(showViewers.getOrDefault(stringOf(room, "showid"), new LinkedHashSet<>()).size()));
                row.addProperty("redu", stringOf(room, "totalpoint"));
                row.addProperty("cate_icon", "");
                row.addProperty("live_cover", "");
                row.addProperty("update_avatar_time", "");
                rows.add(row);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : page(rows, page, limit)) {
            list.add(row);
        }
        return ok(list);
    }

    /**
     * AnchorProfit: an anchor's takings as the anchor or the family's leader sees them: in all
     * (total_point), and a page of the shows ("show": what each took, latest first) or of the
     * withdrawals ("cash": none, as nothing pays out here).
     */
    private JsonObject anchorProfit(String token, String userid, String type, String page, String limit) {
        String me = signedIn(token);
        if (userid == null || !users.containsKey(userid)) {
            return error(404, "user not found");
        }
        if (!me.equals(userid) && !me.equals(familyOf(userid))) {
            return error(403, "only the anchor's family leader sees the anchor's income");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject show : "show".equals(type) ? shows.values() : new ArrayList<JsonObject>()) {
            if (userid.equals(stringOf(show, "userid"))) {
                JsonObject row = new JsonObject();
                row.addProperty("title", isEmpty(stringOf(show, "title")) ? "Show " + stringOf(show, "showid") : stringOf(show, "title"));
                row.addProperty("time", ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(longOf(show, "starttime")),
                        java.time.ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                row.addProperty("add_value", stringOf(show, "totalpoint"));
                row.addProperty("status", "");
                rows.add(0, row);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : page(rows, page, limit)) {
            list.add(row);
        }
        JsonObject profit = new JsonObject();
        profit.add("data", list);
        profit.addProperty("total_point", String.valueOf(longOf(users.get(userid), "total_ticket")));
        profit.addProperty("total_cash", "0");
        return ok(profit);
    }

    /** Applies to join a family: 501 for a user already in one, 502 while another application waits. */
    private JsonObject applyToFamily(String token, String familyId) {
        String me = signedIn(token);
        if (!families.containsKey(familyId)) {
            return error(404, "family not found");
        }
        if (familyOf(me) != null) {
            return error(501, "this account already belongs to a family");
        }
        if (hasWaitingApplication(me, null)) {
            return error(502, "you have already applied to join a family");
        }
        JsonObject application = new JsonObject();
        application.addProperty("id", String.valueOf(nextApplicationId++));
        application.addProperty("userid", me);
        application.addProperty("agentid", familyId);
        application.addProperty("status", "0");
        application.addProperty("c_time", String.valueOf(System.currentTimeMillis() / 1000));
        application.addProperty("x_time", "");
        familyApplications.add(application);
        return message("application sent, please wait for the family leader");
    }

    /** The caller withdraws her waiting application (the square's header button asks with "detail"): she may apply again. */
    private JsonObject withdrawFamilyApplication(String token) {
        String me = signedIn(token);
        JsonObject application = latestApplication(me);
        if (application == null || !"0".equals(stringOf(application, "status"))) {
            return error(404, "no waiting application");
        }
        familyApplications.remove(application);
        return message("your application is withdrawn");
    }

    /** ApplyListBean: the applications to the caller's family with the status (0 waiting, 1 accepted, -1 refused), latest first. */
    private JsonObject familyApplicationList(String token, String status) {
        String me = signedIn(token);
        if (!families.containsKey(me)) {
            return error(403, "only a family leader sees its applications");
        }
        JsonArray list = new JsonArray();
        for (int i = familyApplications.size() - 1; i >= 0; i--) {
            JsonObject application = familyApplications.get(i);
            if (me.equals(stringOf(application, "agentid")) && stringOf(application, "status").equals(status)) {
                JsonObject row = application.deepCopy();
                JsonObject user = users.get(stringOf(application, "userid"));
                for (String key : new String[]{"avatar", "gender", "nickname", "usernumber"}) {
                    row.addProperty(key, stringOf(user, key));
                }
                row.addProperty("zb_desc", "");
                list.add(row);
            }
        }
        return ok(list);
    }

    /** The leader accepts (status 1: the applicant joins) or refuses (-1) a waiting application. */
    private JsonObject answerFamilyApplication(String token, String id, String status) {
        String me = signedIn(token);
        JsonObject application = null;
        for (JsonObject each : familyApplications) {
            if (stringOf(each, "id").equals(id) && me.equals(stringOf(each, "agentid"))) {
                application = each;
            }
        }
        if (application == null || !"0".equals(stringOf(application, "status"))) {
            return error(404, "no such waiting application");
        }
        if (!"1".equals(status) && !"-1".equals(status)) {
            return error(400, "wrong status");
        }
        if ("1".equals(status)) {
            String applicant = stringOf(application, "userid");
            if (familyOf(applicant) != null) {
                return error(409, "the applicant already belongs to a family");
            }
            users.get(applicant).addProperty("agentid", me);
        }
        application.addProperty("status", status);
        application.addProperty("x_time", String.valueOf(System.currentTimeMillis() / 1000));
        return message("done");
    }

    /** The anchors the family's leader picked for the Emperor's pick slots (user ids), kept in the family. */
    private JsonArray familyPicks(String familyId) {
        JsonObject family = families.get(familyId);
        if (!family.has("dhtj_picks")) {
            family.add("dhtj_picks", new JsonArray());
        }
        return family.getAsJsonArray("dhtj_picks");
    }

    /** The family's Emperor's pick slots (dhtj_quota in the seed) less the picks made. */
    private long picksLeft(String familyId) {
        return Math.max(0, longOf(families.get(familyId), "dhtj_quota") - familyPicks(familyId).size());
    }

    /** The leader picks an anchor of the family by room number for a slot: 409 when picked already, 501 with no slot left. */
    private JsonObject pickForFamily(String token, String roomnumber) {
        String me = signedIn(token);
        if (!families.containsKey(me)) {
            return error(403, "only a family leader makes the Emperor's picks");
        }
        String anchor = null;
        for (String id : familyMemberIds(me)) {
            if (id.equals(roomnumber) || stringOf(users.get(id), "usernumber").equals(roomnumber)) {
                anchor = id;
            }
        }
        if (anchor == null) {
            return error(404, "no anchor of your family has this room");
        }
        if (familyPicks(me).contains(new JsonPrimitive(anchor))) {
            return error(409, "this anchor is already picked");
        }
        if (picksLeft(me) == 0) {
            return error(501, "no Emperor's pick slots left");
        }
        familyPicks(me).add(anchor);
        return message("Emperor's pick made");
    }

    /**
     * FamilyManageAnchorDataBean list (statistics): the leader's anchors in the span the type names (1 this
     * week, 2 last week, 3 this month, 4 last month, 5 today): what each was given (st_point), how long and
     * in how many shows each was live (show_time, live_info), by takings (sort "2") or by live time.
     */
    private JsonObject familyAnchorStatistics(String token, Map<String, String> params) {
        String me = signedIn(token);
        if (!me.equals(params.get("id")) || !families.containsKey(me)) {
            return error(403, "only the family leader sees its anchors' data");
        }
        long[] span = rankSpan(new String[]{"week", "last_week", "month", "last_month", "day"}[Integer.parseInt(params.get("type")) - 1], null);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject member : rankedMembers(me, params.get("keyword"))) {
            String id = stringOf(member, "userid");
            long given = 0;
            for (JsonObject sent : giftsSent) {
                if (id.equals(stringOf(sent, "to")) && longOf(sent, "time") >= span[0] && longOf(sent, "time") < span[1]) {
                    given += longOf(sent, "cost");
                }
            }
            long live = 0;
            int count = 0;
            for (JsonObject show : shows.values()) {
                long start = longOf(show, "starttime");
                long end = show.has("endtime") ? longOf(show, "endtime") : System.currentTimeMillis() / 1000;
                if (id.equals(stringOf(show, "userid")) && start < span[1] && end >= span[0]) {
                    live += Math.max(0, Math.min(end, span[1]) - Math.max(start, span[0]));
                    count++;
                }
            }
            String liveTime = String.format("%02d:%02d:%02d", live / 3600, live / 60 % 60, live % 60);
            JsonObject row = new JsonObject();
            row.addProperty("userid", id);
            row.addProperty("dupiao", stringOf(member, "point"));
            row.addProperty("st_point", String.valueOf(given));
            row.addProperty("show_time", liveTime);
            row.addProperty("shows_num", String.valueOf(count));
            row.addProperty("live_info", count + (count == 1 ? " show, " : " shows, ") + liveTime + " live");
            row.addProperty("live_seconds", live);
            row.addProperty("starlevel", stringOf(member, "starlevel"));
            row.addProperty("richlevel", stringOf(member, "richlevel"));
            JsonObject shown = new JsonObject();
            for (String key : new String[]{"gender", "nickname", "usernumber", "userid"}) {
                shown.addProperty(key, stringOf(member, key));
            }
            shown.addProperty("avatar", stringOf(users.get(id), "avatar"));
            shown.addProperty("isshowing", stringOf(member, "isshow"));
            row.add("userinfo", shown);
            rows.add(row);
        }
        String key = "1".equals(params.get("sort")) ? "live_seconds" : "st_point";
        rows.sort((a, b) -> Long.compare(longOf(b, key), longOf(a, key)));
        JsonArray list = new JsonArray();
        for (JsonObject row : page(rows, params.get("page"), params.get("limit"))) {
            list.add(row);
        }
        return ok(list);
    }

    /** FamilyRevenueRecordBean: what the leader's family was given each day of the month ("2026-5"), latest first, and in all. */
    private JsonObject familyRevenue(String token, String month, String page, String num) {
        String me = signedIn(token);
        if (!families.containsKey(me)) {
            return error(403, "only a family leader sees its revenue");
        }
        if (month == null || !month.matches("\\d{4}-\\d{1,2}")) {
            return error(400, "wrong month");
        }
        String[] yearMonth = month.split("-");
        ZonedDateTime start = ZonedDateTime.now().withYear(Integer.parseInt(yearMonth[0])).withMonth(Integer.parseInt(yearMonth[1]))
                .withDayOfMonth(1).truncatedTo(ChronoUnit.DAYS);
        List<String> members = familyMemberIds(me);
        Map<String, Long> days = new java.util.TreeMap<>(Collections.reverseOrder());
        long total = 0;
        for (JsonObject sent : giftsSent) {
            ZonedDateTime time = java.time.Instant.ofEpochSecond(longOf(sent, "time")).atZone(start.getZone());
            if (members.contains(stringOf(sent, "to")) && !time.isBefore(start) && time.isBefore(start.plusMonths(1))) {
                days.merge(time.toLocalDate().toString(), longOf(sent, "cost"), Long::sum);
                total += longOf(sent, "cost");
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Long> day : days.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("day", day.getKey());
            row.addProperty("point", String.valueOf(day.getValue()));
            rows.add(row);
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : page(rows, page, num)) {
            list.add(row);
        }
        JsonObject reply = message("");
        reply.add("api_data", list);
        reply.addProperty("total_point", String.valueOf(total));
        return reply;
    }

    /** FamilyInfoBean.DataBean of a family. */
    private JsonObject familyInfo(String token, String familyId) {
        signedIn(token);
        if (!families.containsKey(familyId)) {
            return error(404, "family not found");
        }
        JsonObject row = familyRow(familyId, null);
        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "userid", "company", "notice", "avatar"}) {
            info.addProperty(key, stringOf(row, key));
        }
        return ok(info);
    }

    /** The leader saves the family's name, notice and cover. */
    private JsonObject saveFamilyInfo(String token, String familyId, String name, String notice, String avatar) {
        String me = signedIn(token);
        if (!me.equals(familyId) || !families.containsKey(familyId)) {
            return error(403, "only the family leader edits its information");
        }
        if (isEmpty(name) || isEmpty(notice)) {
            return error(400, "name and notice must not be empty");
        }
        JsonObject family = families.get(familyId);
        family.addProperty("company", name);
        family.addProperty("notice", notice);
        family.addProperty("avatar", avatar == null ? "" : avatar);
        return message("saved");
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

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * A multipart form (OkGo's POST with files): its fields go into params; each file is kept as an upload
     * and its URL (served under uploads/) goes into params under the part's name.
     */
    private void keepParts(byte[] body, String contentType, Map<String, String> params) {
        byte[] boundary = ("--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length + 2; // past the boundary and its line end
            int next = indexOf(body, boundary, start);
            if (next < 0) {
                break;
            }
            String part = new String(body, start, next - start, StandardCharsets.ISO_8859_1);
            int split = part.indexOf("\r\n\r\n");
            if (split >= 0) {
                String headers = part.substring(0, split);
                String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                byte[] content = Arrays.copyOfRange(body, start + split + 4, next - 2); // up to the line end before the boundary
                if (headers.contains("filename=")) {
                    String file = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").replaceAll("[^A-Za-z0-9._-]", "_");
                    String key = (nextUploadId++) + "-" + file;
                    uploads.put(key, content);
                    params.put(name, baseUrl + "uploads/" + key);
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        for (int i = from; i <= in.length - what.length; i++) {
            int j = 0;
            while (j < what.length && in[i + j] == what[j]) {
                j++;
            }
            if (j == what.length) {
                return i;
            }
        }
        return -1;
    }

    /** Parses "a=1&b=2"; a later "?" inside the string is kept as part of a value. A repeated list key "k[]" gives k[0], k[1], ... */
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
            if (key.endsWith("[]")) {
                // A list field (option[], gifts[]) repeats its key: each value is kept by its place, as key[0], key[1], ...
                int at = 0;
                while (into.containsKey(key.substring(0, key.length() - 2) + "[" + at + "]")) {
                    at++;
                }
                into.put(key.substring(0, key.length() - 2) + "[" + at + "]", value);
            }
            into.put(key, value);
        }
    }
}
