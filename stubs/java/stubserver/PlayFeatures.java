/*
 * Part of the stand-in for the app's backend (StubServer): a live room's play features. What an anchor sets
 * up is kept per anchor: a wish list (api/gift/saveWishList), votes (createVote, endVote, or the vote's
 * minutes run out), talents and their switch (api/showTalent/...), a gift hall (saveShowGifts) and fan-club
 * targets (v2/love_group/set_task). What viewers do in them is counted from what the room got: the gifts
 * sent (the wish list since it was set, the hall this week, the targets this show), the votes cast (a
 * diamond vote charged), the talents ordered (charged, given back when the anchor declines). Each feature
 * set up is an item of the play menu (getPlayFucList; the seed's play_funcs) and a point of the room's
 * banner (getBannerInitData; the seed's bvp_config), whose changes reach the anchor's room as
 * banner_dynamic_data; the room also gets start_wish, voting_start and voting_result, the anchor
 * show_talent. Called under the StubServer's lock, which guards the state.
 */
package stubserver;

import static stubserver.StubServer.error;
import static stubserver.StubServer.isEmpty;
import static stubserver.StubServer.longOf;
import static stubserver.StubServer.message;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.stringOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

final class PlayFeatures {

    private final StubServer server;
    /** The room's banner points (last_version; data: unique_id, title, open_type, loc, colours), from the seed. */
    private final JsonObject bannerConfig = new JsonObject();
    /** The play menu (id, title, label, open_type, open_value, icon; menu: the lists it is in; point: its banner point), from the seed. */
    private final JsonArray playFuncs = new JsonArray();
    /** VoteConfigData: the minutes and diamond prices a vote may take, its least and most options, from the seed. */
    private final JsonObject voteConfig = new JsonObject();
    /** TalentConfigListBean without the switch: prices, custom prices and tip, categories, from the seed. */
    private final JsonObject talentConfig = new JsonObject();
    /** The fan-club targets an anchor may set (id, title, sub_title, type 1 tickets / 2 joins / 3 a gift, gift_id, item), from the seed. */
    private final JsonArray clubTasks = new JsonArray();

    final Map<String, JsonArray> wishes = new HashMap<>();          // anchor id -> wish list: giftid, nums, since (seconds)
    final Map<String, JsonArray> halls = new HashMap<>();           // anchor id -> gift hall: gift_id, num
    final Map<String, Set<String>> targets = new HashMap<>();       // anchor id -> fan-club task ids set
    final Map<String, List<JsonObject>> votes = new HashMap<>();    // anchor id -> votes, latest first (options, ballots)
    final Map<String, List<JsonObject>> talents = new HashMap<>();  // anchor id -> talents: id, type, icon, name, price
    final Set<String> talentsOn = new HashSet<>();                  // anchors whose talents viewers may order
    final List<JsonObject> talentOrders = new ArrayList<>();        // talents ordered (TalentStatusListBean + anchor, talent)
    private final Set<String> pointsShown = new HashSet<>();        // "anchor/unique_id": banner points a room may show
    private int nextId = 1;
    private final Timer voteEnds = new Timer("stand-in vote ends", true);

    PlayFeatures(StubServer server) {
        this.server = server;
    }

    void seed(JsonObject seed) {
        if (seed.has("bvp_config")) {
            seed.getAsJsonObject("bvp_config").entrySet().forEach(e -> bannerConfig.add(e.getKey(), e.getValue()));
        }
        if (seed.has("play_funcs")) {
            playFuncs.addAll(seed.getAsJsonArray("play_funcs"));
        }
        if (seed.has("vote_config")) {
            seed.getAsJsonObject("vote_config").entrySet().forEach(e -> voteConfig.add(e.getKey(), e.getValue()));
        }
        if (seed.has("talent_config")) {
            seed.getAsJsonObject("talent_config").entrySet().forEach(e -> talentConfig.add(e.getKey(), e.getValue()));
        }
        if (seed.has("love_group_tasks")) {
            clubTasks.addAll(seed.getAsJsonArray("love_group_tasks"));
        }
    }

    /** The play paths (api/gift/..., api/showTalent/..., the fan-club targets' v2/love_group/get_task|set_task); null for others. */
    JsonObject route(String path, Map<String, String> p, String me) {
        switch (path) {
            case "api/gift/getPlayFucList":
                return playMenu(p.get("userid"), p.get("type"));
            case "api/gift/getWishList":
                return wishList(p.get("userid"));
            case "api/gift/getWishGiftList":
                return ok(catalogue("giftid", "giftname", "giftprice", "giftimage"));
            case "api/gift/saveWishList":
                return saveWishes(me, p);
            case "api/gift/getVoteConfig":
                return ok(voteConfig.deepCopy());
            case "api/gift/createVote":
                return createVote(me, p);
            case "api/gift/endVote":
                return endVote(me);
            case "api/gift/getVoteList":
                return voteList(me, p.get("page"), p.get("limit"));
            case "api/gift/getVotingDetail":
                return votingDetail(me, p.get("userid"));
            case "api/gift/vote":
                return vote(me, p.get("vid"), p.get("option_id"), p.get("num"));
            case "api/gift/getShowGifts":
                return ok(catalogue("gift_id", "gift_name", "gift_price", "gift_img"));
            case "api/gift/saveShowGifts":
                return saveHall(me, p);
            case "api/gift/getGiftHallData":
                return hall(me, p.get("userid"));
            case "api/gift/getGiftRank":
                return hallGiftRank(me, p.get("userid"), p.get("giftid"));
            case "api/gift/getWeekRank":
                return weekRank(p.get("time"));
            case "api/gift/getGiftWeekUserRank":
                return weekGiftRank(me, p.get("giftid"), p.get("time"));
            case "api/gift/getTeamTargets":
                return teamTargets(p.get("userid"));
            case "v2/love_group/get_task":
                return clubTaskList(me);
            case "v2/love_group/set_task":
                return setClubTask(me, p.get("task_id"));
            case "api/showTalent/getList":
                return ok(talentList(p.get("userid")));
            case "api/ShowTalent/config":
                return talentSettings(p.get("userid"));
            case "api/showTalent/addTalent":
                return saveTalent(me, p);
            case "api/showTalent/delete":
                return deleteTalent(me, p.get("id"));
            case "api/showTalent/switchStatus":
                return switchTalents(me, p.get("status"));
            case "api/showTalent/chooseTalent":
                return orderTalent(me, p.get("id"));
            case "api/showTalent/customTalent":
                return orderCustomTalent(me, p.get("userid"), p.get("name"), p.get("price"));
            case "api/showTalent/getTalentRecords":
                return talentOrderList(p.get("userid"), p.get("type"), p.get("page"), p.get("limit"));
            case "api/showTalent/setTalentRecordStatus":
                return setOrderStatus(me, p.get("id"), p.get("status"));
            case "api/showTalent/complaint":
                return complain(me, p.get("id"), p.get("content"));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- play menu and banner points

    /** RoomBvpConfigData: the banner points' looks and how they open. */
    JsonObject bannerConfig() {
        return ok(bannerConfig.deepCopy());
    }

    /** RoomBvpInitData: the anchor's room's banner points, one per play feature she has set up. */
    JsonObject roomPoints(String anchor) {
        JsonArray points = new JsonArray();
        for (JsonElement item : playFuncs) {
            JsonObject point = point(anchor, item.getAsJsonObject());
            if (point != null && "1".equals(stringOf(point, "status"))) {
                points.add(point);
                pointsShown.add(anchor + "/" + stringOf(point, "unique_id"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", points);
        data.addProperty("last_version", stringOf(bannerConfig, "last_version"));
        return ok(data);
    }

    /** PlayFucItemData list of the menu (center: the anchor's, task: the viewers' panel); status "1" for what the anchor has set up. */
    private JsonObject playMenu(String anchor, String menu) {
        JsonArray list = new JsonArray();
        for (JsonElement element : playFuncs) {
            JsonObject item = element.getAsJsonObject();
            if (!item.getAsJsonArray("menu").contains(new JsonPrimitive(menu == null ? "" : menu))) {
                continue;
            }
            JsonObject row = item.deepCopy();
            row.remove("menu");
            row.remove("point");
            row.addProperty("status", summary(anchor, stringOf(item, "open_value")) == null ? "0" : "1");
            list.add(row);
        }
        return ok(list);
    }

    /**
     * The line a feature shows on the anchor's banner, or null while she has not set it up: the wish list's
     * gifts received of those wished, the running vote's title, the talents on offer, the hall's gifts lit,
     * the targets reached.
     */
    private String summary(String anchor, String feature) {
        switch (feature) {
            case "wish": {
                JsonArray wished = wishes.get(anchor);
                if (wished == null || wished.size() == 0) {
                    return null;
                }
                long got = 0;
                long all = 0;
                for (JsonElement wish : wished) {
                    JsonObject w = wish.getAsJsonObject();
                    got += Math.min(longOf(w, "nums"), received(anchor, stringOf(w, "giftid"), longOf(w, "since"), Long.MAX_VALUE, null));
                    all += longOf(w, "nums");
                }
                return got + "/" + all;
            }
            case "vote": {
                JsonObject running = runningVote(anchor);
                return running == null ? null : stringOf(running, "title");
            }
            case "talent": {
                List<JsonObject> offered = talents.getOrDefault(anchor, new ArrayList<>());
                return talentsOn.contains(anchor) && !offered.isEmpty() ? offered.size() + " talents" : null;
            }
            case "gift_wall": {
                JsonArray gifts = hallGifts(null, anchor);
                int lit = 0;
                for (JsonElement gift : gifts) {
                    lit += "1".equals(stringOf(gift.getAsJsonObject(), "status")) ? 1 : 0;
                }
                return gifts.size() == 0 ? null : lit + "/" + gifts.size();
            }
            case "love_group": {
                JsonArray set = targetList(anchor);
                int reached = 0;
                for (JsonElement target : set) {
                    reached += longOf(target.getAsJsonObject(), "finish_item") >= longOf(target.getAsJsonObject(), "item") ? 1 : 0;
                }
                return set.size() == 0 ? null : reached + "/" + set.size();
            }
            default:
                return null;
        }
    }

    /** RoomBvpBean of the menu item's banner point in the anchor's room (status "0" while not set up); null without a point. */
    private JsonObject point(String anchor, JsonObject item) {
        for (JsonElement element : bannerConfig.getAsJsonArray("data")) {
            JsonObject config = element.getAsJsonObject();
            if (stringOf(config, "unique_id").equals(stringOf(item, "point"))) {
                String line = summary(anchor, stringOf(item, "open_value"));
                JsonObject point = new JsonObject();
                point.addProperty("unique_id", stringOf(config, "unique_id"));
                point.addProperty("loc", stringOf(config, "loc"));
                point.addProperty("status", line == null ? "0" : "1");
                JsonArray dynamic = new JsonArray();
                dynamic.add(line == null ? "" : line);
                point.add("dynamic_data", dynamic);
                return point;
            }
        }
        return null;
    }

    /**
     * The feature changed: the anchor's open room gets its banner point (banner_dynamic_data), or its status "0"
     * when one the room may show is gone.
     */
    private void changed(String anchor, String feature) {
        for (JsonElement element : playFuncs) {
            JsonObject item = element.getAsJsonObject();
            JsonObject point = stringOf(item, "open_value").equals(feature) ? point(anchor, item) : null;
            if (point == null || !server.rooms.containsKey(anchor)) {
                continue;
            }
            String key = anchor + "/" + stringOf(point, "unique_id");
            if ("1".equals(stringOf(point, "status"))) {
                pointsShown.add(key);
            } else if (!pointsShown.remove(key)) {
                continue;
            }
            point.addProperty("action2", "banner_dynamic_data");
            server.socket.broadcast(anchor, point);
        }
    }

    /** Gifts were sent to the anchor: the points that count them, and the wish list shown in her room. */
    void giftSent(String anchor, String giftId) {
        changed(anchor, "wish");
        changed(anchor, "gift_wall");
        changed(anchor, "love_group");
        for (JsonElement wish : wishes.getOrDefault(anchor, new JsonArray())) {
            if (stringOf(wish.getAsJsonObject(), "giftid").equals(giftId)) {
                wishShown(anchor);
            }
        }
    }

    /** The anchor's show ended: a running vote ends with it, and her room shows no points any more. */
    void showEnded(String anchor) {
        JsonObject running = runningVote(anchor);
        if (running != null) {
            finishVote(anchor, running);
        }
        pointsShown.removeIf(key -> key.startsWith(anchor + "/"));
    }

    /** Gifts of the gift panel's catalogue under the keys a list reads (id, name, price, picture). */
    private JsonArray catalogue(String id, String name, String price, String image) {
        JsonArray list = new JsonArray();
        for (JsonObject gift : server.gifts.values()) {
            if (stringOf(gift, "catename").isEmpty()) {
                continue; // sold from the chat bar (barrage, horn), never given to the anchor
            }
            JsonObject row = new JsonObject();
            row.addProperty(id, stringOf(gift, "id"));
            row.addProperty(name, stringOf(gift, "name"));
            row.addProperty(price, stringOf(gift, "price"));
            row.addProperty(image, stringOf(gift, "icon"));
            list.add(row);
        }
        return list;
    }

    /** How many of the gift the anchor was given from `from` until `to` (seconds), by the sender when given. */
    private long received(String anchor, String giftId, long from, long to, String sender) {
        long count = 0;
        for (JsonObject sent : server.giftsSent) {
            long time = longOf(sent, "time");
            if (anchor.equals(stringOf(sent, "to")) && giftId.equals(stringOf(sent, "giftid")) && time >= from && time < to
                    && (sender == null || sender.equals(stringOf(sent, "from")))) {
                count += longOf(sent, "giftnum");
            }
        }
        return count;
    }

    /** Senders of the gift to the anchor (any anchor when null) in the span, most first: "from" or "from>to" -> count. */
    private List<Map.Entry<String, Long>> givers(String anchor, String giftId, long from, long to, boolean pairs) {
        Map<String, Long> counts = new LinkedHashMap<>();
        for (JsonObject sent : server.giftsSent) {
            long time = longOf(sent, "time");
            if ((anchor == null || anchor.equals(stringOf(sent, "to"))) && giftId.equals(stringOf(sent, "giftid")) && time >= from && time < to) {
                counts.merge(stringOf(sent, "from") + (pairs ? ">" + stringOf(sent, "to") : ""), longOf(sent, "giftnum"), Long::sum);
            }
        }
        List<Map.Entry<String, Long>> list = new ArrayList<>(counts.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return list;
    }

    /** This week's (or last week's) span in seconds, from Monday. */
    private static long[] week(String time) {
        ZonedDateTime monday = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS);
        monday = monday.minusDays(monday.getDayOfWeek().getValue() - 1).minusWeeks("last_week".equals(time) ? 1 : 0);
        return new long[]{monday.toEpochSecond(), monday.plusWeeks(1).toEpochSecond()};
    }

    private String nickname(String id) {
        JsonObject user = server.users.get(id);
        return user == null ? "" : stringOf(user, "nickname");
    }

    /** Who: a user's id and nickname. */
    private JsonObject who(String id) {
        JsonObject who = new JsonObject();
        who.addProperty("userid", id);
        who.addProperty("nickname", nickname(id));
        return who;
    }

    /** Takes the price from the user's balance; false when it is short. */
    private boolean charge(String id, long price) {
        JsonObject user = server.users.get(id);
        if (longOf(user, "balance") < price) {
            return false;
        }
        user.addProperty("balance", String.valueOf(longOf(user, "balance") - price));
        return true;
    }

    private static long number(String text) {
        return text != null && text.trim().matches("\\d{1,18}") ? Long.parseLong(text.trim()) : 0;
    }

    private static int pageOf(String page) {
        return page != null && page.matches("\\d+") ? Math.max(1, Integer.parseInt(page)) : 1;
    }

    private static JsonArray page(List<JsonObject> rows, String page, String limit) {
        int size = limit != null && limit.matches("\\d+") ? Integer.parseInt(limit) : 10;
        int from = (pageOf(page) - 1) * size;
        JsonArray list = new JsonArray();
        rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())).forEach(list::add);
        return list;
    }

    // ---------------------------------------------------------------- wish list

    /** ItemData rows of the anchor's wish list: each gift wished, how many came since it was set, who gave the first. */
    private JsonArray wishItems(String anchor) {
        JsonArray items = new JsonArray();
        for (JsonElement element : wishes.getOrDefault(anchor, new JsonArray())) {
            JsonObject wish = element.getAsJsonObject();
            JsonObject gift = server.gifts.get(stringOf(wish, "giftid"));
            long got = received(anchor, stringOf(wish, "giftid"), longOf(wish, "since"), Long.MAX_VALUE, null);
            JsonObject item = new JsonObject();
            item.addProperty("giftid", stringOf(gift, "id"));
            item.addProperty("giftname", stringOf(gift, "name"));
            item.addProperty("giftimage", stringOf(gift, "icon"));
            item.addProperty("giftprice", stringOf(gift, "price"));
            item.addProperty("nums", stringOf(wish, "nums"));
            item.addProperty("recive_nums", String.valueOf(Math.min(got, longOf(wish, "nums"))));
            item.addProperty("is_done", got >= longOf(wish, "nums") ? "1" : "0");
            String first = "";
            for (JsonObject sent : server.giftsSent) {
                if (first.isEmpty() && anchor.equals(stringOf(sent, "to")) && stringOf(wish, "giftid").equals(stringOf(sent, "giftid"))
                        && longOf(sent, "time") >= longOf(wish, "since")) {
                    first = stringOf(sent, "from");
                }
            }
            item.add("first_giver", who(first.isEmpty() ? "0" : first));
            items.add(item);
        }
        return items;
    }

    /** WishBean: the anchor's wish list (in the envelope's own fields, as the bean reads them). */
    private JsonObject wishList(String anchor) {
        JsonObject reply = ok(wishItems(anchor == null ? "" : anchor));
        reply.addProperty("action", "wish_list");
        return reply;
    }

    /** GiftInfo rows of the anchor's wish list, as her room's info and start_wish carry them. */
    JsonArray wishGifts(String anchor) {
        JsonArray gifts = new JsonArray();
        for (JsonElement element : wishItems(anchor)) {
            JsonObject item = element.getAsJsonObject();
            JsonObject gift = new JsonObject();
            for (String key : new String[]{"giftid", "giftname", "giftimage", "giftprice", "nums", "recive_nums"}) {
                gift.addProperty(key, stringOf(item, key));
            }
            gift.addProperty("id", stringOf(item, "giftid"));
            gifts.add(gift);
        }
        return gifts;
    }

    /** The anchor's room is told her wish list (start_wish). */
    private void wishShown(String anchor) {
        if (server.rooms.containsKey(anchor)) {
            JsonObject frame = new JsonObject();
            frame.addProperty("action2", "start_wish");
            frame.addProperty("data", wishGifts(anchor).toString());
            server.socket.broadcast(anchor, frame);
        }
    }

    /** The anchor's wish list from her card's slots (giftid1..3, num1..3), counted from now; her room is told. */
    private JsonObject saveWishes(String me, Map<String, String> p) {
        JsonArray wished = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (int slot = 1; slot <= 3; slot++) {
            String giftId = p.get("giftid" + slot);
            if (giftId == null) {
                continue;
            }
            long nums = number(p.get("num" + slot));
            if (!server.gifts.containsKey(giftId) || nums <= 0) {
                return error(400, "choose a gift and how many you wish for");
            }
            JsonObject wish = new JsonObject();
            wish.addProperty("giftid", giftId);
            wish.addProperty("nums", nums);
            wish.addProperty("since", now);
            wished.add(wish);
        }
        if (wished.size() == 0) {
            return error(400, "choose a gift and how many you wish for");
        }
        wishes.put(me, wished);
        wishShown(me);
        changed(me, "wish");
        return message("wish list saved");
    }

    // ---------------------------------------------------------------- votes

    private JsonObject runningVote(String anchor) {
        for (JsonObject vote : votes.getOrDefault(anchor, new ArrayList<>())) {
            if ("0".equals(stringOf(vote, "status"))) {
                return vote;
            }
        }
        return null;
    }

    private static String timeText(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    /**
     * The live anchor starts a vote (type 1: one free vote each, 2: votes at the price in diamonds) on the title
     * and options given, for the minutes given; one runs at a time. Her room gets voting_start.
     */
    private JsonObject createVote(String me, Map<String, String> p) {
        if (!server.rooms.containsKey(me)) {
            return error(404, "you are not live");
        }
        if (runningVote(me) != null) {
            return error(400, "a vote is running, end it first");
        }
        JsonArray options = new JsonArray();
        for (int i = 0; p.containsKey("option[" + i + "]"); i++) {
            if (!p.get("option[" + i + "]").trim().isEmpty()) {
                JsonObject option = new JsonObject();
                option.addProperty("id", String.valueOf(options.size() + 1));
                option.addProperty("title", p.get("option[" + i + "]").trim());
                option.addProperty("num", 0);
                options.add(option);
            }
        }
        long minutes = number(p.get("minute"));
        if (isEmpty(p.get("title")) || p.get("title").trim().isEmpty()) {
            return error(400, "please enter the vote's title");
        }
        if (options.size() < longOf(voteConfig, "min_option") || options.size() > longOf(voteConfig, "max_option")) {
            return error(400, "a vote takes " + stringOf(voteConfig, "min_option") + " to " + stringOf(voteConfig, "max_option") + " options");
        }
        if (!voteConfig.getAsJsonArray("time").contains(new JsonPrimitive(String.valueOf(minutes)))
                || "2".equals(p.get("type")) && !voteConfig.getAsJsonArray("price").contains(new JsonPrimitive(String.valueOf(p.get("price"))))) {
            return error(400, "choose a time and price of the vote's config");
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject vote = new JsonObject();
        vote.addProperty("id", nextId++);
        vote.addProperty("userid", me);
        vote.addProperty("title", p.get("title").trim());
        vote.addProperty("type", "2".equals(p.get("type")) ? "2" : "1");
        vote.addProperty("price", "2".equals(p.get("type")) ? p.get("price") : "0");
        vote.addProperty("minute", String.valueOf(minutes));
        vote.addProperty("start_time", timeText(now));
        vote.addProperty("end_time", timeText(now + minutes * 60));
        vote.addProperty("status", "0");
        vote.addProperty("money", "0");
        vote.add("option", options);
        vote.add("ballots", new JsonObject()); // voter id -> option id -> votes
        votes.computeIfAbsent(me, k -> new ArrayList<>()).add(0, vote);
        voteEnds.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (server) {
                    if ("0".equals(stringOf(vote, "status"))) {
                        finishVote(me, vote);
                    }
                }
            }
        }, minutes * 60_000);
        JsonObject start = new JsonObject();
        start.addProperty("action2", "voting_start");
        start.addProperty("title", stringOf(vote, "title"));
        server.socket.broadcast(me, start);
        changed(me, "vote");
        return message("vote started");
    }

    /** The vote ends: its room gets the result (voting_result, the options with the most votes active). */
    private void finishVote(String anchor, JsonObject vote) {
        vote.addProperty("status", "1");
        vote.addProperty("end_time", timeText(System.currentTimeMillis() / 1000));
        long most = 0;
        long all = 0;
        for (JsonElement option : vote.getAsJsonArray("option")) {
            most = Math.max(most, longOf(option.getAsJsonObject(), "num"));
            all += longOf(option.getAsJsonObject(), "num");
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : vote.getAsJsonArray("option")) {
            JsonObject option = new JsonObject();
            option.addProperty("name", stringOf(element.getAsJsonObject(), "title"));
            option.addProperty("num", stringOf(element.getAsJsonObject(), "num"));
            option.addProperty("active", most > 0 && longOf(element.getAsJsonObject(), "num") == most ? "1" : "0");
            result.add(option);
        }
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", "voting_result");
        frame.addProperty("name", stringOf(vote, "title"));
        frame.addProperty("num", String.valueOf(all));
        frame.add("option", result);
        if (server.rooms.containsKey(anchor)) {
            server.socket.broadcast(anchor, frame);
        }
        changed(anchor, "vote");
    }

    private JsonObject endVote(String me) {
        JsonObject running = runningVote(me);
        if (running == null) {
            return error(404, "no vote is running");
        }
        finishVote(me, running);
        return message("vote ended");
    }

    /** VoteDetailData rows: the caller's votes, latest first, with each option's votes, the voters and the diamonds spent. */
    private JsonObject voteList(String me, String page, String limit) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vote : votes.getOrDefault(me, new ArrayList<>())) {
            JsonObject row = vote.deepCopy();
            row.remove("ballots");
            row.addProperty("people", vote.getAsJsonObject("ballots").size());
            rows.add(row);
        }
        return ok(page(rows, page, limit));
    }

    /** VotingDetailBean: the anchor's latest vote (voting_status "1" while it runs) with the caller's own votes. */
    private JsonObject votingDetail(String me, String anchor) {
        List<JsonObject> held = votes.getOrDefault(anchor, new ArrayList<>());
        JsonObject data = new JsonObject();
        JsonObject voting = new JsonObject();
        if (!held.isEmpty()) {
            JsonObject vote = held.get(0);
            for (String key : new String[]{"id", "title", "type", "price", "minute", "start_time", "end_time", "status"}) {
                voting.addProperty(key, stringOf(vote, key));
            }
            JsonObject mine = vote.getAsJsonObject("ballots").getAsJsonObject(me);
            JsonArray options = new JsonArray();
            for (JsonElement element : vote.getAsJsonArray("option")) {
                JsonObject option = new JsonObject();
                option.addProperty("id", stringOf(element.getAsJsonObject(), "id"));
                option.addProperty("name", stringOf(element.getAsJsonObject(), "title"));
                option.addProperty("num", stringOf(element.getAsJsonObject(), "num"));
                option.addProperty("my_num", mine == null ? "0" : String.valueOf(longOf(mine, stringOf(element.getAsJsonObject(), "id"))));
                options.add(option);
            }
            voting.add("option", options);
            data.addProperty("voting_status", "0".equals(stringOf(vote, "status")) ? "1" : "0");
        } else {
            data.addProperty("voting_status", "0");
        }
        data.add("voting_data", voting);
        return ok(data);
    }

    /** A vote for an option of a running vote: one free vote each (type 1), or num votes at the price each (type 2; 501 when short). */
    private JsonObject vote(String me, String vid, String optionId, String num) {
        JsonObject vote = null;
        for (List<JsonObject> held : votes.values()) {
            for (JsonObject candidate : held) {
                vote = stringOf(candidate, "id").equals(vid) ? candidate : vote;
            }
        }
        if (vote == null || !"0".equals(stringOf(vote, "status"))) {
            return error(400, "the vote has ended");
        }
        JsonObject option = null;
        for (JsonElement element : vote.getAsJsonArray("option")) {
            option = stringOf(element.getAsJsonObject(), "id").equals(optionId) ? element.getAsJsonObject() : option;
        }
        if (option == null) {
            return error(404, "option not found");
        }
        JsonObject ballots = vote.getAsJsonObject("ballots");
        long count = number(num);
        if ("1".equals(stringOf(vote, "type"))) {
            if (ballots.has(me)) {
                return error(400, "you have voted");
            }
            count = 1;
        } else if (count < 1) {
            return error(400, "wrong number of votes");
        } else if (!charge(me, count * longOf(vote, "price"))) {
            return error(501, "balance too low");
        } else {
            vote.addProperty("money", String.valueOf(longOf(vote, "money") + count * longOf(vote, "price")));
        }
        if (!ballots.has(me)) {
            ballots.add(me, new JsonObject());
        }
        ballots.getAsJsonObject(me).addProperty(optionId, longOf(ballots.getAsJsonObject(me), optionId) + count);
        option.addProperty("num", longOf(option, "num") + count);
        return message("voted");
    }

    // ---------------------------------------------------------------- gift hall

    /** ShowGiftData rows of the anchor's hall this week: lit once the wished number came, the top giver, the caller's count. */
    private JsonArray hallGifts(String me, String anchor) {
        long[] span = week("this_week");
        JsonArray list = new JsonArray();
        for (JsonElement element : halls.getOrDefault(anchor, new JsonArray())) {
            JsonObject shown = element.getAsJsonObject();
            JsonObject gift = server.gifts.get(stringOf(shown, "gift_id"));
            List<Map.Entry<String, Long>> givers = givers(anchor, stringOf(gift, "id"), span[0], span[1], false);
            long got = received(anchor, stringOf(gift, "id"), span[0], span[1], null);
            JsonObject row = new JsonObject();
            row.addProperty("gift_id", stringOf(gift, "id"));
            row.addProperty("gift_name", stringOf(gift, "name"));
            row.addProperty("gift_price", stringOf(gift, "price"));
            row.addProperty("gift_img", stringOf(gift, "icon"));
            row.addProperty("num", longOf(shown, "num"));
            row.addProperty("now_num", got);
            row.addProperty("status", got >= longOf(shown, "num") ? "1" : "0");
            String top = givers.isEmpty() ? "" : givers.get(0).getKey();
            row.addProperty("top_userid", top);
            row.addProperty("top_usernumber", top);
            row.addProperty("top_nickname", nickname(top));
            row.addProperty("top_num", givers.isEmpty() ? 0 : givers.get(0).getValue());
            row.addProperty("me_num", me == null ? 0 : received(anchor, stringOf(gift, "id"), span[0], span[1], me));
            list.add(row);
        }
        return list;
    }

    /** ShowGiftDataContent: the anchor's hall; its owner may set it. */
    private JsonObject hall(String me, String anchor) {
        JsonObject data = new JsonObject();
        data.addProperty("is_set", me.equals(anchor) ? "1" : "0");
        data.addProperty("set_label", "Gifts your viewers light up this week");
        data.add("list", hallGifts(me, anchor == null ? "" : anchor));
        return ok(data);
    }

    /** The caller's hall: "gift_id,num" entries (gifts[]), those with a number kept. */
    private JsonObject saveHall(String me, Map<String, String> p) {
        JsonArray shown = new JsonArray();
        for (int i = 0; p.containsKey("gifts[" + i + "]"); i++) {
            String[] entry = p.get("gifts[" + i + "]").split(",");
            long num = entry.length == 2 ? number(entry[1]) : 0;
            if (num > 0 && server.gifts.containsKey(entry[0].trim())) {
                JsonObject gift = new JsonObject();
                gift.addProperty("gift_id", entry[0].trim());
                gift.addProperty("num", num);
                shown.add(gift);
            }
        }
        halls.put(me, shown);
        changed(me, "gift_wall");
        return message("gift hall saved");
    }

    private JsonObject rankSelf(String me, long needed) {
        JsonObject self = new JsonObject();
        self.addProperty("userid", me);
        self.addProperty("nickname", nickname(me));
        self.addProperty("need_num", String.valueOf(needed));
        return self;
    }

    /** GiftRankData: who gave the anchor the hall's gift this week, most first (the first named once it is lit), and the caller. */
    private JsonObject hallGiftRank(String me, String anchor, String giftId) {
        long[] span = week("this_week");
        JsonObject shown = null;
        for (JsonElement element : hallGifts(me, anchor == null ? "" : anchor)) {
            shown = stringOf(element.getAsJsonObject(), "gift_id").equals(giftId) ? element.getAsJsonObject() : shown;
        }
        if (shown == null) {
            return error(404, "the gift is not in the hall");
        }
        JsonArray rank = new JsonArray();
        List<Map.Entry<String, Long>> givers = givers(anchor, giftId, span[0], span[1], false);
        for (Map.Entry<String, Long> giver : givers) {
            JsonObject row = who(giver.getKey());
            row.addProperty("num", String.valueOf(giver.getValue()));
            row.addProperty("is_exhibition_user", rank.size() == 0 && "1".equals(stringOf(shown, "status")) ? "1" : "0");
            row.addProperty("rank", String.valueOf(rank.size() + 1));
            rank.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("rank", rank);
        data.add("self", rankSelf(me, givers.isEmpty() ? longOf(shown, "num") : givers.get(0).getValue() - longOf(shown, "me_num") + 1));
        return ok(data);
    }

    /** GiftWeekRankData: across every room, each gift given in the week with the giver and receiver who made the most of it. */
    private JsonObject weekRank(String time) {
        long[] span = week(time);
        JsonArray list = new JsonArray();
        for (JsonObject gift : server.gifts.values()) {
            List<Map.Entry<String, Long>> pairs = givers(null, stringOf(gift, "id"), span[0], span[1], true);
            if (!pairs.isEmpty()) {
                String[] pair = pairs.get(0).getKey().split(">");
                JsonObject row = new JsonObject();
                row.addProperty("gift_id", stringOf(gift, "id"));
                row.addProperty("gift_name", stringOf(gift, "name"));
                row.addProperty("gift_img", stringOf(gift, "icon"));
                row.addProperty("gift_price", stringOf(gift, "price"));
                row.addProperty("gift_cateid", stringOf(gift, "giftcateid"));
                row.addProperty("num", String.valueOf(pairs.get(0).getValue()));
                row.add("from", who(pair[0]));
                row.add("to", who(pair[1]));
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("label", "last_week".equals(time) ? "Named last week" : "Naming this week");
        return ok(data);
    }

    /** GiftWeekUserRankData: the week's givers and receivers of the gift, most first, and what the caller needs to lead. */
    private JsonObject weekGiftRank(String me, String giftId, String time) {
        long[] span = week(time);
        List<Map.Entry<String, Long>> pairs = givers(null, giftId == null ? "" : giftId, span[0], span[1], true);
        JsonArray rank = new JsonArray();
        long mine = 0;
        for (Map.Entry<String, Long> entry : pairs) {
            String[] pair = entry.getKey().split(">");
            JsonObject row = new JsonObject();
            row.addProperty("num", String.valueOf(entry.getValue()));
            row.addProperty("is_exhibition_user", rank.size() == 0 ? "1" : "0");
            row.add("from", who(pair[0]));
            row.add("to", who(pair[1]));
            rank.add(row);
            mine = pair[0].equals(me) ? Math.max(mine, entry.getValue()) : mine;
        }
        JsonObject data = new JsonObject();
        data.add("rank", rank);
        data.add("self", rankSelf(me, pairs.isEmpty() ? 1 : pairs.get(0).getValue() - mine + 1));
        return ok(data);
    }

    // ---------------------------------------------------------------- fan-club targets

    /** TeamTargetBean rows: the targets the anchor set, each with what this show brought (tickets, fan-club joins or the gift). */
    private JsonArray targetList(String anchor) {
        JsonObject room = server.rooms.get(anchor == null ? "" : anchor);
        long start = room == null ? Long.MAX_VALUE : longOf(room, "starttime");
        JsonArray list = new JsonArray();
        for (JsonElement element : clubTasks) {
            JsonObject task = element.getAsJsonObject();
            if (!targets.getOrDefault(anchor, new HashSet<>()).contains(stringOf(task, "id"))) {
                continue;
            }
            long done = 0;
            if ("3".equals(stringOf(task, "type"))) {
                done = received(anchor, stringOf(task, "gift_id"), start, Long.MAX_VALUE, null);
            } else if ("2".equals(stringOf(task, "type")) && server.loveGroups.containsKey(anchor)) {
                for (JsonElement payment : server.loveGroups.get(anchor).getAsJsonArray("payments")) {
                    done += longOf(payment.getAsJsonObject(), "time") >= start ? 1 : 0;
                }
            } else {
                for (JsonObject sent : server.giftsSent) {
                    done += anchor.equals(stringOf(sent, "to")) && longOf(sent, "time") >= start ? longOf(sent, "cost") : 0;
                }
            }
            JsonObject target = new JsonObject();
            for (String key : new String[]{"id", "title", "icon", "type", "gift_id", "item"}) {
                target.addProperty(key, stringOf(task, key));
            }
            JsonObject gift = server.gifts.get(stringOf(task, "gift_id"));
            target.addProperty("giftcateid", gift == null ? "" : stringOf(gift, "giftcateid"));
            target.addProperty("finish_item", String.valueOf(done));
            target.addProperty("is_receive", "0");
            list.add(target);
        }
        return list;
    }

    private JsonObject teamTargets(String anchor) {
        return ok(targetList(anchor));
    }

    /** RoomTuanSystemTaskBean: the targets the caller may set for her fan club, is_set "1" for hers. */
    private JsonObject clubTaskList(String me) {
        JsonArray list = new JsonArray();
        for (JsonElement element : clubTasks) {
            JsonObject task = element.getAsJsonObject().deepCopy();
            task.addProperty("is_set", targets.getOrDefault(me, new HashSet<>()).contains(stringOf(task, "id")) ? "1" : "0");
            list.add(task);
        }
        JsonObject data = new JsonObject();
        data.addProperty("info", "Targets your fan club works on during your shows");
        data.add("list", list);
        return ok(data);
    }

    private JsonObject setClubTask(String me, String taskId) {
        if (!server.loveGroups.containsKey(me)) {
            return error(404, "you have no fan club");
        }
        boolean offered = false;
        for (JsonElement task : clubTasks) {
            offered |= stringOf(task.getAsJsonObject(), "id").equals(taskId);
        }
        if (!offered) {
            return error(404, "target not found");
        }
        targets.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(taskId);
        changed(me, "love_group");
        return message("target set");
    }

    // ---------------------------------------------------------------- talents

    /** TalentDataBean rows: the anchor's talents. */
    private JsonArray talentList(String anchor) {
        JsonArray list = new JsonArray();
        talents.getOrDefault(anchor, new ArrayList<>()).forEach(talent -> list.add(talent.deepCopy()));
        return list;
    }

    /** TalentConfigListBean: the prices and categories talents take, and whether the anchor's talents are on. */
    private JsonObject talentSettings(String anchor) {
        JsonObject data = talentConfig.deepCopy();
        data.addProperty("status", talentsOn.contains(anchor) ? "1" : "0");
        return ok(data);
    }

    private JsonObject talentCategory(String id) {
        for (JsonElement cate : talentConfig.getAsJsonArray("cate")) {
            if (stringOf(cate.getAsJsonObject(), "id").equals(id)) {
                return cate.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds a talent of the caller's (no id) or changes one: a name, a category and a price of the config. */
    private JsonObject saveTalent(String me, Map<String, String> p) {
        JsonObject cate = talentCategory(p.get("type"));
        if (isEmpty(p.get("name")) || p.get("name").trim().isEmpty() || p.get("name").length() > 10) {
            return error(400, "a talent's name takes 1 to 10 characters");
        }
        if (cate == null || !talentConfig.getAsJsonArray("price").contains(new JsonPrimitive(String.valueOf(p.get("price"))))) {
            return error(400, "choose a category and a price");
        }
        List<JsonObject> mine = talents.computeIfAbsent(me, k -> new ArrayList<>());
        JsonObject talent = null;
        for (JsonObject held : mine) {
            talent = stringOf(held, "id").equals(p.get("id")) ? held : talent;
        }
        if (talent == null && !isEmpty(p.get("id"))) {
            return error(404, "talent not found");
        }
        if (talent == null) {
            talent = new JsonObject();
            talent.addProperty("id", String.valueOf(nextId++));
            mine.add(talent);
        }
        talent.addProperty("type", p.get("type"));
        talent.addProperty("icon", stringOf(cate, "icon"));
        talent.addProperty("name", p.get("name").trim());
        talent.addProperty("price", p.get("price"));
        changed(me, "talent");
        return message(isEmpty(p.get("id")) ? "talent added" : "talent saved");
    }

    private JsonObject deleteTalent(String me, String id) {
        List<JsonObject> mine = talents.getOrDefault(me, new ArrayList<>());
        if (!mine.removeIf(talent -> stringOf(talent, "id").equals(id))) {
            return error(404, "talent not found");
        }
        changed(me, "talent");
        return message("talent deleted");
    }

    /** TalentSwitchBean: the caller's talents on ("1", viewers may order them) or off. */
    private JsonObject switchTalents(String me, String status) {
        if ("1".equals(status)) {
            talentsOn.add(me);
        } else {
            talentsOn.remove(me);
        }
        changed(me, "talent");
        JsonObject data = new JsonObject();
        data.addProperty("status", talentsOn.contains(me) ? "1" : "0");
        JsonObject reply = ok(data);
        reply.addProperty("api_msg", talentsOn.contains(me) ? "talents on" : "talents off");
        return reply;
    }

    /**
     * A viewer orders the anchor's talent (status "0", waiting) or proposes one of her own (status "4", until
     * the anchor accepts or declines), paid in diamonds at once (501 when short); the anchor is told (show_talent).
     */
    private JsonObject order(String me, String anchor, String talentId, String name, String icon, String price, boolean custom) {
        if (!talentsOn.contains(anchor)) {
            return error(400, "the anchor's talents are off");
        }
        if (me.equals(anchor)) {
            return error(400, "you cannot order your own talent");
        }
        if (!charge(me, number(price))) {
            return error(501, "balance too low");
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(nextId++));
        order.addProperty("anchor", anchor);
        order.addProperty("talent", talentId);
        order.addProperty("userid", me);
        order.addProperty("usernumber", me);
        order.addProperty("nickname", nickname(me));
        order.addProperty("name", name);
        order.addProperty("icon", icon);
        order.addProperty("price", price);
        order.addProperty("status", custom ? "4" : "0");
        order.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        order.addProperty("settlement_status", "0");
        order.addProperty("settlement_tips", "");
        order.addProperty("complaint_status", "0");
        order.addProperty("complaint_content", "");
        talentOrders.add(order);
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", "show_talent");
        frame.addProperty("type", custom ? "custom_talent" : "choose_talent");
        frame.addProperty("id", stringOf(order, "id"));
        frame.addProperty("label", nickname(me) + (custom ? " asks for " : " ordered ") + name + " (" + price + " diamonds)");
        JsonArray highlight = new JsonArray();
        highlight.add(nickname(me));
        highlight.add(name);
        frame.add("highlight_words", highlight);
        server.socket.toAnchor(anchor, frame);
        return message(custom ? "talent asked for" : "talent ordered");
    }

    private JsonObject orderTalent(String me, String talentId) {
        for (Map.Entry<String, List<JsonObject>> held : talents.entrySet()) {
            for (JsonObject talent : held.getValue()) {
                if (stringOf(talent, "id").equals(talentId)) {
                    return order(me, held.getKey(), talentId, stringOf(talent, "name"), stringOf(talent, "icon"), stringOf(talent, "price"), false);
                }
            }
        }
        return error(404, "talent not found");
    }

    private JsonObject orderCustomTalent(String me, String anchor, String name, String price) {
        if (isEmpty(name) || name.trim().isEmpty() || name.length() > 10) {
            return error(400, "a talent's name takes 1 to 10 characters");
        }
        if (!talentConfig.getAsJsonArray("custom_price").contains(new JsonPrimitive(String.valueOf(price)))) {
            return error(400, "choose a price");
        }
        return order(me, anchor == null ? "" : anchor, "", name.trim(), "", price, true);
    }

    /** TalentStatusListBean rows of the anchor's orders: type 1 waiting or on (status 0, 1), else finished or declined (2, 3). */
    private JsonObject talentOrderList(String anchor, String type, String page, String limit) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : talentOrders) {
            String status = stringOf(order, "status");
            boolean waiting = "0".equals(status) || "1".equals(status);
            if (stringOf(order, "anchor").equals(anchor) && ("1".equals(type) ? waiting : "2".equals(status) || "3".equals(status))) {
                rows.add(0, order);
            }
        }
        JsonObject reply = ok(page(rows, page, limit));
        reply.addProperty("total", String.valueOf(rows.size()));
        return reply;
    }

    /**
     * The anchor moves an order on: a waiting one starts (1) and is then done (2, to be settled), a proposed one
     * is accepted (0) or declined (3: the diamonds go back, settlement cancelled).
     */
    private JsonObject setOrderStatus(String me, String id, String status) {
        JsonObject order = null;
        for (JsonObject held : talentOrders) {
            order = stringOf(held, "id").equals(id) && stringOf(held, "anchor").equals(me) ? held : order;
        }
        if (order == null) {
            return error(404, "order not found");
        }
        String from = stringOf(order, "status");
        boolean allowed = "0".equals(from) && "1".equals(status) || "1".equals(from) && "2".equals(status)
                || "4".equals(from) && ("0".equals(status) || "3".equals(status));
        if (!allowed) {
            return error(400, "the order cannot go from " + from + " to " + status);
        }
        order.addProperty("status", status);
        if ("3".equals(status)) {
            JsonObject user = server.users.get(stringOf(order, "userid"));
            user.addProperty("balance", String.valueOf(longOf(user, "balance") + longOf(order, "price")));
            order.addProperty("settlement_status", "2");
        }
        return message("1".equals(status) ? "talent started" : "2".equals(status) ? "talent done" : "3".equals(status) ? "talent declined" : "talent accepted");
    }

    /** The viewer who ordered a finished talent complains about it (complaint_status 1, with the text). */
    private JsonObject complain(String me, String id, String content) {
        for (JsonObject order : talentOrders) {
            if (stringOf(order, "id").equals(id) && stringOf(order, "userid").equals(me) && "2".equals(stringOf(order, "status"))) {
                if (isEmpty(content) || content.trim().isEmpty()) {
                    return error(400, "please say what went wrong");
                }
                order.addProperty("complaint_status", "1");
                order.addProperty("complaint_content", content.trim());
                return message("complaint sent");
            }
        }
        return error(404, "order not found");
    }
}
