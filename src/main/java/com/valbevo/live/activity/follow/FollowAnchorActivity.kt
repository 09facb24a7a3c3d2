/*
 * Shows the list of followed anchors. The lazily inflated binding supplies the content view,
 * initData sets a title with a white background, and applyThemeMode puts a FollowAnchorFragment
 * into mFlContainer.
 */
package com.valbevo.live.activity.follow

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.base.BasicTitleActivity
import com.valbevo.live.R
import com.valbevo.live.databinding.ActivityFollowAnchorBinding
import com.valbevo.live.fragment.follow.FollowAnchorFragment

/**
 *  PackageName: com.valbevo.live.activity.follow
 *  Description: 关注的主播
 */
class FollowAnchorActivity : BasicTitleActivity(){

  val viewBinding by lazy { ActivityFollowAnchorBinding.inflate(LayoutInflater.from(this)) }

  override fun createContentView(): View {
    return viewBinding.root
  }

  override fun initData() {
    // The white color resource is read as a string and parsed, so it must resolve to text that
    // Color.parseColor accepts.
    setTitleWithBackground(getString(R.string.s_attention_anchor),true,Color.parseColor(resources.getString(R.color.white)))
  }

  override fun initListeners() {
  }

  override fun applyThemeMode(isDarkMode: Boolean) {
    // If the container already holds a fragment, for example one restored after recreation or left
    // from an earlier theme call, a second one is not stacked on top.
    if (supportFragmentManager.findFragmentById(R.id.mFlContainer) != null) return
    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(R.id.mFlContainer,FollowAnchorFragment())
    // commitNow attaches the fragment before this method returns, not on a later frame.
    transaction.commitNow()

  }

  override fun getLayoutId(): Int {
    return 0
  }
}
