/*
 * A bottom popup that shows a WebView loading the given url, with a done button that closes it.
 * The layout is inflated when the dialog is constructed and attached in addInnerContent. onCreate
 * then loads the page and wires the button, and onDestroy stops and destroys the WebView.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyretor.du.base.module.popup.base.BaseBottomPopView
import com.valbevo.live.databinding.PopupRechargeTipLayoutBinding

/**
 * 充值提示弹窗，加载网页内容
 */
@SuppressLint("ViewConstructor")
class RechargeTipDialog(context: Context, private val url: String?) : BaseBottomPopView(context) {
    /**
     * Inflated with no parent, so the root's XML layout params are not applied; addInnerContent
     * sets full width and wrap-content height explicitly.
     */
    private val binding = PopupRechargeTipLayoutBinding.inflate(LayoutInflater.from(context))

    override fun addInnerContent() {
        bottomPopupContainer.addView(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreate() {
        super.onCreate()
        loadWebContent()
        bindSureClick()
    }

    private fun loadWebContent() {
        // A null url is passed to the WebView as an empty string.
        binding.mWebview.loadUrl(url ?: "")
    }

    private fun bindSureClick() {
        //完成按钮
        binding.mSureTv.setOnClickListener { v: View? ->
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Loading is stopped before destroy, because the WebView cannot be used after destroy().
        binding.mWebview.stopLoading()
        binding.mWebview.destroy()
    }
}
