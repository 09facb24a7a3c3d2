/*
 * Shows a paged list of records fetched from FollowApi.getFollowAnchors, with pull-to-refresh and
 * load-more. A swipe-to-refresh resets page to 1, and load-more increments page; both then call
 * loadData, which requests the current page and limit. Each response is checked against the page
 * it was sent for, so a reply that arrives after the page has changed is dropped. A response
 * shorter than limit ends load-more. Tapping a row opens PersonalHomePageActivity with that row's
 * userid.
 */
package com.valbevo.live.fragment.follow

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.api.FollowApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.base.ViewBindingFragment
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.activity.live.PersonalHomePageActivity
import com.valbevo.live.bean.FollowAnchorNoLiveBean
import com.valbevo.live.databinding.FragmentFollowNoLiveBinding

class FollowNoLiveFragment :
    ViewBindingFragment<FragmentFollowNoLiveBinding>() {
    /**
     * One-based page number, changed only by resetAndLoad, loadNextPage, the failure rollback in
     * loadData and setPage.
     */
    var page = 1
        private set
    /**
     * Used both as the request size and as the end-of-list threshold: any reply with fewer rows
     * than this stops further load-more.
     */
    var limit = 10
        private set
    val mAdapter: FollowNoLiveAdapter by lazy {
        FollowNoLiveAdapter()
    }

    override fun initView(view: View?) {

    }

    /**
     * Setting page back to 1 before the request means any next-page reply still in flight no
     * longer matches its captured page and is discarded.
     */
    private fun resetAndLoad() {
        page = 1
        mAdapter.loadMoreModule.loadMoreEnd(false)
        binding.mSrlRefresh.isRefreshing = true
        loadData()
    }

    private fun loadNextPage() {
        // Incremented before the request; if this page fails, onFailed steps it back so the next
        // load-more retries the same page.
        page++
        loadData()
    }

    /**
     * The row is read from mAdapter.data by position, so the adapter parameter is not needed here.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        startActivity(Intent(context, PersonalHomePageActivity::class.java).apply {
            putExtra("userid", mAdapter.data[position].userid)
        })
    }

    fun loadData() {
        // Captured so the callbacks can tell a stale reply. For example, a page-2 request is
        // pending, the user refreshes and page becomes 1, then page 2 arrives: requestPage 2
        // differs from page 1 and the reply is ignored.
        val requestPage = page
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(FollowApi::class.java)
                .getFollowAnchors(page.toString(), limit.toString()),
            object :
                RetrofitRxSubscribe<List<FollowAnchorNoLiveBean>>() {
                override fun onSuccess(t: List<FollowAnchorNoLiveBean>?) {
                    if (requestPage != page) return
                    binding.mSrlRefresh.isRefreshing = false
                    mAdapter.loadMoreModule.loadMoreComplete()
                    if (page == 1) {
                        // The first page replaces the whole list, not appends to it.
                        mAdapter.setList(t)
                        // With limit 10, a first page of 7 rows ends load-more at once, because 7
                        // is less than 10.
                        if ((t?.size ?: 0) < limit) {
                            mAdapter.loadMoreModule.loadMoreEnd(true)
                        }
                        // The empty view depends only on the first page; a null reply counts as 0
                        // rows and shows it.
                        if ((t?.size ?: 0) == 0) {
                            binding.mEmpty.llEmptySearch.visibility = View.VISIBLE
                        } else {
                            binding.mEmpty.llEmptySearch.visibility = View.GONE
                        }
                    } else {
                        t?.let {
                            mAdapter.addData(it)
                        }
                        // A null reply on a later page adds nothing but still counts as 0 rows, so
                        // load-more is ended.
                        if ((t?.size ?: 0) < limit) {
                            mAdapter.loadMoreModule.loadMoreEnd(true)
                        }
                    }
                }

                override fun onFailed(code: Int, message: String?) {
                    // On failure the spinner stops; a failed later page steps page back and
                    // marks load-more failed, and the shown list stays as it was.
                    super.onFailed(code, message)
                    binding.mSrlRefresh.isRefreshing = false
                    // A stale failure still stops the spinner but does not roll page back, since
                    // page has already moved on.
                    if (requestPage == page && page > 1) {
                        page--
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    /**
     * 每页加载条数
     * @param value Int
     */
    fun setLimit(value: Int) {
        // Takes effect on the next loadData; it does not trigger a request.
        limit = value
    }

    /**
     * 请求页数
     * @param value Int
     */
    fun setPage(value: Int) {
        // Does not trigger a request; the next loadData or loadNextPage starts from this value.
        page = value
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initData() {

        binding.mSrlRefresh.setOnRefreshListener(this::resetAndLoad)

        binding.mRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val divider = DividerItemDecoration(context, RecyclerView.VERTICAL)
        divider.setDrawable(
            resources.getDrawable(
                R.drawable.divider_recyclerview_h_10dp,
                null
            )
        )
        binding.mRv.addItemDecoration(divider)

        mAdapter.loadMoreModule.isEnableLoadMore = true
        mAdapter.loadMoreModule.setOnLoadMoreListener(this::loadNextPage)
        mAdapter.setOnItemClickListener(this::onItemClick)

        binding.mRv.adapter = mAdapter
        binding.mEmpty.tvMsgSearch.text = getString(R.string.text_jtzbdhqf_)
        // The first load runs without setting the refresh spinner, unlike resetAndLoad.
        loadData()
    }

    /**
     * 关注的未直播主播列表适配器
     */
    class FollowNoLiveAdapter(data: MutableList<FollowAnchorNoLiveBean>? = null) :
        BaseQuickAdapter<FollowAnchorNoLiveBean, BaseViewHolder>(
            R.layout.item_follow_no_live,
            data
        ), LoadMoreModule {
        /**
         * The avatar URL is built from userid and update_avatar_time, and the same default head
         * image is used for both placeholder and error.
         */
        override fun convert(holder: BaseViewHolder, item: FollowAnchorNoLiveBean) {
            ImageLoader.getInstance().loadUrlResized(
                context,
                ApiUrls.getAvatarUrl(item.userid, item.update_avatar_time),
                holder.getView(R.id.mRiv),
                R.mipmap.default_head_pic_icon,
                R.mipmap.default_head_pic_icon
            )
            holder.setText(R.id.mTvName, item.nickname)
            holder.setText(R.id.mTvTime, item.endtime)
            holder.setText(R.id.mTvSign, item.gxqm)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
