/*
 * Sends real OkGo GET requests to an in-process HTTP server and checks how JsonCallback converts
 * the body. A JSON envelope becomes the ResultBean in onSuccess. A non-JSON body reaches onError
 * with a null body and a JsonSyntaxException. With String as the type, the same body is passed
 * through unchanged. The callbacks are delivered on the main looper, so waitFor idles it while it
 * polls.
 */
package com.cyretor.du.base.module.utils.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyretor.du.base.module.bean.ResultBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** A request through OkGo with JsonCallback: the JSON envelope becomes the bean, a bad reply the error path. */
@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; base is built from the port actually bound
        // once the server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // /ok answers with the envelope the bean is read from; /broken answers with HTML, which no
        // JSON parser accepts.
        server.createContext("/ok", exchange -> reply(exchange, "{\"api_code\":200,\"api_msg\":\"done\",\"token\":\"t-9\"}"));
        server.createContext("/broken", exchange -> reply(exchange, "<html>busy</html>"));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The length is the UTF-8 byte count, not the character count, so the declared length
        // matches what is written.
        exchange.sendResponseHeaders(200, bytes.length);
        // Closing the response body stream completes the exchange, so the client sees the end of
        // the reply.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Polls at most 200 times at 20 ms, about 4 seconds. On timeout it returns quietly and leaves
     * the assertNotNull that follows to fail.
     */
    private void waitFor(AtomicReference<?> result) throws InterruptedException {
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void envelopeBecomesTheBeanAndABadReplyTheErrorPath() throws Exception {
        final AtomicReference<ResultBean> bean = new AtomicReference<>();
        OkGo.<ResultBean>get(base + "/ok").execute(new JsonCallback<ResultBean>() {
            @Override
            public void onSuccess(Response<ResultBean> response) {
                bean.set(response.body());
            }
        });
        waitFor(bean);
        assertNotNull(bean.get());
        assertEquals(200, bean.get().getApi_code());
        assertEquals("done", bean.get().getApi_msg());

        final AtomicReference<Response<ResultBean>> failure = new AtomicReference<>();
        OkGo.<ResultBean>get(base + "/broken").execute(new JsonCallback<ResultBean>() {
            @Override
            public void onError(Response<ResultBean> response) {
                failure.set(response);
            }
        });
        waitFor(failure);
        assertNotNull(failure.get());
        // On a parse failure the response carries no body, only the exception that Gson raised.
        assertNull(failure.get().body());
        assertTrue(failure.get().getException() instanceof com.google.gson.JsonSyntaxException);

        final AtomicReference<String> text = new AtomicReference<>();
        // The HTML that failed as a bean arrives here as the plain string.
        OkGo.<String>get(base + "/broken").execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                text.set(response.body());
            }
        });
        waitFor(text);
        assertEquals("<html>busy</html>", text.get());
    }
}
