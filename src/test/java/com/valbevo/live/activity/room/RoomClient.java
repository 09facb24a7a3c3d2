/*
 * Joins a live room over the stub server's WebSocket as a second party, so a test can play the
 * other side of a room the app is in. join connects and blocks until the socket is open, sends an
 * into frame with the user's token and room number, and returns only after a welcome frame has
 * arrived. Every text message is parsed as a JSON object and appended to frames on the socket's
 * thread, while the test thread looks frames up by their action2 value. The copy-on-write list
 * lets the test iterate a snapshot while new frames keep arriving.
 */
package com.valbevo.live.activity.room;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbevo.live.HomeSession;
import com.valbevo.live.bean.login.LoginResponse;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

/** Someone in a room over the room socket, keeping the frames that reach them. */
final class RoomClient extends WebSocketClient {
    final List<JsonObject> frames = new CopyOnWriteArrayList<>();

    private RoomClient() throws Exception {
        super(new URI(StubServer.socketUrl()));
    }

    /** The user joins the room over the room socket. */
    static RoomClient join(LoginResponse user, String roomnumber) throws Exception {
        RoomClient client = new RoomClient();
        client.connectBlocking();
        client.send("into", "token", user.token, "roomnumber", roomnumber);
        HomeSession.await("the user is in the room", () -> client.frame("welcome") != null);
        return client;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
    }

    @Override
    public void onMessage(String message) {
        // Each message must be a JSON object; anything else throws from the parser and the frame
        // is not kept.
        frames.add(JsonParser.parseString(message).getAsJsonObject());
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
    }

    /**
     * Builds one flat JSON object from action2 and alternating key and value arguments; an odd
     * count of arguments throws on the missing value.
     */
    void send(String action2, String... keysAndValues) {
        JsonObject frame = new JsonObject();
        frame.addProperty("action2", action2);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            frame.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        send(frame.toString());
    }

    /**
     * Returns the earliest received frame with the given action2, or null when none has arrived
     * yet, which await polls rely on.
     */
    JsonObject frame(String action2) {
        for (JsonObject frame : frames) {
            if (action2.equals(frame.get("action2").getAsString())) {
                return frame;
            }
        }
        return null;
    }
}
