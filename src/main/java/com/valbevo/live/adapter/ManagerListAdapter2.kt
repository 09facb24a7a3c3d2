/*
 * Binds each manager entry into a voice-room user row. When the entry has a guard, the guard's
 * nickname fills the name text and its id is passed to loadImage for the picture.
 */
package com.valbevo.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R
import com.valbevo.live.bean.ManagerListBean

/**
 * 直播间设置管理列表
 *
 */
class ManagerListAdapter2 :
    BaseStatusAdapter<ManagerListBean.DataDTO>(R.layout.item_voice_room_user_manager), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, dataBean: ManagerListBean.DataDTO) {
        // A row whose guard is null sets nothing, so a recycled view keeps the values from its
        // last bind.
        dataBean.guard?.let {
            helper.setText(R.id.mUserNameTv, it.nickname)
            loadImage(it.id, helper.getView<ImageView>(R.id.mUserPicIv))
        }
    }
}
