/*
 * Shows a bottom popup with a voice room's details and actions. onCreate first wires the click
 * handlers and sets owner- and admin-dependent visibility from VoiceRoomManager's shared room
 * state. It then requests room_info for roomNum; a successful response is stored in partyRoomInfo,
 * and fillRoomInfo renders the name, notice, points, images, family block and manager avatars. The
 * collect toggle reads and writes the isfav flag on VoiceRoomManager's room info, not on
 * partyRoomInfo, and posts a FollowUser event. Handlers that read partyRoomInfo can run before the
 * request returns, while it is still null.
 */
package com.valbevo.live.view.popup.voice

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.utils.websocket.socket_bean.FollowUser
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.activity.voice.VoiceRoomStreamActivity
import com.valbevo.live.activity.voice.VoiceRoomUserManagerActivity
import com.valbevo.live.bean.response.BaseModelResponseData
import com.valbevo.live.bean.voice.PartyRoomInfo
import com.valbevo.live.databinding.PopviewPartyInfoBinding
import com.valbevo.live.util.ImageLoader
import com.valbevo.live.util.RoomCommands
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.BaseLiveBottomPopView
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.room.helper.PartyPopupManager
import com.valbevo.live.view.room.helper.VoiceRoomManager
import org.greenrobot.eventbus.EventBus
import v2.HttpCallback

/**
 * 语音房间信息弹窗。
 */
@SuppressLint("ViewConstructor")
class PartyInfoPopView(context: Context, private var roomNum: String?) :
    BaseLiveBottomPopView(context) {

    /**
     * Inflated at construction with no parent; addInnerContent attaches its root, so every view
     * exists before onCreate wires it.
     */
    private val viewBinding: PopviewPartyInfoBinding =
        PopviewPartyInfoBinding.inflate(LayoutInflater.from(context))

    /**
     * Set only by a successful room_info response, so it stays null before that and after a
     * failure; the bill-flow click checks for this and the copy click tolerates it.
     */
    private var partyRoomInfo: PartyRoomInfo? = null

    /**
     * Width matches the parent and height comes from getCommonBottomHeight.
     */
    override fun addInnerContent() {
        // 将绑定的 rootView 添加到父容器中
        bottomPopupContainer.addView(viewBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, getCommonBottomHeight())
    }

    override fun onCreate() {
        super.onCreate()
        // initViews runs before loadRoomInfo so listeners and role-based visibility are in place
        // even when the request is skipped or fails.
        initViews()
        loadRoomInfo()
    }

    override fun show(): BasePopupView {
        // 这里直接调用父类的show实现
        return super.show()
    }

    // region Click Listeners
    private fun onBillFlowClick(view: View) {
        // Covers clicks that arrive before the room_info response or after it failed.
        if (partyRoomInfo == null) {
            showViewToast(getString3(R.string.s_room_info_error))
            return
        }
        VoiceRoomStreamActivity.start(context, partyRoomInfo)
    }

    private fun onShareClick(view: View) {
        // The popup closes first, and the share popup opens only when the hosting context is
        // LiveBroadcastRoomActivity; in any other context the click only closes this popup.
        dismiss()
        if (context is LiveBroadcastRoomActivity) {
            (context as LiveBroadcastRoomActivity).showSharePopup()
        }
    }

    private fun onCollectClick(view: View) {
        toggleCollect()
    }

    private fun onReportClick(view: View) {
        // Opens the report popup for partyRoomInfo's userid, which is null if room info has not
        // loaded yet.
        openHostCard()
    }

    private fun onEditClick(view: View) {
        // Closes this popup before handing partyRoomInfo, which may still be null, to
        // PartyPopupManager.
        dismiss()
        PartyPopupManager.getInstance().showManager(context, partyRoomInfo)
    }

    private fun onCopyClick(view: View) {
        // Copies only when the loaded roomnumber is non-empty; otherwise the click does nothing
        // and shows no toast.
        if (isNonEmpty(partyRoomInfo?.roomnumber)) {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("Lable", partyRoomInfo?.roomnumber ?: "")
            cm.setPrimaryClip(mClipData)
            showViewToast(getString3(R.string.s_copy_roomnum_to_clip))
        }
    }

    private fun onManagerClick(view: View) {
        // The admin check uses VoiceRoomManager's shared state, not partyRoomInfo, and passes the
        // constructor's roomNum; for non-admins the click does nothing.
        if (VoiceRoomManager.obtain().isSelfAdmin) {
            VoiceRoomUserManagerActivity.start(context, roomNum)
        }
    }
    // endregion

    private fun toggleCollect() {
        // The collect request uses the userid of VoiceRoomManager's current room, and nothing
        // happens when it is empty.
        val roomId = VoiceRoomManager.obtain().getRoomInfo()?.userid
        if (isNonEmpty(roomId)) {
            // 使用 viewBinding 访问 UI 元素
            viewBinding.mRoomCollectLayout.isEnabled = false
            // The layout is disabled just above so repeated taps cannot send a second request, and
            // every callback below re-enables it. An isfav of "1" calls closeRoom and then sets
            // the flag to "0"; any other value, including null, calls exitRoom and sets it to "1".
            if ("1" == VoiceRoomManager.obtain().getRoomInfo()?.isfav) {
                RoomCommands.closeRoom(context, roomId, object : HttpCallback {
                    override fun onError(msg: String?) {
                        viewBinding.mRoomCollectLayout.isEnabled = true
                        showViewToast(msg ?: getString3(R.string.s_deal_fail))
                    }

                    override fun onSuccess(data: String?) {
                        viewBinding.mRoomCollectLayout.isEnabled = true
                        // Writes the shared flag so that a later initViews shows the new state;
                        // FollowUser(false) tells EventBus subscribers the room is no longer
                        // followed.
                        VoiceRoomManager.obtain().getRoomInfo()?.isfav = "0"
                        viewBinding.mCollectIv.setImageResource(R.mipmap.ic_room_pop_uncollect_flag)
                        viewBinding.mRoomCollectTv.text = getString3(R.string.s_attention_room)
                        // roomId already passed the non-empty check, so the elvis only satisfies
                        // the nullable type.
                        EventBus.getDefault().post(FollowUser(roomId ?: "", false))
                    }
                })
            } else {
                RoomCommands.exitRoom(context, roomId, object : HttpCallback {
                    override fun onError(msg: String?) {
                        viewBinding.mRoomCollectLayout.isEnabled = true
                        showViewToast(msg ?: getString3(R.string.s_deal_fail))
                    }

                    override fun onSuccess(data: String?) {
                        viewBinding.mRoomCollectLayout.isEnabled = true
                        // Mirrors the branch above: the flag becomes "1", the collected icon and
                        // text are shown, and FollowUser carries true.
                        VoiceRoomManager.obtain().getRoomInfo()?.isfav = "1"
                        viewBinding.mCollectIv.setImageResource(R.mipmap.ic_room_pop_collect_flag)
                        viewBinding.mRoomCollectTv.text = getString3(R.string.s_has_attention)
                        EventBus.getDefault().post(FollowUser(roomId ?: "", true))
                    }
                })
            }
        }
    }

    /**
     * Shows the server message or the generic failure text, then closes the popup; every failed
     * path of loadRoomInfo ends here.
     */
    private fun dismissWithError(msg: String?) {
        showViewToast(msg ?: getString3(R.string.s_get_data_fail))
        dismiss()
    }

    private fun loadRoomInfo() {
        // Without a room number, no request is made and the popup stays open with an error toast,
        // so the views keep their layout defaults.
        if (roomNum.isNullOrEmpty()) {
            showViewToast(getString3(R.string.s_params_error))
            return
        }

        // Sends action=room_info and roomnumber as query parameters.
        val params = HttpParams().apply {
            put("action", "room_info")
            put("roomnumber", roomNum)
        }

        // GET to VOICE_URL with the user token in the Authorization header; JsonCallback parses
        // the reply into BaseModelResponseData<PartyRoomInfo>.
        OkGo.get<BaseModelResponseData<PartyRoomInfo>>(ApiUrls.VOICE_URL)
            .headers("Authorization", AppStateManager.getInstance().getUserToken())
            .params(params)
            .execute(object : JsonCallback<BaseModelResponseData<PartyRoomInfo>>() {
                override fun onSuccess(response: Response<BaseModelResponseData<PartyRoomInfo>>?) {
                    if (response != null) {
                        val body = response.body()
                        // Only api_code 200 counts as success; a body with api_code 401 and
                        // api_msg "x" toasts "x" and closes, while a null body toasts the generic
                        // text.
                        if (body != null && body.api_code == 200) {
                            // Assigned before fillRoomInfo because both it and showManagers read
                            // this field.
                            partyRoomInfo = body.data
                            fillRoomInfo()
                        } else {
                            dismissWithError(body?.api_msg)
                        }
                    } else {
                        dismissWithError(null)
                    }
                }

                override fun onError(response: Response<BaseModelResponseData<PartyRoomInfo>>?) {
                    // Lets the base callback handle the error first, then closes the popup with
                    // the generic text.
                    super.onError(response)
                    dismissWithError(null)
                }
            })
    }

    private fun initViews() {
        // 所有 view 都通过 viewBinding. 访问
        viewBinding.mBillFlowRl.setOnClickListener(this::onBillFlowClick)
        viewBinding.mRoomPopShareLayout.setOnClickListener(this::onShareClick)
        viewBinding.mRoomCollectLayout.setOnClickListener(this::onCollectClick)
        viewBinding.mRoomReportLayout.setOnClickListener(this::onReportClick)
        viewBinding.mRoomInfoEditLayout.setOnClickListener(this::onEditClick)
        viewBinding.mContentCopyIv.setOnClickListener(this::onCopyClick)
        viewBinding.mRoomManagerRl.setOnClickListener(this::onManagerClick)

        // Owners see the edit entry, and the collect row keeps its layout visibility. Non-owners
        // lose the edit entry and see the collect row, whose icon and text follow isfav.
        if (VoiceRoomManager.obtain().isSelfRoomOwner) {
            viewBinding.mRoomInfoEditLayout.visibility = View.VISIBLE
        } else {
            viewBinding.mRoomInfoEditLayout.visibility = View.GONE
            viewBinding.mRoomCollectLayout.visibility = View.VISIBLE
            if ("1" == VoiceRoomManager.obtain().getRoomInfo()?.isfav) {
                viewBinding.mRoomCollectTv.text = getString3(R.string.s_has_attention)
                viewBinding.mCollectIv.setImageResource(R.mipmap.ic_room_pop_collect_flag)
            } else {
                viewBinding.mCollectIv.setImageResource(R.mipmap.ic_room_pop_uncollect_flag)
                viewBinding.mRoomCollectTv.text = getString3(R.string.s_attention_room)
            }
        }

        // Admins see the manager arrow, which matches the check in onManagerClick; non-admins lose
        // the arrow and see the report row.
        if (VoiceRoomManager.obtain().isSelfAdmin) {
            viewBinding.mRoomManagerArrowIv.visibility = View.VISIBLE
        } else {
            viewBinding.mRoomManagerArrowIv.visibility = View.GONE
            viewBinding.mRoomReportLayout.visibility = View.VISIBLE
        }
    }

    /**
     * A comma-separated room_admin is split and each entry compared exactly, while a value without
     * a comma is compared whole; for example "12,34" with uid "34" gives true, and an empty list
     * or empty uid gives false.
     */
    private fun isCurrentUserAdmin(): Boolean {
        val uid = AppStateManager.getInstance().getUserInfo().id
        if (uid.isNullOrEmpty()) return false
        if (partyRoomInfo?.room_admin.isNullOrEmpty()) return false

        return if (partyRoomInfo?.room_admin!!.contains(",")) {
            partyRoomInfo?.room_admin!!.split(",").any { it == uid }
        } else {
            partyRoomInfo?.room_admin == uid
        }
    }

    /**
     * True only when the uid is non-empty and equals partyRoomInfo's userid; a null partyRoomInfo
     * gives false.
     */
    private fun isCurrentUserOwner(): Boolean {
        val uid = AppStateManager.getInstance().getUserInfo().id
        return isNonEmpty(uid) && uid == partyRoomInfo?.userid
    }

    private fun openHostCard() {
        PopupHelper.showUserReportPopup(context, partyRoomInfo?.userid, true)
    }

    private fun showManagers() {
        partyRoomInfo?.let {
            // All three slots are hidden first, so a refill with fewer entries leaves no stale
            // avatars behind.
            viewBinding.mRoomManagerFirstRl.visibility = View.GONE
            viewBinding.mRoomManagerSecondRl.visibility = View.GONE
            viewBinding.mRoomManagerThirdRl.visibility = View.GONE

            if (isNonEmpty(it.room_admin)) {
                // Entries at index 0, 1 and 2 fill the slots in order, entries past the third are
                // ignored, and an empty entry leaves its slot hidden; for example "a,,c" shows
                // only the first and third slots.
                if (it.room_admin?.contains(",") == true) {
                    val admins = it.room_admin?.split(",")
                    admins?.forEachIndexed { index, picUrl ->
                        if (isNonEmpty(picUrl)) {
                            when (index) {
                                0 -> {
                                    viewBinding.mRoomManagerFirstRl.visibility = View.VISIBLE
                                    ImageLoader.loadHeadPic(
                                        context,
                                        picUrl,
                                        viewBinding.mRoomManagerFirstPicIv
                                    )
                                }

                                1 -> {
                                    viewBinding.mRoomManagerSecondRl.visibility = View.VISIBLE
                                    ImageLoader.loadHeadPic(
                                        context,
                                        picUrl,
                                        viewBinding.mRoomManagerSecondPicIv
                                    )
                                }

                                2 -> {
                                    viewBinding.mRoomManagerThirdRl.visibility = View.VISIBLE
                                    ImageLoader.loadHeadPic(
                                        context,
                                        picUrl,
                                        viewBinding.mRoomManagerThirdPicIv
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // A single value without a comma fills only the first slot.
                    viewBinding.mRoomManagerFirstRl.visibility = View.VISIBLE
                    ImageLoader.loadHeadPic(
                        context,
                        it.room_admin,
                        viewBinding.mRoomManagerFirstPicIv
                    )
                }
            }
        }
    }

    private fun fillRoomInfo() {
        partyRoomInfo?.let {
            // An empty title falls back to the nickname from VoiceRoomManager's room info, then to
            // "".
            viewBinding.mRoomNameTv.text =
                if (it.title.isNullOrEmpty()) VoiceRoomManager.obtain().getRoomInfo()?.nickname
                    ?: "" else it.title
            viewBinding.mRoomNumTv.text = "ID: ${it.roomnumber}"
            viewBinding.mNoticeContentTv.text =
                if (it.notice.isNullOrEmpty()) getString3(R.string.s_cur_has_no_notice) else it.notice
            // total_point is formatted by CountFormatUtils.formatBillionWan, followed by a space
            // and the s_dupiao text.
            viewBinding.mTicketNumTv.text = CountFormatUtils.formatBillionWan(it.total_point) + " " + getString3(R.string.s_dupiao)

            // The host avatar is loaded from userid rather than from a URL field.
            ImageLoader.loadHeadPic(context, it.userid, viewBinding.mRoomHostPicIv)
            // Cover and category icon paths go through ApiUrls.getStaticUrl; a null cover is
            // passed as "".
            ImageLoader.loadImageWithPlaceholder(
                context,
                ApiUrls.getStaticUrl(it.showcover_img ?: ""),
                viewBinding.mRoomPicIv,
                R.mipmap.ic_launcher,
                10
            )
            ImageLoader.loadWithDefaults(
                context,
                ApiUrls.getStaticUrl(it.cate_icon),
                viewBinding.mCateTypeIv,
                0
            )

            // The family block shows only when jiazu has a non-empty usernumber; a null jiazu also
            // hides it.
            if (it.jiazu?.usernumber.isNullOrEmpty()) {
                viewBinding.mUserFamilyRl.visibility = View.GONE
            } else {
                viewBinding.mUserFamilyRl.visibility = View.VISIBLE
                viewBinding.mFamilyNameTv.text = it.jiazu?.name ?: ""
                viewBinding.mFamilyIdTv.text =
                    getString3(R.string.s_family_leader_hao) + ": " + (it.jiazu?.usernumber
                        ?: "")
                ImageLoader.loadImageWithPlaceholder(
                    context,
                    ApiUrls.getStaticUrl(it.jiazu?.icon ?: ""),
                    viewBinding.mFamilyPicIv,
                    R.mipmap.ic_launcher,
                    10
                )
                ImageLoader.loadWithDefaults(
                    context,
                    ApiUrls.getStaticUrl(it.jiazu?.level_icon ?: ""),
                    viewBinding.mFamilyLevelPicIv,
                    R.mipmap.ic_launcher
                )
            }

            // Manager avatars are filled after the main fields and read the same partyRoomInfo.
            showManagers()

            // The bill-flow row is visible only to the owner according to VoiceRoomManager; it is
            // set only after a successful load and keeps its layout visibility until then.
            if (VoiceRoomManager.obtain().isSelfRoomOwner) {
                viewBinding.mBillFlowRl.visibility = View.VISIBLE
            } else {
                viewBinding.mBillFlowRl.visibility = View.GONE
            }
        }
    }
}
