/*
 * Binds a grid of room background pictures. Each cell's height is sized from the screen width, and
 * the image loads with rounded corners from the item's URL, or a fallback resource when the URL is
 * missing. A cell gets a border when its id matches selectedPic, and a status label when the item
 * reports it is in use. The selection is read only during binding.
 */
package com.valbevo.live.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.RoomBackPic
import listener.ActivityEventListener
import com.blankj.utilcode.util.ScreenUtils
import org.jetbrains.anko.dip

class RoomBackgroundAdapter :
        BaseStatusAdapter<RoomBackPic>(R.layout.item_popup_party_room_background) {

    //当前选中的图片对象
    var selectedPic: RoomBackPic? = null

    /**
     * Held for the owner to use. convert never calls it.
     */
    var pickListener: ActivityEventListener? = null


    override fun convert(holder: BaseViewHolder, item: RoomBackPic) {
        val mPicIv = holder.getView<ImageView>(R.id.iv_back_ground)
        val mPicRl = holder.getView<RelativeLayout>(R.id.mPicContainerRl)

        val lp: ViewGroup.LayoutParams = mPicRl.layoutParams
        // Width is ScreenUtils.getScreenWidth() minus 56dp. Example: 1080 minus 168px (56dp at 3x) gives 912, so the
        // height is 912 / 4 * 13 / 8 = 370.5, truncated to 370.
        val width: Int = ScreenUtils.getScreenWidth() - context.dip(56)
        //高度为四分之一可用宽度的 13/8
        lp.height = ((width / 4.0) * 13 / 8).toInt()
        // The height is recomputed on every bind, so every cell has the same height however the
        // holder was used before.
        mPicRl.layoutParams = lp

        // A null or empty img falls back to the guard_bg resource. Both paths round corners by
        // dp_10.
        if (item.img.isNullOrEmpty()) {
            ImageLoader.getInstance().loadCircleResource(R.mipmap.guard_bg, mPicIv, R.dimen.dp_10)
        } else {
            ImageLoader.getInstance().loadCircleUrl(item.img, mPicIv, R.dimen.dp_10)
        }

        // If nothing is selected, selectedPic?.id is null, so no item with a non-null id gets the
        // border.
        if (selectedPic?.id == item.id) {
            holder.setBackgroundResource(
                R.id.mContainerLayout, R.drawable.shape_border_7d5dff_8dp
            )
        } else {
            holder.setBackgroundResource(
                R.id.mContainerLayout, R.drawable.transparent_bg
            )
        }
        // setGone(id, false) shows the label. The label is visible only for items where isUsed()
        // is true, and otherwise it is removed from layout.
        if (item.isUsed()) {
            holder.setGone(R.id.mPicStatusTv, false)
        } else {
            holder.setGone(R.id.mPicStatusTv, true)
        }
    }


}
