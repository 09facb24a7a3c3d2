/*
 * Binds OpenIMListGroupInfo items into group rows built on OpenImChatBaseAdapter. Each bind writes
 * the group name, a member-count line with only the count coloured, and an avatar fetched by the
 * group's userid. It then styles the join button from is_join. Taps on the join button (wired only
 * when is_join is "0") and on the row root go to the base adapter's listener with the tapped view
 * and the position, so the listener tells them apart by the view.
 */
package com.cyretor.du.im.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.LayoutOpemImGroupBinding
import com.cyretor.du.im.model.OpenIMListGroupInfo

class OpenImGroupAdapter(context: Context) :
    OpenImChatBaseAdapter<OpenIMListGroupInfo, LayoutOpemImGroupBinding>(context) {
    override fun onBindViewHolder(
        holder: OpenImChatBaseViewHolder<LayoutOpemImGroupBinding>,
        i: Int
    ) {
        // getBean, from the base adapter, supplies the item for position i; mContext and mListener
        // used below come from the same base class.
        var groupInfo = getBean(i)

        holder.viewBinding.tvGroupName.text = groupInfo.name
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("群成员")

        val text = groupInfo.people
        // Color.parseColor reads the #AARRGGBB string and throws IllegalArgumentException if it is
        // malformed.
        val span = ForegroundColorSpan(Color.parseColor("#FF8B81FF"))
        // start is the builder length after the three-character prefix, so with people "12" the
        // span covers 3 to 5; EXCLUSIVE_EXCLUSIVE keeps the "人" appended at index 5 out of the
        // colour.
        val start = spannableStringBuilder.length
        spannableStringBuilder.append(text)
        spannableStringBuilder.setSpan(
            span, start,
            start + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append("人")
        holder.viewBinding.tvNum.text = spannableStringBuilder

        // The avatar URL is built from the group's userid with a null second argument, and the
        // same default mipmap is passed for both fallback image arguments.
        ImageLoader.getInstance().loadUrlResized(
            mContext,
            ApiUrls.getAvatarUrl(groupInfo.userid, null),
            holder.viewBinding.ivIcon,
            R.mipmap.ic_chat_open_im_icon_default,
            R.mipmap.ic_chat_open_im_icon_default
        )

        // is_join is compared as a string, so only exactly "0" gives the active 申请加入 (apply to
        // join) button; any other value is shown as 已加入 (joined).
        if (groupInfo.is_join == "0") {
            // Clickability is set in both branches; here it is turned back on for a holder last
            // bound as a joined row, while the joined branch sets it false last so that button
            // takes no clicks.
            holder.viewBinding.btGroupJoin.isClickable = true
            holder.viewBinding.btGroupJoin.setOnClickListener {
                if (mListener != null) {
                    mListener!!.onItemClick(holder.viewBinding.btGroupJoin, i)
                }
            }


            holder.viewBinding.btGroupJoin.setBackgroundResource(R.drawable.shape_open_im_group_status_in)
            holder.viewBinding.btGroupJoin.setTextColor(mContext.resources.getColor(R.color.color_open_im_group_in))
            holder.viewBinding.btGroupJoin.text = "申请加入"
        } else {
            holder.viewBinding.btGroupJoin.setBackgroundResource(R.drawable.shape_open_im_group_status_out)
            holder.viewBinding.btGroupJoin.setTextColor(mContext.resources.getColor(R.color.color_open_im_group_out))
            holder.viewBinding.btGroupJoin.text = "已加入"
            holder.viewBinding.btGroupJoin.isClickable = false
        }




        // Root taps report rlRoot, letting the listener separate a row tap from a join-button tap
        // at the same position.
        holder.viewBinding.rlRoot.setOnClickListener {
            if (mListener != null) {
                mListener!!.onItemClick(holder.viewBinding.rlRoot, i)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OpenImChatBaseViewHolder<LayoutOpemImGroupBinding> {

        // The binding is inflated against parent for layout params but not attached, since the
        // list attaches holder views itself.
        val binding = LayoutOpemImGroupBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return OpenImChatBaseViewHolder(binding)
    }
}
