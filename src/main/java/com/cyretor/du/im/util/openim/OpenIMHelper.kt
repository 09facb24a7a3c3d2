/*
 * Wraps the OpenIM SDK for the app: setup, login and guarded group, conversation, message and user
 * calls. initOpenIM must run first; it prepares error codes, folders and the audio cache, then
 * starts the SDK with a listener that tracks the connection in mConnect. Login fetches a chat
 * token over Retrofit, then logs in to the SDK, recording progress as 1, 2 or 3 in the "OpenIm"
 * prefs so concurrent login attempts can be refused. Most pass-through calls first check the SDK's
 * login status and report -1 to the callback instead of calling the SDK when it isn't logged in.
 */
package com.cyretor.du.im.util.openim

import android.app.Application
import android.content.Context
import android.text.TextUtils

import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.PrefsHelper
import com.cyretor.du.im.api.OpenIMApi
import com.cyretor.du.im.model.OpenImTokenInfo
import com.cyretor.du.im.util.OpenImJumpUtil
import com.cyretor.du.im.util.audio.play.AudioPlayerUtil
import com.cyretor.du.im.util.observable.OpenImLInkStatusObservable
import com.cyretor.du.im.util.observable.OpenImLoginObservable
import com.cyretor.du.im.util.openim.callback.MessageOnBase

import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.listener.OnConnListener
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.GroupInfo
import io.openim.android.sdk.models.InitConfig
import io.openim.android.sdk.models.UserInfo

object OpenIMHelper {

    /**
     * mIsInit holds initSDK's result. mConnect is set by the connection listener and by a
     * successful login.
     */
    var mIsInit = false
    var mConnect = false

    fun initOpenIM(context: Application) {
        // The error-code setup runs again once when ErrorCodeUtil.isExit() returns false after the
        // first run.
        ErrorCodeUtil.initOpenImErrorCode()
        if (!ErrorCodeUtil.isExit()) {
            ErrorCodeUtil.initOpenImErrorCode()
        }
        // The folders must exist before the audio cache path and the SDK db path below point into
        // them.
        OpenIMCacheFileUtil.initOpenIMFile(context)

        AudioPlayerUtil.init(context)
        AudioPlayerUtil.instance()
            .setCacheDirPath(OpenIMCacheFileUtil.getStorageDir(context) + OpenIMConstant.AUDIO_DIR)

        initOpenIm(context)
    }

    private fun initOpenIm(application: Application) {

        // The db path is the folder initOpenIMFile just created; the SDK keeps its local data
        // there.
        val config = InitConfig(OpenIMConstant.ImApiURL, OpenIMConstant.ImWsURL, OpenIMCacheFileUtil.getDbDir(application))
        config.isLogStandardOutput = true
        config.logLevel = 1
        // The listener stays registered for the SDK's lifetime, so these callbacks can fire at any
        // later time, not only during init.
        mIsInit = OpenIMClient.getInstance().initSDK(application, config, object : OnConnListener {
            override fun onConnectFailed(errCode: Long, error: String) {
                OpenImLInkStatusObservable.getInstance().changeLinkStatus(false)
                mConnect = false
            }

            override fun onConnectSuccess() {
                // The flag is set before observers are told, so an observer calling isConnect()
                // already sees true.
                mConnect = true
                OpenImLInkStatusObservable.getInstance().changeLinkStatus(true)
            }

            override fun onConnecting() {
            }

            // Another device took the account, so a tips screen asks the user whether to
            // reconnect.
            override fun onKickedOffline() {
                OpenImJumpUtil.jumpOpenImTipsActivity(
                    application,
                    "确认重新连接",
                    "账号已在其它设备登录，聊天服务已断开，是否重新连接？"
                )
            }

            override fun onUserTokenExpired() {
                // The flag is read from the "openIm" prefs file, which is a different file from
                // the "OpenIm" one used for the token and login state. When the flag is true the
                // prompt is skipped, and it is then reset to false, so one set flag silences only
                // one expiry.
                val isSelfOut = PrefsHelper.getBooleanPref("isSelfOut", false, "openIm")
                if (!isSelfOut) {
                    OpenImJumpUtil.jumpOpenImTipsActivity(
                        application,
                        "确认重新连接",
                        "聊天服务已断开，是否重新连接?"
                    )
                }
                PrefsHelper.putBooleanPref("isSelfOut", false, "openIm")
            }
        })
        // IMEvent starts only after initSDK has been called.
        IMEvent.getInstance().init()
    }


    // 检查SDK是否可以使用
    fun checkLogout(callback: OnBase<*>): Boolean {
        // SDK未登录
        if (!isOpenImLogin()) {
            // Returning true means "stop": the caller has already been told through onError(-1)
            // and must not touch the SDK.
            callback.onError(-1, "账户未登录")
            return true
        }
        return false
    }

    // SDK是否已连接并登录
    fun checkLogout(): Boolean {
        // This overload uses the opposite sense: true means usable, and it requires both the
        // connection flag and an SDK login.
        return isConnect() && isOpenImLogin()
    }

    // 获取登录SDK的token
    fun getLocalOpenImToken(): String {
        // Holds the chat token saved after the last successful SDK login, or "" if there has been
        // none.
        val token: String = PrefsHelper.getString("token", "", "OpenIm")
        return token
    }

    // SDK登陆
    fun loginOpenIM(userID: String, callback: OnBase<String>) {
        //正在登陆
        saveLoginState(2)
        // Setting state 2 first makes isOpenImLoginIng true, so loginIm won't start a second login
        // while the token request is in flight.
        val api = RetrofitManager.retrofit().create(OpenIMApi::class.java)
        RetrofitManager.getData(
            api.getChatToken(),
            object : RetrofitRxSubscribe<OpenImTokenInfo>() {
                override fun onSuccess(info: OpenImTokenInfo?) {
                    // The SDK login needs the chat token from the server, so it runs only inside
                    // the token request's success callback.
                    OpenIMClient.getInstance().login(object : OnBase<String?> {
                        override fun onError(errCode: Int, errMsg: String?) {
                            super.onError(errCode, errMsg)
                            callback.onError(errCode, errMsg)
                            // State 1 marks the attempt as over, so a later loginIm may try again.
                            saveLoginState(1)
                        }

                        override fun onSuccess(s: String?) {
                            super.onSuccess(s)
                            saveLoginState(3)
                            OpenImLoginObservable.getInstance().login()
                            // The token is stored only once the SDK accepts it, so
                            // getLocalOpenImToken never returns a token that failed to log in.
                            PrefsHelper.putStringPref("token", info!!.chat_token, "OpenIm")
                            mConnect = true
                            callback.onSuccess(s)
                            //登录成功
                        }
                    }, userID, info!!.chat_token)
                }

                override fun onFailed(code: Int, message: String?) {
                    // No chat token: the login is over, so a later attempt may start again.
                    saveLoginState(1)
                    callback.onError(code, message)
                }
            })
    }

    // SDK登出
    fun logout(callback: OnBase<String>) {
        OpenIMClient.getInstance().logout(callback)
    }

    // 获取SDK登录状态
    fun getLoginStatus(): Int {
        // This is the SDK's own status. It is not the prefs value from saveLoginState, although
        // both use 3 for logged in.
        return OpenIMClient.getInstance().loginStatus
    }

    // 是否正在登录 OPENIM
    fun isOpenImLoginIng(): Boolean {
        // This reads the prefs state, which is 2 only from the start of loginOpenIM until its
        // success or failure.
        return getSpLoginState() == 2
    }


    // 是否登录 OPENIM
    fun isOpenImLogin(): Boolean {
        return getLoginStatus() == 3
    }

    fun getLoginUserID(): String {
        return OpenIMClient.getInstance().loginUserID
    }


    fun loginIm(userId: String, context: Context) {
        // There are three cases. If there is no login yet and none running, it logs in. If the
        // same user is logged in or logging in, it only adds the message listener. If another user
        // is logged in (e.g. "a" while "b" asks), it logs out, then logs in as "b".
        if (!isOpenImLogin() && !isOpenImLoginIng()) {
            loginOpenIM(userId, object : MessageOnBase<String>(context) {
                // This runs after loginOpenIM has already saved state 3 and called
                // OpenImLoginObservable.login(), so both happen twice on success.
                public override fun onSuccess(result: String?) {
                    super.onSuccess(result)
                    saveLoginState(3)
                    OpenIMMsgListenerUtil.addMsgListener()
                    OpenImLoginObservable.getInstance().login()
                }
            })

        } else if (!TextUtils.isEmpty(getLoginUserID())
            && userId.equals(getLoginUserID())
        ) {
            OpenIMMsgListenerUtil.addMsgListener()
        } else {
            // A login is attempted after logout, whether logout succeeds or fails. A login
            // error is reported through MessageOnBase.
            fun loginAfterLogout() {
                loginOpenIM(userId, object : MessageOnBase<String>(context) {
                    public override fun onSuccess(result: String?) {
                        super.onSuccess(result)
                        OpenIMMsgListenerUtil.addMsgListener()
                        OpenImLoginObservable.getInstance().login()
                    }
                })
            }
            // On this path the SDK logout is what lets the following login start from a clean
            // session.
            logout(object : OnBase<String> {
                override fun onError(errCode: Int, errMsg: String?) {
                    super.onError(errCode, errMsg)
                    loginAfterLogout()
                }

                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    loginAfterLogout()
                }
            })
        }

    }


    public fun logInAgain(userId: String, callback: OnBase<String>) {
        // When already logged in, only the message listener is added and callback is never
        // invoked. On the login path, this method itself adds no message listener.
        if (!isOpenImLogin()) {
            loginOpenIM(userId, callback)
        } else {
            OpenIMMsgListenerUtil.addMsgListener()
        }
    }

    fun saveLoginState(state: Int) {
        // The values used are 1 (idle or failed), 2 (logging in) and 3 (logged in).
        PrefsHelper.putIntPref("state", state, "OpenIm")
    }

    fun getSpLoginState(): Int {
        // It defaults to 1 when nothing has been saved, such as on a fresh install.
        return PrefsHelper.getIntPref("state", 1, "OpenIm")
    }


    fun getGroupsInfo(gidList: List<String>, callback: OnBase<List<GroupInfo>>) {
        // The same guard opens each call below, except getJoinedGroupList.
        if (checkLogout(callback)) {
            return
        }
        OpenIMClient.getInstance().groupManager.getGroupsInfo(callback, gidList)
    }

    fun changeGroupMute(gid: String, mute: Boolean, callback: OnBase<String>) {
        if (checkLogout(callback)) {
            return
        }
        OpenIMClient.getInstance().groupManager.changeGroupMute(callback, gid, mute)
    }

    // 获取链接状态
    fun isConnect(): Boolean {
        return mConnect;
    }

    // SDK是否已初始化
    fun isInit(): Boolean {
        return mIsInit
    }

    fun setGroupInfo(groupInfo: GroupInfo, callback: OnBase<String>) {
        if (checkLogout(callback)) {
            return
        }
        OpenIMClient.getInstance().groupManager.setGroupInfo(
            groupInfo,
            callback
        )
    }

    fun transferGroupOwner(groupId: String, uid: String, callback: OnBase<String>) {
        if (checkLogout(callback)) {
            return
        }
        OpenIMClient.getInstance().groupManager.transferGroupOwner(
            callback,
            groupId,
            uid
        )
    }

    fun getJoinedGroupList(callback: OnBase<List<GroupInfo?>?>) {
        // No login check runs here, so the SDK is called even when it isn't logged in.
        OpenIMClient.getInstance().groupManager.getJoinedGroupList(callback)
    }

    fun dismissGroup(groupId: String, callback: OnBase<String>) {
        if (checkLogout(callback)) {
            return
        }
        OpenIMClient.getInstance().groupManager.dismissGroup(callback, groupId)
    }

    fun revokeMessageV2(conversationID: String, clientMsgID: String, callback: OnBase<String>) {
        if (checkLogout(callback)) {
            return
        }
        OpenIMClient.getInstance().messageManager.revokeMessageV2(
            callback,
            conversationID,
            clientMsgID
        )
    }

    fun getOneConversation(
        sessionType: Int,
        sourceID: String,
        callback: OnBase<ConversationInfo>
    ) {
        if (checkLogout(callback)) {
            return
        }
        OpenIMClient.getInstance().conversationManager
            .getOneConversation(callback, sourceID, sessionType)
    }

    fun deleteConversationAndDeleteAllMsg(conversionID: String, callBack: OnBase<String>) {
        if (checkLogout(callBack)) {
            return;
        }
        OpenIMClient.getInstance().conversationManager
            .deleteConversationAndDeleteAllMsg(callBack, conversionID)
    }

    fun markMessageAsReadByConID(conversionID: String, callBack: OnBase<String>) {
        if (checkLogout(callBack)) {
            return;
        }
        OpenIMClient.getInstance().messageManager
            .markMessageAsReadByConID(callBack, conversionID)
    }

    fun getUsersInfoWithCache(
        groupID: String,
        uidList: List<String>,
        callback: OnBase<List<UserInfo?>?>
    ) {
        if (checkLogout(callback)) {
            return
        }
        // The SDK takes the user list before the group ID, which is the reverse of this method's
        // parameter order.
        OpenIMClient.getInstance().userInfoManager.getUsersInfoWithCache(
            callback,
            uidList,
            groupID
        )
    }

    fun getUsersInfo(uid: String, callback: OnBase<List<UserInfo>?>) {
        if (checkLogout(callback)) {
            return
        }
        // A single ID is wrapped in a one-item list because the SDK call accepts a list.
        val uidList = ArrayList<String>()
        uidList.add(uid)
        OpenIMClient.getInstance().userInfoManager.getUsersInfo(callback, uidList)
    }

    fun getAllConversationList(callback: OnBase<List<ConversationInfo>>) {
        if (checkLogout(callback)) {
            return
        }
        OpenIMClient.getInstance().conversationManager.getAllConversationList(callback)
    }

    fun getConversationListSplit(
        offset: Long,
        count: Long,
        callback: OnBase<List<ConversationInfo>>
    ) {
        if (checkLogout(callback)) {
            return
        }
        // This pages through conversations. For example, offset 0 with count 20 asks for the first
        // twenty, and offset 20 asks for the next twenty.
        OpenIMClient.getInstance().conversationManager
            .getConversationListSplit(callback, offset, count)
    }

    fun quitGroup(groupId: String, callback: OnBase<String>) {
        if (checkLogout(callback)) {
            return
        }
        OpenIMClient.getInstance().groupManager.quitGroup(callback, groupId)
    }

    fun kickGroupMember(
        groupId: String, reason: String,
        uidList: List<String>, callback: OnBase<String>
    ) {
        if (checkLogout(callback)) {
            return
        }
        // The reason is passed last to the SDK, after the member list, unlike this method's
        // parameter order.
        OpenIMClient.getInstance().groupManager.kickGroupMember(
            callback,
            groupId,
            uidList,
            reason
        )
    }

}
