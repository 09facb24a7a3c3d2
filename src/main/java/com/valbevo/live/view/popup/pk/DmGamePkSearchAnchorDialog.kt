/*
 * A bottom popup for searching live anchors by text and sending one a PK invite, which shows a
 * list of past invitees while the search box is empty. onCreate sets up both lists, asks for the
 * history and then attaches listeners. The search key, pull-to-refresh and load-more all go
 * through searchAnchors, which shares page, keywords and loading to fetch pages from the server
 * into the result adapter. Each path switches visibility between the history list and the result
 * refresh container. Invite taps from either list go to startInvite, which needs dmGameID to be
 * set.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.adapter.PkFriendAdapter2
import com.valbevo.live.adapter.PkFriendMultiAdapter
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.bean.response.BaseResponseData
import com.valbevo.live.databinding.PopupDmGamePkSearchAnchorLayoutBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.PkApi
import com.valbevo.live.viewmodel.PkViewModel
import es.dmoral.toasty.Toasty
import v2.InviteCallback

/**
 * PK 搜索主播弹窗
 */
@SuppressLint("ViewConstructor")
class DmGamePkSearchAnchorDialog(context: Context, var dmGameID: String? = null) :
  BaseDmGameBottomPopView(context) {

  /**
   * Inflated with no parent; its root is attached to the popup in addInnerContent.
   */
  private val viewBinding = PopupDmGamePkSearchAnchorLayoutBinding.inflate(LayoutInflater.from(context))

  val mViewModel by lazy { PkViewModel() }

  /** 历史主播列表（加载后缓存） */
  private var anchorList: MutableList<PkLiveAnchor> = mutableListOf()
  /**
   * Assigned in initViews; onCreate calls initViews before loadHistoryData and bindListeners,
   * which both use it.
   */
  private lateinit var mHisAdapter: PkFriendMultiAdapter

  /**
   * Page numbers start at 1: a new search resets to 1, load-more adds 1, and a failed load-more
   * takes it back.
   */
  private var page = 1
  private var pageSize = 20
  /**
   * Kept from the last new search, so load-more pages ask for the same text even if the box was
   * edited since.
   */
  private var keywords: String? = null

  private lateinit var mAdapter: PkFriendAdapter2
  /**
   * True from the start of a search request until either callback, so history that arrives late
   * does not cover results.
   */
  private var loading = false

  private val emptyText: String
    get() = getString3(R.string.s_no_search_anchor_or_not_live)

  // ---------------------------------------------------------------------------
  // Private init
  // ---------------------------------------------------------------------------

  /** 加载历史记录并决定显示 mHorRecyView 还是 mSwipeRefreshView */
  private fun loadHistoryData() {
    // A null list changes nothing, an empty one shows the result container, and a non-empty one
    // replaces the cache and is shown only while no search is running.
    mViewModel.loadPkAnchorList { list ->
      if (list != null) {
        if (list.isEmpty()) {
          viewBinding.mHorRecyView.visibility = View.GONE
          viewBinding.mSwipeRefreshView.visibility = View.VISIBLE
        } else if (!this@DmGamePkSearchAnchorDialog.loading) {
          // Cached so the clear-text handler can choose between history and results without a
          // request.
          this@DmGamePkSearchAnchorDialog.anchorList = list.toMutableList()
          viewBinding.mHorRecyView.visibility = View.VISIBLE
          mHisAdapter.setNewInstance(this@DmGamePkSearchAnchorDialog.anchorList)
          viewBinding.mSwipeRefreshView.visibility = View.GONE
        }
      }
    }
  }

  private fun initViews() {
    popupInfo.enableDrag = false

    // 搜索结果列表
    viewBinding.mRecView.apply {
      layoutManager = LinearLayoutManager(context)
      itemAnimator = null
    }
    mAdapter = PkFriendAdapter2()
    viewBinding.mRecView.adapter = mAdapter

    // 历史记录列表
    viewBinding.mHorRecyView.apply {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      itemAnimator = null
    }
    mHisAdapter = PkFriendMultiAdapter()
    viewBinding.mHorRecyView.adapter = mHisAdapter

    // 下拉刷新
    viewBinding.mSwipeRefreshView.apply {
      setSwitchRefreshColor(this)
      // Pulling down runs a new search from page 1 with the box's current text; an empty box stops
      // the spinner and shows a toast.
      setOnRefreshListener { searchAnchors(false) }
    }
  }

  private fun bindListeners() {
    // 取消
    viewBinding.mCancelSearchTv.setOnClickListener { dismiss() }

    // 清空搜索框
    viewBinding.mClearIv.setOnClickListener {
      // Clearing the text fires afterTextChanged, which hides this icon and reloads history; the
      // branches below show the cached state until that reload returns.
      viewBinding.mSearchEdit.setText("")
      if (anchorList.isEmpty()) {
        viewBinding.mSwipeRefreshView.visibility = View.VISIBLE
        viewBinding.mHorRecyView.visibility = View.GONE
      } else {
        viewBinding.mSwipeRefreshView.visibility = View.GONE
        viewBinding.mHorRecyView.visibility = View.VISIBLE
      }
    }

    // 清空历史 — 确认
    viewBinding.mSureClearTv.setOnClickListener {
      viewBinding.mClearHistoryView.visibility = View.GONE
      clearSearchHistory()
    }
    // 清空历史 — 取消
    viewBinding.mCancelClearTv.setOnClickListener {
      viewBinding.mClearHistoryView.visibility = View.GONE
    }

    // 搜索框文本变化
    viewBinding.mSearchEdit.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        if (s != null && s.toString().isNotEmpty()) {
          viewBinding.mClearIv.visibility = View.VISIBLE
        } else {
          viewBinding.mClearIv.visibility = View.GONE
          // Every time the box becomes empty, history is fetched again.
          loadHistoryData()
        }
      }
    })

    // 键盘搜索
    viewBinding.mSearchEdit.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        KeyboardUtils.hideSoftInput(viewBinding.mSearchEdit)
        searchAnchors(false)
      }
      // Returning true marks every IME action as handled, not only search.
      true
    }

    // 搜索结果加载更多
    mAdapter.loadMoreModule.setOnLoadMoreListener {
      // The page is raised before the request; onError lowers it again.
      page++
      searchAnchors(true)
    }

    // 邀请按钮点击（搜索结果列表）
    mAdapter.addChildClickViewIds(R.id.mInviteTv)
    mAdapter.setOnItemChildClickListener { _, view, position ->
      if (!ClickUtils.isViewFastClick(view)) {
        // The adapter's own list is passed, so the position indexes the rows shown.
        startInvite(mAdapter.data, position)
      }
    }

    // 邀请按钮点击（历史记录列表）
    mHisAdapter.addChildClickViewIds(R.id.mInviteTv)
    mHisAdapter.setOnItemChildClickListener { _, view, position ->
      if (!ClickUtils.isViewFastClick(view)) {
        startInvite(mHisAdapter.data, position)
      }
    }
  }

  // ---------------------------------------------------------------------------
  // API calls
  // ---------------------------------------------------------------------------

  /** 清空搜索历史记录 */
  private fun clearSearchHistory() {
    PkApi.clearInviteRecord(context, object : InviteCallback {
      override fun onSuccess(data: String?) {
        // The cache is cleared in place and the result container is shown in its place.
        anchorList.clear()
        mHisAdapter.setNewInstance(anchorList)
        viewBinding.mHorRecyView.visibility = View.GONE
        viewBinding.mSwipeRefreshView.visibility = View.VISIBLE
      }

      override fun onError(msg: String?) {
        showViewToast(msg ?: getString3(R.string.s_deal_fail))
      }
    })
  }

  /**
   * 搜索主播
   *
   * @param isLoadMore 是否是加载更多（true 则跳过表单验证）
   */
  private fun searchAnchors(isLoadMore: Boolean) {
    if (!isLoadMore) {
      // Only a new search reads the box; load-more reuses the stored text.
      keywords = viewBinding.mSearchEdit.text?.toString()
      if (keywords.isNullOrEmpty()) {
        Toasty.normal(context, getString3(R.string.s_please_input_qianduhao_lianghao_nickname)).show()
        viewBinding.mSwipeRefreshView.isRefreshing = false
        return
      }
      // A new search drops old results and shows the spinner before the request.
      page = 1
      mAdapter.hideStatusView()
      mAdapter.data.clear()
      mAdapter.notifyDataSetChanged()
      viewBinding.mSwipeRefreshView.isRefreshing = true
    }

    mAdapter.hideStatusView()
    loading = true
    // Results always replace the history view while a search runs.
    viewBinding.mSwipeRefreshView.visibility = View.VISIBLE
    viewBinding.mHorRecyView.visibility = View.GONE

    val url = ApiUrls.SHOW_LEGACY_URL
    val params = HttpParams().apply {
      put("action", "show_list")
      put("page", page.toString())
      put("limit", pageSize.toString())
      put("type", "search")
      put("keywords", keywords)
    }

    OkGo.get<BaseResponseData<PkLiveAnchor>>(url)
      .headers("Authorization", AppStateManager.getInstance().getUserToken())
      .params(params)
      .execute(object : JsonCallback<BaseResponseData<PkLiveAnchor>>() {
        override fun onError(response: Response<BaseResponseData<PkLiveAnchor>>?) {
          super.onError(response)
          // If loading page 2 fails, page goes back to 1, so the next load-more asks for page 2
          // again.
          if (isLoadMore) page--
          loading = false
          viewBinding.mSwipeRefreshView.isRefreshing = false
          mAdapter.loadMoreModule.loadMoreComplete()
        }

        override fun onSuccess(response: Response<BaseResponseData<PkLiveAnchor>>?) {
          loading = false
          viewBinding.mSwipeRefreshView.isRefreshing = false
          mAdapter.loadMoreModule.loadMoreComplete()
          // A null response only clears the busy state set above.
          response ?: return
          val body = response.body()
          // No data on page 1 means nothing matched, so the empty status with emptyText is shown;
          // on later pages it just ends load-more.
          if (body?.data.isNullOrEmpty()) {
            if (page == 1) {
              mAdapter.data.clear()
              mAdapter.notifyDataSetChanged()
              mAdapter.showStatus("status_empty", emptyText)
            } else {
              mAdapter.loadMoreModule.loadMoreEnd()
            }
          } else {
            if (page == 1) {
              mAdapter.setNewInstance(body!!.data)
            } else {
              mAdapter.addData(body!!.data!!)
            }
            // 返回条数不足一页时结束加载更多
            if (body.data!!.size < pageSize) {
              mAdapter.loadMoreModule.loadMoreEnd()
            }
            mAdapter.notifyDataSetChanged()
          }
        }
      })
  }

  /**
   * 发送 PK 邀请
   *
   * @param list 数据列表（搜索结果或历史记录）
   * @param position 被点击邀请按钮的位置
   */
  fun startInvite(list: List<PkLiveAnchor>, position: Int) {
    // A missing userid is sent as an empty string.
    val toUserId = list[position].userid ?: ""
    // dmGameID!! throws if the dialog was built without a game ID; the toast is shown from the
    // callback handed to removePkUser.
    mViewModel.removePkUser(dmGameID!!, "2", toUserId) {
      showViewToast("发起邀请")
    }
  }

  // ---------------------------------------------------------------------------
  // Template method & lifecycle
  // ---------------------------------------------------------------------------

  override fun addInnerContent() {
    // The content fills the width and uses getCommonBottomHeight for its height.
    bottomPopupContainer.addView(viewBinding.root, FrameLayout.LayoutParams.MATCH_PARENT, getCommonBottomHeight())
  }

  override fun onCreate() {
    super.onCreate()
    // Order matters: the adapters made in initViews must exist before history loads and before
    // listeners are set on them.
    initViews()
    loadHistoryData()
    bindListeners()
  }

  override fun onDestroy() {
    // The keyboard is hidden while the edit view still exists, before the base teardown.
    KeyboardUtils.hideSoftInput(viewBinding.mSearchEdit)
    super.onDestroy()
  }
}
