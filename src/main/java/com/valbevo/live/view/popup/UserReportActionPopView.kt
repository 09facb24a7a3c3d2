/*
 * Bottom popup for reporting a user: it loads report categories into two option grids, collects a
 * description and photos, and submits the report. onCreate attaches listeners, starts
 * loadReportTypes and registers for EventBus photo-selection events. Submitting runs
 * validateAndUpload, which checks the input, shows a loading popup and starts the photo upload.
 * The upload listener's onUploadComplete then calls submitReport to send the choices, text and
 * uploaded images. Success closes the whole popup, while failure only hides the loader so the user
 * can retry.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cyretor.du.base.module.bean.LocalMediaEvent
import com.cyretor.du.base.module.netclient.BaseModel
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.popup.base.BaseBottomPopView
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.bean.report.UserReportBean
import com.valbevo.live.databinding.PopupUserReportActionLayoutBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.ReportUploadSelectPhotoView
import api.ReportApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("ViewConstructor")
class UserReportActionPopView(context: Context, val reportUid : String? = null) : BaseBottomPopView(context) {

    private val binding = PopupUserReportActionLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * Created on the first submit, reused on later attempts, and destroyed in dismiss.
     */
    private var loadingPopup : BasePopupView? = null

    fun findViewById2(id: Int): View? {
        // Same lookup as getCachedView: only views that are found go into viewCache, so misses are
        // searched again.
        var cv = viewCache[id]
        if(cv==null){
            cv = findViewById(id)
            cv?.let { cv2 -> viewCache[id] = cv2}
        }
        return cv
    }

    private fun loadReportTypes(){
        RetrofitManager.getData(RetrofitManager.retrofit().create(ReportApi::class.java).getReportTypes(),
            object : RetrofitRxSubscribe<List<UserReportBean>>() {
                // 成功
                override fun onSuccess(data: List<UserReportBean>?) {

                    // Each category of type "scene" fills the scene grid and every other one fills
                    // the reason grid, so with two non-scene categories the later replaces the
                    // earlier. An empty list changes no visibility and shows no toast.
                    data?.let {
                        it.forEach {
                            binding.mContainerRl.visibility = View.VISIBLE
                            if("scene" == it.type){
                                binding.mReportSenceView.setItmeData(it)
                            }else {
                                binding.mReportReasonView.setItmeData(it)
                            }
                        }
                    }?:apply {
                        // Reached only when data is null, since let returns forEach's Unit result
                        // in every other case.
                        showViewToast(this@UserReportActionPopView,
                            ResourceUtils.getString(this@UserReportActionPopView, R.string.s_data_load_execption))
                        this@UserReportActionPopView.dismiss()
                    }

                }

                // 失败
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    showViewToast(this@UserReportActionPopView,
                        if (msg.isNullOrEmpty()) {
                            ResourceUtils.getString(this@UserReportActionPopView, R.string.s_data_load_execption)
                        } else msg)
                    this@UserReportActionPopView.dismiss()
                }
            })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners(){

        // 输入框文字改变
        binding.mReportDesEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Counts the trimmed text, e.g. "  ab " shows 2/200; the counter only displays the
                // length and blocks nothing.
                val conut = p0?.toString()?.trim()?.length?:0
                binding.mInputCountTv.text = "$conut/200"
            }

        })

        // 输入内容超过4行时 禁止父控件拦截触摸事件 以便输入框自身滚动
        binding.mReportDesEdit.setOnTouchListener { v, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN->{
                    if(binding.mReportDesEdit.lineCount>4){
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL->{
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the EditText still handle the touch, so typing and scrolling
            // keep working.
            false
        }

        // 提交按钮
        binding.mReportActionTv.setOnClickListener {
            validateAndUpload()
        }

        // 照片上传
        binding.mUploadPhotoView.setUploadPhotoListener(object : ReportUploadSelectPhotoView.UploadListener{

            override fun onUploadProgress(currentItem: Int) {
                loadingPopup?.dismiss()
            }

            override fun onUploadComplete() {
                // 照片上传完毕
                submitReport()
            }

        })
    }

    /**
     * 验证举报信息 上传
     */
    private fun validateAndUpload(){
        // The checks run in this order and stop at the first failure with its own toast, so a
        // self-report is only rejected once scene and reason are chosen.
        if(reportUid.isNullOrEmpty()) {
            showViewToast(this,ResourceUtils.getString(this, R.string.s_report_user_not_empty))
            return
        }
        val sence = binding.mReportSenceView.getItemContent()
        if(sence.isEmpty()) {
            showViewToast(this,ResourceUtils.getString(this, R.string.s_report_sence_not_empty))
            return
        }
        val reason = binding.mReportReasonView.getItemContent()
        if(reason.isEmpty()) {
            showViewToast(this,ResourceUtils.getString(this, R.string.s_report_reason_not_empty))
            return
        }

        if(reportUid == AppStateManager.getInstance().getUserInfo(context).id){
            showViewToast(this,ResourceUtils.getString(this, R.string.s_cannot_report_own))
            return
        }

        // isDestroyOnDismiss(false) keeps the loader usable after a failed submit dismisses it, so
        // a retry shows the same instance again.
        if(loadingPopup==null){
            loadingPopup = PopupHelper.builder(context)
                .isDestroyOnDismiss(false)
                .asLoading("${ResourceUtils.getString(this, R.string.s_zhengzai_report)}...")
                .show()
        }
        // Nothing is sent here; the report goes out from onUploadComplete once the photo upload
        // finishes.
        loadingPopup?.show()

        // 上传举报照片
        binding.mUploadPhotoView.uploadPendingPhotos()
    }

    private fun submitReport(){
        val params = HashMap<String,String>()
        // A null uid would become an empty string, though validateAndUpload already stops on null
        // or empty ids.
        params["touserid"] = reportUid ?: ""
        params["scene"] = binding.mReportSenceView.getItemContent()
        params["reason"] = binding.mReportReasonView.getItemContent()
        params["content"] = (findViewById2(R.id.mReportDesEdit) as EditText).text.toString()
        params["images"] = binding.mUploadPhotoView.getUploadImgs()

        // The description is locked while the request runs and unlocked again in both callbacks
        // below.
        binding.mReportDesEdit.isEnabled = false

        // 提交举报信息
        RetrofitManager.getData(RetrofitManager.retrofit().create(ReportApi::class.java).report(params),
            object : RetrofitRxSubscribe<Any>() {
                override fun onFullSuccess(model: BaseModel<Any>?) {
                    binding.mReportDesEdit.isEnabled = true

                    val apiMsg = model?.api_msg
                    showViewToast(this@UserReportActionPopView,
                        if (apiMsg.isNullOrEmpty()) {
                            ResourceUtils.getString(this@UserReportActionPopView, R.string.s_report_success)
                        } else apiMsg)

                    // Dismissing the popup also dismisses and destroys the loader through the
                    // dismiss override.
                    this@UserReportActionPopView.dismiss()
                }

                override fun onFailed(code: Int, msg: String?) {
                    binding.mReportDesEdit.isEnabled = true

                    showViewToast(this@UserReportActionPopView,
                        if (msg.isNullOrEmpty()) {
                            ResourceUtils.getString(this@UserReportActionPopView, R.string.s_report_fail)
                        } else msg)

                    // Only the loader is hidden, so the popup stays open with its entries for
                    // another try.
                    loadingPopup?.dismiss()
                }

                // Left empty because this subscriber handles success in onFullSuccess, where
                // api_msg from the model is available.
                override fun onSuccess(data: Any?) {
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocalMediaEvent(m : LocalMediaEvent?){
        m?.let {
            // Events with any other requestCode, or that arrive while the popup is not showing,
            // are ignored.
            if(it.requestCode==30001 && this.isShow ){ // 照片选择
                binding.mUploadPhotoView.setSelectPhotos(it.medias)

            }
        }
    }

    override fun dismiss() {
        // Skipped when not registered, e.g. when dismiss runs again after an earlier call already
        // unregistered.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }

        if(loadingPopup!=null ){
            loadingPopup?.dismiss()
            loadingPopup?.destroy()
        }
        super.dismiss()
    }

    /**
     * This registration pairs with the unregister in dismiss.
     */
    override fun onCreate() {
        super.onCreate()
        initListeners()
        loadReportTypes()

        EventBus.getDefault().register(this)
    }

    override fun addInnerContent() {
        // The body height is 0.8 times XPopupUtils.getScreenHeight(context), truncated, e.g. 2000 gives 1600.
        bottomPopupContainer.addView(binding.root,LayoutParams.MATCH_PARENT,
            (XPopupUtils.getScreenHeight(context)*0.8f).toInt())
    }

    override fun onDestroy() {
        // Empties viewCache so findViewById2 cannot return views cached before destruction.
        viewCache.clear()
    }
}
