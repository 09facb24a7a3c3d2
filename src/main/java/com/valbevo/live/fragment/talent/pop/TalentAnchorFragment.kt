/*
 * Shows a list of talent items in a swipe-to-refresh list, and lets the user add, edit, delete or
 * start items and switch the talent feature on or off. initData2 asks TalentViewModel to load the
 * list and the config. The observers set up in observeViewModel fill the adapter, toggle the views
 * and cache the config that every popup needs. Dialog callbacks send the user's choice back to the
 * view model. A shared TalentStatusObservable triggers reloads. broadcastType "0" picks one layout
 * mode and any other value the other, and the whole fragment branches on that value.
 */
package com.valbevo.live.fragment.talent.pop

import app.talent.ui.TalentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.utils.showFragmentToast
import com.cyretor.du.base.module.views.EmptyView
import com.valbevo.live.R
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.bean.TalentEditBean
import com.valbevo.live.bean.talent.TalentDataBean
import com.valbevo.live.bean.talent.config.TalentConfigListBean
import com.valbevo.live.databinding.FragmentAnchorTalentBinding
import com.valbevo.live.fragment.talent.util.TalentDialogs
import com.valbevo.live.fragment.talent.util.TalentStatusObservable
import com.valbevo.live.fragment.talent.viewmodel.TalentViewModel
import com.valbevo.live.util.GiftResourceManager
import java.util.ArrayList
import java.util.Observable
import java.util.Observer

/**
 * Observer lets the process-wide TalentStatusObservable push status changes here; it is registered
 * in initViews and removed in onDestroyView.
 */
class TalentAnchorFragment : BaseFragment2(), View.OnClickListener, Observer {

    companion object {
        /**
         * Packs all three values into the arguments Bundle, which initViews reads back under the
         * same keys.
         */
        fun newInstance(
            broadcastType: String,
            tabType: String,
            roomInfo: RoomInfo
        ): TalentAnchorFragment {
            val args = Bundle()
            args.putString("broadcastType", broadcastType)
            args.putString("tabType", tabType)
            args.putSerializable("roomInfo", roomInfo)
            val fragment = TalentAnchorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in createRootView; every later binding!! relies on that having run first.
     */
    var binding: FragmentAnchorTalentBinding? = null
    private var roomInfo: RoomInfo? = null
    /**
     * Null until the config observer fires; add, edit, custom and switch actions all return early
     * while it is still null.
     */
    private var talentConfig: TalentConfigListBean? = null
    var adapter: TalentAdapter? = null
    private val talentViewModel by lazy { TalentViewModel() }
    private var tabType: String = ""
    private var broadcastType: String = ""

    // 空页面点击监听
    var onEmptyListener: EmptyView.OnEmptyClickListener = object : EmptyView.OnEmptyClickListener {
        // Only wired when broadcastType is "0", because only that branch of initViews shows the
        // empty view with an action.
        override fun onEmptyClick(view: View) {
            // 空页面点击后触发 新增才弹出
            // 获取弹窗数据
            val config = talentConfig ?: return
            // A mode of 0 with empty name, id and price opens the popup for a new item, using the
            // cached config.
            TalentDialogs.showEditPopup(
                requireActivity(),
                TalentEditBean(0, "", "", "", config)
            )
        }
    }

    /**
     * The message is the start text, then the item price, then the end text; for a price of 10 it
     * reads start + "10" + end, and "(name)" is passed as the part to highlight.
     */
    private fun showStartDialog(position: Int) {
        // 点才艺前二次确认（弹窗)
        val start = requireActivity().resources.getString(R.string.txt_talent_click_start)
        val talentItem = adapter!!.getBean(position) as TalentDataBean
        val price = talentItem.price
        val content =
            "$start$price${requireActivity().resources.getString(R.string.txt_talent_click_end)}"
        val name = (adapter!!.getBean(position) as TalentDataBean).name
        val highlight = "($name)"
        val highlightedMessage =
            TalentDialogs.highlightText(
                content,
                highlight,
                ContextCompat.getColor(requireActivity(), R.color.color_FFFF278)
            )
        TalentDialogs.showTipDialog(
            requireActivity(),
            requireActivity().getString(R.string.txt_click_talent),
            highlightedMessage,
            left = requireActivity().resources.getString(R.string.txt_talent_think),
            right = requireActivity().resources.getString(R.string.txt_click_talent),
            object : TalentDialogs.ConfirmListener {
                override fun onConfirm() {

                }

                // Starting the item is wired to onCancel, and onConfirm does nothing; the position
                // is read again from the adapter when the callback fires.
                override fun onCancel() {
                    val roomId = (adapter!!.getBean(position) as TalentDataBean).id
                    talentViewModel.confirmTalent(roomId)
                }
            }
        )
    }

    /**
     * Unlike the start dialog, the highlighted name sits between the start and end strings rather
     * than being searched for in a finished message.
     */
    private fun showDeleteDialog(position: Int) {
        // 删除前二次确认（弹窗 - 文字仅部分高亮）
        val start = requireActivity().getString(R.string.txt_talent_delete_start)
        val end =
            requireActivity().getString(R.string.txt_talent_delete_end)
        val talentItem = adapter!!.getBean(position) as TalentDataBean
        val highlight = talentItem.name
        val highlightedMessage =
            TalentDialogs.highlightMiddle(
                start,
                end,
                highlight,
                ContextCompat.getColor(requireActivity(), R.color.color_FFFF278)
            )
        TalentDialogs.showTipDialog(
            requireActivity(),
            requireActivity().getString(R.string.txt_talent_delete),
            highlightedMessage,
            left = requireActivity().resources.getString(R.string.txt_talent_think),
            right = requireActivity().resources.getString(R.string.txt_talent_delete),
            object : TalentDialogs.ConfirmListener {
                override fun onConfirm() {

                }

                override fun onCancel() {
                    // 调用删除接口
                    val roomId = (adapter!!.getBean(position) as TalentDataBean).id
                    // The id is force-unwrapped here, so a null id on the item throws; the start
                    // dialog passes it through as it is.
                    talentViewModel.removeTalent(roomId!!)

                }
            }
        )
    }

    /**
     * Registers four observers tied to viewLifecycleOwner, so updates stop when the view is
     * destroyed; it must run after the adapter is created.
     */
    private fun observeViewModel() {
        talentViewModel.apply {
            // Returns early if the host activity is gone or finishing, before any binding or
            // adapter access.
            talentList.observe(viewLifecycleOwner) { list ->
                if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) return@observe
                // talentList 主播自己的列表
                binding!!.srlRefresh.isRefreshing = false
                // A null list and an empty list are handled the same way: the adapter is cleared
                // and the empty view is shown.
                if (list.isNullOrEmpty() || list.size == 0) {
                    // The cast always yields null here, so setNewData receives null.
                    adapter!!.setNewData(null as? ArrayList<TalentDataBean>)
                    binding!!.inEmpty.visibility = View.VISIBLE
                } else {
                    binding!!.inEmpty.visibility = View.GONE
                    adapter!!.setNewData(list)
                }
                // In "0" mode the bottom bar appears only when there are items; in the other mode
                // it is always shown with the custom button and without llTalent.
                if (broadcastType == "0") {
                    binding!!.customTalent.visibility = View.GONE
                    if (list.isNullOrEmpty() || list.size == 0) {
                        binding!!.rlBottom.visibility = View.GONE
                    } else {
                        binding!!.rlBottom.visibility = View.VISIBLE
                        binding!!.llTalent.visibility = View.VISIBLE
                    }
                } else {
                    binding!!.customTalent.visibility = View.VISIBLE
                    binding!!.rlBottom.visibility = View.VISIBLE
                    binding!!.llTalent.visibility = View.GONE
                }
            }
            // Null configs are ignored, so an earlier cached config stays in place.
            talentConfig.observe(viewLifecycleOwner) { config ->
                config ?: return@observe
                this@TalentAnchorFragment.talentConfig = config
                // talentConfig 弹窗内基础数据
                updateSwitchUi(config.status)
            }
            // Takes the new status from the response, writes it into the cached config so the next
            // switch click reads it, then restyles the button.
            switchResult.observe(viewLifecycleOwner) { result ->
                showFragmentToast(this@TalentAnchorFragment, result!!.api_msg)
                // Assumes the config observer has already filled talentConfig; a switch result
                // arriving first would throw.
                this@TalentAnchorFragment.talentConfig!!.status = result.data!!.status
                updateSwitchUi(result.data!!.status)
            }
            message.observe(viewLifecycleOwner) { error ->
                showFragmentToast(this@TalentAnchorFragment, error)
            }
        }
    }

    /**
     * Returns quietly if the config has not loaded yet.
     */
    private fun showUpdateDialog(position: Int) {
        val config = talentConfig ?: return
        // 遍历分类，选中与该才艺类型一致的项
        for (item in config.cate) {
            val itemId = item.id
            val talentBean = adapter!!.getBean(position) as TalentDataBean
            val talentType = talentBean.type
            // Marks exactly the categories whose id equals the item type; these flags stay set on
            // the shared config object that later add popups also receive.
            item.select = itemId == talentType
        }
        // A mode of 1 carries the item's name, id and price so the popup opens filled in for
        // editing.
        TalentDialogs.showEditPopup(
            requireActivity(),
            TalentEditBean(
                1,
                (adapter!!.getBean(position) as TalentDataBean).name,
                (adapter!!.getBean(position) as TalentDataBean).id,
                (adapter!!.getBean(position) as TalentDataBean).price,
                config
            )
        )
    }

    // 根据 status 更新开关 UI
    private fun updateSwitchUi(status: String) {
        // Only "0" mode restyles the switch; other modes just show the custom button.
        if (broadcastType == "0") {
            // A status of "0" shows the start label and style, and the onClick branch for "0" then
            // turns the feature on.
            if (status == "0") {
                // 显示开关 开启样式
                binding!!.switchTalent.text =
                    requireActivity().resources.getString(R.string.start_talent)
                binding!!.switchTalent.setBackgroundResource(R.drawable.shape_talent_bg_o)
                binding!!.switchTalent.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_talent_status_o
                    )
                )
            } else {
                // 显示开关 关闭样式
                binding!!.switchTalent.text =
                    requireActivity().resources.getString(R.string.txt_close_talent)
                binding!!.switchTalent.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_talent_status_s
                    )
                )
                binding!!.switchTalent.setBackgroundResource(R.drawable.shape_talent_bg_c)
            }
            // 当开关状态变更完 则显示列表
            binding!!.llTalent.visibility = View.VISIBLE
            binding!!.customTalent.visibility = View.GONE
            // 关闭 Toast
            showFragmentToast(this@TalentAnchorFragment, "")
        } else {
            binding!!.customTalent.visibility = View.VISIBLE
        }
    }


    /**
     * Needs roomInfo from initViews; its userid feeds both loads, and the config is loaded ahead
     * of time so popups can open right away.
     */
    override fun initData2() {
        super.initData2()
        roomInfo ?: return
        val anchorId = roomInfo!!.userid
        talentViewModel.apply {
            loadTalentList(anchorId)
            // 预加载弹窗内基础数据
            loadTalentConfig(anchorId)
        }

    }

    /**
     * Each branch needs the cached config and returns without action until it is loaded.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.add_talent -> {
                talentConfig ?: return
                TalentDialogs.showEditPopup(
                    requireActivity(),
                    TalentEditBean(0, "", "", "", talentConfig!!)
                )
            }
            //开关
            R.id.switch_talent -> {
                talentConfig ?: return
                // Turning the feature on goes straight to the request; turning it off first asks
                // for confirmation.
                if (talentConfig!!.status == "0") {
                    talentViewModel.switchStatus("1")
                } else {
                    TalentDialogs.showTipDialog(
                        requireActivity(),
                        requireActivity().getString(R.string.txt_close_talent),
                        requireActivity().getString(R.string.txt_close_pop_content),
                        left = requireActivity().resources.getString(R.string.s_has_konw),
                        right = requireActivity().resources.getString(R.string.txt_sure_close),
                        object : TalentDialogs.ConfirmListener {
                            override fun onConfirm() {

                            }

                            // Closing is sent from onCancel; onConfirm is empty.
                            override fun onCancel() {
                                talentViewModel.switchStatus("0")
                            }
                        }
                    )
                }
            }
            //自定义
            R.id.custom_talent -> {
                // The custom popup needs both the config and the room info.
                talentConfig ?: return
                roomInfo ?: return
                TalentDialogs.showCustomPopup(requireActivity(), talentConfig!!, roomInfo!!)
            }
        }


    }

    /**
     * Disposes the view model's work and unregisters from the shared observable, matching the
     * addObserver call in initViews.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        talentViewModel.disposeAll()
        TalentStatusObservable.getInstance().deleteObserver(this)
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        // The observer is registered before the arguments are read, so update can fire while
        // roomInfo is still null.
        TalentStatusObservable.getInstance().addObserver(this)

        // A missing argument becomes the text "null", which the code treats the same as any other
        // value that is not "0".
        broadcastType = arguments?.getString("broadcastType").toString()
        tabType = arguments?.getString("tabType").toString()
        roomInfo = arguments?.getSerializable("roomInfo") as RoomInfo
        // "0" mode gets an empty view with an add action; other modes get a plain empty message.
        if (broadcastType == "0") {
            binding!!.inEmpty.showEmptyWithAction(
                requireActivity().resources.getString(R.string.txt_no_add_talent),
                R.color.color_60_242433,
                12f,
                R.mipmap.ic_talent_empty_add,
                GiftResourceManager.getInstance().scaleWidth(12),
                onEmptyListener
            )
        } else {
            binding!!.inEmpty.showEmpty(
                requireActivity().resources.getString(R.string.txt_talent_watch_talent_list_empty),
                R.color.color_60_242433,
                12f,
                R.mipmap.ic_talent_finish_empty,
                GiftResourceManager.getInstance().scaleWidth(2)
            )
        }
        // The bar height is scaled from 47 through GiftResourceManager.
        val mParams = binding!!.llTalent.layoutParams
        mParams.height = GiftResourceManager.getInstance().scaleWidth(47)
        // The adapter also receives broadcastType, and its item clicks are routed by the id of the
        // view that was clicked.
        adapter = TalentAdapter(requireActivity(), broadcastType)
        // 设置列表点击事件
        adapter!!.setOnItemClickListener(object : BaseAdapter2.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                when {
                    view.id == R.id.tvDelete -> {
                        showDeleteDialog(position)
                    }

                    view.id == R.id.tvUpdate -> {
                        showUpdateDialog(position)
                    }

                    view.id == R.id.btWatch -> {
                        showStartDialog(position)
                    }
                }
            }
        })
        binding!!.rvRecyclerview.layoutManager = LinearLayoutManager(activity)
        binding!!.rvRecyclerview.adapter = adapter
        binding!!.srlRefresh.setColorSchemeResources(
            R.color.purple_500,
            R.color.purple_500,
            R.color.purple_500,
            R.color.purple_500
        )
        binding!!.switchTalent.setOnClickListener(this)
        binding!!.customTalent.setOnClickListener(this)
        binding!!.addTalent.setOnClickListener(this)
        // A pull to refresh reloads only the list and not the config; the spinner stops in the
        // list observer.
        binding!!.srlRefresh.setOnRefreshListener {
            val userId = roomInfo!!.userid
            talentViewModel.loadTalentList(userId)
        }
        // Called last, so the adapter and binding exist before any observer can fire.
        observeViewModel()
    }

    /**
     * The view comes from the binding in createRootView, not from a layout resource id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Inflates with no parent, and stores the binding for every later view access.
     */
    override fun createRootView(): View {
        binding = FragmentAnchorTalentBinding.inflate(LayoutInflater.from(activity))
        return binding!!.root
    }

    /**
     * Expects an Int status from TalentStatusObservable and ignores any other observable.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (o is TalentStatusObservable) {
            val roomStatus = arg as Int
            when (roomStatus) {
                // Statuses 0 through 3 reload the list for the room's user; any other value does
                // nothing.
                0, 1, 2, 3 -> {
                    val userId = roomInfo!!.userid
                    // 调用才艺列表
                    talentViewModel.loadTalentList(userId)
                }
            }
        }
    }
}
