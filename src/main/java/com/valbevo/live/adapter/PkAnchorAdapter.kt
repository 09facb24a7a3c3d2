/*
 * Binds PkLiveAnchor slots in item_prepare_start_pk_2. A filled slot shows the anchor's avatar,
 * nickname and camp label. A slot with an empty userid shows prepare_pk_loc_bg and the text_xwyd
 * string. Camp label visibility also reads the shared NPKView.pkMode, so rows bound before that
 * mode changes keep their old visibility until rebound.
 */
package com.valbevo.live.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.getStringRes
import com.valbevo.live.R
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.view.NPKView
import de.hdodenhof.circleimageview.CircleImageView

class PkAnchorAdapter(data: MutableList<PkLiveAnchor>? = null) :
    BaseQuickAdapter<PkLiveAnchor, BaseViewHolder>(R.layout.item_prepare_start_pk_2, data) {

    var side = "left"

    override fun convert(helper: BaseViewHolder, item: PkLiveAnchor) {
        val mCivAvatar = helper.getView<CircleImageView>(R.id.mCivAvatar)
        val mTvName = helper.getView<TextView>(R.id.mTvName)
        val mTvCamp = helper.getView<TextView>(R.id.mTvCamp)

        // userid must be non-null, because the !! throws otherwise. An empty string marks an open
        // slot.
        if (item.userid!!.isEmpty()) {
            ImageLoader.getInstance().loadResourceResized(
                context, R.mipmap.prepare_pk_loc_bg,
                mCivAvatar, 0,
                0
            )
            mTvName.text = ResourceUtils.getString(R.string.text_xwyd)
            mTvCamp.visibility = View.INVISIBLE
        } else {
            val url: String? = ApiUrls.getAvatarUrl(item.userid, null)
            ImageLoader.getInstance().loadUrlResized(
                context, url, mCivAvatar, R.mipmap.prepare_pk_loc_bg,
                R.mipmap.prepare_pk_loc_bg
            )
            mTvName.text = item.nickname
            mTvCamp.visibility = View.VISIBLE
        }

        // This check runs after the branch above and sets the final camp visibility. Mode "4"
        // removes the label from the layout. Any other mode keeps the label's space on open slots
        // but hides it.
        if (NPKView.pkMode == "4") {
            mTvCamp.visibility = View.GONE
        } else {
            mTvCamp.visibility = if (item.userid!!.isEmpty()) View.INVISIBLE else View.VISIBLE
        }
        // Any loc other than "left", including null, gets the text_2camp string.
        mTvCamp.text = getStringRes(context, if ("left" == item.loc) R.string.text_1camp else R.string.text_2camp)
    }
}
