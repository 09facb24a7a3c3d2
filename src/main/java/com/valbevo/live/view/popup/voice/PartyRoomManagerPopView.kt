/*
 * A bottom popup for editing a party room's title, notice and cover, which it can also load from
 * the server before showing them. On create it wires its click and text listeners, then either
 * fills the fields from the room info it was given or fetches that info by the current room's
 * number, and finally registers on the default EventBus. Cover changes arrive as EventBus messages
 * posted while the cover picker popup is open; the chosen cover id is kept and sent with the
 * edited text in a room_edit request on save. The bus registration is removed when the popup is
 * dismissed.
 */
package com.valbevo.live.view.popup.voice

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.netclient.BaseModel
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.activity.personal.LiveCoverActivity
import com.valbevo.live.bean.LiveCoverBean
import com.valbevo.live.bean.response.BaseModelResponseData
import com.valbevo.live.bean.voice.PartyRoomInfo
import com.valbevo.live.databinding.PopviewPartyRoomManagerBinding
import com.valbevo.live.util.ImageLoader
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.BaseLiveBottomPopView
import com.valbevo.live.view.popup.CoverSelectPopup
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.room.helper.VoiceRoomManager
import app.live.api.LiveRoomApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("ViewConstructor")
class PartyRoomManagerPopView(
    context: Context,
    private var roomInfo: PartyRoomInfo?
) : BaseLiveBottomPopView(context) {

    /**
     * Holds the cover picker popup so the EventBus handler can close it once a cover is chosen or
     * the cover page is opened.
     */
    private var popup: BasePopupView? = null

    private val binding: PopviewPartyRoomManagerBinding =
        PopviewPartyRoomManagerBinding.inflate(LayoutInflater.from(context))
    /**
     * Cover id sent as showcover_id on save. It starts from the room info and is replaced when a
     * cover event arrives. A null value is sent as an empty string.
     */
    private var coverId: String? = null

    /**
     * Used when room info cannot be loaded. The popup shows the server message, or the generic
     * failure string when that is null, and then closes because there is nothing to edit.
     */
    private fun showLoadError(message: String?) {
        showViewToast(this, message ?: getString3(this, R.string.s_room_info_data_get_fail))
        dismiss()
    }

    /**
     * The room number comes from the live VoiceRoomManager instance, not from the constructor
     * argument. With no manager, no room info or an empty number, the popup closes before any
     * request is made.
     */
    private fun loadRoomInfo() {
        val manager = VoiceRoomManager.peekInstance()
        val roomNumber = manager?.getRoomInfo()?.roomnumber
        if (roomNumber.isNullOrEmpty()) {
            showViewToast(this, getString3(this, R.string.s_room_info_error))
            dismiss()
            return
        }

        val params = HttpParams()
        params.put("action", "room_info")
        params.put("roomnumber", roomNumber)

        OkGo.get<BaseModelResponseData<PartyRoomInfo>>(ApiUrls.VOICE_URL)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(object : JsonCallback<BaseModelResponseData<PartyRoomInfo>>() {
                // Only an api_code of 200 counts as success. Any other code, or a missing body,
                // goes to showLoadError with the server's api_msg.
                override fun onSuccess(response: Response<BaseModelResponseData<PartyRoomInfo>>?) {
                    val body = response?.body()
                    if (body?.api_code == 200) {
                        // The fetched info replaces the field so later reads, such as
                        // populateRoomInfo, see the server copy.
                        roomInfo = body.data
                        populateRoomInfo()
                    } else {
                        showLoadError(body?.api_msg)
                    }
                }

                override fun onError(response: Response<BaseModelResponseData<PartyRoomInfo>>?) {
                    super.onError(response)
                    showLoadError(null)
                }
            })
    }

    private fun initListeners() {
        // Seeds the cover id early so a save keeps the current cover even if no new one is picked.
        // When roomInfo is still null, populateRoomInfo sets the id after the fetch.
        coverId = roomInfo?.showcover_id

        binding.mSaveTv.setOnClickListener { saveRoomEdit() }
        binding.mCancelTv.setOnClickListener { dismiss() }
        binding.mCoverRl.setOnClickListener {
            popup = PopupHelper.getBasePopBuilder3(context)
                .enableDrag(false)
                .asCustom(CoverSelectPopup(context))
                .show()
        }

        binding.mRoomTitleEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed here, so the counter ignores leading and trailing spaces.
                // For example, "  abc " shows a count of 3.
                updateTitleCount(s?.toString()?.trim().orEmpty())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.mRoomNoticeEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateNoticeCount(s?.toString()?.trim().orEmpty())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun saveRoomEdit() {
        val title = binding.mRoomTitleEdit.text?.toString()
        // Only null or empty text blocks the save, so the title is checked untrimmed, unlike the
        // counter.
        if (title.isNullOrEmpty()) {
            showViewToast(this, getString3(this, R.string.s_please_input_room_title))
            return
        }
        val notice = binding.mRoomNoticeEdit.text?.toString() ?: ""
        val params = HashMap<String, String>().apply {
            this["action"] = "room_edit"
            this["title"] = title
            this["notice"] = notice
            this["showcover_id"] = coverId.orEmpty()
        }

        RetrofitManager.getData(
            RetrofitManager.retrofit().create(LiveRoomApi::class.java)
                .postVoiceAction(params),
            object : RetrofitRxSubscribe<Any>() {
                // The response is handled in onFullSuccess instead, because that callback exposes
                // the server's api_msg.
                override fun onSuccess(t: Any?) {}

                override fun onFullSuccess(response: BaseModel<Any>?) {
                    super.onFullSuccess(response)
                    // A non-empty server message is shown as the toast. Otherwise the local
                    // success string is used, and the popup then closes.
                    showViewToast(
                        this@PartyRoomManagerPopView,
                        response?.api_msg.orEmpty().ifEmpty {
                            getString3(this@PartyRoomManagerPopView, R.string.s_modify_success)
                        }
                    )
                    dismiss()
                }

                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    // On failure the popup stays open so the user can retry. The toast shows the
                    // failure message, or the local fail string when that message is empty.
                    showViewToast(
                        this@PartyRoomManagerPopView,
                        message.orEmpty().ifEmpty {
                            getString3(this@PartyRoomManagerPopView, R.string.s_modify_fail)
                        }
                    )
                }
            }
        )
    }

    private fun populateRoomInfo() {
        roomInfo?.let { info ->
            coverId = info.showcover_id
            binding.mRoomTitleEdit.setText(info.title.orEmpty())
            binding.mRoomNoticeEdit.setText(info.notice.orEmpty())
            // The counters are updated directly as well as through the text watchers, so the
            // labels are right even if setText does not fire them.
            updateTitleCount(info.title)
            updateNoticeCount(info.notice)
            // The stored cover path is turned into a full URL before loading, and the launcher
            // icon is shown until the image arrives.
            val coverUrl = ApiUrls.getStaticUrl(info.showcover_img.orEmpty())
            ImageLoader.loadImageWithPlaceholder(
                context,
                coverUrl,
                binding.mRoomCoverIv,
                R.mipmap.ic_launcher,
                10
            )
        }
    }

    private fun updateNoticeCount(text: String?) {
        val count = text.orEmpty().trim().length
        // The label is the resource string followed by the trimmed length over 300 in full-width
        // parentheses. For example, a notice of "hi " gives "…（2/300）".
        binding.mRoomNoticeTitleTv.text = "${getString3(this, R.string.s_room_notice)}（${count}/300）"
    }

    private fun updateTitleCount(text: String?) {
        val count = text.orEmpty().trim().length
        // Same format as the notice label, with 15 as the shown maximum.
        binding.mRoomTitleTv.text = "${getString3(this, R.string.s_room_title)}（${count}/15）"
    }

    /**
     * Delivered on the main thread so the view updates below can touch the binding directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: Message?) {
        when (message?.what) {
            // A cover was picked: show it and remember its id
            107 -> {
                val coverBean = message.data?.getSerializable("data") as? LiveCoverBean
                // Both the id and the image must be non-empty. Otherwise the event is ignored and
                // the picker stays open.
                if (!coverBean?.id.isNullOrEmpty() && !coverBean?.get_img().isNullOrEmpty()) {
                    // After the check above, coverBean is known to be non-null, so the forced
                    // unwrap cannot fail here.
                    val coverUrl = ApiUrls.getStaticUrl(coverBean!!.get_img().orEmpty())
                    ImageLoader.loadImageWithPlaceholder(
                        context,
                        coverUrl,
                        binding.mRoomCoverIv,
                        R.mipmap.ic_launcher,
                        10
                    )
                    coverId = coverBean.id
                    // Closes the picker only if it is still showing, because the popup field may
                    // point to one that was already dismissed.
                    if (popup?.isShow == true) popup?.dismiss()
                }
            }

            // Open the cover management page
            108 -> {
                context.startActivity(
                    Intent(context, LiveCoverActivity::class.java)
                )
                if (popup?.isShow == true) {
                    popup?.dismiss()
                }
            }
        }
    }

    override fun addInnerContent() {
        // The bound layout fills the container's width and wraps its height.
        bottomPopupContainer.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate() {
        super.onCreate()
        initListeners()
        if (roomInfo == null) {
            loadRoomInfo()
        } else {
            populateRoomInfo()
        }
        // Registration comes after the fields are filled, so cover events only apply once the
        // popup's content is set up.
        EventBus.getDefault().register(this)
    }

    override fun onDismiss() {
        // Unregistering here pairs with the registration in onCreate, so a dismissed popup no
        // longer receives cover events.
        EventBus.getDefault().unregister(this)
        super.onDismiss()
    }
}
