package com.cyretor.du.im.util

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.cyretor.du.base.module.popup.UserReportActionPopView
import com.cyretor.du.im.ui.activity.OpenImChatActivity
import com.cyretor.du.im.ui.activity.OpenImChatSettingActivity
import com.cyretor.du.im.ui.activity.OpenImCommonActivity
import com.cyretor.du.im.ui.activity.OpenImTipsActivity
import com.cyretor.du.im.util.openim.ChatXPopupUtil
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Stateless navigation helpers. Every chat or popup entry that takes a String roomType turns an
 * empty value into "1" before passing it on.
 */
object OpenImJumpUtil {

    /**
     *  跳转OpenImChatActivity
     *
     * @param context Context
     * @param selfUserId 自己的userId
     * @param toUserId 好友的userId
     * @param roomType 房间ID 不是在房间就传 “1”
     */
    fun jumpChat(context: Context, selfUserId: String, toUserId: String, roomType: String,) {
        // An empty roomType becomes "1", the documented value for "not in a room". For example, ""
        // gives "1" and "5" stays "5".
        val room = if(TextUtils.isEmpty(roomType)){
            "1"
        }else{
            roomType
        }
        // The fixed 1 is the single-chat type, the same code jumpSetting documents as 1 for single
        // chat.
        OpenImChatActivity.startActivity(
                context,
                selfUserId,
                toUserId,
                1,
                room
        )
    }

    /**
     *  显示OpenImChat的弹窗
     *
     * @param activity FragmentActivity，需要支持弹窗所以需要使用FragmentActivity，使用Fragment不支持
     * @param selfUserId 自己的userId
     * @param toUserIdOrGroupId 好友的userId或群组ID
     * @param type 1：好友会话
     * @param roomType 房间ID 不是在房间就传 “1”
     */
    fun jumpChatPopup(
        activity: FragmentActivity,
        selfUserId: String,
        toUserIdOrGroupId: String,
        type: Int,
        roomType: String
    ) {
        // The caller's type is passed through unchanged; only roomType gets the "1" fallback.
        val room = if (TextUtils.isEmpty(roomType)) {
            "1"
        } else {
            roomType
        }
        ChatXPopupUtil.showChat(
            activity,
            selfUserId,
            toUserIdOrGroupId,
            type,
            room
        )
    }

    /**
     * 会话列表弹窗
     *
     * @param activity FragmentActivity，需要支持弹窗所以需要使用FragmentActivity，使用Fragment不支持
     * @param fromUserId 自己的userId
     * @param roomType 房间ID 不是在房间就传 “1”
     */
    fun showConversation(activity: FragmentActivity, fromUserId: String, roomType: String) {
        val room = if (TextUtils.isEmpty(roomType)) {
            "1"
        } else {
            roomType
        }
        ChatXPopupUtil.showConversation(activity, fromUserId, room)
    }


    /**
     * 主页举报弹窗
     *
     * @param activity FragmentActivity，需要支持弹窗所以需要使用FragmentActivity，使用Fragment不支持
     * @param reportUid 被举报人ID
     */
    fun jumpReportPop(activity: FragmentActivity, reportUid:String, mUSerID:String) {
            // The report popup is built on the activity, and the view gets reportUid first, then
            // mUSerID.
            ChatXPopupUtil.getBuilder(activity)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .asCustom(UserReportActionPopView(activity, reportUid ,mUSerID))
                .show()
    }


    /**
     * 房间群聊跳转
     * @param activity FragmentActivity，需要支持弹窗所以需要使用FragmentActivity，使用Fragment不支持
     * @param fromUserId 自己的userId
     * @param toUserId 对方的userId
     * @param title 标题
     */
    fun jumpGroupList(activity: FragmentActivity, fromUserId: String, toUserId: String, title : String) {
        // The list kind is fixed to TYPE_GROUP_LIST; the other arguments are passed through
        // unchanged.
        OpenImCommonActivity.startActivity(activity, OpenImCommonActivity.TYPE_GROUP_LIST, fromUserId, toUserId, title)
    }

    /**
     *  跳转OpenImChat
     *
     * @param context Context
     * @param selfUserId 自己的userId
     * @param groupId 群组会话的ID
     * @param roomType 房间ID 不是在房间就传 “1”
     */
    fun jumpGroup(context: Context, selfUserId: String, groupId: String, roomType: String) {
        val room = if(TextUtils.isEmpty(roomType)){
            "1"
        }else{
            roomType
        }
        // The fixed 3 is the group-chat type, matching jumpSetting's 3 for group chat; groupId
        // takes the peer id's place.
        OpenImChatActivity.startActivity(
                context,
                selfUserId,
                groupId,
                3,
                room
        )
    }

    /**
     * 跳转到登录界面
     * @param context Context
     */
    @Throws(ClassNotFoundException::class)
    fun jumpLogin(context: Context) {
        // The login screen is looked up by class name at runtime, so this module has no
        // compile-time reference to it. If the class is not in the app, Class.forName throws
        // ClassNotFoundException, which @Throws declares to callers.
        val cls: Class<*> = Class.forName("com.valbevo.live.activity.login.LoginActivity")
        val intent = Intent(context, cls)
        context.startActivity(intent)
    }

    /**
     * 跳转到个人资料信息完善界面
     * @param context Context
     */
    fun jumpPersonalAuthenticationActivity(context: Context) {
        // This uses the same by-name lookup. There is no @Throws here, so a missing class still
        // surfaces to callers as ClassNotFoundException.
        val cls: Class<*> = Class.forName("com.valbevo.live.activity.live.PersonalAuthenticationActivity")
        val intent = Intent(context, cls)
        context.startActivity(intent)
    }

    /**
     * 跳转到个人主页界面
     * @param context Context
     * @param userid String 个人用户id
     */
    fun jumpPersonalHomePageActivity(context: Context, userid: String) {
        val cls: Class<*> = Class.forName("com.valbevo.live.activity.live.PersonalHomePageActivity")
        val intent = Intent(context, cls)
        // The target screen must read the id under the same "userid" key.
        intent.putExtra("userid", userid)
        context.startActivity(intent)
    }

    /**
     * 跳转到Tips Activity
     * @param context Context 上下文
     * @param title String 标题
     * @param desc String 描述
     */
    fun jumpOpenImTipsActivity(context: Context, title:String, desc:String){
        OpenImTipsActivity.startActivity(context, title, desc)
    }

    /**
     * 跳转到聊天设置Activity，单聊、群聊均可用
     * @param context Context 上下文
     * @param fromUserId String 自己的id
     * @param toUserIdOrGroupId String 单聊：对方的id，群聊：群id
     * @param type Int 1：单聊，3：群聊
     * @param roomType Int 房间类型
     * @param conversationID String 会话id
     */
    fun jumpSetting(
        context: Context,
        fromUserId: String,
        toUserIdOrGroupId: String,
        type : Int,
        roomType: Int,
        conversationID: String
    ){
        OpenImChatSettingActivity
            .startActivity(context, fromUserId, toUserIdOrGroupId, type, roomType, conversationID)
    }

    /**
     * 单聊时跳转到对方设置页面，只能用于用户信息跳转
     * @param context Context 上下文
     * @param fromUserId String 自己的id
     * @param toUserIdOrGroupId String  对方的id
     */
    fun jumpUserDetail(context: Context, fromUserId: String, toUserIdOrGroupId: String){
        // Type is fixed to 1 (single chat), roomType to 20, and the conversation ID is empty. Per
        // the doc, this entry serves user info only, not conversation settings.
        OpenImChatSettingActivity
            .startActivity(context, fromUserId, toUserIdOrGroupId, 1, 20, "")
    }

    /**
     *  显示OpenImChat的弹窗，添加回调
     *
     * @param activity FragmentActivity，需要支持弹窗所以需要使用FragmentActivity，使用Fragment不支持
     * @param selfUserId 自己的userId
     * @param toUserIdOrGroupId 好友的userId或群组ID
     * @param type 1：好友会话
     * @param roomType 房间ID 不是在房间就传 “1”
     */
    fun jumpChatPopup(
        activity: FragmentActivity,
        selfUserId: String,
        toUserIdOrGroupId: String,
        type: Int,
        roomType: String,
        simpleCallback: SimpleCallback,
    ) {
        // This is the same as the overload above, plus simpleCallback, which is handed to the
        // popup so the caller hears about its events.
        val room = if (TextUtils.isEmpty(roomType)) {
            "1"
        } else {
            roomType
        }
        ChatXPopupUtil.showChat(
            activity,
            selfUserId,
            toUserIdOrGroupId,
            type,
            room,
            simpleCallback
        )
    }

    /**
     * 会话列表弹窗
     *
     * @param activity FragmentActivity，需要支持弹窗所以需要使用FragmentActivity，使用Fragment不支持
     * @param fromUserId 自己的userId
     * @param roomType 房间ID 不是在房间就传 “1”
     * @param simpleCallback 弹窗回调
     */
    fun showConversation(
        activity: FragmentActivity,
        fromUserId: String,
        roomType: String,
        simpleCallback: SimpleCallback,
    ) {
        // This is the same as the overload above, but the popup also receives simpleCallback.
        val room = if (TextUtils.isEmpty(roomType)) {
            "1"
        } else {
            roomType
        }
        ChatXPopupUtil.showConversation(activity, fromUserId, room, simpleCallback)
    }
}
