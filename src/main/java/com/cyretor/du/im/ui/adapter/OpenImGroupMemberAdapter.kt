/*
 * Binds GroupMembersInfo items into member rows for a group management screen, deciding per row
 * which controls the viewing user gets. processUSerType compares the viewer's isLevelInGroup with
 * the member's roleLevel to choose the role badge and whether the remove control shows.
 * onBindViewHolder adds the face image, nickname and a mute label driven by muteEndTime. Taps on
 * the mute label, remove control and face image go to the base adapter's listener with the tapped
 * view and position.
 */
package com.cyretor.du.im.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.LayoutOpenImGroupMemberBinding
import com.cyretor.du.im.ui.activity.OpenImChatManagerActivity

import io.openim.android.sdk.models.GroupMembersInfo

class OpenImGroupMemberAdapter(
    context: Context,
    var type: Int,
    val isLevelInGroup: Int
) : OpenImChatBaseAdapter<GroupMembersInfo , LayoutOpenImGroupMemberBinding>(context) {

    /**
     * The remove control shows only when the viewer's level is strictly higher than the member's:
     * viewer 100 with member 60 shows it, while viewer 60 with member 60 hides it. The owner row
     * always hides it, whatever the viewer level.
     */
    private fun processUSerType(
        info: GroupMembersInfo,
        holder: OpenImChatBaseViewHolder<LayoutOpenImGroupMemberBinding>
    ) {
        // 100: group owner, 60: group administrator
        if (info.roleLevel == 100) {
            holder.viewBinding.groupLimitRemove.visibility = View.GONE
            holder.viewBinding.tvUserType.visibility = View.VISIBLE
            holder.viewBinding.tvUserType.text = mContext.resources.getString(R.string.chat_user_owner)
            holder.viewBinding.tvUserType.setBackgroundResource(R.drawable.shape_open_im_user_type_owner)
        } else if (info.roleLevel == 60) {
            if (isLevelInGroup > info.roleLevel) {
                holder.viewBinding.groupLimitRemove.visibility = View.VISIBLE
            } else {
                holder.viewBinding.groupLimitRemove.visibility = View.GONE
            }
            holder.viewBinding.tvUserType.visibility = View.VISIBLE
            holder.viewBinding.tvUserType.text = mContext.resources.getString(R.string.chat_user_admin)
            holder.viewBinding.tvUserType.setBackgroundResource(R.drawable.shape_open_im_user_type_administrators)
        } else {
            // Levels other than 100 and 60 get no badge; for a member at 20, a viewer at 60 sees
            // remove and a viewer at 20 does not.
            holder.viewBinding.tvUserType.visibility = View.GONE
            if (isLevelInGroup > info.roleLevel) {
                holder.viewBinding.groupLimitRemove.visibility = View.VISIBLE
            } else {
                holder.viewBinding.groupLimitRemove.visibility = View.GONE
            }
        }
    }

    override fun onBindViewHolder(
        holder: OpenImChatBaseViewHolder<LayoutOpenImGroupMemberBinding>,
        i: Int
    ) {
        var info = getBean(i)
        ImageLoader.getInstance()
            .loadUrlResized(
                mContext,
                info.faceURL,
                holder.viewBinding.ivUserIcon,
                R.mipmap.ic_chat_open_im_icon_default,
                R.mipmap.ic_chat_open_im_icon_default
            )

        // In either branch processUSerType runs, and it sets the remove control's visibility from
        // the two role levels.
        if (type == OpenImChatManagerActivity.TYPE_GROUP_MEMBER) {
            holder.viewBinding.groupLimitRemove.visibility = View.GONE
            processUSerType(info, holder)
        } else {
            processUSerType(info, holder)
        }

        // Only a muteEndTime of exactly 0 shows the offer-to-mute label with the icon hidden; any
        // non-zero value shows the muting label and icon, with no comparison against the current
        // time.
        if (info.muteEndTime == 0L) {
            holder.viewBinding.tvLimit.text = mContext.resources.getString(R.string.string_limit_msg)
            holder.viewBinding.ivLimit.visibility = View.GONE
        } else {
            holder.viewBinding.tvLimit.text = mContext.resources.getString(R.string.string_limiting_msg)
            holder.viewBinding.ivLimit.visibility = View.VISIBLE
        }

        holder.viewBinding.tvUserName.text = info.nickname
        // Each of the three controls reports its own view with the position, so one listener
        // handles mute, remove and profile taps.
        holder.viewBinding.tvLimit.setOnClickListener { view: View? ->
            mListener?.onItemClick(holder.viewBinding.tvLimit, i)
        }
        holder.viewBinding.tvRemoveGroup.setOnClickListener { view: View? ->
            mListener?.onItemClick(holder.viewBinding.tvRemoveGroup, i)
        }
        holder.viewBinding.ivUserIcon.setOnClickListener { view: View? ->
            mListener?.onItemClick(holder.viewBinding.ivUserIcon, i)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OpenImChatBaseViewHolder<LayoutOpenImGroupMemberBinding> {
        // Inflated with parent for layout params but not attached; the list attaches the holder
        // view.
        var inflate = LayoutOpenImGroupMemberBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return OpenImChatBaseViewHolder(inflate)
    }
}
