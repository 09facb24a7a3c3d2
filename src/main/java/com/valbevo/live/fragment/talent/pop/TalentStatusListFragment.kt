/*
 * Shows a paged list of talent status entries for one room, loaded through TalentViewModel with
 * one shared parameter map. initViews reads the arguments, chooses an adapter mode from
 * broadcastType and tabType, wires pull-to-refresh and load-more, and subscribes to the view
 * model's LiveData; initData2 requests the first page once roomInfo is set. pageNumber holds the
 * next page to ask for: refreshes, status changes and matching TalentStatusObservable codes reset
 * it to 1, and each handled result advances it. A row click either advances a status, shows a
 * settlement tips popup or opens a complaint popup, depending on the two type strings.
 */
package com.valbevo.live.fragment.talent.pop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.talent.ui.TalentStatusAdapter
import com.lxj.xpopup.XPopup
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showFragmentToast
import com.valbevo.live.R
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.bean.talent.TalentStatusListBean
import com.valbevo.live.databinding.FragmentTalentStatusLsitBinding
import com.valbevo.live.fragment.talent.util.TalentNumObservable
import com.valbevo.live.fragment.talent.util.TalentStatusObservable
import com.valbevo.live.fragment.talent.viewmodel.TalentViewModel
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.PopupHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Observable
import java.util.Observer

/**
 * Implements java.util.Observer so that TalentStatusObservable can push integer request codes into
 * update().
 */
class TalentStatusListFragment : BaseFragment2(),
    Observer {

    /**
     * Assigned in createRootView; every later use goes through !!, so it throws if views are
     * touched before that.
     */
    var binding: FragmentTalentStatusLsitBinding? = null

    //房间信息
    private var roomInfo: RoomInfo? = null

    //人才状态adapter
    var adapter: TalentStatusAdapter? = null

    //人才状态 type
    private var tabType = ""

    /**
     * Read from the arguments; only "0" and "1" have their own click branches.
     */
    private var broadcastType = ""

    // 当前的页数
    private var pageNumber = 1

    // 请求参数
    @Suppress("JoinDeclarationAndAssignment")
    var requestParams: HashMap<String, String>

    init {
        requestParams = HashMap<String, String>()
    }

    /**
     * Created on first use; onDestroyView disposes its work through disposeAll.
     */
    private val talentViewModel by lazy { TalentViewModel() }

    // 每页数量
    val limit = 10

    companion object TalentStatusListFragmentFactory {
        /**
         * The keys written here must match those read in initViews; roomInfo goes in as
         * Serializable.
         */
        fun newInstance(broadcastType: String, tabType: String, roomInfo: RoomInfo): TalentStatusListFragment {
            val args = Bundle()
            args.putString("broadcastType",broadcastType)
            args.putString("tabType",tabType)
            args.putSerializable("roomInfo",roomInfo)
            val fragment = TalentStatusListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }


    override fun initData2() {
        super.initData2()
        // Without roomInfo there is no userid to send, so no request is made.
        if (roomInfo == null) {
            return
        }
        fetchPage(pageNumber)
    }

    // 加载
    private fun fetchPage(page: Int) {
        // The map is shared and reused, so it is cleared before each request.
        requestParams.clear()
        // The !! throws if this runs before initViews has set roomInfo.
        requestParams["userid"] = roomInfo!!.userid
        requestParams["type"] = tabType
        // Sent as strings, e.g. page 2 with limit 10 gives "2" and "10".
        requestParams["page"] = page.toString()
        requestParams["limit"] = limit.toString()
        // The result comes back through the statusList observer, not as a return value.
        talentViewModel.loadStatusList(requestParams)
    }

    /**
     * 点击状态事件
     */
    private fun handleStatusClick(view: View, bean: TalentStatusListBean) {
        // 0的时候，状态0
        if (this.broadcastType == "0") {
            // On tab "1" a click advances status "0" to "1" and "1" to "2"; any other status does
            // nothing. The "id" entry is dropped when the next fetch clears the map.
            if (this.tabType == "1") {
                requestParams["id"] = bean.id
                if (bean.status == "0") {
                    talentViewModel.updateStatus(bean.id,"1")
                } else if (bean.status == "1") {
                    talentViewModel.updateStatus(bean.id,"2")
                }
            } else {
                // Other tabs only show a popup next to tvStatus, holding the settlement status
                // text and tips.
                var mTaoKePop = XPopup.Builder(requireActivity()).isRequestFocus(true)
                    .isDestroyOnDismiss(true)
                    .atView(view.findViewById(R.id.tvStatus))
                    .hasShadowBg(false)
                    .asCustom(
                        TalentComplaintTipsPopup(
                            requireActivity(),
                            getSettlementStatusText(bean.settlement_status),
                            bean.settlement_tips
                        )
                    )
                mTaoKePop.show()
            }
        // 1的时候，审核提交
        } else if (this.broadcastType == "1") {
            // Under broadcastType "1", tab "1" rows ignore clicks.
            if (this.tabType == "1") {// 在解决的状态
            } else if (this.tabType == "2") {// 被投诉的状态
                // 如果 complaint_status ==0的时候，提交审核
                if (bean.complaint_status == "0") {
                    // Only the complaint's own user may submit it; anyone else gets a toast.
                    // Clicks do nothing once complaint_status is no longer "0".
                    if (bean.userid == AppStateManager.getInstance().getUserInfo().id) {
                        var mTaoKePop = PopupHelper.getPopBuilder(requireActivity())
                            .isDestroyOnDismiss(false)
                            .enableDrag(false)
                            .hasShadowBg(false)
                            .autoOpenSoftInput(false)
                            .autoFocusEditText(false)
                            .moveUpToKeyboard(true)
                            .asCustom(TalentComplaintPopup(requireActivity(), bean.id))
                        mTaoKePop.show()
                    } else {
                        showFragmentToast(this, requireActivity().resources.getString(R.string.txt_talent_ts_no))
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters so update() no longer reaches this fragment after its views are gone.
        TalentStatusObservable.getInstance().deleteObserver(this)
        talentViewModel.disposeAll()
    }

    // 结算状态文本
    fun getSettlementStatusText(status: String): String {
        // Maps "0", "1" and "2" to settlement texts; any other value, e.g. "3", falls through to
        // the unknown text.
        when (status) {
            "0" -> return requireActivity().resources.getString(R.string.txt_price_wait)
            "1" -> return requireActivity().resources.getString(R.string.txt_price_finish)
            "2" -> return requireActivity().resources.getString(R.string.txt_price_cancle)
        }
        return requireActivity().resources.getString(R.string.s_weizhi)
    }

    override fun initViews(v: View?) {
        super.initViews(v)
        TalentStatusObservable.getInstance().addObserver(this);
        // A missing argument becomes the string "null", which matches none of the type checks
        // below.
        broadcastType = arguments?.getString("broadcastType").toString()
        tabType = arguments?.getString("tabType").toString()
        // The cast to the non-null RoomInfo throws if the argument is missing.
        roomInfo = arguments?.getSerializable("roomInfo") as RoomInfo
        // Tab "1" and all other tabs differ only in their empty message.
        if (tabType == "1") {
            binding!!.talentEmpty.setEmptyContent(
                requireActivity().resources.getString(R.string.txt_empty_msg),
                R.color.color_60_242433,
                12f,
                R.mipmap.ic_talent_finish_empty,
                GiftResourceManager.getInstance().scaleWidth(2)
            )
        } else {
            binding!!.talentEmpty.setEmptyContent(
                requireActivity().resources.getString(R.string.txt_today_empty_msg),
                R.color.color_60_242433,
                12f,
                R.mipmap.ic_talent_finish_empty,
                GiftResourceManager.getInstance().scaleWidth(2)
            )
        }

        // 根据类型创建adapter
        if (this.broadcastType == "0") {
            // Adapter mode: broadcastType "0" gives 1 for tab "1" and 2 otherwise; any other
            // broadcastType gives 3 for tab "1" and 4 otherwise.
            if (this.tabType == "1") adapter = TalentStatusAdapter(requireActivity(), 1)
            else  adapter = TalentStatusAdapter(requireActivity(), 2)
        } else {
            if (this.tabType == "1") adapter = TalentStatusAdapter(requireActivity(), 3)
            else  adapter = TalentStatusAdapter(requireActivity(), 4)
        }
        // 创建状态列表
        binding!!.rvTalentContent.layoutManager = LinearLayoutManager(activity)
        binding!!.rvTalentContent.adapter = adapter
        // Only clicks on rlStatus with a non-null bean reach handleStatusClick.
        adapter!!.setOnItemClickListener(object : BaseAdapter2.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                var bean = adapter!!.getBean(position)
                if (view.id == R.id.rlStatus && bean != null) {
                    handleStatusClick(view, bean as TalentStatusListBean)
                }
            }
        })
        // 设置 Header 为 Material风格
        val materialHeader = MaterialHeader(requireActivity())
        materialHeader.setColorSchemeResources(
            R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500
        )
        binding!!.srlRefresh.setRefreshHeader(materialHeader)

        // 设置 footer
        binding!!.srlRefresh.setRefreshFooter(ClassicsFooter(requireActivity()))

        // 刷新事件
        binding!!.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts again from page 1; the observer then replaces the list.
                pageNumber = 1
                fetchPage(pageNumber)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses pageNumber as already advanced by the last result, so no increment is
                // needed here.
                fetchPage(pageNumber)
            }
        })
        observeViewModel()
    }

    // 监听请求结果
    private fun observeViewModel() {
        // Clearing old observers first keeps a second initViews call from adding duplicate
        // handlers.
        talentViewModel.statusList.removeObservers(this)
        talentViewModel.statusChange.removeObservers(this)
        talentViewModel.message.removeObservers(this)
        talentViewModel.statusList.observe(this) {
            // Ignores results that arrive after the activity is finishing or destroyed.
            if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                // 数据返回 , 接收网络请求
                var datas = it.data
                // 向服务器请求的时候，如果是 1，代表第一次或者刷新
                if (pageNumber == 1) {
                    // An empty first page clears the list, shows the empty view and leaves
                    // pageNumber at 1.
                    if (datas == null || datas.isEmpty()) {
                        adapter!!.setNewData(null)
                        binding!!.talentEmpty.visibility = View.VISIBLE
                    } else {
                        adapter!!.setNewData(datas)
                        binding!!.talentEmpty.visibility = View.GONE
                        // A filled first page moves pageNumber to 2, so the next load-more asks
                        // for page 2.
                        pageNumber++
                    }
                } else {
                    // Pages after the first advance pageNumber even when their list is empty. A
                    // null list adds nothing.
                    if (datas != null) adapter!!.setData(datas)
                    binding!!.talentEmpty.visibility = View.GONE
                    pageNumber++
                }
                // 设置分页信息
                binding!!.srlRefresh.finishRefresh()
                // A page shorter than limit ends paging: e.g. 7 items < 10 calls finishLoadMore
                // with no-more-data set after 200 ms; a null list counts as 0.
                if ((it.data?.size ?: 0) < (limit)) {
                    binding!!.srlRefresh.finishLoadMore(200, true, true)
                } else {
                    binding!!.srlRefresh.finishLoadMore()
                }
                // 更新投诉条数
                if (this.tabType == "1"  && isNonEmpty(it.total) ) {
                    TalentNumObservable.getInstance().notifyNumChanged(it.total!!)
                }
            }
        }

        // Any status change reloads the list from page 1.
        talentViewModel.statusChange.observe(this) {
            pageNumber = 1
            fetchPage(pageNumber)
        }

        talentViewModel.message.observe(this) {
            showFragmentToast(this, it)
        }
    }

    // 创建界面
    override fun createRootView(): View {
        // Inflated without a parent view; the binding stays referenced by the field.
        binding = FragmentTalentStatusLsitBinding.inflate(LayoutInflater.from(activity))
        return binding!!.root
    }

    override fun update(observable: Observable?, arg: Any?) {
        if (observable is TalentStatusObservable) {
            // The cast throws if the argument is not an Int.
            val requestCode = arg as Int
            // Code 4 reloads tab "1" and code 5 reloads tab "2"; any other code or tab is ignored.
            if ((requestCode == 4 && this.tabType == "1") || (requestCode == 5 && this.tabType == "2")) {
                pageNumber = 1
                fetchPage(pageNumber)
            }
        }
    }
}
