/*
 * Shows the page at the WebAttr's webUrl in a WebView inside a full-width bottom sheet, with a
 * back icon that dismisses it. onCreate styles and loads the WebView and wires the back icon, and
 * onDestroy stops and destroys that same WebView before the base teardown runs.
 */
package com.valbevo.live.view.popup.pk

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyretor.du.base.module.bean.webview.WebAttr
import com.valbevo.live.databinding.PopupRoomPkPlayH5Binding

@SuppressLint("ViewConstructor")
class PkH5Dialog(
    context: Context,
    webAttr: WebAttr
) : BasePkBottomPopView(context) {

    /**
     * Public, and the only source of the URL that initWebView loads.
     */
    val mWebAttr: WebAttr = webAttr

    private val binding: PopupRoomPkPlayH5Binding =
        PopupRoomPkPlayH5Binding.inflate(LayoutInflater.from(context))

    override fun addInnerContent() {
        // The width fills the container. Height comes from getCommonBottomHeight(),
        // as in the record and rule sheets.
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, getCommonBottomHeight())
    }

    override fun onCreate() {
        super.onCreate()
        initWebView()
        bindListeners()
    }

    override fun onDestroy() {
        // Stops any load still in progress, then releases the WebView, which must not be used
        // after destroy().
        binding.mPlayPkWebview.stopLoading()
        binding.mPlayPkWebview.destroy()
        super.onDestroy()
    }

    private fun initWebView() {
        binding.mPlayPkWebview.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        // A null webUrl becomes an empty string, so loadUrl is still called.
        binding.mPlayPkWebview.loadUrl(mWebAttr.webUrl ?: "")
    }

    private fun bindListeners() {
        binding.mBackIv.setOnClickListener {
            dismiss()
        }
    }
}
