/*
 * Shows a bottom popup holding a web page whose URL comes from the app config, and reveals the
 * next row only once the page is scrolled to the bottom. Back and no dismiss the popup and finish
 * the host activity, while next only dismisses it. addInnerContent first touches the lazy binding,
 * onCreate wires the listeners and loads the page, and onDestroy tears the web view down.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.popup.base.BaseBottomPopView
import com.valbevo.live.databinding.PopupStartLiveReadSignAgreementBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.QdWebView

class StartLiveReadSignAgreementPopup(context: Context) : BaseBottomPopView(context) {

  /**
   * Inflated on first access, normally in addInnerContent; later reads return the same instance.
   */
  private val bindingLazy by lazy {
    PopupStartLiveReadSignAgreementBinding.inflate(LayoutInflater.from(context))
  }

  val binding: PopupStartLiveReadSignAgreementBinding get() = bindingLazy

  override fun addInnerContent() {
    bottomPopupContainer.addView(binding.root, LayoutParams.MATCH_PARENT, getCommonBottomHeight())
  }

  override fun onCreate() {
    super.onCreate()

    val popup = this

    // Back and no also finish the activity, so declining leaves the screen.
    binding.mIvBack.setOnClickListener {
      popup.dismiss()
      popup.activity.finish()
    }
    binding.mRtvNext.setOnClickListener {
      popup.dismiss()
    }
    binding.mRtvNo.setOnClickListener {
      popup.dismiss()
      popup.activity.finish()
    }

    // Scroll listener
    binding.mQdWebview.setOnScrollChangeListener(object : com.valbevo.live.view.QdWebView.ScrollListener {
      override fun onScrollBottom(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
        // Once shown, the next row is never hidden again, since onScrollTop does nothing.
        binding.mRtvArrow.visibility = View.GONE
        binding.mLlNext.visibility = View.VISIBLE
      }

      override fun onScrollTop(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {

      }

      override fun onScrollChanged(x: Int, y: Int, px: Int, py: Int) {

      }
    })

    val url = AppStateManager.getInstance().config.outdoor_rule_h5
    // A null or empty URL loads nothing; appendParams runs only on a non-empty URL.
    if (!url.isNullOrEmpty()) {
      binding.mQdWebview.loadUrl(AppStateManager.getInstance().appendParams(url))
    }
  }

  override fun onDestroy() {
    // Loading stops before the web view is destroyed, and super.onDestroy runs last.
    binding.mQdWebview.stopLoading()
    binding.mQdWebview.destroy()
    super.onDestroy()
  }
}
