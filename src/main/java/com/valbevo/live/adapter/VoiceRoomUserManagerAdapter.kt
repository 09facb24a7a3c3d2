/*
 * Lists BlacklistBean.Data entries, showing each target user's nickname and avatar, and uses
 * LoadMoreModule for paging.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R
import com.valbevo.live.bean.BlacklistBean

class VoiceRoomUserManagerAdapter :
    BaseStatusAdapter<BlacklistBean.Data>(R.layout.item_voice_room_user_manager), LoadMoreModule {


    override fun convert(helper: BaseViewHolder, dataBean: BlacklistBean.Data) {
        val target = dataBean.target
        // When target is null nothing is bound, so the row keeps whatever it showed before.
        if (target != null) {
            helper.setText(R.id.mUserNameTv, target.nickname)
            loadImage(target.id, helper.getView(R.id.mUserPicIv))
        }
    }
}
