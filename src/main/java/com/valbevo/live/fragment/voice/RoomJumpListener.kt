/*
 * Confirm handler for a rank popup: on confirm it asks the hosting room activity to open the
 * chosen user's room and posts a CLOSE_HOUR_POP event, while cancel does nothing.
 */
package com.valbevo.live.fragment.voice

import com.cyretor.du.base.module.bean.eventbus.EventBusMessage
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.bean.UserRankInfo
import com.valbevo.live.view.popup.ConfirmPopup
import org.greenrobot.eventbus.EventBus

class RoomJumpListener(private val mFragment: VoiceRankFragment, private val mInfo: UserRankInfo) : ConfirmPopup.ConfirmListener {
    override fun onRight() {
        (mFragment.activity as LiveBroadcastRoomActivity).jumpToRoom(mInfo.usernumber, true)
        EventBus.getDefault()
            .post(EventBusMessage<Any>("CLOSE_HOUR_POP"))
    }

    override fun onLeft() {
    }
}
