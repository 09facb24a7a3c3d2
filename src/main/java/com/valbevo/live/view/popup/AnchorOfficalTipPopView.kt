/*
 * Shows a centred tip popup for an official room, with a title image chosen by tipType and a title
 * text taken from message. For every type except TYPE_END, onCreate starts a countdown on the
 * confirm button. Each tick updates the label, decrements the counter and posts MSG_COUNTDOWN one
 * second later through WeakViewHandler, which calls countdown() again. Once the counter reaches
 * zero the popup dismisses itself, and dismiss() removes any queued ticks.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.popup.base.BaseCenterPopView
import com.cyretor.du.base.module.utils.getString3
import com.valbevo.live.R
import com.valbevo.live.databinding.PopviewAnchorOfficalRoomTipBinding
import com.valbevo.live.util.WeakHandler

@SuppressLint("ViewConstructor")
class AnchorOfficalTipPopView(context: Context, val tipType: Int = TYPE_READY,val message: String?) :
    BaseCenterPopView(context) {

    companion object {
        const val TYPE_READY = 1
        const val TYPE_START = 2
        const val TYPE_END = 3

        /**
         * The what value that WeakViewHandler routes to countdown().
         */
        private const val MSG_COUNTDOWN = 1000

        class WeakViewHandler(view: AnchorOfficalTipPopView) :
            WeakHandler<AnchorOfficalTipPopView>(view) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val view = getOwnerRef()
                // A tick is dropped when the owner is gone or its activity is finishing. The
                // context must be an Activity, or the cast throws.
                if (view?.context == null || (view.context as Activity).isFinishing)
                    return
                when (msg.what) {
                    MSG_COUNTDOWN -> {
                        view.countdown()
                    }
                }
            }
        }
    }

    /**
     * Starting at 10, the label shows 10s down to 1s. The eleventh call sees 0 and dismisses the
     * popup, about ten seconds after onCreate.
     */
    private var countdown = 10

    override fun getLayoutView(): View = viewBinding.root


    var viewBinding = PopviewAnchorOfficalRoomTipBinding.inflate(LayoutInflater.from(context))

    private var handler: WeakViewHandler? = null

    private fun countdown() {
        if (countdown <= 0){
            dismiss()
        }else{
            viewBinding.mSureTv.text = "${getString3(R.string.s_action_sure)}(${countdown}s)"
            --countdown
            // handler is non-null here, because onCreate creates it before the first countdown()
            // call.
            handler?.sendEmptyMessageDelayed(MSG_COUNTDOWN,1000)
        }
    }

    override fun onCreate() {
        super.onCreate()
        handler = WeakViewHandler(this)

        // A null message falls back to a fixed English title.
        viewBinding.mTitleTv.text = message?:"jump offical room!"
        applyTitleImage()
        // TYPE_END gets no countdown, so the button keeps its layout label and the popup stays
        // until it is tapped.
        if (tipType != TYPE_END){
            countdown()
        }
        viewBinding.mSureTv.setOnClickListener {
            dismiss()
        }
    }

    private fun applyTitleImage(){
        viewBinding.mTitleIv.setImageResource(
            when (tipType) {
                // Any tipType other than TYPE_READY or TYPE_END, including TYPE_START, gets the
                // start image.
                TYPE_READY -> R.mipmap.ic_ready_offical_room_title
                TYPE_END -> R.mipmap.ic_end_offical_room_title
                else -> R.mipmap.ic_start_offical_room_title
            }
        )

    }

    override fun dismiss() {
        super.dismiss()
        // Passing null removes every pending message, so no countdown tick runs after the popup
        // closes.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    fun findViewCached(resId: Int): View? {
        return viewCache[resId] ?: findViewById<View>(resId)?.also {
            viewCache[resId] = it
        }
    }
}
