/*
 * Shows the go-live preview screen. The binding supplies the content view, initData sets the
 * title, and applyThemeMode fills mFlContainer with a FollowShowPreFragment.
 */
package com.valbevo.live.activity.follow

import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.base.BasicTitleActivity
import com.valbevo.live.R
import com.valbevo.live.databinding.ActivityLivingPreviewBinding
import com.valbevo.live.fragment.follow.FollowShowPreFragment

/**
 *  PackageName: com.valbevo.live.activity.follow
 *  Description: 开播预告
 */
class LivingPreviewActivity : BasicTitleActivity(){

  val viewBinding by lazy { ActivityLivingPreviewBinding.inflate(LayoutInflater.from(this)) }

  override fun createContentView(): View {
    return viewBinding.root
  }

  override fun initData() {
    setTitleText(getString(R.string.s_kbyg))

  }

  override fun initListeners() {
  }

  override fun applyThemeMode(isDarkMode: Boolean) {
    // Adds a fragment only while the container is empty, so a repeated theme call or a restored
    // fragment never leads to two stacked previews.
    if (supportFragmentManager.findFragmentById(R.id.mFlContainer) != null) return
    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(R.id.mFlContainer,FollowShowPreFragment())
    // The fragment is attached synchronously, before this method returns.
    transaction.commitNow()
  }

  override fun getLayoutId(): Int {
    return 0
  }

}
