/*
 * A list row showing one blessing bag record: reward count, bag type, room name and ID, condition,
 * start and end times, refunded diamonds and, for received records, the grab result. bindRecord
 * writes every field from the record, then switches between a sent layout and a received layout.
 * The visibility of the result area is set separately and does not depend on the record.
 */
package com.valbevo.live.view.card

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.cyretor.du.base.module.utils.getString3
import com.valbevo.live.R
import com.valbevo.live.bean.BlessingBagRecordBean
import com.valbevo.live.databinding.IncludeItemBlessingBagRecordLayoutBinding
import org.jetbrains.anko.textColor

class CardItemBlessingBagRecordView : RelativeLayout {
    private val binding = IncludeItemBlessingBagRecordLayoutBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : super(context)
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * A null record leaves all text unchanged, but showResult is still applied; a null showResult
     * counts as false.
     */
    fun bindRecord(record: BlessingBagRecordBean?, showResult: Boolean? = true, isReceive: Boolean = false) {
        record?.let {
            with(binding) {
                mRewardCountTv.text = "${it.num}${getString3(R.string.s_ren)}"
                mBagTypeTv.text = it.getTypeName()
                mRoomNameTv.text = "${it.nickname}${getString3(R.string.s_de_live_room)}"
                mRoomIdTv.text = "ID：${it.roomnumber}"
                mBagConditionTv.text = "${getString3(R.string.s_blessing_bag_tiaojian)}：${it.condition_info}"
                mBagStartTimeTv.text = "${getString3(R.string.s_red_bag_start_time)}：${it.s_time}"
                mBagEndTimeTv.text = "${getString3(R.string.s_red_bag_finish_time)}：${it.e_time}"
                
                when {
                    // The refund line appears only for a non-empty value other than "0". For
                    // example, "120" shows it, while "0" or null hides it.
                    !it.t_money.isNullOrEmpty() && it.t_money != "0" -> {
                        mGiveBackNumTv.visibility = View.VISIBLE
                        mGiveBackNumTv.text = "${getString3(R.string.s_has_back_diamond)}：${it.t_money}"
                    }
                    else -> {
                        mGiveBackNumTv.visibility = View.GONE
                    }
                }
                
                // Received mode hides the people count and shows the grab result; the total
                // diamond line is the same in both modes.
                if (isReceive) {
                    mDiamondCountTv.text = "${it.total_price}${getString3(R.string.s_diamond)}"
                    mRewardCountTv.visibility = View.GONE
                    mTvResult.visibility = View.VISIBLE
                    
                    // A price of "0" means nothing was grabbed and shows red text; any other price
                    // shows the amount won in green.
                    if ("0" == it.price) {
                        mTvResult.text = getString3(R.string.s_not_grap)
                        mTvResult.textColor = Color.parseColor("#FF8080")
                    } else {
                        mTvResult.text = "${getString3(R.string.s_huode)}${it.price}${getString3(R.string.s_diamond)}"
                        mTvResult.textColor = Color.parseColor("#8DE796")
                    }
                } else {
                    mDiamondCountTv.text = "${it.total_price}${getString3(R.string.s_diamond)}"
                    mRewardCountTv.visibility = View.VISIBLE
                    mTvResult.visibility = View.GONE
                }
            }
        }
        
        // This sits outside the record block, so it runs even when the record is null; only an
        // explicit true shows the result area.
        binding.mResultScanRl.visibility = if (showResult == true) View.VISIBLE else View.GONE
    }
}
