/*
 * Shows a bottom popup where the host picks a PK opponent. A header view switches between two
 * lists: followed anchors, fetched one page at a time, and the PK history, fetched in a single
 * request. The header also offers search, refresh and random single or double matching. onCreate
 * builds the RecyclerView and its header before bindHeadClicks, because every header listener is
 * reached through headView, and only then loads data. loadData sends the request that matches the
 * header's showAttentionList flag. The page and loading fields are shared by both requests, and
 * every invite goes through PkApi.invite with an InviteCallback.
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
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity
import com.valbevo.live.adapter.PkLiveFriendAdapter
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.bean.response.BaseResponseData
import com.valbevo.live.databinding.PopupPkPrepareInviteLayoutBinding
import com.valbevo.live.event.EventMessage
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.PkApi
import com.valbevo.live.view.room.pk.PkPrepareInviteHeadView
import es.dmoral.toasty.Toasty
import org.greenrobot.eventbus.EventBus

/**
 * 配置 pk 邀请弹窗
 */
class PkPrepareInvitePopup(context: Context, val pkId: String) : BasePkBottomPopView(context) {

    /**
     * Inflated without a parent; addInnerContent attaches the root to bottomPopupContainer at full
     * width and getCommonBottomHeight() height.
     */
    private val binding: PopupPkPrepareInviteLayoutBinding = PopupPkPrepareInviteLayoutBinding.inflate(LayoutInflater.from(context))

    /**
     * Assigned in initRecyclerView. The list helpers and the response callbacks use it, so they
     * may only run after onCreate.
     */
    private lateinit var mAdapter: PkLiveFriendAdapter
    private var headView: PkPrepareInviteHeadView? = null

    /**
     * One-based page index. refreshList and the refresh button set it back to 1, load-more
     * increments it, and a failed follow-list request steps it back.
     */
    private var page = 1
    private var pageSize = 20
    /**
     * Set true by loadData and cleared in each request's onError and in onSuccess once the tab
     * check passes; the refresh button ignores taps while it is true.
     */
    private var loading = false
    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, getCommonBottomHeight())
    }
    override fun onCreate() {
        super.onCreate()
        initRecyclerView()
        bindHeadClicks()
        loadData()
    }

    /**
     * Returns false, with a toast, only when the host is a LiveBroadcastPrepareActivity in
     * screen-share mode with lianmai type "2". Any other context returns true.
     */
    private fun canStartPk(): Boolean {
        val eachContext = context
        (eachContext as? LiveBroadcastPrepareActivity)?.let {
            if (it.isScreenShareMode() && it.getLianmaiType() == "2") {
                Toasty.normal(context, getString3(R.string.s_video_lianmai_cannot_pk)).show()
                return false
            }
        }
        return true
    }

    /**
     * Rows are cleared before the request so the previous tab's rows never show under the new tab,
     * and page restarts at 1.
     */
    private fun refreshList(showAttention: Boolean) {
        headView?.updateAttentionState(showAttention)
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        page = 1
        loadData()
    }

    private fun initRecyclerView() {
        binding.mRecView.layoutManager = LinearLayoutManager(context)
        binding.mRecView.itemAnimator = null

        mAdapter = PkLiveFriendAdapter()
        binding.mRecView.adapter = mAdapter

        headView = PkPrepareInviteHeadView(context)
        mAdapter.addHeaderView(headView!!)
        // Keeps the header, with its tabs and buttons, visible while the empty status is shown.
        mAdapter.headerWithEmptyEnable = true

        // 加载更多
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mAdapter.addChildClickViewIds(R.id.mInviteTv)
        // Repeats the canStartPk check inline. A null result, when the context is another
        // activity, falls to else and sends a named invite for the tapped row's userid.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            when ((context as? LiveBroadcastPrepareActivity)?.let {
                it.isScreenShareMode() && it.getLianmaiType() == "2" } ) {
                true -> showViewToast(getString3(R.string.s_video_lianmai_cannot_pk))
                else -> sendInvite((mAdapter.data[position] as PkLiveAnchor).userid)
            }

        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The PK history comes whole in one reply, so only the follow list loads more pages.
            if (headView?.showAttentionList != true) {
                mAdapter.loadMoreModule.loadMoreEnd()
                return@setOnLoadMoreListener
            }
            // If this page fails, onError decrements page, so the next load-more asks for the same
            // number again.
            page++
            loadData()
        }
    }

    /**
     * 加载关注列表
     */
    private fun loadAttentionList() {
        val params = HttpParams()
        params.put("action", "show_list")
        params.put("page", page.toString())
        params.put("limit", pageSize.toString())
        params.put("type", "follow")
        // GET with action show_list, page, limit = pageSize and type follow, authorised by the
        // user token header.
        OkGo.get<BaseResponseData<PkLiveAnchor>>(ApiUrls.showLegacyUrl)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(object : JsonCallback<BaseResponseData<PkLiveAnchor>>() {
                override fun onError(response: Response<BaseResponseData<PkLiveAnchor>>?) {
                    super.onError(response)
                    loading = false
                    headView?.reset()
                    mAdapter.loadMoreModule.loadMoreFail()
                    // For example, a failure on page 3 leaves page at 2, and the next scroll
                    // retries page 3. Page 1 is never decremented.
                    if (page > 1) page--
                }

                override fun onSuccess(response: Response<BaseResponseData<PkLiveAnchor>>?) {
                    // A reply arriving after the user switched to the PK history tab is dropped,
                    // so it cannot overwrite that tab's rows.
                    if (headView?.showAttentionList != true) return
                    mAdapter.loadMoreModule.loadMoreComplete()
                    headView?.reset()
                    loading = false
                    response ?: return
                    val body = response.body();
                    if (body != null && body.api_code == 200) {
                        if (body.data.isNullOrEmpty()) {
                            // An empty first page clears the rows and shows the empty status, with
                            // text chosen by the active tab. An empty later page only calls loadMoreEnd()
                            // and keeps the rows already loaded.
                            if (page == 1) {
                                mAdapter.data.clear()
                                mAdapter.notifyDataSetChanged()
                                mAdapter.showStatus("status_empty", getEmptyText())
                            } else {
                                mAdapter.loadMoreModule.loadMoreEnd()
                            }
                        } else {
                            if (page == 1) {
                                // The first page replaces the whole list; later pages are appended
                                // to it.
                                mAdapter.setNewInstance(body.data)
                            } else {
                                mAdapter.addData(body.data!!)
                            }
                            // A short batch, such as 12 rows when pageSize is 20, also calls loadMoreEnd(),
                            // just as an empty later page does.
                            if (body.data!!.size < pageSize) mAdapter.loadMoreModule.loadMoreEnd()
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                    // Counts the rows loaded so far, not a server total: a 20-row first page plus
                    // a 12-row second page shows 32.
                    headView?.setLiveFriendsNum(mAdapter.data.size)
                }
            })
    }

    private fun loadData() {
        loading = true
        if (headView?.showAttentionList == true) {
            loadAttentionList()
        } else {
            loadPkLogs()
        }
    }

    /**
     * Sends only action pk_logs with no page or limit, so the whole history arrives at once, and
     * the load-more listener ends on this tab without raising page.
     */
    private fun loadPkLogs() {
        val params = HttpParams()
        params.put("action", "pk_logs")
        OkGo.get<BaseResponseData<PkLiveAnchor>>(ApiUrls.pkYbUrl)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(object : JsonCallback<BaseResponseData<PkLiveAnchor>>() {
                override fun onError(response: Response<BaseResponseData<PkLiveAnchor>>?) {
                    super.onError(response)
                    loading = false
                    headView?.reset()
                }

                override fun onSuccess(response: Response<BaseResponseData<PkLiveAnchor>>?) {
                    // Mirror of the follow-list check: a reply that arrives after switching to the
                    // follow tab is discarded.
                    if (headView?.showAttentionList == true) return
                    mAdapter.loadMoreModule.loadMoreComplete()
                    headView?.reset()
                    loading = false
                    response ?: return
                    val body = response.body();
                    if (body != null && body.api_code == 200) {
                        if (body.data.isNullOrEmpty()) {
                            if (page == 1) {
                                mAdapter.data.clear()
                                mAdapter.notifyDataSetChanged()
                                mAdapter.showStatus("status_empty", getEmptyText())
                            } else {
                                mAdapter.loadMoreModule.loadMoreEnd()
                            }
                        } else {
                            if (page == 1) {
                                mAdapter.setNewInstance(body.data)
                            } else {
                                mAdapter.addData(body.data!!)
                            }
                            // With pageSize 20, a history of 7 entries ends load-more at once.
                            if (body.data!!.size < pageSize) mAdapter.loadMoreModule.loadMoreEnd()
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                    headView?.setLiveFriendsNum(mAdapter.data.size)
                }
            })
    }
    private fun bindHeadClicks() {
        binding.mBackIv.setOnClickListener {
            dismiss()
        }
        // Search is handed to mPkHelper with this popup's pkId; if mPkHelper is null the tap does
        // nothing.
        headView?.getPkSearchLayout()?.setOnClickListener {
            mPkHelper?.showSearchAnchor(pkId)
        }
        headView?.getPkRefreshLayout()?.setOnClickListener {
            // Ignored while a request is in flight or the refresh animation is running. Unlike a
            // tab switch, the current rows stay on screen until the reply replaces them.
            if (!loading && headView?.isRefresh != true) {
                page = 1
                headView?.startRefreshAnimation()
                loadData()
            }
        }
        headView?.getLiveFriendNumLayout()?.setOnClickListener {
            // Tapping the tab that is already active does nothing; otherwise refreshList switches
            // the header and reloads from page 1.
            if (headView?.showAttentionList == true) return@setOnClickListener
            refreshList(true)
        }
        headView?.getPkAnchorLayout()?.setOnClickListener {
            if (headView?.showAttentionList == false) return@setOnClickListener
            refreshList(false)
        }
        headView?.getRandomSingleLayout()?.setOnClickListener {
            if (canStartPk()) {
                // Random invites send a null user id with pk_type "0" for single and "1" for
                // double. The null id is what makes InviteCallback treat the invite as random.
                sendInvite(null, "0")
            }
        }
        headView?.getRandomDoubleLayout()?.setOnClickListener {
            if (canStartPk()) {
                sendInvite(null, "1")
            }
        }
    }

    /**
     * The empty-state text depends on the tab: a prompt to follow more anchors on the follow list,
     * and a prompt to start a PK on the history.
     */
    private fun getEmptyText(): String {
        return if (headView?.showAttentionList == true) {
            getString3(R.string.s_pk_more_attention_anchor_tip)
        } else getString3(R.string.s_no_pk_goto_pk_tip)
    }


    /**
     * pk_type defaults to null, which is what a named invite from a row sends.
     */
    private fun sendInvite(pk_userid: String?, pk_type: String? = null) {
        PkApi.invite(context, pk_userid, pkId, pk_type, callback = InviteCallback(pk_userid, this))
    }

    /**
     * Holds the popup only to reach its toast and string helpers.
     */
    class InviteCallback(private val pk_userid: String?, private val popup: PkPrepareInvitePopup): v2.InviteCallback {
        override fun onSuccess(message: String?) {
            // Both random kinds, single and double, post the same start_single_pk_prepare_match
            // event, then show the toast saying the random invite is waiting for acceptance.
            if (pk_userid.isNullOrEmpty()){
                EventBus.getDefault().post(EventMessage().apply {
                    type = "start_single_pk_prepare_match"
                })
                popup.showViewToast(popup.getString3(R.string.s_suiji_invite_success_wait_agree))

            }
            else popup.showViewToast(popup.getString3(R.string.s_invite_success_wait_agree))
        }

        override fun onError(message: String?) {
            // Shows the server's message when one is given; if it is null, shows the generic
            // s_deal_fail text.
            popup.showViewToast(message ?: popup.getString3(R.string.s_deal_fail))
        }

    }
}
