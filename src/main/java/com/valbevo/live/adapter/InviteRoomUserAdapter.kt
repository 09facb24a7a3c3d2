/*
 * Binds one invited room user per row: nickname, avatar loaded by userid, a gender icon and a
 * level drawable chosen from richlevel, with load-more support from LoadMoreModule.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R
import com.valbevo.live.bean.RoomLookUsersBean
import com.valbevo.live.util.GiftResourceManager

class InviteRoomUserAdapter :
    BaseStatusAdapter<RoomLookUsersBean.GuanzhongBean.DataBeanXX>(R.layout.item_invite_room_user),
    LoadMoreModule {
    override fun convert(
        helper: BaseViewHolder,
        dataBean: RoomLookUsersBean.GuanzhongBean.DataBeanXX
    ) {
        helper.setText(R.id.mUserNameTv, dataBean.nickname)
        loadImage(dataBean.userid, helper.getView(R.id.mUserPicIv))
        // Only the exact string "1" selects the man icon, and any other gender value, null
        // included, gets the girl icon.
        if ("1" == dataBean.gender) {
            helper.setImageResource(R.id.mGenderIv, R.mipmap.img_sex_man)

        } else {
            helper.setImageResource(R.id.mGenderIv, R.mipmap.img_sex_girl)

        }

        GiftResourceManager.getInstance().setLevelDrawable(
            context,
            helper.getView(R.id.mLevelIv),
            dataBean.richlevel
        )

    }
}
