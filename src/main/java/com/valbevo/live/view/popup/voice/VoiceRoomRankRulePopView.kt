/*
 * Shows a rank-rules page in a WebView, with a title that falls back to a default string and a
 * cancel button that closes the popup. The WebView is stopped and destroyed when the popup is
 * destroyed.
 */
package com.valbevo.live.view.popup.voice

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.utils.getString3
import com.valbevo.live.R
import com.valbevo.live.databinding.PopviewVoiceRoomRankRuleBinding

@SuppressLint("ViewConstructor")
class VoiceRoomRankRulePopView(
    context: Context,
    val title: String?,
    val url: String?
) : BaseVoiceCenterPopView(context) {

    var viewBinding: PopviewVoiceRoomRankRuleBinding
    override fun getLayoutView(): View = viewBinding.root

    init {
        viewBinding = PopviewVoiceRoomRankRuleBinding.inflate(LayoutInflater.from(context))
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        popupInfo.isDismissOnTouchOutside = true
        super.onCreate()
        viewBinding.mTitleTv.text = title ?: getString3(R.string.s_rank_rules)
        // A null url loads an empty string instead.
        viewBinding.mWebView.loadUrl(this.url ?: "")
        viewBinding.mCancelTv.setOnClickListener(::onCancelClick)
    }

    /**
     * Stops and then destroys the WebView before the base teardown runs, so this binding's WebView
     * must not be used afterwards.
     */
    override fun onDestroy() {
        viewBinding.mWebView.stopLoading()
        viewBinding.mWebView.destroy()
        super.onDestroy()
    }
}
