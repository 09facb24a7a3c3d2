/*
 * Shows a two-page weekly gift ranking for one room: a ViewPager2 holds two GiftWeekRankFragment
 * pages built with "this_week" and "last_week" and the same room, and a TabLayoutMediator ties a
 * TabLayout to it. Each tab gets a custom text view whose color is set once when the tab is built
 * and then switched by a selection listener.
 */
package com.valbevo.live.fragment.live

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyretor.du.base.module.base.ViewBindingFragment
import com.cyretor.du.base.module.utils.dp
import com.cyretor.du.base.module.utils.layout_height
import com.cyretor.du.base.module.utils.layout_width
import com.cyretor.du.base.module.utils.size
import com.cyretor.du.base.module.utils.wrap_content
import com.valbevo.live.R
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.databinding.FragmentWholeGiftHallForWeekRankChild1Binding
import org.jetbrains.anko.textColor

/**
 * The default room gives the no-argument constructor the framework makes the page with on a
 * restore.
 */
class PlayFucGiftWholeHallChild1Fragment(var mRoomInfo: RoomInfo = RoomInfo()) :
    ViewBindingFragment<FragmentWholeGiftHallForWeekRankChild1Binding>() {
    /**
     * Lazy because resources need an attached context; the first read happens in the mediator
     * callback during initView.
     */
    val titles: List<String> by lazy {
        // Order matches the page list, so index 0 labels the "this_week" page and index 1 the
        // "last_week" page.
        listOf(resources.getString(R.string.text_bzjz), resources.getString(R.string.text_szgm))
    }

    override fun initView(view: View?) {
        binding.apply {
            // 适配器绑定
            vpContent.adapter = TabPagerAdapter(
                requireActivity(),
                listOf(
                    GiftWeekRankFragment("this_week", mRoomInfo),
                    GiftWeekRankFragment("last_week", mRoomInfo)
                )
            )

            // 标签初始化
            TabLayoutMediator(tbTitle, vpContent) { tab, pos ->
                tab.customView = context?.let {
                    AppCompatTextView(it).apply {
                        layout_width = wrap_content
                        layout_height = wrap_content
                        textSize = 14f
                        text = titles[pos]
                        // Sets right padding to 10dp; the next call reads that back through
                        // paddingRight, so the label ends with 10dp on both sides.
                        setPadding(
                            paddingLeft, paddingTop, 10.size.dp, paddingBottom,
                        )
                        setPadding(10.size.dp, paddingTop, paddingRight, paddingBottom)
                    }
                }?.apply {
                    // Tab 0 starts with the bright color and the rest dimmed (the 66 alpha
                    // prefix), matching the selected and unselected colors the listener applies.
                    textColor = Color.parseColor(if (pos == 0) "#FFD9AD" else "#66FFD9AD")
                }
            }.attach()

            // 颜色监听
            tbTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Selecting a tab brightens its label.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (tab?.customView as TextView).textColor = Color.parseColor("#FFD9AD")
                }

                // The tab losing selection is dimmed back.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    (tab?.customView as TextView).textColor = Color.parseColor("#66FFD9AD")
                }

                // Reselecting the current tab keeps its color.
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    override fun initData() {}

    /**
     * Takes already built page instances, and createFragment hands back the list entry at that
     * position.
     */
    class TabPagerAdapter(
        activity: FragmentActivity,
        val fragments: List<Fragment>
    ) : FragmentStateAdapter(activity) {
        /**
         * Two pages, one per title.
         */
        override fun getItemCount() = fragments.size
        override fun createFragment(pos: Int) = fragments[pos]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
