/*
 * Builds a bottom popup for starting a vote, with a title, options kept by
 * VoteSelectionLayoutView, a duration in minutes, and a choice between a common vote and a diamond
 * vote with a price grid. onCreate wires all listeners first and then loads the vote config.
 * Whether the load succeeds or fails, a config is set (the default one when needed) and
 * bindVoteData fills the form, prefilling from voteDetail when one is given. The submit button is
 * enabled only while the title is not blank and the option layout reports enough options. The vote
 * type is not stored in a field; it is the visibility of mDiamondChooseRl, which submitVote reads.
 */
package com.valbevo.live.view.popup.wanfa

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.util.KeyboardUtils
import com.cyretor.du.base.module.netclient.BaseModel
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.isActivityFinished
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.views.GridSpacingDecoration
import com.valbevo.live.R
import com.valbevo.live.adapter.VoteDiamondAdapter
import com.valbevo.live.bean.VoteConfigData
import com.valbevo.live.bean.VoteDetailData
import com.valbevo.live.bean.VoteDiamondItemData
import com.valbevo.live.databinding.PopviewInitiateVotingLayoutBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.VoteSelectionLayoutView
import com.valbevo.live.view.popup.BaseLiveBottomPopView
import org.jetbrains.anko.dip
import app.live.api.GiftApi2

/**
 * voteDetail, when given, prefills the form; unit runs after a vote is created and the popup is
 * dismissed.
 */
@SuppressLint("ViewConstructor")
class InitiateVotingPopView(
    context: Context,
    private val voteDetail: VoteDetailData? = null,
    val unit: () -> Unit
) : BaseLiveBottomPopView(context) {

    private val binding = PopviewInitiateVotingLayoutBinding.inflate(LayoutInflater.from(context))
    private var voteConfig: VoteConfigData? = null
    /**
     * Minutes as a string, shown with the "分钟" suffix; "5" stays until the config or voteDetail
     * replaces it.
     */
    private var selectedTime = "5"

    /**
     * toMutableList makes a new list, so the clear and add calls in bindVoteData leave the shared
     * itemDatas list unchanged.
     */
    private val diamondItems = VoteDiamondItemData.itemDatas.toMutableList()
    private val diamondAdapter = VoteDiamondAdapter()

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, getCommonBottomHeight())
    }

    override fun dismiss() {
        // Hides the keyboard while the edit field is still attached, before the popup is torn
        // down.
        KeyboardUtils.hideSoftInput(binding.mVoteTitleEdit)
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        popupInfo.enableDrag = true
        popupInfo.autoOpenSoftInput = false

        // Listeners must exist before getConfigData leads to bindVoteData, whose setText and
        // performClick depend on them.
        initViews()
        getConfigData()

    }

    private fun initViews() {
        binding.mBackIv.setOnClickListener { dismiss() }
        binding.mRuleIv.setOnClickListener {
            showH5Dialog(AppStateManager.getInstance().config?.voting_rule_url, "投票规则")
        }
        binding.mVoteSeletionLayout.setCheckListener(object : VoteSelectionLayoutView.OnCheckListener{
            override fun onCheck() {
                updateSubmitButton()
            }
        })
        binding.mInitiateVoteLayout.setOnClickListener {
            submitVote()
        }
        binding.mVoteTitleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        // 选择时间
        binding.mSelectTimeRl.setOnClickListener {
            // The picker starts at the current selection and uses the configured times, or a fixed
            // list when there is no config yet; the choice comes back through TimeSelectCallback.
            PopupUtils.showPopup(
                PopupUtils.createDialogBuilder(context),
                VotingTimeSelectPopView(
                    context,
                    selectedTime,
                    voteConfig?.time ?: listOf("1", "3", "5", "10", "15"),
                    TimeSelectCallback(this)
                )
            )
        }
        // Switches to the common vote only when the diamond panel is shown: it hides the panel and
        // swaps the tab colors, and submitVote then sends type "1".
        binding.mCommonVoteTv.setOnClickListener {
            if (binding.mDiamondChooseRl.getVisibility() == View.VISIBLE) {
                binding.mDiamondChooseRl.setVisibility(View.GONE)
                binding.mCommonVoteTv.getHelper().setBackgroundColorNormal(context.getColor(R.color.color_3d50))
                binding.mCommonVoteTv.getHelper().setBorderColorNormal(context.getColor(R.color.color_3d50))

                binding.mDiamondVoteTv.getHelper().setBackgroundColorNormal(context.getColor(R.color.white))
                binding.mDiamondVoteTv.getHelper().setBorderColorNormal(context.getColor(R.color.color_2c))

                binding.mCommonVoteTv.getHelper().setTextColorNormal(context.getColor(R.color.white))
                binding.mDiamondVoteTv.getHelper().setTextColorNormal(context.getColor(R.color.color_2c))
            }
        }
        // Mirror of the common tab: shows the price panel and highlights the diamond tab, which
        // makes submitVote send type "2".
        binding.mDiamondVoteTv.setOnClickListener {
            if (binding.mDiamondChooseRl.getVisibility() != View.VISIBLE) {
                binding.mDiamondChooseRl.setVisibility(View.VISIBLE)
                binding.mDiamondVoteTv.getHelper().setBackgroundColorNormal(context.getColor(R.color.color_3d50))
                binding.mDiamondVoteTv.getHelper().setBorderColorNormal(context.getColor(R.color.color_3d50))

                binding.mCommonVoteTv.getHelper().setBackgroundColorNormal(context.getColor(R.color.white))
                binding.mCommonVoteTv.getHelper().setBorderColorNormal(context.getColor(R.color.color_2c))

                binding.mDiamondVoteTv.getHelper().setTextColorNormal(context.getColor(R.color.white))
                binding.mCommonVoteTv.getHelper().setTextColorNormal(context.getColor(R.color.color_2c))
            }
        }
        binding.mVoteDiamondRecyView.layoutManager = GridLayoutManager(context, 3)
        binding.mVoteDiamondRecyView.addItemDecoration(GridSpacingDecoration(3, context.dip(10), false))
        binding.mVoteDiamondRecyView.adapter = diamondAdapter
        binding.mVoteDiamondRecyView.setItemAnimator(null)

        // Keeps exactly one price selected; tapping the item that is already selected does
        // nothing, and any other tap moves the selection to that index.
        diamondAdapter.setOnItemClickListener { _, _, position ->
            if (!diamondAdapter.getItem(position).isSelected) {
                diamondAdapter.data.forEachIndexed { index, item ->
                    item.isSelected = index == position
                }
                diamondAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitButton() {
        // A title of only spaces trims to empty, so the button stays at alpha 0.4 and disabled.
        if (isNonEmpty(binding.mVoteTitleEdit.text.toString().trim()) && binding.mVoteSeletionLayout.hasMinOptionsFilled()) {
            binding.mInitiateVoteLayout.setAlpha(1f)
            binding.mInitiateVoteLayout.setEnabled(true)
        } else {
            binding.mInitiateVoteLayout.setAlpha(0.4f)
            binding.mInitiateVoteLayout.setEnabled(false)
        }
    }

    private fun getConfigData(){
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(GiftApi2::class.java).getVoteConfig(),
            object : RetrofitRxSubscribe<VoteConfigData>(){
                override fun onSuccess(config: VoteConfigData?) {
                    // A null body is handled like a failure, using the default config, so the form
                    // is still shown.
                    voteConfig = config ?: VoteConfigData.defaultConfig
                    bindVoteData()
                }

                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    voteConfig = VoteConfigData.defaultConfig
                    bindVoteData()
                }
            }
        )
    }

    /**
     * 绑定投票数据
     */
    private fun bindVoteData(){
        // The form stays hidden until the config has been handled on either path.
        binding.mContainerLayout.setVisibility(View.VISIBLE)
        voteConfig?.let {
            if (!it.time.isNullOrEmpty()) {
                // The first configured time becomes the default, e.g. ["3","5"] gives "3";
                // voteDetail.minute can still replace it below.
                selectedTime = voteConfig?.time!![0]
            }
            if (!it.price.isNullOrEmpty()) {
                diamondItems.clear()
                var flag = false
                // Rebuilds the price items, using the list index as the first argument and
                // selecting the price equal to voteDetail.price. For example, ["1","10","50"] with
                // price "10" selects index 1.
                it.price!!.forEachIndexed { index, value ->
                    if (voteDetail?.price == value) {
                        diamondItems.add(VoteDiamondItemData(index, value, true))
                        flag = true
                    } else {
                        diamondItems.add(VoteDiamondItemData(index, value))
                    }
                }
                // With no match, such as a new vote, the first price is selected.
                if (!flag) {
                    diamondItems[0].isSelected = true
                }
                diamondAdapter.setNewInstance(diamondItems)
            }
            binding.mVoteSeletionLayout.bindConfig(it, voteDetail?.option)
        }

        voteDetail?.let {
            // setText triggers the TextWatcher, so the submit button state updates for the
            // prefilled title.
            binding.mVoteTitleEdit.setText(it.title ?: "")
            selectedTime = it.minute?:selectedTime
            if (it.type == "2") {
                // Runs the diamond tab's click listener, so the price panel opens and the tab
                // colors match.
                binding.mDiamondVoteTv.performClick()
            }
        }
        binding.mSelectTimeTv.setText(selectedTime + "分钟")
    }

    /**
     * 提交投票
     */
    private fun submitVote() {
        // Blocks repeat taps while the request is running; each callback below enables the button
        // again.
        binding.mInitiateVoteLayout.setEnabled(false)
        val title = binding.mVoteTitleEdit.text?.toString()?.trim() ?: ""
        val selectedItems = diamondItems.filter { it.isSelected }
        // Uses the first selected price, or "1" when that item has no value; a price is sent for
        // both vote types.
        val price = selectedItems[0].value?:"1"
        var type = "1"
        if (binding.mDiamondChooseRl.getVisibility() == View.VISIBLE) {
            type = "2"
        }
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(GiftApi2::class.java).createVote(title, selectedTime, type, price,
                binding.mVoteSeletionLayout.getVoteOptions()),
            object : RetrofitRxSubscribe<Any>() {
                // Gets the whole response so the server's api_msg can be shown. It does nothing
                // once the activity is finishing; otherwise it toasts, closes the popup, then runs
                // unit.
                override fun onFullSuccess(model: BaseModel<Any>?) {
                    super.onFullSuccess(model)
                    if (context.isActivityFinished()) return
                    binding.mInitiateVoteLayout.setEnabled(true)
                    showViewToast(this@InitiateVotingPopView, model?.api_msg ?: "投票创建成功")
                    dismiss()
                    unit.invoke()
                }

                override fun onSuccess(result: Any?) {
                    binding.mInitiateVoteLayout.setEnabled(true)
                }

                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    binding.mInitiateVoteLayout.setEnabled(true)
                    showViewToast(this@InitiateVotingPopView, msg ?: "创建投票失败")
                }
            }
        )
    }
    /**
     * Nested class that can write the outer popup's private selectedTime, and it updates the label
     * to match.
     */
    class TimeSelectCallback(private val popView: InitiateVotingPopView): VotingTimeSelectPopView.TimeSelectListener {
        override fun onTimeSelected(time: String) {
            popView.selectedTime = time
            popView.binding.mSelectTimeTv.setText(popView.selectedTime + "分钟")
        }
    }
}
