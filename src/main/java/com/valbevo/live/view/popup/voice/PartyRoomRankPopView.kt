/*
 * A bottom popup with two ranking pages in a ViewPager2, both built for the same user and told
 * apart by a type string. Taps on the two tab views switch pages, and a page-change callback
 * restyles the tabs to match the page shown. A question icon opens a rules popup when the app
 * config holds rank rule text. Every view is looked up by id from the layout that getImplLayoutId
 * returns.
 */
package com.valbevo.live.view.popup.voice

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.cyretor.du.base.module.base.BaseFragment2
import com.valbevo.live.R
import com.valbevo.live.adapter.FragmentListAdapter3
import com.valbevo.live.fragment.voice.VoiceRankTabFragment
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.BaseLiveBottomPopView
import com.valbevo.live.view.popup.PopupHelper

@SuppressLint("ViewConstructor")
class PartyRoomRankPopView(
    context: Context,
    private val userId: String,
    private val fragmentManager: FragmentManager
) : BaseLiveBottomPopView(context) {

    override fun onCreate() {
        super.onCreate()
        val list: MutableList<BaseFragment2> = ArrayList()
        // List order sets page order: type "1" becomes page 0 and type "2" becomes page 1. The tab
        // clicks and the styling callback rely on this order.
        list.add(VoiceRankTabFragment(userId, "1", fragmentManager))
        list.add(VoiceRankTabFragment(userId, "2", fragmentManager))

        (findViewById<View>(R.id.view_pager) as ViewPager2).setAdapter(FragmentListAdapter3(fragmentManager, lifecycle, list))

        (findViewById<View>(R.id.ly_tab_hour) as LinearLayout?)?.let {
            // Switching the page through setCurrentItem also fires onPageSelected, so the tab
            // styling follows tab taps and swipes alike.
            it.setOnClickListener {
                (findViewById<View>(R.id.view_pager) as ViewPager2).setCurrentItem(0)
            }
        }
        (findViewById<View>(R.id.ly_tab_day) as LinearLayout?)?.let {
            it.setOnClickListener {
                (findViewById<View>(R.id.view_pager) as ViewPager2).setCurrentItem(1)
            }
        }
        (findViewById<View>(R.id.iv_question_view) as ImageView?)?.let {
            it.setOnClickListener {
                // If the config or its voice_room_rank_rule is null, the tap does nothing.
                AppStateManager.getInstance().getConfigForContext(context)?.voice_room_rank_rule?.let {
                    PopupHelper.showPopup(
                        context,
                        VoiceRoomRankRulePopView(context, null, it)
                    )
                }
            }
        }

        (findViewById<View>(R.id.view_pager) as ViewPager2).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The selected tab gets its underline view shown and 16sp bold text. The other tab's
            // underline is made invisible and its text set to 14sp normal.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only positions 0 and 1 are styled, matching the two pages added above.
                if (position == 0) {
                    (findViewById<View>(R.id.hour_line_view) as ImageView).visibility = VISIBLE
                    (findViewById<View>(R.id.day_line_view) as ImageView).visibility = INVISIBLE
                    (findViewById<View>(R.id.tv_tab_hour) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    (findViewById<View>(R.id.tv_tab_day) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    (findViewById<View>(R.id.tv_tab_hour) as TextView).setTypeface(
                        Typeface.defaultFromStyle(
                            Typeface.BOLD
                        )
                    )
                    (findViewById<View>(R.id.tv_tab_day) as TextView).setTypeface(
                        Typeface.defaultFromStyle(
                            Typeface.NORMAL
                        )
                    )
                } else if (position == 1) {
                    (findViewById<View>(R.id.day_line_view) as ImageView).visibility = VISIBLE
                    (findViewById<View>(R.id.hour_line_view) as ImageView).visibility = INVISIBLE
                    (findViewById<View>(R.id.tv_tab_hour) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    (findViewById<View>(R.id.tv_tab_day) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    (findViewById<View>(R.id.tv_tab_day) as TextView).setTypeface(
                        Typeface.defaultFromStyle(
                            Typeface.BOLD
                        )
                    )
                    (findViewById<View>(R.id.tv_tab_hour) as TextView).setTypeface(
                        Typeface.defaultFromStyle(
                            Typeface.NORMAL
                        )
                    )
                }
            }
        })

    }

    /**
     * Supplies the layout that holds view_pager, the two tab views, their text and underline
     * views, and the question icon.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popview_party_room_rank
    }
}
