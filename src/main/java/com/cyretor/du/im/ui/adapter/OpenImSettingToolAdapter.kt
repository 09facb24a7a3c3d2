/*
 * Drives the rows of a settings list: each OpenImSettingToolInfo is bound to one
 * LayoutOpenImSettingBinding row. For each row, processTYpe first chooses which right-side widgets
 * show for the row's type, then onBindViewHolder fills the texts, sets the switch state and wires
 * a click handler. Clicks are forwarded to the listener held in the base adapter as (root view,
 * position). TYPE_QM rows only forward clicks when the item marks the user as group owner.
 */
package com.cyretor.du.im.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.LayoutOpenImSettingBinding
import com.cyretor.du.im.model.OpenImSettingToolInfo

class OpenImSettingToolAdapter (context: Context) : OpenImChatBaseAdapter<OpenImSettingToolInfo, LayoutOpenImSettingBinding>(context) {
    /**
     * Maps the item type to widget visibility. A type matching no branch leaves every widget as it
     * was, and TYPE_SCXXJL only touches the two lines and rlRight.
     */
    private fun processTYpe(info: OpenImSettingToolInfo, holder: OpenImChatBaseViewHolder<LayoutOpenImSettingBinding>) {
        val type = info.type
        if (type == OpenImSettingToolInfo.TYPE_CYGL
            || type == OpenImSettingToolInfo.TYPE_JB
            || type == OpenImSettingToolInfo.TYPE_GLYSZ
            || type == OpenImSettingToolInfo.TYPE_TCQL
            || type == OpenImSettingToolInfo.TYPE_CKQCY
        ) {
            holder.viewBinding.lineTop.visibility = View.GONE
            holder.viewBinding.lineBottom.visibility = View.GONE
            holder.viewBinding.rlRight.visibility = View.VISIBLE
            holder.viewBinding.ivRight.visibility = View.VISIBLE
            // These five types share one layout: ivRight shows the ic_open_im_setting_right_back
            // image, and both the text and the switch are hidden.
            holder.viewBinding.ivRight.setBackgroundResource(R.mipmap.ic_open_im_setting_right_back)
            holder.viewBinding.sbSwitch.visibility = View.GONE
            holder.viewBinding.tvRight.visibility = View.GONE
        } else if (type == OpenImSettingToolInfo.TYPE_QM) {
            holder.viewBinding.sbSwitch.visibility = View.GONE
            holder.viewBinding.lineTop.visibility = View.GONE
            holder.viewBinding.lineBottom.visibility = View.GONE
            holder.viewBinding.rlRight.visibility = View.VISIBLE
            holder.viewBinding.tvRight.visibility = View.VISIBLE
            // Non-owners get INVISIBLE rather than GONE, so ivRight still takes its space and
            // tvRight sits in the same position as it does for an owner.
            if (info.isGroupOwner) {
                holder.viewBinding.ivRight.setBackgroundResource(R.mipmap.ic_open_im_setting_right_edit)
                holder.viewBinding.ivRight.visibility = View.VISIBLE
            } else {
                holder.viewBinding.ivRight.visibility = View.INVISIBLE
            }
        }
        else if(type == OpenImSettingToolInfo.TYPE_QXXJY){
            holder.viewBinding.lineTop.visibility=View.GONE
            holder.viewBinding.lineBottom.visibility=View.GONE
            holder.viewBinding.rlRight.visibility=View.VISIBLE
            holder.viewBinding.tvRight.visibility=View.VISIBLE
            holder.viewBinding.sbSwitch.visibility=View.VISIBLE
            holder.viewBinding.ivRight.visibility=View.GONE
        }
        else if(type == OpenImSettingToolInfo.TYPE_SCXXJL){
            holder.viewBinding.lineTop.visibility=View.VISIBLE
            holder.viewBinding.lineBottom.visibility=View.VISIBLE
            holder.viewBinding.rlRight.visibility=View.GONE
        }
        else if(type==OpenImSettingToolInfo.TYPE_LH){
            holder.viewBinding.lineTop.visibility=View.GONE
            holder.viewBinding.lineBottom.visibility=View.GONE
            holder.viewBinding.rlRight.visibility=View.VISIBLE
            holder.viewBinding.tvRight.visibility=View.GONE
            holder.viewBinding.sbSwitch.visibility=View.VISIBLE
            holder.viewBinding.ivRight.visibility=View.GONE
        }
    }
    override fun onBindViewHolder(holder: OpenImChatBaseViewHolder<LayoutOpenImSettingBinding>, i: Int) {
        val bean = getBean(i)
        processTYpe(bean, holder)
        holder.viewBinding.tvLeft.text = bean.content
        holder.viewBinding.tvRight.text = bean.rightContent
        // Both branches set the switch explicitly, so a recycled row never keeps the state of the
        // item it showed before. For example, groupStatus 3 gives checked and 0 gives unchecked.
        if(bean.type==OpenImSettingToolInfo.TYPE_QXXJY){
            if(bean.groupStatus==3){
                holder.viewBinding.sbSwitch.setCheckedNoEvent(true)
            }else{
                holder.viewBinding.sbSwitch.setCheckedNoEvent(false)
            }
        }
        else if(bean.type==OpenImSettingToolInfo.TYPE_LH){
            if(bean.isBlacklist){
                holder.viewBinding.sbSwitch.setCheckedNoEvent(true)
            }else{
                holder.viewBinding.sbSwitch.setCheckedNoEvent(false)
            }
        }

        // The lambda captures this bind's bean and position i. mListener is read at click time, so
        // a listener set after binding still receives the click, and with none set the click is
        // dropped.
        holder.viewBinding.root.setOnClickListener { v: View? ->
            if (bean.type == OpenImSettingToolInfo.TYPE_QM) {
                // This owner check mirrors processTYpe, which shows ivRight for TYPE_QM only when
                // the user is the owner.
                if (bean.isGroupOwner && mListener != null) {
                    mListener!!.onItemClick(holder.viewBinding.root, i)
                }
            } else {
                if (mListener != null) {
                    mListener!!.onItemClick(holder.viewBinding.root, i)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenImChatBaseViewHolder<LayoutOpenImSettingBinding> {
        // attachToRoot is false because RecyclerView adds the item view to parent itself.
        val binding = LayoutOpenImSettingBinding.inflate(
            LayoutInflater.from(
                mContext
            ), parent, false
        )
        return OpenImChatBaseViewHolder(binding, )
    }
}
