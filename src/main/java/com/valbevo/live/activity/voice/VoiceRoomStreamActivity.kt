/*
 * Shows a party room's inflow totals and links to ranking lists. The room info arrives as the
 * serializable extra "info" set by start, and the activity finishes when that info has no userid.
 * applyThemeMode fetches the star point detail for that userid through LiveRoomApi, keeps the
 * response in starPointInfo and writes seven formatted totals into the binding. The day, week and
 * month detail buttons pass both the room info and that response to VoiceRoomRankListActivity, so
 * they pass null for the response until the request has succeeded.
 */
package com.valbevo.live.activity.voice

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.live.api.LiveRoomApi
import com.cyretor.du.base.module.base.BasicActivity
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.cyretor.du.base.module.utils.showContextToast
import com.valbevo.live.R
import com.valbevo.live.bean.VoiceStarPointInfo
import com.valbevo.live.bean.voice.PartyRoomInfo
import com.valbevo.live.databinding.ActivityVoiceRoomStreamBinding
import org.jetbrains.anko.startActivity

//厅内流水
class VoiceRoomStreamActivity : BasicActivity() {

    override fun isStatusBarDarkFont(): Boolean=false
    override fun getLayoutId(): Int = 0
    private var partyRoomInfo: PartyRoomInfo? = null
    /**
     * Stays null until the request in applyThemeMode succeeds, and is handed to the rank list
     * screens as it stands at click time.
     */
    private var starPointInfo: VoiceStarPointInfo? = null


    private lateinit var binding: ActivityVoiceRoomStreamBinding
    override fun createContentView(): View {
        binding = ActivityVoiceRoomStreamBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The as? cast leaves partyRoomInfo null when the extra is missing or of another type, and
        // the later userid checks then close the activity.
        partyRoomInfo = this.intent?.getSerializableExtra("info") as? PartyRoomInfo

        findViewById<TextView>(R.id.tv_title_view)?.run {
            text = getString(R.string.s_room_inflow)
        }
        findViewById<ImageView>(R.id.iv_left_view)?.run {
            setOnClickListener{
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // partyRoomInfo is only filled in initData, so if that has not run by this point the value
        // is still null and the activity closes.
        if (partyRoomInfo?.userid.isNullOrEmpty()){
            finish()
        }
    }

    override fun initListeners() {
        binding.mSumStreamDetalTv.setOnClickListener {
            //总流水明细
            showContextToast(this, getString(R.string.s_total_inflow_detail))
        }
        binding.mDayStreamDetailTv.setOnClickListener {
            // The last argument is 0 from the day button, 1 from the week button and 2 from the
            // month button.
            VoiceRoomRankListActivity.start(this,partyRoomInfo,starPointInfo,0)
        }
        binding.mWeekStreamDetailTv.setOnClickListener {
            VoiceRoomRankListActivity.start(this,partyRoomInfo,starPointInfo,1)
        }
        binding.mMonthStreamDetailTv.setOnClickListener {
            VoiceRoomRankListActivity.start(this,partyRoomInfo,starPointInfo,2)
        }
    }

    override fun applyThemeMode(isDark: Boolean) {
        // Returning here keeps the non-null assertions on userid below from throwing.
        if (partyRoomInfo?.userid.isNullOrEmpty()) {
            finish()
            return
        }
        with(RetrofitManager) {
            retrofit().create(LiveRoomApi::class.java).getVoiceStarPointDetail(
                partyRoomInfo!!.userid!!,
                "1"
            ).getData(object :
                RetrofitRxSubscribe<VoiceStarPointInfo>() {
                override fun onSuccess(info: VoiceStarPointInfo?) {
                    starPointInfo = info
                    // A null body skips this block, so every field keeps the text it showed
                    // before.
                    starPointInfo?.apply {
                        binding.mSumStreamTv.text = CountFormatUtils.formatBillionWan(total)
                        binding.mYesterdaySumStreamTv.text = CountFormatUtils.formatBillionWan(yesterday)
                        binding.mDaySumStreamTv.text = CountFormatUtils.formatBillionWan(today)
                        binding.mLastWeekStreamTv.text = CountFormatUtils.formatBillionWan(last_week)
                        binding.mWeekSumStreamTv.text = CountFormatUtils.formatBillionWan(week)
                        binding.mLastMonthStreamSumTv.text = CountFormatUtils.formatBillionWan(last_month)
                        binding.mMonthSumStreamTv.text = CountFormatUtils.formatBillionWan(month)
                    }
                }

                // Only the base handling runs, so the text views keep whatever they showed before.
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                }
            })
        }
    }

    /**
     * The key "info" must match the one read in initData.
     */
    companion object Launcher {
        fun start(context: Context, info: PartyRoomInfo?){
            context.startActivity<VoiceRoomStreamActivity>("info" to info)
        }
    }
}
