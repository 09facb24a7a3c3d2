/*
 * Shows a record screen from the activity_family_room_account_record layout, titled with the
 * family total inflow string, and closes when the left icon is tapped.
 */
package com.valbevo.live.activity.family

import com.cyretor.du.base.module.base.BasicActivity
import com.valbevo.live.R
import com.valbevo.live.adapter.family.FamilyTotalAccountAdapter
import com.valbevo.live.bean.RoomRankList
import android.view.View
import android.widget.TextView

class FamilyTotalAccountRecordActivity : BasicActivity() {
    /**
     * Lazy creation lets this refer to rankList, which is declared below, because the list is only
     * read on first access to the adapter.
     */
    private val adapter: FamilyTotalAccountAdapter by lazy {
        FamilyTotalAccountAdapter(rankList)
    }
    private val rankList: MutableList<RoomRankList.RankData> = ArrayList()


    override fun getLayoutId(): Int {
        return R.layout.activity_family_room_account_record
    }

    override fun initView() {
        // The safe call skips the title if the layout has no such view.
        findViewById<TextView>(R.id.tv_title_view)?.text = getString(R.string.s_family_total_inflow)
    }

    override fun initListeners() {
        findViewById<View>(R.id.iv_left_view)?.setOnClickListener { finish() }
    }

    override fun initData() {

    }

    override fun applyThemeMode(darkModel: Boolean) {
    }
}
