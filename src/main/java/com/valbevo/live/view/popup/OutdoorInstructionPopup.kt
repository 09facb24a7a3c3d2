/*
 * Shows a centered rules popup whose body is a WebView loaded from the configured outdoor rule
 * page. In countdown mode the right button starts disabled, and a Handler ticks once a second to
 * relabel it until the count drops below zero, when it becomes enabled. In default mode it is an
 * enabled confirm button and the left button is hidden. onCreate wires the views after
 * addInnerContent has attached the binding, and onDestroy stops pending ticks before destroying
 * the WebView.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.ResourceUtils
import com.valbevo.live.R
import com.valbevo.live.databinding.PopupOutdoorInstructionBinding
import com.valbevo.live.util.AppStateManager
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

class OutdoorInstructionPopup(
    var type: Int? = TYPE_DEFAULT,
    context: Context
) : CenterPopupView(context) {

    companion object {
        /**显示倒计时*/
        const val TYPE_COUNTDOWN = 1

        /**无倒计时*/
        const val TYPE_DEFAULT = 2
    }

    /**
     * First read in addInnerContent, which attaches the inflated root, so every later access
     * reuses that same view tree.
     */
    val binding by lazy {
        PopupOutdoorInstructionBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false
        )
    }

    /**
     * Seconds left. Starting at 10, ticks show 9s down to 0s, and the eleventh tick, about 11 s
     * after scheduling, takes it to -1 and enables the button.
     */
    private var countdown: Int = 10
    private val tickMessage = 1

    /**
     * Each message decrements the count and then either enables the button or schedules the next
     * tick, so only one chain runs. Returning false also passes the message on to the Handler's
     * own handleMessage.
     */
    private var handler =
        Handler(
            Handler.Callback { msg ->
                countdown--
                if (countdown < 0) {
                    binding.mRtvRight.isEnabled = true
                    binding.mRtvRight.alpha = 1f
                    binding.mRtvRight.text = ResourceUtils.getString(R.string.s_agree)
                } else {
                    binding.mRtvRight.text = ResourceUtils.getString(R.string.s_agree) + "(" + countdown + "s)"
                    scheduleTick()
                }
                false
            },
        )

    private fun sendTick() {
        handler.sendEmptyMessage(tickMessage)
    }

    /**
     * A tick takes two hops, a delayed runnable and then a message, and cancelTick removes both
     * kinds.
     */
    private fun scheduleTick() {
        handler.postDelayed({ sendTick() }, 1000)
    }

    private fun cancelTick() {
        handler.removeCallbacksAndMessages(null) // 清除所有消息和回调
    }

    private fun setupViews() {
        binding.mRtvRight.setOnClickListener {
            dismiss()
            // The key carries the app version name, so the stored false flag applies only to the
            // current version.
            if (type == TYPE_COUNTDOWN) {
                //存储弹窗Tag
                MMKV.defaultMMKV().encode("outdoor_instruction_tag" + AppUtils.getAppVersionName(), false)
            }
        }
        binding.mRtvLeft.setOnClickListener {
            dismiss()
            EventBus.getDefault().post(Message().apply { what = 143 })
        }

        if (type == TYPE_COUNTDOWN) {
            binding.mRtvRight.isEnabled = false
            scheduleTick()
        } else {
            binding.mRtvRight.isEnabled = true
            binding.mRtvRight.alpha = 1f
            binding.mRtvRight.text = ResourceUtils.getString(R.string.text_queren)
            binding.mRtvLeft.visibility = View.GONE
        }

        // A null URL leaves the popup open with nothing loaded, while an empty one closes it at
        // once.
        AppStateManager.getInstance().getConfig().outdoor_rule_h5?.let {
            if (it.isEmpty()) {
                dismiss()
            } else {
                binding.mQdWebview.loadUrl(AppStateManager.getInstance().appendParams(it))
            }
        }
    }

    override fun addInnerContent() {
        centerPopupContainer.addView(
            binding.root,
            (binding.root.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER
            })
    }

    override fun onCreate() {
        super.onCreate()
        setupViews()
    }


    override fun onDestroy() {
        // Ticks are cancelled first, so no pending callback touches the views after teardown
        // starts.
        cancelTick()
        binding.mQdWebview.stopLoading()
        binding.mQdWebview.destroy()
        super.onDestroy()
    }
}
