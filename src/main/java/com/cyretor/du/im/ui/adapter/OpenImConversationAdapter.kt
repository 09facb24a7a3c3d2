package com.cyretor.du.im.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.LayoutOpenimConversationBinding
import com.cyretor.du.im.model.OpenImCustomMsgInfo
import com.cyretor.du.im.util.openim.ChatTimeUtil
import com.cyretor.du.im.util.openim.OpenImMsgProcessUtil
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.Message

class OpenImConversationAdapter(context: Context) :
    OpenImChatBaseAdapter<ConversationInfo, LayoutOpenimConversationBinding>(context) {
    override fun onBindViewHolder(
        holder: OpenImChatBaseViewHolder<LayoutOpenimConversationBinding>,
        position: Int
    ) {
        val data = getBean(position)
        // conversation type 1 is a one-to-one chat, everything else is shown as a group
        if (data.conversationType == 1) {
            holder.viewBinding.ivGroup.visibility = View.GONE
        } else {
            holder.viewBinding.ivGroup.visibility = View.VISIBLE
        }
        holder.viewBinding.clRot.setOnClickListener {
            mListener?.onItemClick(holder.viewBinding.clRot, position)
        }
        holder.viewBinding.mTvDelete.setOnClickListener {
            mListener?.onItemClick(holder.viewBinding.mTvDelete, position)
        }
        if (data.conversationType == 1) {
            ImageLoader.getInstance().loadImageResized(
                mContext,
                ApiUrls.getGroupAvatarUrl(data.userID, false),
                holder.viewBinding.ivConversationIcon, R.mipmap.ic_chat_open_im_icon_default, R.mipmap.ic_chat_open_im_icon_default
            )
        }else{
            ImageLoader.getInstance().loadImageResized(
                mContext,
                ApiUrls.getGroupAvatarUrl(data.groupID, true),
                holder.viewBinding.ivConversationIcon, R.mipmap.ic_chat_open_im_icon_default, R.mipmap.ic_chat_open_im_icon_default
            )
        }
        holder.viewBinding.tvConversationName.text = data.showName
        if (data.latestMsg != null) {
            val msg = Gson().fromJson<Message?>(data.latestMsg, Message::class.java) ?: return
            // content types: 101 text, 102 picture, 103 voice, 110 custom
            if (msg.contentType == 101) {
                holder.viewBinding.tvConversationMsg.text = msg.textElem.content
            } else if (msg.contentType == 102) {
                holder.viewBinding.tvConversationMsg.text = "[图片]"
            } else if (msg.contentType == 103) {
                holder.viewBinding.tvConversationMsg.text = "[音频]"
            } else if (msg.contentType == 110) {
                try {
                    val customMsgInfo = Gson().fromJson(
                        msg.customElem.data,
                        OpenImCustomMsgInfo::class.java
                    )
                    if (customMsgInfo.type == OpenImCustomMsgInfo.Companion.TYPE_PICTURE) {
                        holder.viewBinding.tvConversationMsg.text = "[图片]"
                    } else if (customMsgInfo.type == OpenImCustomMsgInfo.Companion.TYPE_AUDIO) {
                        holder.viewBinding.tvConversationMsg.text = "[音频]"
                    } else if (customMsgInfo.type == OpenImCustomMsgInfo.Companion.TYPE_EMOJI) {
                        holder.viewBinding.tvConversationMsg.text = "[表情]"
                    } else if (customMsgInfo.type == OpenImCustomMsgInfo.Companion.TYPE_ERROR) {
                        holder.viewBinding.tvConversationMsg.text = customMsgInfo.value
                    } else {
                        holder.viewBinding.tvConversationMsg.text = "暂不支持此消息类型"
                    }
                } catch (e: Exception) {
                    holder.viewBinding.tvConversationMsg.text = "暂不支持此消息类型"
                }
            } else {
                OpenImMsgProcessUtil.processOtherMsg(msg, holder.viewBinding.tvConversationMsg)
            }
        }
        holder.viewBinding.tvConversationTime.text =
            ChatTimeUtil.getTimeString(mContext, data.latestMsgSendTime)
        if (data.unreadCount <= 0) {
            holder.viewBinding.tvMsgNumber.visibility = View.GONE
        } else {
            if (data.unreadCount >= 99) {
                holder.viewBinding.tvMsgNumber.visibility = View.VISIBLE
                holder.viewBinding.tvMsgNumber.text = "99+"
            } else {
                holder.viewBinding.tvMsgNumber.visibility = View.VISIBLE
                holder.viewBinding.tvMsgNumber.text = data.unreadCount.toString()
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OpenImChatBaseViewHolder<LayoutOpenimConversationBinding> {
        return OpenImChatBaseViewHolder(
            LayoutOpenimConversationBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), parent, false
            )
        )
    }

    fun removeConversationInfo(message: ConversationInfo) {
        val iterator: MutableIterator<ConversationInfo> = dataList.iterator()
        while (iterator.hasNext()) {
            val info = iterator.next()
            if (message.conversationID == info.conversationID) {
                iterator.remove()
            }
        }
        notifyDataSetChanged()
    }
}
