/*
 * Shows a voice room ranking as a bottom sheet with two pager pages: an hourly VoiceRankFragment
 * at page 0 and a daily one at page 1. onCreate builds the pager and wires the two tab headers and
 * the rule icon. It then picks the starting page from timeType, and only after that registers a
 * callback that restyles the tabs on later page changes. Both places style the tabs the same way:
 * the selected tab gets a visible underline and 16sp bold text, and the other gets an invisible
 * underline and 14sp normal text.
 */
package com.valbevo.live.view.popup.voice

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.core.BottomPopupView
import com.cyretor.du.base.module.base.BaseFragment2
import com.valbevo.live.R
import com.valbevo.live.adapter.FragmentListAdapter3
import com.valbevo.live.fragment.voice.VoiceRankFragment
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.viewmodel.LiveRankViewModel

// 语音房小时榜
@SuppressLint("ViewConstructor")
class PartyVoiceHourRankPopup(context: Context, private val timeType: String, private val userId: String, private val type: String,    private var fragmentManager: FragmentManager) :BottomPopupView(context) {
    /**
     * Page 0 of the pager. Its "hours" argument is also the value setViewPagerPosition matches to
     * pick this page.
     */
    private val hourFragment: VoiceRankFragment = VoiceRankFragment("hours", type)
    private val dayFragment= VoiceRankFragment("day", type)



    /**
     * Created on first use, which is the loadVideoConfig call in onCreate, so onDestroy releases
     * that same instance.
     */
    private val viewModel by lazy { LiveRankViewModel() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_hour_rank
    }

    override fun onCreate() {
        super.onCreate()
        // Replaces the manager passed to the constructor with the hosting activity's manager, so
        // the popup must be shown with a FragmentActivity context or this cast throws.
        fragmentManager = (context as FragmentActivity).supportFragmentManager
        viewModel.loadVideoConfig()
        // The order of this list fixes the page indices: the hour tab and the "hours" case use 0,
        // and the day tab and every other case use 1.
        val list = mutableListOf<BaseFragment2>()
        list.add(hourFragment)
        list.add(dayFragment)

        val vpFragment = findViewById<ViewPager2>(R.id.view_pager)
        vpFragment.adapter = FragmentListAdapter3(fragmentManager,lifecycle,list)

        findViewById<LinearLayout>(R.id.ly_tab_hour)?.setOnClickListener {
            vpFragment.currentItem = 0
        }

        findViewById<LinearLayout>(R.id.ly_tab_day)?.setOnClickListener {
            vpFragment.currentItem = 1
        }
        // Runs before the page callback below is registered, so this call applies the tab styling
        // itself rather than relying on onPageSelected.
        setViewPagerPosition(timeType)
        // 规则
        findViewById<ImageView>(R.id.iv_question_view)?.setOnClickListener {
            // The rule popup opens only when both the config and its hourly rule text are present;
            // otherwise a tap on the icon does nothing.
            val config = AppStateManager.getInstance().getConfigForContext(context)
            if (config != null) {
                config.voice_room_rank_hours_rule?.let{
                    PopupHelper.showPopup(context, VoiceRoomRankRulePopView(context, null, it))
                }
            }
        }

        findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The adapter holds exactly two fragments, so these two branches cover every page.
                if (position == 0) {
                    findViewById<ImageView>(R.id.hour_line_view)?.let {
                        it.visibility = View.VISIBLE
                    }
                    findViewById<ImageView>(R.id.day_line_view)?.let {
                        it.visibility = View.INVISIBLE
                    }
                    findViewById<TextView>(R.id.tv_tab_hour)?.let {
                        it.textSize = 16f
                    }
                    findViewById<TextView>(R.id.tv_tab_day)?.let {
                        it.textSize = 14f
                    }

                    findViewById<TextView>(R.id.tv_tab_hour)?.typeface = Typeface.defaultFromStyle(
                        Typeface.BOLD)
                    findViewById<TextView>(R.id.tv_tab_day)?.typeface = Typeface.defaultFromStyle(
                        Typeface.NORMAL)
                } else if (position == 1) {
                    findViewById<ImageView>(R.id.day_line_view)?.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.hour_line_view)?.visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_tab_hour)?.textSize = 14f
                    findViewById<TextView>(R.id.tv_tab_day)?.textSize = 16f

                    findViewById<TextView>(R.id.tv_tab_day)?.typeface = Typeface.defaultFromStyle(
                        Typeface.BOLD)
                    findViewById<TextView>(R.id.tv_tab_hour)?.typeface = Typeface.defaultFromStyle(
                        Typeface.NORMAL)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The popup's own view model is let go with it, as the other room popups and the rank
        // pages do (nothing observes it once the popup is gone).
        viewModel.release()
    }

    /**
     * Any value other than "hours" selects the daily page. For example, "day" and "week" both land
     * on page 1 with the day tab styled as selected.
     */
    fun setViewPagerPosition(timeType: String) {
        if ("hours" == timeType) {
            findViewById<ViewPager2>(R.id.view_pager)?.setCurrentItem(0)
            findViewById<ImageView>(R.id.hour_line_view)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.day_line_view)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_tab_hour)?.textSize = 16f
            findViewById<TextView>(R.id.tv_tab_day)?.textSize = 14f

            findViewById<TextView>(R.id.tv_tab_day)?.typeface = Typeface.defaultFromStyle(
                Typeface.NORMAL)
            findViewById<TextView>(R.id.tv_tab_hour)?.typeface = Typeface.defaultFromStyle(
                Typeface.BOLD)
        } else {
            findViewById<ViewPager2>(R.id.view_pager)?.setCurrentItem(1)
            findViewById<ImageView>(R.id.day_line_view)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.hour_line_view)?.visibility = View.INVISIBLE

            findViewById<TextView>(R.id.tv_tab_hour)?.textSize = 14f
            findViewById<TextView>(R.id.tv_tab_day)?.textSize = 16f

            findViewById<TextView>(R.id.tv_tab_day)?.typeface = Typeface.defaultFromStyle(
                Typeface.BOLD)
            findViewById<TextView>(R.id.tv_tab_hour)?.typeface = Typeface.defaultFromStyle(
                Typeface.NORMAL)
        }
    }

    /**
     * Reloads both pages, not only the visible one, so switching tabs afterwards does not show
     * older data on the other page.
     */
    fun refreshFragments() {
        hourFragment.reloadRankData()
        dayFragment.reloadRankData()
    }
}
