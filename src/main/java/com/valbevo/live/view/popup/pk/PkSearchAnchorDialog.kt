/*
 * A bottom popup where the user searches live anchors by keyword and sends one a PK invite, either
 * from the search results or from the invite history. On creation it requests the invite history.
 * A non-empty history replaces the search list unless a search is already running. A search runs
 * from the keyboard search action or from pull-to-refresh. It resets paging, stores the keywords
 * and loads one page. Load-more then fetches later pages with those same stored keywords. Both
 * lists route a selected anchor to inviteAnchor, which starts a new PK when pkId is null or empty
 * and otherwise invites into pkId.
 */
package com.valbevo.live.view.popup.pk

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.valbevo.live.R
import com.valbevo.live.adapter.PkLiveFriendAdapter
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.bean.response.BaseResponseData
import com.valbevo.live.databinding.PopupPkSearchAnchorLayoutBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.PkApi
import com.valbevo.live.view.room.pk.PkAnchorHistoryView
import es.dmoral.toasty.Toasty
import v2.InviteCallback

/**
 * PK 搜索主播弹窗
 */
@SuppressLint("ViewConstructor")
class PkSearchAnchorDialog(
    context: Context,
    private val pkId: String? = null
) : BasePkBottomPopView(context) {

    /**
     * Inflated without a parent; addInnerContent attaches the root to bottomPopupContainer at full
     * width and getCommonBottomHeight() height.
     */
    private var binding = PopupPkSearchAnchorLayoutBinding.inflate(LayoutInflater.from(context))
    
    private lateinit var adapter: PkLiveFriendAdapter
    /**
     * Invite history from queryInviteRecords; the clear-text button checks whether it is empty to
     * choose which view to show, and clearHistory empties it.
     */
    private var anchors: MutableList<PkLiveAnchor> = mutableListOf()
    /**
     * One-based page for the search request; it is reset to 1 on each fresh search and raised by
     * load-more.
     */
    private var page = 1
    /**
     * Also marks the end of the list: a page with fewer than 20 items ends load-more.
     */
    private var limit = 20
    /**
     * Captured only on a fresh search, so load-more pages keep the original query even if the text
     * field has changed since.
     */
    private var keywords: String? = null
    /**
     * True while a search request is running; a non-empty history reply is ignored then, so it
     * cannot hide search results.
     */
    private var loading = false

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root, FrameLayout.LayoutParams.MATCH_PARENT, getCommonBottomHeight())
    }

    /**
     * initViews must run before bindListeners, which uses the adapter created there.
     */
    override fun onCreate() {
        super.onCreate()
        initViews()
        queryInviteRecords()
        bindListeners()
    }

    private fun initViews() {
        popupInfo.enableDrag = false
        
        // 下拉刷新
        setSwitchRefreshColor(binding.mSwipeRefreshView)
        // Pull-to-refresh runs a fresh search, so an empty field shows a prompt and stops the
        // spinner.
        binding.mSwipeRefreshView.setOnRefreshListener {
            searchAnchors(false)
        }
        
        // RecyclerView
        adapter = PkLiveFriendAdapter()
        binding.mRecView.layoutManager = LinearLayoutManager(context)
        // With no item animator, the notifyDataSetChanged calls below redraw without change
        // animations.
        binding.mRecView.itemAnimator = null
        binding.mRecView.adapter = adapter
    }
    
    /**
     * Runs on creation and again each time the search text becomes empty.
     */
    private fun queryInviteRecords() {
        val params = HttpParams()
        params.put("action", "invite_record")
        OkGo.get<BaseResponseData<PkLiveAnchor>>(ApiUrls.pkYbUrl)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(object : JsonCallback<BaseResponseData<PkLiveAnchor>>() {
                override fun onSuccess(response: Response<BaseResponseData<PkLiveAnchor>>?) {
                    if (response != null) {
                        // With no history, the search list area is shown instead.
                        if (response.body()?.data.isNullOrEmpty()) {
                            binding.mHistoryAnchorView.visibility = View.GONE
                            binding.mSwipeRefreshView.visibility = View.VISIBLE
                        } else if (!loading) {
                            val list = response.body()?.data
                            // Replaces the anchors reference with the returned list, which the
                            // history view then displays.
                            this@PkSearchAnchorDialog.anchors = list!!
                            binding.mHistoryAnchorView.visibility = View.VISIBLE
                            binding.mHistoryAnchorView.setHistoryData(anchors)
                            binding.mSwipeRefreshView.visibility = View.GONE
                        }
                    }
                }

                // Only delegates, so a failed history request leaves the views unchanged.
                override fun onError(response: Response<BaseResponseData<PkLiveAnchor>>?) {
                    super.onError(response)
                }
            })
    }

    private fun bindListeners() {
        binding.mCancelSearchTv.setOnClickListener { dismiss() }
        
        // This only opens the confirmation overlay; history is cleared only after mSureClearTv is
        // tapped.
        binding.mHistoryAnchorView.findViewById<ImageView>(R.id.mClearHistoryIv)
            .setOnClickListener {
                binding.mClearHistoryView.visibility = View.VISIBLE
            }
        
        binding.mClearIv.setOnClickListener {
            // Clearing the text also fires afterTextChanged with empty text, which hides this icon
            // and requests the history again.
            binding.mSearchEdit.setText("")
            if (anchors.isEmpty()) {
                binding.mSwipeRefreshView.visibility = View.VISIBLE
                binding.mHistoryAnchorView.visibility = View.GONE
            } else {
                binding.mSwipeRefreshView.visibility = View.GONE
                binding.mHistoryAnchorView.visibility = View.VISIBLE
            }
        }
        
        binding.mSureClearTv.setOnClickListener {
            binding.mClearHistoryView.visibility = View.GONE
            clearHistory()
        }
        
        binding.mCancelClearTv.setOnClickListener {
            binding.mClearHistoryView.visibility = View.GONE
        }
        
        binding.mSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.mClearIv.visibility = View.GONE
                    queryInviteRecords()
                } else {
                    binding.mClearIv.visibility = View.VISIBLE
                }
            }
        })
        
        // Returns true for every action, so all editor actions are consumed, but only the search
        // action starts a search.
        binding.mSearchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.mSearchEdit)
                searchAnchors(false)
            }
            true
        }
        
        // Page is raised before the request; onError lowers it again, so a retry asks for the same
        // page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            searchAnchors(true)
        }
        
        adapter.addChildClickViewIds(R.id.mInviteTv)
        // The row's userid is passed as the live id to invite.
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            inviteAnchor(item.userid)
        }
        
        binding.mHistoryAnchorView.setViewOnClickListener(object : PkAnchorHistoryView.OnAnchorSelectedListener {
            override fun onAnchorSelected(anchorLiveId: String?) {
                inviteAnchor(anchorLiveId)
            }
        })
    }
    
    private fun getEmptyText(): String {
        return getString3(R.string.s_no_search_anchor_or_not_live)
    }
    
    /**
     * Runs a fresh search when isLoadMore is false and the next page when it is true; the result
     * fills or extends the adapter.
     */
    private fun searchAnchors(isLoadMore: Boolean) {
        if (!isLoadMore) {
            // An empty or missing query stops here without a request and only stops the refresh
            // spinner.
            keywords = binding.mSearchEdit.text?.toString()
            if (keywords.isNullOrEmpty()) {
                Toasty.normal(context, getString3(R.string.s_please_input_qianduhao_lianghao_nickname)).show()
                binding.mSwipeRefreshView.isRefreshing = false
                return
            }
            
            page = 1
            adapter.hideStatusView()
            // Drops old results before page 1 loads, so a slow reply never mixes with a new query.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            binding.mSwipeRefreshView.isRefreshing = true
        }

        adapter.hideStatusView()
        loading = true
        // Any search switches from the history view to the result list.
        binding.mSwipeRefreshView.visibility = View.VISIBLE
        binding.mHistoryAnchorView.visibility = View.GONE

        val url = ApiUrls.showLegacyUrl
        val params = HttpParams()
        params.put("action", "show_list")
        params.put("page", page.toString())
        params.put("limit", limit.toString())
        params.put("type", "search")
        // Uses the stored keywords rather than the current text, which matters for load-more.
        params.put("keywords", keywords)

        OkGo.get<BaseResponseData<PkLiveAnchor>>(url)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(object : JsonCallback<BaseResponseData<PkLiveAnchor>>() {
                override fun onSuccess(response: Response<BaseResponseData<PkLiveAnchor>>?) {
                    loading = false
                    binding.mSwipeRefreshView.isRefreshing = false
                    adapter.loadMoreModule.loadMoreComplete()
                    if (response != null) {
                        // With no data, page 1 shows the empty status text; a later page just ends
                        // load-more.
                        if (response.body()?.data.isNullOrEmpty()) {
                            if (page == 1) {
                                adapter.data.clear()
                                adapter.notifyDataSetChanged()
                                adapter.showStatus("status_empty", getEmptyText())
                            } else {
                                adapter.loadMoreModule.loadMoreEnd()
                            }
                        } else {
                            if (page == 1) {
                                // Page 1 replaces the list; later pages append to it.
                                adapter.setNewInstance(response.body()!!.data)
                            } else {
                                adapter.addData(response.body()!!.data!!)
                            }
                            // Example: with limit 20, a page of 20 items keeps load-more on, and a
                            // page of 7 ends it.
                            if (response.body()!!.data!!.size < limit) {
                                adapter.loadMoreModule.loadMoreEnd()
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                override fun onError(response: Response<BaseResponseData<PkLiveAnchor>>?) {
                    super.onError(response)
                    // Only a failed load-more rolls back the page raised in the load-more
                    // listener; a fresh search stays at 1.
                    if (isLoadMore && page > 1) page--
                    loading = false
                    binding.mSwipeRefreshView.isRefreshing = false
                    adapter.loadMoreModule.loadMoreComplete()
                }
            })
    }
    
    /**
     * On success it empties the local history, passes the empty list to the history view and shows
     * the search area; on failure it shows the message or a generic failure text.
     */
    private fun clearHistory() {
        PkApi.clearInviteRecord(context, object : InviteCallback {
            override fun onSuccess(message: String?) {
                anchors.clear()
                binding.mHistoryAnchorView.setHistoryData(anchors)
                binding.mHistoryAnchorView.visibility = View.GONE
                binding.mSwipeRefreshView.visibility = View.VISIBLE
            }

            override fun onError(message: String?) {
                showViewToast(message ?: getString3(R.string.s_deal_fail))
            }
        })
    }
    
    /**
     * An empty id is ignored. With no pkId a new PK is started with source "search"; otherwise the
     * anchor is invited into pkId.
     */
    private fun inviteAnchor(liveId: String?) {
        if (liveId.isNullOrEmpty()) return
        
        if (pkId.isNullOrEmpty()) {
            PkApi.start(context, liveId, "search", object : InviteCallback {
                override fun onSuccess(message: String?) {
                    showViewToast(getString3(R.string.s_invite_success_wait_agree))
                }

                override fun onError(message: String?) {
                    showViewToast(message ?: getString3(R.string.s_deal_fail))
                }
            })
        } else {
            // 邀请 PK
            PkApi.invite(context, liveId, pkId, from = "search", callback = object : InviteCallback {
                override fun onSuccess(message: String?) {
                    showViewToast(getString3(R.string.s_invite_success_wait_agree))
                }

                override fun onError(message: String?) {
                    showViewToast(message ?: getString3(R.string.s_deal_fail))
                }
            })
        }
    }

    override fun onDestroy() {
        // Hides the keyboard before the popup is torn down.
        KeyboardUtils.hideSoftInput(binding.mSearchEdit)
        super.onDestroy()
    }
}
