/*
 * Shows the outdoor-mode rules as an H5 page in a QdWebView. applyThemeMode loads the configured
 * URL, and the scroll listener reveals the confirm row once the page reaches its bottom. Cancel
 * only closes the screen, while Next also writes a per-version MMKV flag before closing.
 */
package com.valbevo.live.activity.h5

import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.cyretor.du.base.module.base.BasicTitleActivity
import com.valbevo.live.R
import com.valbevo.live.databinding.ActivityOutdoorInstructionBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.QdWebView
import com.tencent.mmkv.MMKV

/**
 * PackageName: com.valbevo.live.activity.h5
 * Description: 户外模式说明
 */
class OutdoorInstructionActivity : BasicTitleActivity() {
  val binding by lazy { ActivityOutdoorInstructionBinding.inflate(LayoutInflater.from(this)) }

  private fun onBackClick(view: View){
    finish()
  }

  private fun onNextClick(view: View){
    // 记录用户阅读tag
    MMKV.defaultMMKV().encode("outdoor_instruction_tag" + AppUtils.getAppVersionName(),false)
    finish()
  }

  override fun createContentView(): View {
    return binding.root
  }

  override fun initData() {
    setTitleText(resources.getString(R.string.text_hwbksm))
    setTitleBarBackground(R.color.white)
  }

  override fun applyThemeMode(isDarkMode: Boolean) {
    // 加载户外说明页面
    val s = AppStateManager.getInstance().config.outdoor_rule_h5
    // With a null or empty URL, nothing is loaded and the web view stays blank.
    if (!s.isNullOrEmpty()) {
      binding.mQdWebview.loadUrl(AppStateManager.getInstance().appendParams(s))
    }
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun initListeners() {
    binding.mRtvCancel.setOnClickListener { view ->
     onBackClick(view)
    }
    binding.mRtvNext.setOnClickListener { view ->
     onNextClick(view)
    }

    // This listener is the only place in the activity that shows mLlNext.
    binding.mQdWebview.setOnScrollChangeListener(object : QdWebView.ScrollListener {
      override fun onScrollBottom(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Once shown, the Next row stays visible, because no callback here hides it again.
        binding.mLlNext.visibility = View.VISIBLE
        binding.mRtvArrow.visibility = View.GONE
      }

      override fun onScrollTop(l: Int, t: Int, oldl: Int, oldt: Int) {
      }
      override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {

      }
    })
  }

  override fun getLayoutId(): Int {
    return 0
  }
}
