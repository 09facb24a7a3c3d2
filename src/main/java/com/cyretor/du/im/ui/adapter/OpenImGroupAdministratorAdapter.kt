/*
 * Binds GroupMembersInfo items into administrator rows, each showing the member's face image and
 * nickname. Two taps are forwarded to the base adapter's listener together with the position.
 * These are the remove control and the whole row, told apart by the view passed.
 */
package com.cyretor.du.im.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.LayoutOpenImGroupAdministratorsBinding

import io.openim.android.sdk.models.GroupMembersInfo

class OpenImGroupAdministratorAdapter(
    context: Context,
    var type: Int,
    val isLevelInGroup: Int
) : OpenImChatBaseAdapter<GroupMembersInfo , LayoutOpenImGroupAdministratorsBinding>(context) {
    override fun onBindViewHolder(
        holder: OpenImChatBaseViewHolder<LayoutOpenImGroupAdministratorsBinding>,
        i: Int
    ) {
        var info = getBean(i)
        // faceURL goes to the loader as given, with the same default mipmap for both fallback
        // image arguments.
        ImageLoader.getInstance()
            .loadUrlResized(
                mContext,
                info.faceURL,
                holder.viewBinding.ivUserIcon,
                R.mipmap.ic_chat_open_im_icon_default,
                R.mipmap.ic_chat_open_im_icon_default
            )
        holder.viewBinding.tvUserName.text = info.nickname
        // Each tap passes its own view so the listener can tell removal from a row tap; ?. skips
        // the call when no listener is set.
        holder.viewBinding.tvRemoveGroup.setOnClickListener { view: View? ->
            mListener?.onItemClick(holder.viewBinding.tvRemoveGroup, i)
            }
        holder.viewBinding.clRoot.setOnClickListener { view: View? ->
            mListener?.onItemClick(holder.viewBinding.clRoot, i)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OpenImChatBaseViewHolder<LayoutOpenImGroupAdministratorsBinding> {
        // Inflated with parent for layout params but not attached; the list attaches the holder
        // view.
        var inflate = LayoutOpenImGroupAdministratorsBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return OpenImChatBaseViewHolder(inflate)
    }
}
