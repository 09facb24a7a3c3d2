/*
 * Runs the home screen's daily popup sequence and the network requests behind it. Per-day MMKV
 * flags choose the stage: a first stage chains the system notice, teen mode and operation popups,
 * each step continuing from its popup's close callback or straight away when it is skipped, and a
 * second stage checks the new-user gift, then the returning-user meet-gift popups. shownCount
 * carries the first stage's popup count back to showNextPopup, and viewModel is shared by the
 * meet-gift requests. Requests go through OkGo with the user token, and nested JsonCallback
 * subclasses turn api_code 200 into onSuccess for a ResultCallback or ResultListener. Most steps
 * first return early when AppStateManager reports the activity invalid.
 */
package com.valbevo.live.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.lzy.okgo.model.HttpParams
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.DateUtils2
import com.cyretor.du.base.module.utils.LogUtils2
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.valbevo.live.R
import com.valbevo.live.activity.personal.TeenModeActivity
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.Config
import com.valbevo.live.bean.CoverAnchorDialogBean
import com.valbevo.live.bean.MeetGift0Info
import com.valbevo.live.bean.MeetGift1Info
import com.valbevo.live.bean.MeetGift2Info
import com.valbevo.live.bean.NewPersonGiftPackageBean
import com.valbevo.live.bean.TaskCenter7DaysBean
import com.valbevo.live.presenter.ResultCallback
import com.valbevo.live.presenter.ResultListener
import com.valbevo.live.view.popup.BindMobilePopup
import com.valbevo.live.view.popup.CoverAnchorPopup
import com.valbevo.live.view.popup.MeetGift0Popup
import com.valbevo.live.view.popup.MeetGift1Popup
import com.valbevo.live.view.popup.MeetGift2Popup
import com.valbevo.live.view.popup.NewPersonGiftPackagePopup
import com.valbevo.live.view.popup.OperationPopup
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.popup.SystemNoticePopup
import com.valbevo.live.view.popup.TaskSignPopup
import com.valbevo.live.view.popup.TeenModePopup
import com.valbevo.live.viewmodel.MeetGiftViewModel
import com.tencent.mmkv.MMKV
import es.dmoral.toasty.Toasty
import com.lzy.okgo.model.Response
import com.lzy.okgo.OkGo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import org.json.JSONObject
import java.lang.ref.WeakReference
import com.google.gson.Gson

object HomePopupShowUtils {
    /**
     * Replaced with a new weak reference on each showNextPopup call.
     */
    var activityRef: WeakReference<Activity>? = null
    /**
     * Number of first-stage popups shown in the current run. showNextPopup resets it to 0,
     * checkSystemNotice, checkTeenMode and checkOperationPopup each add 1 when they show a popup,
     * and checkOperationPopup hands the total to the completion callback.
     */
    var shownCount: Int = 0
    var pendingCount: Int = 0
    /**
     * Created on the first meet-gift request and reused by showMeetGift0, requestMeetGift1 and
     * requestMeetGift2.
     */
    var viewModel: MeetGiftViewModel? = null

    /**
     * Each call advances a per-day state machine by one step. For example, on the first call of a
     * day the first stage runs; if it shows nothing (count 0), it recurses into the second stage.
     * If it shows something, the second stage waits for the next call. In the second stage, value
     * 0 runs the new-user gift check and value 1 runs the recall popups. Any other value (2 after
     * the recall step) does nothing until the date changes.
     */
    fun showNextPopup(activity: Activity) {
        activityRef = WeakReference(activity)
        val activity = activityRef?.get() ?: return
        if (AppStateManager.getInstance().isActivityInvalid(activity)) return
        val userId = AppStateManager.getInstance().userInfo.id
        // The formatted date is part of both keys, so every stage becomes due again when the day
        // changes.
        val date = DateUtils2.formatNow("yyyy-MM-dd")
        val firstKey = "home_pop_level_1_need_show_$date"
        // The first key has no user id, so on one device the first stage runs once a day for all
        // users. The second key includes the user id, so each user gets their own second stage.
        val secondKey = "home_pop_level_other_tag_num_${date}_$userId"
        // 第一层任意一个出现没有被关闭的时候 都不允许弹出二层逻辑

        val firstTag = MMKV.defaultMMKV().decodeBool(firstKey, true)

        if (firstTag) {
            // Reset before the chain starts because checkOperationPopup reports this counter
            // through the callback.
            HomePopupShowUtils.shownCount = 0
            checkSystemNotice(activity) {
                // Written before the recursive call, so the recursion goes into the else branch
                // and does not restart the first stage.
                MMKV.defaultMMKV().encode(firstKey, false)
                if (it == 0) {
                    showNextPopup(activity)
                }
            }
        } else {
            // A missing key reads as 0, which starts the second stage at the new-user gift check.
            when (MMKV.defaultMMKV().decodeInt(secondKey, 0)) {
                0 -> {
                    checkNewPersonGift(activity) {
                        // Moves to 1 whether or not the gift popup appeared, so both the recursion
                        // below and the next call go on to the recall popups.
                        MMKV.defaultMMKV().encode(secondKey, 1)
                        if (!it) {
                            showNextPopup(activity)
                        }
                    }
                }
                1 -> {
                    showRecallPopup(activity)
                    // Stored as 2, which matches no branch, so the second stage ends for this user
                    // and date.
                    MMKV.defaultMMKV().encode(secondKey, 2)
                }
            }
        }
    }

    // 检查系统公告
    fun checkSystemNotice(activity: Activity, unit: (Int) -> Unit) {
        if (AppStateManager.getInstance().isActivityInvalid(activity)) return
        val ver = "dialog_sort"
        val logTag = "dialog_sort"

        LogUtils2.debug(logTag, "$ver==系统维护：逻辑开始")

        // A non-empty index_alert_msg from the context's config is what makes the notice appear;
        // empty or null text skips straight to the teen check.
        val indexAlertMsg = AppStateManager.getInstance().getConfigForContext(activity).index_alert_msg
        if (!TextUtils.isEmpty(indexAlertMsg)) {
            LogUtils2.debug(logTag, "$ver==系统维护：显示")
            shownCount++
            PopupHelper
                .getPopBuilder(activity)
                .asCustom(SystemNoticePopup(activity, indexAlertMsg) {
                    // The chain continues only from the notice popup's callback, so the teen check
                    // waits until the notice has been handled.
                    checkTeenMode(activity, unit)
                })
                .show()
        } else {
            LogUtils2.debug(logTag, "$ver==系统维护：无需显示")
            checkTeenMode(activity, unit)
        }
    }

    // 检查青少年
    fun checkTeenMode(activity: Activity, unit: (Int) -> Unit) {
        if (AppStateManager.getInstance().isActivityInvalid(activity)) return
        val ver = "dialog_sort"
        val logTag = "dialog_sort"

        LogUtils2.debug(logTag, "$ver==青少年：逻辑开始")

        // shouldShowFirstForUser is used together with saveFirstShow under the same key "teenPop"
        // below.
        val isShow: Boolean = AppStateManager.getInstance().shouldShowFirstForUser("teenPop")

        if (isShow) {
            LogUtils2.debug(logTag, "$ver==青少年：显示")
            // The key is recorded as soon as the popup is shown, before the user acts on it.
            AppStateManager.getInstance().saveFirstShow("teenPop")
            shownCount++
            PopupHelper
                .getPopBuilder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    TeenModePopup.TeenModeBuilder(activity)
                        .setListener(TeenModePopupListener(activity, unit))
                        .build()
                )
                .show()
        } else {
            LogUtils2.debug(logTag, "$ver==青少年：无需显示")

            LogUtils2.debug(logTag, "$ver==活动弹框：逻辑开始")

            checkOperationPopup(activity, unit)
        }
    }

    // 检查活动弹框
    fun checkOperationPopup(activity: Activity, unit: (Int) -> Unit) {
        if (AppStateManager.getInstance().isActivityInvalid(activity)) return
        val ver = "dialog_sort"
        val logTag = "dialog_sort"

        val config: Config? = AppStateManager.getInstance().config

        // All three must hold: a config, a non-empty index_activity_img and a first-show check.
        // String.format("%s", "operationPop") produces "operationPop", the same key saved below.
        if (config != null &&
            !TextUtils.isEmpty(config.index_activity_img) &&
            AppStateManager.getInstance().shouldShowFirstForUser(String.format("%s", "operationPop"))
        ) {
            LogUtils2.debug(logTag, "$ver==活动弹框：显示")
            AppStateManager.getInstance().saveFirstShow("operationPop")
            shownCount++
            PopupHelper
                .getPopBuilder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(OperationPopup(activity) {
                    // Closing the operation popup starts the cover-anchor request. That flow is
                    // separate from the unit callback.
                    onOperationPopupClosed(activity)
                }).show()

        }
        // Runs right after show() returns, whether or not the popup was built, so showNextPopup's
        // completion can run while the operation popup is still on screen.
        unit(shownCount)
        LogUtils2.debug(logTag, "$ver==活动弹框：无需显示")
    }

    // 检查新人大礼包
    fun checkNewPersonGift(activity: Activity, unit: (Boolean) -> Unit) {
        if (AppStateManager.getInstance().isActivityInvalid(activity)) return
        val ver = "dialog_sort"
        val logTag = "dialog_sort"

        // With no user info this returns without calling unit, so showNextPopup's callback does
        // not run and the second-stage key stays at 0.
        val userInfo = AppStateManager.getInstance().userInfo ?: return
        val isOpenNewGift = userInfo.is_open_new_gift

        LogUtils2.debug(logTag, "$ver==新人大礼包：是否未领取=${"0" == isOpenNewGift}")

        // Only "0" starts the request; any other value, including null, reports false right away.
        if ("0" == isOpenNewGift) {
            requestNewPersonGift(activity, NewPersonGiftListener(activity, unit))
        } else {
            unit(false)
        }
    }

    // 新人大礼包
    open class NewPersonGiftListener(private val activity: Activity, private val unit: (Boolean) -> Unit) : ResultCallback<NewPersonGiftPackageBean> {
        /**
         * Receives the result of requestNewPersonGift through NewPersonGiftCallback, which calls
         * onSuccess only for api_code 200.
         */
        override fun onSuccess(data: NewPersonGiftPackageBean?) {
            if (AppStateManager.getInstance().isActivityInvalid(activity)) return
            val ver = "dialog_sort"
            val logTag = "dialog_sort"

            // True only when the nested data list exists and has at least one item. A null bean or
            // null list gives null, which is not false.
            if (data?.data?.isEmpty() == false) {
                LogUtils2.debug(logTag, "$ver==新人大礼包：显示")
                // Reports true before building the popup, so showNextPopup writes 1 and does not
                // recurse while the gift popup is open.
                unit(true)
                PopupHelper
                    .getPopBuilder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        NewPersonGiftPackagePopup(
                            activity, data.data, NewPersonGiftPopupListener(activity)
                        )
                    )
                    .show()
            } else {
                LogUtils2.debug(logTag, "$ver==新人大礼包：数据异常，无需显示")
                unit(false)
            }
        }

        // 新人大礼包的popupListener
        open class NewPersonGiftPopupListener(private val activity: Activity) : NewPersonGiftPackagePopup.NewPersonGiftPackageListener {

            /**
             * Confirming sends a request through requestPopupConfig, and the result is shown as a
             * toast by NewPersonGiftToastListener.
             */
            override fun onConfirm() {
                requestPopupConfig(activity, NewPersonGiftToastListener(activity))
            }

            override fun onDismiss() {
                LogUtils2.debug("dialog_sort", "dialog_sort==新人大礼包：弹框消失")
            }

            open class NewPersonGiftToastListener(private val activity: Activity) : ResultCallback<ResultBean> {
                override fun onSuccess(data: ResultBean?) {
                    // Uses the localized network-error text unless the response carries a
                    // non-empty api_msg.
                    var content = activity.getString(R.string.s_net_work_error)
                    if (data != null && !TextUtils.isEmpty(data.api_msg)) {
                        content = data.api_msg
                    }
                    Toasty.normal(activity, content).show()
                }
                override fun onError(errorMsg: String) {
                    Toasty.normal(activity, errorMsg).show()
                }
            }

        }

        override fun onError(errorMsg: String) {
            LogUtils2.debug("dialog_sort", "dialog_sort==新人大礼包：数据异常，无需显示")
            // Reporting false lets showNextPopup recurse straight into the recall step.
            unit(false)
        }
    }

    // 检查签到任务
    @SuppressLint("SuspiciousIndentation")
    fun checkTaskSign(activity: Activity, unit: () -> Unit) {
        if (AppStateManager.getInstance().isActivityInvalid(activity)) return
        // unit is called only from TaskSignPopup's close callback, so it never runs when the popup
        // is skipped or the request fails.
        requestTaskCenter7Days(activity, TaskSignListener(activity, unit))
    }

    // 签到任务
    open class TaskSignListener(private val activity: Activity, private val unit: () -> Unit) : ResultCallback<TaskCenter7DaysBean.DataDTO> {
        override fun onSuccess(data: TaskCenter7DaysBean.DataDTO?) {
            if (AppStateManager.getInstance().isActivityInvalid(activity)) return
            val ver = "dialog_sort"
            val logTag = "dialog_sort"
            // Shows only when today_issign is "0" and prize_list has at least one item. For
            // example, today_issign "1" or an empty prize_list takes the else branch.
            if (data != null && "0" == data.today_issign && data.prize_list.size > 0) {
                // The "signPop" key is recorded before the popup is shown.
                AppStateManager.getInstance().saveFirstShow("signPop")
                PopupHelper
                    .getPopBuilder(activity)
                    .asCustom(
                        TaskSignPopup(activity, data) {
                            unit()
                        }
                    ).show()
                LogUtils2.debug(logTag, "$ver==签到任务弹框：显示")
            } else {
                LogUtils2.debug(logTag, "$ver==签到任务弹框：无需显示")
                LogUtils2.debug(logTag, "$ver==活动弹框：逻辑开始")
            }
        }

        override fun onError(errorMsg: String?) {
            LogUtils2.debug("dialog_sort", "dialog_sort==活动弹框：逻辑开始")
        }
    }

    // 青少年弹窗
    open class TeenModePopupListener(private val activity: Activity, private val unit: (Int) -> Unit) : TeenModePopup.TeenModeListener {

        override fun onConfirm() {
            LogUtils2.debug("dialog_sort", "dialog_sort==活动弹框：逻辑开始")
            // Confirming resumes the first stage at the operation-popup step, which also sends the
            // count to unit.
            checkOperationPopup(activity, unit)
        }

        override fun onTeenModeToggle() {
            LogUtils2.debug("dialog_sort", "dialog_sort==活动弹框：逻辑开始")
            // The chain is resumed first, then TeenModeActivity is started on top.
            checkOperationPopup(activity, unit)
            activity.startActivity(Intent(activity, TeenModeActivity::class.java))
        }

    }

    // 打开一键登录
    private fun openOneKeyLogin(activity: Activity) {
        if (AppStateManager.getInstance().isActivityInvalid(activity)) return
        // The first lambda receives the result of opening the auth page; the second receives the
        // result of the token request.
        OneKeyLoginManager.getInstance().openLoginAuth(true, { code, result ->
            onAuthPageResult(activity, code, result)
        }) { code, result ->
            onAccessTokenResult(activity, code, result)
        }
    }

    private fun onAuthPageResult(activity: Activity, code: Int, result: String) {
        try {
            // 1000 is the success code here; any other code falls back to the manual
            // BindMobilePopup.
            if (code != 1000) {
                LogUtils2.v("debug", "闪验一键登录:授权页拉起失败--->$result")
                PopupHelper.getPopBuilder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoFocusEditText(false)
                    .asCustom(BindMobilePopup(activity, activity) { onBindMobileClosed() }).show()
            } else {
                LogUtils2.v("debug", "闪验一键登录:授权页拉起成功--->$result")
            }
            // Runs after either branch, so the checkbox value is set to false each time this
            // result arrives.
            OneKeyLoginManager.getInstance().setCheckBoxValue(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onBindMobileClosed() {

    }

    private fun onAuthCancelled() {

    }

    private fun onAccessTokenResult(activity: Activity, code: Int, result: String) {
        try {
            if (code == 1000) {
                LogUtils2.v("debug", "闪验一键登录:token获取成功--->$result")
                // optString returns an empty string when the JSON has no "token" field, and that
                // value is still sent to the server.
                val accessToken = JSONObject(result).optString("token")
                requestLoginByToken(activity, accessToken)
            } else {
                LogUtils2.v("debug", "闪验一键登录:token获取失败--->$result")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun requestLoginByToken(activity: Activity, token: String) {
        // Sends the one-key token with type "2" as a GET to the bind-mobile URL. The reply is
        // shown as a toast by ApiMessageToastCallback.
        val params = HttpParams().apply {
            put("accessToken", token)
            put("type", "2")
        }
        OkGo.get<String>(ApiUrls.BIND_MOBILE_URL)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(ApiMessageToastCallback(activity))
    }

    // 进入直播间
    private fun startLiveRoom(mActivity: Activity, roomNumber: String) {

        if (AppStateManager.getInstance().isActivityInvalid(mActivity)) return

        // Does not start a room while isLivingOther reports true.
        if (AppStateManager.getInstance().isLivingOther()) return

        LiveBroadcastRoomActivity.startRoom(mActivity, roomNumber, "")
        // The entered-room flag is set only after startRoom has been called.
        AppStateManager.getInstance().setEnteredLiveRoom(true)
    }

    open class ApiMessageToastCallback(private val activity: Activity) : JsonCallback<String>() {
        override fun onSuccess(response: Response<String>?) {
            if (AppStateManager.getInstance().isActivityInvalid(activity)) return
            // A null response or body ends here without a toast.
            val string: String =  response?.body() ?: return
            if (string.isNotEmpty() && string.isNotEmpty()) {
                // The raw string is parsed into ResultBean with Gson, and its api_msg is shown
                // using the application context.
                val bean = Gson().fromJson(string, ResultBean::class.java)
                if (bean != null) {
                    Toasty.normal(MyApplication.getGlobalContext(), bean.api_msg).show()
                }
            }
        }
        override fun onError(response: Response<String>) {
            super.onError(response)
        }
    }

    // 封面主播
    open class CoverAnchorCallback(private val activity: Activity, private val callback: ResultCallback<CoverAnchorDialogBean>?) : JsonCallback<CoverAnchorDialogBean>() {
        override fun onSuccess(response: Response<CoverAnchorDialogBean>?) {
            if (AppStateManager.getInstance().isActivityInvalid(activity)) return
            val coverAnchorDialogBean = response?.body()

            if (coverAnchorDialogBean != null) {
                // Forwards only when api_code is 200 and a callback is set. A body with any other
                // code produces neither onSuccess nor onError.
                if (200 == coverAnchorDialogBean.api_code && callback != null) {
                    callback.onSuccess(coverAnchorDialogBean)
                }
            } else {
                callback?.onError("error")
            }
        }
        override fun onError(response: Response<CoverAnchorDialogBean>?) {
            // The base class handles the error first. The listener is told only if the activity is
            // still valid.
            super.onError(response)
            if (AppStateManager.getInstance().isActivityInvalid(activity)) return
            callback?.onError("error")
        }
    }

    // 任务中心7天签到
    open class TaskCenter7DaysCallback(private val activity: Activity, private val callback: ResultCallback<TaskCenter7DaysBean.DataDTO>?) : JsonCallback<TaskCenter7DaysBean>() {
        override fun onSuccess(response: Response<TaskCenter7DaysBean>?) {
            if (AppStateManager.getInstance().isActivityInvalid(activity)) return
            val bean = response?.body()
            if (bean != null) {
                // Unwraps bean.data for the listener. A non-200 code or a null body becomes
                // onError("error").
                if (200 == bean.api_code) {
                    callback?.onSuccess(bean.data)
                } else {
                    callback?.onError("error")
                }
            } else {
                callback?.onError("error")
            }
        }
        override fun onError(response: Response<TaskCenter7DaysBean>?) {
            super.onError(response)
            if (AppStateManager.getInstance().isActivityInvalid(activity)) return
            callback?.onError("error")
        }
    }

    // 请求新人大礼包
    private fun requestNewPersonGift(activity: Activity, callback: ResultCallback<NewPersonGiftPackageBean>?) {
        val params = HttpParams().apply {
            // The gift list is requested with type "3" as a GET carrying the user token.
            put("type", "3")
        }

        OkGo.get<NewPersonGiftPackageBean>(ApiUrls.NEWCOMER_GIFT_YB_URL)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(NewPersonGiftCallback(activity, callback))
    }

    // 请求签到任务数据
    private fun requestTaskCenter7Days(activity: Activity, callback: ResultCallback<TaskCenter7DaysBean.DataDTO>?) {
        // A POST with no parameters; only the Authorization header identifies the user.
        val params = HttpParams()
        OkGo.post<TaskCenter7DaysBean>(ApiUrls.TASK_CENTER_7_DAYS_URL)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(TaskCenter7DaysCallback(activity, callback))
    }

    // 新人大礼包回调
    open class NewPersonGiftCallback(private val activity: Activity, private val callback: ResultCallback<NewPersonGiftPackageBean>?) : JsonCallback<NewPersonGiftPackageBean>() {
        override fun onSuccess(response: Response<NewPersonGiftPackageBean>?) {
            if (AppStateManager.getInstance().isActivityInvalid(activity)) return
            val bean = response?.body()
            // A null body invokes neither callback method, so a NewPersonGiftListener waiting on
            // it never calls unit.
            if (bean != null) {
                if (bean.api_code == 200) {
                    callback?.onSuccess(bean)
                } else {
                    callback?.onError("error")
                }
            }
        }

        override fun onError(response: Response<NewPersonGiftPackageBean>?) {
            super.onError(response)

            if (AppStateManager.getInstance().isActivityInvalid(activity)) return
            callback?.onError("error")
        }

    }

    fun requestPopupConfig(activity: Activity, callback: ResultCallback<ResultBean>?) {
        val params = HttpParams()
        // A GET to APPLY_SIGN_INFO_URL with no parameters; results go through ResultBeanCallback.
        OkGo.get<ResultBean>(ApiUrls.APPLY_SIGN_INFO_URL)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(ResultBeanCallback(activity, callback))
    }

    /**
     * A null body or any api_code other than 200 becomes the localized network-error text. On
     * error, the text from response.message() is used when it is non-empty.
     */
    open class ResultBeanCallback(private val activity: Activity, private val callback: ResultCallback<ResultBean>?) : JsonCallback<ResultBean>() {

        override fun onSuccess(response: Response<ResultBean>) {
            if (AppStateManager.getInstance().isActivityInvalid(activity)) return
            val bean = response.body()
            if (bean != null) {
                if (bean.api_code == 200) {
                    callback?.onSuccess(bean)
                } else {
                    callback?.onError(activity.getString(R.string.s_net_work_error))
                }
            } else {
                callback?.onError(activity.getString(R.string.s_net_work_error))
            }
        }

        override fun onError(response: Response<ResultBean>) {
            super.onError(response)

            if (AppStateManager.getInstance().isActivityInvalid(activity)) return
            if (!TextUtils.isEmpty(response.message())) {
                callback?.onError(response.message())
            } else {
                callback?.onError(activity.getString(R.string.s_net_work_error))
            }
        }

    }

    fun checkBindMobile(activity: Activity): Boolean {
        // An invalid activity returns true, the same result as an already-bound user, so no
        // binding flow starts.
        if (AppStateManager.getInstance().isActivityInvalid(activity)) return true
        val ver = "dialog_sort"
        val logTag = "dialog_sort"

        LogUtils2.debug(logTag, "$ver==绑定手机号：逻辑开始")
        // Missing user info returns false without opening any login page.
        val userInfo = AppStateManager.getInstance().userInfo ?: return false
        when (userInfo.is_bind_mobile) {
            "0" -> {
                LogUtils2.debug(logTag, "$ver==绑定手机号：显示")
                // The bind theme gets a callback that opens the manual BindMobilePopup. The theme
                // is set before openOneKeyLogin so that the auth page uses it.
                OneKeyLoginManager.getInstance()
                    .setAuthThemeConfig(OneKeyLoginUi.buildBindConfig(MyApplication.getGlobalContext()) {
                        showBindMobilePopup(activity)
                    }, null)
                openOneKeyLogin(activity)
                // Returns false while the one-key flow has been started for a user whose
                // is_bind_mobile is "0"; every other value returns true.
                return false
            }
            else -> {
                LogUtils2.debug(logTag, "$ver==绑定手机号：无需显示")
                return true
            }
        }
    }

    private fun showBindMobilePopup(activity: Activity) {

        // The manual bind popup cannot be closed by the back key or an outside tap; its close
        // callback goes to onAuthCancelled.
        PopupHelper.getPopBuilder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .autoFocusEditText(false)
            .asCustom(
                BindMobilePopup(activity, activity) {
                    onAuthCancelled()
                }
            ).show()
    }

    fun showMeetGift0(activity: Activity) {
        if (AppStateManager.getInstance().isActivityInvalid(activity)) return
        val ver = "dialog_sort"
        val logTag = "dialog_sort"

        LogUtils2.debug(logTag, "$ver==回归用户-见面礼弹框0（免费贵族）：逻辑开始")

        if (viewModel == null) viewModel = MeetGiftViewModel()
        // The popup appears only after getNounBagInfo reports non-null data to MeetGift0Listener.
        viewModel?.getNounBagInfo(MeetGift0Listener(activity))
    }

    // 弹框
    open class MeetGift0Listener(private val activity: Activity) : ResultListener<MeetGift0Info>{
        override fun onSuccess(data: MeetGift0Info?) {
            if (AppStateManager.getInstance().isActivityInvalid(activity)) return
            // Null data shows no popup and does not go on to meet gift 1.
            if (data != null) {
                val ver = "dialog_sort"
                val logTag = "dialog_sort"

                LogUtils2.debug(logTag, "$ver==回归用户-见面礼弹框0（免费贵族）：显示")

                PopupHelper.getPopBuilder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        MeetGift0Popup(activity, data, MeetGift0PopupListener(activity))
                    )
                    .show()
            }
        }
        override fun onError(errorMsg: String?) {

        }

        open class MeetGift0PopupListener(private val activity: Activity) : MeetGift0Popup.Listener  {
            override fun onComplete() {
                // Completing popup 0 leads straight to meet gift 1 with showToast true, which
                // requests type "2".
                requestMeetGift1(activity, true)
            }
        }
    }

    // 弹框
    fun requestMeetGift1(activity: Activity, showToast: Boolean = false) {
        if (AppStateManager.getInstance().isActivityInvalid(activity)) return
        if (viewModel == null) viewModel = MeetGiftViewModel()
        // showToast selects the request type: true sends "2", false sends "1". The same flag is
        // passed to the popup.
        viewModel?.getNewcomerGifts(if (showToast) "2" else "1", MeetGift1Listener(activity, showToast))
    }

    // 弹框.
    open class MeetGift1Listener(private val activity: Activity, private val showToast : Boolean) : ResultListener<List<MeetGift1Info.Data>> {
        override fun onSuccess(data: List<MeetGift1Info.Data>?) {
            if (AppStateManager.getInstance().isActivityInvalid(activity)) return
            // Null data shows nothing; a non-null list, even an empty one, is handed to
            // MeetGift1Popup.
            if (data != null) {
                val ver = "dialog_sort"
                val logTag = "dialog_sort"

                LogUtils2.debug(logTag, "$ver==受邀新人/回归用户-见面礼弹框1（限定装扮套装）：显示")

                PopupHelper.getPopBuilder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        MeetGift1Popup(activity, data, showToast, MeetGift1PopupListener())
                    )
                    .show()
            }
        }
        override fun onError(errorMsg: String?) {}

        open class MeetGift1PopupListener : MeetGift1Popup.Listener {
            override fun onComplete() {}
        }
    }

    // 弹框.
    fun requestMeetGift2(activity: Activity, showToast: Boolean = false) {
        if (AppStateManager.getInstance().isActivityInvalid(activity)) return
        if (viewModel == null) viewModel = MeetGiftViewModel()
        // Uses the same mapping as requestMeetGift1: showToast true sends "2" and false sends "1"
        // to getAffTask.
        viewModel?.getAffTask(if (showToast) "2" else "1", MeetGift2Listener(activity, showToast))
    }

    // 弹框
    open class MeetGift2Listener(private val activity: Activity, private val showToast : Boolean) : ResultListener<MeetGift2Info.Data> {
        override fun onSuccess(data: MeetGift2Info.Data?) {
            if (data != null) {
                val ver = "dialog_sort"
                val logTag = "dialog_sort"

                LogUtils2.debug(logTag, "$ver==受邀新人/回归用户-见面礼弹框2（每天奖励）：显示")

                PopupHelper.getPopBuilder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(MeetGift2Popup(activity, data, showToast, null))
                    .show()
            }
        }

        override fun onError(errorMsg: String?) {

        }
    }

    // 回归用户
    fun showRecallPopup(activity: Activity) {
        val ver = "dialog_sort"
        val logTag = "dialog_sort"

        LogUtils2.debug(logTag, "$ver==回归拉新：逻辑开始")

        // Returns quietly when user info or aff_status is null. The three status fields are
        // converted to Int before the decision below.
        val userInfo = AppStateManager.getInstance().userInfo ?: return
        val affStatus = userInfo.aff_status ?: return
        val status = affStatus.status.toInt()
        val bagStatus = affStatus.bag_status.toInt()
        val guizuBagStatus = affStatus.guizu_bag_status.toInt()

        // For example, status 1 with bagStatus 0 gives gift 1 as type "1"; status 2 with
        // guizuBagStatus 1 and bagStatus 0 gives gift 1 as type "2"; status 2 with guizuBagStatus
        // 0 gives gift 0, whose completion then requests gift 1 as type "2". Any other combination
        // shows nothing.
        when (status) {
            1 -> {
                if (bagStatus == 0) {
                    // 受邀新人 礼包未领取 ---> 弹出见面礼弹框1（限定装扮套装）
                    requestMeetGift1(activity, false)
                }
            }
            2 -> {
                when (guizuBagStatus) {
                    1 -> {
                        // 贵族已领 低保未领取---》弹出见面礼弹框1（限定装扮套装）
                        if (bagStatus == 0) {
                            requestMeetGift1(activity, true)
                        }
                    }
                    0 -> {
                        // 贵族未领取，--- 弹出见面礼回归弹框0(免费贵族)
                        showMeetGift0(activity)
                    }
                }
            }
        }
    }

    // 封面主播
    private fun requestCoverAnchor(activity: Activity) {
        if (AppStateManager.getInstance().isActivityInvalid(activity)) return
        requestCoverAnchorInfo(activity, CoverAnchorListener(activity))
    }

    private fun onOperationPopupClosed(activity: Activity) {
        val ver = "dialog_sort"
        val logTag = "dialog_sort"
        LogUtils2.debug(logTag, "$ver==封面主播弹框：逻辑开始")
        // Called from the operation popup's close callback; starts the cover-anchor request.
        requestCoverAnchor(activity)
    }

    // 结果
    open class CoverAnchorListener(private val activity: Activity) : ResultCallback<CoverAnchorDialogBean> {
        override fun onSuccess(bean: CoverAnchorDialogBean?) {
            if (AppStateManager.getInstance().isActivityInvalid(activity)) return
            val ver = "dialog_sort"
            val logTag = "dialog_sort"

            if (bean == null) return

            // userid is an empty string when data is null or has no items; otherwise it is the
            // first item.
            val userid = if (bean.data == null ||
                bean.data?.size?: 0 <= 0
            ) "" else bean.data?.get(0)

            // An empty room number or "0" means no cover anchor. The code then falls back to the
            // saved last room number, if there is one.
            if (!isNonEmpty(bean.roomnumber)
                || "0" == bean.roomnumber
            ) {
                LogUtils2.debug(logTag, "$ver==封面主播弹框：无需显示")
                val roomNumber = AppStateManager.getInstance().lastRoomNumber
                if (!TextUtils.isEmpty(roomNumber)) {
                    Toasty.normal(
                        activity,
                        activity.getString(R.string.s_enter_tongzhilan_room)
                    ).show()
                    startLiveRoom(activity, roomNumber)
                    // Cleared after entering, so the same saved room is not entered again by a
                    // later fallback.
                    AppStateManager.getInstance().clearLastRoomNumber()
                }
            } else {
                // isshow_tips 0 enters the anchor's room directly; any other value shows
                // CoverAnchorPopup with zb_userid and times first.
                if (bean.isshow_tips == 0) {
                    LogUtils2.debug(logTag, "$ver==封面主播弹框：直接进入直播间")
                    startLiveRoom(activity, bean.roomnumber)
                } else {
                    LogUtils2.debug(logTag, "$ver==封面主播弹框：显示")
                    PopupHelper.getPopBuilder(activity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            CoverAnchorPopup(activity, bean.zb_userid, bean.times,
                                CoverAnchorPopupListener(activity, bean)
                            )
                        ).show()
                }

            }
        }

        override fun onError(errorMsg: String?) {

        }

        open class CoverAnchorPopupListener(private val activity: Activity, private val bean: CoverAnchorDialogBean) : CoverAnchorPopup.CoverAnchorListener {
            override fun onClose() {
                // Closing the cover popup uses the same fallback as an empty room number: toast,
                // enter the saved room, then clear it.
                val roomNumber = AppStateManager.getInstance().lastRoomNumber
                if (!TextUtils.isEmpty(roomNumber)) {
                    Toasty.normal(
                        activity,
                        activity.getString(R.string.s_enter_tongzhilan_room)
                    ).show()
                    startLiveRoom(activity, roomNumber)
                    AppStateManager.getInstance().clearLastRoomNumber()
                }
            }
            override fun onGo() {
                // Taps are ignored unless this activity equals ActivityUtils.getTopActivity(), and fast repeat taps are
                // dropped.
                if (activity != ActivityUtils.getTopActivity()) {
                    return
                }
                if (ClickUtils.isFastClick()) {
                    return
                }
                // An empty roomnumber on the bean ignores the tap.
                if (!TextUtils.isEmpty(bean.roomnumber)) {
                    startLiveRoom(activity, bean.roomnumber)
                }
            }
        }
    }

    // 请求封面主播
    fun requestCoverAnchorInfo(activity: Activity, callback: ResultCallback<CoverAnchorDialogBean>?) {
        val params = HttpParams().apply {
            // Screen width and height are sent as decimal strings in the POST parameters.
            put("width", ScreenUtils.getScreenWidth().toString())
            put("height", ScreenUtils.getScreenHeight().toString())
        }

        OkGo.post<CoverAnchorDialogBean>(ApiUrls.IOS_WELCOME_V2_URL)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(CoverAnchorCallback(activity, callback))
    }

    fun reset() {
    }

    interface PopupResultListener {
        fun onResult(shown: Boolean)
    }

}
