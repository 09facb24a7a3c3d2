/*
 * Shows a family's income totals for every period and opens the ranking screen for each period.
 * initData sets the title and back button and asks FamilyViewModel to load VoiceStarPointInfo for
 * the user id taken from AppStateManager. applyThemeMode observes that result, fills seven total
 * views through CountFormatUtils.formatBillionWan and caches the info. The three detail buttons
 * pass the cached info, with type 0, 1 or 2, to FamilyRoomAnchorAccountRecordActivity, and
 * onDestroy calls disposeAll on the view model.
 */
package com.valbevo.live.activity.family

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.cyretor.du.base.module.base.BasicActivity
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.valbevo.live.R
import com.valbevo.live.bean.VoiceStarPointInfo
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.viewmodel.FamilyViewModel

/**
 * 描述
 *  家族流水
 */
class FamilyStreamActivity : BasicActivity(){

    companion object{
        fun launch(activity: BasicActivity){
            activity.startActivity(Intent(activity, FamilyStreamActivity::class.java))
        }
    }

    /**
     * Stays null until the first non-null result arrives. A detail tap before that passes null,
     * and the ranking screen then leaves its total text untouched.
     */
    private var starPointInfo:VoiceStarPointInfo?=null
    override fun getLayoutId(): Int {
        return R.layout.activity_family_stream
    }

    /**
     * Created directly rather than through a ViewModelProvider, so its lifetime is this activity
     * instance, and it is disposed in onDestroy.
     */
    private val familyViewModel: FamilyViewModel by lazy {
        FamilyViewModel()
    }

    override fun initData() {

        findViewById<TextView>(R.id.tv_title_view)?.let {
            it.text = getString(R.string.s_family_inflow)
        }

        findViewById<ImageView>(R.id.iv_left_view)?.setOnClickListener {
            finish()
        }

        val userId = AppStateManager.getInstance().getUserInfo().id
        familyViewModel.loadStarPointInfo(userId,"2")
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun applyThemeMode(isDarkMode: Boolean) {
        val rankDataListLiveData = familyViewModel.getStarPointInfo()
        // observe(this) ties delivery to this activity's lifecycle, and results reach the views
        // only if BasicActivity calls applyThemeMode. Null results are skipped, which keeps the
        // previous texts and the cached info.
        rankDataListLiveData.observe(this) { resource ->
            if (resource != null) {
                starPointInfo = resource
                findViewById<TextView>(R.id.tv_sum_stream)?.let{
                    it.text = CountFormatUtils.formatBillionWan(resource.total)
                }
                findViewById<TextView>(R.id.tv_yesterday_sum_stream)?.let{
                    it.text = CountFormatUtils.formatBillionWan(resource.yesterday)
                }
                findViewById<TextView>(R.id.tv_today_sum_stream)?.let{
                    it.text = CountFormatUtils.formatBillionWan(resource.today)
                }
                findViewById<TextView>(R.id.tv_last_week_sum_stream)?.let{
                    it.text = CountFormatUtils.formatBillionWan(resource.last_week)
                }
                findViewById<TextView>(R.id.tv_week_sum_stream)?.let{
                    it.text = CountFormatUtils.formatBillionWan(resource.week)
                }
                findViewById<TextView>(R.id.tv_last_month_sum_stream)?.let{
                    it.text = CountFormatUtils.formatBillionWan(resource.last_month)
                }
                findViewById<TextView>(R.id.tv_month_sum_stream)?.let{
                    it.text = CountFormatUtils.formatBillionWan(resource.month)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        familyViewModel.disposeAll()
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.tv_today_stream_detail)?.let{
            it.setOnClickListener {
                // Types 0, 1 and 2 select the day, week and month views of the ranking screen;
                // each tap sends whatever starPointInfo holds at that moment.
                FamilyRoomAnchorAccountRecordActivity.launch(this@FamilyStreamActivity, getCachedUserId(),0, starPointInfo)
            }
        }

        findViewById<TextView>(R.id.tv_week_stream_detail)?.let{
            it.setOnClickListener {
                FamilyRoomAnchorAccountRecordActivity.launch(this@FamilyStreamActivity, getCachedUserId(),1, starPointInfo)
            }
        }

        findViewById<TextView>(R.id.tv_month_stream_detail)?.let{
            it.setOnClickListener {
                FamilyRoomAnchorAccountRecordActivity.launch(this@FamilyStreamActivity, getCachedUserId(),2, starPointInfo)
            }
        }

    }

}
