/*
 * Shows a centered prompt built from pop_open_nobleman_layout that offers to open noble
 * privileges. The left button dismisses. The right button checks the current voice room: inside an
 * official-type room it shows a toast asking the user to leave first, otherwise it starts
 * NoblePrivilegeActivity with 1 and the room number. Neither branch of the right button dismisses
 * the popup.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.activity.personal.NoblePrivilegeActivity
import com.valbevo.live.view.room.helper.VoiceRoomManager

class OpenNoblemanPopup(context: Context, val roomNumber: String?) : CenterPopupView(context) {


    override fun onCreate() {
        super.onCreate()
        // The safe calls mean a layout without tv_left or tv_right simply leaves that button
        // unwired.
        val cancelView = findViewById<TextView>(R.id.tv_left)
        cancelView?.setOnClickListener {
            dismiss()
        }
        val confirmView = findViewById<TextView>(R.id.tv_right)
        confirmView?.setOnClickListener {
            val room = VoiceRoomManager.peekInstance().roomInfo
            if (room != null && room.isOfficalRoomType) {
                showViewToast(getString3(R.string.s_please_out_room_open_noble))
            } else {
                NoblePrivilegeActivity.start(context, 1, roomNumber)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_open_nobleman_layout
    }
}
