/*
 * Shows each emoji as an image loaded from its img URL. A tap on an emoji goes to the base
 * adapter's optional listener with the tapped position. Holders are inflated in onCreateViewHolder
 * and refilled per position in onBindViewHolder.
 */
package com.cyretor.du.im.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.LayoutOpenImEmojiBinding
import com.cyretor.du.im.model.OpenImEmojiInfo

class OpenImEmojiAdapter(context: Context) :
    OpenImChatBaseAdapter<OpenImEmojiInfo, LayoutOpenImEmojiBinding>(context) {
    override fun onBindViewHolder(
        holder: OpenImChatBaseViewHolder<LayoutOpenImEmojiBinding>,
        position: Int
    ) {
        val bean = getBean(position)
        // Loads the img URL into ivEmojiType, passing the default icon resource for both drawable
        // arguments.
        ImageLoader.getInstance().loadUrlResized(
            mContext, bean.img, holder.viewBinding.ivEmojiType
            , R.mipmap.ic_chat_open_im_icon_default, R.mipmap.ic_chat_open_im_icon_default
        )
        // Each bind replaces the previous click listener, so a recycled holder reports its current
        // position. Nothing happens when mListener is null.
        holder.viewBinding.root.setOnClickListener {
            mListener?.onItemClick(holder.viewBinding.root, position)
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OpenImChatBaseViewHolder<LayoutOpenImEmojiBinding> {
        return OpenImChatBaseViewHolder(
            LayoutOpenImEmojiBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), parent, false
            )
        )
    }
}
