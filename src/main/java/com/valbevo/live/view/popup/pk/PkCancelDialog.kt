/*
 * Shows a bottom popup while a PK match is being searched, with a looping frame animation and a
 * title chosen by matchingType: 8 and 9 have their own texts, any other value the default. Tapping
 * cancel calls cancelMatching; success posts a "cancel_single_pk_match" EventMessage through
 * EventBus, shows a toast and dismisses, while failure only shows a toast. dismiss stops the
 * animation and resets the image to its first frame so the next show starts clean.
 */
package com.valbevo.live.view.popup.pk

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import v2.InviteCallback
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.databinding.PopupPkCancelLayoutBinding
import com.valbevo.live.event.EventMessage
import com.valbevo.live.util.PkApi
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.imageResource

class PkCancelDialog(
    context: Context,
    private val matchingType: Int = 2,
) : BasePkBottomPopView(context) {

    private var viewBinding: PopupPkCancelLayoutBinding

    private var matchAnimation: AnimationDrawable? = null

    init {
        // Inflated in init so the binding exists before addInnerContent and onCreate use it.
        viewBinding = PopupPkCancelLayoutBinding.inflate(LayoutInflater.from(context))

    }

    override fun onCreate() {
        super.onCreate()
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(viewBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun dismiss() {
        // Stop only when running, then put back the static first frame.
        if (matchAnimation?.isRunning == true) {
            matchAnimation?.stop()
        }

        viewBinding.mPkMatchingIv.imageResource = R.mipmap.ic_pk_match_01
        super.dismiss()
    }

    private fun setupViews() {
        viewBinding.mPkCancelTv.setOnClickListener {
            sendCancelRequest()
        }

        viewBinding.mMatchingTitleTv.text = when (matchingType) {
            8 -> getString3(R.string.s_zhengzai_sjpp_1_anchor)
            9 -> getString3(R.string.s_zhengzai_sjpp_2_anchor)
            else -> getString3(R.string.s_suiji_pk)
        }

        viewBinding.mPkMatchingIv.imageResource = R.drawable.pk_match_loading_animation
        // Assumes the set drawable is an AnimationDrawable; otherwise the cast throws.
        matchAnimation = viewBinding.mPkMatchingIv.drawable as AnimationDrawable
        matchAnimation?.start()

    }

    private fun sendCancelRequest() {

        PkApi.requests.cancelMatching(context, object : InviteCallback {
            override fun onSuccess(t: String?) {
                EventBus.getDefault().post(EventMessage().apply {
                    type = "cancel_single_pk_match"
                })

                showViewToast(getString3(R.string.s_cancel_success))
                dismiss()
            }

            override fun onFailure(t: String?) {
                // Uses the failure message when present, otherwise a fallback text; the popup
                // stays open for another try.
                showViewToast(t ?: getString3(R.string.s_cancel_fail))
            }
        })

    }

}
