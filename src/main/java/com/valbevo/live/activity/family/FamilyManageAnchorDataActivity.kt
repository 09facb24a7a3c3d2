/*
 * Shows a paged, sortable and searchable list of anchor data for the agent id passed in the
 * intent, and opens an anchor's personal home page when a row is tapped. The swipe refresh, the
 * sort toggle, the search button and load-more all change the shared page, sort and keyword fields
 * and then call requestData. requestData sends these fields through the view model. The single
 * callback then replaces the list or appends to it, depending on the page at the time the reply
 * arrives.
 */
package com.valbevo.live.activity.family

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.showContextToast
import com.valbevo.live.R
import com.valbevo.live.activity.live.PersonalHomePageActivity
import com.valbevo.live.adapter.FamilyManageAnchorHtmlAdapter
import com.valbevo.live.bean.FamilyManageAnchorDataBean
import com.valbevo.live.databinding.ActivityFamilyManageAnchorDataBinding
import com.valbevo.live.presenter.ResultListener
import com.valbevo.live.viewmodel.FamilyViewModel

/**
 * 家族管理-主播数据
 **/
class FamilyManageAnchorDataActivity : BasicImmerseTitleActivity() {

    val viewBinding: ActivityFamilyManageAnchorDataBinding by lazy {
        ActivityFamilyManageAnchorDataBinding.inflate(LayoutInflater.from(this))
    }

    val viewModel: FamilyViewModel by lazy {
        FamilyViewModel()
    }

    lateinit var mAdapter: FamilyManageAnchorHtmlAdapter

    /**
     * Pages start at 1. Load-more raises the page before the request, and onError lowers it again.
     */
    var page: Int = 1
    var pageSize = 20
    /**
     * This field only ever holds "2" or "1". The sort button switches between the two and relabels
     * itself each time.
     */
    var sort = "2"
    var keyword = ""
    var agentId: String? = null
    var callback: ResultListener<List<FamilyManageAnchorDataBean>>? = null

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun applyThemeMode(isResetImmerseLayout: Boolean) {
        setTitleText(resources.getString(R.string.text_jrzbsj))
        agentId = intent.getStringExtra("agentId")
        mAdapter = FamilyManageAnchorHtmlAdapter(R.layout.item_fm_anchor_data)
        viewBinding.mRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewBinding.mRv.adapter = mAdapter

        // If data comes back null, the callback only stops the spinner and ends load-more. The
        // list and the load-more state stay as they were.
        callback = object : ResultListener<List<FamilyManageAnchorDataBean>> {
            override fun onSuccess(data: List<FamilyManageAnchorDataBean>?) {
                viewBinding.mSwipeRefresh.isRefreshing = false
                mAdapter.loadMoreModule.loadMoreComplete()
                if (data != null) {
                    if (data.isNotEmpty()) {
                        if (page == 1) {
                            mAdapter.setList(data)
                        } else {
                            mAdapter.addData(data)
                        }
                        // A full page keeps load-more on. With pageSize 20, a reply of 20 rows
                        // allows another page, while a reply of 13 rows ends paging.
                        mAdapter.loadMoreModule.isEnableLoadMore = data.size >= pageSize
                    } else {
                        // An empty first page clears any old rows, so an empty search result shows
                        // an empty list. An empty later page keeps the rows already loaded.
                        if (page == 1) {
                            mAdapter.data.clear()
                            mAdapter.notifyDataSetChanged()
                        }
                        mAdapter.loadMoreModule.isEnableLoadMore = false
                    }
                }
            }

            override fun onError(msg: String?) {
                showContextToast(this@FamilyManageAnchorDataActivity, msg)
                viewBinding.mSwipeRefresh.isRefreshing = false
                // Rolling back here means a retried load-more asks for the same page again. A
                // failed first page stays at 1.
                if (page > 1) page--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // This increment must come before requestData, because the request reads page when it
            // builds its map.
            page++
            requestData()
        }

        //跳转个人主页
        mAdapter.setOnItemClickListener { _, view, position ->
            if (ClickUtils.isViewFastClick(view)) return@setOnItemClickListener
            startActivity(
                Intent(this, PersonalHomePageActivity::class.java)
                    .putExtra("userid", mAdapter.data[position].userid)
            )
        }

        viewBinding.mSwipeRefresh.setColorSchemeResources(
            R.color.purple_500,
            R.color.purple_500,
            R.color.purple_500,
            R.color.purple_500
        )
        // A refresh drops any search keyword and reloads the first page of the full list.
        viewBinding.mSwipeRefresh.setOnRefreshListener {
            page = 1
            keyword = ""
            requestData()
        }
        requestData()
    }

    override fun initListeners() {
        // A sort change restarts at page 1 without a keyword, so the old rows are replaced and not
        // mixed with the new order.
        viewBinding.mTvSort.setOnClickListener {
            if (sort == "2") {
                sort = "1"
                viewBinding.mTvSort.text = "直播时长排序"
            } else {
                sort = "2"
                viewBinding.mTvSort.text = "累积度票排序"
            }
            page = 1
            keyword = ""
            requestData()
        }

        viewBinding.mTvSearch.setOnClickListener {
            if (ClickUtils.isViewFastClick(it)) return@setOnClickListener
            //清空输入框，获取输入的关键字
            val input = viewBinding.mEtInput.text
            // Only non-empty input starts a search. Empty input reloads only when the list has no
            // rows, so it does not discard a list that is already shown.
            if (input.isNotEmpty()) {
                keyword = viewBinding.mEtInput.text.toString()
                page = 1
                requestData()
                // The keyword stays for later pages of this search; refreshes and sort changes
                // send an empty keyword.
            } else {
                //输入框内容为空且列表无数据时，再次点击搜索，则刷新数据
                if (mAdapter.data.isEmpty()) {
                    page = 1
                    keyword = ""
                    requestData()
                }
            }
            hideKeyboard(viewBinding.mEtInput)
            viewBinding.mEtInput.clearFocus()
            // The field is cleared after its text has been copied into keyword. That keyword is
            // still sent for later pages of the same search.
            viewBinding.mEtInput.text.clear()
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initData() {}

    /**
     * 发送请求
     **/
    private fun requestData() {
        // The page size is sent as the limit, so the full-page check in the callback matches what
        // the server was asked for. The type value is always "5".
        val map = HashMap<String, String>()
        map["action"] = "statistics"
        map["id"] = agentId.toString()
        map["sort"] = sort
        map["type"] = "5"
        map["keyword"] = keyword
        map["page"] = page.toString()
        map["limit"] = pageSize.toString()
        viewModel.loadAnchorManageList(map, callback)
    }

    /**
     * 隐藏软键盘
     **/
    override fun hideKeyboard(view: View?) {
        // The view passed in must not be null, or the forced unwrap throws. The keyboard is hidden
        // only while the view is attached to a window.
        val inputMethodManager = view!!.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (view.windowToken != null) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
