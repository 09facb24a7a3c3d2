/*
 * Creates a voice engine through ZegoEngineUtils and installs a handler that logs room and
 * publisher state changes as strings. The main looper is drained so the engine's callbacks run
 * before the log is compared. Logging in and publishing must produce four states in order, and
 * logging out must produce one disconnect. An empty room id must produce no callback. The engine
 * is destroyed after each test, so the next createEngine starts fresh.
 */
package com.valbevo.live.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.entity.ZegoUser;

@RunWith(RobolectricTestRunner.class)
public class ZegoEngineUtilsTest {
    /**
     * JUnit builds a new instance for each test, so the log starts empty every time.
     */
    private final List<String> events = new ArrayList<>();

    private final IZegoEventHandler handler = new IZegoEventHandler() {
        @Override
        public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
            // Logged as room:state:errorCode, for example "room-7:CONNECTED:0".
            events.add(roomID + ":" + state + ":" + errorCode);
        }

        @Override
        public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
            // Logged as stream:state, without the error code.
            events.add(streamID + ":" + state);
        }
    };

    @After
    public void tearDown() {
        ZegoEngineUtils.destroyEngine();
    }

    @Test
    public void loginRoomGetsTheRoomStateCallbacks() {
        ZegoEngineUtils utils = ZegoEngineUtils.INSTANCE;
        utils.clearTokens();
        utils.createEngine(ZegoEngineUtils.TYPE_VOICE);
        utils.setEventHandler(handler);

        utils.loginRoom("room-7", new ZegoUser("u1", "Ann"));
        utils.startPublishingStream("u1");
        shadowOf(Looper.getMainLooper()).idle();
        // Both room states come before both publisher states, and in this order.
        assertEquals(List.of("room-7:CONNECTING:0", "room-7:CONNECTED:0",
                "u1:PUBLISH_REQUESTING", "u1:PUBLISHING"), events);

        // Cleared so that only the callbacks caused by logging out are compared.
        events.clear();
        utils.logoutRoomById("room-7");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("room-7:DISCONNECTED:0"), events);
    }

    @Test
    public void emptyRoomIdLogsInToNothing() {
        ZegoEngineUtils utils = ZegoEngineUtils.INSTANCE;
        utils.createEngine(ZegoEngineUtils.TYPE_VOICE);
        utils.setEventHandler(handler);

        utils.loginRoom("", new ZegoUser("u1", "Ann"));
        shadowOf(Looper.getMainLooper()).idle();
        // No state change at all, not even CONNECTING.
        assertEquals(List.of(), events);
    }
}
