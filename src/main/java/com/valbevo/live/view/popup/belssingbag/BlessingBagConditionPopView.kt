/*
 * Bottom popup that lists reward conditions from the current BlessingBagSet and lets one be
 * picked. For a command-type condition, its command text is set through
 * BlessingBagCommondSetPopView. mConditionData holds the current choice. After a row click or
 * setCommond it refers to an adapter row itself, so changing its subDes changes that row.
 * Confirming hands mConditionData to the BlessingBagSetListener and closes the popup.
 */
package com.valbevo.live.view.popup.belssingbag

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.adapter.BlessingConditionAdapter
import com.valbevo.live.bean.BlessingBagSet
import com.valbevo.live.bean.BlessingConditionData
import com.valbevo.live.databinding.PopviewBlessingBagConditionSetBinding
import org.jetbrains.anko.dip

@SuppressLint("ViewConstructor")
class BlessingBagConditionPopView(
    context: Context,
    var currBlessBagSet: BlessingBagSet?,
    var mConditionData: BlessingConditionData,
    val listener: BlessingBagSetListener? = null
) : BaseBlessingBottomPopView(context), CommandListener {
    private var binding = PopviewBlessingBagConditionSetBinding.inflate(LayoutInflater.from(context))
    private val adapter = BlessingConditionAdapter()

    override fun addInnerContent() {
        // Height is fixed at 517dp rather than wrapping the list.
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, context.dip(517))
    }

    override fun onCreate() {
        super.onCreate()
        setupList()
    }

    private fun setupList() {
        // One row per condition entry, built from its value and remark; with no set or no
        // conditions the list stays empty.
        val dataList = mutableListOf<BlessingConditionData>()
        currBlessBagSet?.also {
            if (it.condition.isNotEmpty()) {
                it.condition.forEach { cond ->
                    dataList.add(BlessingConditionData(cond.value, cond.remark))
                }
            }
        }
        // Rows whose type equals the incoming choice start selected. The subDes copy below goes to
        // every row, not just the matching one, whenever the choice is a command title with text.
        dataList.forEach {
            if (mConditionData.type == it.type) {
                it.isSelected = true
            }
            if (mConditionData.isCommondTitle() && mConditionData.subDes.isNonEmpty()) {
                it.subDes = mConditionData.subDes
            }
        }
        adapter.setList(dataList)
        binding.mCountDataRecyView.layoutManager = LinearLayoutManager(context)
        binding.mCountDataRecyView.adapter = adapter
        adapter.notifyDataSetChanged()

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Tapping the already-selected row does nothing; otherwise only the tapped row stays
            // selected and becomes mConditionData.
            if (item.isSelected) {
                return@setOnItemClickListener
            }
            adapter.data.forEach {
                it.isSelected = item == it
                if (it.isSelected) {
                    mConditionData = it
                }
            }
            adapter.notifyDataSetChanged()
        }

        adapter.addChildClickViewIds(R.id.mCommondEditTv)
        // Whichever row's edit button is tapped, the editor opens with mConditionData's subDes and
        // reports back to setCommond on this popup.
        adapter.setOnItemChildClickListener { _, _, _ ->
            PopupUtils.createDialogBuilder(context).autoOpenSoftInput(true).asCustom(
                BlessingBagCommondSetPopView(context,mConditionData.subDes,this)
            ).show()
        }

        binding.mSureTv.setOnClickListener {
            confirm()
        }
        binding.mBackIv.setOnClickListener {
            dismiss()
        }
    }

    private fun confirm() {
        if (mConditionData.isCommondTitle()) {
            // True when subDes is null or empty. For null, run is skipped and null != false gives
            // true; "" gives true != false, which is true; "abc" gives false != false, which is
            // false.
            val isCommond = mConditionData.subDes?.run { this.isEmpty() } != false
            if (isCommond) {
                showViewToast(getString3(R.string.s_please_set_commond))
                return
            }
        }
        listener?.setRewardCondition(mConditionData)
        this.dismiss()
    }

    override fun setCommond(commondContent: String) {
        // Points mConditionData at the selected row, changes it, then redraws so the row shows the new text.
        adapter.data.firstOrNull { it.isSelected }?.let { mConditionData = it }
        mConditionData.subDes = commondContent
        adapter.notifyDataSetChanged()
    }

}
