package com.valbevo.live.view.popup;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 直播预告: the live notice popup under the name the publish screens use; all of it is
 * AnchorLiveNoticePopup's.
 */
public class LiveNoticePopup extends AnchorLiveNoticePopup {

    public LiveNoticePopup(@NonNull Context context) {
        super(context);
    }
}
