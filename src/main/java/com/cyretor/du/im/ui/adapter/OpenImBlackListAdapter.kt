/*
 * Shows each UserInfo entry as a row with its nickname and avatar, on top of the shared chat
 * adapter base that supplies getBean and mContext. Holders are inflated in onCreateViewHolder and
 * refilled in onBindViewHolder as RecyclerView recycles them. No click listener is set on these
 * rows.
 */
package com.cyretor.du.im.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.LayoutOpemImBlackListBinding
import io.openim.android.sdk.models.UserInfo

class OpenImBlackListAdapter(context: Context): OpenImChatBaseAdapter<UserInfo, LayoutOpemImBlackListBinding>(context) {
    override fun onBindViewHolder(
        holder: OpenImChatBaseViewHolder<LayoutOpemImBlackListBinding>,
        position: Int
    ) {
        val bean = getBean(position)
        holder.viewBinding.tvUserName.text = bean.nickname
        // Loads faceURL into ivUserIcon, passing the default icon resource for both drawable
        // arguments.
        ImageLoader.getInstance().loadUrlResized(
            mContext,
            bean.faceURL,
            holder.viewBinding.ivUserIcon, R.mipmap.ic_chat_open_im_icon_default, R.mipmap.ic_chat_open_im_icon_default
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OpenImChatBaseViewHolder<LayoutOpemImBlackListBinding> {
        return OpenImChatBaseViewHolder(
            LayoutOpemImBlackListBinding.inflate(
                LayoutInflater.from(mContext), parent, false
            )
        )
    }

}
