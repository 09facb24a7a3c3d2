package callback;

import com.valbevo.live.bean.RoomBackPic;

/**
 * Hears the room background chosen in PartyBackgroundPopup: onSelected on each tap (a preview),
 * onDismissed when the popup closes, with the saved picture, or null when nothing was saved.
 */
public interface SelectionListener {
    void onSelected(RoomBackPic pic);

    void onDismissed(RoomBackPic pic);
}
