package com.cyretor.du.base.module.utils.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.sun.net.httpserver.HttpServer;
import com.valbevo.live.bean.GroupMemberBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The presenters' requests: the API envelope parsed into the screen's bean, failures to onError. */
@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {
    private HttpServer server;
    private String base;
    private final List<String> seen = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/group/members", exchange -> {
            seen.add(exchange.getRequestURI().getQuery() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = ("{\"api_code\":\"200\",\"api_msg\":\"ok\",\"data\":"
                    + "[{\"userid\":\"7\",\"nickname\":\"Mia\"},{\"userid\":\"9\",\"nickname\":\"Leo\"}]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/v1/broken", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void waitFor(List<String> events) throws InterruptedException {
        for (int i = 0; i < 500 && !events.contains("finish"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void envelopeIsParsedIntoTheBeanListAndReachesOnSuccess() throws Exception {
        final List<String> events = new ArrayList<>();
        final List<LzyResponse<List<GroupMemberBean>>> bodies = new ArrayList<>();
        HttpParams params = new HttpParams();
        params.put("page", 1);

        OkGo.<LzyResponse<List<GroupMemberBean>>>get(base + "/v1/group/members?")
                .headers("Authorization", "token-1")
                .params(params)
                .execute(new JsonCallback<LzyResponse<List<GroupMemberBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<GroupMemberBean>>> response) {
                        bodies.add(response.body());
                        events.add("success");
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<GroupMemberBean>>> response) {
                        events.add("error");
                    }

                    @Override
                    public void onFinish() {
                        events.add("finish");
                    }
                });
        waitFor(events);

        assertEquals("[success, finish]", events.toString());
        assertTrue(seen.get(0), seen.get(0).matches("&?page=1 token-1"));
        LzyResponse<List<GroupMemberBean>> body = bodies.get(0);
        assertEquals("200", body.api_code);
        assertEquals(2, body.data.size());
        assertEquals("Mia", body.data.get(0).getNickname());
        assertEquals("9", body.data.get(1).getUserid());
    }

    @Test
    public void aServerErrorReachesTheShortNamedOnErrorAndStringCallersGetTheRawText() throws Exception {
        final List<String> events = new ArrayList<>();
        OkGo.<String>w(base + "/v1/broken").execute(new JsonCallback<String>() {
            @Override
            public void c(Response<String> response) {
                events.add("success");
            }

            @Override
            public void b(Response<String> response) {
                assertNull(response.a());
                assertEquals(500, response.code());
                events.add("error");
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        waitFor(events);
        assertEquals("[error, finish]", events.toString());

        final List<String> texts = new ArrayList<>();
        OkGo.<String>h(base + "/v1/group/members").execute(new JsonCallback<String>() {
            @Override
            public void c(Response<String> response) {
                texts.add(response.a());
                texts.add("finish");
            }
        });
        waitFor(texts);
        assertTrue(texts.get(0).startsWith("{\"api_code\":\"200\""));
    }
}
