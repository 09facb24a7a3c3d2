/*
 * Paged list of PK records fetched from ApiUrls.pkYbUrl with action=record, shown in a bottom
 * sheet of the common height. onCreate loads page 1. Each load-more callback raises pageNum and
 * fetches the next page, which is appended. pageNum is the state shared by the listener and the
 * response callbacks: a failed load-more rolls it back, and a short page ends paging.
 */
package com.valbevo.live.view.popup.pk

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.valbevo.live.R
import com.valbevo.live.adapter.PkRecordAdapter
import com.valbevo.live.bean.pk.PkRecord
import com.valbevo.live.bean.response.BaseResponseData
import com.valbevo.live.databinding.PopupPkRecordListLayoutBinding
import com.valbevo.live.util.AppStateManager

class PkRecordListDialog(context: Context) : BasePkBottomPopView(context) {

    private val binding: PopupPkRecordListLayoutBinding =
        PopupPkRecordListLayoutBinding.inflate(LayoutInflater.from(context))

    private var pageNum = 1
    /**
     * Sent as limit, and also compared with each page's size: a page shorter than this is taken as
     * the last one.
     */
    private var pageSize = 20

    /**
     * Set in initRecyclerView, which onCreate calls before initListeners and loadRecords use it.
     */
    private lateinit var adapter: PkRecordAdapter

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, getCommonBottomHeight())
    }

    override fun onCreate() {
        super.onCreate()
        initRecyclerView()
        initListeners()
        loadRecords(false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initRecyclerView() {
        adapter = PkRecordAdapter()
        binding.mRecView.layoutManager = LinearLayoutManager(context)
        binding.mRecView.adapter = adapter
        binding.mRecView.itemAnimator = null
    }

    private fun initListeners() {
        binding.mBackIv.setOnClickListener { dismiss() }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // pageNum is raised before the request so the request carries the next page number.
            // The callbacks lower it again on failure.
            pageNum++
            loadRecords(true)
        }
    }

    private fun getEmptyText(): String {
        return getString3(R.string.s_has_no_pk_record)
    }

    private fun loadRecords(isLoadMore: Boolean) {
        if (!isLoadMore) {
            pageNum = 1
            adapter.hideStatusView()
        }
        adapter.hideStatusView()
        val params = HttpParams()
        params.put("action", "record")
        params.put("page", pageNum.toString())
        params.put("limit", pageSize.toString())
        OkGo.get<BaseResponseData<PkRecord>>(ApiUrls.pkYbUrl)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(object : JsonCallback<BaseResponseData<PkRecord>>() {
                override fun onSuccess(response: Response<BaseResponseData<PkRecord>>?) {
                    // Called first so the load-more spinner is cleared on every path below,
                    // including a non-200 code.
                    adapter.loadMoreModule.loadMoreComplete()
                    if (response == null) {
                        return
                    }
                    val body = response.body() ?: return
                    if (body.api_code != 200) {
                        // Rolling back keeps the next scroll on the same page. If page 3 fails,
                        // pageNum returns to 2 and the retry asks for 3 again.
                        if (isLoadMore) pageNum--
                        return
                    }
                    val list = body.data
                    if (list.isNullOrEmpty()) {
                        // On a first load, an empty result clears old rows and shows the empty
                        // status with its text. On a load-more, it only ends paging.
                        if (!isLoadMore) {
                            adapter.data.clear()
                            adapter.notifyDataSetChanged()
                            adapter.showStatus("status_empty", getEmptyText())
                        } else {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                        return
                    }
                    // Page 1 replaces the adapter's data, and any later page is appended.
                    if (pageNum == 1) {
                        adapter.setNewInstance(body.data)
                    } else {
                        adapter.addData(body.data!!)
                    }
                    // With pageSize 20, a page of 13 records ends paging, while exactly 20 leaves
                    // load-more on.
                    if (list.size < pageSize) {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponseData<PkRecord>>?) {
                    super.onError(response)
                    // The same rollback as for a non-200 reply, so the failed page is requested
                    // again next time.
                    if (isLoadMore) pageNum--
                    adapter.loadMoreModule.loadMoreComplete()
                }
            })
    }

}
