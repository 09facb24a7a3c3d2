package listener;

/** A feed video (JzvdStdTikTok) is preparing, prepared, playing or reset. */
public interface JzvdPreparedListener {
    void onPrepared();

    void onPlaying();

    void onReset();

    default void onPreparing() {
    }
}
