/*
 * Shows a tip text for about five seconds and then hides itself. showContent resets timeInt to 5
 * and posts message 1 one second later. Each handled message lowers timeInt and posts again until
 * the count reaches zero, which hides the view. Queued messages are cleared before a new tip
 * starts, when the countdown stops and on detach, so only one countdown runs at a time.
 */
package com.valbevo.live.view

import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.valbevo.live.databinding.ViewPkTipsBinding
import com.valbevo.live.util.WeakHandler

class PkTipsView : RelativeLayout {

    var viewBinding: ViewPkTipsBinding
    var myHandler: PkTipsHandler? = null
    var timeInt = 5

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewPkTipsBinding.inflate(LayoutInflater.from(getContext()), this, true)
        myHandler = PkTipsHandler(this)
        timeInt = 5
    }

    fun hide() {
        visibility = View.GONE
    }

    fun stopCountdown() {
        hide()
        myHandler?.removeCallbacksAndMessages(null)
    }

    fun showContent(content: String) {
        // Clearing first lets a new tip restart the full countdown instead of starting a second
        // one beside the old.
        myHandler?.removeCallbacksAndMessages(null)
        timeInt = 5

        if (content.isEmpty()) {
            hide()
            return
        }

        viewBinding.mTvContent.text = content
        visibility = View.VISIBLE
        myHandler?.sendEmptyMessageDelayed(1, 1000)
    }

    override fun onDetachedFromWindow() {
        myHandler?.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    // 每秒倒计时一次，归零后隐藏
    class PkTipsHandler(view: PkTipsView)  : WeakHandler<PkTipsView>(view) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // When getOwnerRef returns null, nothing is posted again and the countdown ends.
            getOwnerRef()?.let {
                // Example: starting from 5, the messages at 1 to 4 seconds bring timeInt to 4, 3,
                // 2 and 1 and each posts again. The fifth brings it to 0 and hides the view.
                --it.timeInt
                if (it.timeInt > 0) {
                    sendEmptyMessageDelayed(1, 1000)
                } else {
                    it.hide()
                    removeCallbacksAndMessages(null)
                }
            }
        }
    }
}
