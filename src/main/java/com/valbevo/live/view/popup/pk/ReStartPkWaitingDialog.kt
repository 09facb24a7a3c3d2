/*
 * Shows a received PK invite with the inviter's avatar and name, refuse and agree buttons, and a
 * countdown taken from the event. When the invite's userid is the current user, or after agreeing
 * succeeds, the buttons are hidden and a waiting text is shown instead. A single CountDownTimer
 * updates both the refuse label and the waiting text every second and closes the popup when it
 * runs out. Refusing closes the popup and sends the refusal without handling its result, and both
 * onDismiss and onDestroy cancel the timer.
 */
package com.valbevo.live.view.popup.pk

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkInviteEvent
import com.valbevo.live.R
import com.valbevo.live.util.PkApi
import com.valbevo.live.util.AppStateManager
import v2.InviteCallback
import android.widget.ImageView
import android.widget.TextView

/**
 * PK邀约弹窗
 */
class ReStartPkWaitingDialog(mContext: Context, event: ShowPkInviteEvent) :
    BasePkBottomPopView(mContext), View.OnClickListener {

    var countDownTimer: CountDownTimer? = null

    var mContext: Context = mContext

    // PK邀约消息
    val event: ShowPkInviteEvent = event

    // 从事件中获取倒计时时长（秒），转换为毫秒
    private val countdownMillis = event.countdown.toInt() * 1000L

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_restart_pk_waiting
    }


    override fun onCreate() {
        super.onCreate()

        bindInviteInfo()
    }

    /**
     * 绑定邀约信息到UI
     */
    private fun bindInviteInfo() {
        // The user who sent the invite gets no buttons, only the waiting text.
        if (AppStateManager.getInstance().isSelf(event.userid)) {
            findViewById<View>(R.id.llBottom).visibility = View.GONE
            findViewById<TextView>(R.id.tvWait).visibility = View.VISIBLE
        }
        event.let { event ->
            ImageLoader.getInstance().loadImageResized(
                context,
                ApiUrls.getAvatarUrl(event.userid, null) ?: "",
                findViewById<ImageView>(R.id.civAvatar),
                R.mipmap.default_headpic,
                R.mipmap.default_headpic
            )

            findViewById<TextView>(R.id.tvName).text = event.nickname ?: ""

            findViewById<TextView>(R.id.rtvRefuse).setOnClickListener(this)
            findViewById<View>(R.id.rtvAgree).setOnClickListener(this)
            // 开始倒计时
            if (countDownTimer == null) {
                // The timer is created only when none exists, so a second onCreate does not start
                // another. countdownMillis is the event's countdown in seconds times 1000, so a
                // countdown of 15 gives 15000 ms, with a tick every 1000 ms.
                countDownTimer = object : CountDownTimer(countdownMillis, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division drops the fraction, so 14500 ms left shows as 14s.
                        val currentSeconds = millisUntilFinished / 1000
                        findViewById<TextView>(R.id.rtvRefuse).text =
                            "${getString3(R.string.s_wan_ju)}（${currentSeconds}s）"
                        findViewById<TextView>(R.id.tvWait).text =
                            "${getString3(R.string.s_wait_other_anchor_receive)}（${currentSeconds}s）"
                    }

                    // Closes the popup when time runs out, whether or not anyone answered.
                    override fun onFinish() {
                        // 倒计时结束，自动关闭弹窗
                        dismiss()
                    }
                }.start()
            }
        }
    }

    /**
     * 处理点击事件
     */
    override fun onClick(v: View?) {
        when (v) {
            findViewById<TextView>(R.id.rtvRefuse) -> {
                refuseInvite()
            }

            findViewById<View>(R.id.rtvAgree) -> {
                agreeInvite()
            }
        }
    }

    /**
     * 同意PK邀约
     */
    private fun agreeInvite() {
        findViewById<View>(R.id.rtvAgree).isEnabled = false
        // The agree button stays disabled until the request returns. On success the popup stays
        // open in the waiting state and the countdown keeps running, so it still closes at zero.
        PkApi.requests.agreeInvite(context, event.inviteId, object : InviteCallback {
            override fun onSuccess(msg: String?) {
                findViewById<View>(R.id.rtvAgree).isEnabled = true
                findViewById<View>(R.id.llBottom).visibility = View.GONE
                findViewById<TextView>(R.id.tvWait).visibility = View.VISIBLE
            }

            override fun onFail(msg: String?) {
                findViewById<View>(R.id.rtvAgree).isEnabled = true
                showViewToast(msg ?: getString3(R.string.s_deal_fail))
            }
        })
    }

    /**
     * 拒绝PK邀约
     */
    private fun refuseInvite() {
        // The popup closes before the refusal is sent, and both callbacks are empty, so a failed
        // refusal shows nothing.
        dismiss()
        // 调用拒绝PK邀约API
        PkApi.requests.refuse(context, event.inviteId, object : InviteCallback {
            override fun onSuccess(msg: String?) {
            }

            override fun onFail(msg: String?) {
            }
        })
    }

    override fun onDestroy() {
        // Cancelling and clearing the timer in both onDestroy and onDismiss stops ticks on a
        // closed popup. The safe call turns a second run into a no-op.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onDismiss() {
        // 关闭弹窗时清理倒计时
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDismiss()
    }

}
