package stubserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Rules of the stand-in backend that the login, room and gift jobs rest on. */
public class StubServerTest {

    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void codesAreCheckedAndUsedOnceAndTokenGuardsUserInfo() throws Exception {
        call("api/misc/captchacheck?mobile=13900000001", null, null);
        String wrongImageCode = "mobile=13900000001&captcha_code=x" + StubServer.captcha("13900000001");
        assertEquals(400, call("v1/users/code?", wrongImageCode, null).get("api_code").getAsInt());
        sendCode("13900000001");
        String code = StubServer.smsCode("13900000001");
        assertEquals(401, call("v2/sms/login?", "mobileno=13900000001&sms_code=x" + code, null).get("api_code").getAsInt());

        JsonObject login = call("v2/sms/login?", "mobileno=13900000001&sms_code=" + code, null);
        assertEquals(200, login.get("api_code").getAsInt());
        assertEquals(401, call("v2/sms/login?", "mobileno=13900000001&sms_code=" + code, null).get("api_code").getAsInt());

        String token = login.get("token").getAsString();
        JsonObject info = call("v1/users?", null, token);
        assertEquals(login.getAsJsonObject("user").get("id").getAsString(), info.get("id").getAsString());
        assertEquals(401, call("v1/users?", null, null).get("api_code").getAsInt());
        assertEquals(401, call("v1/users?", null, "not-a-token").get("api_code").getAsInt());

        sendCode("13900000004");
        String register = "type=1&external_uid=13900000004&password=pw1&token=" + StubServer.smsCode("13900000004");
        assertEquals(200, call("v1/users/oauth?", register, null).get("api_code").getAsInt());
        assertEquals(401, call("v1/users/login?", "username=13900000004&password=pw2", null).get("api_code").getAsInt());
        assertEquals(200, call("v1/users/login?", "username=13900000004&password=pw1", null).get("api_code").getAsInt());
    }

    @Test
    public void giftNeedsBalanceAndChatAndGiftReachTheRoom() throws Exception {
        String anchorToken = login("13900000002");
        String viewerToken = login("13900000003");
        String anchor = call("v1/users?", null, anchorToken).get("id").getAsString();
        String viewer = call("v1/users?", null, viewerToken).get("id").getAsString();
        assertEquals(404, call("iumobile_yb/apis/show.php?action=get_room_info&roomnumber=" + anchor, null, viewerToken)
                .get("api_code").getAsInt());
        call("iumobile/apis/index.php?action=startshow", "title=t", anchorToken);

        Client anchorSocket = join(anchor, anchorToken);
        Client viewerSocket = join(anchor, viewerToken);
        anchorSocket.next("welcome");

        viewerSocket.send("{\"action2\":\"sendMessage\",\"to\":\"ALL\",\"msg\":\"hello\"}");
        assertEquals("hello", anchorSocket.next("getMessage").get("msg").getAsString());

        String gift = "{\"action2\":\"sendGift\",\"giftid\":\"1\",\"giftnum\":2,\"touserid\":\"" + anchor + "\"}";
        viewerSocket.send(gift);
        assertEquals("balance", viewerSocket.next("sendGiftFail").get("type").getAsString());

        StubServer.credit(viewer, 25);
        viewerSocket.send(gift);
        anchorSocket.next("sendGiftResult");
        assertEquals("5", call("v1/users?", null, viewerToken).get("balance").getAsString());
        assertEquals("20", call("v1/users?", null, anchorToken).get("ticket").getAsString());
        anchorSocket.close();
        viewerSocket.close();
    }

    private static void sendCode(String phone) throws Exception {
        call("api/misc/captchacheck?mobile=" + phone, null, null);
        assertEquals(200, call("v1/users/code?", "mobile=" + phone + "&captcha_code=" + StubServer.captcha(phone), null)
                .get("api_code").getAsInt());
    }

    private static String login(String phone) throws Exception {
        sendCode(phone);
        return call("v2/sms/login?", "mobileno=" + phone + "&sms_code=" + StubServer.smsCode(phone), null).get("token").getAsString();
    }

    private static Client join(String room, String token) throws Exception {
        Client client = new Client(new URI(StubServer.socketUrl()));
        client.connectBlocking(5, TimeUnit.SECONDS);
        client.send("{\"action2\":\"into\",\"roomnumber\":\"" + room + "\",\"token\":\"" + token + "\"}");
        client.next("welcome");
        return client;
    }

    private static JsonObject call(String path, String form, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        if (form != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
        }
    }

    /** A room socket client that keeps the frames it receives. */
    private static final class Client extends WebSocketClient {
        final BlockingQueue<JsonObject> frames = new LinkedBlockingQueue<>();

        Client(URI uri) {
            super(uri);
        }

        /** The next frame with this action2, skipping others; fails after 5 seconds. */
        JsonObject next(String action2) throws InterruptedException {
            while (true) {
                JsonObject frame = frames.poll(5, TimeUnit.SECONDS);
                if (frame == null) {
                    throw new AssertionError("no " + action2 + " frame");
                }
                if (action2.equals(frame.get("action2").getAsString())) {
                    return frame;
                }
            }
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            frames.add(JsonParser.parseString(message).getAsJsonObject());
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }
}
