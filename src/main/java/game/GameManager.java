package game;

import android.content.Context;

import com.valbevo.live.util.StoragePaths;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

/**
 * Serves the room's unpacked H5 games to the game popup: http://127.0.0.1:7717/QdGames/<name>/<version>/...
 * maps to the same path under the app's files folder, where the room unpacks each game archive.
 */
public class GameManager extends NanoHTTPD {

    private static final int PORT = 7717;

    public GameManager(Context context) {
        super("127.0.0.1", PORT);
    }

    /** Whether the server is up and answering. */
    public boolean isReady() {
        return isAlive();
    }

    /** Starts the server; it fails when the port can't be taken. */
    public void prepare() throws IOException {
        start();
    }

    /** The game popup closed: nothing is played until the next game starts the server again. */
    public void notifyPopupDismissed() {
        stop();
    }

    /** The room goes away: the server stops. */
    public void notifyRoomClosed() {
        stop();
    }

    @Override
    public Response serve(IHTTPSession session) {
        File file = new File(StoragePaths.getFilesRoot(), session.getUri());
        if (!file.isFile() || !isUnderFilesRoot(file)) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        }
        try {
            return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()), new FileInputStream(file), file.length());
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.getMessage());
        }
    }

    private static boolean isUnderFilesRoot(File file) {
        try {
            String root = new File(StoragePaths.getFilesRoot(), ".").getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(root);
        } catch (IOException e) {
            return false;
        }
    }
}
