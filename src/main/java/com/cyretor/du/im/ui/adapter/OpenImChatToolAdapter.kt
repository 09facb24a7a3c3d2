/*
 * Renders each tool entry's content text in a cell with a right divider line. Taps on a cell go to
 * the base adapter's optional listener together with the cell's position.
 */
package com.cyretor.du.im.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyretor.du.im.databinding.LayoutOpenImToolBinding
import com.cyretor.du.im.model.OpenImChatToolInfo

class OpenImChatToolAdapter(context: Context) :
    OpenImChatBaseAdapter<OpenImChatToolInfo, LayoutOpenImToolBinding>(context) {
    override fun onBindViewHolder(
        holder: OpenImChatBaseViewHolder<LayoutOpenImToolBinding>,
        position: Int
    ) {
        // Only the last cell hides its divider. Every other cell makes it visible again, because a
        // recycled holder may still be GONE from an earlier last position. With 4 items, position
        // 3 hides it and positions 0 to 2 show it.
        if (position==itemCount-1){
            holder.viewBinding.vRightLine.visibility = View.GONE
        }else{
            holder.viewBinding.vRightLine.visibility = View.VISIBLE
        }
        holder.viewBinding.tvContent.text = getBean(position).content

        // The click reports the position captured at bind time and does nothing when mListener is
        // null.
        holder.viewBinding.root.setOnClickListener {
            mListener?.onItemClick(holder.viewBinding.root, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OpenImChatBaseViewHolder<LayoutOpenImToolBinding> {
        return OpenImChatBaseViewHolder(
            LayoutOpenImToolBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), parent, false
            )
        )
    }
}
