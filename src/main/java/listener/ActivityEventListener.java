package listener;

import androidx.annotation.NonNull;

import com.valbevo.live.bean.BottomMenuBean;

/**
 * A tap on an item of the room's settings menu (PartyRoomSettingPopup); the room handles it. The
 * menu reports it as onMenuItemClick, which hands on to onBottomMenuClick.
 */
public interface ActivityEventListener {
    void onBottomMenuClick(int position, @NonNull BottomMenuBean item);

    default void onMenuItemClick(int position, @NonNull BottomMenuBean item) {
        onBottomMenuClick(position, item);
    }
}
