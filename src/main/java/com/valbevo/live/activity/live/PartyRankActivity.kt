/*
 * Shows the party ranking screen as three tabs over a ViewPager2, one PartyRankFragment per rank
 * type. The tabs, pages and listeners are all built in applyThemeMode. The "tabPosition" extra
 * picks the starting tab, and a page-scroll callback swaps the full-screen background image to
 * match the visible page.
 */
package com.valbevo.live.activity.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity
import com.valbevo.live.R
import com.valbevo.live.adapter.ActivityFragmentAdapter
import com.valbevo.live.fragment.live.PartyRankFragment
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.popup.voice.VoiceRoomRankRulePopView

/**
 *  PackageName: com.valbevo.live.activity.live
 *  Description: 群聊排行页面
 */
class PartyRankActivity : BasicImmerseTitleActivity(){

  /**
   * Set in applyThemeMode and holds the same fragment list that the loop below fills.
   */
  lateinit var adapter: ActivityFragmentAdapter

  override fun initData() {

  }

  override fun initListeners() {

  }

  override fun applyThemeMode(isDarkMode: Boolean) {
    setTitleAndLeftVisible("", true)
    // tabPosition is 1-based and defaults to 1. For example, a value of 3 maps to index 2, the
    // charm tab.
    val currentPosition = intent.getIntExtra("tabPosition", 1)
    val fragments = mutableListOf<Fragment>()
    adapter = ActivityFragmentAdapter(this, fragments)
    findViewById<ViewPager2>(R.id.vp2).adapter = adapter
    TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout), findViewById<ViewPager2>(R.id.vp2)) { tab, position -> onTabConfigured(tab, position) }.attach()
    val texts = listOf(getString(R.string.s_room_rank_title), getString(R.string.s_contribution_rank_title), getString(R.string.s_charm_rank_title))
    // Each tab's rankType argument is its 1-based index as a string, so the order must match
    // texts.
    val tabTypes = listOf("1", "2", "3")
    texts.forEachIndexed { index, s ->
      val fragment = PartyRankFragment()
      val bundle = Bundle()
      bundle.putString("rankType", tabTypes[index])
      fragment.arguments = bundle
      fragments.add(fragment)
      val tab = findViewById<TabLayout>(R.id.tabLayout).newTab()
      val tabView = LayoutInflater.from(this).inflate(R.layout.tablayout_tab_party_rank, null)
      val tvTabText = tabView.findViewById<TextView>(R.id.tvTabText)
      val ivTabBottom = tabView.findViewById<ImageView>(R.id.ivTabBottom)
      // Only the starting tab is styled as selected here, before the selection listener exists.
      // Later changes go through onTabSelected and onTabUnselected.
      if (index == currentPosition - 1) {
        tvTabText.textSize = 20f
        ivTabBottom.visibility = View.VISIBLE
      }
      tvTabText.text = texts[index]
      tab.customView = tabView
      findViewById<TabLayout>(R.id.tabLayout).addTab(tab)
    }
    findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      // The selected tab gets 20sp text and its bottom indicator, matching the initial styling
      // above.
      override fun onTabSelected(tab: TabLayout.Tab?) {
        val tvTabText = tab?.customView?.findViewById<TextView>(R.id.tvTabText)
        val ivTabBottom = tab?.customView?.findViewById<ImageView>(R.id.ivTabBottom)
        tvTabText?.textSize = 20f
        ivTabBottom?.visibility = View.VISIBLE
      }

      // The tab losing selection returns to 14sp with the indicator removed.
      override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tvTabText = tab?.customView?.findViewById<TextView>(R.id.tvTabText)
        val ivTabBottom = tab?.customView?.findViewById<ImageView>(R.id.ivTabBottom)
        tvTabText?.textSize = 14f
        ivTabBottom?.visibility = View.GONE
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {

      }
    })
    // The jump happens without animation, so the first page appears directly.
    findViewById<ViewPager2>(R.id.vp2).setCurrentItem(currentPosition - 1, false)
    findViewById<ViewPager2>(R.id.vp2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // position is the leftmost visible page while scrolling. So during a swipe from page 0 to
        // page 1, the first background stays until page 1 fully takes over.
        val bg = when (position) {
          0 -> R.mipmap.img_party_rank_bg1
          1 -> R.mipmap.img_party_rank_bg2
          2 -> R.mipmap.img_party_rank_bg3
          else -> 0
        }
        findViewById<ImageView>(R.id.ivBg).setImageResource(bg)
      }
    })
    // The limit equals the fragment count, three here, so all pages stay alive and nothing reloads
    // when switching tabs.
    findViewById<ViewPager2>(R.id.vp2).offscreenPageLimit = fragments.size
    findViewById<ImageView>(R.id.ivQuestion)?.setOnClickListener {
      val config = AppStateManager.getInstance().config
      val question = config?.voice_rank_rule
      // The rules popup opens only when the config and its voice_rank_rule are both non-null.
      question?.let { questionText ->
        PopupHelper.showDismissablePopup(this, VoiceRoomRankRulePopView(this, null, questionText))
      }
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_party_rank
  }

  private fun onTabConfigured(tab: TabLayout.Tab, position: Int) {

  }
}
