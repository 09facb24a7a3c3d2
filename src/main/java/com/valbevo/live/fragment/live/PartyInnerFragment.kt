/*
 * Shows a paged, vertical list of party rooms for the party id taken from the "id" argument, using
 * PartyRecommendLoader for data and a load-more adapter. adjustTopMargin builds the list and
 * adapter, creates the loader and then loads page 1; load-more increments page before each
 * request. A PartyInnerRefreshEvent from EventBus resets to page 1 and reloads. Results replace
 * the list on page 1 and append on later pages, and a failed request rolls the page number back.
 */
package com.valbevo.live.fragment.live

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ResultCallback
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.Logger
import com.cyretor.du.base.module.utils.getString2
import com.cyretor.du.base.module.views.DataStatusView
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.adapter.PartyRecommendAdapter
import com.valbevo.live.bean.PartyRecommendBean
import com.valbevo.live.databinding.FragmentPartyInnerBinding
import com.valbevo.live.event.PartyInnerRefreshEvent
import com.valbevo.live.presenter.PartyRecommendLoader
import com.valbevo.live.util.AppStateManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PartyInnerFragment : BaseFragment2() {

    /**
     * page is the 1-based page to request next and limit is the page size. A full page (size >=
     * limit) keeps load-more on.
     */
    var page = 1
    var limit = 20

    var partyId: String = ""

    private var statusView: DataStatusView? = null

    lateinit var viewBinding: FragmentPartyInnerBinding

    lateinit var adapter: PartyRecommendAdapter
    lateinit var partyInnerPresenter: PartyRecommendLoader


    /**
     * Builds a fresh DataStatusView on each call and installs it as the adapter's empty view,
     * replacing the previous one. It does nothing without a context.
     */
    private fun showStatusView(functionType: String = "status_empty", tipsTxt: String = "") {
        context?.let {
            statusView?.let {
                statusView = null
            }

            statusView = DataStatusView(it)
            adapter.setEmptyView(statusView!!)
            statusView?.let {
                it.visibility = View.VISIBLE
                it.showStatus(functionType, tipsTxt)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: PartyInnerRefreshEvent) {
        if (this.isDetached) {
            return
        }

        // Back to the first page, so the result replaces the list instead of appending.
        page = 1
        loadData()
    }

    override fun initListeners() {

    }

    override fun initData2() {

    }

    /**
     * The root view comes from createRootView through view binding instead.
     */
    override fun getLayoutId(): Int = 0

    override fun initViews(v: View?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Passing false keeps the "no more" footer visible rather than hiding it.
     */
    fun disableLoadMore() {
        adapter.loadMoreModule.loadMoreEnd(false)
    }

    private fun loadData() {
        partyInnerPresenter.loadPartyList(partyId, page, limit, object : ResultCallback<List<PartyRecommendBean.Data>> {
            override fun onSuccess(result: List<PartyRecommendBean.Data>?) {
                // When the activity is no longer usable, the result is dropped without touching
                // the adapter.
                if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                    return
                }
                // Always ends the load-more spinner before the data is applied. A null result only
                // does this.
                adapter.loadMoreModule.loadMoreComplete()
                Logger.debug("partyinner", "${partyId}======${result}")

                result?.let {
                    if (it.size > 0) {
                        if (page == 1) {
                            adapter.data.clear()
                            adapter.addData(it)
                        } else {
                            adapter.addData(it)
                        }
                        // For example, 20 rows with limit 20 keep load-more on, while 13 rows
                        // switch it off as the last page.
                        adapter.loadMoreModule?.isEnableLoadMore = result.size >= limit
                        statusView?.visibility = View.GONE
                    } else {
                        // An empty first page shows the no-data status and clears any old rows. An
                        // empty later page just ends paging.
                        if (page == 1) {
                            showStatusView(tipsTxt = this@PartyInnerFragment.getString2(R.string.s_has_no_data))
                            adapter.data.clear()
                            adapter.addData(it)
                        } else {
                            statusView?.visibility = View.GONE
                        }
                        adapter.loadMoreModule?.isEnableLoadMore = false
                    }
                }
            }

            override fun onFailure() {
                // The failed page is asked for again on the next load-more.
                if (page > 1) {
                    // Done before the activity check so the page counter stays consistent even
                    // when the UI is gone.
                    page--
                }
                if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                    return
                }
                adapter.loadMoreModule.loadMoreFail()
            }
        })
    }

    override fun createRootView(): View {
        viewBinding = FragmentPartyInnerBinding.inflate(LayoutInflater.from(context))
        return viewBinding.root
    }

    override fun adjustTopMargin(view: View?) {
        super.adjustTopMargin(view)

        // Unregistered in onDestroy.
        EventBus.getDefault().register(this)

        partyId = arguments?.getString("id") ?: ""

        viewBinding.rvRecyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = PartyRecommendAdapter(requireContext(), R.layout.item_party_inner, null)
        // Lets load-more fire even when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Increments before the request; onFailure undoes this.
            page++
            loadData()
        }
        viewBinding.rvRecyclerview.adapter = adapter
        adapter.setOnItemClickListener { adapter, view1, position ->
            val dataList = adapter.data
            // Rapid repeat taps are ignored so a room is not opened twice.
            if (ClickUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            val item = dataList[position] as PartyRecommendBean.Data
            LiveBroadcastRoomActivity.startRoom(requireContext(), item.roomnumber, item.cover)
        }

        // Must be assigned before the first loadData below, since loadData reads this lateinit
        // property; the adapter above is likewise set up before any result arrives.
        partyInnerPresenter = PartyRecommendLoader(requireContext())

        loadData()
    }
}
