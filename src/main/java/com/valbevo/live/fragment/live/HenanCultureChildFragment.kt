/*
 * Shows one category's culture items in a two-column grid, loaded 20 at a time with
 * pull-to-refresh and load-more. adjustTopMargin wires the views and starts the first load for the
 * "id" argument. Every request goes through LiveHomeViewModel.loadCultures, and the result comes
 * back on viewModel.cultures. The observer merges results into cultureList, the list the adapter
 * was built on. It reads the shared page field to choose between replacing and appending, so page
 * must already hold the requested page when each call is made.
 */
package com.valbevo.live.fragment.live

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.utils.CommonUtils
import com.cyretor.du.base.module.views.GridSpacingDecoration
import com.valbevo.live.R
import com.valbevo.live.activity.live.HenanCultureDetailActivity
import com.valbevo.live.adapter.HenanCultureAdapter
import com.valbevo.live.bean.HenanCultureBean
import com.valbevo.live.viewmodel.LiveHomeViewModel

class HenanCultureChildFragment : BaseFragment2() {
    companion object {
        fun newInstance(bundle: Bundle?): HenanCultureChildFragment {
            val fragment = HenanCultureChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var page = 1
    private val pageSize = 20
    private var categoryId = "0"
    var cultureList: MutableList<HenanCultureBean> = ArrayList()

    private val viewModel by lazy {
        LiveHomeViewModel()
    }

    private val adapter by lazy {
        HenanCultureAdapter(requireContext(), R.layout.item_culture_grid, cultureList)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_henan_child_culture
    }

    private fun reloadFirstPage() {
        // Page 1 marks a first-page load; the observer clears the list and toggles the empty view
        // only when it sees page 1.
        page = 1 // 重置页码
        viewModel.loadCultures(categoryId, page, pageSize)
    }

    override fun initViews(view: View?) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun initData2() {
        // A null result means the request failed, and the handling depends on whether page 1 or a
        // later page was asked for.
        viewModel.cultures.observe(this) {
            // Stops the refresh spinner after every result, success or failure, so a refresh
            // started by a pull or by refreshData always ends.
            view?.findViewById<SwipeRefreshLayout>(R.id.fr_swipe_refresh)?.isRefreshing = false
            adapter.loadMoreModule.loadMoreComplete()
            if (it == null) {
                if (page == 1) {
                    // 第一页加载失败，显示空状态
                    requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                    cultureList.clear()
                } else {
                    // 加载更多失败
                    adapter.loadMoreModule.loadMoreFail()
                    // Steps back so the next load-more asks for the same page again; e.g. a failed
                    // page 3 leaves page at 2, and the retry raises it back to 3.
                    page-- // 回退页码
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
                if (page == 1) {
                    cultureList.clear()
                    // Turns load-more back on, since an earlier short page may have switched it
                    // off.
                    adapter.loadMoreModule.isEnableLoadMore = true
                } else {
                    // 如果返回数据少于请求数量，说明没有更多数据了
                    if (it.size < pageSize) {
                        adapter.loadMoreModule.isEnableLoadMore = false
                    }
                }
                cultureList.addAll(it)
            }
            // The list is changed in place above, so the whole adapter is redrawn instead of
            // notifying single ranges.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initListeners() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val intent = Intent(context, HenanCultureDetailActivity::class.java)
            // The clicked bean goes to the detail screen under the key "henanCulture".
            intent.putExtra("henanCulture", item)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.dispose()
    }

    override fun refreshData() {
        val swipeRefresh = view?.findViewById<SwipeRefreshLayout>(R.id.fr_swipe_refresh)
        // Ignores the call while a refresh is already running, so this path never starts a second
        // page-1 request on top of a running one.
        if (swipeRefresh != null && !swipeRefresh.isRefreshing) {
            requireView().findViewById<RecyclerView>(R.id.fr_recyclerView)?.scrollToPosition(0)
            swipeRefresh.isRefreshing = true
            reloadFirstPage()
        }
    }

    override fun adjustTopMargin(view: View?) {
        super.adjustTopMargin(view)
        requireView().findViewById<SwipeRefreshLayout>(R.id.fr_swipe_refresh).also { it ->
            it.setColorSchemeResources(
                R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500
            )
            it.setOnRefreshListener {
                reloadFirstPage()
            }
        }

        // Keeps load-more from firing on its own when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        requireView().findViewById<RecyclerView>(R.id.fr_recyclerView).also {
            it.layoutManager = GridLayoutManager(activity, 2)
            it.addItemDecoration(
                GridSpacingDecoration(
                    2,
                    CommonUtils.dpToPx(context, 7f),
                    false
                )
            )
            it.adapter = adapter
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            // Raises page before the request, so the observer already sees the new page number
            // when the result arrives.
            page++
            viewModel.loadCultures(categoryId, page, pageSize)
        }

        // Without an "id" argument nothing is loaded here, and categoryId stays "0".
        arguments?.getString("id")?.let {
            categoryId = it
            reloadFirstPage()
        }
    }

    override fun onUserVisible(visible: Boolean) {
        super.onUserVisible(visible)
        // Pull-to-refresh works only while the page counts as visible; the parent pager passes
        // false while the user drags sideways.
        requireView().findViewById<SwipeRefreshLayout>(R.id.fr_swipe_refresh).isEnabled = visible
    }
}
