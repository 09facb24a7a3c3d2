/*
 * Builds a tab strip and a ViewPager2 from the "sub" list in the arguments, asking the parent
 * LiveFragment to create a page for each entry. Entries for which no page is created get no tab,
 * so tabs and pages are appended in step and share indexes. The position of a PartyFragment page
 * is recorded in AppStateManager. The tab listener styles the selected tab, and refreshData
 * forwards to the page currently shown.
 */
package com.valbevo.live.fragment.live

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyretor.du.base.module.base.BaseFragment2
import com.valbevo.live.R
import com.valbevo.live.adapter.FragmentListAdapter3
import com.valbevo.live.bean.live.HomeLiveTabBean
import com.valbevo.live.databinding.FragmentRemenBinding
import com.valbevo.live.util.AppStateManager

class HotLiveTabFragment() : BaseFragment2() {

    lateinit var binding: FragmentRemenBinding

    private val tabFragments = ArrayList<BaseFragment2>() //viewpage2子fragment 一个tab对应一个页面

    override fun getLayoutId(): Int = 0

    override fun createRootView(): View {
        binding = FragmentRemenBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun adjustTopMargin(view: View?) {
        super.adjustTopMargin(view)
        val type = arguments?.getString("type")
        val id = arguments?.getString("id")
        val sub = arguments?.getParcelableArrayList<HomeLiveTabBean.Sub>("sub")
        // Only the "sub" list drives the tabs. If it is missing, setupTabs does nothing and no
        // adapter is set.
        setupTabs(sub)
    }

    private fun setupTabs(list: ArrayList<HomeLiveTabBean.Sub>?) {
        val width = ScreenUtils.getAppScreenWidth() / 5
        list?.let {
            // The adapter holds the same tabFragments list that the loop below fills.
            binding.mVp2.adapter = FragmentListAdapter3(childFragmentManager, lifecycle, tabFragments)
            TabLayoutMediator(binding.mTabLayout, binding.mVp2, true, false) { tab, pos ->
                onTabPositionChanged(tab, pos)
            }.apply {
                attach()
            }

            it.forEach { item ->
                var fmt = (parentFragment as LiveFragment).createSubFragment(item)
                if (fmt != null) {
                    //创建tab
                    val tab = binding.mTabLayout.newTab()
                    // The tab keeps its Sub item as its tag.
                    tab.setTag(item)
                    val cusTabView = LayoutInflater.from(context)
                        .inflate(R.layout.item_commend_type_new, null)
                    cusTabView.findViewById<TextView>(R.id.tv_name).text = item.catename
                    tab.setCustomView(cusTabView)
                    binding.mTabLayout.addTab(tab)
                    //添加到viewpage2，总是在最后
                    tabFragments.add(fmt)
                    if (fmt is PartyFragment){
                        // tabFragments.size - 1 is the index of the page just added, stored with 2
                        // and this fragment's index inside the parent.
                        AppStateManager.getInstance().setTabLocation(2,(parentFragment as LiveFragment).indexOfFragment(this),tabFragments.size - 1)
                    }
                }
            }
            // Keeps every page created. The guard matters because ViewPager2 rejects a limit of 0.
            if (tabFragments.isNotEmpty()) binding.mVp2.offscreenPageLimit = tabFragments.size
            binding.mVp2.setCurrentItem(0, false)
            // Selecting tab 0 fires the selected listener, so the first tab gets the selected
            // styling.
            binding?.mTabLayout?.selectTab(binding?.mTabLayout?.getTabAt(0))
        }
    }

    private fun onTabPositionChanged(tab: TabLayout.Tab, position: Int) {

    }

    override fun initListeners() {
        super.initListeners()
        // Swaps the custom tab's background and text color between the selected and unselected
        // looks.
        binding?.mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tv_name = it.customView?.findViewById<TextView>(R.id.tv_name)
                    tv_name?.setBackgroundResource(R.mipmap.recommend_tab_select)
                    tv_name?.setTextColor(resources.getColor(R.color.white))
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tv_name = it.customView?.findViewById<TextView>(R.id.tv_name)
                    tv_name?.setBackgroundResource(R.mipmap.recommend_tab_unselect)
                    tv_name?.setTextColor(resources.getColor(R.color.color_2F314A))
                }

            }

        })
    }

    /**
     * A null or negative pos2Lev is ignored. An index with no tab yields null from getTabAt, so
     * nothing is selected.
     */
    fun selectTabByLevel(){
        val lev = AppStateManager.getInstance().getTabLocBean().pos2Lev
        if (lev != null && lev.toInt() >= 0){
            binding?.mTabLayout?.getTabAt(lev.toInt())?.select()
        }
    }

    override fun refreshData() {
        // Bounds check on the current page, so refreshData is skipped when there are no pages.
        if (binding.mVp2.currentItem < tabFragments.size)
            tabFragments[binding.mVp2.currentItem].refreshData()
    }
}
