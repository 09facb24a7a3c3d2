/*
 * Banner adapter that shows one image per RoomInfo.ImgListBean page. Every page uses
 * item_bvp_simple, and ImageLoader loads bean.img into its mIv view.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.widget.ImageView
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.RoomInfo
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class SimpleImageBannerAdapter(var context: Context) :
    BaseBannerAdapter<RoomInfo.ImgListBean>() {

    override fun bindData(
        holder: BaseViewHolder<RoomInfo.ImgListBean>,
        bean: RoomInfo.ImgListBean?,
        position: Int,
        pageSize: Int
    ) {
        val mIv = holder.itemView.findViewById<ImageView>(R.id.mIv)
        // bean can be null here, and in that case a null image value is passed to loadUrlResized.
        ImageLoader.getInstance().loadUrlResized(context, bean?.img, mIv, -1, -1)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_bvp_simple
    }
}
