package listener;

import androidx.annotation.NonNull;

/**
 * A tap on the room's rank panel (RoomRankTopView) with the rank type ("hours", "day"); the room
 * shows that rank. The panel reports it as onRankClick, which hands on to showPartyVoiceRank.
 */
public interface ActivityLifecycleListener {
    void showPartyVoiceRank(@NonNull String type);

    default void onRankClick(@NonNull String type) {
        showPartyVoiceRank(type);
    }
}
