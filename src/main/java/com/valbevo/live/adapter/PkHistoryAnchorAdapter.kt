/*
 * Shows past PK opponents. Each row gets the anchor's nickname and avatar, and an anchor marked as
 * living also has the living layout shown, with an animated flag loaded from the app's assets.
 */
package com.valbevo.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.pk.PkLiveAnchor

class PkHistoryAnchorAdapter : BaseStatusAdapter<PkLiveAnchor>(R.layout.item_live_pk_history_anchor) {
    override fun convert(helper: BaseViewHolder, dataBean: PkLiveAnchor) {
        helper.setText(R.id.mAnchorNameTv, dataBean.nickname)
        loadAvatar(dataBean.avatorUrl, helper.getView<ImageView>(R.id.mUserAvatorIv))
        if (dataBean.isLiving) {
            helper.setGone(R.id.mAnchorLivingLayout, false)
            loadAvatar(dataBean.avatorUrl, helper.getView<ImageView>(R.id.mUserAvatorIv))
            ImageLoader.getInstance().loadBitmapUrl(context, "file:///android_asset/ic_living_flag.gif", helper.getView<ImageView>(R.id.mLiveStatusIv))
        } else {
            // setGone(true) hides the living layout, so a recycled row from a live anchor does not
            // keep the flag.
            helper.setGone(R.id.mAnchorLivingLayout, true)
        }
    }
}
