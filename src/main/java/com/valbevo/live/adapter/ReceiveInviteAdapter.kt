/*
 * Binds the users who sent an online PK invite to rows that show each user's avatar and nickname.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.websocket.socket_bean.PkUserBean
import com.valbevo.live.R
import de.hdodenhof.circleimageview.CircleImageView

class ReceiveInviteAdapter @JvmOverloads constructor(data: MutableList<PkUserBean>? = null) : BaseQuickAdapter<PkUserBean, BaseViewHolder>(R.layout.item_receive_online_invite, data) {
    override fun convert(holder: BaseViewHolder, item: PkUserBean) {
        val headImg = holder.getView<CircleImageView>(R.id.mCivAvatar)
        // The avatar URL combines userid with update_avatar_time, and default_headpic serves as
        // both the placeholder and the error image.
        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getAvatarUrl(item.userid, item.update_avatar_time),
                headImg, R.mipmap.default_headpic, R.mipmap.default_headpic)
        holder.setText(R.id.mTvName, item.nickname)
    }
}
