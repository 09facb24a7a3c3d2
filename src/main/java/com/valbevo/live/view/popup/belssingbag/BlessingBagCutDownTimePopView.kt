/*
 * Bottom popup that offers the countdown times from the current BlessingBagSet's sleep_time list
 * as a three-column grid. mCountValue starts as the passed-in value, marks the matching cell and
 * follows each new tap. Confirming sends it to the BlessingBagSetListener and closes the popup.
 */
package com.valbevo.live.view.popup.belssingbag

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.adapter.BlessingBagTimeAdapter
import com.valbevo.live.bean.BlessingBagCountSetData
import com.valbevo.live.bean.BlessingBagSet
import com.valbevo.live.databinding.PopviewBlessingBagCutDownTimeSetBinding
import org.jetbrains.anko.dip

@SuppressLint("ViewConstructor")
class BlessingBagCutDownTimePopView(
    context: Context,
    var currBlessBagSet: BlessingBagSet?,
    var mCountValue: Int,
    val listener: BlessingBagSetListener? = null
) : BaseBlessingBottomPopView(context) {
    private var binding = PopviewBlessingBagCutDownTimeSetBinding.inflate(LayoutInflater.from(context))
    private val adapter = BlessingBagTimeAdapter()

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, context.dip(326))
    }

    override fun onCreate() {
        super.onCreate()
        setupList()
    }

    private fun setupList() {
        val dataList = mutableListOf<BlessingBagCountSetData>()
        currBlessBagSet?.also {
            if (it.sleep_time.isNotEmpty()) {
                it.sleep_time.forEach { count ->
                    val item = BlessingBagCountSetData(count.toInt(), mCountValue == count.toInt())
                    dataList.add(item)
                }
            }
        }
        adapter.setList(dataList)
        binding.mCountDataRecyView.layoutManager = GridLayoutManager(context, 3)
        // Three columns to match the layout manager, with 10dp gaps between cells and none at the
        // outer edges.
        binding.mCountDataRecyView.addItemDecoration(GridSpacingItemDecoration(3, context.dip(10), false))
        binding.mCountDataRecyView.adapter = adapter
        adapter.notifyDataSetChanged()

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Re-tapping the selected cell is ignored; otherwise only the tapped cell stays
            // selected and its count becomes mCountValue.
            if (item.isSelected) {
                return@setOnItemClickListener
            }
            adapter.data.forEach {
                it.isSelected = item == it
                if (it.isSelected) {
                    mCountValue = it.count
                }
            }
            adapter.notifyDataSetChanged()
        }

        binding.mSureTv.setOnClickListener {
            confirm()
        }
        binding.mBackIv.setOnClickListener {
            dismiss()
        }
    }

    private fun confirm() {
        // Zero stands for no choice, so confirming is refused with a toast, and an entry of 0
        // could not be confirmed either.
        if (mCountValue == 0) {
            showViewToast(getString3(R.string.s_please_choose_cutdown_time))
            return
        }
        listener?.setCutDownTime(mCountValue)
        this.dismiss()
    }

}
