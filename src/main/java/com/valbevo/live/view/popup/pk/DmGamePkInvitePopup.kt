/*
 * Shows a bottom popup where the user picks a game mode, invites anchors from a list, starts a
 * single or random-match PK, and can cancel matching or quit a running PK. onCreate first sets the
 * view stage from PkState.state, then binds buttons, the list header and load-more, then sets up
 * the list and loads the first follow page and the game config. dmGameID is the selected mode's
 * unique_id, and every invite or start action checks it first. page and headView.showAttentionList
 * decide which list is loaded and whose results are accepted. updateStage swaps between the start
 * layout and the matching/PK layout, and runs a 60-second countdown while matching.
 */
package com.valbevo.live.view.popup.pk

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.adapter.DmGameWanfaAdapter
import com.valbevo.live.adapter.PkFriendMultiAdapter
import com.valbevo.live.bean.pk.DmPkConfigBean
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.bean.response.BaseResponseData
import com.valbevo.live.databinding.PopupDmGameStartInviteBinding
import com.valbevo.live.view.popup.ConfirmPopup
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.room.helper.CountDownUtil
import com.valbevo.live.view.room.helper.PkState
import com.valbevo.live.view.room.pk.DmGamePkInviteHeadView
import com.valbevo.live.viewmodel.PkViewModel

class DmGamePkInvitePopup(var mContext: Context) :
    BaseDmGameBottomPopView(mContext) {
    /**
     * Holds the anchor rows, with headView added as its header; the click handler casts rows to
     * PkLiveAnchor.
     */
    val mAdapter by lazy { PkFriendMultiAdapter() }
    val mDmGameWanfaAdapter by lazy { DmGameWanfaAdapter(mContext) }
    val mViewModel by lazy { PkViewModel() }
    /**
     * One-based page index. Every fresh load resets it to 1, and only load-more on the follow tab
     * increments it.
     */
    var page = 1
    /**
     * Page size; a later page shorter than this ends load-more in handleAnchorList.
     */
    var limit = 10
    /**
     * Stays null until loadGameConfig or a header tap selects a mode; while it is null or empty,
     * invite and start actions only show a toast.
     */
    var dmGameID: String? = null
    fun getEmptyText(): String {
        return getString3(R.string.s_pk_more_attention_anchor_tip)
    }

    var dmPkConfigBean: DmPkConfigBean? = null
    /**
     * Only stores the bean; loadGameConfig replaces it when the config response arrives.
     */
    fun assignPkConfigBean(configBean: DmPkConfigBean?) {
        dmPkConfigBean = configBean
    }

    val headView by lazy {
        var headContentView = DmGamePkInviteHeadView(mContext)
        headContentView
    }

    /**
     * Inflated against bottomPopupContainer without attaching; addInnerContent attaches it with
     * its size.
     */
    val viewBinding by lazy {
        PopupDmGameStartInviteBinding.inflate(
            LayoutInflater.from(mContext), bottomPopupContainer, false
        )
    }

    private fun initRecyclerView() {
        viewBinding.mRv.layoutManager = LinearLayoutManager(mContext)
        viewBinding.mRv.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.mInviteTv)
        // Invite button: throttled, needs a selected mode, then calls removePkUser with "2" and
        // the row's userid (empty string when null), and toasts in the callback.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (ClickUtils.isViewFastClick(view)) {
                return@setOnItemChildClickListener
            }
            if (dmGameID.isNullOrEmpty()) {
                showViewToast(this, "请选择弹幕游戏玩法")
                return@setOnItemChildClickListener
            }
            val user = mAdapter.data[position] as PkLiveAnchor
            mViewModel.removePkUser(dmGameID, "2", user.userid ?: "") {
                showViewToast(this@DmGamePkInvitePopup, "发起了邀请")
            }
        }
        page = 1
        loadFollowList()
        loadGameConfig()
    }

    private fun initHeader() {
        // Single selection: clears every item, marks the tapped one, copies its unique_id into
        // dmGameID, then redraws the whole list.
        mDmGameWanfaAdapter.setOnItemClickListener { position ->
            mDmGameWanfaAdapter.getData()?.forEach {
                it.select = false
            }
            mDmGameWanfaAdapter.getData()?.get(position)?.select = true
            dmGameID = mDmGameWanfaAdapter.getData()?.get(position)?.unique_id
            mDmGameWanfaAdapter.notifyDataSetChanged()
        }
        headView.getRvWanfa().adapter = mDmGameWanfaAdapter
        headView.getRecorTv().setOnClickListener {
            if (ClickUtils.isViewFastClickWithin(this, 200L)) return@setOnClickListener
            mDmPkHelper?.showRecordList()
        }
        headView.getPkSearchLayout().setOnClickListener {
            if (ClickUtils.isViewFastClickWithin(this, 200L)) return@setOnClickListener
            mDmPkHelper?.showSearchAnchor(dmGameID)
        }
        // Guarded by headView.isRefresh instead of the click throttle; it reloads page 1 of
        // whichever tab is showing.
        headView.getPkRefreshLayout().setOnClickListener {
            if (headView.isRefresh) {
                return@setOnClickListener
            }
            headView.startRefreshAnimation()
            page = 1
            if (headView.showAttentionList) {
                loadFollowList()
            } else {
                loadHistoryList()
            }
        }
        headView.getLiveFriendNumLayout().setOnClickListener {
            if (ClickUtils.isViewFastClickWithin(this, 200L)) return@setOnClickListener
            // The flag is set before loading, so a late response for the other tab is dropped by
            // the check in loadFollowList or loadHistoryList.
            headView.showAttentionList = true
            headView.updateAttentionState(true)
            page = 1
            loadFollowList()
        }
        headView.getPkAnchorLayout().setOnClickListener {
            if (ClickUtils.isViewFastClickWithin(this, 200L)) return@setOnClickListener
            headView.showAttentionList = false
            headView.updateAttentionState(false)
            page = 1
            loadHistoryList()
        }
    }

    private fun bindClickListeners() {
        viewBinding.mPkSetIv.setOnClickListener {
            if (ClickUtils.isViewFastClickWithin(this, 200L)) return@setOnClickListener
            mDmPkHelper?.showSetPopup(dmPkConfigBean)
        }
        viewBinding.mPkRule.setOnClickListener {
            if (ClickUtils.isViewFastClickWithin(this, 200L)) return@setOnClickListener
            mDmPkHelper?.showRulePopup(dmPkConfigBean?.rule)
        }
        // Single start sends type "1" with an empty user id and does nothing in its callback, so
        // the stage does not change here.
        viewBinding.mRtvSingle.setOnClickListener {
            if (ClickUtils.isViewFastClick(it)) return@setOnClickListener
            val dmGameID = this@DmGamePkInvitePopup.dmGameID
            if (dmGameID.isNullOrEmpty()) {
                showViewToast(this, "请选择弹幕游戏玩法")
                return@setOnClickListener
            }
            mViewModel.removePkUser(dmGameID, "1", "") {}
        }
        // Random match waits 200 ms, sends type "2" with an empty user id, and moves to stage 1 in
        // the callback, which starts the countdown.
        viewBinding.mRtvMatch.setOnClickListener {
            if (ClickUtils.isViewFastClick(it)) return@setOnClickListener
            // The local copy lets the null check smart-cast dmGameID for the delayed call.
            val dmGameID = this@DmGamePkInvitePopup.dmGameID
            if (dmGameID.isNullOrEmpty()) {
                showViewToast(this, "请选择弹幕游戏玩法")
                return@setOnClickListener
            }
            postDelayed({
                mViewModel.removePkUser(dmGameID, "2", "") {
                    updateStage(1)
                }
            }, 200)
        }
        // Only toasts the current state; any other state does nothing.
        viewBinding.mRllNext1.setOnClickListener {
            when (PkState.state) {
                1 -> {
                    showViewToast(this, "匹配中")
                }
                2 -> {
                    showViewToast(this, "pk中")
                }
            }
        }
        // In state 1, endPk returns the view to stage 0 in its callback. In state 2, a confirm
        // dialog runs quitPk only when PkState.pkId is non-empty, and the stage is not changed
        // here.
        viewBinding.mRtvNextR.setOnClickListener {
            if (ClickUtils.isViewFastClick(it)) return@setOnClickListener
            when (PkState.state) {
                1 -> {
                    mViewModel.endPk() {
                        updateStage(0)
                    }
                }

                2 -> {
                    PopupHelper.getPopBuilder(mContext)
                        .asCustom(
                            ConfirmPopup.Builder(
                                mContext,
                                "是否要中途退出",
                                "正在进行弹幕游戏PK中，是否要中途退出？"
                            )
                                .setRightText("确认退出")
                                .setRightBackground(context.resources.getDrawable(R.drawable.shape_over_dm_pk_right))
                                .setListener(object : ConfirmPopup.ConfirmListener {
                                    override fun onRight() {
                                        val pkId = PkState.pkId
                                        if (isNonEmpty(pkId)) {
                                            mViewModel.quitPk(pkId) {}
                                        }
                                    }

                                    override fun onLeft() {

                                    }
                                })
                                .build()
                        ).show()
                }
            }
        }
        // This is where headView's lazy instance is first created and added as the list header.
        initHeader();
        mAdapter.addHeaderView(headView)
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // Only the follow tab pages; the history tab closes load-more at once, so history shows a
        // single page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            //加载更多
            if (headView.showAttentionList) {
                page++
                loadFollowList()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    private fun loadGameConfig() {
        // Stores the config and preselects the first game. An empty game list clears dmGameID.
        // When games is null, apply is skipped, dmGameID keeps its value and the adapter gets
        // null.
        mViewModel.loadPkConfig { d ->
            dmPkConfigBean = d
            mDmGameWanfaAdapter.setData(d?.games?.apply {
                if (this.size > 0) {
                    this[0].select = true
                    dmGameID = this[0].unique_id
                } else {
                    dmGameID = null
                }
            })
        }
    }

    private fun loadFollowList() {
        // Applied only if the follow tab is still showing when the response arrives.
        mViewModel.sendPkAction("show_list", "follow", page, limit) {
            if (headView.showAttentionList) handleAnchorList(it)
        }
    }

    fun loadHistoryList() {
        mViewModel.fetchAnchors(page, limit) {
            if (!headView.showAttentionList) handleAnchorList(it)
        }
    }

    /**
     * Page 1 replaces the list. If it comes back empty, one placeholder row is added whose last
     * argument is the tab-specific empty text, and load-more is turned off. If data is null,
     * nothing is added and the list is set to null. Later pages end load-more when they come back
     * empty or short. For example, with limit 10, page 2 returning 7 rows appends them and then
     * ends.
     */
    private fun handleAnchorList(data: BaseResponseData<PkLiveAnchor>?) {
        mAdapter.loadMoreModule.loadMoreComplete()
        val list = data?.data
        if (page == 1) {
            mAdapter.setList(list)
            mAdapter.loadMoreModule.isEnableLoadMore = true
            if ((list?.size ?: 0) <= 0) {
                // 列表为空时插入一条提示项
                list?.add(
                    PkLiveAnchor(
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        false,
                        null,
                        null,
                        0,
                        if (headView.showAttentionList) "暂无数据~" else "暂无记录~"
                    )
                )
                mAdapter.setList(list)
                mAdapter.loadMoreModule.loadMoreEnd()
                mAdapter.loadMoreModule.isEnableLoadMore = false
            }
        } else {
            if ((list?.size ?: 0) <= 0) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                // list is non-null here because a null list counts as size 0 in the branch above.
                mAdapter.addData(list!!)
                if (list.size < limit) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
    }

    private fun startMatchCountdown() {
        // The countdown key "dm-pipei" is shared with stopMatchCountdown. Each tick rewrites the
        // label, and when it finishes the view returns to stage 0 and endPk is sent.
        CountDownUtil.startCountDown("dm-pipei", 60, { seconds ->
            viewBinding.mTvNextL.text = "匹配中（${seconds}s）"
        }, {
            updateStage(0)
            mViewModel.endPk() {}
        })
    }

    private fun stopMatchCountdown() {
        CountDownUtil.cancelCountDown("dm-pipei")
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateStage(dmPkStatus: Int? = 0) {
        stopMatchCountdown()
        when (dmPkStatus) {
            0 -> {
                viewBinding.mRllStageStart.visibility = View.VISIBLE
                viewBinding.mLlStageMatchingOrPking.visibility = View.GONE
            }

            1 -> {
                viewBinding.mRllStageStart.visibility = View.GONE
                viewBinding.mLlStageMatchingOrPking.visibility = View.VISIBLE
                viewBinding.mTvNextL.text = "匹配中（60s）"
                viewBinding.mTvNextL.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.mipmap.dm_game_2, null),
                    null,
                    null,
                    null
                )
                viewBinding.mRtvNextR.text = "取消"
                startMatchCountdown()
            }

            2 -> {
                viewBinding.mRllStageStart.visibility = View.GONE
                viewBinding.mLlStageMatchingOrPking.visibility = View.VISIBLE
                viewBinding.mTvNextL.text = "PK进行中..."
                viewBinding.mTvNextL.setCompoundDrawables(
                    null, null, null, null
                )
                viewBinding.mRtvNextR.text = "中途退出"
            }
        }
    }

    override fun addInnerContent() {
        // The content height is 0.7 times ScreenUtils.getAppScreenHeight(); for example, 2000 gives 1400.
        bottomPopupContainer.addView(
            viewBinding.getRoot(),
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getAppScreenHeight() * 0.7).toInt()
        )
    }

    override fun onCreate() {
        super.onCreate()
        // The stage is applied before listeners and list setup, so the popup opens in the state
        // PkState already holds.
        updateStage(PkState.state)
        bindClickListeners()
        initRecyclerView()
    }
}
