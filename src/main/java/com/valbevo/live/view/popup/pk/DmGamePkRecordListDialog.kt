/*
 * A bottom popup that lists the current user's PK records page by page and lets a row's restart
 * button send a request for that record. onCreate sets up the list, then wires the back button,
 * load-more and row-click listeners, then requests page 1. Each view model callback either
 * replaces the list, appends to it, or marks the end of loading. pageNum is shared between the
 * load-more listener, which advances it, and loadRecordList, which resets it and reads it to
 * decide between replacing and appending.
 */
package com.valbevo.live.view.popup.pk

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.adapter.PkRecordAdapter2
import com.valbevo.live.bean.pk.DmPkRecordBean
import com.valbevo.live.databinding.PopupPkRecordListLayoutBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.viewmodel.PkViewModel

class DmGamePkRecordListDialog(context: Context) : BaseDmGameBottomPopView(context) {

    private val binding: PopupPkRecordListLayoutBinding = PopupPkRecordListLayoutBinding.inflate(LayoutInflater.from(context))
    val mViewModel by lazy { PkViewModel() }
    val userInfo by lazy { AppStateManager.getInstance().userInfo }
    private lateinit var mAdapter: PkRecordAdapter2
    /**
     * One-based index of the page to request next; a fresh load sets it back to 1.
     */
    private var pageNum = 1
    /**
     * A page returning fewer items than this is treated as the last page.
     */
    private var pageSize = 10

    private val emptyText: String
        get() = getString3(this, R.string.s_has_no_pk_record)

    // Only records of type "2" have an opponent: the first user that is not the current one
    private fun findOpponentId(bean: DmPkRecordBean): String {
        if ("2" != bean.type) {
            return ""
        }
        for (user in bean.users) {
            if (user.userid != userInfo.id) {
                return user.userid
            }
        }
        // Reached when every listed user has the current user's id, for example a record holding
        // only the current user.
        return ""
    }

    private fun initRecyclerView() {
        mAdapter = PkRecordAdapter2()
        binding.mRecView.layoutManager = LinearLayoutManager(context)
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(resources.getDrawable(R.drawable.divider_recyclerview_h_10dp))
        binding.mRecView.addItemDecoration(decoration)
        binding.mRecView.adapter = mAdapter
        // Without an item animator, the full notifyDataSetChanged refreshes redraw rows with no
        // change animations.
        binding.mRecView.itemAnimator = null
    }

    private fun loadRecordList(loadMore: Boolean) {
        if (!loadMore) {
            // A non-load-more call always restarts from the first page.
            pageNum = 1
            mAdapter.hideStatusView()
        }
        mAdapter.hideStatusView()
        mViewModel.loadPkRecords(pageNum, pageSize) { datas ->
            mAdapter.loadMoreModule.loadMoreComplete()
            datas?.let {
                if (it.isEmpty()) {
                    // An empty page during load-more only ends loading; an empty first load also
                    // clears old rows and shows the empty-state text.
                    if (loadMore) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.data.clear()
                        mAdapter.notifyDataSetChanged()
                        mAdapter.showStatus("status_empty", emptyText)
                    }
                } else {
                    // With pageSize 10, page 2 returning 4 items is appended, and since 4 < 10
                    // loading is marked as ended.
                    if (pageNum == 1) {
                        mAdapter.setNewInstance(it.toMutableList())
                    } else {
                        mAdapter.addData(it)
                    }
                    if (it.size < pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun setListeners() {
        binding.mBackIv.setOnClickListener { dismiss() }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Advanced before the request so that loadRecordList fetches the following page.
            pageNum++
            loadRecordList(true)
        }
        mAdapter.addChildClickViewIds(R.id.mRtvRestart)
        mAdapter.setOnItemChildClickListener { _, v, position ->
            if (ClickUtils.isViewFastClick(v)) {
                return@setOnItemChildClickListener
            }
            val bean = mAdapter.data[position]
            // The opponent id is empty unless the record's type is "2".
            mViewModel.removePkUser(bean.game, bean.type, findOpponentId(bean)) {
                showViewToast(this, "发起邀请")
            }
        }
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root, LayoutParams.MATCH_PARENT, getCommonBottomHeight())
    }

    override fun onCreate() {
        super.onCreate()
        initRecyclerView()
        setListeners()
        loadRecordList(false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
