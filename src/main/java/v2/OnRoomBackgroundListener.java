package v2;

import com.valbevo.live.bean.RoomBackPic;

import callback.SelectionListener;

/** The voice room publisher's SelectionListener: a tap previews the picture, a save selects it. */
public interface OnRoomBackgroundListener extends SelectionListener {
    void onBackgroundPreview(RoomBackPic pic);

    void onBackgroundSelected(RoomBackPic pic);

    @Override
    default void onSelected(RoomBackPic pic) {
        onBackgroundPreview(pic);
    }

    @Override
    default void onDismissed(RoomBackPic pic) {
        onBackgroundSelected(pic);
    }
}
