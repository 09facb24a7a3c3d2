/*
 * Screen for a ranked member list. initData sets the title, adds a header row and attaches a
 * FamilyMemberAdapter over familyMembers to the recycler view. The back icon closes the activity.
 */
package com.valbevo.live.activity.room

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyretor.du.base.module.base.BasicActivity
import com.valbevo.live.R
import com.valbevo.live.adapter.FamilyMemberAdapter
import com.valbevo.live.bean.FamilyMemberInfo

class RoomStreamRankActivity : BasicActivity() {


    private val familyMembers = mutableListOf<FamilyMemberInfo>()
    /**
     * The adapter is built lazily on first use in initData, where the header is added before the
     * adapter is set on the list.
     */
    private val adapter by lazy { FamilyMemberAdapter(familyMembers) }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_stream_rank_layout
    }

    override fun applyThemeMode(isDarkTheme: Boolean) {
        
    }

    override fun initData() {
        findViewById<TextView>(R.id.tv_title_view)?.text = getString(R.string.s_total_inflow_anchor_rank)

        val headerView = View.inflate(this, R.layout.header_room_stream_rank_layout, null)
        adapter.addHeaderView(headerView)

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter

        adapter.notifyDataSetChanged()
        
    }

    override fun initListeners() {
        // The safe call skips setting the listener if the layout has no back icon.
        findViewById<ImageView>(R.id.iv_left_view)?.setOnClickListener {
            finish()
        }
        
    }
}
