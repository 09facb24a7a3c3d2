/*
 * Builds one tab and one HenanCultureChildFragment page for each culture type fetched from
 * LiveHomeViewModel. adjustTopMargin registers the pager callback and then asks for the types. The
 * observer on cultureTypes fills fragments and the tabs in the same order, so tab i and
 * fragments[i] belong to the same category. The fragments list is the one handed to the pager
 * adapter, and refreshData and the page callback both index it by the pager's current item.
 */
package com.valbevo.live.fragment.live

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyretor.du.base.module.base.BaseFragment2
import com.valbevo.live.R
import com.valbevo.live.adapter.FragmentListAdapter3
import com.valbevo.live.bean.HenanCultureTypeBean
import com.valbevo.live.viewmodel.LiveHomeViewModel

class HenanCultureFragment2 : BaseFragment2() {
    companion object {
        fun newInstance(): HenanCultureFragment2 {
            return HenanCultureFragment2()
        }
    }

    private val typeList = mutableListOf<HenanCultureTypeBean>()
    /**
     * Holds one child per type, in tab order, so a pager position is used directly as an index
     * here.
     */
    private val fragments: MutableList<BaseFragment2> = mutableListOf()

    private val viewModel by lazy {
        LiveHomeViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend2
    }

    override fun initViews(view: View?) {}

    override fun initData2() {
        viewModel.cultureTypes.observe(this) {
            // A null result, meaning a failed load, leaves the pager and tabs empty.
            if (it != null) {
                typeList.addAll(it)
                requireView().findViewById<ViewPager2>(R.id.viewpager).also { vp ->
                    vp.adapter = FragmentListAdapter3(childFragmentManager, lifecycle, fragments)
                }

                requireView().findViewById<TabLayout>(R.id.tab_layout).also { tl ->
                    val mediator =
                        TabLayoutMediator(
                            tl,
                            requireView().findViewById(R.id.viewpager),
                            true
                        ) { _, _ ->
                        }
                    mediator.attach()
                }

                it.forEach { bean ->
                    val bundle = Bundle()
                    // The child reads this "id" as its category and loads nothing without it.
                    bundle.putString("id", bean.id)
                    fragments.add(HenanCultureChildFragment.newInstance(bundle))
                    requireView().findViewById<TabLayout>(R.id.tab_layout).addTab(
                        requireView().findViewById<TabLayout>(R.id.tab_layout).newTab()
                            .also { tab ->
                                val view = LayoutInflater.from(context)
                                    .inflate(R.layout.item_culture_type, null)
                                view.findViewById<TextView>(R.id.tv_name).text = bean.name
                                tab.setCustomView(view)
                            }
                    )
                }
                // Keeps up to three pages on each side alive, so neighbouring categories keep
                // their loaded lists.
                requireView().findViewById<ViewPager2>(R.id.viewpager)
                    .setOffscreenPageLimit(3)
                // Starts on the first category without a page animation and marks its tab as
                // selected.
                requireView().findViewById<ViewPager2>(R.id.viewpager)
                    .setCurrentItem(0, false)
                requireView().findViewById<TabLayout>(R.id.tab_layout)?.also { tl ->
                    tl.selectTab(requireView().findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(0))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.dispose()
    }

    override fun refreshData() {
        // Forwards the refresh to the child on screen. Before any types load, fragments is empty,
        // so currentItem 0 is not below size 0 and nothing happens.
        view?.findViewById<ViewPager2>(R.id.viewpager)?.also { vp ->
            if (vp.currentItem < fragments.size) {
                fragments[vp.currentItem].refreshData()
            }
        }
    }

    override fun initListeners() {}

    @SuppressLint("ClickableViewAccessibility")
    override fun adjustTopMargin(view: View?) {
        super.adjustTopMargin(view)

        requireView().findViewById<ViewPager2>(R.id.viewpager).also { vp ->
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    try {
                        // While the user drags, the current child gets false and turns off its
                        // pull-to-refresh, so the two gestures do not compete; any other state
                        // turns it back on. Errors such as an index past the end of fragments
                        // before the types arrive are ignored.
                        fragments[requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem]
                            .onUserVisible(state != ViewPager2.SCROLL_STATE_DRAGGING)
                    } catch (e: Exception) {
                    }
                }
            })
        }
        // Requests the types; the result arrives through the cultureTypes observer set up in
        // initData2.
        viewModel.loadCultureTypes()
    }
}
