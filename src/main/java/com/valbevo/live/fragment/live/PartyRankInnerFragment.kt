/*
 * Shows one ranking page for one rankType and one rankTime, both read from the fragment arguments.
 * The first three entries go to a top-three header and the rest go to a RecyclerView list. A
 * StringPresenter fetches the data on creation and on each pull-to-refresh, and its callback
 * parses the JSON reply and fills both views. A shared status view shows an empty or error message
 * in place of the list.
 */
package com.valbevo.live.fragment.live

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.LogUtils2
import com.cyretor.du.base.module.utils.getString2
import com.cyretor.du.base.module.views.DataStatusView
import com.valbevo.live.R
import com.valbevo.live.activity.live.PersonalHomePageActivity
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.adapter.PartyRankAdapter
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.PartyRankInnerFragmentBean
import com.valbevo.live.databinding.FragmentPartyRankInnerBinding
import com.valbevo.live.presenter.ApiDataCallback
import com.valbevo.live.presenter.StringPresenter
import com.valbevo.live.util.AppStateManager
import es.dmoral.toasty.Toasty

class PartyRankInnerFragment : BaseFragment2() {

    //排名 数据、长列表布局
    lateinit var viewBinding: FragmentPartyRankInnerBinding

    //状态布局
    private var statusView: DataStatusView? = null
    lateinit var presenter: StringPresenter

    //排行Type
    private var rankType: String? = "1"
    /**
     * These defaults apply only when there are no arguments at all; if there are arguments without
     * these keys, getString overwrites them with null.
     */
    private var rankTime: String? = "day"
    lateinit var adapter: PartyRankAdapter

    override fun initListeners() {
    }

    /**
     * The status view is created once, on first use, and registered as the adapter's empty view;
     * nothing happens while the fragment has no context.
     */
    private fun showStatus(status: String = "status_empty", msg: String = "") {
        if (null != context) {
            if (null == statusView) {
                statusView = DataStatusView(requireContext())
                adapter.setEmptyView(statusView!!)
            }
            statusView?.visibility = View.VISIBLE
            statusView?.showStatus(status, msg)
        }
    }

    override fun createRootView(): View {
        viewBinding = FragmentPartyRankInnerBinding.inflate(LayoutInflater.from(requireContext()))
        return viewBinding.root
    }

    override fun adjustTopMargin(topView: View?) {
        super.adjustTopMargin(topView)
        arguments?.let {
            rankType = it.getString("rankType")
            rankTime = it.getString("rankTime")
        }
        LogUtils2.debug("gogotest", "innerfragment create:rankType=$rankType,rankTime=$rankTime")
        //前三名样式
        viewBinding.mTopThreeView.setType(rankType)
        //排名 数据
        viewBinding.mRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter starts with no data; rows arrive through setNewInstance in the success
        // callback.
        adapter = PartyRankAdapter(rankType, R.layout.item_party_rank_inner_fragment, null)
        viewBinding.mRv.adapter = adapter
        adapter.setOnItemClickListener { adapter1, view, position ->
            val dsdata = adapter.data[position] as PartyRankInnerFragmentBean.PartyRankInnerFragmentBeanData
            // Repeated taps within ClickUtils' fast-click window are dropped so one tap opens only
            // one screen.
            if (ClickUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            // Rows whose userid equals this fixed value only show a toast and never navigate.
            if ("1024" == dsdata.userid) {
                val toast = Toasty.normal(
                    MyApplication.getGlobalContext(),
                    getString2(R.string.s_cannot_deal_mystery)
                )
                toast.show()
            } else {
                //如果主播在直播不会去个人主页，会进直播间
                if (dsdata.is_live == 1) {
                    // A row that is live opens the room by usernumber; any other row opens the
                    // personal home page by userid, provided an activity is attached.
                    LiveBroadcastRoomActivity.startRoom(requireContext(), dsdata.usernumber, "")
                } else {
                    //去个人主页
                    activity?.let {
                        val intent1 = Intent(requireContext(), PersonalHomePageActivity::class.java)
                        intent1.putExtra("userid", dsdata.userid)
                        it.startActivity(intent1)
                    }

                }
            }
        }
        //刷新
        viewBinding.mSrlRefresh.setColorSchemeResources(R.color.purple_500)
        // The lambda reads presenter only when a refresh fires, and presenter is assigned just
        // below in this same method.
        viewBinding.mSrlRefresh.setOnRefreshListener { presenter.fetchByTime(rankType, rankTime) }
        presenter = StringPresenter(object : ApiDataCallback<String?> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(t: String?) {
                // Skips all view work once the hosting activity is no longer valid, because the
                // callback can arrive after the screen has closed.
                if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                    //Activity已经销毁
                    return
                }
                LogUtils2.debug("gogotest", "onSuccess:t=$t")
                //取消刷新
                viewBinding.mSrlRefresh.setRefreshing(false)
                // An empty or null reply only stops the refresh spinner; the list keeps its
                // previous rows.
                if (!t.isNullOrEmpty()) {
                    var dataObject: PartyRankInnerFragmentBean? = PartyRankInnerFragmentBean()
                    dataObject = Gson().fromJson(t, PartyRankInnerFragmentBean::class.java)
                    if (null != dataObject) {
                        // The header receives the full list first; the list then gets what remains
                        // after the top three are taken out.
                        dataObject.data?.also { listData ->
                            viewBinding.mTopThreeView.setData(listData)
                            //多于3条时隐藏状态布局
                            if (listData.size > 3) {

                                statusView?.visibility = View.GONE
                                //再移除前三个
                                listData.removeAt(2)
                                // Removing from the highest index down keeps each remaining index
                                // valid; for example, five entries leave ranks 4 and 5 in the
                                // list.
                                listData.removeAt(1)
                                listData.removeAt(0)
                                adapter.setNewInstance(listData)
                            } else {
                                // With three or fewer entries, all of them are in the header, so
                                // the list is cleared and the no-more-data status is shown.
                                showStatus(msg = getString2(R.string.s_no_more_data))
                                //清空adapter中的数据
                                adapter.data.clear()
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            override fun onError(error: String?) {
                if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                    return
                }
                viewBinding.mSrlRefresh.setRefreshing(false)
                // A null error becomes an empty message; the list rows are left as they were.
                showStatus(msg = error.orEmpty())
            }

        })
        // Initial load, run once the views, adapter and presenter are all set up.
        presenter.fetchByTime(rankType, rankTime)
        LogUtils2.debug("gogotest", "rankType=$rankType,rankTime=$rankTime")
    }

    override fun initData2() {
    }

    override fun initViews(topView: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return 0
    }
}
