package listener;

import androidx.annotation.Nullable;

/**
 * The room rank panel countdown of DownTimeService: the first window counts down to the top of
 * the hour, the second to minute 10, then the countdown finishes. The service reports under the
 * countdown names, which hand on to the panel names that the room overrides.
 */
public interface CountdownListener {
    void onShowFirstPanel(@Nullable String time);

    void onShowSecondPanel(@Nullable String time);

    void onShowThirdPanel(@Nullable String time);

    default void onFirstCountdown(@Nullable String time) {
        onShowFirstPanel(time);
    }

    default void onSecondCountdown(@Nullable String time) {
        onShowSecondPanel(time);
    }

    default void onCountdownFinish(@Nullable String time) {
        onShowThirdPanel(time);
    }
}
