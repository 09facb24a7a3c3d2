package lib.util;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.io.IOException;

import unzip.UnzipCallback;

/**
 * Unpacks the (optionally password protected) gift, sticker and room archives into a folder, and
 * removes folders. An empty or null password opens the archive without one.
 */
public class FileUtil {

    private static final int UNZIP_OK = 0;
    private static final int UNZIP_REFUSED = 2;
    private static final int UNZIP_IO_ERROR = 4;

    public static void extractZip(File zip, String destDir, String password) throws IOException {
        ZipFile zipFile = password == null || password.isEmpty()
                ? new ZipFile(zip) : new ZipFile(zip, password.toCharArray());
        try {
            zipFile.extractAll(destDir);
        } finally {
            zipFile.close();
        }
    }

    private static int unzipState(File zip, String destDir, String password) {
        try {
            extractZip(zip, destDir, password);
            return UNZIP_OK;
        } catch (ZipException e) {
            return UNZIP_REFUSED;
        } catch (IOException e) {
            return UNZIP_IO_ERROR;
        }
    }

    public static boolean unzip(File zip, String destDir, String password) {
        return unzipState(zip, destDir, password) == UNZIP_OK;
    }

    /**
     * deleteZip removes the archive once it is unpacked.
     */
    public static boolean unzip(File zip, String destDir, String password, boolean deleteZip) {
        boolean ok = unzip(zip, destDir, password);
        if (ok && deleteZip) {
            zip.delete();
        }
        return ok;
    }

    public static boolean unzipWithPassword(File zip, String destDir, String password) {
        return unzip(zip, destDir, password);
    }

    public static boolean unzipWithPassword(File zip, String destDir, String password, boolean deleteZip) {
        return unzip(zip, destDir, password, deleteZip);
    }

    /**
     * Unpacks on the calling thread and reports the state with the caller's id.
     */
    public static void unzip(File zip, String destDir, String id, String password, UnzipCallback callback) {
        int state = unzipState(zip, destDir, password);
        if (callback != null) {
            callback.onResult(state, id);
        }
    }

    /**
     * Unpacks on a worker thread; the callback runs there.
     */
    public static void unzipAsync(final File zip, final String destDir, final String id, final String password,
                                  final UnzipCallback callback) {
        new Thread(() -> unzip(zip, destDir, id, password, callback), "unzip-" + id).start();
    }

    public static void unzipWithCallback(File zip, String destDir, String id, String password, UnzipCallback callback) {
        unzipAsync(zip, destDir, id, password, callback);
    }

    /**
     * Removes the folder and everything in it; a missing folder is left alone.
     */
    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }

    public static boolean deleteDir(File dir) {
        return deleteDirectory(dir);
    }
}
