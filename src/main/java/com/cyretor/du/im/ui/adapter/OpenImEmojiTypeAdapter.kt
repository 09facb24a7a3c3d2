/*
 * Shows emoji sets as image cells and gates each one by comparing its level string, parsed as a
 * number, with the rank_id given at construction. Locked sets are dimmed, labelled with their
 * level and made unclickable. Unlocked sets forward taps to the base adapter's optional listener.
 * Each item's isSelect flag picks the cell's background color, so selection changes by updating
 * items and rebinding.
 */
package com.cyretor.du.im.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.LayoutOpenImEmojiTypeBinding
import com.cyretor.du.im.model.OpenImEmojiTypeInfo

/**
 * rank_id is a val, so it stays fixed for this adapter's lifetime.
 */
class OpenImEmojiTypeAdapter(context: Context, val rank_id: Int) :
    OpenImChatBaseAdapter<OpenImEmojiTypeInfo, LayoutOpenImEmojiTypeBinding>(context) {

    override fun onBindViewHolder(
        holder: OpenImChatBaseViewHolder<LayoutOpenImEmojiTypeBinding>,
        position: Int
    ) {
        val bean = getBean(position)
        ImageLoader.getInstance().loadUrlResized(
            mContext, bean.img, holder.viewBinding.ivEmojiType
            , R.mipmap.ic_chat_open_im_icon_default, R.mipmap.ic_chat_open_im_icon_default
        )
        // emoji sets above the user's rank stay locked
        if (rank_id < bean.level.toInt()) {
            // The check above parses level with toInt(), which throws NumberFormatException for
            // non-numeric text. With rank_id 3 and level "5", 3 < 5 holds: the label shows 5 plus
            // the unlock text, alpha drops to 0.6 and taps are ignored. Level "3" leaves the set
            // unlocked.
            holder.viewBinding.tvEmojiTy.text = bean.level + "解锁"
            holder.viewBinding.tvEmojiTy.visibility = View.VISIBLE
            holder.viewBinding.root.alpha = 0.6f
            holder.viewBinding.llRoot.setOnClickListener(null)
        } else {
            // Every property the locked branch sets is reset here, since a recycled holder may
            // come from a locked row. INVISIBLE keeps the label's space, so the cell layout does
            // not shift.
            holder.viewBinding.tvEmojiTy.visibility = View.INVISIBLE
            holder.viewBinding.root.alpha = 1.0f
            // The listener sits on llRoot but reports root as the clicked view.
            holder.viewBinding.llRoot.setOnClickListener {
                mListener?.onItemClick(holder.viewBinding.root, position)
            }
        }
        // The background is set on every bind, so only items flagged isSelect show the highlight
        // color.
        if (bean.isSelect) {
            holder.viewBinding.llRoot.setBackgroundColor(mContext.getColor(R.color.color_open_im_group_out))
        } else {
            holder.viewBinding.llRoot.setBackgroundColor(mContext.getColor(R.color.color_open_im_emoji_unselect))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OpenImChatBaseViewHolder<LayoutOpenImEmojiTypeBinding> {
        return OpenImChatBaseViewHolder(
            LayoutOpenImEmojiTypeBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), parent, false
            )
        )
    }
}
