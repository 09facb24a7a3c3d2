/*
 * Handles the answer to the second button's random-room request: a non-empty first element of
 * data, read as text, is the room number to open; otherwise the no-room toast is shown.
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
class RandomXianchangRoomCallback internal constructor(private val party: PartyFragment) :
    ResultCallback<RoomRandomHomeBean> {
    override fun onFailure() {
        // Skips the toast when the host activity is no longer valid.
        if (AppStateManager.getInstance().isActivityInvalid(party.activity)) {
            return
        }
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
            if (info.data[0].toString().isNotEmpty()) {

                // Opens the room through the fragment's context; requireContext throws if the
                // fragment is no longer attached, which is why the validity check comes first.
                LiveBroadcastRoomActivity.startRoom(
                    party.requireContext(),
                    info.data[0].toString(), ""

                )
                return
            }

        }
        Toasty.normal(
            MyApplication.getGlobalContext(),
            party.getString2(R.string.s_has_no_xianchang_live_room)
        ).show()
    }


}
