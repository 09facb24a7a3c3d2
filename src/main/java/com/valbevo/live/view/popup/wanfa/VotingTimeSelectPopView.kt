/*
 * Bottom popup that lets the user pick one string from a non-cyclic wheel built over mTimeList.
 * onCreate calls bindListeners, which sets up the wheel. The wheel starts on selectTime when the
 * list contains it, otherwise on the middle entry. Confirming reports the chosen string to the
 * optional listener and then closes the popup.
 */
package com.valbevo.live.view.popup.wanfa

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.cyretor.du.base.module.utils.getColor
import com.valbevo.live.R
import com.valbevo.live.databinding.PopviewVotingTimeSelectLayoutBinding
import com.valbevo.live.view.popup.BaseLiveBottomPopView
import org.jetbrains.anko.dip

@SuppressLint("ViewConstructor")
class VotingTimeSelectPopView(
    context: Context,
    private val selectTime: String,
    private val mTimeList: List<String>,
    private val listener: TimeSelectListener?
) : BaseLiveBottomPopView(context) {
    private lateinit var binding: PopviewVotingTimeSelectLayoutBinding

    init {
        binding = PopviewVotingTimeSelectLayoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(
            binding.root,
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        bindListeners()
        setupData()
    }

    private fun bindListeners() {
        binding.mBackIv.setOnClickListener {
            dismiss()
        }

        binding.mSureTv.setOnClickListener {
            // The wheel adapter wraps mTimeList itself, so currentItem indexes straight into it.
            listener?.onTimeSelected(mTimeList[binding.mTimeView.currentItem])
            dismiss()
        }

        // 初始化滑轮
        initWheelView()
    }

    private fun initWheelView() {

        //设置是否循环滚动
        binding.apply {
            mTimeView.setTextColorCenter(getColor(mTimeView.context, R.color.color_3d50))
            mTimeView.setTextColorOut(getColor(mTimeView.context, R.color.color_30_2c))
            mTimeView.setTextSize(16f)
            mTimeView.setDividerColor(getColor(mTimeView.context, R.color.color_10_2c))
            mTimeView.setLineSpacingMultiplier(3.3f) // 间距
            mTimeView.setAlphaGradient(true)
            mTimeView.setCyclic(false)  //禁止循环
            // The adapter uses the same list the confirm handler reads, which keeps wheel
            // positions and list indices aligned.
            mTimeView.setAdapter(ArrayWheelAdapter(mTimeList))
            val selected = mTimeList.indexOf(selectTime)
            // Fallback example: five entries with no match start on index 2, and an empty list
            // gives index 0.
            mTimeView.currentItem = if (selected < 0) (mTimeList.size / 2) else selected
            // Posted so that layoutParams exist after the first layout pass, when the wheel's
            // height is forced to 200dp.
            mTimeView.post {
                mTimeView.layoutParams.height = context.dip(200)
            }
        }
    }

    private fun setupData() {
    }

    interface TimeSelectListener {
        fun onTimeSelected(time: String)
    }
}
