/*
 * Stand-in for the app's backend room websocket (WebSocketUtils/QdWebSocketClient): JSON frames
 * keyed by action2. "into" joins a room (token and open room checked), "sendMessage" (or "send_emoji", its emoji_url) reaches
 * everyone in the room as "getMessage", "sendGift" takes the price from the sender's balance (a
 * backpack gift, is_bag, from the backpack) and reaches the room as "sendGiftResult" (or
 * "sendGiftFail" to the sender, and "to_recharge" when the balance is too low), "clientAction" add_fav
 * follows the room's owner, open_love_group joins the owner's fan club ("openLoveGroup" to the room); one who enters a voice room gets its seats ("voice_room_init"), and a
 * seat taken or left reaches the room as "voice_room_update"; a PK invite reaches the invited
 * anchor in their room as "show_pk_invite", a refusal the inviter as "show_pk_refuse"; a link-mic
 * apply ("live_chat_apply") reaches the anchor as "user_live_chat_apply", and one the anchor agrees
 * to ("live_chat_agree") puts the applicant on the room's link-mic ("live_chat_status"); a red packet
 * sent reaches its room as "add_red_packet", and one who enters gets the room's open packets they did not close
 * ("red_packet"). A blessing bag set up reaches its room as "add_luck_bag" (one who enters gets the
 * undrawn ones, "luck_bag") and its draw each entrant as "luck_bag_result". A barrage (a gift of
 * sfm_type "dm") reaches the room, and a horn every room, as a fly-screen "sendGiftResult" (SFM); a
 * drawn gift carries its points (gift_ext). The room's owner and managers may kick a user out of the
 * show ("kickOut" to them; they cannot come back into it) or stop and allow their chat ("switchChat":
 * "infoAlert" to them, their lines then refused with one). "clientAction" add_fav notifies the
 * followed anchor; one who enters gets the room's notices (a "SYS" line with its notice key), and
 * an anchor's nudge reaches the viewer as "nudge". A sticker the owner puts up, moves or takes down
 * ("set_tiezhi", "edit_tiezhi", "del_tiezhi") is kept with the room and reaches it as "set_tiezhi_success"
 * etc. An anchor's stream event (push_success, set_leave, mute) reaches the rooms StubServer names as
 * "show_pk_event_message", "dmpk_event_message" or "event_message". One who leaves a room (the last of their
 * connections there) reaches it as "bye" with the people left. The pay gift of a show in pay mode, once
 * charged, marks its sender paid for the show and answers them "show_pay_success". State lives in StubServer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class RoomSocket extends WebSocketServer {

    /** Who a connection is and which room it joined. */
    private static final class Member {
        final String userId;
        final String roomnumber;

        Member(String userId, String roomnumber) {
            this.userId = userId;
            this.roomnumber = roomnumber;
        }
    }

    private final StubServer server;
    private final Map<WebSocket, Member> members = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private int nextStickerId = 1;

    RoomSocket(StubServer server, InetSocketAddress address) {
        super(address);
        this.server = server;
        setReuseAddr(true);
    }

    void startAndWait() {
        start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Member member = members.remove(conn);
        if (member != null && !usersIn(member.roomnumber).contains(member.userId)) {
            // The room hears who left and how many stay ("bye").
            JsonObject bye = new JsonObject();
            bye.addProperty("action2", "bye");
            bye.addProperty("userid", member.userId);
            bye.addProperty("usernumber", member.userId);
            bye.addProperty("nickname", StubServer.stringOf(server.users.getOrDefault(member.userId, new JsonObject()), "nickname"));
            bye.addProperty("totalpeople", String.valueOf(peopleIn(member.roomnumber)));
            broadcast(member.roomnumber, bye);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            started.countDown();
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject frame;
        try {
            frame = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String action2 = StubServer.stringOf(frame, "action2");
        synchronized (server) {
            if ("into".equals(action2)) {
                into(conn, frame);
                return;
            }
            Member member = members.get(conn);
            if (member == null) {
                return;
            }
            switch (action2) {
                case "sendMessage":
                case "send_emoji":
                    chat(member, frame);
                    break;
                case "sendGift":
                    gift(conn, member, frame);
                    break;
                case "setadmin": {
                    // The room's owner makes a user of the room a manager.
                    String owner = StubServer.stringOf(server.rooms.get(member.roomnumber), "userid");
                    String target = StubServer.stringOf(frame, "currentOptUid");
                    if (owner.equals(member.userId) && server.users.containsKey(target) && !owner.equals(target)) {
                        server.roomManagers.computeIfAbsent(member.roomnumber, k -> new LinkedHashSet<>()).add(target);
                        roomUpdated(member.roomnumber, "setadminadd", target); // the room knows its new manager
                    }
                    break;
                }
                case "clientAction":
                    if ("add_fav".equals(StubServer.stringOf(frame, "action"))) {
                        String owner = StubServer.stringOf(server.rooms.get(member.roomnumber), "userid");
                        if (!owner.equals(member.userId) && server.follows.computeIfAbsent(member.userId, k -> new LinkedHashSet<>()).add(owner)) {
                            server.followedAt.put(member.userId + ">" + owner, System.currentTimeMillis() / 1000);
                            server.addSystemMessage(owner, StubServer.stringOf(server.users.get(member.userId), "nickname") + " followed you");
                        }
                    }
                    if ("open_love_group".equals(StubServer.stringOf(frame, "action"))) {
                        openLoveGroup(conn, member, frame);
                    }
                    break;
                case "kickOut":
                case "switchChat":
                    manage(member, action2, StubServer.stringOf(frame, "userid"));
                    break;
                case "live_chat_apply":
                    micApply(member, frame);
                    break;
                case "live_chat_agree":
                    micAnswer(member, frame);
                    break;
                case "set_tiezhi":
                case "edit_tiezhi":
                case "del_tiezhi":
                    sticker(member, frame, action2);
                    break;
                default:
                    // ping and the frames of other areas are not answered.
                    break;
            }
        }
    }

    private void into(WebSocket conn, JsonObject frame) {
        String userId = server.userOf(StubServer.stringOf(frame, "token"));
        String roomnumber = StubServer.stringOf(frame, "roomnumber");
        if (userId == null) {
            conn.send(kickOut("token_invalid", "please log in").toString());
            return;
        }
        if (!server.rooms.containsKey(roomnumber)) {
            conn.send(kickOut("room_not_found", "room not found or not live").toString());
            return;
        }
        if (server.roomKicked.getOrDefault(roomnumber, new LinkedHashSet<>()).contains(userId)) {
            conn.send(kickOut("kicked", "you were removed from this live").toString());
            return;
        }
        members.put(conn, new Member(userId, roomnumber));
        server.visited.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(roomnumber);
        server.countViewer(roomnumber, userId);
        JsonObject welcome = new JsonObject();
        welcome.addProperty("action2", "welcome");
        welcome.addProperty("nickname", StubServer.stringOf(server.users.get(userId), "nickname"));
        welcome.addProperty("chatuserinfo", chatUserInfo(userId));
        welcome.addProperty("totalpeople", String.valueOf(peopleIn(roomnumber)));
        welcome.addProperty("uimg", "");
        welcome.addProperty("uimgh", "");
        welcome.addProperty("data", welcomeData(userId, roomnumber).toString());
        broadcast(roomnumber, welcome);
        if (server.voiceSeats.containsKey(roomnumber)) {
            conn.send(seatFrame("voice_room_init", roomnumber).toString());
        }
        sendOpen(conn, "red_packet", roomnumber, server.redPackets.values(), packet -> StubServer.longOf(packet, "shares_left") > 0
                && !server.redPacketsIgnored.getOrDefault(userId, new LinkedHashSet<>()).contains(StubServer.stringOf(packet, "id")));
        sendOpen(conn, "luck_bag", roomnumber, server.luckBags.values(), bag -> !bag.has("winners"));
        for (JsonElement notice : server.roomNotices) {
            // A system line (SYS) whose notice (background, end colour, text colour, left picture,
            // text, notice key) the chat shows as a tappable row.
            String text = StubServer.stringOf(notice.getAsJsonObject(), "text");
            JsonObject line = new JsonObject();
            line.addProperty("action2", "sendGiftResult");
            line.addProperty("r", "SYS,|" + text);
            line.addProperty("notice", String.join(",|", "#66000000", "#66000000", "#FFFFFF", "", text,
                    StubServer.stringOf(notice.getAsJsonObject(), "key")));
            conn.send(line.toString());
        }
    }

    /** The room's red packets or blessing bags still open, to the one who entered it as one frame (when there are any). */
    private static void sendOpen(WebSocket conn, String action2, String roomnumber, Collection<JsonObject> held, Predicate<JsonObject> open) {
        JsonArray items = new JsonArray();
        for (JsonObject item : held) {
            if (item.get("roomnumber").getAsString().equals(roomnumber) && open.test(item)) {
                items.add(StubServer.redPacketBean(item));
            }
        }
        if (items.size() > 0) {
            JsonObject list = new JsonObject();
            list.addProperty("action2", action2);
            list.addProperty("data", items.toString());
            conn.send(list.toString());
        }
    }

    /** A blessing bag was set up: its room gets "add_luck_bag". */
    void luckBagSent(JsonObject bag) {
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", "add_luck_bag");
        frame.addProperty("data", StubServer.redPacketBean(bag).toString());
        broadcast(bag.get("roomnumber").getAsString(), frame);
    }

    /** A blessing bag was drawn: the entrant, in its room, gets whether they won and what (BlessingBagResultEvent). */
    void luckBagDrawn(String roomnumber, String userId, JsonObject result) {
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", "luck_bag_result");
        frame.addProperty("data", result.toString());
        toUserIn(roomnumber, userId, frame);
    }

    /** The anchor nudged a viewer of the room: the viewer gets "nudge" with the gift it asks for. */
    void nudge(String roomnumber, String userId, JsonObject gift) {
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", "nudge");
        frame.add("gift", gift);
        toUserIn(roomnumber, userId, frame);
    }

    /**
     * The room's owner or one of its managers acts on a user in the room: "kickOut" removes them from
     * the show (they get "kickOut" and leave), "switchChat" stops their chat, or allows it again.
     */
    private void manage(Member member, String action, String target) {
        String owner = StubServer.stringOf(server.rooms.get(member.roomnumber), "userid");
        boolean manager = server.roomManagers.getOrDefault(member.roomnumber, new LinkedHashSet<>()).contains(member.userId);
        if (!owner.equals(member.userId) && !manager || target.equals(owner) || target.equals(member.userId)) {
            return;
        }
        if ("kickOut".equals(action)) {
            server.roomKicked.computeIfAbsent(member.roomnumber, k -> new LinkedHashSet<>()).add(target);
            toUserIn(member.roomnumber, target, kickOut("kicked", "you were removed from this live"));
            members.values().removeIf(m -> m.userId.equals(target) && m.roomnumber.equals(member.roomnumber));
            return;
        }
        Set<String> muted = server.roomMuted.computeIfAbsent(member.roomnumber, k -> new LinkedHashSet<>());
        boolean stopped = muted.add(target);
        if (!stopped) {
            muted.remove(target);
        }
        toUserIn(member.roomnumber, target, infoAlert(stopped ? CHAT_STOPPED : "you may chat in this room again"));
    }

    /**
     * The room's owner puts up, moves or takes down a sticker (type 1 the upper place, 2 the lower; a
     * take-down of type 0 takes all): the room keeps its stickers (tiezhi_arr, for one who enters later)
     * and everyone in it gets "<action>_success".
     */
    private void sticker(Member member, JsonObject frame, String action) {
        JsonObject room = server.rooms.get(member.roomnumber);
        if (room == null || !member.userId.equals(StubServer.stringOf(room, "userid"))) {
            return;
        }
        if (!room.has("tiezhi_arr")) {
            room.add("tiezhi_arr", new JsonArray());
        }
        JsonArray stickers = room.getAsJsonArray("tiezhi_arr");
        String type = StubServer.stringOf(frame, "type");
        String tid = StubServer.stringOf(frame, "tid");
        for (int i = stickers.size() - 1; i >= 0; i--) {
            JsonObject held = stickers.get(i).getAsJsonObject();
            if ("0".equals(type) || type.equals(StubServer.stringOf(held, "type")) || tid.equals(StubServer.stringOf(held, "tid"))) {
                stickers.remove(i);
            }
        }
        JsonObject done = new JsonObject();
        done.addProperty("action2", action + "_success");
        done.addProperty("type", type);
        done.addProperty("tid", tid.isEmpty() ? String.valueOf(nextStickerId++) : tid);
        if (!"del_tiezhi".equals(action)) {
            done.addProperty("img", StubServer.stringOf(frame, "img"));
            done.addProperty("text", StubServer.stringOf(frame, "text"));
            // The place as a JSON list of the x and y shares ("[0.5, 0.33]"), however the app's JSON wrote it.
            JsonElement position = frame.get("position");
            done.addProperty("position", position == null || position.isJsonNull() ? "" : position.isJsonPrimitive() ? position.getAsString() : position.toString());
            JsonObject held = done.deepCopy();
            held.remove("action2");
            held.addProperty("showid", StubServer.stringOf(room, "showid"));
            stickers.add(held);
        }
        broadcast(member.roomnumber, done);
    }

    /** A red packet was sent: its room (every room, with an all-server notice) gets "add_red_packet". */
    void redPacketSent(JsonObject packet, boolean everywhere) {
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", "add_red_packet");
        frame.addProperty("data", StubServer.redPacketBean(packet).toString());
        String text = frame.toString();
        for (Map.Entry<WebSocket, Member> entry : members.entrySet()) {
            if ((everywhere || entry.getValue().roomnumber.equals(packet.get("roomnumber").getAsString())) && entry.getKey().isOpen()) {
                entry.getKey().send(text);
            }
        }
    }

    /** MessageSeatEvent: a voice room's seats (init for one who enters, update for everyone). */
    private JsonObject seatFrame(String action, String roomnumber) {
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", action);
        frame.add("data", server.voiceSeats.get(roomnumber).deepCopy());
        return frame;
    }

    /** Sends the frame to the user's own connections in their own room (an anchor live in it). */
    void toAnchor(String userId, JsonObject frame) {
        String text = frame.toString();
        for (Map.Entry<WebSocket, Member> entry : members.entrySet()) {
            if (entry.getValue().userId.equals(userId) && entry.getValue().roomnumber.equals(userId) && entry.getKey().isOpen()) {
                entry.getKey().send(text);
            }
        }
    }

    /** A viewer applies for voice (lianmai_type 1) or video (2) link-mic: the room's anchor gets "user_live_chat_apply". */
    private void micApply(Member member, JsonObject frame) {
        JsonObject room = server.rooms.get(member.roomnumber);
        String owner = StubServer.stringOf(room, "userid");
        String type = StubServer.stringOf(frame, "lianmai_type");
        if (owner.equals(member.userId) || !type.equals(StubServer.stringOf(room, "lianmai_type"))) {
            return; // the anchor's own, or one of a kind the room no longer takes
        }
        server.micApplies.computeIfAbsent(member.roomnumber, k -> new LinkedHashMap<>()).put(member.userId, type);
        JsonObject apply = new JsonObject();
        apply.addProperty("action2", "user_live_chat_apply");
        apply.addProperty("from_userid", member.userId);
        apply.addProperty("from_nickname", StubServer.stringOf(server.users.get(member.userId), "nickname"));
        apply.addProperty("lianmai_type", type);
        toAnchor(owner, apply);
    }

    /**
     * The anchor agrees (status 1) to or refuses a pending apply: agreed, the applicant joins the
     * room's link-mic users, and everyone in the room gets them ("live_chat_status", GetMicStatusEvent).
     */
    private void micAnswer(Member member, JsonObject frame) {
        if (!member.userId.equals(StubServer.stringOf(server.rooms.get(member.roomnumber), "userid"))) {
            return;
        }
        String applicant = StubServer.stringOf(frame, "from_userid");
        Map<String, String> applies = server.micApplies.getOrDefault(member.roomnumber, new LinkedHashMap<>());
        if (applies.remove(applicant) == null || !"1".equals(StubServer.stringOf(frame, "status"))) {
            return;
        }
        JsonObject mic = new JsonObject();
        mic.addProperty("userid", applicant);
        mic.addProperty("usernumber", applicant);
        mic.addProperty("nickname", StubServer.stringOf(server.users.get(applicant), "nickname"));
        mic.addProperty("mute", "0");
        mic.addProperty("push_address", applicant); // the applicant's stream, by user id as the anchor's is
        mic.addProperty("play_address", applicant);
        mic.addProperty("starttime", System.currentTimeMillis() / 1000);
        JsonArray mics = server.micUsers.computeIfAbsent(member.roomnumber, k -> new JsonArray());
        mics.add(mic);
        JsonObject status = new JsonObject();
        status.addProperty("action2", "live_chat_status");
        status.add("info", mics.deepCopy());
        broadcast(member.roomnumber, status);
    }

    /** The anchor changed the kind of link-mic the room takes: everyone in it gets "change_lianmai_type". */
    void micTypeChanged(String roomnumber, String type) {
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", "change_lianmai_type");
        frame.addProperty("lianmai_type", type);
        broadcast(roomnumber, frame);
    }

    /** The room's data changed: everyone in it gets "update_room_data" with the change's type and value. */
    void roomUpdated(String roomnumber, String type, String value) {
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", "update_room_data");
        frame.addProperty("type", type);
        frame.addProperty("value", value);
        broadcast(roomnumber, frame);
    }

    /** An anchor's stream event as the frame named (the anchor as userid) for everyone in each room given. */
    void pkEvent(String action2, String userId, String event, String setUserid, String value, String... roomnumbers) {
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", action2);
        frame.addProperty("userid", userId);
        frame.addProperty("set_userid", setUserid == null ? "" : setUserid);
        frame.addProperty("event", event);
        frame.addProperty("event_value", value == null ? "" : value);
        for (String roomnumber : roomnumbers) {
            broadcast(roomnumber, frame);
        }
    }

    /** A frame for one user in the room. */
    void toUserIn(String roomnumber, String userId, JsonObject frame) {
        String text = frame.toString();
        for (Map.Entry<WebSocket, Member> entry : members.entrySet()) {
            if (entry.getValue().userId.equals(userId) && entry.getValue().roomnumber.equals(roomnumber) && entry.getKey().isOpen()) {
                entry.getKey().send(text);
            }
        }
    }

    /** The seats of a voice room changed: everyone in it gets them. */
    void seatsChanged(String roomnumber) {
        broadcast(roomnumber, seatFrame("voice_room_update", roomnumber));
    }

    /** WelcomeNewData: who entered (no mount is held here, so no car) and the room they entered. */
    private JsonObject welcomeData(String userId, String roomnumber) {
        JsonObject user = server.users.get(userId);
        JsonObject room = server.rooms.get(roomnumber);
        JsonObject userinfo = new JsonObject();
        userinfo.addProperty("userid", userId);
        userinfo.addProperty("usernumber", userId);
        for (String key : new String[]{"nickname", "richlevel", "balance", "guizhu"}) {
            userinfo.addProperty(key, StubServer.stringOf(user, key));
        }
        userinfo.addProperty("room_userid", StubServer.stringOf(room, "userid"));
        JsonObject showinfo = new JsonObject();
        showinfo.addProperty("userid", StubServer.stringOf(room, "userid"));
        showinfo.addProperty("totalpoint", StubServer.stringOf(room, "totalpoint"));
        JsonObject data = new JsonObject();
        data.add("userinfo", userinfo);
        data.add("showinfo", showinfo);
        data.addProperty("user_num", String.valueOf(peopleIn(roomnumber)));
        return data;
    }

    private void chat(Member member, JsonObject frame) {
        String text = StubServer.stringOf(frame, "msg");
        String emoji = StubServer.stringOf(frame, "emoji_url"); // an emoji picked from the chat's panel
        if (text.trim().isEmpty() && emoji.isEmpty()) {
            return;
        }
        if (server.roomMuted.getOrDefault(member.roomnumber, new LinkedHashSet<>()).contains(member.userId)) {
            toUserIn(member.roomnumber, member.userId, infoAlert(CHAT_STOPPED));
            return;
        }
        JsonObject line = new JsonObject();
        line.addProperty("action2", "getMessage");
        line.addProperty("chatuserinfo", chatUserInfo(member.userId));
        line.addProperty("to", frame.has("to") ? StubServer.stringOf(frame, "to") : "ALL");
        line.addProperty("msg", text);
        line.addProperty("emoji_url", emoji);
        line.addProperty("uimg", "");
        line.addProperty("uimgh", "");
        line.addProperty("usercate", "");
        JsonObject color = new JsonObject();
        color.addProperty("bg_color", "");
        color.addProperty("bk_color", "");
        color.addProperty("ft_color", "");
        line.add("msg_color", color);
        line.addProperty("balance", StubServer.stringOf(server.users.get(member.userId), "balance"));
        line.addProperty("roomnumber", member.roomnumber);
        server.chat.add(line);
        broadcast(member.roomnumber, line);
    }

    private void gift(WebSocket conn, Member member, JsonObject frame) {
        String toId = StubServer.stringOf(frame, "touserid");
        if (toId.isEmpty()) {
            toId = StubServer.stringOf(server.rooms.get(member.roomnumber), "userid");
        }
        String giftId = StubServer.stringOf(frame, "giftid");
        long count = StubServer.longOf(frame, "giftnum");
        String failure = server.sendGift(member.roomnumber, member.userId, toId, giftId, count, "1".equals(StubServer.stringOf(frame, "is_bag")));
        if (failure != null) {
            JsonObject fail = new JsonObject();
            fail.addProperty("action2", "sendGiftFail");
            fail.addProperty("type", "balance too low".equals(failure) ? "balance" : "gift");
            fail.addProperty("msg", failure);
            conn.send(fail.toString());
            if ("balance too low".equals(failure)) {
                JsonObject recharge = new JsonObject();
                recharge.addProperty("action2", "to_recharge"); // the app then offers a recharge
                conn.send(recharge.toString());
            }
            return;
        }
        JsonObject room = server.rooms.get(member.roomnumber);
        JsonObject pay = room.getAsJsonObject("pay_model");
        if (pay != null && giftId.equals(StubServer.stringOf(pay, "giftid")) && count >= StubServer.longOf(pay, "giftnum")) {
            // The show's pay gift, charged: the sender has paid for the show and is told so (type 1: the one show).
            server.paidViewers.computeIfAbsent(StubServer.stringOf(room, "showid"), k -> new LinkedHashSet<>()).add(member.userId);
            JsonObject paid = new JsonObject();
            paid.addProperty("action2", "show_pay_success");
            paid.addProperty("type", "1");
            conn.send(paid.toString());
        }
        giftSent(member.roomnumber, member.userId, toId, giftId, count, frame);
    }

    /**
     * A gift was sent and charged: the room gets "sendGiftResult" (a drawn gift with its points,
     * gift_ext); a barrage or horn (the catalogue's sfm_type) goes out as a fly-screen line instead.
     */
    void giftSent(String roomnumber, String fromId, String toId, String giftId, long count, JsonObject frame) {
        JsonObject gift = server.gifts.get(giftId);
        long value = StubServer.longOf(gift, "price") * count;
        server.countGift(roomnumber, fromId, value);
        // The receiver's voice seat (when they hold one) adds the gift's value to its points: the room gets the new total as mic_piao.
        String micPiao = "";
        for (JsonElement element : server.voiceSeats.getOrDefault(roomnumber, new JsonArray())) {
            JsonObject seat = element.getAsJsonObject();
            if (toId.equals(StubServer.stringOf(seat, "userid"))) {
                seat.addProperty("point", String.valueOf(StubServer.longOf(seat, "point") + value));
                micPiao = StubServer.stringOf(seat, "point");
            }
        }
        if (!StubServer.stringOf(gift, "sfm_type").isEmpty()) {
            flyScreen(roomnumber, fromId, toId, gift, frame);
            return;
        }
        JsonObject from = server.users.get(fromId);
        JsonObject to = server.users.get(toId);
        // r: the ",|"-separated gift line that WebSocketUtils.sendGiftResult splits (SGG layout).
        String[] r = {
                "SGG" + StubServer.stringOf(server.rooms.get(roomnumber), "showid"),
                StubServer.stringOf(gift, "icon"),
                String.valueOf(count),
                toId,
                StubServer.stringOf(to, "nickname"),
                fromId + "-" + StubServer.stringOf(from, "richlevel") + "-0-0-0-" + fromId + "-"
                        + StubServer.stringOf(from, "exp") + "-" + fromId,
                StubServer.stringOf(from, "nickname"),
                "0",
                giftId,
                "",
                StubServer.stringOf(gift, "giftcateid"),
                "0",
                "0",
                StubServer.stringOf(from, "balance"),
                StubServer.stringOf(to, "ticket"),
                String.valueOf(value),
                StubServer.stringOf(to, "ticket"),
                StubServer.stringOf(gift, "name"),
                StubServer.stringOf(from, "balance")};
        JsonObject result = new JsonObject();
        result.addProperty("action2", "sendGiftResult");
        result.addProperty("r", String.join(",|", r));
        result.addProperty("fromuserid", fromId);
        result.addProperty("nickname", StubServer.stringOf(from, "nickname"));
        result.addProperty("giftimage", StubServer.stringOf(gift, "icon"));
        result.addProperty("giftprice", StubServer.stringOf(gift, "price"));
        result.addProperty("chatuserinfo", chatUserInfo(fromId));
        result.addProperty("is_bag", StubServer.stringOf(frame, "is_bag"));
        result.addProperty("attach", StubServer.stringOf(frame, "attach"));
        result.addProperty("uimg", "");
        result.addProperty("uimgh", "");
        result.addProperty("roomnumber", roomnumber);
        result.addProperty("mic_piao", micPiao);
        if (frame.has("gift_ext")) {
            result.add("gift_ext", frame.get("gift_ext"));
        }
        server.chat.add(result);
        broadcast(roomnumber, result);
    }

    /**
     * A barrage ("dm", its room) or horn (every room) line: SFM + room, the words, the gift, the
     * sender's id and name, their balance, the receiver's tickets, the gift, the sender's noble rank.
     */
    private void flyScreen(String roomnumber, String fromId, String toId, JsonObject gift, JsonObject frame) {
        JsonObject from = server.users.get(fromId);
        JsonObject to = server.users.get(toId);
        String[] r = {
                "SFM" + roomnumber,
                urlEncoded(StubServer.stringOf(frame, "giftwords")),
                StubServer.stringOf(gift, "id"),
                fromId,
                urlEncoded(StubServer.stringOf(from, "nickname")),
                StubServer.stringOf(from, "balance"),
                StubServer.stringOf(to, "ticket"),
                StubServer.stringOf(to, "ticket"),
                StubServer.stringOf(gift, "id"),
                StubServer.stringOf(from, "guizhu")};
        JsonObject line = new JsonObject();
        line.addProperty("action2", "sendGiftResult");
        line.addProperty("r", String.join(",|", r));
        line.addProperty("type", "1");
        line.addProperty("sfm_type", StubServer.stringOf(gift, "sfm_type"));
        line.addProperty("toroomnumber", roomnumber);
        line.addProperty("fromuserid", fromId);
        line.addProperty("nickname", StubServer.stringOf(from, "nickname"));
        line.addProperty("giftprice", StubServer.stringOf(gift, "price"));
        line.addProperty("roomnumber", roomnumber);
        server.chat.add(line);
        String text = line.toString();
        boolean everywhere = "horn".equals(StubServer.stringOf(gift, "sfm_type"));
        for (Map.Entry<WebSocket, Member> entry : members.entrySet()) {
            if ((everywhere || entry.getValue().roomnumber.equals(roomnumber)) && entry.getKey().isOpen()) {
                entry.getKey().send(text);
            }
        }
    }

    /** URL-encoded as the app decodes it (utilcode's urlDecode keeps a "+", so a space is "%20"). */
    private static String urlEncoded(String text) {
        return java.net.URLEncoder.encode(text, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20");
    }

    /**
     * A viewer joins (or renews) the fan club of the room's anchor with a plan (vip_id), paid as over HTTP: the
     * room gets "openLoveGroup"; a refusal reaches the viewer as "infoAlert", with "to_recharge" when short.
     */
    private void openLoveGroup(WebSocket conn, Member member, JsonObject frame) {
        String owner = StubServer.stringOf(server.rooms.get(member.roomnumber), "userid");
        JsonObject reply = server.joinLoveGroup(member.userId, owner, StubServer.stringOf(frame, "vip_id"));
        if (reply.get("api_code").getAsInt() != 200) {
            JsonObject alert = new JsonObject();
            alert.addProperty("action2", "infoAlert");
            alert.addProperty("msg", StubServer.stringOf(reply, "api_msg"));
            conn.send(alert.toString());
            if (reply.get("api_code").getAsInt() == 501) {
                JsonObject recharge = new JsonObject();
                recharge.addProperty("action2", "to_recharge");
                conn.send(recharge.toString());
            }
            return;
        }
        JsonObject open = reply.getAsJsonObject("data").deepCopy();
        open.addProperty("action2", "openLoveGroup");
        open.addProperty("userid", member.userId);
        open.addProperty("r", StubServer.stringOf(server.users.get(member.userId), "nickname")
                + ("2".equals(StubServer.stringOf(open, "type")) ? " renewed the fan club " : " joined the fan club ")
                + StubServer.stringOf(server.loveGroups.get(owner), "name"));
        broadcast(member.roomnumber, open);
    }

    /** "id-nickname-level", the sender form the app splits on "-". */
    private String chatUserInfo(String userId) {
        JsonObject user = server.users.get(userId);
        return userId + "-" + StubServer.stringOf(user, "nickname") + "-" + StubServer.stringOf(user, "richlevel");
    }

    private static final String CHAT_STOPPED = "a manager stopped your chat in this room";

    /** An alert the app shows as a toast. */
    private static JsonObject infoAlert(String msg) {
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", "infoAlert");
        frame.addProperty("code", "switchChat");
        frame.addProperty("msg", msg);
        return frame;
    }

    private static JsonObject kickOut(String code, String msg) {
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", "kickOut");
        frame.addProperty("code", code);
        frame.addProperty("msg", msg);
        return frame;
    }

    /** The users in the room now (each once). */
    Set<String> usersIn(String roomnumber) {
        Set<String> users = new LinkedHashSet<>();
        for (Member member : members.values()) {
            if (member.roomnumber.equals(roomnumber)) {
                users.add(member.userId);
            }
        }
        return users;
    }

    /** The user's connections drop without a close handshake, as when a phone loses its network. */
    void drop(String userId) {
        for (Map.Entry<WebSocket, Member> entry : members.entrySet()) {
            if (entry.getValue().userId.equals(userId)) {
                entry.getKey().closeConnection(CloseFrame.ABNORMAL_CLOSE, "dropped");
            }
        }
    }

    int peopleIn(String roomnumber) {
        int people = 0;
        for (Member member : members.values()) {
            if (member.roomnumber.equals(roomnumber)) {
                people++;
            }
        }
        return people;
    }

    /** The anchor ended the show: everyone in the room gets "endshow" and leaves it. */
    void roomClosed(String roomnumber) {
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", "endshow");
        frame.addProperty("userid", roomnumber);
        frame.addProperty("roomnumber", roomnumber);
        broadcast(roomnumber, frame);
        members.values().removeIf(member -> member.roomnumber.equals(roomnumber));
    }

    /** A frame for everyone in the room. */
    void broadcast(String roomnumber, JsonObject frame) {
        String text = frame.toString();
        for (Map.Entry<WebSocket, Member> entry : members.entrySet()) {
            if (entry.getValue().roomnumber.equals(roomnumber) && entry.getKey().isOpen()) {
                entry.getKey().send(text);
            }
        }
    }
}
