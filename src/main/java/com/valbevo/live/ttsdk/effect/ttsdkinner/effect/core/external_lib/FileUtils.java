/*
 * Stateless static helpers for basic file-system chores, which report through exceptions, booleans
 * or byte counts rather than logging.
 */
package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.core.external_lib;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class FileUtils {
    private FileUtils() {}

    static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory; listFiles
     * returns null for plain files, which ends the recursion. Only the result of deleting the
     * top-level entry is returned.
     */
    static boolean deleteRecursively(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteRecursively(file);
            }
        }
        return dir.delete();
    }

    /**
     * Creates or truncates dst before opening src, then copies in 8 KB chunks until read returns
     * -1; the result is the total number of bytes written.
     */
    static long copyFile(File src, File dst) throws IOException {
        long out = 0;
        try (OutputStream output = new FileOutputStream(dst);
             InputStream input = new FileInputStream(src)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = input.read(buf)) >= 0) {
                output.write(buf, 0, len);
                out += len;
            }
        }
        return out;
    }

    /**
     * An existing file gets its modification time set to now; the exception comes only when
     * neither creating nor re-dating the file works.
     */
    static void touchFile(File file) throws IOException {
        requireNonNull(file);
        if (!file.createNewFile() &&
                !file.setLastModified(System.currentTimeMillis())) {
            throw new IOException("Unable to update modification time of " + file);
        }
    }
}
