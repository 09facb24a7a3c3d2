/*
 * Builds and shows the XPopup dialogs used by the OpenIM chat screens: a group-rename dialog,
 * long-press message menus, an image viewer, and conversation and chat popups. The two
 * message-menu methods build a list of OpenImChatToolInfo entries from who sent the message,
 * whether it is text, and how the caller's level compares with the sender's. They then anchor an
 * OpenImMessageToolPopup to the pressed view. The newest menu is kept in the shared toolMsgTool
 * field, so dismissTool can close it from elsewhere. getBuilder and getOutBuilder return builders
 * with no content, and the caller adds its own popup and calls show.
 */
package com.cyretor.du.im.util.openim

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.interfaces.SimpleCallback
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.cyretor.du.base.module.BaseApplication
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.utils.showContextToast
import com.cyretor.du.im.R
import com.cyretor.du.im.model.OpenImChatToolInfo
import com.cyretor.du.im.ui.xpopup.OpenImChatPopup
import com.cyretor.du.im.ui.xpopup.OpenImConversationPopup
import com.cyretor.du.im.ui.xpopup.OpenImGroupEditNamePopup
import com.cyretor.du.im.ui.xpopup.OpenImMessageToolPopup
import io.openim.android.sdk.models.GroupInfo
import io.openim.android.sdk.models.GroupMembersInfo
import io.openim.android.sdk.models.Message

object ChatXPopupUtil {

    /**
     * Holds the menu popup last shown by showGroupMsgTool or showChatMsgTool. Each call overwrites
     * it, so dismissTool can only reach the newest menu. It is not reset to null when the popup
     * closes, so the isShow check in dismissTool decides whether anything is dismissed.
     */
    var toolMsgTool: BasePopupView? = null


    /**
     * Dismisses the stored menu only if one exists and is still showing. With no menu, or one that
     * has already closed, the call does nothing.
     */
    fun dismissTool() {
        if (toolMsgTool != null && toolMsgTool!!.isShow) {
            toolMsgTool!!.dismiss()

        }
    }

    /**
     * Returns a configured builder without content. The status-bar icon style is copied from the
     * activity's current ImmersionBar settings, so the popup keeps whatever light or dark icons
     * the screen already uses.
     */
    fun getBuilder(activity: Activity): XPopup.Builder {
        // true means the activity uses dark status-bar icons, and it is passed straight to
        // isLightStatusBar.
        val statusBarDarkFont = ImmersionBar.with(activity).barParams.statusBarDarkFont
        return XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .moveUpToKeyboard(true)
            .hasShadowBg(true)
            .navigationBarColor(getColor(activity, R.color.black))
            .isLightStatusBar(statusBarDarkFont)
            .isDestroyOnDismiss(true)
    }


    /**
     * Has the same settings as getBuilder but takes a plain Context. There is no activity bar
     * state to read here, so isLightStatusBar is fixed to false.
     */
    fun getOutBuilder(activity: Context): XPopup.Builder {
        return XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .moveUpToKeyboard(true)
            .hasShadowBg(true)
            .navigationBarColor(getColor(activity, R.color.black))
            .isLightStatusBar(false)
            .isDestroyOnDismiss(true)
    }


    fun changeGroupName(
        context: Context,
        info: GroupInfo,
        listener: OpenImGroupEditNamePopup.OnGroupChangeListener
    ) {
        // The two strings are the cancel and confirm button labels. The listener is attached
        // before the popup is shown, so a confirmed rename reaches the caller.
        val dialogView = OpenImGroupEditNamePopup(context, info, "取消", "确认")
        dialogView.setOnGroupChangeListener(listener)
        // Soft input, focus and move-up-to-keyboard are all turned off here, so the dialog opens
        // without raising the keyboard or shifting its position.
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .navigationBarColor(getColor(context, R.color.black))
            .isDestroyOnDismiss(true)
            .isRequestFocus(true)
            .isViewMode(false)
            .enableDrag(false)
            .hasShadowBg(true)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .moveUpToKeyboard(false)
            .asCustom(dialogView).show()
    }

    /**
     * Shows the long-press menu for a group message. For example, suppose selfLevel is 60 and the
     * sender's roleLevel is 20. The sender has muteEndTime > 0, the message is text, and its
     * status is 2. The menu then reads Copy, Delete, Unmute, Withdraw, Remove from group.
     */
    fun showGroupMsgTool(
        view: View,
        activity: Context,
        message: Message,
        selfUserId: String,
        selfLevel: Int,
        info: GroupMembersInfo?
    ) {
        // Messages that OpenImMsgProcessUtil does not treat as processable get no menu at all.
        if (!OpenImMsgProcessUtil.isProcessMsg(message)) {
            return
        }

        // Entries are added in a fixed order, and this list is passed unchanged to
        // OpenImMessageToolPopup.
        val openImChatToolInfo: MutableList<OpenImChatToolInfo> = ArrayList()
        // With no member info for the sender, only Copy is possible. A non-text message shows a
        // toast and returns, so no popup is created and toolMsgTool keeps its old value.
        if (null == info) {
            if (OpenImMsgProcessUtil.isText(message)) {
                openImChatToolInfo.add(
                    OpenImChatToolInfo(
                        OpenImChatToolInfo.TOOL_TYPE_COPY,
                        "复制",
                        message
                    )
                )
            } else {
                activity.showContextToast("用户已退出群聊")
                return
            }
        } else {
            //判断是自己发送的消息
            if (selfUserId == message.sendID) {
                // The caller's own text message gets Delete and then Copy. An own non-text message
                // gets Delete only.
                if (OpenImMsgProcessUtil.isText(message)) {
                    openImChatToolInfo.add(
                        OpenImChatToolInfo(
                            OpenImChatToolInfo.TOOL_TYPE_DELETE,
                            "删除",
                            message
                        )
                    )
                    openImChatToolInfo.add(
                        OpenImChatToolInfo(
                            OpenImChatToolInfo.TOOL_TYPE_COPY,
                            "复制",
                            message
                        )
                    )
                } else {
                    openImChatToolInfo.add(
                        OpenImChatToolInfo(
                            OpenImChatToolInfo.TOOL_TYPE_DELETE,
                            "删除",
                            message
                        )
                    )
                }
                // Withdrawing one's own message depends only on selfLevel being above 20, not on
                // the message status. A caller at level 20 gets no Withdraw entry.
                if (selfLevel > 20) {
                    openImChatToolInfo.add(
                        OpenImChatToolInfo(
                            OpenImChatToolInfo.TOOL_TYPE_WITHDRAW,
                            "撤回",
                            message
                        )
                    )
                }
            } else {
                // For another member's message, Copy (text only) always comes before Delete, and
                // Delete is always offered.
                if (OpenImMsgProcessUtil.isText(message)) {
                    openImChatToolInfo.add(
                        OpenImChatToolInfo(
                            OpenImChatToolInfo.TOOL_TYPE_COPY,
                            "复制",
                            message
                        )
                    )
                }
                openImChatToolInfo.add(
                    OpenImChatToolInfo(
                        OpenImChatToolInfo.TOOL_TYPE_DELETE,
                        "删除",
                        message
                    )
                )
                // Moderation entries need selfLevel strictly greater than the sender's roleLevel,
                // so members of equal level get none. Any muteEndTime above 0 counts as muted and
                // offers Unmute; otherwise Mute is offered.
                if (selfLevel > info.roleLevel) {
                    if (info.muteEndTime > 0) {
                        openImChatToolInfo.add(
                            OpenImChatToolInfo(
                                OpenImChatToolInfo.TOOL_TYPE_LIMIT_OUT,
                                "解除禁言",
                                message
                            )
                        )
                    } else {
                        openImChatToolInfo.add(
                            OpenImChatToolInfo(
                                OpenImChatToolInfo.TOOL_TYPE_LIMIT,
                                "禁言",
                                message
                            )
                        )
                    }
                }
                if (selfLevel > info.roleLevel) {
                    // Withdrawing another member's message also requires message.status to equal
                    // 2, on top of the level check.
                    if (message.status == 2) {
                        openImChatToolInfo.add(
                            OpenImChatToolInfo(
                                OpenImChatToolInfo.TOOL_TYPE_WITHDRAW,
                                "撤回",
                                message
                            )
                        )
                    }
                }
                // Remove from group follows the same strict level check as the entries above it.
                if (selfLevel > info.roleLevel) {
                    openImChatToolInfo.add(
                        OpenImChatToolInfo(
                            OpenImChatToolInfo.TOOL_TYPE_REMOVE_GROUP,
                            "移除群聊",
                            message
                        )
                    )
                }
            }
        }
        // The menu is anchored to the pressed view, with no shadow background and no keyboard
        // handling. It is stored in toolMsgTool so dismissTool can close it later.
        toolMsgTool = XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .hasShadowBg(false)
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .navigationBarColor(getColor(activity, R.color.black))
            .isDestroyOnDismiss(true)
            .atView(view)
            .asCustom(OpenImMessageToolPopup(activity, openImChatToolInfo)).show()
    }

    /**
     * Shows the long-press menu for a one-to-one chat message, with no level rules. A text message
     * gets Copy then Delete; any other processable message gets Delete only. pPo is not read in
     * this method.
     */
    fun showChatMsgTool(
        view: View, activity: Context, message: Message, pPo: Int
    ) {
        if (!OpenImMsgProcessUtil.isProcessMsg(message)) {
            return
        }
        val openImChatToolInfo: MutableList<OpenImChatToolInfo> = ArrayList()
        if (OpenImMsgProcessUtil.isText(message)) {
            openImChatToolInfo.add(
                OpenImChatToolInfo(
                    OpenImChatToolInfo.TOOL_TYPE_COPY,
                    "复制",
                    message
                )
            )
        }
        openImChatToolInfo.add(
            OpenImChatToolInfo(
                OpenImChatToolInfo.TOOL_TYPE_DELETE,
                "删除",
                message
            )
        )
        // Uses the same anchored settings as the group menu and replaces toolMsgTool in the same
        // way.
        toolMsgTool = XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .hasShadowBg(false)
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .navigationBarColor(getColor(activity, R.color.black))
            .isDestroyOnDismiss(true)
            .atView(view)
            .asCustom(OpenImMessageToolPopup(activity, openImChatToolInfo)).show()
    }

    /**
     * Opens the XPopup image viewer from the tapped ImageView and loads url through
     * SmartGlideImageLoader. The loader is given the default chat icon resource.
     */
    fun showImagePre(activity: Context, view: ImageView, url: String) {
        XPopup.Builder(activity)
            .asImageViewer(
                view,
                url,
                SmartGlideImageLoader(R.mipmap.ic_chat_open_im_icon_default)
            )
            .show()
    }

    /**
     * Shows the conversation popup in view mode with no shadow and dragging disabled. The
     * navigation bar color is resolved from the application instance, not from the activity.
     */
    fun showConversation(
        activity: FragmentActivity,
        fromUserId: String,
        roomType: String
    ) {
        XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isViewMode(true)
            .navigationBarColor(getColor(BaseApplication.getInstance(), R.color.black))
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .asCustom(OpenImConversationPopup(activity, fromUserId, roomType))
            .show()
    }

    /**
     * Opens a chat popup for either a single user or a group, depending on chatType and
     * toUserIdOrGroupId. Focus requests and edit-text auto-focus are both off, so the keyboard
     * does not open on show.
     */
    fun showChat(
        activity: FragmentActivity,
        fromUserId: String,
        toUserIdOrGroupId: String,
        chatType: Int,
        roomType: String
    ) {
        XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isViewMode(true)
            .isRequestFocus(false)
            .navigationBarColor(getColor(BaseApplication.getInstance(), R.color.black))
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .autoFocusEditText(false)
            .asCustom(
                OpenImChatPopup(
                    activity,
                    fromUserId,
                    toUserIdOrGroupId,
                    chatType,
                    roomType
                )
            )
            .show()
    }

    /**
     * Attaches simpleCallback to the builder, so the caller is notified of this popup's lifecycle
     * events.
     */
    fun showConversation(
        activity: FragmentActivity,
        fromUserId: String,
        roomType: String,
        simpleCallback: SimpleCallback
    ) {
        // Besides attaching simpleCallback through setPopupCallback, this overload adds isRequestFocus(false), which the
        // overload without a callback leaves out. The showChat pair differs the other way round,
        // so the variants are not otherwise identical.
        XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .setPopupCallback(simpleCallback)
            .isViewMode(true)
            .navigationBarColor(getColor(BaseApplication.getInstance(), R.color.black))
            .isDestroyOnDismiss(true)
            .isRequestFocus(false)
            .hasShadowBg(false)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .asCustom(OpenImConversationPopup(activity, fromUserId, roomType))
            .show()
    }

    /**
     * Has the same chat popup settings as the overload without a callback, with simpleCallback
     * attached through setPopupCallback.
     */
    fun showChat(
        activity: FragmentActivity,
        fromUserId: String,
        toUserIdOrGroupId: String,
        chatType: Int,
        roomType: String,
        simpleCallback: SimpleCallback
    ) {
        XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isViewMode(true)
            .navigationBarColor(getColor(BaseApplication.getInstance(), R.color.black))
            .isDestroyOnDismiss(true)
            .setPopupCallback(simpleCallback)
            .hasShadowBg(false)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .autoFocusEditText(false)
            .asCustom(
                OpenImChatPopup(
                    activity,
                    fromUserId,
                    toUserIdOrGroupId,
                    chatType,
                    roomType
                )
            )
            .show()
    }
}
