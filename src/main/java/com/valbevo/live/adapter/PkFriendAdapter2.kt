/*
 * Binds each PK friend anchor into a row showing its nickname, avatar, star-level icon and gender
 * icon. LoadMoreModule adds paging on top of BaseStatusAdapter.
 */
package com.valbevo.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.util.GiftResourceManager

/**
 * PK直播间点好友PK
 */
class PkFriendAdapter2 :
    BaseStatusAdapter<PkLiveAnchor>(R.layout.item_live_dm_game_pk_friend), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, dataBean: PkLiveAnchor) {
        helper.setText(R.id.mUserNameTv, dataBean.nickname)
        loadUrlImage(dataBean.avatorUrl, helper.getView<ImageView>(R.id.mUserAvatorIv))
        // Drawing the level icon from starlevel is left to the GiftResourceManager singleton.
        GiftResourceManager.getInstance().setLevelIcon(
            context, helper.getView(R.id.mUserLevelIv), dataBean.starlevel)
        // Only anchors for which anchorIsWoman() returns true get the girl icon, and every other
        // anchor gets the man icon.
        helper.setImageResource(
            R.id.mUserGenderIv,
            if (dataBean.anchorIsWoman()) R.mipmap.img_sex_girl else R.mipmap.img_sex_man
        )
    }
}
