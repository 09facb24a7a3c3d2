/*
 * Shows a paged list of VoiceRoomAnchorPointRank entries for one anchor and rank type, fetched
 * through LiveRoomApi.getVoiceRoomStarPointRank. newInstance stores the anchor uid and rank type
 * as arguments, onCreate reads them back, and loadData sends them along with pageIndex and
 * pageSize. Pull-to-refresh resets pageIndex to 1 and reloads, while the adapter's load-more
 * callback advances pageIndex. The success callback replaces or appends rows, and the failure
 * callback rolls the page back so the same page is requested again. setListeners uses mAdapter,
 * which only initView creates, so initView has to run first.
 */
package com.valbevo.live.fragment.voice

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.live.api.LiveRoomApi
import com.cyretor.du.base.module.adapter.showStatusView
import com.cyretor.du.base.module.base.fragment.BaseListFragment
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.valbevo.live.R
import com.valbevo.live.adapter.VoiceRoomAnchorRankAdapter
import com.valbevo.live.bean.VoiceRoomAnchorPointRank
import com.valbevo.live.databinding.FragmentVoiceUserManagerListBinding

class VoicerRoomRankListFragment : BaseListFragment<FragmentVoiceUserManagerListBinding>() {

    private lateinit var mAdapter: VoiceRoomAnchorRankAdapter
    private var mAnchorUid: String? = null
    private var mRankType: String? = null
    /**
     * This starts a fresh load: it shows the refresh spinner and restarts from page 1, so the next
     * success replaces the list instead of appending to it.
     */
    override fun initData() {
        viewBinding.mRefreshLayout.isRefreshing = true
        pageIndex = 1
        loadData()
    }

    /**
     * Being on page 1 decides two things: whether rows are replaced or appended, and whether an
     * empty reply shows the empty state or just ends load-more.
     */
    private fun isFirstPage(): Boolean {
        return pageIndex == 1
    }

    override fun initView() {
        setRefreshColorScheme(viewBinding.mRefreshLayout)
        mAdapter = VoiceRoomAnchorRankAdapter()
        viewBinding.mRecyView.layoutManager = LinearLayoutManager(context)
        viewBinding.mRecyView.adapter = mAdapter
    }

    override fun setListeners() {
        viewBinding.mRefreshLayout.setOnRefreshListener {
            initData()
        }

        mAdapter.addChildClickViewIds(R.id.mRemoveTv)
        // Child clicks are registered but trigger no action
        mAdapter.setOnItemChildClickListener { _, _, _ ->
        }
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page number is raised before the request; onFailed undoes the increase so a
            // failed page is retried rather than skipped.
            pageIndex++
            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing, these stay null, and loadData then sends empty strings for
        // userid and type.
        mAnchorUid = arguments?.getString("anchorUid")
        mRankType = arguments?.getString("rankType")

    }
    companion object {
        fun newInstance(anchorUid: String?, rankType: String?): VoicerRoomRankListFragment {
            val fragment = VoicerRoomRankListFragment()
            val bundle = Bundle()
            bundle.putString("anchorUid", anchorUid)
            bundle.putString("rankType", rankType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun loadData() {
        val map = HashMap<String, String>()
        map["page"] = pageIndex.toString()
        map["limit"] = pageSize.toString()
        map["userid"] = mAnchorUid ?: ""
        map["type"] = mRankType ?: ""
        RetrofitManager.getData(RetrofitManager.retrofit().create(LiveRoomApi::class.java).getVoiceRoomStarPointRank(map),
            object: RetrofitRxSubscribe<List<VoiceRoomAnchorPointRank>>(){
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(data: List<VoiceRoomAnchorPointRank>?) {
                    viewBinding.mRefreshLayout.isRefreshing = false
                    mAdapter.loadMoreModule.loadMoreComplete()
                    // A null or empty reply on page 1 clears any old rows and shows the empty
                    // status view. On a later page, it only tells load-more that nothing more
                    // follows.
                    if (data == null || data.isEmpty()) {
                        if (isFirstPage()) {
                            mAdapter.data.clear()
                            mAdapter.notifyDataSetChanged()
                            mAdapter.showStatusView("status_empty")
                        } else {
                            mAdapter.loadMoreModule.loadMoreEnd(true)
                        }
                    } else {
                        if (isFirstPage()) {
                            mAdapter.setList(data)
                        } else {
                            mAdapter.addData(data)
                        }
                        // A short page means there are no more rows. For example, with a pageSize
                        // of 20, a page that returns 7 rows is appended and load-more is ended.
                        if (data.size < pageSize) {
                            mAdapter.loadMoreModule.loadMoreEnd(true)
                        }
                        mAdapter.notifyDataSetChanged()

                    }

                }

                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    // Page 1 is never decremented, so pageIndex stays at least 1. For example, a
                    // failed page 3 sets pageIndex back to 2, and the next load-more asks for page
                    // 3 again.
                    if (!isFirstPage()) {
                        pageIndex--
                    }
                    viewBinding.mRefreshLayout.isRefreshing = false
                    mAdapter.loadMoreModule.loadMoreComplete()

                    // The empty status view appears only when nothing is displayed, so a failed
                    // later page keeps the rows already loaded.
                    if (mAdapter.data == null || mAdapter.data.isEmpty()) {
                        mAdapter.showStatusView("status_empty")
                    }

                }

            })
    }

}
