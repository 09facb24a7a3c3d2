/*
 * Shows a paged list of entries fetched from the server, with a tip header above the rows and a
 * remove button on each row. The first load and pull-to-refresh restart at page 0, while scrolling
 * to the end asks for the next page; both paths go through requestBlacklist, whose callbacks read
 * the shared pageIndex to decide whether to replace or append rows. Tapping remove sends a removal
 * request and, once it succeeds, drops the row locally and reloads from page 0 if the list becomes
 * empty. mAdapter is lateinit, so initView must run before setListeners or any data call.
 */
package com.valbevo.live.fragment.voice

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.adapter.showStatusView
import com.cyretor.du.base.module.base.fragment.BaseListFragment
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.utils.getString2
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.cyretor.du.base.module.utils.showFragmentToast
import com.valbevo.live.R
import com.valbevo.live.adapter.VoiceRoomUserManagerAdapter
import com.valbevo.live.bean.BlacklistBean
import com.valbevo.live.bean.response.BaseResponseData
import com.valbevo.live.databinding.FragmentVoiceUserManagerListBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.RoomCommands
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor
import v2.HttpCallback

/**
 * 说明：禁言用户列表
 */
class VoiceUserForbidFragment : BaseListFragment<FragmentVoiceUserManagerListBinding>() {

    /**
     * Created in initView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: VoiceRoomUserManagerAdapter
    /**
     * Read back in onCreate from the "roomNum" argument that newInstance stores.
     */
    private var mRoomNum: String? = null

    override fun setListeners() {
        viewBinding!!.mRefreshLayout.setOnRefreshListener { onRefresh() }
        // Child clicks only fire for ids registered here, so without this line the remove button
        // never reaches onRemoveClicked.
        mAdapter.addChildClickViewIds(R.id.mRemoveTv)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onRemoveClicked(adapter, view, position)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
    }

    override fun initView() {
        setRefreshColorScheme(viewBinding!!.mRefreshLayout)
        // 初始化适配器
        mAdapter = VoiceRoomUserManagerAdapter()
        viewBinding!!.mRecyView.layoutManager = LinearLayoutManager(context)
        viewBinding!!.mRecyView.adapter = mAdapter
        addTipHeader()
    }

    /**
     * Resets paging to the first page and shows the spinner; pull-to-refresh and the removal of
     * the last row also come through here.
     */
    override fun initData() {
        viewBinding!!.mRefreshLayout.isRefreshing = true
        pageIndex = 0
        requestBlacklist()
    }

    private fun onRemoveClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        removeFromBlacklist(item)
    }

    /**
     * Advances the page before the request; the callbacks step it back on failure so the next
     * load-more asks for the same page again.
     */
    private fun onLoadMore() {
        pageIndex++
        requestBlacklist()
    }

    private fun onRefresh() {
        initData()
    }

    private fun addTipHeader() {
        val textView = TextView(mActivity)
        textView.setPadding(mActivity.dip(15), mActivity.dip(8), mActivity.dip(15), mActivity.dip(8))
        textView.textColor = getColor(R.color.color_60_white)
        textView.textSize = 12f
        textView.text = getString2(R.string.s_forbid_users_tip)
        mAdapter.addHeaderView(textView)
        // Keeps the tip header visible while the empty status view is shown.
        mAdapter.headerWithEmptyEnable = true
    }

    /**
     * The replace-or-append and empty-view choices all depend on this, so pageIndex must be set
     * before requestBlacklist runs.
     */
    private val isFirstPage: Boolean
        get() = pageIndex == 0

    private fun requestBlacklist() {
        val params = HttpParams()
        params.put("page", "" + pageIndex)
        params.put("num", pageSize)
        OkGo.get<BaseResponseData<BlacklistBean.Data>>(ApiUrls.blacklistListUrl).headers(
            "Authorization",
            AppStateManager.getInstance().getUserToken()
        ).params(params)
            .execute(object : JsonCallback<BaseResponseData<BlacklistBean.Data>>() {
                override fun onSuccess(response: Response<BaseResponseData<BlacklistBean.Data>>?) {
                    // The spinner and load-more indicator are stopped first, whatever the outcome.
                    viewBinding!!.mRefreshLayout.isRefreshing = false
                    mAdapter.loadMoreModule.loadMoreComplete()
                    // A missing response or body also counts as non-200. Example: loading page 3
                    // fails, pageIndex goes back to 2, and the next load-more asks for page 3
                    // again; page 0 is never decremented.
                    if (response?.body()?.api_code != 200 && !isFirstPage) pageIndex--
                    response?.let {
                        it.body()?.let { data ->
                            if (data.api_code == 200) {
                                // An empty first page clears old rows and shows the empty status;
                                // an empty later page just ends paging.
                                if (data.data.isNullOrEmpty()) {
                                    if (isFirstPage) {
                                        mAdapter.data.clear()
                                        mAdapter.notifyDataSetChanged()
                                        mAdapter.showStatusView("status_empty")
                                    } else {
                                        mAdapter.loadMoreModule.loadMoreEnd(true)
                                    }
                                } else {
                                    if (isFirstPage) {
                                        // Page 0 replaces the whole list, so a refresh drops rows
                                        // from later pages.
                                        mAdapter.setNewInstance(data.data?.toMutableList())
                                    } else mAdapter.addData(
                                        data.data!!
                                    )
                                    val records = data.data!!
                                    // A short page means there is no more data. With a pageSize of
                                    // 20, a page of 7 rows ends paging, but a full page of 20
                                    // leaves load-more on even if the next page is empty.
                                    if (records.size < pageSize) {
                                        mAdapter.loadMoreModule.loadMoreEnd(true)
                                    }
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

                override fun onError(response: Response<BaseResponseData<BlacklistBean.Data>>?) {
                    super.onError(response)
                    // Same step-back as in onSuccess, so a failed load-more retries the same page.
                    if (!isFirstPage) pageIndex--
                    viewBinding!!.mRefreshLayout.isRefreshing = false
                    mAdapter.loadMoreModule.loadMoreComplete()
                    // The empty status is shown only when nothing has been loaded; rows already on
                    // screen stay after a later page fails.
                    if (mAdapter.data.isEmpty()) {
                        mAdapter.showStatusView("status_empty")
                    }
                }
            })
    }

    private fun removeFromBlacklist(item: BlacklistBean.Data?) {
        // Nothing is sent while the fragment has no context.
        context?.let {
            RoomCommands.api.removeBlack(
                it,
                item?.target?.id,
                object : HttpCallback {
                    override fun onFailed(errorMsg: String?) {
                        showFragmentToast(errorMsg ?: getString2(R.string.s_deal_fail))
                    }

                    override fun onSuccess(response: String?) {
                        mAdapter.data.remove(item)
                        mAdapter.notifyDataSetChanged()
                        // When the last row is removed, a reload from page 0 either brings in the
                        // remaining entries or shows the empty status.
                        if (mAdapter.data.size == 0) {
                            initData()
                        }
                    }
                }
            )
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mRoomNum = arguments?.getString("roomNum")
    }

    companion object {
        /**
         * Passes roomNum through the arguments bundle, so it survives fragment re-creation;
         * onCreate reads it back.
         */
        fun newInstance(roomNum: String?): VoiceUserForbidFragment {
            return VoiceUserForbidFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putString("roomNum", roomNum)
                }
            }
        }
    }

}
