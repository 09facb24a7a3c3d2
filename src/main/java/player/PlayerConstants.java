package player;

/**
 * Player types for PlayerFactory, the events a VideoPlayer reports to its PlayerEventListener
 * and the keys of their parameters.
 */
public final class PlayerConstants {
    /** The app's player: the Aliyun live player. */
    public static final int PLAYER_TYPE = 1;
    public static final int DEFAULT_PLAYER_TYPE = PLAYER_TYPE;
    public static final int TENCENT_PLAYER = 2;
    /** No player of its own in the app: PlayerFactory hands out the default one. */
    public static final int ANDROID_MEDIA_PLAYER = 3;

    public static final int EVENT_PREPARED = 1;
    public static final int EVENT_PLAY_BEGIN = 2;
    /** The first frame shows. */
    public static final int EVENT_PLAYING = 3;
    public static final int EVENT_RENDER_START = EVENT_PLAYING;
    public static final int EVENT_FIRST_FRAME = EVENT_PLAYING;
    public static final int FIRST_FRAME = EVENT_PLAYING;
    public static final int EVENT_PROGRESS = 4;
    public static final int EVENT_PLAY_END = 5;
    public static final int EVENT_COMPLETE = EVENT_PLAY_END;
    public static final int EVENT_ERROR = 6;
    public static final int EVENT_INFO = 7;

    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_ERROR_MSG = "error_msg";
    public static final String KEY_PROGRESS = "progress";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_INFO_CODE = "info_code";
    public static final String KEY_INFO_MESSAGE = "info_message";

    private PlayerConstants() {
    }
}
