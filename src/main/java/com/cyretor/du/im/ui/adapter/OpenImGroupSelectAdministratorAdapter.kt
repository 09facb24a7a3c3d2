/*
 * Binds GroupMembersInfo items into selectable rows for picking administrators, showing face
 * image, nickname and a checkbox. The checkbox state comes only from the member's roleLevel. Taps
 * on the checkbox area and on the face image go to the base adapter's listener with the view and
 * position.
 */
package com.cyretor.du.im.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.LayoutOpenImGroupSelectAdministratorsBinding

import io.openim.android.sdk.models.GroupMembersInfo

class OpenImGroupSelectAdministratorAdapter(
    context: Context,
    var type: Int,
    val isLevelInGroup: Int
) : OpenImChatBaseAdapter<GroupMembersInfo , LayoutOpenImGroupSelectAdministratorsBinding>(context) {
    override fun onBindViewHolder(
        holder: OpenImChatBaseViewHolder<LayoutOpenImGroupSelectAdministratorsBinding>,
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

        // checked for any role above a plain member (20)
        holder.viewBinding.checkbox.isChecked = info.roleLevel > 20

        // The checkbox is reset from roleLevel on every bind (60 or 100 checked, 20 unchecked). A
        // tap therefore shows lasting effect only once the item's roleLevel changes and the row is
        // rebound; rlCheckbox forwards the tap with the position.
        holder.viewBinding.rlCheckbox.setOnClickListener { view: View? ->
            mListener?.onItemClick(holder.viewBinding.rlCheckbox, i) }
        // Face-image taps pass ivUserIcon so the listener can tell them apart from checkbox-area
        // taps.
        holder.viewBinding.ivUserIcon.setOnClickListener { view: View? ->
            mListener?.onItemClick(holder.viewBinding.ivUserIcon, i)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OpenImChatBaseViewHolder<LayoutOpenImGroupSelectAdministratorsBinding> {
        // Inflated with parent for layout params but not attached; the list attaches the holder
        // view.
        var inflate = LayoutOpenImGroupSelectAdministratorsBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return OpenImChatBaseViewHolder(inflate)
    }
}
