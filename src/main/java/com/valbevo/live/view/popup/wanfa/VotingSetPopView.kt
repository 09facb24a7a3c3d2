/*
 * Shows the host's vote records in a bottom popup, with paging, pull-to-refresh, and actions to
 * start a new vote, resend a past one or end one early. The shared page field sets which page
 * loadVoteList requests. Refresh, end-vote success and the callbacks from the start-vote popup
 * reset it to 1, load-more raises it, and a failed load-more lowers it again. onCreate wires the
 * list in initViews before the first loadVoteList, so results always land in an attached adapter.
 * The success handler fills in each option's vote total and marks the winners before the rows
 * reach the adapter.
 */
package com.valbevo.live.view.popup.wanfa

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.netclient.BaseModel
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.isActivityFinished
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.views.GridSpacingDecoration
import com.valbevo.live.R
import com.valbevo.live.adapter.VoteDetailAdapter
import com.valbevo.live.bean.VoteDetailData
import com.valbevo.live.databinding.PopviewVotingSetLayoutBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.VoteRecordHeaderView
import com.valbevo.live.view.popup.BaseLiveBottomPopView
import com.valbevo.live.view.popup.CommonCenterPopup
import app.live.api.GiftApi2
import org.jetbrains.anko.dip

@SuppressLint("ViewConstructor")
class VotingSetPopView(context: Context) : BaseLiveBottomPopView(context) {
    /**
     * Inflated in init so the root already exists when addInnerContent attaches it to the bottom
     * container.
     */
    private lateinit var binding: PopviewVotingSetLayoutBinding
    private var adapter = VoteDetailAdapter()
    /**
     * 1-based page number that loadVoteList sends. It is set by the callers, never by loadVoteList
     * itself, except that a failed load-more rolls it back.
     */
    private var page = 1
    /**
     * Fixed list header that also carries the empty state, toggled after every load because the
     * adapter has headerWithEmptyEnable set.
     */
    private val headerView = VoteRecordHeaderView(context)
    
    init {
        binding = PopviewVotingSetLayoutBinding.inflate(LayoutInflater.from(context))
    }


    private fun createVote(data: VoteDetailData) {
        val optionList = mutableListOf<String>()
        data.option?.forEach {
            if (isNonEmpty(it.title)) {
                optionList.add(it.title!!)
            }
        }
        RetrofitManager.getData(
            RetrofitManager.retrofit()
                .create(GiftApi2::class.java)
                .createVote(
                    data?.title ?: "", data?.minute ?: "3",
                    data?.type, data?.price ?: "1",
                    optionList
                ),
            object : RetrofitRxSubscribe<Any>() {
                override fun onSuccess(result: Any?) {}

                override fun onFullSuccess(model: BaseModel<Any>?) {
                    super.onFullSuccess(model)
                    if (!context.isActivityFinished()) {
                        showViewToast(
                            this@VotingSetPopView,
                            model?.api_msg ?: "投票创建成功"
                        )
                        //刷新列表
                        binding.mRecyView.smoothScrollToPosition(0)
                        page = 1
                        binding.mRefreshLayout.isRefreshing = true
                        loadVoteList()
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    showViewToast(
                        this@VotingSetPopView,
                        msg ?: "创建投票失败"
                    )
                }
            })
    }

    /**
     * 提前结束投票
     */
    private fun requestEndVote() {
        // Sends endVote with no arguments, so no row or position is passed. It is reached only
        // through EndVoteListener after the confirm dialog.
        RetrofitManager.getData(
            RetrofitManager.retrofit()
                .create(GiftApi2::class.java)
                .endVote(),
            object : RetrofitRxSubscribe<Any>() {
                override fun onSuccess(result: Any?) {}

                override fun onFullSuccess(model: BaseModel<Any>?) {
                    super.onFullSuccess(model)
                    // The response can arrive after the hosting activity has finished, so views
                    // are touched only while it is alive. On success the list scrolls up and
                    // reloads from page 1 with the spinner shown.
                    if (!context.isActivityFinished()) {
                        //刷新列表
                        binding.mRecyView.smoothScrollToPosition(0)
                        page = 1
                        binding.mRefreshLayout.isRefreshing = true
                        loadVoteList()
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    showViewToast(
                        this@VotingSetPopView,
                        msg ?: "结束投票失败"
                    )
                }
            })
    }

    /**
     * 获取投票记录列表
     */
    private fun loadVoteList() {
        val map = hashMapOf<String, String>()
        map["page"] = page.toString()
        // The page size of 10 must match the size < 10 end-of-list check in onSuccess.
        map["limit"] = "10"
        RetrofitManager.getData(
            RetrofitManager.retrofit()
                .create(GiftApi2::class.java)
                .getVoteList(map),
            object : RetrofitRxSubscribe<MutableList<VoteDetailData>?>() {
                override fun onSuccess(newDataList: MutableList<VoteDetailData>?) {
                    binding.mRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.loadMoreComplete()

                    newDataList?.forEachIndexed { _, voteDetailData ->
                        val maxNum = voteDetailData.option?.maxBy { it.num }?.num ?: 0
                        val totalNum = voteDetailData.option?.map { it.num }?.sum() ?: 0
                        voteDetailData.option?.forEachIndexed { _, opt ->
                            opt.total_num = totalNum
                            opt.isSelected =
                                voteDetailData.isVoteFinish() && maxNum > 0 && maxNum == opt.num
                        }
                    }
                    // An empty first page replaces the list, clearing it. An empty later page only
                    // stops further load-more.
                    if (newDataList.isNullOrEmpty()) {
                        if (page == 1) {
                            adapter.setNewInstance(newDataList)
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(true)
                        }
                    } else {
                        if (page == 1) {
                            adapter.setNewInstance(newDataList)
                        } else {
                            adapter.addData(newDataList)
                        }
                        // A short page is taken as the last. Example: 7 rows stop loading, while a
                        // final page of exactly 10 costs one more request that comes back empty
                        // and then ends.
                        if (newDataList.size < 10) {
                            adapter.loadMoreModule.loadMoreEnd(true)
                        }
                    }
                    //是否需要显示空界面
                    if (adapter.data.size > 0) {
                        headerView.hideEmptyView()
                    } else {
                        headerView.showEmptyView()
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    // Going back one page makes the next scroll retry the page that failed. Page 1
                    // is never lowered below 1.
                    if (page > 1) {
                        page -= 1
                    }
                    binding.mRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.loadMoreComplete()
                    //是否需要显示空界面
                    if (adapter.data.size > 0) {
                        headerView.hideEmptyView()
                    } else {
                        headerView.showEmptyView()
                    }
                }
            })
    }

    /**
     * The content height comes from the base popup's common bottom height, not from the layout.
     */
    override fun addInnerContent() {
        bottomPopupContainer.addView(
            binding.root, RelativeLayout.LayoutParams.MATCH_PARENT, getCommonBottomHeight()
        )
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Order matters: the adapter, header and listeners must be in place before the first load
        // returns.
        initViews()
        loadVoteList()
    }

    private fun initViews() {
        binding.mBackIv.setOnClickListener {
            dismiss()
        }
        binding.mRuleIv.setOnClickListener {
            val config = AppStateManager.getInstance().config
            // The rule URL comes from global app config and may be null when no config is loaded.
            // It is passed on unchanged.
            showH5Dialog(config?.voting_rule_url, "投票规则")
        }
        //发起投票
        binding.mFaqiVoteIv.setOnClickListener {
            // This popup closes before the start-vote popup opens. The lambda given to that popup
            // resets to page 1 and reloads.
            dismiss()
            PopupUtils.showPopup(
                PopupUtils.createDialogBuilder(context),
                InitiateVotingPopView(context, unit = {
                    page = 1
                    loadVoteList()
                })
            )
        }
        //列表
        binding.mRecyView.layoutManager = LinearLayoutManager(context)
        binding.mRecyView.addItemDecoration(GridSpacingDecoration(1, context.dip(10), false))
        binding.mRecyView.adapter = adapter
        adapter.addHeaderView(headerView)
        adapter.headerWithEmptyEnable = true
        // Each load-more request asks for the next page. A failure undoes the increment in
        // onFailed.
        adapter.loadMoreModule.setOnLoadMoreListener {
            page += 1
            loadVoteList()
        }
        // Load-more does not fire when the first page is too short to fill the list.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // Only these two child views raise item-child clicks, and the when below handles exactly
        // these ids.
        adapter.addChildClickViewIds(R.id.mAgainSendLayout, R.id.mPreFinishLayout)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mAgainSendLayout -> {
                    //再发一次
                    PopupUtils.showPopup(
                        PopupUtils.createDialogBuilder(context),
                        InitiateVotingPopView(
                            context,
                            voteDetail = adapter.data[position].copy(),
                            unit = {
                                page = 1
                                loadVoteList()
                            }
                        )
                    )
                }
                R.id.mPreFinishLayout -> {
                    //提前结束
                    PopupUtils.showPopup(
                        PopupUtils.createDialogBuilder(context),
                        CommonCenterPopup(
                            context,
                            "确定结束此投票嘛？",
                            "",
                            listener = EndVoteListener(this)
                        )
                    )
                }
            }
        }
        binding.mRefreshLayout.setOnRefreshListener {
            binding.mRefreshLayout.isRefreshing = true
            page = 1
            loadVoteList()
        }
    }

    /**
     * Nested class that keeps a reference to this popup so the dialog's left button can call the
     * private requestEndVote.
     */
    class EndVoteListener(private val view: VotingSetPopView) :
        CommonCenterPopup.CommonCenterPopupListener {
        override fun onRightClick(popView: CommonCenterPopup) {}

        override fun onLeftClick(popView: CommonCenterPopup) {
            //确定结束
            view.requestEndVote()
        }
    }

}
