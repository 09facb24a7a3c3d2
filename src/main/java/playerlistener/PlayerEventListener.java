package playerlistener;

import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Events of a player.VideoPlayer (codes and keys in player.PlayerConstants). Players call
 * onEvent; it hands on to the other names that listeners override.
 */
public interface PlayerEventListener {
    default void onEvent(int event, @Nullable HashMap<String, String> bundle) {
        onPlayerEvent(event, bundle);
    }

    default void onPlayerEvent(int eventKey, @Nullable HashMap<String, String> param) {
        onPlayEvent(eventKey, param);
    }

    default void onPlayEvent(int what, @Nullable HashMap<String, String> extra) {
    }
}
