/*
 * Shows a row of custom-styled tabs, each paired with a child fragment that the parent
 * LiveFragment builds from the "sub" list in the arguments, inside a ViewPager2. adjustTopMargin
 * registers for EventBus, adds the tab styling listener and then calls setupTabs, which fills
 * tabFragments and the TabLayout in the same order, so a tab's index matches its page index.
 * refreshData forwards to the visible page's fragment. EventBus events turn ViewPager2 swiping on
 * or off, and onDestroy unregisters from EventBus.
 */
package com.valbevo.live.fragment.live

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.utils.Logger
import com.valbevo.live.R
import com.valbevo.live.adapter.FragmentListAdapter3
import com.valbevo.live.bean.PartyFollowRvTouchNoticeHotVp2Event
import com.valbevo.live.bean.PartyScrollChangeNoticeHotVp2Event
import com.valbevo.live.bean.PartyVsHotExchangeEvent
import com.valbevo.live.bean.live.HomeLiveTabBean
import com.valbevo.live.util.AppStateManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 精选推荐
 */
class HotRecommendFragment : BaseFragment2() {

    /**
     * Child fragments in page order; the adapter and refreshData both index into this list, so it
     * must stay in step with the tabs.
     */
    private val tabFragments = mutableListOf<BaseFragment2>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_hot_recommend
    }

    override fun initViews(v: View?) {

    }

    override fun initData2() {
    }

    override fun initListeners() {

    }

    //初始化TabLayout及ViewPager
    private fun setupTabs(tabsList: ArrayList<HomeLiveTabBean.Sub>?) {
        Logger.debug("tabtab0", (ScreenUtils.getAppScreenWidth() / 5).toString())
        // A missing "sub" list leaves the pager without an adapter and with no tabs.
        if (tabsList == null) {
            return
        }

        requireView().findViewById<ViewPager2>(R.id.viewpager).setAdapter(
            FragmentListAdapter3(
                childFragmentManager,
                lifecycle,
                tabFragments
            )
        )
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tab_layout),
            requireView().findViewById<ViewPager2>(R.id.viewpager),
            true,
            false
        ) { tab: TabLayout.Tab?,
            position: Int ->
        }.attach()

        for (tabData in tabsList) {
            // Requires the parent to be a LiveFragment, or the cast throws. A null result skips
            // that entry entirely, so no tab is left without a page.
            val fragment2 = (parentFragment as LiveFragment).createSubFragment(tabData)
            if (fragment2 != null) {
                val tab =
                    requireView().findViewById<TabLayout>(R.id.tab_layout).newTab()
                tab.tag = tabData
                val tabView =
                    LayoutInflater.from(context).inflate(R.layout.item_commend_type_new, null)
                val mTv = tabView.findViewById<TextView>(R.id.tv_name)
                mTv.text = tabData.catename
                tab.setCustomView(tabView)
                requireView().findViewById<TabLayout>(R.id.tab_layout).addTab(tab)

                // Appended right after its tab, so position n in tabFragments always matches tab
                // n.
                tabFragments.add(fragment2)

                // Stores where the party page sits: this fragment's index in the parent plus its
                // page index. The page index is size - 1 because the fragment was just appended,
                // so the third added fragment gives 2.
                if (fragment2 is PartyFragment) {
                    AppStateManager.getInstance().setPartyTabLoc(
                        2,
                        (parentFragment as LiveFragment).indexOfFragment(this),
                        tabFragments.size - 1
                    )
                }
            }
        }

        // ViewPager2 rejects 0 as offscreen page limit
        requireView().findViewById<ViewPager2>(R.id.viewpager).offscreenPageLimit =
            tabFragments.size.coerceAtLeast(1)
        // Jumps to page 0 without animation. The matching tab is then selected so the tab styling
        // follows the page. If no tab was added, getTabAt(0) is null.
        requireView().findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(0, false)
        requireView().findViewById<TabLayout>(R.id.tab_layout).selectTab(
            requireView().findViewById<TabLayout>(
                R.id.tab_layout
            ).getTabAt(
                0
            )
        )
    }

    fun resetToFirstTab() {
        requireView().findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(0, false)
    }

    /**
     * Moves to the tab index stored in AppStateManager's tabLocBean. Nothing happens if no
     * location is stored or the index is negative. An index past the last tab also does nothing,
     * because getTabAt returns null.
     */
    fun selectLocatedTab() {
        val loc2 = AppStateManager.getInstance().tabLocBean
        loc2?.pos2Lev?.let { lev2 ->
            if (lev2 < 0) {
                return@let
            }
            requireView().findViewById<TabLayout>(R.id.tab_layout)
                .getTabAt(lev2)?.select()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun adjustTopMargin(v: View?) {
        super.adjustTopMargin(v)
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this)
        // Added before setupTabs so that tabs selected while the tabs are being built also get
        // styled.
        requireView().findViewById<TabLayout>(R.id.tab_layout)?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Restores the idle look: the unselected background and dark text on the tab's
            // tv_name.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tabView = it.customView
                    val tab = tabView?.findViewById<TextView>(R.id.tv_name)
                    tab?.setBackgroundResource(R.mipmap.recommend_tab_unselect)
                    tab?.setTextColor(resources.getColor(R.color.color_2F314A))
                }
            }

            // The active tab gets the selected background and white text.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tabView = it.customView
                    val tab = tabView?.findViewById<TextView>(R.id.tv_name)
                    tab?.setBackgroundResource(R.mipmap.recommend_tab_select)
                    tab?.setTextColor(resources.getColor(R.color.white))
                }
            }
        })
        arguments?.getString("type")
        arguments?.getString("id")

        // The "sub" list drives which tabs and pages exist.
        val subList = arguments?.getParcelableArrayList<HomeLiveTabBean.Sub>("sub")
        setupTabs(subList)
    }

    override fun refreshData() {
        // Returns when the view is gone or the current page has no fragment, for example when no
        // tabs were built, so currentItem 0 is not less than size 0.
        if (view?.findViewById<ViewPager2>(R.id.viewpager) == null || requireView().findViewById<ViewPager2>(
                R.id.viewpager
            ).currentItem >= tabFragments.size
        ) {
            return
        }
        tabFragments[requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem].refreshData()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Both event subtypes set whether the user can swipe the pager. A false isVp2ScrollOk stops
     * finger swipes, while setCurrentItem still works. Other PartyVsHotExchangeEvent subtypes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVsHotExchange(bean: PartyVsHotExchangeEvent) {
        if (bean is PartyScrollChangeNoticeHotVp2Event) {
            requireView().findViewById<ViewPager2>(R.id.viewpager).isUserInputEnabled =
                bean.isVp2ScrollOk
        } else if (bean is PartyFollowRvTouchNoticeHotVp2Event) {
            requireView().findViewById<ViewPager2>(R.id.viewpager).isUserInputEnabled =
                bean.isVp2ScrollOk
        }
    }
}
