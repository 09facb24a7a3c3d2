/*
 * Stand-in for the app's backend room websocket (WebSocketUtils/QdWebSocketClient): JSON frames
 * keyed by action2. "into" joins a room (token and open room checked), "sendMessage" reaches
 * everyone in the room as "getMessage", "sendGift" takes the price from the sender's balance (a
 * backpack gift, is_bag, from the backpack) and reaches the room as "sendGiftResult" (or
 * "sendGiftFail" to the sender, and "to_recharge" when the balance is too low), "clientAction" add_fav
 * follows the room's owner, open_love_group joins the owner's fan club ("openLoveGroup" to the room); one who enters a voice room gets its seats ("voice_room_init"), and a
 * seat taken or left reaches the room as "voice_room_update"; a PK invite reaches the invited
 * anchor in their room as "show_pk_invite", a refusal the inviter as "show_pk_refuse"; a link-mic
 * apply ("live_chat_apply") reaches the anchor as "user_live_chat_apply", and one the anchor agrees
 * to ("live_chat_agree") puts the applicant on the room's link-mic ("live_chat_status"); a red packet
 * sent reaches its room as "add_red_packet", and one who enters gets the room's open packets
 * ("red_packet"). State lives in StubServer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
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
        members.remove(conn);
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
                    }
                    break;
                }
                case "clientAction":
                    if ("add_fav".equals(StubServer.stringOf(frame, "action"))) {
                        String owner = StubServer.stringOf(server.rooms.get(member.roomnumber), "userid");
                        if (!owner.equals(member.userId)) {
                            server.follows.computeIfAbsent(member.userId, k -> new LinkedHashSet<>()).add(owner);
                        }
                    }
                    if ("open_love_group".equals(StubServer.stringOf(frame, "action"))) {
                        openLoveGroup(conn, member, frame);
                    }
                    break;
                case "live_chat_apply":
                    micApply(member, frame);
                    break;
                case "live_chat_agree":
                    micAnswer(member, frame);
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
        JsonArray packets = new JsonArray();
        for (JsonObject packet : server.redPackets.values()) {
            if (packet.get("roomnumber").getAsString().equals(roomnumber) && StubServer.longOf(packet, "shares_left") > 0) {
                packets.add(StubServer.redPacketBean(packet));
            }
        }
        if (packets.size() > 0) {
            JsonObject list = new JsonObject();
            list.addProperty("action2", "red_packet");
            list.addProperty("data", packets.toString());
            conn.send(list.toString());
        }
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
        if (text.trim().isEmpty()) {
            return;
        }
        JsonObject line = new JsonObject();
        line.addProperty("action2", "getMessage");
        line.addProperty("chatuserinfo", chatUserInfo(member.userId));
        line.addProperty("to", frame.has("to") ? StubServer.stringOf(frame, "to") : "ALL");
        line.addProperty("msg", text);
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
        JsonObject gift = server.gifts.get(giftId);
        server.countGift(member.roomnumber, member.userId, StubServer.longOf(gift, "price") * count);
        JsonObject from = server.users.get(member.userId);
        JsonObject to = server.users.get(toId);
        // r: the ",|"-separated gift line that WebSocketUtils.sendGiftResult splits (SGG layout).
        String[] r = {
                "SGG" + StubServer.stringOf(server.rooms.get(member.roomnumber), "showid"),
                StubServer.stringOf(gift, "icon"),
                String.valueOf(count),
                toId,
                StubServer.stringOf(to, "nickname"),
                member.userId + "-" + StubServer.stringOf(from, "richlevel") + "-0-0-0-" + member.userId + "-"
                        + StubServer.stringOf(from, "exp") + "-" + member.userId,
                StubServer.stringOf(from, "nickname"),
                "0",
                giftId,
                "",
                StubServer.stringOf(gift, "giftcateid"),
                "0",
                "0",
                StubServer.stringOf(from, "balance"),
                StubServer.stringOf(to, "ticket"),
                String.valueOf(StubServer.longOf(gift, "price") * count),
                StubServer.stringOf(to, "ticket"),
                StubServer.stringOf(gift, "name"),
                StubServer.stringOf(from, "balance")};
        JsonObject result = new JsonObject();
        result.addProperty("action2", "sendGiftResult");
        result.addProperty("r", String.join(",|", r));
        result.addProperty("fromuserid", member.userId);
        result.addProperty("nickname", StubServer.stringOf(from, "nickname"));
        result.addProperty("giftimage", StubServer.stringOf(gift, "icon"));
        result.addProperty("giftprice", StubServer.stringOf(gift, "price"));
        result.addProperty("chatuserinfo", chatUserInfo(member.userId));
        result.addProperty("is_bag", StubServer.stringOf(frame, "is_bag"));
        result.addProperty("attach", StubServer.stringOf(frame, "attach"));
        result.addProperty("uimg", "");
        result.addProperty("uimgh", "");
        result.addProperty("roomnumber", member.roomnumber);
        server.chat.add(result);
        broadcast(member.roomnumber, result);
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

    private static JsonObject kickOut(String code, String msg) {
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", "kickOut");
        frame.addProperty("code", code);
        frame.addProperty("msg", msg);
        return frame;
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

    void broadcast(String roomnumber, JsonObject frame) {
        String text = frame.toString();
        for (Map.Entry<WebSocket, Member> entry : members.entrySet()) {
            if (entry.getValue().roomnumber.equals(roomnumber) && entry.getKey().isOpen()) {
                entry.getKey().send(text);
            }
        }
    }
}
