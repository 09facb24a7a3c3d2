// Stand-in for SVGAPlayer-Android (not served here; an animation renderer): the parser. It
// reads the SVGA data from assets, a URL or a stream on a background thread and calls back on
// the main thread: complete with an SVGAVideoEntity when the input opens and reads (frame rate
// and count taken from the movie params when the data holds them), error when it does not.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    public static final Companion Companion = new Companion();

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final SVGAParser SHARED = new SVGAParser(null);

    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public interface ParseCompletion {
        default void onComplete(SVGAVideoEntity videoItem) {
        }

        default void onError() {
        }
    }

    public interface PlayCallback {
        void onPlay(List<File> files);
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback, PlayCallback playCallback) {
        final Context ctx = context;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                if (ctx == null) {
                    error(callback);
                    return;
                }
                try (InputStream in = ctx.getAssets().open(name)) {
                    complete(callback, readEntity(in));
                } catch (Exception e) {
                    error(callback);
                }
            }
        });
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    /**
     * In this stub every call downloads the data again, unlike the library, which first checks its
     * cache for this URL.
     */
    public void decodeFromURL(final URL url, final ParseCompletion callback, PlayCallback playCallback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(20000);
                    connection.setReadTimeout(20000);
                    if (connection.getResponseCode() / 100 != 2) {
                        error(callback);
                        return;
                    }
                    try (InputStream in = connection.getInputStream()) {
                        complete(callback, readEntity(in));
                    }
                } catch (Exception e) {
                    error(callback);
                } finally {
                    if (connection != null) connection.disconnect();
                }
            }
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    /**
     * cacheKey and alias are ignored in this stub, so nothing is cached, unlike the library, which
     * uses cacheKey to keep decoded data in its cache.
     */
    public void decodeFromInputStream(final InputStream inputStream, String cacheKey, final ParseCompletion callback,
                                      final boolean closeInputStream, PlayCallback playCallback, String alias) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    complete(callback, readEntity(inputStream));
                } catch (Exception e) {
                    error(callback);
                } finally {
                    if (closeInputStream) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        });
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback) {
        decodeFromInputStream(inputStream, cacheKey, callback, closeInputStream, playCallback, null);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        decodeFromInputStream(inputStream, cacheKey, callback, closeInputStream, null, null);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback) {
        decodeFromInputStream(inputStream, cacheKey, callback, false, null, null);
    }

    private static void complete(final ParseCompletion callback, final SVGAVideoEntity entity) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onComplete(entity);
            }
        });
    }

    private static void error(final ParseCompletion callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onError();
            }
        });
    }

    /**
     * Reads the whole input. SVGA 2 data is a zlib-deflated MovieEntity message (params in field
     * 2: fps in field 3, frames in field 4); SVGA 1 data is a zip with movie.spec (JSON) or
     * movie.binary. Data in neither form gives an entity with no frames.
     */
    static SVGAVideoEntity readEntity(InputStream in) throws IOException {
        byte[] data = readAll(in);
        if (data.length >= 2 && data[0] == 'P' && data[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (entry.getName().endsWith("movie.binary")) {
                        return fromMovieEntity(readAll(zip));
                    }
                    if (entry.getName().endsWith("movie.spec")) {
                        try {
                            JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                            return new SVGAVideoEntity(movie.optInt("fps", 20), movie.optInt("frames", 0));
                        } catch (Exception e) {
                            return new SVGAVideoEntity(20, 0);
                        }
                    }
                }
            }
            return new SVGAVideoEntity(20, 0);
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return new SVGAVideoEntity(20, 0);
        } finally {
            inflater.end();
        }
        return fromMovieEntity(out.toByteArray());
    }

    private static SVGAVideoEntity fromMovieEntity(byte[] movie) {
        int fps = 20;
        int frames = 0;
        try {
            byte[] params = field(movie, 2);
            if (params != null) {
                long[] pos = {0};
                while (pos[0] < params.length) {
                    long key = varint(params, pos);
                    int number = (int) (key >>> 3);
                    int type = (int) (key & 7);
                    if (type == 0) {
                        long value = varint(params, pos);
                        if (number == 3) fps = (int) value;
                        if (number == 4) frames = (int) value;
                    } else {
                        skip(params, pos, type);
                    }
                }
            }
        } catch (RuntimeException ignored) {
            // Data that is not a MovieEntity keeps the defaults.
        }
        return new SVGAVideoEntity(fps, frames);
    }

    /** The bytes of the first length-delimited field with this number, or null. */
    private static byte[] field(byte[] message, int wanted) {
        long[] pos = {0};
        while (pos[0] < message.length) {
            long key = varint(message, pos);
            int number = (int) (key >>> 3);
            int type = (int) (key & 7);
            if (type == 2 && number == wanted) {
                int length = (int) varint(message, pos);
                byte[] value = new byte[length];
                System.arraycopy(message, (int) pos[0], value, 0, length);
                return value;
            }
            skip(message, pos, type);
        }
        return null;
    }

    private static void skip(byte[] message, long[] pos, int type) {
        switch (type) {
            case 0: varint(message, pos); break;
            case 1: pos[0] += 8; break;
            case 2: long length = varint(message, pos); pos[0] += length; break;
            case 5: pos[0] += 4; break;
            default: throw new IllegalStateException("wire type " + type);
        }
    }

    private static long varint(byte[] message, long[] pos) {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = message[(int) pos[0]++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return result;
        }
        throw new IllegalStateException("varint");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
