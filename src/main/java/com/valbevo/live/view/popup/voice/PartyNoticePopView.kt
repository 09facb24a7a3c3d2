/*
 * Shows the current voice room's notice in an attached popup and lets the room owner or a room
 * admin edit and save it. onCreate turns off the shadow, wires the views and then fetches the room
 * info; the reply is kept in partyRoomInfo, which decides whether the editor or a read-only
 * scrolling text is shown. show and dismiss set and clear the showing flag in PartyPopupManager,
 * and any load failure shows a toast and closes the popup. Saving sends the edited text through a
 * Retrofit call, closes on success and re-enables the save button on failure.
 */
package com.valbevo.live.view.popup.voice

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.netclient.BaseModel
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.bean.response.BaseModelResponseData
import com.valbevo.live.bean.voice.PartyRoomInfo
import com.valbevo.live.databinding.PopviewPartyNoticeEditBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.room.helper.PartyPopupManager
import com.valbevo.live.view.room.helper.VoiceRoomManager
import org.jetbrains.anko.dip
import app.live.api.LiveRoomApi

/**
 * marginLeft is a raw pixel offset for the top arrow; a value of zero or less falls back to 90dp
 * in initViews.
 */
@SuppressLint("ViewConstructor")
class PartyNoticePopView(context: Context, val marginLeft: Int) :
    AttachPopupView(context) {

    /**
     * Inflated without a parent; it is attached to the container only in addInnerContent.
     */
    private val binding = PopviewPartyNoticeEditBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until the room info request succeeds, and isOwner and isRoomAdmin both return
     * false while it is null.
     */
    private var partyRoomInfo: PartyRoomInfo? = null

    override fun addInnerContent() {
        attachPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun dismiss() {
        // Clears the flag that show sets, so the manager no longer counts this popup as open,
        // whether it is closed by the user, by showError or after a save.
        PartyPopupManager.getInstance().setPopupShowing(false)
        super.dismiss()
    }

    /**
     * Guards doMeasure so the base measure runs only once; later calls do nothing and the popup
     * keeps its first size even when the notice text changes.
     */
    private var measured = false
    override fun doMeasure() {
        if (!measured) {
            super.doMeasure()
            measured = true
        }
    }

    override fun onCreate() {
        // The shadow flag is set before super.onCreate runs.
        popupInfo?.hasShadowBg = false
        super.onCreate()
        // Views are wired before the request starts, so the loaded notice goes into configured
        // views and the counter watcher sees the text set in updateNoticeDisplay.
        initViews()
        loadPartyRoomInfo()
    }

    override fun show(): BasePopupView {
        PartyPopupManager.getInstance().setPopupShowing(true)
        return super.show()
    }

    private fun initViews() {
        // Posted so the arrow's layout params are changed after the view is laid out; for example
        // marginLeft 0 gives dip(90) + dip(5), while marginLeft 200 gives 200 + dip(5).
        post{
            var ml = marginLeft
            if (ml <= 0) {
                ml = context.dip(90)
            }
            (binding.mTopArrowLayout.layoutParams as LinearLayout.LayoutParams).leftMargin =
                ml + context.dip(5)
        }
        binding.mCancelTv.setOnClickListener {
            dismiss()
        }
        binding.mSaveTv.setOnClickListener {
            saveNotice()
        }
        binding.mNoticeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter shows the trimmed length, so "  hi  " shows "2/300" and text made only
            // of spaces shows "0/300"; the 300 is only displayed here and nothing in this watcher
            // limits the input.
            override fun afterTextChanged(s: Editable?) {
                var input = ""
                s?.toString()?.let {
                    input = it.trim()
                }
                var length = 0
                if (input.isNotEmpty()) {
                    input = input.trim()
                    length = input.length
                }
                binding.mNumTv.text = "$length/300"
            }
        })
    }

    private fun loadPartyRoomInfo() {
        val roomNumber = VoiceRoomManager.getInstance().getRoomInfo()?.roomnumber
        // With no room number a toast is shown, no request is sent and the popup stays open.
        if (roomNumber.isNullOrEmpty()) {
            showViewToast(this, getString3(R.string.s_params_error))
            return
        }
        val params = HttpParams().apply {
            put("action", "room_info")
            put("roomnumber", VoiceRoomManager.getInstance().getRoomInfo()?.roomnumber)
        }

        // GET to the voice URL with the user token in the Authorization header; the reply is
        // parsed into BaseModelResponseData of PartyRoomInfo.
        OkGo.get<BaseModelResponseData<PartyRoomInfo>>(ApiUrls.voiceUrl)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(object :
                JsonCallback<BaseModelResponseData<PartyRoomInfo>>() {
                override fun onError(response: Response<BaseModelResponseData<PartyRoomInfo>>?) {
                    super.onError(response)
                    showError(null)
                }

                override fun onSuccess(response: Response<BaseModelResponseData<PartyRoomInfo>>?) {
                    response?.let {
                        val responseData = it.body()
                        // Only a non-null body with api_code 200 is stored; any other code shows
                        // api_msg, or the generic failure text, and closes the popup.
                        if (responseData != null && responseData.api_code == 200) {
                            partyRoomInfo = responseData.data
                            updateNoticeDisplay()
                        } else {
                            showError(responseData?.api_msg)
                        }
                    } ?: showError(null)
                }

            })

    }

    /**
     * Returns false when there is no user id or room_admin is empty; for example room_admin
     * "12,34" with user "34" gives true, while "123" with user "12" is compared as whole strings
     * and gives false.
     */
    private fun isRoomAdmin(): Boolean {
        val userId = AppStateManager.getInstance().getUserInfo()?.id
        if (userId.isNullOrEmpty()) {
            return false
        }
        if (partyRoomInfo == null || partyRoomInfo?.room_admin.isNullOrEmpty()) {
            return false
        }
        // room_admin holds either a single user id or a comma-separated list of ids
        val isAdmin = if (partyRoomInfo!!.room_admin!!.contains(",")) {
            partyRoomInfo?.room_admin?.split(",")?.contains(userId) == true
        } else {
            partyRoomInfo?.room_admin == userId
        }
        return isAdmin
    }

    private fun isOwner(): Boolean {
        val userId = AppStateManager.getInstance().getUserInfo()?.id
        // An empty or missing user id never counts as the owner.
        return if (userId.isNonEmpty()) partyRoomInfo?.userid == userId else false
    }

    private fun updateNoticeDisplay() {
        partyRoomInfo?.let {
            // The owner or an admin gets the editor; everyone else gets the read-only text with a
            // placeholder when there is no notice.
            val isShowRoomEdit = isOwner() || isRoomAdmin()
            if (isShowRoomEdit) {
                binding.mNoticeEditRl.visibility = View.VISIBLE
                binding.mNoticeShowTv.visibility = View.GONE

                val text = it.notice ?: ""
                // setText fires the watcher, so the counter matches the loaded notice; the cursor
                // is then placed at the end.
                binding.mNoticeEdit.setText(text)
                binding.mNoticeEdit.requestFocus()
                binding.mNoticeEdit.setSelection(text.length)
            } else {
                binding.mNoticeEditRl.visibility = View.GONE
                binding.mNoticeShowTv.visibility = View.VISIBLE
                val notice = it.notice
                if (notice.isNullOrEmpty()) {
                    binding.mNoticeShowTv.text = getString3(R.string.s_has_no_notice_tip)
                } else {
                    binding.mNoticeShowTv.text = it.notice
                }
                // Lets a long notice scroll inside the TextView.
                binding.mNoticeShowTv.movementMethod = ScrollingMovementMethod()
            }
        }
    }

    /**
     * A null message falls back to the generic failure text, and the popup is always closed
     * afterwards.
     */
    private fun showError(msg: String?) {
        showViewToast(this, msg ?: getString3(R.string.s_get_data_fail))
        dismiss()
    }

    private fun saveNotice() {
        binding.mSaveTv.isEnabled = false // Prevent double click
        val content = binding.mNoticeEdit.text?.toString() ?: ""
        // Only a fully empty field is rejected; text made only of spaces is sent as it is.
        if (content.isEmpty()) {
            binding.mSaveTv.isEnabled = true
            showViewToast(this, getString3(R.string.s_please_input_room_notice))
            return
        }

        // The request body carries only the action and the notice text.
        val params = HashMap<String, Any>()
        params["action"] = "room_edit"
        params["notice"] = content

        RetrofitManager.getData(
            RetrofitManager.retrofit().create(LiveRoomApi::class.java).editRoom(params),
            object : RetrofitRxSubscribe<Any>() {
                // Feedback is handled in onFullSuccess below, which reads api_msg from the full
                // BaseModel.
                override fun onSuccess(data: Any?) {
                }

                override fun onFullSuccess(data: BaseModel<Any>?) {
                    super.onFullSuccess(data)
                    // The server's message is preferred, with the generic save-success text when
                    // it is empty.
                    val msg = if (data?.api_msg.isNullOrEmpty()) {
                        this@PartyNoticePopView.getString3(R.string.s_save_success)
                    } else {
                        data?.api_msg
                    }
                    showViewToast(this@PartyNoticePopView, msg)
                    dismiss() // Close popup
                }

                override fun onFailed(errorCode: Int, msg: String?) {
                    super.onFailed(errorCode, msg)
                    binding.mSaveTv.isEnabled = true // Re-enable button
                    // The server's error text is shown when present, otherwise the generic
                    // save-failure text; the popup stays open so the user can try again.
                    val errorMsg =
                        if (msg.isNullOrEmpty()) this@PartyNoticePopView.getString3(R.string.s_save_fail) else msg
                    showViewToast(this@PartyNoticePopView, errorMsg)
                }
            }
        )
    }
}
