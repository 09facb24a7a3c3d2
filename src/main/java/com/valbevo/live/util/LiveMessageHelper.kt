/*
 * Routes live-room socket events into the chat comment view, adding items directly or handing them
 * to a RoomMessageHelper for rendering. bind must be called first: it stores the activity and room
 * and initialises the helper with the room owner's id, and the room later fills roomUserId and
 * toname. Gift events within three seconds merge into an existing comment instead of adding a new
 * row, and unbind shuts the helper down and releases the view.
 */
package com.valbevo.live.util

import androidx.fragment.app.FragmentActivity
import com.cyretor.du.base.module.utils.LogUtils2
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem
import com.cyretor.du.base.module.utils.websocket.socket_bean.SYSInfo
import com.cyretor.du.base.module.utils.websocket.socket_event.GetGiftEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.PublicMessageEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.SmallQEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.SysMessageEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.WelcomeNewEvent
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.view.room.voice.LiveChatCommentView

/**
 * 把 WebSocket 事件与房间消息适配到 LiveChatCommentView 的统一助手。
 */
class LiveMessageHelper(val mCommentView: LiveChatCommentView) {
    private var activity: FragmentActivity? = null
    private var roomInfo: RoomInfo? = null

    // 懒加载房间消息助手，统一处理消息渲染逻辑
    private val roomMessageHelper by lazy { RoomMessageHelper() }

    fun bind(activity: FragmentActivity, roomInfo: RoomInfo?) {
        this.activity = activity
        this.roomInfo = roomInfo
        roomMessageHelper.init(activity, roomInfo?.userid)
    }

    fun unbind() {
        roomMessageHelper.shutdown()
        mCommentView.release()
    }

    fun clearComments() {
        mCommentView.resetComments()
    }

    // 构造系统消息
    private fun buildSysMessage(sysInfo: SYSInfo?): RoomMsgItem? {
        if (sysInfo == null) return null
        return RoomMsgItem().apply {
            // Type 1 marks a system message; content and content1 both carry the raw text, and
            // roomUserId stays null until bind provides a room.
            type = 1
            content = sysInfo.msg
            content1 = sysInfo.msg
            this.sysType = sysInfo.sysType
            costumImgh = 0f
            link = sysInfo.link
            roomUserId = roomInfo?.userid
        }
    }

    fun onPublicMessage(event: PublicMessageEvent?) {
        if (event != null) roomMessageHelper.postPublicMessage(event.publicMsg)
    }

    /** The room's name for onPublicMessage. */
    fun handlePublicMessage(event: PublicMessageEvent?) = onPublicMessage(event)

    fun onGetGift(event: GetGiftEvent?) {
        event ?: return
        val item = event.sggInfo
        if (item.giftid.isNullOrEmpty()) return
        // Messages whose msgtype the app state says to hide are dropped before any merging.
        if (!AppStateManager.getInstance().shouldShowMsg(item.msgtype)) return
        try {
            // 3秒内同一用户同一礼物合并计数
            val nowTime = System.currentTimeMillis()
            // toInt throws on a non-numeric giftcount; the catch below then skips merging, and the
            // gift is posted as a new message.
            val count = item.giftcount.toInt()
            mCommentView.mCommentAdapter.data?.forEachIndexed { i, o ->
                o as RoomMsgItem
                // A match needs gift type 4 and the same gift, real sender and receiver. For
                // example, a row counted 2 at 10,000 ms plus a count of 3 at 11,500 ms becomes 5,
                // and its time moves to 11,500, so the window slides with each merge.
                if (4 == o.type && o.giftid == item.giftid && o.reallyFromid == item.reallyFromid && o.toid == item.toid) {
                    if (nowTime - o.timeTag < 3000) {
                        val textCount = o.s3CountTag + count
                        o.context = roomMessageHelper.buildGiftText(item, textCount)
                        o.timeTag = nowTime
                        o.s3CountTag = textCount
                        mCommentView.mCommentAdapter.setData(i, o)
                        mCommentView.mCommentAdapter.notifyItemChanged(i)
                        return
                    }
                }
            }
        } catch (_: Exception) {
        }
        roomMessageHelper.postGiftMessage(item)
    }

    fun onSmallQ(event: SmallQEvent?) {
        if (event == null) return
        val item = event.smallQBean
        // The receiver name is filled from the bound room before posting.
        item.toname = roomInfo?.nickname
        roomMessageHelper.postGiftMessage(event.smallQBean)
    }

    fun onSysMessage(event: SysMessageEvent?) {
        if (event == null) return
        if (!AppStateManager.getInstance().shouldShowMsg(event.sysInfo?.msgtype)) return
        val sysMsg = buildSysMessage(event.sysInfo) ?: return
        // This sysType is shown only when its text is non-empty; as in the default branch, a
        // notice routes it through postNotice, otherwise it is added as a plain comment.
        if (event.sysInfo.sysType == "opon_zhenai_tuan") {
            if (!sysMsg.content.isNullOrEmpty()) {
                if (!event.sysInfo?.notice.isNullOrEmpty()) {
                    roomMessageHelper.postNotice(sysMsg, event.sysInfo.notice)
                } else addComment(sysMsg)
            }
        } else if (event.sysInfo.sysType == "share_message") {
            // Share messages go to postColoredMessage together with the sharer's nickName.
            roomMessageHelper.postColoredMessage(sysMsg, event.sysInfo.nickName)
        } else {
            if (event.sysInfo.notice.isNullOrEmpty())
                addComment(sysMsg)
            else {
                roomMessageHelper.postNotice(sysMsg, event.sysInfo.notice)
            }
        }
        LogUtils2.debug("重复消息日志", "添加数据" + sysMsg.content)
    }

    fun onWelcome(event: WelcomeNewEvent?) {
        // Welcomes are posted only for events whose user id is non-empty.
        if (event != null && isNonEmpty(event.welcomeData.userinfo.userid)) roomMessageHelper.postWelcome(
            event
        )
    }

    fun addComment(item: RoomMsgItem?) {
        mCommentView.enqueueComment(item)
    }

    /** The room's name for addComment. */
    fun addMessage(item: RoomMsgItem?) = addComment(item)
}
