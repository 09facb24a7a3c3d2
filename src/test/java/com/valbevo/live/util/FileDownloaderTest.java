/*
 * Starts a JDK HttpServer on a free loopback port before each test and stops it after. It serves
 * fixed bytes at one path and a 404 at another. Each test passes a URL on that server to the
 * FileDownloader singleton, and its listener records either success or error as a string. waitFor
 * then polls, draining the main looper, until an event arrives. On success the id and password
 * come back, and the file written under the caller's directory and name holds exactly the served
 * bytes.
 */
package com.valbevo.live.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Gift and sticker packs are fetched over HTTP and written where the caller asks. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {
    /**
     * The exact bytes served for the pack and compared with the written file.
     */
    private static final byte[] PACK = "zip-bytes-of-a-gift".getBytes();

    /**
     * Each test gets a fresh temporary folder, so both can create a "roomtemp" folder without
     * clashing.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; backlog 0 leaves the queue length to the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gift/12.zip", exchange -> {
            // The declared length equals PACK.length, so the body is sent with a fixed length
            // rather than chunked.
            exchange.sendResponseHeaders(200, PACK.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(PACK);
            }
        });
        server.createContext("/gift/missing.zip", exchange -> {
            // A length of -1 sends no body; close() then ends the exchange.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        // Built from the port actually bound, since it differs on every run.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Stops at once, so the next test's server starts on a fresh port.
        server.stop(0);
    }

    /**
     * Tries up to 500 times, sleeping 10 ms and draining the main looper each time, so about 5
     * seconds in total. On timeout it returns quietly, and the test then fails at events.get(0) on
     * an empty list.
     */
    private static void waitFor(List<String> events) throws InterruptedException {
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void downloadWritesTheFileAndHandsBackIdAndPassword() throws Exception {
        final List<String> events = new ArrayList<>();
        final File[] got = new File[1];
        File dir = folder.newFolder("roomtemp");

        // The arguments "2" and "12" come back swapped: the listener gets id "12" and pwd "2",
        // giving "ok 12 2".
        FileDownloader.Companion.getInstance().downloadFile("2", "12", base + "/gift/12.zip", dir.getAbsolutePath(), "12.zip",
                new FileDownloader.DownloadListener<File>() {
                    @Override
                    public void onSuccess(File file, String id, String pwd) {
                        got[0] = file;
                        events.add("ok " + id + " " + pwd);
                    }

                    @Override
                    public void onError() {
                        events.add("error");
                    }
                });
        waitFor(events);

        assertEquals("ok 12 2", events.get(0));
        // The file is the directory argument joined with the name argument, here roomtemp/12.zip.
        assertEquals(new File(dir, "12.zip"), got[0]);
        assertArrayEquals(PACK, Files.readAllBytes(got[0].toPath()));
    }

    @Test
    public void aMissingPackReachesOnError() throws Exception {
        final List<String> events = new ArrayList<>();
        File dir = folder.newFolder("roomtemp");

        FileDownloader.Companion.getInstance().downloadFile("1", "99", base + "/gift/missing.zip", dir.getAbsolutePath(), "99.zip",
                new FileDownloader.DownloadListener<File>() {
                    @Override
                    public void onSuccess(File file, String id, String pwd) {
                        events.add("ok");
                    }

                    @Override
                    public void onError() {
                        events.add("error");
                    }
                });
        waitFor(events);

        assertEquals("error", events.get(0));
        // After a 404, the target file may either be missing or be left empty; both are accepted.
        assertTrue(!new File(dir, "99.zip").exists() || new File(dir, "99.zip").length() == 0);
    }
}
