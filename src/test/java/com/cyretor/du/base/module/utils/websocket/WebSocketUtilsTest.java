package com.cyretor.du.base.module.utils.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyretor.du.base.module.utils.AppConfig;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkStartEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The room socket: it joins the room on a local websocket and a frame it gets reaches EventBus as its event. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketUtilsTest {

    private final BlockingQueue<String> received = new ArrayBlockingQueue<>(8);
    private final BlockingQueue<ShowPkStartEvent> posted = new ArrayBlockingQueue<>(8);
    private WebSocketServer server;
    private final String savedUrl = AppConfig.chatSocketUrl;

    @Subscribe
    public void onPkStart(ShowPkStartEvent event) {
        posted.add(event);
    }

    @After
    public void tearDown() throws Exception {
        WebSocketUtils.getInstance().closeSocket();
        EventBus.getDefault().unregister(this);
        AppConfig.chatSocketUrl = savedUrl;
        server.stop(1000);
    }

    @Test
    public void joinsTheRoomAndPostsTheFrameAsItsEvent() throws Exception {
        server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                received.add(message);
                conn.send("{\"action2\":\"show_pk_start\",\"userid\":\"42\",\"nickname\":\"Ann\",\"pk_id\":\"p-7\",\"countdown\":\"10\"}");
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
            }

            @Override
            public void onStart() {
            }
        };
        server.start();
        for (int i = 0; i < 100 && server.getPort() == 0; i++) {
            Thread.sleep(20);
        }
        EventBus.getDefault().register(this);
        AppConfig.chatSocketUrl = "ws://127.0.0.1:" + server.getPort();

        WebSocketUtils.getInstance().initSocket("1001", "Bob", "tok", "88", "7", "live");

        String into = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(into);
        JSONObject join = new JSONObject(into);
        assertEquals("into", join.getString("action2"));
        assertEquals("1001", join.getString("roomnumber"));
        assertEquals("7", join.getString("userid"));

        ShowPkStartEvent event = posted.poll(10, TimeUnit.SECONDS);
        assertNotNull(event);
        assertEquals("show_pk_start", event.getAction2());
        assertEquals("p-7", event.getPkId());
        assertEquals("Ann", event.getNickname());
        assertTrue(WebSocketUtils.getInstance().client.isOpen());
    }
}
