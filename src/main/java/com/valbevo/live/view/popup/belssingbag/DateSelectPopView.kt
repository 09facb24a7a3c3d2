/*
 * Bottom popup hosting a year-month-day wheel picker for choosing a date. onCreate calls
 * initListeners, which builds the picker into mDateLayout starting at showTime and hooks up the
 * back and confirm buttons. Each wheel change writes its date into showTime. Confirm hands
 * showTime to listerer.onDateSelected and dismisses, while back dismisses without reporting.
 */
package com.valbevo.live.view.popup.belssingbag

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.view.WheelView
import com.cyretor.du.base.module.utils.getColor
import com.valbevo.live.R
import com.valbevo.live.databinding.PopviewBlessingBagDateSelectBinding
import org.jetbrains.anko.dip
import java.util.Calendar
import java.util.Date

@SuppressLint("ViewConstructor")
class DateSelectPopView(
    context: Context,
    var showTime: Date = Date(), val listerer: OnDateSelectListener? = null
) : BaseBlessingBottomPopView(context) {
    private val binding = PopviewBlessingBagDateSelectBinding.inflate(LayoutInflater.from(context))

    /**
     * If the wheels were never moved, the initial showTime is reported unchanged.
     */
    interface OnDateSelectListener {
        fun onDateSelected(showTime: Date)
    }

    /**
     * The picker is built inline rather than as a dialog, inside mDateLayout. It shows only year,
     * month and day with blank labels. Its submit callback and layout hook are empty, so the
     * result comes only from the change listener.
     */
    private fun showTimePicker() {
        // The wheels start at showTime. The range runs from 1970, with month 0 meaning January
        // because Calendar months are zero-based.
        val selectedDate = Calendar.getInstance()
        selectedDate.time = showTime
        val startDate = Calendar.getInstance()
        startDate.set(1970, 0, 1)
        // The end of the range is the moment the picker is built, so later dates cannot be chosen.
        val endDate = Calendar.getInstance()

        //时间选择器
        TimePickerBuilder(context, { date, v -> onTimePickerChanged(date,v) })
            .setLayoutRes(R.layout.date_select_time_wheel_layout, { v ->onWheelLayoutBound(v)
            })
            .setTimeSelectChangeListener { date -> onTimeSelected(date) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            //设置年月日时分秒的显示与否
            .setLabel("", "", "", "", "", "")
            .setDividerColor(getColor(R.color.color_40_white))
            .setTitleSize(20)
            .setDividerType(WheelView.DividerType.FILL)
            .setContentTextSize(15)
            .setDate(selectedDate)
            .isDialog(false)
            .setRangDate(startDate, endDate)
            //起始终止年月日设定
            .setDecorView(binding.mDateLayout)
            .setBgColor(getColor(R.color.transparent))
            .setTextColorOut(getColor(R.color.color_10_white))
            .isAlphaGradient(true)
            .setTextColorCenter(getColor(R.color.white))
            .setOutSideColor(getColor(R.color.transparent))
            .setLineSpacingMultiplier(4f)
            .setOutSideCancelable(false)
            .build()
            .show()
    }

    /**
     * Left empty; the date is reported from onSureClick instead.
     */
    private fun onTimePickerChanged(date: Date?,v: View) {
    }

    private fun onWheelLayoutBound(v: View) {
    }

    /**
     * Records each wheel change. Nothing is reported until confirm.
     */
    private fun onTimeSelected(date: Date) {
        showTime = date
    }

    private fun initListeners() {
        showTimePicker()
        binding.mBackIv.setOnClickListener {
            onBackClick(it)
        }
        binding.mSureTv.setOnClickListener {
            onSureClick(it)
        }
    }

    private fun onBackClick(it: View?) {
        dismiss()
    }

    private fun onSureClick(it: View) {
        listerer?.onDateSelected(showTime)
        dismiss()
    }


    override fun addInnerContent() {
        // Content has a fixed height of 400dp.
        bottomPopupContainer.addView(binding.root, LayoutParams.MATCH_PARENT, context.dip(400))
    }

    /**
     * The picker and button handlers are set up only after the popup is created.
     */
    override fun onCreate() {
        super.onCreate()
        initListeners()
    }
}
