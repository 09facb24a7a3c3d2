/*
 * Shows a room's flow ranking for one period kind (day, week or month) as a two-page pager: page 0
 * is the previous period and page 1 the current one. initData reads the extras, then
 * setupFragments picks the range keys and tab labels from tabType, builds one ranking fragment per
 * range and opens on page 1. Tab clicks only move the pager. The page callback then updates the
 * tab highlight and the total shown in mSumStreamTv, which is taken from pointInfo for the
 * selected period.
 */
package com.valbevo.live.activity.voice

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyretor.du.base.module.adapter.TitledFragmentAdapter
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity
import com.cyretor.du.base.module.base.fragment.BaseFragment
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.valbevo.live.R
import com.valbevo.live.bean.VoiceStarPointInfo
import com.valbevo.live.bean.voice.PartyRoomInfo
import com.valbevo.live.databinding.ActivityVoiceRoomStreamRankListBinding
import com.valbevo.live.fragment.voice.VoicerRoomRankListFragment
import org.jetbrains.anko.startActivity

/**
 * 语音房间流水榜单
 * TYPE_DAY TYPE_WEEK TYPE_MONTH
 */
class VoiceRoomRankListActivity: BasicImmerseTitleActivity() {
    private lateinit var viewBinding: ActivityVoiceRoomStreamRankListBinding
    private var partyRoomInfo: PartyRoomInfo? = null
    private var pointInfo: VoiceStarPointInfo? = null

    //分类
    private var tabType = 0
    /**
     * These defaults are kept only when tabType is none of the three TYPE_ constants, since
     * setupFragments overwrites both for each known type.
     */
    private var leftRange = "yesterday"
    private var rightRange = "today"
    private lateinit var mFragments: List<BaseFragment<*>>

    override fun createContentView(): View {
        viewBinding = ActivityVoiceRoomStreamRankListBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initData() {
        // The keys match the ones written by start; a missing extra, or one of the wrong type,
        // becomes null through as?.
        partyRoomInfo = intent?.getSerializableExtra("info") as? PartyRoomInfo
        pointInfo = intent?.getSerializableExtra("pointInfo") as? VoiceStarPointInfo
        tabType = intent?.getIntExtra("type", TYPE_DAY) ?: TYPE_DAY
        setTitleAndLeftVisible(getString(R.string.s_room_inflow_rank), true)

        //默认选中当期
        updateTabSelection(1)
        // This runs after tabType is read, because the range keys and labels depend on it; it
        // dereferences partyRoomInfo with !!.
        setupFragments()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity closes if either extra was absent or could not be cast.
        if (partyRoomInfo == null || pointInfo == null)
            finish()
    }

    override fun applyThemeMode(darkMode: Boolean) {
    }

    override fun initListeners() {
        viewBinding.mLeftTabTv.setOnClickListener { onLeftTabClick() }
        viewBinding.mRightTabTv.setOnClickListener { onRightTabClick() }
        // Every page change ends here, whether it came from a swipe or from a tab click setting
        // currentItem, so the highlight and total stay in step with the visible page.
        viewBinding.mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabSelection(position)
            }
        })
    }

    private fun setupFragments() {
        // For example, TYPE_WEEK gives leftRange "last_week" and rightRange "week", so page 0
        // loads last week and page 1 loads this week.
        when (tabType) {
            TYPE_DAY -> {
                leftRange = "yesterday"
                rightRange = "day"
                viewBinding.mLeftTabTv.text = getString(R.string.s_yestoday)
                viewBinding.mRightTabTv.text = getString(R.string.s_jin_today)
            }
            TYPE_WEEK ->{
                leftRange = "last_week"
                rightRange = "week"
                viewBinding.mLeftTabTv.text = getString(R.string.s_last_week)
                viewBinding.mRightTabTv.text = getString(R.string.s_cur_week)
            }
            TYPE_MONTH -> {
                leftRange = "last_month"
                rightRange = "month"
                viewBinding.mLeftTabTv.text = getString(R.string.s_last_month)
                viewBinding.mRightTabTv.text = getString(R.string.s_cur_month)
            }
        }
        // The list order fixes page indices: 0 is leftRange and 1 is rightRange, matching the 0/1
        // cases in updateTabSelection.
        mFragments = listOf(
            VoicerRoomRankListFragment.newInstance(partyRoomInfo!!.userid, leftRange),
            VoicerRoomRankListFragment.newInstance(partyRoomInfo!!.userid, rightRange)
        )
        val adapter = TitledFragmentAdapter(this).apply {
            setBaseFragments(mFragments)
        }
        viewBinding.mViewPager.adapter = adapter
        // Passing false jumps without animation, so the pager opens on the current period, as does
        // the earlier updateTabSelection(1).
        viewBinding.mViewPager.setCurrentItem(1, false)
    }

    private fun updateTabSelection(tab: Int) {
        // Any tab value other than 0 or 1 changes nothing.
        when(tab) {
            0 -> {
                viewBinding.mLeftTabTv.isSelected = true
                viewBinding.mRightTabTv.isSelected = false
                // For example, TYPE_MONTH on page 0 shows pointInfo.last_month. With an unknown
                // tabType the method returns after the selection flags are set, leaving the total
                // text unchanged.
                val count = when (tabType) {
                    TYPE_DAY -> pointInfo?.yesterday
                    TYPE_WEEK -> pointInfo?.last_week
                    TYPE_MONTH -> pointInfo?.last_month
                    else -> return
                }
                // count is null when pointInfo is null and is passed on as is.
                viewBinding.mSumStreamTv.text = CountFormatUtils.formatBillionWan(count)
            }
            1 -> {
                viewBinding.mLeftTabTv.isSelected = false
                viewBinding.mRightTabTv.isSelected = true
                val count = when (tabType) {
                    TYPE_DAY -> pointInfo?.today
                    TYPE_WEEK -> pointInfo?.week
                    TYPE_MONTH -> pointInfo?.month
                    else -> return
                }
                viewBinding.mSumStreamTv.text = CountFormatUtils.formatBillionWan(count)
            }
        }
    }

    private fun onLeftTabClick() {
        // Setting currentItem to a different page triggers onPageSelected, which refreshes the
        // tabs and the total.
        viewBinding.mViewPager.currentItem = 0
    }

    private fun onRightTabClick() {
        viewBinding.mViewPager.currentItem = 1
    }

    companion object {
        /**
         * These values are what the "type" extra must carry; any other value leaves the tab labels
         * and the total untouched.
         */
        const val TYPE_DAY = 0
        const val TYPE_WEEK = 1
        const val TYPE_MONTH = 2

        /**
         * Both objects are sent as extras, and the activity finishes itself if either one arrives
         * as null.
         */
        fun start(context: Context, info: PartyRoomInfo?, pointInfo: VoiceStarPointInfo?, type: Int) {
            context.startActivity<VoiceRoomRankListActivity>(
                "info" to info,
                "pointInfo" to pointInfo,
                "type" to type
            )
        }
    }
}
