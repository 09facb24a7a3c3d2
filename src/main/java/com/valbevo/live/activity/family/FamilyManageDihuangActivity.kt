/*
 * Shows a paged list of a family's entries, requested by the "agentId" intent extra with type
 * "tuijianlist". Tapping a row opens that user's personal home page, and the row's action button
 * asks for confirmation before recommending the entry. The shared page counter drives every
 * request: refresh resets it to 1, load-more increments it, and failed requests step it back. The
 * remaining count is read from FamilyManageActivity.dhtjNum and written back there after each
 * successful recommendation.
 */
package com.valbevo.live.activity.family

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.showContextToast
import com.valbevo.live.R
import com.valbevo.live.activity.live.PersonalHomePageActivity
import com.valbevo.live.activity.personal.FamilyManageActivity
import com.valbevo.live.adapter.FamilyDetailAdapter
import com.valbevo.live.bean.FamilyDetailListBean
import com.valbevo.live.databinding.ActivityFamilyManageDihuangBinding
import com.valbevo.live.presenter.ResultListener
import com.valbevo.live.view.popup.ConfirmPopup
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.viewmodel.FamilyViewModel

class FamilyManageDihuangActivity : BasicImmerseTitleActivity() {

    /**
     * The screen uses view binding, so getLayoutId returns 0 and this method supplies the inflated
     * binding root instead.
     */
    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * If the extra is missing, loadData sends the text "null", because calling toString on a null
     * String? returns "null".
     */
    var agentId: String? = null
    /**
     * This is copied from FamilyManageActivity.dhtjNum; toInt throws NumberFormatException if that
     * text is not an integer.
     */
    var recommendCount = 0

    /**
     * The lazy delegate gives createContentView and applyThemeMode the same inflated binding
     * instance.
     */
    val viewBinding: ActivityFamilyManageDihuangBinding by lazy {
        ActivityFamilyManageDihuangBinding.inflate(LayoutInflater.from(this))
    }

    val viewModel: FamilyViewModel by lazy {
        FamilyViewModel()
    }

    /**
     * One listener serves both refresh and load-more requests; it is assigned before the first
     * loadData call.
     */
    var listCallback: ResultListener<FamilyDetailListBean>? = null
    lateinit var adapter: FamilyDetailAdapter

    /**
     * Pages are 1-based with 20 entries each, so after two load-mores the next request asks for
     * page 3.
     */
    var page = 1
    var limit = 20

    override fun initData() {

    }

    /**
     * All setup happens here rather than in initData. The adapter is created before the callback
     * and listeners that use it, and loadData runs last.
     */
    @SuppressLint("SetTextI18n")
    override fun applyThemeMode(darkMode: Boolean) {

        setTitleText(resources.getString(R.string.text_dhtjfp))

        agentId = intent.getStringExtra("agentId")
        recommendCount = FamilyManageActivity.dhtjNum.toInt()

        setRecommendCountText()

        adapter = FamilyDetailAdapter(R.layout.item_fm_dihuang)
        viewBinding.mRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.mRv.adapter = adapter

        listCallback = object : ResultListener<FamilyDetailListBean> {
            // Both the refresh spinner and the load-more state are reset first, whatever the
            // outcome. With limit 20, a page of 20 items keeps load-more on, while a page of 7
            // turns it off.
            override fun onSuccess(t: FamilyDetailListBean) {
                viewBinding.mSwipeRefresh.isRefreshing = false
                adapter.loadMoreModule.loadMoreComplete()
                if (t.api_code == 200) {
                    if (t.getData().size > 0) {
                        if (page == 1) {
                            adapter.setList(t.getData())
                        } else {
                            adapter.addData(t.getData())
                        }
                        // A full page means more entries may follow
                        adapter.loadMoreModule.isEnableLoadMore = t.getData().size >= limit
                    } else {
                        // An empty first page clears rows left from an earlier load; an empty
                        // later page keeps existing rows and only stops load-more.
                        if (page == 1) {
                            adapter.data.clear()
                            adapter.notifyDataSetChanged()
                        }
                        adapter.loadMoreModule.isEnableLoadMore = false
                    }
                } else if (page > 1) {
                    page--
                }

            }

            override fun onError(errMsg: String?) {
                showContextToast(this@FamilyManageDihuangActivity, errMsg)
                viewBinding.mSwipeRefresh.isRefreshing = false
                // loadMoreFail lets the adapter offer a retry, which calls onLoadMore again with
                // the rolled-back page.
                adapter.loadMoreModule.loadMoreFail()
                if (page > 1) {
                    page--
                }
            }

        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        adapter.addChildClickViewIds(R.id.mTvAction)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        viewBinding.mSwipeRefresh.setColorSchemeResources(R.color.purple_500)
        viewBinding.mSwipeRefresh.setOnRefreshListener {
            onRefresh()
        }

        loadData()
    }

    /**
     * The parameters are rebuilt from the current page on each call, so callers only adjust page
     * before calling this.
     */
    private fun loadData() {
        val map = HashMap<String, String>()
        map["id"] = agentId.toString()
        map["page"] = page.toString()
        map["limit"] = limit.toString()
        map["type"] = "tuijianlist"

        viewModel.loadFamilyDetailList(map, listCallback)
    }

    override fun initListeners() {

    }

    /**
     * The count is appended after the string resource, so a count of 3 shows that text followed by
     * "3".
     */
    private fun setRecommendCountText() {
        val text = resources.getString(R.string.text_ghdqdhtjwsl) + recommendCount

        viewBinding.mTvDes.text = text
    }

    private fun onLoadMore() {
        // The page is incremented before the request; the callback undoes this if the request
        // fails.
        page++
        loadData()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rapid repeat taps on the same view are ignored.
        if (ClickUtils.isViewFastClick(view)) {
            return
        }

        val intent = Intent(this, PersonalHomePageActivity::class.java)
        // The lambda parameter shadows the field, so this.adapter is used to reach the typed item
        // list.
        intent.putExtra("userid", this.adapter.data[position].userid)
        startActivity(intent)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.mTvAction -> {
                // Rows whose isCanStart is false do nothing when their action button is tapped.
                if (!this.adapter.data[position].isCanStart) {
                    return
                }

                val title = resources.getString(R.string.text_qrfpdhtj)
                val content =
                    "确认分配家族下主播：" + this.adapter.data[position].userinfo.nickname + "(" + this.adapter.data[position].userinfo.usernumber + ") 帝皇推荐位"

                val confirmPopup = ConfirmPopup.Builder(this, title, content)
                    .setListener(RecommendConfirmListener(this, position))
                    .build()

                PopupHelper.showSimplePopup(this, confirmPopup).show()
            }
        }
    }

    private fun onRefresh() {
        // Resetting to page 1 makes a successful reply replace the list through setList instead of
        // appending.
        page = 1
        loadData()
    }

    // Submits the recommendation for the anchor at the given position once confirmed
    class RecommendConfirmListener(private val activity: FamilyManageDihuangActivity, private val position: Int) : ConfirmPopup.ConfirmListener {

        /**
         * The left button takes no action; only onRight sends a request.
         */
        override fun onLeft() {

        }

        override fun onRight() {
            // The request sends the usernumber of the row at the position captured when the popup
            // was built.
            activity.viewModel.recommendFamily(
                activity.adapter.data[position].userinfo.usernumber,
                RecommendResultCallback(activity, position)
            )
        }

        // Marks the item as recommended and decrements the remaining count on success
        class RecommendResultCallback(private val activity: FamilyManageDihuangActivity, private val position: Int) : ResultListener<ResultBean> {

            override fun onSuccess(t: ResultBean) {
                if (t.api_code == 200) {
                    // Only this row's data changes, so notifyItemChanged redraws just that row.
                    activity.adapter.data[position].dhtj = "1"
                    activity.adapter.notifyItemChanged(position)

                    val msg = if (t.api_msg.isEmpty()) {
                        activity.resources.getString(R.string.s_recom_success)
                    } else {
                        t.api_msg
                    }

                    showContextToast(activity, msg)

                    // After success the count drops by one, for example from 3 to 2. Writing it
                    // back sets dhtjNum to "2", so FamilyManageActivity sees the new value.
                    activity.recommendCount--
                    activity.setRecommendCountText()
                    FamilyManageActivity.dhtjNum = activity.recommendCount.toString()
                } else {
                    // Failed replies show the server message, or the text_tjsb string when the
                    // message is empty.
                    val msg = if (t.api_msg.isEmpty()) {
                        activity.resources.getString(R.string.text_tjsb)
                    } else {
                        t.api_msg
                    }

                    showContextToast(activity, msg)
                }
            }

            override fun onError(errMsg: String?) {
                // Network errors without a message fall back to the s_net_work_error string.
                val msg = if (errMsg.isNullOrEmpty()) {
                    activity.resources.getString(R.string.s_net_work_error)
                } else {
                    errMsg
                }

                showContextToast(activity, msg)
            }

        }

    }

}
