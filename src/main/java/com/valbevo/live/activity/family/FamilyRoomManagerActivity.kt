/*
 * Shows the family room management list: initData attaches a RoomManagerAdapter, built lazily over
 * this activity's rankList, to the recycler_view.
 */
package com.valbevo.live.activity.family

import androidx.recyclerview.widget.RecyclerView
import com.cyretor.du.base.module.base.BasicActivity
import com.valbevo.live.R
import com.valbevo.live.adapter.RoomManagerAdapter
import com.valbevo.live.bean.RoomRankList

/**
 * 描述
 *  家族房间管理
 */
class FamilyRoomManagerActivity : BasicActivity(){
    override fun getLayoutId(): Int {
        return R.layout.activity_family_room_manager_layout
    }

    override fun applyThemeMode(isDarkMode: Boolean) {

    }

    private val rankList: MutableList<RoomRankList.RankData> = mutableListOf()

    private val adapter: RoomManagerAdapter by lazy {
        RoomManagerAdapter(rankList)
    }

    override fun initData() {
        // Reading adapter here is its first access, so this is where the lazy block creates it
        // from rankList.
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    override fun initListeners() {
    }

}
