/*
 * Header view for a blessing bag record that inflates its own layout and forwards record data to
 * the embedded card view. It also has a switch to hide the reward user title.
 */
package com.valbevo.live.view.popup.belssingbag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.valbevo.live.bean.BlessingBagRecordBean
import com.valbevo.live.databinding.IncludeBlessingBagDetailHeaderLayoutBinding

class BlessingBagDetailHeaderView : RelativeLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflated with no parent and attached in init; initializers run in each constructor after
     * super, so binding exists before init.
     */
    private val binding = IncludeBlessingBagDetailHeaderLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setRewardTitleHidden(hide: Boolean) {
        binding.mRewardUserTitleTv.visibility = if (hide) View.GONE else View.VISIBLE
    }

    fun bindRecord(data: BlessingBagRecordBean?, showScanResult: Boolean? = true) {
        binding.mCardBagRecordView.bindRecord(data, showScanResult)
    }
}
