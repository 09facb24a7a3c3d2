package v2;

import com.valbevo.live.bean.RoomBackPic;

import callback.SelectionListener;

/** The voice room's SelectionListener: a tap previews the picture, a save applies it. */
public interface RoomBackPicListener extends SelectionListener {
    void onBackPicSelected(RoomBackPic item);

    void onBackPicApplied(RoomBackPic item);

    @Override
    default void onSelected(RoomBackPic pic) {
        onBackPicSelected(pic);
    }

    @Override
    default void onDismissed(RoomBackPic pic) {
        onBackPicApplied(pic);
    }
}
