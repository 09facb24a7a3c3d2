/*
 * Shows a paged, pull-to-refresh ranking of voice-room accounts for one time range, and opens an
 * account's record screen when a row is tapped. The refresh and load-more listeners set page and
 * ask LiveRankViewModel for that page. The observer set up in initData2 receives every result and
 * decides whether to replace items, append to it or roll page back. The adapter, the item click
 * and the first request are set up in adjustTopMargin, and the view model is released in
 * onDestroy.
 */
package com.valbevo.live.fragment.voice

import android.view.View
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.base.BasicActivity
import com.valbevo.live.R
import com.valbevo.live.activity.family.FamilyRoomAccountRecordActivity
import com.valbevo.live.adapter.family.FamilyRoomAccountRankAdapter
import com.valbevo.live.bean.VoiceRoomPointRank
import com.valbevo.live.viewmodel.LiveRankViewModel

/**
 * 用户账号排行榜
 */
class VoiceRoomAccountRankFragment() : BaseFragment2() {

    /**
     * Time range sent with every request and handed to the adapter as timeRange; the one-argument
     * constructor replaces it.
     */
    private var rankType: String = "today"
    
    private val items = mutableListOf<VoiceRoomPointRank>()
    /**
     * One-based page of the latest request; both listeners change it before loading, and the
     * observer steps it back when a later page comes back empty.
     */
    private var page = 1
    private var pageSize = 20
    private val liveViewModel: LiveRankViewModel by lazy { LiveRankViewModel() }
    private val adapter: FamilyRoomAccountRankAdapter by lazy { FamilyRoomAccountRankAdapter(items) }
    
    constructor(type: String) : this() {
        this.rankType = type
    }

    override fun getLayoutId(): Int {
        return R.layout.swipe_refresh_recycler_layout
    }

    override fun initData2() {
        super.initData2()
        // Nulls are dropped from the list, so a null result and an empty result reach the observer
        // as the same case.
        val rankObservable = Transformations.map(liveViewModel.voiceRoomRanks) { it?.filterNotNull() }
        rankObservable.observe(this@VoiceRoomAccountRankFragment) {
            adapter.loadMoreModule.loadMoreComplete()
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view).setRefreshing(false)
            if (it == null || it.isEmpty()) {
                // An empty later page undoes the page++ from the load-more listener: if page 3
                // returns nothing, page goes back to 2 and the shown rows stay. An empty first
                // page clears the rows and shows the empty status.
                if (page > 1) {
                    page--
                } else {
                    items.clear()
                    adapter.notifyDataSetChanged()
                    adapter.updateStatusView()
                }
                adapter.loadMoreModule.loadMoreEnd(true)
                return@observe
            }
            // A short page means nothing follows it, e.g. 12 rows with pageSize 20, so load-more
            // is closed.
            if (it.size < pageSize) {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
            // Page 1 comes from the first load or a refresh and replaces the rows; later pages are
            // appended.
            if (page == 1) {
                items.clear()
            }
            items.addAll(it)
            adapter.notifyDataSetChanged()
            adapter.updateStatusView()
            
        }
    }

    override fun initListeners() {
        super.initListeners()
        view?.findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh_view)?.setOnRefreshListener {
            page = 1
            liveViewModel.loadVoiceRoomRanks(rankType, page, pageSize)
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            liveViewModel.loadVoiceRoomRanks(rankType, page, pageSize)
        }


    }
    
    override fun onDestroy() {
        super.onDestroy()
        liveViewModel.release()
    }

    override fun adjustTopMargin(topMsgView: View?) {
        super.adjustTopMargin(topMsgView)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view).setColorSchemeColors(
            resources.getColor(
                R.color.swipe_refresh_color)
        )
        adapter.timeRange = rankType
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setAdapter(adapter)
        // Load-more does not start by itself while the rows do not fill the list.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.setOnItemClickListener { _, _, position ->
            val item=adapter.getItem(position)
            FamilyRoomAccountRecordActivity.start(requireActivity() as BasicActivity,item.userid,rankType,item)
        }

        // The initial request uses the current page, which is 1 unless a listener has already
        // changed it.
        liveViewModel.loadVoiceRoomRanks(rankType, page, pageSize)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
