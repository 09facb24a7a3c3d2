/*
 * Announces that a vote is starting and lets the user confirm or cancel, with the cancel label
 * counting down from five seconds. onCreate wires both buttons and starts the timer. Confirming
 * calls the listener after dismiss, while cancelling or letting the timer run out only dismisses.
 * onDismiss cancels the timer.
 */
package com.valbevo.live.view.popup.wanfa

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.lxj.xpopup.core.CenterPopupView
import com.valbevo.live.databinding.PopupPlayFucVoteTipsBinding

/**
 * 开始投票
 */
class PlayFucVoteStartPopup( val mContext: Context,  val listener: VoteStartListener? = null
 ) : CenterPopupView(mContext) {

    val viewBinding = PopupPlayFucVoteTipsBinding.inflate(LayoutInflater.from(mContext), centerPopupContainer, false)

    override fun addInnerContent() {
        contentView = viewBinding.root
        val params = contentView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, params)
    }


    override fun onCreate() {
        super.onCreate()

        viewBinding.mRtvGo.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }

        viewBinding.mTvDismiss.setOnClickListener {
            dismiss()
        }


        countDownTimer = object : CountDownTimer(5000L, 1000L) {
            override fun onFinish() {
                dismiss()
            }
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 3500 ms left reads 取消(3s).
                viewBinding.mTvDismiss.setText("取消("+millisUntilFinished/1000 +"s)")
            }
        }.start()

    }


    var countDownTimer: CountDownTimer? = null
    /**
     * Cancelling here covers each way the popup closes: a confirm tap, a cancel tap or the
     * timeout.
     */
    override fun onDismiss() {
        countDownTimer?.cancel()
        super.onDismiss()
    }

    interface VoteStartListener {
        fun onConfirm()
    }

    private val viewCache = mutableMapOf<Int, View>()
    fun clearViewCache() {
        viewCache.clear()
    }
    fun findCachedViewById(viewId: Int): View? {
        // Views found by findViewById are cached; failed lookups are not, so they are retried on
        // the next call.
        return viewCache[viewId] ?: findViewById<View>(viewId)
            ?.also { view ->
            if (view != null) { // 确保非空才缓存
                viewCache[viewId] = view
            }
        }
    }
}
