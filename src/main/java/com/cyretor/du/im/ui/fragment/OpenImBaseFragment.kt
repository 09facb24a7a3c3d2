/*
 * Runs a chat screen: it reads the peer, group and session settings, logs in to the OpenIM client
 * when needed, and then hands setup to the subclass through initView and initData. Tool actions on
 * messages, group updates, history clears, picked pictures, admin changes and revocations arrive
 * through six singleton observables. The fragment joins them in onViewCreated and leaves them in
 * onDestroyView, and update routes each event by its source to a private handler. Camera, gallery
 * and audio requests go through PermissionHelper under the tags "camera", "picture" and "audio",
 * and the same tags pick the branch in continueLogic, showApplyDialog and showSettingDialog.
 * Pictures, recordings, typed text and emoji are all sent through the shared OpenImChatViewModel,
 * and most SDK callbacks check isDestroy before they touch the activity or the adapter.
 */
package com.cyretor.du.im.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.cyretor.du.base.module.utils.GlideImageEngine
import com.cyretor.du.base.module.utils.PermissionHelper
import com.cyretor.du.base.module.utils.PermissionUtils
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showFragmentToast
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.FragmentOpenImChatBinding
import com.cyretor.du.im.model.OpenImChatToolInfo
import com.cyretor.du.im.model.OpenImCustomMsgInfo
import com.cyretor.du.im.model.OpenImErrorInfo
import com.cyretor.du.im.ui.adapter.ChatAdapter
import com.cyretor.du.im.ui.view.ChatBottomViewEventListener
import com.cyretor.du.im.ui.xpopup.ChatConfirmPopup
import com.cyretor.du.im.util.ImageFileCompressEngine
import com.cyretor.du.im.util.ImageFileCropEngine
import com.cyretor.du.im.util.audio.play.AudioPlayerUtil
import com.cyretor.du.im.util.observable.AdministratorsObservable
import com.cyretor.du.im.util.observable.OpenImGroupChangeMessageObservable
import com.cyretor.du.im.util.observable.OpenImGroupUpdateObservable
import com.cyretor.du.im.util.observable.OpenImMessageToolObservable
import com.cyretor.du.im.util.observable.OpenImPictureObservable
import com.cyretor.du.im.util.observable.OpenImRevokeObservable
import com.cyretor.du.im.util.openim.ChatXPopupUtil
import com.cyretor.du.im.util.openim.ErrorCodeUtil
import com.cyretor.du.im.util.openim.OpenIMHelper
import com.cyretor.du.im.util.openim.OpenImGroupUtil
import com.cyretor.du.im.util.openim.OpenImMsgProcessUtil
import com.cyretor.du.im.util.openim.callback.MessageOnBase
import com.cyretor.du.im.viewmodel.OpenImChatViewModel
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.GroupInfo
import io.openim.android.sdk.models.Message
import io.openim.android.sdk.models.RevokedInfo
import java.util.Observable
import java.util.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply initView and initData. The base calls initView as soon as mAdapter exists, but
 * calls initData only once the login state allows it. initView can therefore use the adapter, but
 * it must not assume the client is logged in.
 */
abstract class OpenImBaseFragment : Fragment(), PermissionHelper.PermissionCallback,
    ChatBottomViewEventListener, Observer {
    /**
     * Assigned in onCreateView and read by most handlers, so it is only usable between
     * onCreateView and onDestroyView.
     */
    lateinit var binding: FragmentOpenImChatBinding
    /**
     * These three ids, like roomType, are filled either by getArgumentsData or by init. Reading
     * any of them before one of those has run throws UninitializedPropertyAccessException.
     */
    lateinit var fromUserId: String
    lateinit var toUserIdOrGroupId: String
    lateinit var roomType: String

    //用于标识群内角色等级
    var isLevelInGroup = 20

    //会话类型 1：单聊
    var sessionType = 1
    /**
     * Built in onViewCreated or init from fromUserId and sessionType, so both must be assigned
     * before the adapter is created.
     */
    lateinit var mAdapter: ChatAdapter
    /**
     * Every handler that needs the conversation ID returns early while this is null, so clearing,
     * quitting, revoking and deleting do nothing until it has been set.
     */
    var conversationInfo: ConversationInfo? = null
    /**
     * Created on first use and kept for the fragment's lifetime. Uploads, sends and group queries
     * all go through it. Tool actions post their outcome to its openImErrorMutableLiveData: code 1
     * with a message on success, or the SDK code and message on failure.
     */
    val mImNetModel: OpenImChatViewModel by lazy {
        OpenImChatViewModel()
    }
    /**
     * Chooses the label of the bottom message button in processMessageStatus. scrollEndMsg resets
     * it to false.
     */
    var isNewMessage = false
    var isLoading = false
    private var isJump = false
    private var isJump1 = false

    //底部消息状态
    var isBottomMessageState = 0

    //是否显示更多
    var isShowMore = true
    /**
     * Each async block is awaited before the next one starts, so the two steps run one after the
     * other inside lifecycleScope. The group-status lookup in processLimitGroup therefore begins
     * only after getGroupIsManager has returned, and both are cancelled if the fragment's
     * lifecycle is destroyed.
     */
    private fun processAdmin() {
        lifecycleScope.launch {
            async {
                mImNetModel.getGroupIsManager(
                    requireActivity(),
                    fromUserId,
                    toUserIdOrGroupId,
                    sessionType
                )
            }.await()
            async {
                processLimitGroup(requireActivity())
            }.await()

        }
    }

    /**
     * The argument is cast without a check, so only OpenImMessageUpdateInfo may be posted to this
     * observable. Only TYPE_MESSAGE_CLEAR is handled, and any other type is ignored.
     */
    private fun processMessage(msg: Any?) {
        if (msg == null || conversationInfo == null) return
        var info = (msg as OpenImGroupChangeMessageObservable.OpenImMessageUpdateInfo)
        when (info.type) {
            OpenImGroupChangeMessageObservable.OpenImMessageUpdateInfo.TYPE_MESSAGE_CLEAR -> {
                OpenImMsgProcessUtil.clearConversationAndDeleteAllMsg(conversationInfo?.conversationID
                    ?: "", object : OnBase<String> {
                    override fun onError(errCode: Int, errMsg: String?) {
                        super.onError(errCode, errMsg)
                        showFragmentToast(
                            this@OpenImBaseFragment,
                            errMsg
                        )
                    }

                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        // The list is emptied only after the SDK reports that the clear succeeded,
                        // so a failed clear leaves the messages on screen and shows only the error
                        // toast.
                        mAdapter.removeAllData()
                        showFragmentToast(
                            this@OpenImBaseFragment,
                            "清空聊天记录"
                        )
                    }
                })

            }
        }
    }

    /**
     * Returns early if the activity is finishing or destroyed, because both branches touch views
     * or finish the activity.
     */
    private fun processGroup(msg: Any?) {
        if (msg == null || conversationInfo == null || this.isDestroy(activity)) return
        var info = (msg as OpenImGroupUpdateObservable.OpenImGroupUpdateInfo)
        when (info.type) {
            OpenImGroupUpdateObservable.OpenImGroupUpdateInfo.TYPE_GROUP_CHANGE -> {
                // Both the toolbar and the cached showName take the new group name, so later reads
                // of conversationInfo match the title.
                binding.toolbar.setTitle(info.info!!.groupName)
                conversationInfo!!.showName = info.info!!.groupName
                setBottomStatus(info.info.status)
            }

            OpenImGroupUpdateObservable.OpenImGroupUpdateInfo.TYPE_GROUP_QUIT -> {
                // Acts only when the member who left is the signed-in user. Departures of other
                // members do not change this screen here.
                if (info.memberInfo!!.userID == fromUserId) {
                    OpenIMHelper.deleteConversationAndDeleteAllMsg(
                        conversationInfo!!.conversationID,
                        object : OnBase<String> {
                            override fun onError(errCode: Int, errMsg: String?) {
                                super.onError(errCode, errMsg)
                                showFragmentToast(
                                    this@OpenImBaseFragment,
                                    errMsg
                                )
                            }

                            override fun onSuccess(data: String?) {
                                super.onSuccess(data)
                                // The delete finishes asynchronously, so the activity may already
                                // be gone by then. requireActivity would throw in that case, which
                                // is why the check comes first.
                                if (this@OpenImBaseFragment.isDestroy(activity)) return
                                requireActivity().finish()
                            }

                        })
                }
            }
        }
    }

    private fun processLoginState() {
        // Status 1 is switched to 2 before the login call, so a second call made while login is
        // running matches neither branch and does nothing. A failure puts it back to 1 so a later
        // call tries again, and a success sets 3 after initData. Any status other than 1 or 2 goes
        // straight to initData.
        if (OpenIMHelper.getLoginStatus() == 1) {
            OpenIMHelper.saveLoginState(2)
            //登录
            mImNetModel.loginOpenIM(fromUserId, object : OnBase<String> {
                override fun onError(errCode: Int, errMsg: String?) {
                    OpenIMHelper.saveLoginState(1)
                    showFragmentToast(
                        this@OpenImBaseFragment,
                        ErrorCodeUtil.getErrorCodeMessage(errCode, errMsg!!)
                    )
                }

                override fun onSuccess(data: String?) {
                    // initData runs only while the activity is alive, since the login may finish
                    // after the screen has closed.
                    if (this@OpenImBaseFragment.isDestroy(activity)) return
                    initData()
                    OpenIMHelper.saveLoginState(3)
                    showFragmentToast(
                        this@OpenImBaseFragment,
                        "登录成功"
                    )
                }

            })
        } else if (OpenIMHelper.getLoginStatus() != 2) {
            initData()
        }


    }

    /**
     * 处理消息工具栏操作
     * @param info OpenImChatToolInfo
     */
    private fun processTooInfo(info: OpenImChatToolInfo) {
        // Each tool type maps to one SDK call. Results are reported through the view model's
        // LiveData, or by toast for copy, and not directly to the views.
        when (info.type) {
            OpenImChatToolInfo.TOOL_TYPE_LIMIT -> {
                //禁言
                if (sessionType != 3) return
                // The mute target is the sender of the chosen message. This branch passes -1L as
                // the mute value, while the unmute branch passes 0L.
                OpenImGroupUtil.changeGroupMemberMute(
                    toUserIdOrGroupId,
                    info.message.sendID,
                    -1L,
                    object : MessageOnBase<String>(requireActivity()) {
                        override fun onSuccess(data: String?) {
                            super.onSuccess(data)
                            if (this@OpenImBaseFragment.isDestroy(activity)) return
                            // Success is posted with code 1 and the tool's own content text, the
                            // same pattern used by the unmute and kick branches.
                            mImNetModel.openImErrorMutableLiveData.setValue(
                                OpenImErrorInfo(
                                    1,
                                    info.content

                                )
                            )
                        }
                    })
            }

            OpenImChatToolInfo.TOOL_TYPE_LIMIT_OUT -> {
                //解除禁言
                OpenImGroupUtil.changeGroupMemberMute(
                    toUserIdOrGroupId,
                    info.message.sendID,
                    0L,
                    object : MessageOnBase<String>(requireActivity()) {
                        override fun onSuccess(data: String?) {
                            super.onSuccess(data)
                            if (this@OpenImBaseFragment.isDestroy(activity)) return
                            mImNetModel.openImErrorMutableLiveData.setValue(
                                OpenImErrorInfo(
                                    1,
                                    info.content
                                )
                            )
                        }
                    })
            }

            OpenImChatToolInfo.TOOL_TYPE_WITHDRAW -> {
                //撤回
                if (conversationInfo == null) return
                // On success the local copy is marked through processRevokeMsg before the success
                // notice is posted. On failure only the SDK error is posted, and the list is left
                // unchanged.
                OpenIMHelper.revokeMessageV2(
                    conversationInfo!!.conversationID,
                    info.message.clientMsgID,
                    object : OnBase<String> {
                        override fun onError(errCode: Int, errMsg: String?) {
                            mImNetModel.openImErrorMutableLiveData.setValue(OpenImErrorInfo(errCode, errMsg!!))
                        }

                        override fun onSuccess(data: String?) {
                            super.onSuccess(data)
                            if (this@OpenImBaseFragment.isDestroy(activity)) return
                            processRevokeMsg(info.message)
                            mImNetModel.openImErrorMutableLiveData.setValue(
                                OpenImErrorInfo(1, "撤回成功")
                            )
                        }
                    })
            }

            OpenImChatToolInfo.TOOL_TYPE_REMOVE_GROUP -> {
                if (sessionType != 3) return
                val list = ArrayList<String>()
                // kickGroupMember takes a list of user IDs, so the single sender is wrapped in
                // one.
                list.add(info.message.sendID)
                OpenIMHelper.kickGroupMember(toUserIdOrGroupId, "移除群聊", list, object : OnBase<String> {
                    override fun onError(errCode: Int, errMsg: String?) {
                        super.onError(errCode, errMsg)
                        mImNetModel.openImErrorMutableLiveData.setValue(OpenImErrorInfo(errCode, errMsg!!))
                    }

                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        if (this@OpenImBaseFragment.isDestroy(activity)) return
                        mImNetModel.openImErrorMutableLiveData.setValue(
                            OpenImErrorInfo(1, info.content)
                        )
                    }

                })
            }

            OpenImChatToolInfo.TOOL_TYPE_REPLEY -> {
            }

            OpenImChatToolInfo.TOOL_TYPE_COPY -> {
                // The toast is shown straight after the copy call, with no result callback to wait
                // for.
                OpenImMsgProcessUtil.copyMsg(requireActivity(), info.message)
                showFragmentToast(this, "复制成功")
            }

            OpenImChatToolInfo.TOOL_TYPE_DELETE -> {
                if (conversationInfo == null) return
                // The index is read before anything is deleted. Once removeMessage has run, the
                // following item has moved into that index. With [A, B, T, C] and B at index 1,
                // removing B leaves [A, T, C], so getBean(1) returns T.
                val position = mAdapter.data.indexOf(info.message)
                // For a message with status 3, the item that followed it is also deleted as a tip
                // once the first delete succeeds. Messages with any other status are deleted on
                // their own.
                if (info.message.status == 3) {
                    OpenImMsgProcessUtil.deleteMessageFromLocalStorage(
                        conversationInfo!!.conversationID,
                        info.message.clientMsgID,
                        object : OnBase<String> {
                            // Delete errors are passed to the base handler only, so a failed
                            // delete leaves the message on screen with no toast.
                            override fun onError(errCode: Int, errMsg: String?) {
                                super.onError(errCode, errMsg)
                            }

                            override fun onSuccess(data: String?) {
                                super.onSuccess(data)
                                if (this@OpenImBaseFragment.isDestroy(activity)) return
                                removeMessage(info.message)
                                if (position >= 0) {//删除tip提示
                                    removeTipsMessage(mAdapter.getBean(position))//移除自定义提醒
                                }
                            }
                        })
                } else {
                    OpenImMsgProcessUtil.deleteMessageFromLocalStorage(
                        conversationInfo!!.conversationID,
                        info.message.clientMsgID,
                        object : OnBase<String> {
                            override fun onError(errCode: Int, errMsg: String?) {
                                super.onError(errCode, errMsg)
                            }

                            override fun onSuccess(data: String?) {
                                super.onSuccess(data)
                                if (this@OpenImBaseFragment.isDestroy(activity)) return
                                removeMessage(info.message)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The "camera" tag is handed back to continueLogic, showApplyDialog and showSettingDialog to
     * pick the camera branch.
     */
    override fun clickCamera() {
        PermissionHelper.getInstance().requestPermissions(
            requireActivity(),
            PermissionUtils.mergePermissions(Manifest.permission.CAMERA), "camera", this
        )
    }

    override fun clickPicture() {
        PermissionHelper.getInstance().requestPermissions(
            requireActivity(),
            PermissionUtils.getStoragePermissions(), "picture", this
        )
    }

    /**
     * Kotlin's String?.equals returns false for a null permission, so a null tag selects no
     * branch. The gallery allows exactly one image and compresses it, and its result comes back
     * under CHOOSE_REQUEST. The camera path adds a crop step and returns under REQUEST_CAMERA. The
     * "audio" tag has no branch here.
     */
    override fun continueLogic(permission: String?) {
        if (permission.equals("picture")) {
            PictureSelector.create(requireActivity())
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setImageEngine(GlideImageEngine.getInstance())
                .setCompressEngine(
                    ImageFileCompressEngine()
                )
                .forResult(PictureConfig.CHOOSE_REQUEST)
        } else if (permission.equals("camera")) {
            PictureSelector.create(requireActivity())
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(ImageFileCropEngine())
                .setCompressEngine(ImageFileCompressEngine())
                .forResultActivity(PictureConfig.REQUEST_CAMERA)
        }
    }


    override fun hideSoft() {
    }

    /**
     * Kotlin's toString on a null String gives the text "null", so a missing id becomes "null" and
     * not an exception. Bundle.getInt and getBoolean fall back to 0 and false when a key is
     * absent, so the !! after them cannot fail once arguments is non-null.
     */
    fun getArgumentsData() {
        if (arguments == null) return
        fromUserId = arguments?.getString("fromUserId").toString()
        toUserIdOrGroupId =
            arguments?.getString("toUserIdOrGroupId").toString()
        roomType =
            arguments?.getString("roomType").toString()
        sessionType = arguments?.getInt("sessionType")!!
        isShowMore = arguments?.getBoolean("isShowMore")!!
    }

    /**
     * True when at least 14 items lie after the last fully visible row. With 40 items and row 20
     * last fully visible, 40 - 20 = 20, so the result is true. If no row is fully visible, the
     * position is -1 and the difference becomes itemCount + 1. The cast assumes rvChat uses a
     * LinearLayoutManager.
     */
    val distanceBottom: Boolean
        get() {
            val layoutManager: RecyclerView.LayoutManager? = binding.rvChat.layoutManager
            val linearLayoutManager: LinearLayoutManager = layoutManager as LinearLayoutManager
            val lastCompletelyVisibleItemPosition: Int =
                linearLayoutManager.findLastCompletelyVisibleItemPosition()
            val itemCount: Int = mAdapter.itemCount
            val result =
                itemCount - lastCompletelyVisibleItemPosition
            return result >= 14
        }
    /**
     * Depends only on the item count and not on the scroll position: 14 or more items gives true.
     */
    val distanceTop: Boolean
        get() = mAdapter.itemCount >= 14

    /**
     * Treats a null, finishing or destroyed activity as gone. The async callbacks call this before
     * touching requireActivity or the adapter.
     */
    fun isDestroy(mActivity: Activity?): Boolean {
        return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored, and the gallery and camera share one upload path.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST, PictureConfig.REQUEST_CAMERA -> {
                    val mPictureList: ArrayList<LocalMedia> =
                        PictureSelector.obtainSelectorList(data)
                    // Only the first selection is used, which matches the single-image limit set
                    // in continueLogic.
                    val localMedia: LocalMedia? = mPictureList[0]
                    if (localMedia == null) return
                    var path = ""
                    when (requestCode) {
                        PictureConfig.CHOOSE_REQUEST -> {
                            //相册
                            path = if (!TextUtils.isEmpty(localMedia.compressPath)) {
                                localMedia.compressPath
                            } else {
                                localMedia.realPath
                            }
                        }

                        PictureConfig.REQUEST_CAMERA -> {
                            //相机
                            path = if (!TextUtils.isEmpty(localMedia.cutPath)) {
                                localMedia.cutPath
                            } else {
                                localMedia.realPath
                            }
                        }
                    }
                    if (TextUtils.isEmpty(path)) return
                    // Pictures are uploaded with a duration of 0L. sendAudio uses the same call
                    // with the real recording length.
                    mImNetModel.upLoadFile(
                        requireActivity(),
                        OpenImChatViewModel.TYPE_FILE_PICTURE,
                        path,
                        fromUserId,
                        toUserIdOrGroupId,
                        sessionType,
                        0L
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without being attached to the container, so the fragment manager
        // adds it later.
        binding = FragmentOpenImChatBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Removes this fragment from the same six observables joined in onViewCreated, so no events
     * reach the handlers after the binding is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //移除
        OpenImMessageToolObservable.getInstance().deleteObserver(this)
        OpenImGroupUpdateObservable.getInstance().deleteObserver(this)
        OpenImGroupChangeMessageObservable.getInstance().deleteObserver(this)
        OpenImPictureObservable.getInstance().deleteObserver(this)
        AdministratorsObservable.getInstance().deleteObserver(this)
        OpenImRevokeObservable.getInstance().deleteObserver(this)
        // Any exception from stopping playback is swallowed so that the rest of view teardown is
        // not interrupted.
        try {
            AudioPlayerUtil.instance().stop()
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // isShow is true only between onResume and onPause, and isShowFragment exposes it
        // read-only.
        isShow = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to PermissionHelper together with the activity, so the helper can
        // settle the request it started under a tag.
        PermissionHelper.getInstance()
            .onRequestPermissionsResult(requireActivity(), requestCode, permissions, grantResults)
    }

    var isShow = false
    val isShowFragment: Boolean
        get() = isShow

    override fun onResume() {
        super.onResume()
        isShow = true
    }

    abstract fun initData()

    abstract fun initView()

    override fun onRefuse(permission: String?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //添加
        OpenImMessageToolObservable.getInstance().addObserver(this)
        OpenImGroupUpdateObservable.getInstance().addObserver(this)
        OpenImGroupChangeMessageObservable.getInstance().addObserver(this)
        OpenImPictureObservable.getInstance().addObserver(this)
        AdministratorsObservable.getInstance().addObserver(this)
        OpenImRevokeObservable.getInstance().addObserver(this)
        if (arguments == null) return
        // The order matters. The ids must be read before the adapter is built from them, and
        // initView must run before processLoginState, because that may call initData right away.
        getArgumentsData()
        mAdapter = ChatAdapter(requireActivity(), fromUserId, sessionType)
        initView()
        processLoginState()
    }

    override fun processAudioPermission() {
        // Uses the "audio" tag, which showApplyDialog and showSettingDialog match. continueLogic
        // has no branch for it.
        PermissionHelper.getInstance().requestPermissions(
            requireActivity(),
            PermissionUtils.mergePermissions(Manifest.permission.RECORD_AUDIO),
            "audio",
            this
        )
    }

    //非单聊且群内等级低于60时，获取群信息并更新底部状态
    fun processLimitGroup(context: Context) {
        // Single chats (sessionType 1) and members whose isLevelInGroup is 60 or more skip the
        // lookup. Otherwise the group is fetched and the first result's status is passed to
        // setBottomStatus, and an empty or null list is ignored.
        if (this.isDestroy(activity)) return
        if (sessionType == 1 || isLevelInGroup >= 60) return
        OpenIMHelper.getGroupsInfo(listOf(toUserIdOrGroupId), object : MessageOnBase<List<GroupInfo>>(context) {
            override fun onSuccess(list: List<GroupInfo>?) {
                super.onSuccess(list)
                if (list == null || list.size == 0) return
                setBottomStatus(list[0].status)
            }
        })
    }

    //根据消息状态处理底部提示按钮
    fun processMessageStatus(status: Int) {
        // Statuses 0 and 1 scroll to the newest message and hide the button. Status 2 sets the
        // label from isNewMessage and shows the button only when the list holds 14 or more items.
        // Status 3 sets the same label and always shows it, status 4 hides it, and any other value
        // changes nothing.
        when (status) {
            0 -> {
                scrollEndMsg()
                setBtMessageStatus(false)
            }

            1 -> {
                scrollEndMsg()
                setBtMessageStatus(false)
            }

            2 -> {
                if (isNewMessage) {
                    binding.btMessageState.text = this.resources.getString(R.string.s_chat_message_new)
                } else {
                    binding.btMessageState.text = this.resources.getString(R.string.s_chat_message_bottom)
                }
                setBtMessageStatus(distanceTop)
            }

            4 -> {
                setBtMessageStatus(false)
            }

            3 -> {
                if (isNewMessage) {
                    binding.btMessageState.text = this.resources.getString(R.string.s_chat_message_new)
                } else {
                    binding.btMessageState.text = this.resources.getString(R.string.s_chat_message_bottom)
                }
                setBtMessageStatus(true)
            }
        }
    }

    /**
     * Every adapter item with the same clientMsgID is changed in place to content type 2101, and
     * the whole list is redrawn. processRevokedMessage writes the same value for revocations that
     * arrive through the observable.
     */
    fun processRevokeMsg(msg: Message) {
        for (message in mAdapter.data) {
            if (message.clientMsgID == msg.clientMsgID) {
                message.contentType = 2101
            }
        }
        mAdapter.notifyDataSetChanged()
    }


    fun removeMessage(msg: Message) {
        // Removal uses the list's equals matching. The list is redrawn only when something was
        // actually removed.
        if (mAdapter.data.remove(msg)) {
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The tip is removed from local storage first and from the adapter only after that succeeds,
     * so a failed delete leaves it visible.
     */
    fun removeTipsMessage(msg: Message) {
        if (conversationInfo == null) return
        OpenImMsgProcessUtil.deleteMessageFromLocalStorage(
            conversationInfo!!.conversationID,
            msg.clientMsgID,
            object : OnBase<String> {
                override fun onError(errCode: Int, errMsg: String?) {
                    super.onError(errCode, errMsg)
                }

                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    if (this@OpenImBaseFragment.isDestroy(activity)) return
                    removeMessage(msg)
                }
            })
    }

    fun scrollEndMsg() {
        // Jumps to the last item without animation. It then marks the bottom state as 1, clears
        // the new-message flag and hides the button.
        binding.rvChat.scrollToPosition(mAdapter.itemCount - 1)
        isBottomMessageState = 1
        isNewMessage = false
        setBtMessageStatus(false)
    }

    override fun sendAudio(audioPath: String, duration: Long) {
        // An empty path is dropped quietly. Otherwise the recording is uploaded as a voice file
        // with its duration passed through.
        if (TextUtils.isEmpty(audioPath)) return
        mImNetModel.upLoadFile(
            requireActivity(),
            OpenImChatViewModel.TYPE_FILE_VOICE,
            audioPath,
            fromUserId,
            toUserIdOrGroupId,
            sessionType,
            duration
        )
    }

    override fun sendEmoji(url: String) {
        val emojiInfo =
            OpenImCustomMsgInfo("4", url, "")
        // The emoji is sent as a custom message whose data is the Gson JSON of the info object
        // built above, with empty strings for the other two fields.
        val openImEmojiMsg = OpenIMClient.getInstance().messageManager.createCustomMessage(
            Gson().toJson(emojiInfo),
            "", ""
        )
        mImNetModel.sendOpenIMMessage(
            requireActivity(),
            OpenImChatViewModel.TYPE_EMOJI,
            fromUserId,
            toUserIdOrGroupId,
            sessionType,
            openImEmojiMsg
        )
    }

    override fun sendText(textContent: String) {

        // Text that fails isNonEmpty is not sent and shows a toast prompting for content.
        if (isNonEmpty(textContent)) {
            //发送文本
            val openimTextMsg =
                OpenIMClient.getInstance().messageManager.createTextMessage(textContent)
            mImNetModel.sendOpenIMMessage(
                requireActivity(), OpenImChatViewModel.TYPE_TEXT,
                fromUserId, toUserIdOrGroupId, sessionType, openimTextMsg
            )
        } else {
            showFragmentToast(this, "请输入消息内容")
        }
    }

    fun setBottomStatus(status: Int) {
        if (this.isDestroy(activity)) return

    }

    /**
     * GONE is used rather than INVISIBLE, so the hidden button takes no layout space.
     */
    fun setBtMessageStatus(isShow: Boolean) {
        if (isShow) {
            binding.btMessageState.visibility = View.VISIBLE
        } else {
            binding.btMessageState.visibility = View.GONE
        }
    }

    /**
     * Sets the fragment up without arguments, in the same order as onViewCreated: ids first, then
     * the adapter, initView and the login check. It needs the fragment to be attached, because
     * requireActivity throws otherwise. isShowMore keeps whatever value it already had.
     */
    fun init(fromUserId: String, toUserIdOrGroupId: String, sessionType: Int, roomType: String) {
        this.fromUserId = fromUserId
        this.toUserIdOrGroupId = toUserIdOrGroupId
        this.sessionType = sessionType
        this.roomType = roomType
        mAdapter = ChatAdapter(requireActivity(), fromUserId, sessionType)
        initView()
        processLoginState()
    }

    /**
     * Shows an explanation popup that cannot be dismissed by back press or outside touch. Its
     * right button asks the system for the permissions directly through ActivityCompat on the
     * activity, using request code 101 for the camera and 102 for pictures and audio. The left
     * button does nothing.
     */
    override fun showApplyDialog(permission: String?) {
        if (permission.equals("camera")) {
            //申请
            ChatXPopupUtil.getBuilder(requireActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(
                    ChatConfirmPopup.Builder(
                        requireActivity(),
                        getString(R.string.chat_permission_apply_title),
                        getString(R.string.chat_apply_storage_camera_permission)
                    ).listener(object : ChatConfirmPopup.OnClickResultListener {
                        override fun onRight() {
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                PermissionUtils.mergePermissions(Manifest.permission.CAMERA),
                                101
                            )
                        }

                        override fun onLeft() {}
                    }).build()
                ).show()
        } else if (permission.equals("picture")) {
            //申请
            ChatXPopupUtil.getBuilder(requireActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(
                    ChatConfirmPopup.Builder(
                        requireActivity(),
                        getString(R.string.chat_permission_apply_title),
                        getString(R.string.chat_apply_scan_live_permission)
                    ).listener(object : ChatConfirmPopup.OnClickResultListener {
                        override fun onRight() {
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                PermissionUtils.getStoragePermissions(),
                                102
                            )
                        }

                        override fun onLeft() {}
                    }).build()
                ).show()
        } else if (permission.equals("audio")) {
            //申请
            ChatXPopupUtil.getBuilder(requireActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(
                    ChatConfirmPopup.Builder(
                        requireActivity(),
                        getString(R.string.chat_permission_apply_title),
                        getString(R.string.chat_apply_audio_permission)
                    ).listener(object : ChatConfirmPopup.OnClickResultListener {
                        override fun onRight() {
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                PermissionUtils.audioPermissions(),
                                102
                            )
                        }

                        override fun onLeft() {}
                    }).build()
                ).show()
        }
    }

    /**
     * Used when the permission can no longer be requested in-app. The right button opens the
     * system's application details page for this package, where the user can grant it by hand. It
     * sets isJump1 for pictures and isJump for the camera and audio.
     */
    override fun showSettingDialog(permission: String?) {
        if (permission.equals("picture")) {
            //申请
            ChatXPopupUtil.getBuilder(requireActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(
                    ChatConfirmPopup.Builder(
                        requireActivity(),
                        getString(R.string.chat_permission_apply_tip),
                        getString(R.string.chat_set_apply_scan_live_permission)
                    ).right(getString(R.string.chat_goto_open))
                        .listener(object : ChatConfirmPopup.OnClickResultListener {
                            override fun onRight() {
                                //跳转到应用程序信息界面
                                isJump1 = true
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.parse("package:" + requireActivity().packageName)
                                intent.data = uri
                                startActivity(intent)
                            }

                            override fun onLeft() {}
                        }).build()
                ).show()
        } else if (permission.equals("camera")) {
            //申请
            ChatXPopupUtil.getBuilder(requireActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(
                    ChatConfirmPopup.Builder(
                        requireActivity(),
                        getString(R.string.chat_permission_apply_title),
                        getString(R.string.chat_set_apply_storage_camera_permission)
                    ).right(getString(R.string.chat_goto_open))
                        .listener(object : ChatConfirmPopup.OnClickResultListener {
                            override fun onRight() {
                                //跳转到应用程序信息界面
                                isJump = true
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.parse("package:" + requireActivity().packageName)
                                intent.data = uri
                                startActivity(intent)
                            }

                            override fun onLeft() {}
                        }).build()
                ).show()
        } else if (permission.equals("audio")) {
            //申请
            ChatXPopupUtil.getBuilder(requireActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(
                    ChatConfirmPopup.Builder(
                        requireActivity(),
                        getString(R.string.chat_permission_apply_title),
                        getString(R.string.chat_set_apply_audio_permission)
                    ).right(getString(R.string.chat_goto_open))
                        .listener(object : ChatConfirmPopup.OnClickResultListener {
                            override fun onRight() {
                                //跳转到应用程序信息界面
                                isJump = true
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.parse("package:" + requireActivity().packageName)
                                intent.data = uri
                                startActivity(intent)
                            }

                            override fun onLeft() {}
                        }).build()
                ).show()
        }
    }

    override fun showSoft() {
        // When the soft keyboard opens, the list jumps to its last item.
        binding.rvChat.scrollToPosition(mAdapter.itemCount - 1)
    }

    /**
     * java.util.Observable calls update on the thread that called notifyObservers, and these
     * handlers touch views and the adapter directly. Tool events and picture paths are cast
     * without a check, while revocation events are skipped when null.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (o is OpenImMessageToolObservable) {
            processTooInfo(arg as OpenImChatToolInfo)
        } else if (o is OpenImGroupUpdateObservable) {
            processGroup(arg)
        } else if (o is OpenImGroupChangeMessageObservable) {
            processMessage(arg)
        } else if (o is OpenImPictureObservable) {
            val path = (arg as String)
            if (!TextUtils.isEmpty(path)) {
                mImNetModel.upLoadFile(
                    requireActivity(),
                    OpenImChatViewModel.TYPE_FILE_PICTURE,
                    path,
                    fromUserId,
                    toUserIdOrGroupId,
                    sessionType,
                    0L
                )
            }
        } else if (o is AdministratorsObservable) {
            // An admin change re-runs the manager query and the group-status lookup, one after the
            // other.
            processAdmin()
        } else if (o is OpenImRevokeObservable) {
            if (arg != null) {
                processRevokedMessage(arg as RevokedInfo)
            }
        }
    }

    private fun processRevokedMessage(info: RevokedInfo) {
        // The coroutine lives in the fragment's lifecycleScope, so it is dropped once that
        // lifecycle is destroyed.
        lifecycleScope.launch {
            // The list is scanned on Dispatchers.Main, and matching messages are changed in
            // place to content type 2101, the same value processRevokeMsg writes. The adapter is
            // only redrawn, on Main, when something matched.
            val isMessageInList = withContext(Dispatchers.Main) {
                var isChange = false
                for (msg in mAdapter.data) {
                    if (info.clientMsgID == msg.clientMsgID) {
                        msg.contentType = 2101
                        isChange = true
                    }
                }
                isChange
            }

            if (isMessageInList) {
                withContext(Dispatchers.Main) {
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
