/*
 * Binds one selectable condition row for a blessing list: the title, sometimes followed by the
 * current room's nickname, plus colours and extra views that depend on isSelected. Each bind first
 * hides the sub-description, the edit layout and the selected indicator. When the row is selected,
 * a commond-title item then reveals the sub-description and edit layout, and any other item
 * reveals the indicator. Unselected rows keep all three hidden and switch to muted colours.
 */
package com.valbevo.live.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.getColor
import com.valbevo.live.R
import com.valbevo.live.bean.BlessingConditionData
import com.valbevo.live.view.room.helper.VoiceRoomManager
import com.ruffian.library.widget.RRelativeLayout

class BlessingConditionAdapter() : BaseStatusAdapter<BlessingConditionData>(
    R.layout.item_bag_condition
) {

    override fun convert(helper: BaseViewHolder, dataBean: BlessingConditionData) {
        val mContainerRl = helper.getView<RRelativeLayout>(R.id.mContainerRl)
        val mConditionTv = helper.getView<TextView>(R.id.mConditionTv)

        // For the attention-anchor condition, the room nickname from VoiceRoomManager is added in
        // parentheses, so title "T" with nickname "N" shows "T(N)".
        if (dataBean.isAttentionAnchor()) {
            mConditionTv.text =
                dataBean.title + "(" + VoiceRoomManager.peekInstance().roomInfo?.nickname + ")"
        } else {
            mConditionTv.text = dataBean.title.toString()
        }

        // These views are hidden on every bind because a recycled holder may still show views
        // revealed for a previous item.
        helper.setGone(R.id.mCommondEditLayout, true)
        helper.setGone(R.id.mSubDesTv, true)
        helper.setGone(R.id.mSelectedIv, true)

        if (dataBean.isSelected) {
            mConditionTv.setTextColor(getColor(context, R.color.color_e4d))

            mContainerRl.helper.setBackgroundColorNormal(
                getColor(
                    context, R.color.color_20_8744ff
                )
            )
            mContainerRl.helper.setBorderColorNormal(
                getColor(
                    context, R.color.color_ff8744ff
                )
            )

            if (dataBean.isCommondTitle()) {
                helper.setGone(R.id.mSubDesTv, false)
                helper.setGone(R.id.mCommondEditLayout, false)
                helper.setText(R.id.mSubDesTv, dataBean.subDes)
                // The edit label depends on whether a sub-description has been entered yet: none
                // gives s_modify_commond, and any text gives s_modify.
                if (dataBean.subDes.isNullOrEmpty()){
                    helper.setText(R.id.mCommondEditTv,ResourceUtils.getString(R.string.s_modify_commond))
                }else{
                    helper.setText(R.id.mCommondEditTv,ResourceUtils.getString(R.string.s_modify))
                }
            } else {
                helper.setGone(R.id.mSelectedIv, false)
            }

        } else {
            // Unselected rows get a faint text colour, a faint background and a transparent
            // border, which also clears any highlight a recycled holder may still carry.
            mConditionTv.setTextColor(getColor(context, R.color.color_40_white))
            mContainerRl.helper.setBackgroundColorNormal(
                getColor(
                    context, R.color.color_10_white
                )
            )
            mContainerRl.helper.setBorderColorNormal(
                getColor(
                    context, R.color.transparent
                )
            )
        }
    }

}
