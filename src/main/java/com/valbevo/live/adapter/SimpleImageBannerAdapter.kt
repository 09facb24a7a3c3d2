package com.valbevo.live.adapter

import android.content.Context
import android.widget.ImageView
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.RoomInfo
import com.zhpan.bannerview.e_2
import com.zhpan.bannerview.f_2

/**
 * Every page uses one layout holding a single ImageView.
 */
class SimpleImageBannerAdapter(var context: Context) :
    e_2<RoomInfo.ImgListBean>() {

    override fun f(
        holder: f_2<RoomInfo.ImgListBean>,
        bean: RoomInfo.ImgListBean?,
        position: Int,
        pageSize: Int
    ) {
        val mIv = holder.itemView.findViewById<ImageView>(R.id.mIv)
        // A null bean does not return early: a null img is passed to the loader.
        ImageLoader.getInstance().loadUrlResized(context, bean?.img, mIv, -1, -1)
    }

    override fun h(viewType: Int): Int {
        return R.layout.item_bvp_simple
    }
}
