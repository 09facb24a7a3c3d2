/*
 * Binds PK friend anchors into a paged list using LoadMoreModule, showing nickname, avatar, a
 * star-level icon set through GiftResourceManager, and a gender icon. A null data argument starts
 * the adapter with an empty list.
 */
package com.valbevo.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.util.GiftResourceManager

class PkFriendAdapter(data: MutableList<PkLiveAnchor>? = null) :
    BaseStatusAdapter<PkLiveAnchor>(R.layout.item_live_pk_friend, data ?: arrayListOf()), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, dataBean: PkLiveAnchor) {
        helper.setText(R.id.mUserNameTv, dataBean.nickname)
        loadImage(dataBean.avatorUrl, helper.getView<ImageView>(R.id.mUserAvatorIv))
        GiftResourceManager.getInstance().setLevelIcon(
            context,
            helper.getView<ImageView>(R.id.mUserLevelIv),
            dataBean.starlevel
        )

        // The male icon is the default; only anchors for which anchorIsWoman() is true get the
        // girl icon.
        var genderIcon = R.mipmap.img_sex_man
        if (dataBean.anchorIsWoman()) {
            genderIcon = R.mipmap.img_sex_girl
        }
        helper.setImageResource(R.id.mUserGenderIv, genderIcon)
    }
}
