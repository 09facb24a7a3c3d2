/*
 * Shows a family's anchors as a paged, sortable list with pull-to-refresh and load-more, and opens
 * an anchor's home page on tap. adjustTopMargin does the setup: it wires the views, builds the
 * result callback and starts the first load. Every request goes through loadData, which sends the
 * current page, sort and constructor values to FamilyViewModel.loadAnchorManageList, and results
 * come back through requestCallback. The page and sort fields are shared state: a refresh or a
 * sort change resets page to 1, load-more raises it, and a failed load-more lowers it again.
 */
package com.valbevo.live.fragment.family

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.showFragmentToast
import com.valbevo.live.R
import com.valbevo.live.activity.live.PersonalHomePageActivity
import com.valbevo.live.adapter.FamilyManageAnchorAdapter
import com.valbevo.live.bean.FamilyManageAnchorDataBean
import com.valbevo.live.databinding.FragmentFamilyManageAnchorActiveBinding
import com.valbevo.live.presenter.ResultListener
import com.valbevo.live.viewmodel.FamilyViewModel

/**
 * type and agentId go out with every request as the "type" and "id" parameters.
 */
class FamilyManageAnchorActiveFragment(var type: Int, var agentId: String?) : BaseFragment2() {

    lateinit var viewBinding: FragmentFamilyManageAnchorActiveBinding
    val viewModel by lazy { FamilyViewModel() }
    /**
     * Assigned in adjustTopMargin before the first loadData call, and loadData passes it on as is.
     */
    var requestCallback: ResultListener<List<FamilyManageAnchorDataBean>>? = null
    /**
     * page counts from 1. limit is both the requested page size and the threshold for deciding
     * whether another page may exist.
     */
    var page = 1
    var limit = 20
    var sort = "2"
    override fun getLayoutId(): Int {
        // The view comes from the binding inflated in createRootView, not from a layout id.
        return 0
    }

    override fun createRootView(): View {
        viewBinding = FragmentFamilyManageAnchorActiveBinding.inflate(LayoutInflater.from(context))
        return viewBinding.root
    }

    override fun adjustTopMargin(view: View?) {
        // Toggles between sorting by live duration ("1") and by accumulated votes ("2")
        viewBinding.mTvSort.setOnClickListener {
            if (sort == "2") {
                sort = "1"
                viewBinding.mTvSort.text = "直播时长排序"
            } else {
                sort = "2"
                viewBinding.mTvSort.text = "累积度票排序"
            }
            // Restarting at page 1 makes the newly sorted rows replace the list instead of being
            // appended to it.
            page = 1
            loadData()
        }
        val adapter = FamilyManageAnchorAdapter(R.layout.item_fm_anchor_active)
        viewBinding.mRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.mRv.adapter = adapter

        requestCallback = object : ResultListener<List<FamilyManageAnchorDataBean>> {
            override fun onSuccess(data: List<FamilyManageAnchorDataBean>?) {
                viewBinding.mSwipeRefresh.isRefreshing = false
                adapter.loadMoreModule.loadMoreComplete()
                data?.run {
                    if (this.isNotEmpty()) {
                        if (page == 1) {
                            adapter.setNewData(this.toMutableList())
                        } else {
                            adapter.addData(this)
                        }
                        // A full page, for example 20 rows with limit 20, keeps load-more on. A
                        // page of 13 rows ends it.
                        adapter.loadMoreModule.isEnableLoadMore = (this.size >= limit)
                    } else {
                        adapter.loadMoreModule.isEnableLoadMore = false
                    }
                }
            }

            override fun onError(errorMessage: String?) {
                showFragmentToast(this@FamilyManageAnchorActiveFragment, errorMessage)
                viewBinding.mSwipeRefresh.isRefreshing = false
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again. Page 1 is left as it is.
                if (page > 1) {
                    page--
                }
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        adapter.setOnItemClickListener { baseQuickAdapter, view, position -> onItemClick(baseQuickAdapter, view, position) }
        viewBinding.mSwipeRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500)
        viewBinding.mSwipeRefresh.setOnRefreshListener { onRefresh() }
        // This first request runs only after requestCallback is set, so its result is delivered.
        loadData()
    }

    private fun onRefresh() {
        page = 1
        loadData()
    }


    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Drops repeated taps on the same view that come in quick succession.
        if (ClickUtils.isViewFastClick(view)) {
            return
        }
        val anchor = baseQuickAdapter.data[position] as FamilyManageAnchorDataBean
        val intent = Intent(activity, PersonalHomePageActivity::class.java)
        intent.putExtra("userid", anchor.userid)
        startActivity(intent)
    }

    private fun onLoadMore() {
        // Raised before the request is sent. onError lowers it again if the request fails.
        page++
        loadData()
    }

    private fun loadData() {
        val params = HashMap<String, String>()
        params["action"] = "statistics"
        params["id"] = agentId.toString()
        params["sort"] = sort
        params["type"] = type.toString()
        params["keyword"] = ""
        params["page"] = page.toString()
        params["limit"] = limit.toString()
        viewModel.loadAnchorManageList(params, requestCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
