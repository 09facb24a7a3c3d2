/*
 * Shows an anchor's profit records of one type as a paged list with pull-to-refresh, load-more and
 * an empty-state view. The records are kept in dataList, which the lazy adapter shares, so the
 * observer fills that list and then notifies the adapter. adjustTopMargin reads the arguments,
 * wires the views and requests the first page. onRefresh and onLoadMore request further pages.
 * Every result arrives through the LiveData observer registered in initData2, which also posts it
 * on EventBus.
 */
package com.valbevo.live.fragment.family

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.bean.eventbus.EventBusMessage
import com.valbevo.live.R
import com.valbevo.live.adapter.family.FamilyProfitRecordAdapter
import com.valbevo.live.bean.AnchorProfitData
import com.valbevo.live.viewmodel.FamilyViewModel
import org.greenrobot.eventbus.EventBus

class FamilyProfitRecordFragment : BaseFragment2 {

    private var type = "cash"
    private var userId = ""

    private var page: Int = 1
    private var pageSize: Int = 20

    private val dataList: MutableList<AnchorProfitData> = mutableListOf()

    /**
     * Because it is lazy, the adapter takes whatever type holds when it is first accessed.
     */
    val adapter by lazy {
        FamilyProfitRecordAdapter(type, dataList)
    }

    private val viewModel by lazy { FamilyViewModel() }

    constructor() : super()
    constructor(userId: String, type: String) : this() {
        this.userId = userId
        this.type = type
    }

    private fun onRefresh() {
        // Switched back on because an earlier short or empty page turned load-more off.
        adapter.loadMoreModule.isEnableLoadMore = true
        page = 1

        viewModel.loadAnchorProfit(userId, type, page, pageSize)
    }

    private fun onLoadMore() {
        page++
        viewModel.loadAnchorProfit(userId, type, page, pageSize)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData2() {
        super.initData2()
        viewModel.getAnchorProfit().observe(this, {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view).isRefreshing = false
            adapter.loadMoreModule.loadMoreComplete()
            it?.run {
                if (null != it.data && it.data.isNotEmpty()) {
                    // A first page replaces the records. Later pages are appended to them.
                    if (page == 1) dataList.clear()
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
                    dataList.addAll(it.data)
                    adapter.notifyDataSetChanged()

                    // Fewer rows than pageSize, for example 7 of 20, marks the last page. Exactly
                    // 20 rows keeps load-more on.
                    if (it.data.size < pageSize) {
                        adapter.loadMoreModule.isEnableLoadMore = false
                    }

                } else {
                    // The empty view replaces the list only on the first page. An empty later page
                    // just ends load-more.
                    if (page == 1) {
                        requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                    }
                    adapter.loadMoreModule.isEnableLoadMore = false
                }

                // Posted for every non-null result, empty or not, carrying the whole result
                // object.
                val msg = EventBusMessage("anchor_profit", this)
                EventBus.getDefault().post(msg)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.swipe_refresh_recycler_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.disposeAll()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun adjustTopMargin(view: View?) {
        super.adjustTopMargin(view)
        // Arguments override the constructor values. They are read before the adapter is first
        // touched below, so the adapter gets the argument type.
        arguments?.getString("type")?.let {
            type = it
        }
        arguments?.getString("userId")?.let {
            userId = it
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view)?.apply {
            setColorSchemeColors(resources.getColor(R.color.purple_500))
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view).setOnRefreshListener { onRefresh() }

        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        viewModel.loadAnchorProfit(userId, type, page, pageSize)
    }
}
