/*
 * Shows a voting panel for one anchor: it loads the vote details, lists the options, lets the user
 * pick one and submit, and counts down to the end time. Setup runs from adjustTopMargin, which
 * builds the list and listeners before postData fetches the details. A successful fetch sets
 * diamondMode, votingOpen and voted, restores the selected row, binds the list and then calls
 * updateVoteButton. updateVoteButton derives the submit button's state from those flags and
 * selectedOption. doVote re-runs postData on success, so the panel refreshes from the server, and
 * the countdown starts only on the first successful load and is cancelled in onDestroy.
 */
package com.valbevo.live.fragment.live

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.api.GiftApi2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.bean.webview.WebAttr
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.getColor
import com.valbevo.live.R
import com.valbevo.live.adapter.VoteOptionAdapter2
import com.valbevo.live.bean.Option
import com.valbevo.live.bean.VotingDetailBean
import com.valbevo.live.databinding.FragmentPlayFucVoteBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.CommonH5Dialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * anchorId is passed to the details request; with the default empty value the request is still
 * sent.
 */
class VoteFragment ( var anchorId: String = "") : BaseFragment2() {
    lateinit var viewBinding: FragmentPlayFucVoteBinding
    /**
     * Created on the first successful load and kept so onDestroy can cancel it.
     */
    var countDownTimer: CountDownTimer? = null
    lateinit var mAdapter: VoteOptionAdapter2
    var votingDetail: VotingDetailBean? = null
    var voted = false
    var selectedOption: Option? = null
    /**
     * Number of votes chosen with the plus and minus controls; it never drops below 1 and is sent
     * as num when voting.
     */
    var diamondNum = 1
    /**
     * Ensures only the first successful details load starts the countdown, so refreshes after a
     * vote do not add more timers.
     */
    var firstLoad = true
    var diamondMode = true
    var votingOpen = true
    /**
     * Index of the chosen row, or -1 when none; it is kept across refreshes so postData can mark
     * the same row again.
     */
    var selectedPosition = -1


    override fun createRootView(): View {
        viewBinding = FragmentPlayFucVoteBinding.inflate(LayoutInflater.from(context))
        return viewBinding.root  // 返回 ViewBinding 的根视图
    }

    /**
     * Wires the controls and the list; must run before postData because bindData uses mAdapter.
     */
    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    private fun initView() {
        viewBinding.mLlRule.setOnClickListener { ruleDialog() }
        // Does nothing until a row is picked; sends the current voteId and diamondNum.
        viewBinding.mRtvGo.setOnClickListener {
            selectedOption?.let { doVote(voteId, it.id, diamondNum.toString()) }
        }
        viewBinding.mIvPlus.setOnClickListener {
            if (votingOpen) {
                // The label shows the total cost as count times price, e.g. 3 votes at price 5
                // shows 15; the price must parse as an integer or toInt throws.
                viewBinding.mRtvDiamondNum.text = (++diamondNum).toString()
                if (votingDetail != null)
                    viewBinding.mRtvGo.text = "立即投票 ${diamondNum * votingDetail!!.voting_data.price.toInt()}钻石"
            }
        }
        viewBinding.mIvReduce.setOnClickListener {
            if (votingOpen) {
                diamondNum -= 1
                // Clamp so the count never drops below 1.
                if (diamondNum < 1) diamondNum = 1
                viewBinding.mRtvDiamondNum.text = diamondNum.toString()
                if (votingDetail != null)
                    viewBinding.mRtvGo.text = "立即投票 ${diamondNum * votingDetail!!.voting_data.price.toInt()}钻石"
            }
        }

        viewBinding.mRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.mRv.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(resources.getDrawable(R.drawable.divider_recyclerview_h_10dp, null))
        })
        mAdapter = VoteOptionAdapter2()
        mAdapter.setOnItemClickListener(::onOptionClicked)
        viewBinding.mRv.adapter = mAdapter
    }

    /**
     * Row clicks are ignored when voting has closed or, in diamondMode, after the user has voted.
     */
    private fun onOptionClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (votingOpen && !(diamondMode && voted)) {
            selectedPosition = position
            selectedOption = mAdapter.data[position]
            mAdapter.data[position].apply {
                // Clear every row first so only the clicked row stays selected.
                mAdapter.data.forEach { it.isSelect = false }
                isSelect = true
            }
            mAdapter.notifyDataSetChanged()
            viewBinding.mRtvGo.isEnabled = true
            // The cost label is refreshed here only outside diamondMode.
            if (!diamondMode && votingDetail != null) {
                viewBinding.mRtvGo.text = "立即投票 ${diamondNum * votingDetail!!.voting_data.price.toInt()}钻石"
            }
            updateVoteButton()
        }
    }

    /**
     * Derives the submit button from three flags: a closed vote shows an ended label, and
     * diamondMode with voted shows a waiting label. Otherwise the button is enabled only once an
     * option is picked. The count controls are hidden in diamondMode, and the price label is
     * written only after details have loaded.
     */
    private fun updateVoteButton() {
        when {
            votingOpen -> when {
                diamondMode -> when {
                    voted -> viewBinding.mRtvGo.apply {
                        isEnabled = false
                        helper.setBackgroundColorNormal(getColor(R.color.transparent))
                        helper.setBorderColorNormal(getColor(R.color.color_ece))
                        helper.setTextColorNormal(getColor(R.color.color_3d50))
                        text = "已投票,请耐心等待结果..."
                    }

                    selectedOption != null -> viewBinding.mRtvGo.apply {
                        isEnabled = true
                        helper.setBackgroundColorNormal(getColor(R.color.color_3d50))
                        helper.setBorderColorNormal(getColor(R.color.transparent))
                        helper.setTextColorNormal(getColor(R.color.white))
                    }

                    else -> viewBinding.mRtvGo.apply {
                        isEnabled = false
                        helper.setBackgroundColorNormal(getColor(R.color.color_663d50ff))
                        helper.setBorderColorNormal(getColor(R.color.color_ece))
                        helper.setTextColorNormal(getColor(R.color.white))
                    }
                }

                else -> when {
                    selectedOption != null -> viewBinding.mRtvGo.apply {
                        isEnabled = true
                        helper.setBackgroundColorNormal(getColor(R.color.color_3d50))
                        helper.setBorderColorNormal(getColor(R.color.transparent))
                        helper.setTextColorNormal(getColor(R.color.white))
                    }

                    else -> viewBinding.mRtvGo.apply {
                        isEnabled = false
                        helper.setBackgroundColorNormal(getColor(R.color.color_663d50ff))
                        helper.setBorderColorNormal(getColor(R.color.color_ece))
                        helper.setTextColorNormal(getColor(R.color.white))
                    }
                }
            }

            else -> viewBinding.mRtvGo.apply {
                isEnabled = false
                helper.setBackgroundColorNormal(getColor(R.color.transparent))
                helper.setBorderColorNormal(getColor(R.color.color_f3f3))
                helper.setTextColorNormal(getColor(R.color.color_992c2c3b))
                text = "该投票已结束"
            }
        }
        viewBinding.mLlDiamond.visibility = if (diamondMode) View.GONE else View.VISIBLE
        votingDetail ?: return
        viewBinding.mTvDiamondDes.text = "${votingDetail!!.voting_data.price}钻石/票"
    }

    /**
     * No layout id; the root view comes from the binding built in createRootView.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * The view setup and the first load start here, after the base margin adjustment.
     */
    override fun adjustTopMargin(view: View?) {
        super.adjustTopMargin(view)
        initView()
        postData()
    }

    /**
     * Placeholder until bindData copies the id from the loaded details.
     */
    var voteId = "0"

    @SuppressLint("UseCompatLoadingForDrawables", "NotifyDataSetChanged")
    private fun postData() {
        // Disabled while loading; both callbacks enable it again, and on success updateVoteButton
        // then sets the final state.
        viewBinding.mRtvGo.isEnabled = false
        // 获取 api 对象
        val call = RetrofitManager.retrofit().create(GiftApi2::class.java).getVotingDetail(anchorId)
        // 获取 请求数据
        RetrofitManager.getData(call, object : RetrofitRxSubscribe<VotingDetailBean>() {
            override fun onSuccess(data: VotingDetailBean?) {
                viewBinding.mRtvGo.isEnabled = true
                // A null body keeps the previous state.
                data ?: return
                diamondMode = "1" == data.voting_data.type
                votingOpen = "1" == data.voting_status
                voted = data.isVoted()

                var position = 0
                // In diamondMode with no local choice yet, the row comes from the details' own
                // selection position.
                if (diamondMode && selectedPosition < 0)
                    selectedPosition = data.getNormalSelectPos()

                if (selectedPosition >= 0) {
                    // position counts rows in order, so a selectedPosition of 2 marks the third
                    // option.
                    data.voting_data.option.forEach {
                        if (position++ == selectedPosition) it.isSelect = true
                    }
                }

                // Stored before updateVoteButton so the price label can read it.
                votingDetail = data
                bindData(data)
                updateVoteButton()

                if (firstLoad) {
                    startCountdown(data.voting_data.end_time)
                    firstLoad = false
                }

            }

            override fun onFailed(status: Int, message: String?) {
                super.onFailed(status, message)
                viewBinding.mRtvGo.isEnabled = true
            }
        })
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    private fun startCountdown(endTime: String) {
        // An empty end time shows 00:00 and starts no timer.
        if (endTime.isEmpty()) {
            viewBinding.mRtvMin.text = "00"
            viewBinding.mRtvSecond.text = "00"
            return
        }
        // Parses the end time as local yyyy-MM-dd HH:mm:ss, and a malformed string throws. A past
        // end time gives a negative diff, which the immediate updateCountdownText call skips.
        val end = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime).time
        val now = Date().time
        val diff = end - now
        countDownTimer = VoteCountDownTimer(diff, this)
        countDownTimer?.start()
        updateCountdownText(diff)
    }

    /**
     * Ticks every second into the fragment's labels and closes voting when time runs out.
     */
    private class VoteCountDownTimer(millisInFuture: Long, private val vote: VoteFragment) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            vote.updateCountdownText(millisUntilFinished)
        }

        /**
         * Ending the timer closes voting locally and switches the button to its ended state.
         */
        override fun onFinish() {
            vote.votingOpen = false
            vote.updateVoteButton()
        }
    }

    private fun updateCountdownText(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        // Negative remaining time leaves the labels unchanged.
        if (seconds < 0) return

        // Example: 125000 ms gives 125 s, shown as 02 and 05; minutes are not capped at 59.
        val min = seconds / 60
        val sec = seconds % 60

        viewBinding.mRtvMin.text = if (min.toString().length > 1) min.toString() else "0$min"
        viewBinding.mRtvSecond.text = if (sec.toString().length > 1) sec.toString() else "0$sec"
    }

    private fun bindData(votingDetail: VotingDetailBean) {

        // The adapter receives the total count before the new option list.
        voteId = votingDetail.getVid()
        mAdapter.setMaxCount(votingDetail.getTotalNum())
        mAdapter.setList(votingDetail.voting_data.option)
    }

    private fun ruleDialog() {
        showH5Dialog(AppStateManager.getInstance().config?.gift_exhibition_rule_url, "展示规则")
    }


    fun showH5Dialog(url: String?, title: String?) {
        url?.let {
            // A null or empty url shows nothing; a null title becomes empty.
            if (it.isEmpty()) return
            val attr = WebAttr(title ?: "", it, 0.7f, 0, false)
            PopupUtils.showPopup(
                PopupUtils.createDialogBuilder(context),
                CommonH5Dialog(requireContext(), attr)
            )
        }
    }


    /**
     * status carries the vote count, which is sent as num.
     */
    private fun doVote(vid: String, optionId: String, status: String) {
        val data = HashMap<String, String>()
        data["vid"] = vid
        data["option_id"] = optionId
        data["num"] = status

        // 获取 api 对象
        viewBinding.mRtvGo.isEnabled = false
        val call = RetrofitManager.retrofit().create(GiftApi2::class.java).vote(data)
        // 获取 请求数据
        RetrofitManager.getData(call, object : RetrofitRxSubscribe<Any?>() {
            override fun onSuccess(data: Any?) {
                // Reloads the details so voted, the selection and the button state come from the
                // server; the button stays disabled until that load returns.
                postData()
            }

            override fun onFailed(status: Int, message: String?) {
                super.onFailed(status, message)
                // Re-enable so the user can try again.
                viewBinding.mRtvGo.isEnabled = true
            }
        })
    }

    override fun onDestroy() {
        // Stops ticks and onFinish from touching the fragment after it is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
