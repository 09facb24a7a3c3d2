/*
 * Shows a bottom popup where the user picks a reward count, either by tapping a preset in a
 * three-column grid built from currBlessBagSet.number or by typing a number into a text field.
 * mCountValue is the shared state: grid taps and text edits both write it, and confirmReward reads
 * it. onCreate runs initViews to wire everything up, while addInnerContent attaches the inflated
 * layout. Confirming passes a non-zero count to the listener and then closes the popup, hiding the
 * keyboard first.
 */
package com.valbevo.live.view.popup.belssingbag

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.util.KeyboardUtils
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.adapter.BlessingBagCountAdapter
import com.valbevo.live.bean.BlessingBagCountSetData
import com.valbevo.live.bean.BlessingBagSet
import com.valbevo.live.databinding.PopviewBlessingBagRewardCountSetBinding
import org.jetbrains.anko.dip

/**
 * 红包条数设置
 */
@SuppressLint("ViewConstructor")
class BlessingBagRewardCountPopView(context: Context,
                                    var currBlessBagSet: BlessingBagSet?,
                                    var mCountValue: Int,
                                    val listener: BlessingBagSetListener? = null
) : BaseBlessingBottomPopView(context) {

    /**
     * Inflated without a parent; the root is attached to the container in addInnerContent.
     */
    private val binding = PopviewBlessingBagRewardCountSetBinding.inflate(LayoutInflater.from(context))
    private val adapter = BlessingBagCountAdapter()

    /**
     * Only items that were selected get a change notification, so unchanged rows are not rebound.
     */
    private fun clearSelection() {
        adapter.data.forEachIndexed { index, data ->
            if (data.isSelected) {data.isSelected = false
                adapter.notifyItemChanged(index)}
        }
    }

    private fun initViews() {

        // 1. 初始化设置适配器数据
        val countData = arrayListOf<BlessingBagCountSetData>()
        // Any preset equal to the incoming mCountValue starts selected; a null number list gives
        // an empty grid.
        currBlessBagSet?.number?.forEach{
            countData.add(BlessingBagCountSetData(it.toInt(),mCountValue == it.toInt()))
        }
        adapter.setList(countData)

        binding.mCountDataRecyView.layoutManager = GridLayoutManager(context,3)
        binding.mCountDataRecyView.addItemDecoration(GridSpacingItemDecoration(3, context.dip(10), false))
        binding.mCountDataRecyView.adapter = adapter
        adapter.notifyDataSetChanged()

        // 选择预设数量，收起手动输入
        adapter.setOnItemClickListener { _, _, position ->
            val itemData = adapter.getItem(position)
            // Tapping the already selected preset does nothing.
            if (itemData.isSelected) return@setOnItemClickListener
            // Clearing the text fires afterTextChanged, which resets mCountValue to 0, so this
            // must run before the loop below assigns the tapped count.
            if (binding.mEditNumLayout.visibility == View.VISIBLE) {
                binding.mEmptyNumLayout.visibility = View.VISIBLE
                binding.mEditNumLayout.visibility = View.GONE
                KeyboardUtils.hideSoftInput(binding.mNumEdit)
                binding.mNumEdit.setText("")
            }
            adapter.data.forEach {
                it.isSelected = (itemData == it)
                if (it.isSelected) {
                    mCountValue = it.count
                }
            }
            adapter.notifyDataSetChanged()
        }

        binding.mSureTv.setOnClickListener {
           confirmReward()
        }

        binding.mEmptyNumLayout.setOnClickListener {
            binding.mEmptyNumLayout.visibility = View.GONE
            binding.mEditNumLayout.visibility = View.VISIBLE
            binding.mNumEdit.requestFocus()
            KeyboardUtils.showSoftInput(binding.mNumEdit)
        }

        binding.mNumEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            // Empty text gives 0, and text that does not parse as an Int (for example one past Int
            // range) is caught and also gives 0; any non-empty text first clears the grid
            // selection.
            override fun afterTextChanged(p0: Editable?) {
                mCountValue = try {
                    if (p0 == null || p0?.length == 0 ) {
                        0
                    } else {
                        clearSelection()
                        p0.toString().toInt()
                    }
                } catch (e: Exception) {
                    0
                }

                // Caps input at max_num, or 100 when it is null. With max_num "50", typing 75
                // rewrites the text to "50", which re-enters this callback and sets mCountValue to
                // 50; the cursor is then moved to the end.
                if (mCountValue > (currBlessBagSet?.max_num?.toInt() ?: 100)) {
                    binding.mNumEdit.setText(currBlessBagSet?.max_num ?: "100")
                    binding.mNumEdit.setSelection((currBlessBagSet?.max_num ?: "100").length)
                }
            }
        })

        binding.mBackIv.setOnClickListener {
            dismiss()
        }

        binding.mTvMaxNumDes.text = currBlessBagSet?.number_info
    }

    private fun confirmReward() {
        // Zero means no preset is selected and no usable number was typed.
        if (mCountValue == 0) {
            showViewToast(getString3(R.string.s_please_choose_reward_num))
            return
        }

        listener?.setRewardCount(mCountValue)
        dismiss()

    }


    override fun addInnerContent() {

        // The height is fixed at 513dp.
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, context.dip(513))

    }

    override fun dismiss() {
        // Hides any open soft keyboard from manual entry before the popup closes.
        KeyboardUtils.hideSoftInput(binding.mNumEdit)
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Views are wired only after the base popup has finished its own creation.
        initViews()
    }

}
