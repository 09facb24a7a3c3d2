/*
 * Countdown dialog shown for a `ShowPkStartEvent`, letting a non-initiator agree or refuse and
 * auto-agreeing when the timer runs out. `initViews` registers on EventBus, fills the texts,
 * starts the timer and picks between the wait text and the buttons. `refused`, `agreePending` and
 * the visibility of `tvWait` are shared state. They are set by the button handlers and network
 * callbacks and read by `onFinish` to decide between auto-agree and plain dismiss. `onDismiss`
 * cancels the timer and unregisters from EventBus, so neither outlives the dialog.
 */
package com.valbevo.live.view.popup.pk

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkAgreeEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkStartEvent
import com.valbevo.live.R
import com.valbevo.live.util.PkApi
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.Prepare2StartPkUserView
import com.ruffian.library.widget.RTextView
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import v2.InviteCallback

class Prepare2StartPkDialog(var mContext: Context, var actionMode: String, var event: ShowPkStartEvent) : BasePkBottomPopView(mContext) {

    var mCoundDownTime: Long = 0
    var countDownTimer: CountDownTimer? = null
    private var refused = false
    private var agreePending = false

    init {
        val cd = event.countdown
        // A null countdown falls back to "5", giving 5000 ms. A countdown of "10" gives 10000 ms.
        mCoundDownTime = (if (cd == null) "5" else cd).toLong() * 1000L
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_prepare_to_start_pk

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    // 按 id 查找子 View 并缓存
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> cachedView(id: Int): T {
        // `viewCache` is checked first and only a miss reaches `findViewById`. Only non-null
        // results are stored, so the per-second tick updates skip the tree search.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    private fun initViews() {
        // Registration here is paired with the `unregister` in `onDismiss`.
        EventBus.getDefault().register(this)

        // 标题与中间图标
        if (actionMode == "1") {
            cachedView<TextView>(R.id.tvTitle).text = getString3(R.string.s_faqile_pk)
            ImageLoader.getInstance().loadResourceResized(context, R.mipmap.prepare_pk_start_middle_1, cachedView<ImageView>(R.id.mIvTitle), 0, 0)
        } else if (actionMode == "4") {
            cachedView<TextView>(R.id.tvTitle).text = getString3(R.string.s_faqile_fight)
            ImageLoader.getInstance().loadResourceResized(context, R.mipmap.prepare_pk_start_middle_2, cachedView<ImageView>(R.id.mIvTitle), 0, 0)
        }

        // 时长与倒计时描述
        cachedView<TextView>(R.id.tvDuration).text = getString3(R.string.s_pk_time) + "：" + event.time + getString3(R.string.s_fenzhong)
        cachedView<TextView>(R.id.tvCountDownDes).text = getString3(R.string.s_cutdown_maohao) + event.countdown + getString3(R.string.s_second)

        // 启动倒计时
        startCountDown()

        // 头像加载
        ImageLoader.getInstance().loadUrlWithContext(context, ApiUrls.getAvatarUrl(event.userid ?: "", null), cachedView<CircleImageView>(R.id.civAvatar), R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)

        // 设置用户列表
        cachedView<Prepare2StartPkUserView>(R.id.p2sUserView).onPkStart(event)

        // 底部按钮与等待文案
        if (event.userid == AppStateManager.getInstance().getUserInfo().id) {
            // When the event's `userid` equals the logged-in user's id, this user only waits. With
            // `tvWait` visible, `onFinish` will just dismiss.
            cachedView<TextView>(R.id.tvWait).visibility = View.VISIBLE
            cachedView<LinearLayout>(R.id.llBottom).visibility = View.GONE
        } else {
            cachedView<TextView>(R.id.tvWait).visibility = View.GONE
            cachedView<LinearLayout>(R.id.llBottom).visibility = View.VISIBLE
            cachedView<RTextView>(R.id.rtvRefuse).text = getString3(R.string.s_wan_ju)
            cachedView<RTextView>(R.id.rtvRefuse).setOnClickListener {
                // `refused` is set before the request, so even if the refuse call fails, the
                // timer's end dismisses instead of agreeing.
                refused = true
                sendResponse("refuse")
            }
            cachedView<RTextView>(R.id.rtvAgree).text  = getString3(R.string.s_receive)
            cachedView<RTextView>(R.id.rtvAgree).setOnClickListener {
                refused = false
                // `agreePending` blocks the timeout auto-agree while this request is in flight or
                // after it succeeds.
                agreePending = true
                sendResponse("agree")
            }
        }
    }

    private fun startCountDown() {
        // The guard prevents a second timer. `onDismiss` and `onDestroy` clear the field, which
        // allows a fresh start.
        if (countDownTimer != null) return
        countDownTimer = object : CountDownTimer(mCoundDownTime, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4999 ms left shows 4 in both the description and
                // the agree button.
                cachedView<TextView>(R.id.tvCountDownDes).text =
                    getString3(R.string.s_cutdown_maohao) + (millisUntilFinished / 1000) + getString3(R.string.s_second)
                cachedView<RTextView>(R.id.rtvAgree).text =
                    getString3(R.string.s_receive) + " (${millisUntilFinished / 1000}s)"
            }

            override fun onFinish() {
                // The dialog auto-agrees at timeout only while the buttons are still shown and no
                // refuse was tapped. An agree that succeeded or is still pending is not sent
                // twice.
                if (cachedView<TextView>(R.id.tvWait).visibility != View.VISIBLE && !refused && !agreePending) {
                    sendAgree()
                } else {
                    dismiss()
                }
            }
        }
        countDownTimer?.start()
    }

    private fun sendResponse(action: String) {
        PkApi.startPkOpt(context, event.pkId, action, object : InviteCallback {
            override fun onSuccess(msg: String?) {
                if ("agree" == action) {
                    // A successful agree switches to the wait view instead of closing. The dialog
                    // then stays open until `onFinish` sees `tvWait` visible and dismisses.
                    cachedView<TextView>(R.id.tvWait).visibility = View.VISIBLE
                    cachedView<LinearLayout>(R.id.llBottom).visibility = View.GONE
                } else {
                    dismiss()
                }
            }

            override fun onError(msg: String?) {
                // Clearing `agreePending` lets the timeout send its own agree after a failed
                // manual one. A failed refuse leaves `refused` true.
                if ("agree" == action) agreePending = false
                showViewToast(msg ?: getString3(R.string.s_deal_fail))
            }
        })
    }

    /**
     * Used only by the timeout path. It dismisses on both success and error, so the dialog closes
     * once the automatic answer resolves.
     */
    private fun sendAgree() {
        PkApi.startPkOpt(context, event.pkId, "agree", object : InviteCallback {
            override fun onSuccess(msg: String?) {
                dismiss()
            }

            override fun onError(msg: String?) {
                showViewToast(msg ?: getString3(R.string.s_deal_fail))
                dismiss()
            }
        })
    }

    /**
     * Delivered on the main thread, so the user view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPkAgreeEvent(agreeEvent: ShowPkAgreeEvent) {
        cachedView<Prepare2StartPkUserView>(R.id.p2sUserView).markUserAgreed(agreeEvent.userid)
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onDismiss() {
        // Cancelling here keeps `onFinish` from firing, and sending an agree, after the dialog is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
        EventBus.getDefault().unregister(this)
        super.onDismiss()
    }
}
