/*
 * Lists room background pictures in a grid whose cell height is derived from the screen width,
 * plus a special add cell flagged by isAdd. Real pictures get a border when their id matches
 * selectedPic. Every cell gets a status label that depends on isUsed and on status values "-1" and
 * "0", and the label is hidden otherwise.
 */
package com.valbevo.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ScreenUtils
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getColor
import com.valbevo.live.R
import com.valbevo.live.bean.RoomBackPic
import com.ruffian.library.widget.RTextView
import listener.ActivityEventListener
import org.jetbrains.anko.dip

class RoomBackgroundAdapter2: BaseStatusAdapter<RoomBackPic>(R.layout.item_popup_custom_party_room_background) {

    var listener: ActivityEventListener? = null

    /**
     * Matched by id only, so another instance with the same id still counts as selected. A null
     * selectedPic matches any bean whose id is null.
     */
    var selectedPic: RoomBackPic? = null

    override fun convert(helper: BaseViewHolder, dataBean: RoomBackPic) {
        val container = helper.getView<RelativeLayout>(R.id.mPicContainerRl)
        val containerLp = container.layoutParams
        // Worked example: if ScreenUtils.getScreenWidth() returns 1080 and 56dp is 168px, the height is (1080 - 168) /
        // 4.0 * 13 / 8 = 370.5, truncated to 370.
        containerLp.height = ((ScreenUtils.getScreenWidth() - context.dip(56)) / 4.0 * 13 / 8).toInt()
        container.layoutParams = containerLp

        val picView = helper.getView<ImageView>(R.id.iv_back_ground)
        // The add cell shows the add view and hides the picture; setGone with false shows a view
        // and with true hides it. Its background is always transparent.
        if (dataBean.isAdd) {
            helper.setGone(R.id.mAddPicRl, false)
            helper.setGone(R.id.mPicShowContainerRl, true)
            helper.setBackgroundResource(R.id.mContainerLayout, R.drawable.transparent_bg)
        } else {
            helper.setGone(R.id.mAddPicRl, true)
            helper.setGone(R.id.mPicShowContainerRl, false)
            // A null or empty img falls back to a bundled placeholder image.
            if (dataBean.img.isNullOrEmpty()) {
                ImageLoader.getInstance().loadCircleResource(R.mipmap.guard_bg, picView, R.dimen.dp_10)
            } else {
                ImageLoader.getInstance().loadCircleUrl(dataBean.img, picView, R.dimen.dp_10)
            }

            // Both branches set the background, so a recycled cell loses a stale selection border.
            if (selectedPic?.id == dataBean.id) {
                helper.setBackgroundResource(R.id.mContainerLayout, R.drawable.shape_border_7d5dff_8dp)
            } else {
                helper.setBackgroundResource(R.id.mContainerLayout, R.drawable.transparent_bg)
            }
        }

        // 状态显示
        helper.layoutPosition

        // Visibility and alpha are reset on every bind because only some branches change them.
        // Without the reset, a recycled cell from a status "0" item would stay at 0.5 alpha or
        // remain hidden.
        val statusTv = helper.getView<RTextView>(R.id.mPicStatusTv)
        statusTv.visibility = View.VISIBLE
        statusTv.alpha = 0.8f

        // isUsed is checked first, so an in-use picture shows the in-use label whatever its status
        // string is.
        if (dataBean.isUsed()) {
            statusTv.text = getResString(R.string.s_use_ing)
            statusTv.helper.setBackgroundColorNormal(getColor(context, R.color.color_ff8744ff))
        } else if (dataBean.status == "-1") {
            statusTv.text = getResString(R.string.s_weiguoshen)
            statusTv.helper.setBackgroundColorNormal(getColor(context, R.color.color_ff4440))
        } else if (dataBean.status == "0") {
            statusTv.text = getResString(R.string.s_examine_ing)
            statusTv.alpha = 0.5f
            statusTv.helper.setBackgroundColorNormal(getColor(context, R.color.black))
        } else {
            // Any status other than "-1" or "0" on a picture that is not in use hides the label
            // entirely.
            statusTv.visibility = View.GONE
        }
    }
}
