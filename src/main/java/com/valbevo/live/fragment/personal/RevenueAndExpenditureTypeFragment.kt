/*
 * Shows one bill category's records as a paged list with pull-to-refresh and load-more, driven by
 * a type string and a category id read from the fragment arguments. The category id chooses which
 * RecordViewModel loader runs and the first page index held in mode. Each list the view model
 * posts either replaces or extends the shown list, and mode then advances. Picking a date or a
 * filter entry resets mode to the first page and reloads. The reward and gift-sent loaders also
 * receive the shown date and filter text.
 */
package com.valbevo.live.fragment.personal

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.utils.showFragmentToast
import com.valbevo.live.R
import com.valbevo.live.adapter.RecordAdapter
import com.valbevo.live.adapter.RecordTypeAdapter
import com.valbevo.live.bean.RecordTypeBean
import com.valbevo.live.databinding.FragmentRevenueAndExpenditureBinding
import com.valbevo.live.util.BillTypeConfig
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.viewmodel.RecordViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RevenueAndExpenditureTypeFragment : Fragment() {

    /**
     * Supplies the loaders and the recordList and errorMessage LiveData observed in initView; it
     * is built directly on first use.
     */
    private val revenueAndExpenditureTypeFragmentViewModel by lazy { RecordViewModel() }
    var adapter: RecordAdapter? = null
    private lateinit var binding: FragmentRevenueAndExpenditureBinding
    /**
     * Argument string passed to every loader except recharge; while it is empty, loadRecords
     * starts nothing.
     */
    var type = ""
    /**
     * Category id from the arguments; it selects both the loader and the first page index.
     */
    var curType = 1
    /**
     * Page index sent with the next request. It is set to modeFor(curType) on start, refresh, date
     * change or filter change, and incremented by the recordList observer after a page is shown.
     */
    private var mode = 0

    // First page index used by the given bill type
    private fun modeFor(type: Int): Int =
        when (type) {
            // The exchange, second exchange, star group, all three withdraw and recharge types
            // start paging at 0, and every other category starts at 1. For example, rechargeType
            // asks for pages 0 then 1, while rewardType asks for 1 then 2.
            BillTypeConfig.exchangeType(),
            BillTypeConfig.secondExchangeType(),
            BillTypeConfig.starGroupType(),
            BillTypeConfig.thirdWithdrawType(),
            BillTypeConfig.withdrawType(),
            BillTypeConfig.secondWithdrawType(),
            BillTypeConfig.rechargeType()-> 0
            else -> 1
        }

    private fun todayText(): String = SimpleDateFormat("yyyy-MM-dd").format(Date())

    private fun formatDateDot(date: Date): String = SimpleDateFormat("yyyy.MM.dd").format(date)

    private fun setMode(type: Int) {
        mode = modeFor(type)
    }

    /**
     * Builds the three-entry filter dropdown (ids 0, 1, 2) in rvType, which llMore shows and
     * hides.
     */
    private fun setupTypeList() {
        val adapter = RecordTypeAdapter(requireActivity())
        val typeList = mutableListOf<RecordTypeBean>()
        typeList.add(RecordTypeBean(0, requireActivity().resources.getString(R.string.s_gift_more)))
        typeList.add(RecordTypeBean(1, requireActivity().resources.getString(R.string.s_gift_pt)))
        typeList.add(RecordTypeBean(2, requireActivity().resources.getString(R.string.s_gift_xy)))
        adapter.addItems(typeList)
        binding.rvType.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvType.adapter = adapter
        adapter.setOnItemClickListener(object : BaseAdapter2.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val bean = adapter.getBean(position) as RecordTypeBean
                // The chosen title becomes tvMore's text, which loadRecords passes as the filter
                // to the reward and gift-sent loaders.
                binding.tvMore.text = bean.title
                binding.rvType.visibility = View.GONE

                // Restart from the first page and clear the no-more-data state so load-more works
                // again for the new filter.
                mode = modeFor(curType)
                binding.srlRefresh.setNoMoreData(false)
                loadRecords(type, curType)
            }
        })

        binding.llMore.setOnClickListener {
            if (binding.rvType.visibility == View.VISIBLE) {
                binding.rvType.visibility = View.GONE
            } else {
                binding.rvType.visibility = View.VISIBLE
            }
        }
    }

    private fun showDatePicker() {
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so the picker range runs from 1 January 2015 up to
        // today, and today is preselected.
        startDate.set(2015, 0, 1)
        val selectedDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        selectedDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH))

        var pvTime = TimePickerBuilder(requireActivity()) { date, _ ->
            binding.tvDate.text = formatDateDot(date)
            mode = modeFor(curType)
            binding.srlRefresh.setNoMoreData(false)
            loadRecords(type, curType)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setRangDate(startDate, selectedDate)
            .setDate(selectedDate)
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setSubmitColor(Color.parseColor("#242433"))
            .setCancelColor(Color.parseColor("#C4C5CA"))
            .isDialog(false)
            .build()
        pvTime.show()
    }

    /**
     * Dispatches on curType to one loader with the current mode. A curType matching none of the
     * listed types starts no load. The reward and gift-sent branches also make the date row
     * visible and pass the tvDate and tvMore text.
     */
    private fun loadRecords(type: String, curType: Int) {
        if (type.isNotEmpty()) {
            if(curType==BillTypeConfig.rewardType()||curType==BillTypeConfig.secondRewardType()){
                binding.rlDate.visibility=View.VISIBLE
                revenueAndExpenditureTypeFragmentViewModel.loadRewardRecords(requireActivity(), type, mode, binding.tvDate.text.toString(),binding.tvMore.text.toString())
            }else if(curType==BillTypeConfig.exchangeType()||curType==BillTypeConfig.secondExchangeType()){
                revenueAndExpenditureTypeFragmentViewModel.loadExchangeRecords(requireActivity(),type,mode)
            }
            else  if(curType==BillTypeConfig.withdrawType()||curType==BillTypeConfig.secondWithdrawType()||curType==BillTypeConfig.thirdWithdrawType()){
                revenueAndExpenditureTypeFragmentViewModel.loadWithdrawRecords(requireActivity(), type, mode)
            }
            else  if(curType==BillTypeConfig.starGroupType()){
                revenueAndExpenditureTypeFragmentViewModel.loadStarGroupRecords(type, mode)
            }
            else  if(curType==BillTypeConfig.starProfitType()){
                revenueAndExpenditureTypeFragmentViewModel.loadStarProfitRecords(requireActivity(), type, mode)
            }
            else  if(curType==BillTypeConfig.giftSentType()||curType==BillTypeConfig.secondGiftSentType()){
                binding.rlDate.visibility=View.VISIBLE
                revenueAndExpenditureTypeFragmentViewModel.loadGiftSentRecords(requireActivity(), type, mode, binding.tvDate.text.toString(),binding.tvMore.text.toString())
            }
            else  if(curType==BillTypeConfig.rechargeType()){
                // The recharge loader does not take the type string, but type must still be
                // non-empty to reach this branch.
                revenueAndExpenditureTypeFragmentViewModel.loadRechargeRecords(requireActivity(), mode)
            }
        }
    }

    /**
     * Sets the default filter and today's date, then wires the refresh layout, the list and the
     * LiveData observers. It must run before the first loadRecords, because the loaders read
     * tvDate and tvMore.
     */
    private fun initView() {
        binding.tvMore.text = requireActivity().resources.getString(R.string.s_gift_pt)
        binding.tvDate.text = formatDateDot(Date())
        binding.llDate.setOnClickListener {
            binding.rvType.visibility = View.GONE
            showDatePicker()
        }
        binding.empty.setOnClickListener {
            binding.rvType.visibility = View.GONE
        }

        binding.empty.setEmptyInfo(requireActivity().resources.getString(R.string.text_zwsj),R.color.color_60_242433,12f,R.mipmap.img_empty,
            GiftResourceManager.getInstance().scaleWidth(2))
        val classicsHeader = MaterialHeader(requireActivity())
        classicsHeader.setColorSchemeResources(
            R.color.purple_500,
            R.color.purple_500,
            R.color.purple_500,
            R.color.purple_500
        )
        binding.srlRefresh.setRefreshHeader(classicsHeader)
        binding.srlRefresh.setRefreshFooter(ClassicsFooter(requireActivity()))

        // Load-more requests the current mode, which the observer has already advanced. Refresh
        // first resets mode to the first page.
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadRecords(type, curType)
                binding.rvType.visibility = View.GONE
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                binding.rvType.visibility = View.GONE
                setMode(curType)
                loadRecords(type, curType)
            }
        })

        adapter = RecordAdapter(requireActivity())
        binding.rvContent.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvContent.adapter = adapter
        adapter!!.setOnItemClickListener(object : BaseAdapter2.OnItemClickListener {
            override fun onItemClick(
                view: View,
                position: Int
            ) {
                binding.rvType.visibility = View.GONE
            }
        })
        revenueAndExpenditureTypeFragmentViewModel.recordList.observe(viewLifecycleOwner) {
            // Drops results that arrive after the host activity is gone or finishing.
            if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) return@observe

            // An empty result for the first page clears the list and shows the empty view, and
            // mode is not advanced.
            if (mode == modeFor(curType) && (it.isNullOrEmpty() || it.size == 0)) {
                adapter!!.setNewData(null)
                binding.empty.visibility = View.VISIBLE
            } else {
                // A first-page result replaces the adapter contents, while later pages go through
                // setData.
                if (mode == modeFor(curType)) {
                    adapter!!.setNewData(it)
                } else {
                    adapter!!.setData(it)
                }
                binding.empty.visibility = View.GONE
                // Advance so the next load-more asks for the following page, for example from 1 to
                // 2.
                mode++
            }
            binding.srlRefresh.finishRefresh()
            // Fewer than 20 items is treated as the last page. finishLoadMore(200, true, true)
            // ends loading after 200 ms as a success and marks no more data, so load-more stays
            // off until setNoMoreData(false).
            if (it.size < 20) {
                binding.srlRefresh.finishLoadMore(200, true, true)
            } else {
                binding.srlRefresh.finishLoadMore()
            }
        }

        revenueAndExpenditureTypeFragmentViewModel.errorMessage.observe(viewLifecycleOwner) {
            showFragmentToast(this, it)
        }

        setupTypeList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRevenueAndExpenditureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments bundle, type becomes empty and curType becomes 1. If the bundle exists
        // but lacks curType, getInt yields 0 instead.
        type = arguments?.getString("type") ?: ""
        curType = arguments?.getInt("curType") ?: 1
        // mode must be set before initView and the first load so that the first request uses the
        // category's first page index.
        setMode(curType)
        initView()
        loadRecords(type, curType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object BillFragmentFactory {
        /**
         * Stores type and curType under the keys that onViewCreated reads back.
         */
        fun newInstance(type: String, curType: Int): RevenueAndExpenditureTypeFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putInt("curType", curType)
            val fragment = RevenueAndExpenditureTypeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
