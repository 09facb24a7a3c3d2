/*
 * Shows one OpenIM conversation as a RecyclerView of messages with a toolbar and a bottom input
 * bar; sessionType decides between the one-to-one and group paths. initData subscribes to
 * mImNetModel's LiveData streams, which deliver loaded history, send results, conversation info,
 * errors and the user's group level. It then requests the first page of messages, the group role
 * and the group limits in turn. initView wires the toolbar, the input bar, item taps and long
 * presses, and a scroll listener that pages in older messages at the top and tracks a position
 * state for the message-status button. New messages arrive through the OnAdvanceMsgListener
 * registration, which onDestroyView removes along with the model's disposables.
 */
package com.cyretor.du.im.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyretor.du.base.module.utils.ScreenUtils
import com.cyretor.du.base.module.utils.showFragmentToast
import com.cyretor.du.im.R
import com.cyretor.du.im.model.CustomAdvancedMessage
import com.cyretor.du.im.model.OpenImErrorInfo
import com.cyretor.du.im.model.OpenImMsgSendStatusInfo
import com.cyretor.du.im.ui.adapter.OpenImChatBaseAdapter
import com.cyretor.du.im.util.OpenImJumpUtil
import com.cyretor.du.im.util.observable.ChatFragmentFinishObservable
import com.cyretor.du.im.util.openim.ChatXPopupUtil
import com.cyretor.du.im.util.openim.IMEvent
import com.cyretor.du.im.util.openim.OpenImGroupUtil
import com.cyretor.du.im.util.openim.OpenImMsgProcessUtil
import com.wkq.workkotlin.custom.ToolBarView
import io.openim.android.sdk.listener.OnAdvanceMsgListener
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.GroupMembersInfo
import io.openim.android.sdk.models.Message
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * @description :chat聊天fragment
 */
class OpenImChatFragment : OpenImBaseFragment(), OnAdvanceMsgListener {

    companion object {
        /**
         * Packs the five chat parameters into the argument Bundle under these literal keys and
         * returns a fresh fragment; isShowMore defaults to true, so callers get the toolbar more
         * icon unless they pass false.
         */
        fun newInstance(
            fromUserId: String,
            toUserIdOrGroupId: String,
            sessionType: Int,
            roomType: String,
            isShowMore: Boolean = true
        ): OpenImChatFragment {
            val bundle = Bundle()
            bundle.putString("fromUserId", fromUserId)
            bundle.putString("toUserIdOrGroupId", toUserIdOrGroupId)
            bundle.putInt("sessionType", sessionType)
            bundle.putString("roomType", roomType)
            bundle.putBoolean("isShowMore", isShowMore)
            val fragment = OpenImChatFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Observers are registered before the loading block below runs, so results from the first
     * requests reach the adapter and toolbar.
     */
    override fun initData() {
        mImNetModel.mMessageMutableLiveData.observe(this) {
            val customChatMessage: CustomAdvancedMessage = it
            // Each observer returns early when isDestroy(activity) reports true, so late results
            // never touch the views of a closing screen.
            if (isDestroy(activity)) {
                return@observe
            }
            // Clearing isLoading here lets the scroll listener request the next older page; the
            // error observer clears it too, so a failed page load does not block later paging.
            isLoading = false
            // The page is always prepended first; when isClean is set, setNewData then replaces
            // the whole list with the same processed page, leaving only that page shown.
            mAdapter.addStartData(OpenImMsgProcessUtil.processMsgTime(customChatMessage.data.messageList))
            if (customChatMessage.isClean) {
                mAdapter.setNewData(OpenImMsgProcessUtil.processMsgTime(customChatMessage.data.messageList))
            }
            if (customChatMessage.isScrollEnd) {
                scrollEndMsg()
            }
        }
        mImNetModel.openImMsgSuccessMutableLiveData.observe(this) {
            val openImMsgSendStatusInfo: OpenImMsgSendStatusInfo = it
            if (isDestroy(activity)) {
                return@observe
            }
            // The status value picks the branch; any value other than 3, 1 or 0 is ignored.
            when (openImMsgSendStatusInfo.status) {
                3 -> {
                    // Reloading history needs the conversation ID, so with no conversationInfo yet
                    // the status-3 result is dropped and the input text is kept.
                    if (conversationInfo != null) {
                        mImNetModel.getAdvancedHistoryMessageListError(
                            requireActivity(),
                            null,
                            conversationInfo!!.conversationID,
                            true
                        )
                        binding.chatBottom.setChatBottomEditText("")
                    }
                }
                1 -> {
                    showFragmentToast(this, openImMsgSendStatusInfo.message)
                }
                0 -> {
                    // msg is force-unwrapped, so a status-0 result must carry a message or this
                    // line throws.
                    mAdapter.addItem(openImMsgSendStatusInfo.msg!!)
                    mAdapter.notifyDataSetChanged()
                    scrollEndMsg()
                    binding.chatBottom.setChatBottomEditText("")
                }
                else -> {}
            }
        }
        mImNetModel.conversationInfo.observe(this) {
            val mConversationInfo: ConversationInfo = it
            if (isDestroy(activity)) {
                return@observe
            }
            // Cached for the more-button handler and for the unread-message call in onDestroyView,
            // both of which skip their work while it is still null.
            conversationInfo = mConversationInfo
            binding.toolbar.title = mConversationInfo.showName
        }
        mImNetModel.openImErrorMutableLiveData.observe(this) {
            val openImErrorInfo: OpenImErrorInfo = it
            if (isDestroy(activity)) {
                return@observe
            }
            isLoading = false
            // A nonzero code shows only the message text, while a zero code shows the code and the
            // message together.
            if (openImErrorInfo.code != 0) {
                showFragmentToast(this, openImErrorInfo.message)
            } else {
                showFragmentToast(this, openImErrorInfo.code.toString() + " " + openImErrorInfo.message)
            }
        }
        mImNetModel.isLevelInGroupMutableLiveData.observe(this) {
            val integer: Int = it
            if (isDestroy(activity)) {
                return@observe
            }
            // Kept so the settings screen and the group long-press menu receive the user's level.
            isLevelInGroup = integer
        }
        // load messages, then the group role, then the group limits, one after another
        runBlocking {
            // Each Deferred is awaited right after it is created, so the three calls never
            // overlap, and runBlocking holds the calling thread until all three return.
            val taskOneConversationMsg: Deferred<Unit> = async {
                mImNetModel.getOneConversationMsg(requireActivity(), toUserIdOrGroupId, sessionType, null, true)
            }
            taskOneConversationMsg.await()
            val taskGroupIsManager: Deferred<Unit> = async {
                mImNetModel.getGroupIsManager(requireActivity(), fromUserId, toUserIdOrGroupId, sessionType)
            }
            taskGroupIsManager.await()
            val taskProcessLimitGroup: Deferred<Unit> = async {
                processLimitGroup(requireActivity())
            }
            taskProcessLimitGroup.await()
        }
    }

    /**
     * UI初始化
     *
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Setting moreRes to -1 is how the more icon is turned off when isShowMore is false.
        if (isShowMore) {
            binding.toolbar.moreRes = R.mipmap.img_more_black
        } else {
            binding.toolbar.moreRes = -1
        }
        // toolbar setting
        val layoutParams: RelativeLayout.LayoutParams =
            binding.toolbar.layoutParams as RelativeLayout.LayoutParams
        // Forces a toolbar height of 44dp, converted to pixels for this device.
        layoutParams.height = ScreenUtils.dip2px(44f, requireActivity())
        binding.toolbar.layoutParams = layoutParams
        // bottom setting
        binding.chatBottom.setRoomType(roomType)
        binding.chatBottom.setChatClickListener(this)
        // 底部信息处理
        binding.btMessageState.setOnClickListener { scrollEndMsg() }
        binding.rvChat.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvChat.adapter = mAdapter
        binding.toolbar.setOnToolBarOnBackListener(object : ToolBarView.OnToolBarBackListener {
            override fun clickBack() {
                // Back does not pop the fragment itself; it reports finish(0) to
                // ChatFragmentFinishObservable, and whatever listens there closes the chat.
                ChatFragmentFinishObservable.getInstance().finish(0)
            }
        })
        binding.toolbar.setOnToolBarOnMoreListener(object : ToolBarView.OnToolBarMoreListener {
            override fun clickMore() {
                // The more button does nothing until conversation info has arrived;
                // conversationType 1 opens the peer's user detail, and any other type opens
                // settings with the group level and conversation ID.
                if (conversationInfo != null) {
                    if (conversationInfo!!.conversationType == 1) {
                        OpenImJumpUtil.jumpUserDetail(
                            requireActivity(),
                            fromUserId,
                            toUserIdOrGroupId
                        )
                    } else {
                        OpenImJumpUtil.jumpSetting(
                            requireActivity(),
                            fromUserId,
                            toUserIdOrGroupId,
                            sessionType,
                            isLevelInGroup,
                            conversationInfo!!.conversationID
                        )
                    }
                }
            }
        })
        // Returning false leaves the touch unconsumed, so the list still scrolls while the input
        // bar and its panels are closed.
        binding.rvChat.setOnTouchListener(View.OnTouchListener { v, event ->
            when (v) {
                is RecyclerView -> {
                    binding.chatBottom.isShow(false)
                    binding.chatBottom.closeChatBottom()
                }
            }
            false
        })
        binding.rlRoot.setOnClickListener {
            binding.chatBottom.isShow(false)
            binding.chatBottom.closeChatBottom()
        }
        mAdapter.setOnItemClickListener(object : OpenImChatBaseAdapter.OnItemClickListener {
            // Any item tap first closes the input bar and any open message popup, then branches on
            // which child view was tapped.
            override fun onItemClick(view: View, position: Int) {
                binding.chatBottom.isShow(false)
                binding.chatBottom.closeChatBottom()
                ChatXPopupUtil.dismissTool()
                val localMessage: Message = mAdapter.getBean(position)
                when (view.id) {
                    R.id.iv_chat_sound_icon -> {
                        OpenImMsgProcessUtil.playAudio(localMessage, view)
                    }
                    R.id.iv_msg_icon -> {
                        OpenImMsgProcessUtil.showPicture(requireActivity(), localMessage, view as ImageView)
                    }
                    R.id.iv_chat_icon -> {
                        // Tapping an avatar opens the sender's detail only for messages sent by
                        // someone else; tapping your own avatar does nothing.
                        if (!localMessage.sendID.equals(fromUserId)) {
                            OpenImJumpUtil.jumpUserDetail(requireActivity(), fromUserId, localMessage.getSendID())
                        }
                    }
                    else -> {
                    }
                }
            }
        })
        mAdapter.setOnItemLongClickListener(object : OpenImChatBaseAdapter.OnItemLongClickListener {
            override fun onItemLongClick(view: View, position: Int) {
                // In sessionType 1 the popup mode is chosen locally: 0 for the user's own messages
                // and 1 for others. Other session types first look up the sender's group member
                // record.
                if (sessionType == 1) {
                    if (fromUserId.equals(mAdapter.getBean(position).sendID)) {
                        ChatXPopupUtil.showChatMsgTool(
                            view,
                            requireActivity(),
                            mAdapter.getBean(position),
                            0
                        )
                    } else {
                        ChatXPopupUtil.showChatMsgTool(
                            view,
                            requireActivity(),
                            mAdapter.getBean(position),
                            1
                        )
                    }
                } else {
                    OpenImGroupUtil.getGroupMembersInfo(
                        mAdapter.getBean(position).getGroupID(),
                        mAdapter.getBean(position).sendID,
                        object : OnBase<List<GroupMembersInfo>> {
                            override fun onError(code: Int, error: String?) {
                                super.onError(code, error)
                                showFragmentToast(this@OpenImChatFragment, error)
                            }

                            override fun onSuccess(data: List<GroupMembersInfo>?) {
                                super.onSuccess(data)
                                // A null or empty member list passes null to the popup; otherwise
                                // only the first member returned is used.
                                if (data != null) {
                                    if (data.size != 0) {
                                        ChatXPopupUtil.showGroupMsgTool(
                                            view,
                                            requireActivity(),
                                            mAdapter.getBean(position),
                                            fromUserId,
                                            isLevelInGroup,
                                            data[0]
                                        )
                                    } else {
                                        ChatXPopupUtil.showGroupMsgTool(
                                            view,
                                            requireActivity(),
                                            mAdapter.getBean(position),
                                            fromUserId,
                                            isLevelInGroup,
                                            null
                                        )
                                    }
                                } else {
                                    ChatXPopupUtil.showGroupMsgTool(
                                        view,
                                        requireActivity(),
                                        mAdapter.getBean(position),
                                        fromUserId,
                                        isLevelInGroup,
                                        null
                                    )
                                }
                            }
                        })
                }
            }
        })
        //消息监听器
        IMEvent.getInstance().addAdvanceMsgListener(this)
        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Bottom is tested first, so a list too short to scroll either way counts as
                    // at the bottom (state 1), not the top.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (!binding.rvChat.canScrollVertically(1)) {
                            isBottomMessageState = 1
                            setBtMessageStatus(false)
                        } else if (!binding.rvChat.canScrollVertically(-1)) {
                            // isLoading stops repeated idle events at the top from sending
                            // overlapping page requests; the oldest loaded message, at index 0, is
                            // the anchor for the older page.
                            if (!isLoading) {
                                isLoading = true
                                mImNetModel.getOneConversationMsg(requireActivity(), toUserIdOrGroupId, sessionType, mAdapter.getBean(0), false)
                            }
                            // States 2 and 3 only update the button when distanceTop or
                            // distanceBottom are set, while dragging and settling (state 4) always
                            // update it.
                            isBottomMessageState = 2
                            if (distanceTop) {
                                processMessageStatus(isBottomMessageState)
                            }
                        } else {
                            isBottomMessageState = 3
                            if (distanceBottom) {
                                processMessageStatus(isBottomMessageState)
                            }
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isBottomMessageState = 4
                        processMessageStatus(isBottomMessageState)
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        isBottomMessageState = 4
                        processMessageStatus(isBottomMessageState)
                    }
                    else -> {}
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Computes direction strings from dy whose values are never used, so scrolling
                // itself changes nothing here.
                if (dy < 0) {
                    "上:$dy"

                } else if (dy > 0) {
                    "下:$dy"
                }
            }
        })
    }

    /**
     * 调用了onDestroyView
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Disposables are released and the message listener removed, so no further model results
        // or incoming messages reach this fragment's views.
        mImNetModel.removeDisposable()
        IMEvent.getInstance().removeAdvanceMsgListener(this)
        // Unread handling for the conversation runs only when conversation info was received while
        // the screen was open.
        if (conversationInfo != null && mImNetModel != null) {
            mImNetModel.processUnreadMsg(
                requireActivity(),
                conversationInfo!!.conversationID
            )
        }
    }

    override fun onRecvNewMessage(msg: Message) {
        super.onRecvNewMessage(msg)
        // In sessionType 1 a message is shown only if it has no group ID and was sent by the peer;
        // otherwise it must belong to this group. Messages for other chats are skipped.
        if (sessionType == 1) {
            if (TextUtils.isEmpty(msg.getGroupID()) && msg.getSendID().equals(toUserIdOrGroupId)) {
                mAdapter.addItem(msg)
            }
        } else {
            if (toUserIdOrGroupId.equals(msg.getGroupID())) {
                mAdapter.addItem(msg)
            }
        }
        // The flag is set and the status button refreshed for every incoming message, including
        // ones skipped above for belonging to another chat.
        isNewMessage = true
        processMessageStatus(isBottomMessageState)
    }
}
