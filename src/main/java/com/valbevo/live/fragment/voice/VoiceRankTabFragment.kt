/*
 * Shows a day/week/month ranking switcher: three VoiceRoomRankChildFragment pages that share one
 * user id and rank type sit in a ViewPager2, three tab views jump to their page when clicked, and
 * a page-change callback keeps exactly one tab marked as selected. All of this wiring happens in
 * adjustTopMargin after the base call, so it needs the fragment's view to exist. The values it
 * reads there are the ones the secondary constructor stored in the fields.
 */
package com.valbevo.live.fragment.voice

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.cyretor.du.base.module.base.BaseFragment2
import com.valbevo.live.R
import com.valbevo.live.adapter.FragmentListAdapter3

class VoiceRankTabFragment():BaseFragment2() {
    /**
     * These defaults apply when the no-argument constructor is used; the secondary constructor
     * overwrites them before any view setup reads them.
     */
    private var rankType = "1"
    private var userId = ""
    /**
     * This manager is handed to FragmentListAdapter3; when it is null no adapter is created, so
     * the pager has no pages to show.
     */
    private var fragmentManager: FragmentManager? = null
    constructor(userId:String,type:String,fragmentManager: FragmentManager?):this(){
        this.userId = userId
        this.rankType = type
        this.fragmentManager = fragmentManager
    }
    override fun getLayoutId(): Int {
        return R.layout.pop_room_rank_layout
    }

    override fun adjustTopMargin(topView: View?) {
        super.adjustTopMargin(topView)
        val fragments = mutableListOf<BaseFragment2>()
        // The page order matters: index 0 is day, 1 is week and 2 is month, matching the indices
        // used by the click listeners and by onPageSelected.
        fragments.add(VoiceRoomRankChildFragment(userId,rankType,"day"))
        fragments.add(VoiceRoomRankChildFragment(userId,rankType,"week"))
        fragments.add(VoiceRoomRankChildFragment(userId,rankType,"month"))
        this@VoiceRankTabFragment.view?.findViewById<View>(R.id.tv_day_view)?.setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = 0
        }
        this@VoiceRankTabFragment.view?.findViewById<View>(R.id.tv_week_view)?.setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        }
        this@VoiceRankTabFragment.view?.findViewById<View>(R.id.tv_month_view)?.setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        }
        // This asks the pager's parent views not to intercept the current touch stream, so swipes
        // reach the pager.
        requireView().findViewById<ViewPager2>(R.id.view_pager)
            .requestDisallowInterceptTouchEvent(true)
        // If fragmentManager is null, the let block returns null and the pager's adapter is set to
        // null.
        requireView().findViewById<ViewPager2>(R.id.view_pager).adapter =
            fragmentManager?.let {
                FragmentListAdapter3(
                    it,
                    lifecycle,
                    fragments
                )
            }
        requireView().findViewById<ViewPager2>(R.id.view_pager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Only indices 0 to 2 are handled, and the selected tab follows the page
                    // whether it changed by a swipe or a tab click. For example, tapping the week
                    // tab sets currentItem to 1, which selects tv_week_view and clears the other
                    // two.
                    when (position) {
                        0 -> {
                            this@VoiceRankTabFragment.view?.findViewById<View>(R.id.tv_day_view)?.isSelected =
                                true
                            this@VoiceRankTabFragment.view?.findViewById<View>(R.id.tv_week_view)?.isSelected =
                                false
                            this@VoiceRankTabFragment.view?.findViewById<View>(R.id.tv_month_view)?.isSelected =
                                false
                        }
                        1 -> {
                            this@VoiceRankTabFragment.view?.findViewById<View>(R.id.tv_day_view)?.isSelected =
                                false
                            this@VoiceRankTabFragment.view?.findViewById<View>(R.id.tv_week_view)?.isSelected =
                                true
                            this@VoiceRankTabFragment.view?.findViewById<View>(R.id.tv_month_view)?.isSelected =
                                false
                        }
                        2 -> {
                            this@VoiceRankTabFragment.view?.findViewById<View>(R.id.tv_day_view)?.isSelected =
                                false
                            this@VoiceRankTabFragment.view?.findViewById<View>(R.id.tv_week_view)?.isSelected =
                                false
                            this@VoiceRankTabFragment.view?.findViewById<View>(R.id.tv_month_view)?.isSelected =
                                true
                        }
                    }
                }
            })
    }
}
