/*
 * Base class of the PK invitation popups. onCreate wires accept and refuse and starts a countdown
 * that ticks each second, rewrites the refuse label with the seconds left and dismisses at the
 * end. Subclasses supply the layout and the inviter's details. Accepting closes the popup only
 * once PkApi reports success, while refusing closes it at once and sends the refusal without
 * waiting. onDismiss cancels the timer, so nothing ticks after the popup is gone.
 */
package com.valbevo.live.view.popup.pk

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.util.PkApi
import v2.InviteCallback

/**
 * A PK invitation to this anchor: accept (mAgreePkTv) or refuse (mRefusePkTv) it, closed without an
 * answer when its countdown of seconds runs out. The popup that extends it shows who invites.
 */
abstract class BasePkReceivePopView(mContext: Context, private val inviteId: String?, private val seconds: Int) :
    BasePkBottomPopView(mContext), View.OnClickListener {

    private var countDownTimer: CountDownTimer? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.mAgreePkTv).setOnClickListener(this)
        findViewById<View>(R.id.mRefusePkTv).setOnClickListener(this)
        // A seconds value of 0 or less finishes at once and closes the popup. The label shows
        // whole seconds rounded down, so 14999 ms shows 14s.
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.mRefusePkTv).text =
                    "${getString3(R.string.s_wan_ju)}（${millisUntilFinished / 1000}s）"
            }

            override fun onFinish() {
                dismiss()
            }
        }.start()
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.mAgreePkTv -> {
                // The button is disabled while the request is pending so accept can't be sent
                // twice. A failure re-enables it and leaves the popup open to retry.
                v.isEnabled = false
                PkApi.agreeInvite(context, inviteId, object : InviteCallback {
                    override fun onSuccess(message: String?) {
                        dismiss()
                    }

                    override fun onFail(message: String?) {
                        v.isEnabled = true
                        showViewToast(message ?: getString3(R.string.s_deal_fail))
                    }
                })
            }
            R.id.mRefusePkTv -> {
                // Closing first ends the countdown straight away. The refusal's outcome is not
                // reported.
                dismiss()
                PkApi.refuse(context, inviteId, object : InviteCallback {})
            }
        }
    }

    override fun onDismiss() {
        // The timer is cancelled before super.onDismiss, so onFinish can't call dismiss on a popup
        // that is already closing.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDismiss()
    }
}
