package com.valbevo.live.activity.family

import com.cyretor.du.base.module.base.BasicActivity
import com.valbevo.live.R
import com.valbevo.live.adapter.family.FamilyRecordAdapter
import com.valbevo.live.bean.RoomRankList
import android.view.View
import android.widget.TextView

class FamilyTotalAccountRecordActivity : BasicActivity() {
    // Lazy, so rankList, declared below, is already initialized when the adapter is first built.
    private val adapter: FamilyRecordAdapter by lazy {
        FamilyRecordAdapter(rankList)
    }
    private val rankList: MutableList<RoomRankList.RankData> = ArrayList()


    override fun getResLayoutId(): Int {
        return R.layout.activity_family_room_account_record
    }

    override fun initLayoutView() {
        // Synthetic view lookup may return null, so the title is set only if present.
        findViewById<TextView>(R.id.tv_title_view)?.text = getString(R.string.s_family_total_inflow)
    }

    override fun setListener() {
        findViewById<View>(R.id.iv_left_view)?.setOnClickListener { finish() }
    }

    override fun initBaseData(isSavedInstanceState: Boolean) {

    }
}
