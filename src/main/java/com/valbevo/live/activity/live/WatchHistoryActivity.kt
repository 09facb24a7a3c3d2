/*
 * Shows the user's watch history as a paged list grouped under time header rows, with
 * pull-to-refresh, load-more, swipe-closing on scroll, per-row delete, follow and a clear-all
 * action. Each page request goes through DetailPresenter.fetchWatchHistory and returns to
 * onSuccess, which resets the list on page 1 and hands the groups to appendHistory, which inserts
 * a header before a time group it has not yet seen. The page counter and timeItems are shared
 * between the refresh and load-more handlers and the result callback. Nested callback classes keep
 * a reference to the activity and update its adapter and empty view when delete, clear or follow
 * requests return.
 */
package com.valbevo.live.activity.live

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.cyretor.du.base.module.base.BasicTitleActivity
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.utils.ClickUtils
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.adapter.WatchHistoryActivityAdapter2
import com.valbevo.live.bean.WatchHistoryBean
import com.valbevo.live.databinding.ActivityWatchHistoryBinding
import com.valbevo.live.databinding.LayoutEmptydataBinding
import com.valbevo.live.presenter.DetailPresenter
import com.valbevo.live.presenter.ResultCallback
import com.valbevo.live.view.popup.ConfirmPopup
import com.valbevo.live.view.popup.PopupHelper

import es.dmoral.toasty.Toasty

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 观看历史Activity
 */
class WatchHistoryActivity : BasicTitleActivity(), ResultCallback<List<WatchHistoryBean.Data>>,
    OnRefreshListener, OnLoadMoreListener {
    /**
     * Assigned in initListeners together with the adapter; the nested callbacks reach both through
     * their activity reference.
     */
    lateinit var presenter: DetailPresenter
    lateinit var viewBinding: ActivityWatchHistoryBinding
    lateinit var emptyBinding: LayoutEmptydataBinding
    lateinit var adapter: WatchHistoryActivityAdapter2
    /**
     * 1-based page number sent with every fetch: refresh sets it to 1, load-more increments it
     * before requesting, and a failed request steps it back.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Time values that already have a header row in the list; cleared when a non-empty page 1
     * arrives, so headers are rebuilt after a refresh.
     */
    private val timeItems: MutableList<String> = ArrayList()

    override fun createContentView(): View {
        viewBinding = ActivityWatchHistoryBinding.inflate(LayoutInflater.from(this))
        return viewBinding.root
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initData() {
        setTitleStyleWithRightText(
            getString(R.string.s_watch_history_list),
            true,
            false,
            true,
            getString(R.string.s_clear_empty)
        ) {
            // The right-hand title text asks for confirmation before clearing the whole history.
            showClearConfirm(this@WatchHistoryActivity)
        }
        setBackgroundImageVisible(true)
        setContainerBackgroundColor(resources.getColor(R.color.color_light_system))
        applyTitleStyle(2)
        // Binds the included empty-state layout so onSuccess and ClearHistoryCallback can toggle
        // it against the list.
        emptyBinding = LayoutEmptydataBinding.bind(viewBinding.includeEmpty.root)
        viewBinding.mSrlHeader.setColorSchemeColors(resources.getColor(R.color.purple_500))
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun applyThemeMode(darkModel: Boolean) {
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun initListeners() {
        viewBinding.mSrlRefresh.setOnRefreshListener(this)
        viewBinding.mSrlRefresh.setOnLoadMoreListener(this)
        adapter =
            WatchHistoryActivityAdapter2(this, null, object : WatchHistoryActivityAdapter2.OnWatchHistoryListener {
                override fun onAvatarClick(userId: String, position: Int) {
                    // Returns early when ClickUtils.isClickWithin(500) reports a recent click, so
                    // quick repeated taps do not open a screen twice.
                    if (ClickUtils.isClickWithin(500)) return
                    val item = adapter.getData()?.get(position) ?: return
                    // An is_show value of "1" or "2" opens the live room by the item's usernumber;
                    // any other value opens the personal home page by userId.
                    if (("1" == item.is_show || "2" == item.is_show)) {
                        LiveBroadcastRoomActivity.startRoom(
                            this@WatchHistoryActivity,
                            item.usernumber,
                            ""
                        )
                    } else {
                        val value = Intent(this@WatchHistoryActivity, PersonalHomePageActivity::class.java)
                        value.putExtra("userid", userId)
                        startActivity(value)
                    }
                }

                override fun onDeleteClick(recordId: String, position: Int) {
                    // The row position is passed along so the callback can remove that row, and
                    // its header if the group becomes empty.
                    presenter.submitId(recordId, DeleteHistoryCallback(this@WatchHistoryActivity, position))
                }

                override fun onFollowClick(userId: String, position: Int, view: View?) {
                    // The tapped row view travels with the request so the callback can hide that
                    // row's follow button.
                    presenter.fetchDetail(
                        userId, FollowCallback(
                            this@WatchHistoryActivity, view, position
                        )
                    )
                }
            })
        viewBinding.mLv.setAdapter(adapter)
        viewBinding.mLv.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(
                view: AbsListView?,
                scrollState: Int
            ) {
                // Any items the adapter has open are closed as soon as the user starts a touch
                // scroll.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    adapter.closeAllItems()
                }
            }

            override fun onScroll(
                view: AbsListView?, firstVisibleItem: Int,
                visibleItemCount: Int, totalItemCount: Int
            ) {
            }
        })
        // The presenter is created after the adapter, and the first page is requested only then,
        // because onSuccess writes into the adapter.
        presenter = DetailPresenter()
        presenter.fetchWatchHistory(page, pageSize, this)
    }

    fun initObservers() {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        adapter.closeAllItems()
        page = 1
        // Re-enables load-more, which an earlier empty page may have switched off.
        viewBinding.mSrlRefresh.setEnableLoadMore(true)
        presenter.fetchWatchHistory(page, pageSize, this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request; onError gives it back if the request fails.
        page++
        presenter.fetchWatchHistory(page, pageSize, this)
    }

    /**
     * Both indicators are stopped whatever the result. Null data leaves the list untouched. Empty
     * data disables load-more and, only on page 1, swaps the list for the empty view; for example,
     * an empty page 3 keeps the rows already shown and stops further loading until a refresh.
     */
    override fun onSuccess(data: List<WatchHistoryBean.Data>?) {
        viewBinding.mSrlRefresh.finishRefresh(true)
        viewBinding.mSrlRefresh.finishLoadMore(true)
        if (data == null) return
        if (data.isEmpty()) {
            if (page == 1) {
                viewBinding.mLv.setVisibility(View.GONE)
                emptyBinding.llEmpty.setVisibility(View.VISIBLE)
            }
            viewBinding.mSrlRefresh.setEnableLoadMore(false)
            return
        } else {
            if (page == 1) {
                // Old rows and known headers are dropped only when page 1 brings new rows, so a
                // refresh that fails or returns null keeps the current list.
                adapter.getData()?.clear()
                timeItems.clear()
                viewBinding.mLv.setVisibility(View.VISIBLE)
                emptyBinding.llEmpty.setVisibility(View.GONE)
            }
        }
        appendHistory(data)
    }

    /**
     * Only the indicators and the page counter change here; the list and empty view keep their
     * state.
     */
    override fun onError(error: String?) {
        viewBinding.mSrlRefresh.finishRefresh(true)
        viewBinding.mSrlRefresh.finishLoadMore(true)
        // A failed load-more gives back the page it claimed, so the next attempt asks for it again.
        if (page > 1) page--
    }

    /**
     * 追加历史观看数据
     */
    private fun appendHistory(data: List<WatchHistoryBean.Data>) {
        // Each group's time value (held in label) decides its header, and its label value (held in
        // date) is copied onto its rows.
        for (item in data) {
            val label = item.time
            val date = item.label
            val items = item.item
            // A header is added only for a time not seen before, so a group split across two pages
            // gets one header: if page 1 ends with time X and page 2 starts with X, page 2's rows
            // join the existing group.
            if (!timeItems.contains(label)) {
                timeItems.add(label)
                val timeItem: WatchHistoryBean.Item =
                    WatchHistoryBean.Item(date, label, 1, id = "")
                // The header goes at the front of the group's rows with an empty id, which the
                // delete callback's isNotEmpty check never counts as a real record.
                items.add(0, timeItem)
            }
            // Every row is stamped with its group's time, which the delete callback uses to find
            // rows of the same group.
            items.forEach { item ->
                item.time = label
                item.label = date
            }
            adapter.setMoreData(items)
        }
        // One notify after all groups are appended, rather than one per group.
        adapter.notifyDataSetChanged()
    }

    /**
     * 展示一键清空确认弹窗
     */
    private fun showClearConfirm(activity: WatchHistoryActivity) {
        val popup = ConfirmPopup.Builder(
            activity,
            getString(R.string.s_warm_tips),
            getString(R.string.s_clear_watch_history_tip)
        )
        PopupHelper.getPopBuilder(activity).asCustom(popup.setListener(object : ConfirmPopup.ConfirmListener {
            override fun onLeft() {
            }

            override fun onRight() {
                // Clear-all reuses submitId, passing "-1" in place of a single record id.
                activity.presenter.submitId("-1", ClearHistoryCallback(activity))
            }
        }).build())
            .show()
    }

    /**
     * 一键清空回调
     */
    private class ClearHistoryCallback(private val activity: WatchHistoryActivity) :
        ResultCallback<ResultBean> {
        /**
         * Closes open items, empties the adapter and shows the empty view; page and timeItems are
         * left as they are.
         */
        override fun onSuccess(data: ResultBean?) {
            activity.adapter.closeAllItems()
            Toasty.normal(activity, activity.getString(R.string.s_has_clear_empty)).show()
            activity.adapter.getData()?.clear()
            activity.adapter.notifyDataSetChanged()
            activity.viewBinding.mLv.setVisibility(View.GONE)
            activity.emptyBinding.llEmpty.setVisibility(View.VISIBLE)
        }

        override fun onError(error: String?) {
            Toasty.normal(activity, activity.getString(R.string.s_net_work_error)).show()
        }
    }

    /**
     * 删除历史记录回调
     */
    private class DeleteHistoryCallback(private val activity: WatchHistoryActivity, private val position: Int) :
        ResultCallback<ResultBean> {
        /**
         * Removes the row at the stored position, then removes the row just above it if no other
         * record with a non-empty id shares its time. Example: header at 4 and its only record at
         * 5; deleting 5 leaves no record with that time, so index 4, the header, is removed too.
         */
        override fun onSuccess(data: ResultBean?) {
            activity.adapter.closeAllItems()
            Toasty.normal(activity, activity.getString(R.string.s_delete_success)).show()
            activity.adapter.getData()?.let {
                // Skips the update when the stored position no longer exists in the current data.
                if (it.size <= position) return
                val time = it[position].time
                it.removeAt(position)
                var exists = false
                it.forEach { item ->
                    if (item.id.isNotEmpty() && item.time == time) {
                        exists = true
                    }
                }
                if (!exists) {
                    it.removeAt(position - 1)
                }
                activity.adapter.notifyDataSetChanged()
            }
        }

        override fun onError(error: String?) {
            Toasty.normal(activity, activity.getString(R.string.s_net_work_error)).show()
        }
    }


    /**
     * 关注回调
     */
    private class FollowCallback(
        private val activity: WatchHistoryActivity,
        private val view: View?,
        private val position: Int
    ) : ResultCallback<ResultBean> {
        /**
         * Hides the follow button inside the tapped row view and sets is_fav to "1" on the item at
         * that position; nothing is changed when no view was passed.
         */
        override fun onSuccess(data: ResultBean?) {
            Toasty.normal(activity, activity.getString(R.string.s_attention_success)).show()
            view?.apply {
                findViewById<TextView>(R.id.mRtvFollow).visibility = View.GONE
                activity.adapter.getData()?.get(position)?.is_fav = "1"
            }
        }

        override fun onError(error: String?) {
            Toasty.normal(activity, activity.getString(R.string.s_net_work_error)).show()
        }
    }
}
