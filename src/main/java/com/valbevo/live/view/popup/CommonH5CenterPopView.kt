/*
 * Shows a centered popup holding a WebView that loads the page named by the given WebAttr, with an
 * optional title and a cancel button that dismisses it. Content is set up in onCreate, and the
 * WebView is torn down in onDestroy.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.bean.webview.WebAttr
import com.cyretor.du.base.module.popup.base.BaseCenterPopView
import com.valbevo.live.databinding.PopviewCommonH5CenterBinding
import com.valbevo.live.util.GiftResourceManager

@SuppressLint("ViewConstructor")
class CommonH5CenterPopView(context: Context, private val mWebAttr: WebAttr) : BaseCenterPopView(context) {

    private var binding = PopviewCommonH5CenterBinding.inflate(LayoutInflater.from(context))

    override fun getLayoutView(): View = binding.root

    override fun onCreate() {
        super.onCreate()
        loadContent()
        setupListeners()
    }

    /**
     * The WebView is stopped and destroyed before the base teardown, so no page load continues
     * after the popup goes away.
     */
    override fun onDestroy() {
        binding.mWebView.stopLoading()
        binding.mWebView.destroy()
        super.onDestroy()
    }

    private fun loadContent() {
        if(mWebAttr.title.isNullOrEmpty()) {
            binding.mTitleTv.visibility = View.GONE
        } else {
            binding.mTitleTv.visibility = View.VISIBLE
            binding.mTitleTv.text=mWebAttr.title
        }

        // The URL passes through GiftResourceManager.buildWebUrl, and a null result is replaced by
        // an empty string.
        binding.mWebView.loadUrl(GiftResourceManager.getInstance().buildWebUrl(mWebAttr.webUrl) ?: "")
    }

    private fun setupListeners() {
        binding.mCancelTv.setOnClickListener {
            dismiss()
        }
    }
}
