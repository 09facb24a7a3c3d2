package unzip;

/**
 * Result of unpacking a gift or sticker archive: 0 when every file is out, 2 when the archive or
 * its password is refused, 4 when the files can't be read or written; with the id the caller
 * passed in. Screens take it under one of the two names.
 */
public interface UnzipCallback {

    default void onResult(int state, String id) {
        onUnzipResult(state, id);
    }

    default void onUnzipResult(int result, String id) {
    }
}
