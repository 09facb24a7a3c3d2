/*
 * Shows the current account rank screen using its own layout; the listener and data hooks are
 * empty, and rankList is the list the lazily built adapter is constructed with.
 */
package com.valbevo.live.activity.family

import com.cyretor.du.base.module.base.BasicActivity
import com.valbevo.live.R
import com.valbevo.live.adapter.family.FamilyCurrentRankAdapter
import com.valbevo.live.bean.RoomRankList

class FamilyCurrentAccountRankActivity : BasicActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_family_current_account_rank
    }

    override fun applyThemeMode(isDarkMode: Boolean) {
    }

    override fun initListeners() {
    }

    val rankList: MutableList<RoomRankList.RankData> = mutableListOf()

    val adapter by lazy {
        FamilyCurrentRankAdapter(rankList)
    }

    override fun initData() {

    }

}
