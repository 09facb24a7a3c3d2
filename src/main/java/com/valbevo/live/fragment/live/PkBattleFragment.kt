/*
 * Shows a paged list of PK battle entries with pull-to-refresh and load-more. adjustTopMargin
 * builds the list, the adapter and the listeners, then requests page 0. initData2 observes the
 * view model's pkBattles results and merges each one into dataList, which the adapter holds by
 * reference. pageIndex moves forward before each load-more request and is rolled back on a null
 * result. reloadFirstPage resets it to 0 so that the next result replaces the list instead of
 * appending to it.
 */
package com.valbevo.live.fragment.live

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.utils.ResourceUtils
import com.valbevo.live.R
import com.valbevo.live.adapter.PkBattleAdapter
import com.valbevo.live.bean.PkBattleBean
import com.valbevo.live.util.ViewUtils
import com.valbevo.live.view.CustomSwipeRefreshLayout
import com.valbevo.live.viewmodel.LiveHomeViewModel

class PkBattleFragment : BaseFragment2() {

    /**
     * Shared with PkBattleAdapter by reference, so it is only cleared and refilled in place, never
     * reassigned.
     */
    private val dataList: MutableList<PkBattleBean.DataDTO> = mutableListOf()
    private val pageSize = 10
    /**
     * Zero-based page of the latest request; the observer uses it to decide between replacing and
     * appending.
     */
    private var pageIndex = 0
    private val homeViewModel by lazy { LiveHomeViewModel() }
    private var adapter: PkBattleAdapter? = null
    override fun initViews(view: View?) {

    }

    /**
     * Load-more is turned back on because a short or null page may have disabled it earlier.
     */
    private fun reloadFirstPage() {
        pageIndex = 0
        homeViewModel.loadPkBattles(pageIndex,pageSize)
        adapter?.loadMoreModule?.isEnableLoadMore = true
    }

    override fun initListeners() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData2() {
        // Every result ends both the load-more spinner and the pull-to-refresh spinner before it
        // is merged.
        homeViewModel.pkBattles.observe(this) {
            adapter?.loadMoreModule?.loadMoreComplete()
            requireView().findViewById<CustomSwipeRefreshLayout>(R.id.srl_refresh).isRefreshing = false
            // A null on page 0 empties the list. On a later page it undoes the increment, for
            // example 2 back to 1, and stops further load-more.
            if (it == null){
                if (pageIndex == 0){
                    dataList.clear()
                    adapter?.notifyDataSetChanged()
                }else{
                    pageIndex -= 1
                    adapter?.loadMoreModule?.isEnableLoadMore = false
                }
            }else{
                if (pageIndex == 0){
                    dataList.clear()
                }else{
                    // Only pages after the first check their size. With pageSize 10, a 7-item page
                    // 1 is appended and load-more stops, while a 7-item page 0 leaves load-more
                    // on.
                    if (it.size<pageSize){
                        adapter?.loadMoreModule?.isEnableLoadMore = false
                    }
                }
                dataList.addAll(it)
                adapter?.notifyDataSetChanged()
            }
            // The list and the empty-state layout are shown exclusively, depending on whether
            // anything is left in dataList.
            val rv = requireView().findViewById<RecyclerView>(R.id.rv_recyclerview)
            val ll = requireView().findViewById<LinearLayout>(R.id.ll_empty)
            if (dataList.isEmpty()) {
                ViewUtils.setViewVisibility(rv,View.GONE)
                ViewUtils.setViewVisibility(ll,View.VISIBLE)
            } else {
                ViewUtils.setViewVisibility(ll,View.GONE)
                ViewUtils.setViewVisibility(rv,View.VISIBLE)
            }
        }
    }

    fun getRefreshLayout(): SwipeRefreshLayout {
        return requireView().findViewById<CustomSwipeRefreshLayout>(R.id.fr_swipe_refresh)
    }

    override fun onDestroy() {
        super.onDestroy()
        homeViewModel.disposeAll()
    }

    override fun adjustTopMargin(view: View?) {
        super.adjustTopMargin(view)
        val refreshLayout = requireView().findViewById<CustomSwipeRefreshLayout>(R.id.srl_refresh)
        refreshLayout.setColorSchemeResources(R.color.purple_500, R.color.purple_500,
            R.color.purple_500, R.color.purple_500)
        refreshLayout.setOnRefreshListener(OnRefreshListener {
            reloadFirstPage()
        })
        requireView().findViewById<TextView>(R.id.tv_msg)?.text = ResourceUtils.getString(context,R.string.s_has_no_anchor_live)
        // type and id come from the Bundle given to newInstanceWithArgs and are only passed on to
        // the adapter.
        val type = arguments?.getString("type")
        val id = arguments?.getString("id")
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_recyclerview)
        rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.divider_recyclerview_h_5dp))
        rv.addItemDecoration(dividerItemDecoration)
        adapter = PkBattleAdapter(requireContext(), R.layout.item_pk_battle, dataList,type,id)
        adapter?.loadMoreModule?.isEnableLoadMore = true
        // pageIndex is incremented before the request, so the observer sees the new page number
        // when the result arrives.
        adapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                pageIndex += 1
                homeViewModel.loadPkBattles(pageIndex,pageSize)
            }
        })
        rv.adapter = adapter
        // The initial request uses the current pageIndex, which is 0 on a fresh instance.
        homeViewModel.loadPkBattles(pageIndex,pageSize)
    }

    /**
     * This does nothing while a refresh is already running. Setting isRefreshing in code does not
     * call the OnRefreshListener, so the spinner is shown here and the reload is started directly.
     */
    override fun refreshData() {
        val refreshLayout = view?.findViewById<CustomSwipeRefreshLayout>(R.id.srl_refresh)
        if (refreshLayout != null && !refreshLayout.isRefreshing){
          view?.findViewById<RecyclerView>(R.id.rv_recyclerview)?.scrollToPosition(0)
            refreshLayout.isRefreshing = true
            reloadFirstPage()
        }
    }

    override fun onUserVisible(isVisible: Boolean) {
        super.onUserVisible(isVisible)
        // Turns off the pull gesture while the fragment is not visible to the user.
        view?.findViewById<CustomSwipeRefreshLayout>(R.id.srl_refresh)!!.isEnabled = isVisible
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pk_battle
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        fun newInstance(): PkBattleFragment {
            return PkBattleFragment()
        }
        fun newInstanceWithArgs(arguments: Bundle?): PkBattleFragment {
             val fragment =  PkBattleFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

}
