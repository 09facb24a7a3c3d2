/*
 * Handles the answer to the first button's random-room request: when data exists and its first
 * element, as text, is non-empty, that text is used as the room number to open.
 */
package com.valbevo.live.fragment.live

import com.cyretor.du.base.module.utils.getString2
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.voice.RoomRandomHomeBean
import com.valbevo.live.util.AppStateManager
import callback.ResultCallback
import es.dmoral.toasty.Toasty

/**
 * 随机房间请求的回调：有房间则进入，否则提示无房间
 */
class RandomQingganRoomCallback internal constructor(private val party: PartyFragment) :
    ResultCallback<RoomRandomHomeBean> {
    /**
     * Shows the network-error toast through the application context, without checking the activity
     * first.
     */
    override fun onFailure() {
        Toasty.normal(
            MyApplication.getGlobalContext(),
            party.getString2(R.string.s_net_work_error)
        ).show()
    }

    override fun onSuccess(info: RoomRandomHomeBean?) {
        if (AppStateManager.getInstance().isActivityInvalid(party.activity)) {
            return
        }
        if (info?.data != null && !info.data.isEmpty()) {
            // For data whose first element reads "123", this opens room "123" with an empty cover;
            // every other case falls through to the no-room toast.
            if (info.data[0].toString().isNotEmpty()) {

                LiveBroadcastRoomActivity.startRoom(
                    party.activity,
                    info.data[0].toString(), ""

                )
                return
            }
        }
        Toasty.normal(
            MyApplication.getGlobalContext(),
            party.getString2(R.string.s_has_no_qinggan_live_room)
        ).show()
    }


}
