/*
 * Binds anchors offered as PK opponents: nickname, avatar through BaseStatusAdapter's loadImage, a
 * level icon through GiftResourceManager, and a gender icon.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.util.GiftResourceManager

class PkLiveFriendAdapter : BaseStatusAdapter<PkLiveAnchor>(R.layout.item_live_pk_friend) , LoadMoreModule{

    override fun convert(helper: BaseViewHolder, dataBean: PkLiveAnchor) {

        helper.setText(R.id.mUserNameTv,dataBean.nickname)
        loadImage(dataBean.avatorUrl,
            helper.getView(R.id.mUserAvatorIv))

        GiftResourceManager.getInstance()
            .setLevelIcon(context, helper.getView(R.id.mUserLevelIv),dataBean.starlevel)
        // When anchorIsWoman() is true, the row shows the girl icon; otherwise it shows the man
        // icon.
        helper.setImageResource(R.id.mUserGenderIv,if(dataBean.anchorIsWoman()) R.mipmap.img_sex_girl else R.mipmap.img_sex_man)
    }

}
