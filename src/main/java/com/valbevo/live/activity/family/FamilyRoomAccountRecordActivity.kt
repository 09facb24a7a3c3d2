/*
 * Shows one user's paged ranking list for a chosen period, topped by a header built from a single
 * point record handed over by the caller. The launcher packs userId, type and the record into the
 * intent. initData reads them, picks the title and period label from type, builds the header and
 * requests page 1 through the view model. The observer registered in applyThemeMode receives each
 * page and either replaces or extends rankList, which the adapter holds by reference.
 * Pull-to-refresh resets page to 1, and load-more increments it before each request.
 */
package com.valbevo.live.activity.family

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.cyretor.du.base.module.base.BasicActivity
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.valbevo.live.R
import com.valbevo.live.activity.live.PersonalHomePageActivity
import com.valbevo.live.adapter.family.FamilyRoomMemberAdapter
import com.valbevo.live.bean.VoiceRoomPointRank
import com.valbevo.live.bean.VoiceRoomStarPointRank
import com.valbevo.live.viewmodel.FamilyViewModel
import com.ruffian.library.widget.RImageView

class FamilyRoomAccountRecordActivity : BasicActivity() {
    /**
     * The adapter is built over rankList itself, so rows change only by mutating that list and
     * then notifying. Being lazy, it is first created after construction, when rankList is already
     * initialised.
     */
    private val adapter by lazy {
        FamilyRoomMemberAdapter(rankList)
    }

    private val viewModel by lazy {
        FamilyViewModel()
    }

    /**
     * Stays null when the intent has no "info" extra; the header is then added with none of its
     * fields filled.
     */
    private var pointRank: VoiceRoomPointRank? = null

    private val rankList = mutableListOf<VoiceRoomStarPointRank>()

    // 用户id
    private var userId: String = ""

    // 排行榜类型
    private var type: String = ""

    // 当前页码
    private var page: Int = 1

    // 每页数量
    private var pageSize: Int = 20

    // 当前排行榜类型
    private var pointTypeLabel: String = ""

    @SuppressLint("SetTextI18n")
    override fun initData() {
        findViewById<TextView>(R.id.tv_title_view)?.setText(getString(R.string.s_room_inflow_rank))

        intent?.getStringExtra("userId")?.let { userId = it }
        intent?.getStringExtra("type")?.let { type = it }
        // Expects the launcher to have passed a VoiceRoomPointRank; any other Serializable under
        // "info" makes this cast throw.
        intent?.getSerializableExtra("info")?.let { pointRank = it as VoiceRoomPointRank }

        // An unmatched type keeps the generic title set above and leaves pointTypeLabel empty, so
        // the header label starts directly with " (".
        when(type) {
            "last_month" -> {
                findViewById<TextView>(R.id.tv_title_view).setText(getString(R.string.s_last_month_total_inflow_anchor_rank))
                pointTypeLabel = getString(R.string.s_last_month_inflow)
            }
            "yesterday" -> {
                findViewById<TextView>(R.id.tv_title_view).setText(getString(R.string.s_yestoday_total_inflow_anchor_rank))
                pointTypeLabel = getString(R.string.s_yestoday_inflow)
            }
            "week" -> {
                findViewById<TextView>(R.id.tv_title_view).setText(getString(R.string.s_cur_week_total_inflow_anchor_rank))
                pointTypeLabel = getString(R.string.s_cur_week_inflow)
            }
            "month" -> {
                findViewById<TextView>(R.id.tv_title_view).setText(getString(R.string.s_cur_month_total_inflow_anchor_rank))
                pointTypeLabel = getString(R.string.s_cur_month_inflow)
            }
            "today" -> {
                findViewById<TextView>(R.id.tv_title_view).setText(getString(R.string.s_today_total_inflow_anchor_rank))
                pointTypeLabel = getString(R.string.s_today_inflow)
            }
            "last_week" -> {
                findViewById<TextView>(R.id.tv_title_view).setText(getString(R.string.s_lask_week_total_inflow_anchor_rank))
                pointTypeLabel = getString(R.string.s_lask_week_inflow)
            }
        }

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view).setColorSchemeColors(resources.getColor(R.color.swipe_refresh_color))
        val headerView = View.inflate(this@FamilyRoomAccountRecordActivity, R.layout.header_family_room_rank_layout, null)
        pointRank?.apply {
            // The label is the period label, then the unit string in parentheses, then a
            // full-width colon.
            headerView.findViewById<TextView>(R.id.tv_point_type).setText(pointTypeLabel + " (" + getString(R.string.s_dupiao) + ")：")
            headerView.findViewById<TextView>(R.id.tv_item_title_view).setText(title)
            headerView.findViewById<TextView>(R.id.tv_id_view).setText(userid)
            headerView.findViewById<TextView>(R.id.tv_point_view).setText(
                CountFormatUtils.formatBillionWan(
                    point
                )
            )
            Glide.with(this@FamilyRoomAccountRecordActivity).load(ApiUrls.getStaticUrl(live_cover)).into(
                headerView.findViewById<RImageView>(
                    R.id.iv_head_view
                )
            )
        }
        adapter.addHeaderView(headerView)
        findViewById<RecyclerView>(R.id.recycler_view)?.setAdapter(adapter)
        // Stops load-more from firing by itself when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        viewModel.loadStarPointRank(userId,type,page,pageSize)
    }

    override fun applyThemeMode(flag: Boolean) {
        // Each emission is one page for the current value of page, which the refresh and load-more
        // listeners set before requesting.
        viewModel.getStarPointRankList().observe(this,{
            // The loading and refreshing indicators are cleared first, so they stop even when the
            // page turns out empty.
            adapter.loadMoreModule.loadMoreComplete()
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view).setRefreshing(false)
            // An empty later page undoes the load-more increment, so page 3 coming back empty sets
            // page back to 2. An empty first page clears the list and shows the status view.
            // Either way, load-more is then ended.
            if (it.isNullOrEmpty()) {
                if (page>1){
                    page--
                } else {
                    rankList.clear()
                    adapter.notifyDataSetChanged()
                    adapter.updateStatusView()
                }
                adapter.loadMoreModule.loadMoreEnd(true)
                return@observe
            }
            // A short page is taken as the last one. For example, 13 items with pageSize 20 ends
            // load-more, but those 13 are still appended.
            if (it.size<pageSize){
                adapter.loadMoreModule.loadMoreEnd(true)
            }
            // Page 1 comes from the first load or a refresh, so it replaces the list instead of
            // extending it.
            if (page==1){
                rankList.clear()
            }
            rankList.addAll(it)

            adapter.notifyDataSetChanged()
            adapter.updateStatusView()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.disposeAll()
    }

    override fun initListeners() {
        findViewById<ImageView>(R.id.iv_left_view)?.setOnClickListener {
            finish()
        }

        // 设置下拉刷新的监听
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view)?.setOnRefreshListener{
            // Resetting to 1 makes the observer clear the old rows when the result arrives.
            page = 1
            viewModel.loadStarPointRank(userId,type,page,pageSize)
        }

        adapter.loadMoreModule?.setOnLoadMoreListener {
            // The page number is raised before the request. The observer lowers it again if that
            // page is empty.
            page++
            viewModel.loadStarPointRank(userId,type,page,pageSize)
        }

        adapter.setOnItemClickListener { _, _, position ->
            val entity = adapter.getItem(position)
            val intent = Intent(this@FamilyRoomAccountRecordActivity,PersonalHomePageActivity::class.java)
            // The profile screen is given the row's userid under the lowercase key "userid".
            intent.putExtra("userid",entity.userid)
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_family_room_account_record
    }

    companion object Launcher {
        /**
         * info may be null. Then only the title and the list are shown, and the header has no
         * record data.
         */
        fun start(activity: BasicActivity, userId: String, type: String, info: VoiceRoomPointRank?) {
            activity.startActivity(Intent(activity,FamilyRoomAccountRecordActivity::class.java).putExtra("userId",userId).putExtra("type",type).putExtra("info",info))
        }
    }
}
