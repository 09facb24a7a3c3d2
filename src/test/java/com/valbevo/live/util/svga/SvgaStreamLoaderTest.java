/*
 * Feeds byte streams to the SvgaStreamLoader singleton and collects what its callback receives.
 * svga builds a small movie and deflates it. load polls the main looper until the callback has
 * fired. A well-formed stream must yield an SVGADrawable, while a stream whose read fails, or a
 * null stream, must yield null.
 */
package com.valbevo.live.util.svga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.opensource.svgaplayer.SVGADrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import kotlin.Unit;

/** Gift animations are read from the pack's .svga stream into a drawable, or into nothing. */
@RunWith(RobolectricTestRunner.class)
public class SvgaStreamLoaderTest {

    /** A deflated SVGA 2 movie whose params (field 2) hold fps (3) and frames (4). */
    private static byte[] svga(int fps, int frames) throws IOException {
        // Each value is cast to a byte, keeping only its low 8 bits; for example, 300 would become
        // 44.
        byte[] params = {0x18, (byte) fps, 0x20, (byte) frames};
        ByteArrayOutputStream movie = new ByteArrayOutputStream();
        // The length byte is taken from params.length, so it always matches the params written
        // next.
        movie.write(new byte[]{0x0a, 0x03, '2', '.', '0', 0x12, (byte) params.length});
        movie.write(params);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the deflater in try-with-resources finishes the compressed stream; reading out
        // before the close would give truncated data.
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(out)) {
            deflater.write(movie.toByteArray());
        }
        return out.toByteArray();
    }

    /**
     * Maps a null drawable to "none" so it shows up as a list entry, and returns Unit.INSTANCE
     * because the callback is a Kotlin function. Polls up to 500 times at 10 ms, about 5 seconds,
     * draining the main looper each time.
     */
    private static List<Object> load(String id, InputStream stream) throws InterruptedException {
        final List<Object> results = new ArrayList<>();
        SvgaStreamLoader.INSTANCE.loadSvga(id, stream, drawable -> {
            results.add(drawable == null ? "none" : drawable);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results;
    }

    @Test
    public void aPackStreamBecomesADrawableOfItsMovie() throws Exception {
        // A 24 fps, 48-frame movie.
        List<Object> results = load("g12", new ByteArrayInputStream(svga(24, 48)));

        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof SVGADrawable);
    }

    @Test
    public void anUnreadableStreamOrNoStreamGivesNoDrawable() throws Exception {
        // Every read throws, so the stream fails on its first byte.
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("pack truncated");
            }
        };
        assertEquals("none", load("g13", broken).get(0));

        final List<Object> none = new ArrayList<>();
        // A null stream with a single idle and no sleeping: the null answer must come on the
        // calling thread or through the main looper.
        SvgaStreamLoader.INSTANCE.loadSvga("g14", null, drawable -> {
            none.add(drawable);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, none.size());
        // This callback records the raw null rather than mapping it to "none".
        assertNull(none.get(0));
    }
}
