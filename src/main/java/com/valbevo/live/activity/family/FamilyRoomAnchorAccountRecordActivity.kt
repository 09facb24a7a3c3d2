/*
 * Shows a family's anchor income ranking for one kind of period, picked by the type extra: 0 for
 * yesterday and today, 1 for last and current week, 2 for last and current month. launch packs the
 * user id, the type and an optional VoiceStarPointInfo into the Intent, and initData reads them
 * back. initData then labels the two tabs and builds two VoiceRoomAccountRankFragment pages, page
 * 0 for the previous period and page 1 for the current one, and opens on page 1. A page-change
 * callback keeps the tab highlight, the title and the total point text in step with the page
 * shown, taking the total from the matching VoiceStarPointInfo field.
 */
package com.valbevo.live.activity.family

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.base.BasicActivity
import com.valbevo.live.R
import com.valbevo.live.adapter.FragmentListAdapter3
import com.valbevo.live.bean.VoiceStarPointInfo
import com.valbevo.live.fragment.voice.VoiceRoomAccountRankFragment

/**
 * 描述
 *  家族--主播收益榜
 */
class FamilyRoomAnchorAccountRecordActivity : BasicActivity() {

    /**
     * Extra keys shared by launch and initData; renaming one side without the other makes initData
     * fall back to its defaults.
     */
    companion object{
        private const val EXTRA_USER_ID = "USER_ID"
        private const val EXTRA_TYPE = "TYPE"
        private const val EXTRA_INFO = "INFO"

        /**
         * type selects the branch in initData, and a value other than 0, 1 or 2 matches no branch;
         * info may be null, and then the total text is never written.
         */
        fun launch(activity: BasicActivity, userId: String, type: Int, info: VoiceStarPointInfo?){
            activity.startActivity(
                Intent(activity, FamilyRoomAnchorAccountRecordActivity::class.java).apply {
                    putExtra(EXTRA_USER_ID, userId)
                    putExtra(EXTRA_TYPE, type)
                    // initData reads this back with getSerializableExtra and casts it, so
                    // VoiceStarPointInfo travels through the Serializable form of the extra.
                    putExtra(EXTRA_INFO, info)
                }
            )
        }
    }

    /**
     * Stays 0 when the Intent carries no type extra, so such an Intent opens the yesterday and
     * today view.
     */
    private var type: Int = 0

    private var starPointInfo:VoiceStarPointInfo?=null

    private var userId: String = ""

    /**
     * rangeKey feeds page 0 (the previous period) and periodKey feeds page 1 (the current period).
     * Only the type branch fills them, so for any other type both keep their initial value when
     * the fragments are built.
     */
    private var rangeKey: String = ""
    private var periodKey: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_family_room_anchor_account_record
    }

    override fun applyThemeMode(isDarkMode: Boolean) {

    }

    /**
     * The order matters: the extras must be read before the type branch runs, and that branch must
     * set both keys before the fragment list is built from them.
     */
    override fun initData() {
        intent?.apply {
            getStringExtra(EXTRA_USER_ID)?.let {
                userId = it
            }
        }

        intent?.apply {
            this@FamilyRoomAnchorAccountRecordActivity.type = getIntExtra(EXTRA_TYPE, 0)
        }

        intent?.apply {
            getSerializableExtra(EXTRA_INFO)?.let {
                // The cast throws ClassCastException if the extra holds some other Serializable
                // type.
                starPointInfo = it as VoiceStarPointInfo
            }
        }

        // Tab taps only move the pager; the highlight, title and total change in onPageSelected
        // below.
        findViewById<TextView>(R.id.tv_yesterday)?.setOnClickListener {
            findViewById<ViewPager2>(R.id.view_pager).currentItem = 0
        }

        findViewById<TextView>(R.id.tv_today)?.setOnClickListener {
            findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        }

        // Sets both tab labels and the starting title and total for the current period, because
        // the pager opens on page 1. For example, type 1 gives the keys "last_week" and "week",
        // the tab texts for last week and this week, and the total from starPointInfo.week.
        when(type){
            2->{
                rangeKey = "last_month"
                periodKey = "month"
                findViewById<TextView>(R.id.tv_yesterday)?.let {
                    it.text = getString(R.string.s_last_month)
                }

                findViewById<TextView>(R.id.tv_today)?.let {
                    it.text = getString(R.string.s_cur_month)
                }

                findViewById<TextView>(R.id.tv_title_view)?.let {
                    it.text = getString(R.string.s_cur_month_total_inflow_anchor_rank)
                }

                // When starPointInfo is null, tv_total_point keeps whatever text it already had.
                starPointInfo?.apply {
                    findViewById<TextView>(R.id.tv_total_point)?.let {
                        it.text = month
                    }
                }
            }
            1->{
                rangeKey = "last_week"
                periodKey = "week"
                findViewById<TextView>(R.id.tv_yesterday)?.let {
                    it.text = getString(R.string.s_last_week)
                }

                findViewById<TextView>(R.id.tv_today)?.let {
                    it.text = getString(R.string.s_cur_week)
                }

                findViewById<TextView>(R.id.tv_title_view)?.let {
                    it.text = getString(R.string.s_cur_week_total_inflow_anchor_rank)
                }
                starPointInfo?.apply {
                    findViewById<TextView>(R.id.tv_total_point)?.let {
                        it.text = week
                    }
                }
            }
            0->{
                rangeKey = "yesterday"
                periodKey = "today"
                findViewById<TextView>(R.id.tv_yesterday)?.let {
                    it.text = getString(R.string.s_yestoday)
                }

                findViewById<TextView>(R.id.tv_today)?.let {
                    it.text = getString(R.string.s_today)
                }

                findViewById<TextView>(R.id.tv_title_view)?.let {
                    it.text = getString(R.string.s_today_total_inflow_anchor_rank)
                }
                starPointInfo?.apply {
                    findViewById<TextView>(R.id.tv_total_point)?.let {
                        it.text = today
                    }

                }
            }
        }

        // Marks the tab that matches the starting page 1; tv_yesterday only gets selected once
        // page 0 is shown.
        findViewById<TextView>(R.id.tv_today)?.let {
            it.isSelected = true
        }

        // List order is pager order: index 0 holds the previous-period fragment and index 1 the
        // current one. The tab click handlers and the positions in onPageSelected rely on this
        // order.
        val listFragment = ArrayList<BaseFragment2>().apply {
            add(VoiceRoomAccountRankFragment(rangeKey))
            add(VoiceRoomAccountRankFragment(periodKey))
        }

        findViewById<ViewPager2>(R.id.view_pager)
            .adapter = FragmentListAdapter3(
            supportFragmentManager,
            lifecycle,
            listFragment
        )

        // Opens on the current period. Its title and total were already set by the type branch, so
        // the screen does not depend on the callback below firing for this first selection.
        findViewById<ViewPager2>(R.id.view_pager).currentItem = 1

        findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position 0 shows the previous-period title and total (yesterday, last_week
                    // or last_month), and position 1 restores the same current-period values set
                    // in the type branch. For a type outside 0 to 2, only the tab highlight
                    // changes.
                    when (position) {
                        0 -> {
                            //昨日
                            findViewById<TextView>(R.id.tv_yesterday).isSelected = true
                            findViewById<TextView>(R.id.tv_today).isSelected = false

                            when(type){
                                2->{
                                    findViewById<TextView>(R.id.tv_title_view)?.let {
                                        it.text = getString(R.string.s_last_month_total_inflow_anchor_rank)
                                    }
                                    starPointInfo?.apply {
                                        findViewById<TextView>(R.id.tv_total_point)?.let {
                                            it.text = last_month
                                        }
                                    }
                                }
                                1->{
                                    findViewById<TextView>(R.id.tv_title_view)?.let {
                                        it.text = getString(R.string.s_lask_week_total_inflow_anchor_rank)
                                    }
                                    starPointInfo?.apply {
                                        findViewById<TextView>(R.id.tv_total_point)?.let {
                                            it.text = last_week
                                        }
                                    }
                                }
                                0->{

                                    findViewById<TextView>(R.id.tv_title_view)?.let {
                                        it.text = getString(R.string.s_yestoday_total_inflow_anchor_rank)
                                    }
                                    starPointInfo?.apply {
                                        findViewById<TextView>(R.id.tv_total_point)?.let {
                                            it.text = yesterday
                                        }
                                    }
                                }
                            }

                        }

                        1 -> {
                            //今日
                            findViewById<TextView>(R.id.tv_yesterday).isSelected = false
                            findViewById<TextView>(R.id.tv_today).isSelected = true
                            when(type){
                                2->{
                                    findViewById<TextView>(R.id.tv_title_view)?.let {
                                        it.text = getString(R.string.s_cur_month_total_inflow_anchor_rank)
                                    }
                                    starPointInfo?.apply {
                                        findViewById<TextView>(R.id.tv_total_point)?.let {
                                            it.text = month
                                        }
                                    }
                                }
                                1->{
                                    findViewById<TextView>(R.id.tv_title_view)?.let {
                                        it.text = getString(R.string.s_cur_week_total_inflow_anchor_rank)
                                    }
                                    starPointInfo?.apply {
                                        findViewById<TextView>(R.id.tv_total_point)?.let {
                                            it.text = week
                                        }
                                    }
                                }
                                0->{

                                    findViewById<TextView>(R.id.tv_title_view)?.let {
                                        it.text = getString(R.string.s_today_total_inflow_anchor_rank)
                                    }
                                    starPointInfo?.apply {
                                        findViewById<TextView>(R.id.tv_total_point)?.let {
                                            it.text = today
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    override fun initListeners() {
        // The back arrow closes the screen.
        findViewById<ImageView>(R.id.iv_left_view)?.setOnClickListener {
            finish()
        }
    }
}
