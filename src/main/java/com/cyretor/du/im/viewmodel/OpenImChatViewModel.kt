/*
 * Connects a chat screen to the OpenIM SDK and to a Retrofit backend. It fetches a chat token and
 * logs in, opens a conversation, marks its unread messages as read and pages through history. It
 * sends text or custom messages, and uploads voice or picture files before sending the returned
 * URL as a custom message. Results reach the screen through the MutableLiveData fields, and
 * assigning their value requires the main thread. A failed send does not just report an error: it
 * creates a local custom message carrying the error text and publishes that message like a sent
 * one.
 */
package com.cyretor.du.im.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.showContextToast
import com.cyretor.du.im.api.OpenIMApi
import com.cyretor.du.im.model.ChatFileUploadInfo
import com.cyretor.du.im.model.CustomAdvancedMessage
import com.cyretor.du.im.model.OpenImCustomMsgInfo
import com.cyretor.du.im.model.OpenImErrorInfo
import com.cyretor.du.im.model.OpenImMsgSendStatusInfo
import com.cyretor.du.im.model.OpenImTokenInfo
import com.cyretor.du.im.model.msg.LocalExInfo
import com.cyretor.du.im.util.observable.ChatFragmentFinishObservable
import com.cyretor.du.im.util.observable.OpenImMessageUnreadChangeObservable
import com.cyretor.du.im.util.openim.ErrorCodeUtil
import com.cyretor.du.im.util.openim.OpenIMConstant
import com.cyretor.du.im.util.openim.OpenIMHelper
import com.cyretor.du.im.util.openim.OpenImGroupUtil
import com.cyretor.du.im.util.openim.callback.MessageOnBase
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.listener.OnMsgSendCallback
import io.openim.android.sdk.models.AdvancedMessage
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.GroupMembersInfo
import io.openim.android.sdk.models.Message
import io.openim.android.sdk.models.OfflinePushInfo
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every network request here goes through addDisposable from ImBaseViewModel.
 */
class OpenImChatViewModel: ImBaseViewModel() {

    /**
     * The integer TYPE values are the msgType argument of sendOpenIMMessage. The string TYPE_FILE
     * values are the type argument of upLoadFile and are also uploaded as a form field.
     * CODE_FINISH is the code posted when fetching the chat token fails.
     */
    companion object {
        val TYPE_TEXT = 0
        val TYPE_VOICE = 1
        val TYPE_PICTURE = 2
        val TYPE_EMOJI = 3
        val TYPE_FILE_VOICE = "voice"
        val TYPE_FILE_PICTURE = "pic"
        val CODE_FINISH = 10010
    }

    var openImTokenMutableLiveData: MutableLiveData<OpenImTokenInfo> = MutableLiveData()
    var openImErrorMutableLiveData: MutableLiveData<OpenImErrorInfo> = MutableLiveData()
    /**
     * Receives both successfully sent messages (status argument 0) and locally inserted error
     * notices (status argument 3), so observers must tell them apart by that value.
     */
    var openImMsgSuccessMutableLiveData: MutableLiveData<OpenImMsgSendStatusInfo> = MutableLiveData()
    var conversationInfo: MutableLiveData<ConversationInfo> = MutableLiveData()
    /**
     * Holds the role level of the user being checked by getGroupIsManager, or 20 when the chat
     * type is 1.
     */
    var isLevelInGroupMutableLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Each history page arrives here, wrapped with the caller's isScrollEnd flag and a third flag
     * that records which loader produced it.
     */
    var mMessageMutableLiveData: MutableLiveData<CustomAdvancedMessage> = MutableLiveData()



    private fun getUserLevelInGroup(
        fromUserId: String,
        list: List<GroupMembersInfo>?,
    ) {
        // The list must not be null. If several members share the ID, the last match wins. If none
        // matches, the LiveData keeps its previous value.
        list!!.forEach {
            if (it.userID == fromUserId) {
                isLevelInGroupMutableLiveData.value = it.roleLevel
            }
        }
    }


    private fun logout(onBase: OnBase<String>) {
        OpenIMClient.getInstance().logout(onBase);
    }


    // OpenIM
    private fun msgIsNull(context: Context, msg: Message?): Boolean {
        // A null message means creation failed. The toast tells the user, and the true result lets
        // sendOpenIMMessage return before anything is sent.
        if (msg == null) {
            showContextToast(context,"消息创建失败,请检查登陆状态")
        }
        return msg == null
    }

    fun getAdvancedHistoryMessageList(
        context: Context,
        fromMsg: Message?,
        conversationID: String,
        isScrollEnd: Boolean,
    ) {
        // Requests up to OPENIM_MESSAGE_LIMIT messages positioned by fromMsg and publishes the
        // page with the third flag set to false.
        OpenIMClient.getInstance().messageManager.getAdvancedHistoryMessageList(object : MessageOnBase<AdvancedMessage>(context) {
            override fun onSuccess(data: AdvancedMessage?) {
                mMessageMutableLiveData.value = CustomAdvancedMessage(isScrollEnd, data!!, false)
            }

        }, conversationID, fromMsg, OpenIMConstant.OPENIM_MESSAGE_LIMIT)
    }

    /**
     * Identical to getAdvancedHistoryMessageList except that the published page carries true as
     * its third flag, so observers can handle this load differently.
     */
    fun getAdvancedHistoryMessageListError(
        context: Context,
        fromMsg: Message?,
        conversationID: String,
        isScrollEnd: Boolean,
    ) {
        OpenIMClient.getInstance().messageManager.getAdvancedHistoryMessageList(object : MessageOnBase<AdvancedMessage>(context) {
            override fun onSuccess(data: AdvancedMessage?) {
                mMessageMutableLiveData.value = CustomAdvancedMessage(isScrollEnd, data!!, true)
            }

        }, conversationID, fromMsg, OpenIMConstant.OPENIM_MESSAGE_LIMIT)
    }

    fun getAdvancedHistoryMessageListReverse(
        conversationID: String, startMsg: Message, callback: OnBase<AdvancedMessage>
    ) {
        // Unlike the other history loaders, this one hands the result straight to the caller's
        // callback and touches no LiveData.
        OpenIMClient.getInstance().messageManager.getAdvancedHistoryMessageListReverse(
            callback, conversationID, startMsg, OpenIMConstant.OPENIM_MESSAGE_LIMIT
        )
    }

    fun getGroupIsManager(
        context: Context,
        fromUserId: String,
        toUserIdOrGroupId: String,
        chatType: Int,
    ) {
        // Chat type 1 needs no lookup and publishes 20 at once. Any other type fetches only the
        // group's owner and admins, so an ordinary member produces no update at all.
        if (chatType == 1) {
            isLevelInGroupMutableLiveData.value = 20
        } else {
            OpenImGroupUtil.getGroupMemberOwnerAndAdmin(
                toUserIdOrGroupId, object : MessageOnBase<List<GroupMembersInfo>>(context) {
                    override fun onSuccess(data: List<GroupMembersInfo>?) {
                        super.onSuccess(data)
                        getUserLevelInGroup(fromUserId, data)
                    }
                })
        }
    }

    fun getLoginStatus(): Int {
        return OpenIMClient.getInstance().loginStatus
    }


    fun getLoginUserID():String {
        return OpenIMClient.getInstance().loginUserID
    }

    fun getOneConversationMsg(
        context: Context,
        id: String,
        chatType: Int,
        curMsg: Message?,
        isScrollEnd: Boolean
    ) {
        // Runs a chain. A lookup error finishes the chat fragment with 0. On success it publishes
        // the conversation, starts marking it read if it has unread messages, and then loads
        // history from curMsg. The history load does not wait for the read marking to finish,
        // because processUnreadMsg only starts an asynchronous call.
        OpenIMHelper.getOneConversation(
            chatType,
            id,
            object : MessageOnBase<ConversationInfo>(context) {
                override fun onError(errCode: Int, errMsg: String?) {
                    super.onError(errCode, errMsg)
                    ChatFragmentFinishObservable.getInstance().finish(0)
                }

                override fun onSuccess(data: ConversationInfo) {
                    conversationInfo.value = data
                    //如果有未读，则调用方法
                    if (data.unreadCount > 0) {
                        processUnreadMsg(context, data.conversationID)
                    }
                    getAdvancedHistoryMessageList(
                        context,
                        curMsg,
                        data.conversationID,
                        isScrollEnd
                    )
                }

            })
    }

    fun getToken() {
        addDisposable(RetrofitManager.retrofit().create(OpenIMApi::class.java).getChatToken(),
            object : RetrofitRxSubscribe<OpenImTokenInfo>() {
                override fun onFailed(code: Int, msg: String?) {
                    // The failure message must be non-null because of the !! operator. The error
                    // is posted with CODE_FINISH rather than the network code.
                    openImErrorMutableLiveData.value=OpenImErrorInfo(CODE_FINISH,msg!!)
                }

                override fun onSuccess(data: OpenImTokenInfo?) {
                    openImTokenMutableLiveData.value = data
                }
            })
    }


    fun processUnreadMsg(context: Context, conversionID: String) {
        // After the SDK marks the conversation read, the unread observable is notified so that
        // other screens can refresh their counts. On error nothing beyond the default handling
        // happens.
        OpenIMHelper.markMessageAsReadByConID(conversionID,object :OnBase<String>{
            override fun onError(code: Int, error: String?) {
                //未读处理失败
                super.onError(code, error)
            }
            override fun onSuccess(data: String?) {
                super.onSuccess(data)
                //未读处理成功,刷新会话列表
                OpenImMessageUnreadChangeObservable.getInstance().onChangeUnreadMessage()
            }
        })
    }


    //自定义消息保存本地失败,显示提示到页面
    fun insertErrorMsg(
        userIdOrGroupId: String,
        fromUserId: String,
        chatType: Int,
        messageContent: String,
    ) {
        // An empty text produces no notice, so no blank message is written to storage.
        if (TextUtils.isEmpty(messageContent)) {
            return
        }
        // The notice is a custom message whose data is the JSON form of OpenImCustomMsgInfo; the
        // extension and description are empty.
        val customMsgInfo= OpenImCustomMsgInfo("1",messageContent,"0")
        val data = OpenIMClient.getInstance().messageManager.createCustomMessage(
            Gson().toJson(customMsgInfo),
            "",
            ""
        )
        val onBase = object : OnBase<String> {
            override fun onSuccess(result: String?) {
                // Publishes the created message, not the result string, with status argument 3, so
                // the screen shows it alongside sent messages.
                openImMsgSuccessMutableLiveData.value = OpenImMsgSendStatusInfo(data, 3, 0L, "")
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
            }
        }
        // Chat type 1 writes to single-chat storage and every other type to group storage. Both
        // calls receive the two IDs in the same order.
        if (chatType == 1) {
            OpenIMClient.getInstance().messageManager.insertSingleMessageToLocalStorage(onBase, data, userIdOrGroupId, fromUserId)
        } else {
            OpenIMClient.getInstance().messageManager.insertGroupMessageToLocalStorage(onBase, data, userIdOrGroupId, fromUserId)
        }
    }

    fun insertErrorMsgLocalEx(
        conversationID: String,
        clientMsgID: String,
        message: Message,
        localEx: String,
    ) {

        // The local extension is wrapped as LocalExInfo with type 0. The same JSON goes into
        // message.ex in memory before the storage call, so the in-memory message keeps it even if
        // storage fails.
        val localExInfo=LocalExInfo(type = 0, value = localEx)
        val localExJson=Gson().toJson(localExInfo)
        message.ex=localExJson
        OpenIMClient.getInstance().messageManager.setMessageLocalEx(object : OnBase<String> {
            override fun onError(code: Int, error: String) {
                openImErrorMutableLiveData.value=OpenImErrorInfo(code,ErrorCodeUtil.getErrorCodeMessage(code,error))
            }

            override fun onSuccess(result: String?) {
                // Success republishes the same message object, now carrying the new ex, with
                // status argument 0.
                openImMsgSuccessMutableLiveData.value=OpenImMsgSendStatusInfo(message,0,0L,"")
            }

        }, conversationID, clientMsgID, localExJson)
    }

    /**
     *  登录openIm
     */
    fun loginOpenIM(userID: String, callback: OnBase<String>) {
        // Login needs a fresh token, so the SDK login runs only inside the token callback. The
        // caller's callback then reports the login result. A failed token fetch saves login state
        // 1 and posts CODE_FINISH. A successful response must carry data because of the !!
        // operator.
        addDisposable(RetrofitManager.retrofit().create(OpenIMApi::class.java).getChatToken(),
            object : RetrofitRxSubscribe<OpenImTokenInfo>() {
                override fun onFailed(code: Int, msg: String?) {
                    OpenIMHelper.saveLoginState(1)
                    openImErrorMutableLiveData.value=OpenImErrorInfo(CODE_FINISH,msg!!)
                }

                override fun onSuccess(data: OpenImTokenInfo?) {
                    OpenIMClient.getInstance().login(callback, userID, data!!.chat_token)
                }
            })
    }

    //发送自己定义的消息
    fun sendCustomMessage(
        userIdOrGroupId: String,
        chatType: Int,
        message: Message,
        callback: OnMsgSendCallback,
    ) {
        // Chat type 1 sends to a user, so the ID becomes sendId and groupID stays empty. Any other
        // type sends to a group, so the ID stays in groupID and sendId is empty. For example, type
        // 1 with "u1" gives sendId "u1" and groupID "".
        val offlineInfo =OfflinePushInfo()
        var sendId = ""
        var groupID = userIdOrGroupId
        if (chatType == 1) {
            sendId = userIdOrGroupId
            groupID = ""
        }
        OpenIMClient.getInstance().messageManager.sendMessageNotOss(callback, message, sendId, groupID, offlineInfo)
    }


    // 发送消息的各种类型消息
    fun sendOpenIMMessage(context: Context, msgType: Int, fromUserId: String, userIdOrGroupId: String, sessionType: Int, message: Message?, ) {
        // Every send path passes through this check, including the messages that upLoadFile
        // builds.
        if (msgIsNull(context,message)) return
        val offlineInfo = OfflinePushInfo()
        var sendId = ""
        var groupID = userIdOrGroupId
        if (sessionType == 1) {
            groupID = ""
            sendId = userIdOrGroupId
        }
        // A send error sets the message's status to 3 and then inserts a local notice with the
        // readable error text. Success publishes the returned message with status argument 0.
        val callback = object : OnMsgSendCallback {
            override fun onProgress(current: Long) {}
            override fun onError(code: Int, error: String) {
                //异常消息状态处理  暂定为发送失败
                message!!.status = 3
                insertErrorMsg(userIdOrGroupId, fromUserId, sessionType, ErrorCodeUtil.getErrorCodeMessage(code, error))
            }
            override fun onSuccess(data: Message?) {
                openImMsgSuccessMutableLiveData.value = OpenImMsgSendStatusInfo(data,0,0L,"")
            }
        }

        // Text uses sendMessage while voice, picture and emoji go through sendCustomMessage. Any
        // other msgType sends nothing, and the callback never fires.
        when (msgType) {
            //文本消息:
            TYPE_TEXT -> OpenIMClient.getInstance().messageManager.sendMessage(
                callback,
                message, sendId, groupID, offlineInfo
            )
            //语音、图片、表情消息
            TYPE_VOICE, TYPE_PICTURE, TYPE_EMOJI -> sendCustomMessage(
                userIdOrGroupId, sessionType, message!!, callback,
            )
        }
    }

    /**
     * type:  String
     * 文件类型，图片pic 语音voice
     */
    fun upLoadFile(
        context: Context,
        type: String,
        filePath: String,
        fromUserId: String,
        toUserId: String,
        sessionType: Int,
        time: Long
    ) {
        val requestBodyType: RequestBody
        val requestFile: RequestBody
        val body: MultipartBody.Part
        // Only "voice" selects audio/mp3; every other type string is uploaded as image/jpeg. Both
        // branches send the file under the part name "file" plus the type string as a separate
        // form field.
        if (type == TYPE_FILE_VOICE) {
            // 创建 RequestBody，用于封装 构建参数
            val file = File(filePath)
            requestFile = file.asRequestBody("audio/mp3".toMediaTypeOrNull())
            // MultipartBody.Part，partName 为 file
            body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            // 添加描述
            requestBodyType = type.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        } else {
            val file = File(filePath)
            // 创建 RequestBody，用于封装 构建参数
            requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            // MultipartBody.Part，partName 为 file
            body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            // 添加描述
            requestBodyType = type.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        // An upload failure posts the server code and message, and the message must be non-null.
        addDisposable(RetrofitManager.retrofit().create(OpenIMApi::class.java).upload(requestBodyType, body),
            object : RetrofitRxSubscribe<ChatFileUploadInfo>() {
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    openImErrorMutableLiveData.value=OpenImErrorInfo(code,msg!!)
                }

                override fun onSuccess(result: ChatFileUploadInfo?) {
                    // A null upload result is silently dropped, so no message is sent and no error
                    // is shown.
                    if (result==null){
                        return
                    }
                    val data:Message
                    // Voice payloads carry the uploaded URL and the duration argument as a string,
                    // for example 5000 becomes "5000". Picture payloads carry the URL and an empty
                    // third field. Both are sent through sendOpenIMMessage with toUserId as the
                    // target, so a failed send also produces the local error notice.
                    if (type == TYPE_FILE_VOICE) {
                        val customMsgInfo=OpenImCustomMsgInfo("3",result.url,time.toString())
                        data = OpenIMClient.getInstance().messageManager.createCustomMessage(
                            Gson().toJson(customMsgInfo),
                            "",
                            ""
                        )
                        sendOpenIMMessage(context,TYPE_VOICE,fromUserId,toUserId,sessionType,data)
                    } else {
                        val customMsgInfo=OpenImCustomMsgInfo("2",result.url,"")
                        data = OpenIMClient.getInstance().messageManager.createCustomMessage(
                            Gson().toJson(customMsgInfo),
                            "",
                            ""
                        )
                        sendOpenIMMessage(context,TYPE_PICTURE,fromUserId,toUserId,sessionType,data)
                    }
                }
            })
    }
}
