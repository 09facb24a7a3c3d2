/*
 * Builds the in-room ranking screen as a tab strip over a ViewPager2, with one
 * PartyRankInnerFragment page each for day, week and month. The "rankType" argument picks the
 * highlight colour for the selected tab, and the same type is passed to every page. Only the time
 * span differs between pages. All setup runs in adjustTopMargin, which needs the view to exist
 * already because it looks up views through requireView(). The other base-class hooks are left
 * empty.
 */
package com.valbevo.live.fragment.live

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.utils.getString2
import com.valbevo.live.R
import com.valbevo.live.adapter.ActivityFragmentAdapter

/** 厅内排行 */
class PartyRankFragment : BaseFragment2() {
    /**
     * Selected-tab colours keyed by rankType: "1" uses dayColor, "2" weekColor and "3" monthColor.
     */
    companion object {
        private val dayColor = Color.parseColor("#6168FF")
        private val weekColor = Color.parseColor("#F58331")
        private val monthColor = Color.parseColor("#FF539C")
    }

    // 顶部指示器选中颜色
    var selectedColor = dayColor

    // 顶部指示器未选中颜色
    var unselectedColor = Color.parseColor("#FFFFFF")

    /**
     * 禁用viewpager2滚动时产生的回弹阴影效果
     */
    private fun disableOverScroll() {
        // ViewPager2 keeps its pages in an internal child view, so the first child is checked for
        // RecyclerView before over-scroll is turned off on it.
        val childrenRv = requireView().findViewById<ViewPager2>(R.id.vp2).getChildAt(0)
        if (childrenRv is RecyclerView) {
            childrenRv.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    // adapter
    var pagerAdapter: ActivityFragmentAdapter? = null

    //排行Type
    override fun adjustTopMargin(topView: View?) {
        super.adjustTopMargin(topView)
        // A missing or unknown rankType leaves selectedColor at dayColor, and null is still passed
        // on to each page.
        val rankType = arguments?.getString("rankType")
        rankType?.let {
            when (it) {
                "1" -> {
                    selectedColor = dayColor
                }
                "2" -> {
                    selectedColor = weekColor
                }
                "3" -> {
                    selectedColor = monthColor
                }
            }
        }
        // The list is handed to the adapter while still empty; the three page fragments are added
        // to it in the loop below.
        val fragmentList = ArrayList<Fragment>()
        // With no attached activity the adapter stays null and the pager is given no adapter.
        pagerAdapter = activity?.let { ActivityFragmentAdapter(it, fragmentList) }
        val vp2 = requireView().findViewById<ViewPager2>(R.id.vp2)
        vp2.adapter = pagerAdapter
        val tabLayout: TabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The configure callback does nothing because each tab's custom view is built and added by
        // hand in the loop below.
        val tabLayoutMediator = TabLayoutMediator(tabLayout, vp2) { _, _ ->
            // 标签在下方手动配置
        }
        tabLayoutMediator.attach()
        //添加fragment
        val titlesArray = arrayOf(
            getString2(R.string.s_day_rank),
            getString2(R.string.s_week_rank),
            getString2(R.string.s_month_rank)
        )
        // 通过自定义布局设置标签View
        val titles = titlesArray.asList()
        // 根据不同的rankTime请求不同时间的数据
        val rankTimes = listOf("day", "week", "month")
        // titles and rankTimes are read by the same index, so both must stay the same length and
        // order; for example, index 1 gives the week title and "week".
        for (i in titles.indices) {
            val fragment = PartyRankInnerFragment()
            val bundle = Bundle()
            bundle.putString("rankType", rankType)
            bundle.putString("rankTime", rankTimes[i])
            fragment.arguments = bundle
            fragmentList.add(fragment)

            val tab = tabLayout.newTab()
            val tabView: View = LayoutInflater.from(context).inflate(R.layout.tab_party_rank_inner, null)
            val tabTitle: TextView = tabView.findViewById(R.id.tv_tab)
            // Only the first tab starts in selectedColor, matching the page the pager shows first.
            tabTitle.setTextColor(if (i == 0) selectedColor else unselectedColor)
            tabTitle.text = titles[i]
            tab.setCustomView(tabView)
            tabLayout.addTab(tab)
        }

        // Recolours a tab's custom text as it gains or loses selection; reselecting a tab changes
        // nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.getCustomView()?.findViewById<TextView>(R.id.tv_tab)?.setTextColor(selectedColor)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.getCustomView()?.findViewById<TextView>(R.id.tv_tab)?.setTextColor(unselectedColor)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Set to the page count, three here, so the pages beside the current one are kept rather
        // than recreated when the user swipes.
        vp2.offscreenPageLimit = fragmentList.size
        disableOverScroll()
    }

    override fun getLayoutId(): Int = R.layout.fragment_party_rank
    override fun initData2() {}
    override fun initViews(topView: View?) {}
    override fun initListeners() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
