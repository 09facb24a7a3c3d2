/*
 * Shows a bottom popup for reporting another user. When created, it fetches the scene and reason
 * options, fills two selector views with them, and listens on EventBus for picked photos. Pressing
 * the action button checks the inputs, shows a loading popup and starts the photo upload. The
 * upload's finished callback then posts the report with scene, reason, description and images.
 * dismiss unregisters from EventBus and tears down the loading popup, undoing what onCreate and
 * confirmReport set up.
 */
package com.cyretor.du.base.module.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cyretor.du.base.module.R
import com.cyretor.du.base.module.bean.LocalMediaEvent
import com.cyretor.du.base.module.bean.report.UserReportBean
import com.cyretor.du.base.module.databinding.PopupUserReportActionLayoutBinding
import com.cyretor.du.base.module.netclient.BaseModel
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.netclient.api.ReportServiceApi
import com.cyretor.du.base.module.popup.base.BaseBottomPopView
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.views.ReportUploadSelectPhotoView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("ViewConstructor")
class UserReportActionPopView(
    context: Context,
    val reportUid: String? = null,
    val mUserID: String?
) : BaseBottomPopView(context) {

    /**
     * The layout is inflated without a parent; addInnerContent attaches its root with an explicit
     * size.
     */
    private val binding = PopupUserReportActionLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * The loading popup is created lazily by confirmReport and kept for later attempts; dismiss
     * destroys it.
     */
    private var popupView: BasePopupView? = null

    private fun submitReport() {
        // A null reportUid is sent as an empty string.
        val params = hashMapOf(
            "touserid" to (reportUid ?: ""),
            "scene" to binding.mReportSenceView.getItemContent(),
            "reason" to binding.mReportReasonView.getItemContent(),
            "content" to binding.mReportDesEdit.getText().toString(),
            "images" to binding.mUploadPhotoView.getUploadImgs()
        )

        // Locks the description while the request is in flight; both result callbacks unlock it
        // again.
        binding.mReportDesEdit.isEnabled = false

        RetrofitManager.getData(
            RetrofitManager.retrofit().create(ReportServiceApi::class.java).userReportAction(params),
            object : RetrofitRxSubscribe<Any>() {
                override fun onSuccess(t: Any?) {}

                // Only the loading popup closes on failure, so the report form stays open with its
                // input for another try.
                override fun onFailed(code: Int, message: String?) {
                    binding.mReportDesEdit.isEnabled = true
                    showViewToast(
                        this@UserReportActionPopView, message.takeUnless {
                            it.isNullOrEmpty()
                        } ?: getString3(this@UserReportActionPopView, R.string.s_report_fail)
                    )
                    popupView?.dismiss()
                }

                // Prefers the server's api_msg and falls back to the generic success text when
                // that is missing or empty; then the whole report popup closes.
                override fun onFullSuccess(apiDataStr: BaseModel<Any>?) {
                    binding.mReportDesEdit.isEnabled = true
                    val showMsg = if (apiDataStr?.api_msg.isNullOrEmpty()) {
                        getString3(this@UserReportActionPopView, R.string.s_report_success)
                    } else {
                        apiDataStr?.api_msg
                    }
                    showViewToast(this@UserReportActionPopView, showMsg)
                    dismiss()
                }
            })
    }

    private fun loadReportInfo() {
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(ReportServiceApi::class.java).getReportInfoData(),
            object : RetrofitRxSubscribe<List<UserReportBean>>() {
                // Entries whose type is "scene" fill the scene selector and every other type goes
                // to the reason selector. An empty list leaves the container hidden without
                // closing, while a null list is treated as a load error.
                override fun onSuccess(t: List<UserReportBean>?) {
                    if (t != null) {
                        for (info in t) {
                            binding.mContainerRl.visibility = View.VISIBLE
                            if ("scene" == info.type) {
                                binding.mReportSenceView.setItmeData(info)
                            } else {
                                binding.mReportReasonView.setItmeData(info)
                            }
                        }
                    } else {
                        showViewToast(
                            this@UserReportActionPopView,
                            getString3(this@UserReportActionPopView, R.string.s_data_load_execption)
                        )
                        dismiss()
                    }
                }

                // Calls the base handler first, then shows the server message or a fallback and
                // closes the popup, because no options are available to report with.
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    showViewToast(
                        this@UserReportActionPopView,
                        message.takeUnless {
                            it.isNullOrEmpty()
                        } ?: getString3(this@UserReportActionPopView, R.string.s_data_load_execption)
                    )
                    dismiss()
                }

            })
    }

    /**
     * Listeners are in place before the fetch starts; the EventBus registration made here is
     * released in dismiss.
     */
    override fun onCreate() {
        super.onCreate()

        setupListeners()
        loadReportInfo()

        EventBus.getDefault().register(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        binding.mReportDesEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Counts the trimmed text, so "  ab " shows 2/200; the 200 is only displayed, not
                // enforced here.
                val cout = s?.toString()?.trim()?.length ?: 0
                binding.mInputCountTv.text = "$cout/200"
            }
        })

        // Let the description field scroll itself instead of the parent once it has more than 4 lines
        binding.mReportDesEdit.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (binding.mReportDesEdit.lineCount > 4) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                // Releasing on up or cancel hands scrolling back to the parent for the next
                // gesture.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the EditText still handle the touch itself, for cursor
            // placement and its own scrolling.
            false
        }

        binding.mReportActionTv.setOnClickListener {
            confirmReport()
        }

        binding.mUploadPhotoView.setUploadPhotoListener(object :
            ReportUploadSelectPhotoView.UploadPhotoListener {
            // The report is sent only after the photo upload finishes, so the images field
            // reflects the uploaded photos.
            override fun onUploadFinished() {
                submitReport()
            }

            // Only the loading popup closes; the form stays open for another try.
            override fun onPhotoUploadFailed(msg: Int) {
                popupView?.dismiss()
            }
        })
    }

    /**
     * The checks run in order and stop at the first failure: missing target, scene, reason, then
     * reporting oneself. Only after all of them pass is the loading popup shown and the photo
     * upload started, which leads to submitReport.
     */
    private fun confirmReport() {
        if (reportUid.isNullOrEmpty()) {
            showViewToast(this, getString3(this, R.string.s_report_user_not_empty))
            return
        }
        val secene: String? = binding.mReportSenceView.getItemContent()
        if (secene.isNullOrEmpty()) {
            showViewToast(this, getString3(this, R.string.s_report_sence_not_empty))
            return
        }

        val reason: String? = binding.mReportReasonView.getItemContent()
        if (reason.isNullOrEmpty()) {
            showViewToast(this, getString3(this, R.string.s_report_reason_not_empty))
            return
        }

        if (reportUid == mUserID) {
            showViewToast(this, getString3(this, R.string.s_cannot_report_own))
            return
        }

        // Built once with isDestroyOnDismiss(false), which overrides the builder's default of
        // true, so the same popup can be shown again on a retry.
        if (null == popupView) {
            popupView = createPopupBuilder(context)
                .isDestroyOnDismiss(false)
                .asLoading(getString3(this, R.string.s_zhengzai_report) + "...")
                .show()
        }
        popupView?.show()
        binding.mUploadPhotoView.uploadPendingPhotos()
    }

    /**
     * Builds the shared XPopup configuration. The context must be an Activity or the cast throws
     * ClassCastException. Status bar icons follow the host activity's ImmersionBar dark-font
     * setting.
     */
    fun createPopupBuilder(
        activity: Context,
    ): XPopup.Builder {
        val isDarkMode =
            ImmersionBar.with(activity as Activity).barParams.statusBarDarkFont
        return XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .moveUpToKeyboard(false)
            .hasShadowBg(true)
            .navigationBarColor(getColor(activity, R.color.black))
            .isLightStatusBar(isDarkMode)
            .isDestroyOnDismiss(true)
    }

    /**
     * Applies photos only for the report's request code and only while this popup is showing, so
     * results meant for other screens are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocalMediaEvent(localMediaEvent: LocalMediaEvent?) {
        // 30001: request code of the photos picked for the report
        if (localMediaEvent != null && localMediaEvent.requestCode == 30001 && isShow) {
            binding.mUploadPhotoView.setSelectPhotos(localMediaEvent.medias)
        }
    }

    override fun addInnerContent() {
        // The height is 80% of XPopupUtils.getScreenHeight(context), so 2000 gives 1600.
        bottomPopupContainer.addView(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
        )
    }

    override fun onKeyboardHeightChange(height: Int) {
        super.onKeyboardHeightChange(height)
        height.toString()
    }

    /**
     * Unregisters first so that a later photo event cannot reach a dismissed popup. The loading
     * popup is both dismissed and destroyed because it was built not to destroy itself on dismiss.
     */
    override fun dismiss() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (popupView != null) {
            popupView?.dismiss()
            popupView?.destroy()
        }
        super.dismiss()
    }
}
