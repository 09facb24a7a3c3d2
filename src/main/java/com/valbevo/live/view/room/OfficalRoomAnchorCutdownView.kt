/*
 * Shows a fixed-size overlay with a per-second countdown label and a finish button for an anchor's
 * official live session. startCountdown resets the count and calls tick, which writes the label
 * and posts a delayed message to CutdownHandler. That handler calls tick again a second later, so
 * the loop runs until the count reaches zero or hide clears the queue. The finish button opens a
 * confirmation popup, and its confirm action sends the exit request and hides the view on success.
 */
package com.valbevo.live.view.room

import android.app.Activity
import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.databinding.IncludeOfficalAnchorCutdownViewBinding
import com.valbevo.live.util.RoomCommands
import com.valbevo.live.util.WeakHandler
import com.valbevo.live.view.popup.OfficalCommonTipPopView
import com.valbevo.live.view.popup.PopupHelper
import org.jetbrains.anko.dip
import v2.HttpCallback

class OfficalRoomAnchorCutdownView : RelativeLayout {
    private val binding: IncludeOfficalAnchorCutdownViewBinding
    /**
     * Created in every constructor; hide and startCountdown clear the messages queued on it.
     */
    private var handler: CutdownHandler? = null

    /**
     * Seconds still to display; starts at 600, but startCountdown overwrites it before the first
     * tick.
     */
    var mCountTime = 10 * 60

    companion object {
        private const val COUNTDOWN_MESSAGE = 1000
        class CutdownHandler(view: OfficalRoomAnchorCutdownView): WeakHandler<OfficalRoomAnchorCutdownView>(view) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val owner = getOwnerRef()
                // Drops the message when the owner is gone or its Activity is finishing, so no
                // tick touches a closing screen and the countdown loop ends there.
                if (owner == null || owner.context == null || (owner.context as Activity).isFinishing) {
                    return
                }

                when(msg.what) {
                    COUNTDOWN_MESSAGE -> {
                        owner.tick()
                    }
                }
            }
        }

        private fun showExitConfirm(view: OfficalRoomAnchorCutdownView, clickView: View) {
            PopupHelper.getPopBuilder(view.context)
                .asCustom(OfficalCommonTipPopView(view.context, getString3(view,R.string.s_sure_finish_official_live_tip)) { v ->
                    doExit(view, v)
                }).show()
        }

        private fun doExit(view: OfficalRoomAnchorCutdownView, clickView: View) {
            RoomCommands.doOfficalExitAction(object : HttpCallback {
                override fun onSuccess(data: String?) {
                    view.hide()
                }
                override fun onFail(err: String?) {
                    // Uses the server error text when present; a null or empty error falls back to
                    // the generic failure string.
                    showViewToast(view, (err?:"").ifEmpty { getString3(view,R.string.s_deal_fail) })
                }
            })
        }
    }

    constructor(context: Context) : super(context) {
        binding = IncludeOfficalAnchorCutdownViewBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, context.dip(119), context.dip(184))

        handler = CutdownHandler(this)

        bindFinishClick()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        binding = IncludeOfficalAnchorCutdownViewBinding.inflate(LayoutInflater.from(context))

        addView(binding.root, context.dip(119), context.dip(184))

        handler = CutdownHandler(this)

        bindFinishClick()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        binding = IncludeOfficalAnchorCutdownViewBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, context.dip(119), context.dip(184))

        handler = CutdownHandler(this)

        bindFinishClick()
    }

    private fun bindFinishClick() {
        binding.mFinishIv.setOnClickListener { v ->
            showExitConfirm(this, v)
        }
    }

    /**
     * Shows the current value, then decrements and schedules the next tick one second out.
     * Example: startCountdown(3) shows 3s, then 2s and 1s a second apart; the fourth tick sees 0
     * and hides, so the label stays up for about three seconds.
     */
    private fun tick() {
        if (mCountTime <= 0) {
            hide()
        } else {
            binding.mCutDownTv.text = getString3(this,R.string.s_cutdown) + ":${mCountTime}s"
            mCountTime--
            handler?.sendEmptyMessageDelayed(COUNTDOWN_MESSAGE, 1000)
        }
    }

    fun hide() {
        visibility = View.GONE
        // Clearing every queued message ends the tick loop; without it, a tick already posted
        // would keep rescheduling itself while the view is hidden.
        handler?.removeCallbacksAndMessages(null)
    }

    fun startCountdown(seconds: Int) {
        // A zero or negative duration hides the view at once instead of showing 0s.
        if (seconds <= 0) {
            hide()
        } else {
            visibility = View.VISIBLE
            mCountTime = seconds
            // Removing any pending tick before restarting keeps a second chain from running
            // alongside the first and counting down twice as fast.
            handler?.removeMessages(COUNTDOWN_MESSAGE)
            tick()
        }
    }
}
