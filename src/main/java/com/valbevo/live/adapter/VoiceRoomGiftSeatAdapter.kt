/*
 * Binds each Seat to a tile that shows an avatar, a label chosen by seat kind, and border and
 * label colours that follow isSelected. Both colours are set on every bind, so recycled tiles
 * never keep an old selection look. The adapter turns off the status view of BaseStatusAdapter.
 */
package com.valbevo.live.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat
import com.valbevo.live.R
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView

class VoiceRoomGiftSeatAdapter : BaseStatusAdapter<Seat>(R.layout.item_voice_room_gift_seat) {

    override fun convert(helper: BaseViewHolder, dataBean: Seat) {
        loadImage(dataBean.userid, helper.getView(R.id.mUserPicIv))

        // The checks run in the order host, presenter, boss, so a seat that matches several of
        // them gets the first label. Ordinary seats show their id followed by the s_mai string.
        if (dataBean.isHostSeat()) {//房主
            helper.setText(R.id.mSeatNameTv, getResString(R.string.s_room_host))
        } else if (dataBean.isPresenterSeat()) {//主持麦
            helper.setText(R.id.mSeatNameTv, getResString(R.string.s_zhuchi))
        } else if (dataBean.isBossSeat()) {//老板麦
            helper.setText(R.id.mSeatNameTv, getResString(R.string.s_laobanmai))
        } else {//麦位
            helper.setText(R.id.mSeatNameTv, dataBean.id + getResString(R.string.s_mai))
        }

        // Selected tiles get the same purple for the border and the label background. Unselected
        // tiles get a transparent border and a color_60_black label.
        helper.getView<RRelativeLayout>(R.id.mUserBgRl).helper.setBorderColorNormal(
            if (dataBean.isSelected) {
                Color.parseColor("#7C5CFF")
            } else {
                getColor(context, R.color.transparent)//透明
            }
        )
        helper.getView<RTextView>(R.id.mSeatNameTv).helper.setBackgroundColorNormal(
            if (dataBean.isSelected) {
                Color.parseColor("#7C5CFF")
            } else {
                getColor(context, R.color.color_60_black)
            }
        )
    }

    override fun shouldShowStatusView(): Boolean {
        return false
    }
}
