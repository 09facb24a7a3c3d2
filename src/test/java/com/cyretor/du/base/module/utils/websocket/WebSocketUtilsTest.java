/*
 * Exercises the WebSocketUtils singleton against real sockets. The first test uses a local
 * WebSocketServer that answers the join with a PK-start frame. The second uses the class's own
 * sample gift line. The last two use StubServer's socket, with accounts signed in through
 * HomeSession, to cover chat relay and reconnection. Each test registers on EventBus for the
 * events the socket parses, and bounded blocking queues let the assertions wait with timeouts.
 * tearDown closes the socket and restores AppConfig.chatSocketUrl, which the tests overwrite to
 * point the client at their server.
 */
package com.cyretor.du.base.module.utils.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyretor.du.base.module.utils.AppConfig;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetGiftEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.KickOutEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkStartEvent;
import com.valbevo.live.HomeSession;
import com.valbevo.live.activity.room.RoomViewerJobsTest;
import com.valbevo.live.bean.login.LoginResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The room socket: it joins the room on a local websocket and a frame it gets reaches EventBus as its event. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketUtilsTest {

    /**
     * Each queue holds at most 8 items. add throws IllegalStateException when a queue is full,
     * which would surface as a failure in the posting thread.
     */
    private final BlockingQueue<String> received = new ArrayBlockingQueue<>(8);
    private final BlockingQueue<ShowPkStartEvent> posted = new ArrayBlockingQueue<>(8);
    private final BlockingQueue<KickOutEvent> kicks = new ArrayBlockingQueue<>(8);
    private final BlockingQueue<GetGiftEvent> gifts = new ArrayBlockingQueue<>(8);
    private WebSocketServer server;
    /**
     * Captured when the test instance is built, before any test rewrites the URL. JUnit builds a
     * new instance for each test.
     */
    private final String savedUrl = AppConfig.chatSocketUrl;

    @Subscribe
    public void onPkStart(ShowPkStartEvent event) {
        posted.add(event);
    }

    @Subscribe
    public void onKickOut(KickOutEvent event) {
        kicks.add(event);
    }

    @Subscribe
    public void onGift(GetGiftEvent event) {
        gifts.add(event);
    }

    @After
    public void tearDown() throws Exception {
        // The socket is closed first, so the next test's initSocket starts on the singleton with
        // no live connection.
        WebSocketUtils.getInstance().closeSocket();
        EventBus.getDefault().unregister(this);
        AppConfig.chatSocketUrl = savedUrl;
        if (server != null) {
            server.stop(1000);
        }
    }

    @Test
    public void joinsTheRoomAndPostsTheFrameAsItsEvent() throws Exception {
        // Port 0 binds a free local port; getPort reports it once the server is listening.
        server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                received.add(message);
                // Every incoming message, the join included, is answered with the same PK-start
                // frame.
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
        // getPort reads 0 until the server has bound. This waits at most 100 × 20 ms before the
        // URL is built from the port.
        for (int i = 0; i < 100 && server.getPort() == 0; i++) {
            Thread.sleep(20);
        }
        // Registering before initSocket ensures the event parsed from the server's reply cannot be
        // posted before the subscriber exists.
        EventBus.getDefault().register(this);
        AppConfig.chatSocketUrl = "ws://127.0.0.1:" + server.getPort();

        // The assertions below show that the first argument becomes the join's roomnumber and the
        // fifth its userid.
        WebSocketUtils.getInstance().initSocket("1001", "Bob", "tok", "88", "7", "live");

        // The first message the server gets is the join, sent with action2 "into".
        String into = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(into);
        JSONObject join = new JSONObject(into);
        assertEquals("into", join.getString("action2"));
        assertEquals("1001", join.getString("roomnumber"));
        assertEquals("7", join.getString("userid"));

        // The reply frame's action2, pk_id and nickname must come back as the fields of the posted
        // ShowPkStartEvent.
        ShowPkStartEvent event = posted.poll(10, TimeUnit.SECONDS);
        assertNotNull(event);
        assertEquals("show_pk_start", event.getAction2());
        assertEquals("p-7", event.getPkId());
        assertEquals("Ann", event.getNickname());
        // The connection is still open after the exchange; tearDown closes it.
        assertTrue(WebSocketUtils.getInstance().client.isOpen());
    }

    /** The class's own sample gift line, whose sender field has seven dash parts, reaches EventBus as its gift. */
    @Test
    public void aGiftLineWithASevenPartSenderPostsItsGift() throws Exception {
        // No server is started here. testGift feeds the sample line straight into the parsing that
        // posts GetGiftEvent.
        EventBus.getDefault().register(this);

        WebSocketUtils.getInstance().testGift("12");

        GetGiftEvent gift = gifts.poll(10, TimeUnit.SECONDS);
        assertNotNull(gift);
        assertEquals("12", gift.sggInfo.getGiftid());
        // From that sample line, the sender id and the real sender id come out as the same value.
        assertEquals("2160089", gift.sggInfo.getFromid());
        assertEquals("2160089", gift.sggInfo.getReallyFromid());
    }

    /** On the backend stand-in: a line the app sends in a room reaches another viewer of that room. */
    @Test
    public void aChatLineSentInTheRoomReachesAnotherViewer() throws Exception {
        // Three accounts: the anchor whose user id is the room number, a viewer on a separate
        // client, and the account the app's socket uses. Each entry is {token, user id}.
        String[] anchor = signIn("13800000041");
        String[] viewer = signIn("13800000042");
        String[] app = signIn("13800000043");
        // Starting the show makes the anchor's room live before either client joins it.
        HomeSession.get("iumobile_yb/apis/live.php?action=startshow&title=evening", anchor[0]);
        AppConfig.chatSocketUrl = StubServer.socketUrl();

        BlockingQueue<JSONObject> heard = new ArrayBlockingQueue<>(16);
        // The second client joins the room itself in onOpen, sending "into" with the room number
        // and the viewer's token.
        WebSocketClient other = new WebSocketClient(new URI(StubServer.socketUrl())) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                send("{\"action2\":\"into\",\"roomnumber\":\"" + anchor[1] + "\",\"token\":\"" + viewer[0] + "\"}");
            }

            @Override
            public void onMessage(String message) {
                try {
                    // onMessage cannot throw a checked exception, so a frame that is not JSON is
                    // rethrown unchecked.
                    heard.add(new JSONObject(message));
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        // Blocks up to 10 seconds until the second client's handshake completes.
        assertTrue(other.connectBlocking(10, TimeUnit.SECONDS));
        WebSocketUtils.getInstance().initSocket(anchor[1], "Cy", app[0], app[1], app[1], "live");
        // Waits at most 500 × 10 ms for the app's connection to open.
        for (int i = 0; i < 500 && !WebSocketUtils.getInstance().client.isOpen(); i++) {
            Thread.sleep(10);
        }
        Thread.sleep(300); // the app's "into" goes out as the connection opens

        WebSocketUtils.getInstance().sendPublicMessage("good evening all");

        JSONObject line = null;
        // Each poll waits up to 10 seconds. The loop skips frames of other actions and stops at
        // the first getMessage, or when nothing arrives in time.
        for (JSONObject frame = heard.poll(10, TimeUnit.SECONDS); frame != null; frame = heard.poll(10, TimeUnit.SECONDS)) {
            if ("getMessage".equals(frame.getString("action2"))) {
                line = frame;
                break;
            }
        }
        // The second client is closed before the assertions, so a failed assertion does not leave
        // it connected.
        other.closeBlocking();
        assertNotNull(line);
        assertEquals("good evening all", line.getString("msg"));
        assertEquals(anchor[1], line.getString("roomnumber"));
    }

    /**
     * On the backend stand-in: turned away from a room that is not live (kickOut) and gone from it by hand, as the
     * room closes on a kick, she enters a live room, whose socket then drops: it reconnects her by itself.
     */
    @Test
    public void aDroppedSocketReconnectsInTheRoomEnteredAfterAKickOut() throws Exception {
        // The room number is the anchor's user id. The anchor's show is started so that room is
        // live.
        LoginResponse anchor = HomeSession.smsLogin("13800000046");
        LoginResponse viewer = HomeSession.smsLogin("13800000047");
        String room = anchor.user.id;
        HomeSession.get("iumobile_yb/apis/live.php?action=startshow&title=evening", anchor.token);
        AppConfig.chatSocketUrl = StubServer.socketUrl();
        EventBus.getDefault().register(this);

        String me = viewer.user.id;
        // Here the viewer's own id is passed as the room number; that room is not live, so the
        // server answers with a kickOut of code room_not_found.
        WebSocketUtils.getInstance().initSocket(me, "Dee", viewer.token, me, me, "live");
        assertEquals("room_not_found", kicks.poll(10, TimeUnit.SECONDS).kickOutInfo.getCode());
        // Closed by hand, as the room screen does on a kick, before she enters the live room.
        WebSocketUtils.getInstance().closeSocket();

        WebSocketUtils.getInstance().initSocket(room, "Dee", viewer.token, me, me, "live");
        HomeSession.await("she is in the room", () -> RoomViewerJobsTest.inRoom(viewer, room));
        // The server cuts her sockets. The awaits then see her leave the room and return with no
        // further call from the test, so the rejoin comes from WebSocketUtils alone.
        StubServer.dropSockets(me);
        HomeSession.await("she is out of it", () -> !RoomViewerJobsTest.inRoom(viewer, room));
        HomeSession.await("she is back in it", () -> RoomViewerJobsTest.inRoom(viewer, room));
    }

    /** Logs a phone in on the backend as a person does (image code, SMS code); returns {token, user id}. */
    private static String[] signIn(String phone) throws Exception {
        // Logs in through the image and SMS codes as a person would, and keeps the token and user
        // id.
        LoginResponse login = HomeSession.smsLogin(phone);
        return new String[]{login.token, login.user.id};
    }
}
