/*
 * Bundles user actions started from room and profile screens. Follow, unfollow and nudge send OkGo
 * GET requests with the token in the Authorization header, and pass the reply to FollowCallback,
 * UnfollowCallback or ResultBeanCallback. Room user management goes through
 * RoomCommands.manageUser with RoomActionCallback. Mentions and manage-menu choices do not act
 * directly; they post events on EventBus for whichever screen subscribes. The object keeps no
 * state of its own: room data comes in as arguments or, for mentions, from VoiceRoomManager at
 * call time.
 */
package com.valbevo.live.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.showContextToast
import com.valbevo.live.R
import com.valbevo.live.activity.live.PersonalHomePageActivity
import com.valbevo.live.activity.live.RoomManagerAndBlackActivity
import com.valbevo.live.activity.voice.VoiceRoomUserManagerActivity
import com.valbevo.live.bean.NobleInfo
import com.valbevo.live.bean.PersonalHomeBean
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.event.RoomAtUserEvent
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.popup.RoomLiveManagePopup
import com.valbevo.live.view.popup.UserDetailsPopup
import com.valbevo.live.view.room.helper.VoiceRoomManager
import java.net.MalformedURLException
import java.net.URL
import org.greenrobot.eventbus.EventBus

/**
 * 用户操作辅助单例
 * 统一处理用户交互相关的业务逻辑：
 * 1. @用户
 * 2. 关注/取关
 * 3. 爵位信息获取
 * 4. 房间内用户管理
 * 5. 个人主页跳转
 * 6. 房间管理弹窗
 * 7. 打招呼
 */
object UserActionHelper {

    /**
     * 发送 @ 消息事件
     */
    private fun postAtMention(userNickname: String) {
        // Example: the nickname nick becomes the event text @nick.
        EventBus.getDefault().post(RoomAtUserEvent("@$userNickname"))
    }

    /**
     * 处理房间管理菜单点击事件
     * @param userId 目标用户 ID
     * @param info 房间信息
     * @param context 上下文
     * @param roomNumber 房间号
     * @param bean 用户个人主页信息
     * @param menuId 菜单项 ID
     */
    private fun handleManageMenuClick(
        userId: String?,
        info: RoomInfo?,
        context: Context,
        roomNumber: String?,
        bean: PersonalHomeBean?,
        menuId: Int,
    ) {
        // A fresh Message is made per call. Only the three branches that post it fill in what and
        // obj; the list branches leave it unused.
        val msg = Message()

        when (menuId) {
            R.id.tv_manager_list -> {
                // Only an explicit true picks the voice-room screen, with index 0 for the manager
                // list and 1 for the black list. A null info or false opens
                // RoomManagerAndBlackActivity.
                if (info?.isVoiceRoomType() == true) {
                    VoiceRoomUserManagerActivity.start(context, roomNumber, 0)
                } else {
                    val intent = Intent(context, RoomManagerAndBlackActivity::class.java)
                    intent.putExtra("roomnumber", roomNumber)
                    context.startActivity(intent)
                }
            }

            R.id.tv_black_list -> {
                if (info?.isVoiceRoomType() == true) {
                    VoiceRoomUserManagerActivity.start(context, roomNumber, 1)
                } else {
                    val intent = Intent(context, RoomManagerAndBlackActivity::class.java)
                    intent.putExtra("roomnumber", roomNumber)
                    // The same activity serves both lists; the string extra isShowBlock set to 1
                    // is what selects the black list.
                    intent.putExtra("isShowBlock", "1")
                    context.startActivity(intent)
                }
            }

            R.id.tv_manager -> {
                // Subscribers tell these actions apart by what. Codes 116 and 117 carry the user
                // id, and 118 carries the whole PersonalHomeBean.
                msg.what = 116
                msg.obj = userId
                EventBus.getDefault().post(msg)
            }

            R.id.tv_language -> {
                msg.what = 117
                msg.obj = userId
                EventBus.getDefault().post(msg)
            }

            R.id.tv_leave -> {
                msg.what = 118
                msg.obj = bean
                EventBus.getDefault().post(msg)
            }
        }
    }

    /**
     * @用户；房间处于禁言状态时只给出提示
     */
    fun mentionUser(context: FragmentActivity, userNickname: String) {
        val info = VoiceRoomManager.obtain().getRoomInfo()
        // Missing room info does not block the mention; only no_talking exactly equal to 1 does.
        if (info != null) {
            if ("1" == info.no_talking) {
                showContextToast(context, ResourceUtils.getString(context, R.string.s_forbid_status))
                return
            }
        }

        // Handler() binds to the calling thread's Looper, so this must be called on a Looper
        // thread. The event is posted about 500 ms later, not during this call.
        Handler().postDelayed({ postAtMention(userNickname) }, 500L)
    }

    /**
     * 处理关注用户的逻辑
     */
    fun followUser(
        context: Activity,
        userId: String?,
        roomNumber: String?,
        token: String?,
        callback: () -> Unit,
    ) {
        // The token goes both as a query parameter and as the Authorization header, together with
        // roomnumber. The user id is appended to the URL path, for example followUrl + 42 + ?.
        val httpParams = HttpParams()
        httpParams.put("token", token)
        httpParams.put("roomnumber", roomNumber)
        OkGo.get<String>(ApiUrls.followUrl + userId + "?")
            .headers("Authorization", token)
            .params(httpParams)
            .execute(FollowCallback(context, callback, userId))
    }

    /**
     * 根据用户的爵位头衔获取对应的爵位信息
     * @param context 上下文
     * @param type 爵位等级类型
     */
    fun getNobleInfo(context: Context, type: String): NobleInfo? {
        val nobleInfo = NobleInfo()
        // Returns null only for 0 or an empty type. Any other unmatched value, such as 8 or 04,
        // returns a NobleInfo whose name and icon are left unset here.
        if ("0" == type || TextUtils.isEmpty(type)) {
            return null
        }

        when (type) {
            NobleLevelHelper.LEVEL_1.toString() -> {
                nobleInfo.name = context.resources.getString(R.string.s_nanjue)
                nobleInfo.icon = R.mipmap.juewei_icon_1
            }

            NobleLevelHelper.LEVEL_2.toString() -> {
                nobleInfo.name = context.resources.getString(R.string.s_zijue)
                nobleInfo.icon = R.mipmap.juewei_icon_2
            }

            NobleLevelHelper.LEVEL_3.toString() -> {
                nobleInfo.name = context.resources.getString(R.string.s_bojue)
                nobleInfo.icon = R.mipmap.juewei_icon_3
            }

            NobleLevelHelper.LEVEL_4.toString() -> {
                nobleInfo.name = context.resources.getString(R.string.s_houjue)
                nobleInfo.icon = R.mipmap.juewei_icon_4
            }

            NobleLevelHelper.LEVEL_5.toString() -> {
                nobleInfo.name = context.resources.getString(R.string.s_gongjue)
                nobleInfo.icon = R.mipmap.juewei_icon_5
            }

            NobleLevelHelper.LEVEL_6.toString() -> {
                nobleInfo.name = context.resources.getString(R.string.s_dihuang)
                nobleInfo.icon = R.mipmap.juewei_icon_6
            }

            NobleLevelHelper.LEVEL_7.toString() -> {
                nobleInfo.name = context.resources.getString(R.string.s_chaoshen)
                nobleInfo.icon = R.mipmap.juewei_icon_7
            }
        }
        return nobleInfo
    }

    /**
     * 针对房间内用户的操作方法
     * @param userDetailsPopup 弹窗
     * @param mContext 上下文
     * @param info 房间信息
     * @param reason 原因
     * @param userId 被操作用户 ID
     */
    fun manageUserInRoom(
        mContext: Context,
        info: RoomInfo?,
        userId: String?,
        reason: String?,
        userDetailsPopup: UserDetailsPopup?,
    ) {
        // Returns silently, sending nothing, when the room or user id is missing or the popup is
        // absent or already dismissed. This way no request starts for a closed popup.
        if (info == null || TextUtils.isEmpty(userId)) {
            return
        }

        if (userDetailsPopup == null || userDetailsPopup.isDismiss) {
            return
        }

        // A null reason is replaced by "" so RoomCommands always receives a non-null value.
        val requestReason = if (reason == null) "" else reason
        val requestUserId = userId!!

        // RoomActionCallback toasts the outcome and closes this popup only on success.
        RoomCommands.manageUser(
            mContext,
            info.roomnumber,
            requestUserId,
            requestReason,
            RoomActionCallback(mContext, userDetailsPopup)
        )
    }

    /**
     * 打开个人主页
     * @param context 上下文
     * @param userID 用户 ID
     */
    fun openPersonalHome(context: Context, userID: String) {
        // An empty id returns without starting the activity.
        if (TextUtils.isEmpty(userID)) {
            return
        }
        val intent = Intent(context, PersonalHomePageActivity::class.java)
        intent.putExtra("userid", userID)
        intent.putExtra("download_video_add", "")
        context.startActivity(intent)
    }

    /**
     * 显示房间管理弹窗列表
     */
    fun showRoomManagePopup(
        context: Context,
        userId: String?,
        roomNumber: String?,
        info: RoomInfo?,
        bean: PersonalHomeBean?,
    ) {
        // All four inputs are required; if any is missing, no popup appears.
        if (bean == null || info == null || TextUtils.isEmpty(userId) || TextUtils.isEmpty(roomNumber)) {
            return
        }

        // The lambda captures these arguments, so each menu click is handled with the values from
        // when the popup was built.
        val popup = RoomLiveManagePopup(context, userId!!, bean.nickname) { menuId ->
            handleManageMenuClick(userId, info, context, roomNumber, bean, menuId)
        }

        PopupHelper.getPopBuilder(context)
            .asCustom(popup)
            .show()
    }

    /**
     * 打招呼方法
     */
    fun sendUserAction(
        context: Activity,
        userId: String?,
        token: String?,
        nickname: String?,
    ) {
        // Sends nothing unless all three values are non-empty; the nickname is used only by the
        // success toast.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(nickname)) {
            val requestUserId = userId!!
            val requestToken = token!!
            val requestNickname = nickname!!
            val url = ApiUrls.nudgeUrl

            val httpParams = HttpParams()
            httpParams.put("userid", requestUserId)
            OkGo.get<ResultBean>(url)
                .headers("Authorization", requestToken)
                .params(httpParams)
                .execute(ResultBeanCallback(context, requestNickname))
        }
    }

    /**
     * 自动判断URL 是svga 还是图片，然后显示到ImageView
     * @param context 上下文
     * @param imageView 视图
     * @param url URL
     */
    fun loadImageOrSvga(context: Context, imageView: ImageView, url: String) {
        // The choice rests only on a case-sensitive suffix. a.svga goes to the SVGA parser, while
        // a.SVGA or a.svga?x=1 go to Glide.
        if (url.endsWith(".svga")) {
            // An .svga URL with a plain ImageView loads nothing, since SvgaLoadCallback needs an
            // SVGAImageView.
            if (imageView is SVGAImageView) {
                imageView.clearsAfterDetached = true
                try {
                    val parser = SVGAParser(context)
                    // URL() throws MalformedURLException for an unparsable string; the exception
                    // is only logged and the view keeps its old content.
                    val svgaUrl = URL(url)
                    parser.decodeFromURL(
                        svgaUrl,
                        SvgaLoadCallback(imageView),
                        null
                    )
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
            }
        } else {
            // Glide caches both source and transformed images on disk and queues this load at high
            // priority.
            val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
            Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView)
        }
    }

    /**
     * 处理取消关注用户的逻辑
     */
    fun unfollowUser(
        context: Activity,
        userId: String?,
        token: String?,
        callback: () -> Unit,
    ) {
        // Unlike followUser, this checks both values first and sends no roomnumber; the token
        // again goes as both parameter and header.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            return
        }
        val requestUserId = userId!!
        val requestToken = token!!
        val httpParams = HttpParams()
        httpParams.put("token", requestToken)
        OkGo.get<String>(ApiUrls.unfollowUrl + requestUserId + "?")
            .headers("Authorization", requestToken)
            .params(httpParams)
            .execute(UnfollowCallback(context, callback, requestUserId))
    }
}
