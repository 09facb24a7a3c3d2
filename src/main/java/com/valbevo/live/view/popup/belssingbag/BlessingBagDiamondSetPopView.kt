/*
 * Lets the user pick a blessing bag's diamond total, either from a three-column grid of preset
 * amounts taken from currBlessBagSet.money or by typing a custom amount. mCountValue is the shared
 * state: grid clicks set it, the text watcher overwrites it, and confirmCount reads it. Choosing a
 * preset clears the custom field, and typing clears the preset selection, so only one source is
 * active. Confirming requires at least 100, hands the value to the listener and dismisses the
 * popup.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.util.KeyboardUtils
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.adapter.BagDiamondCountAdapter
import com.valbevo.live.bean.BlessingBagCountSetData
import com.valbevo.live.bean.BlessingBagSet
import com.valbevo.live.databinding.PopviewBlessingBagDiamondCountSetBinding
import org.jetbrains.anko.dip

/**
 * 设置红包钻石数
 */

@SuppressLint("ViewConstructor")
class BlessingBagDiamondSetPopView(
    context: Context,
    var currBlessBagSet: BlessingBagSet?,
    var mCountValue: Int,
    val listener: BlessingBagSetListener? = null
) : BaseBlessingBottomPopView(context) {

    private var binding = PopviewBlessingBagDiamondCountSetBinding.inflate(LayoutInflater.from(context))
    private val countAdapter = BagDiamondCountAdapter()

    /**
     * Notifies only the positions whose flag actually changes.
     */
    private fun resetSelection() {
        countAdapter.data.forEachIndexed { position, data ->
            if (data.isSelected) {
                data.isSelected = false
                countAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Each preset string is parsed as an Int and marked selected when it equals the incoming
     * mCountValue, e.g. money ["100","500"] with mCountValue 500 preselects the second item.
     */
    private fun setupViews() {
        val counts = mutableListOf<BlessingBagCountSetData>()
        currBlessBagSet?.let {
            if (!it.money.isNullOrEmpty()) {
                it.money.forEach { num ->
                    val count = num.toInt()
                    val isChecked = mCountValue == num.toInt()
                    counts.add(BlessingBagCountSetData(count, isChecked))
                }
            }
        }

        countAdapter.setList(counts)

        binding.mCountDataRecyView.layoutManager = GridLayoutManager(context, 3)
        val spacing = context.dip(10)
        binding.mCountDataRecyView.addItemDecoration(GridSpacingItemDecoration(3, spacing, false))
        binding.mCountDataRecyView.adapter = countAdapter

        countAdapter.notifyDataSetChanged()
        countAdapter.setOnItemClickListener { adapter, view, position ->
            onCountItemClick(adapter, view, position)
        }
        binding.mSureTv.setOnClickListener { onSureClick(it) }
        binding.mEmptyNumLayout.setOnClickListener { onEmptyNumClick(it) }

        binding.mNumEdit.addTextChangedListener(object : TextWatcher {
            // Non-empty text clears any grid selection and becomes the value; empty or unparseable
            // text sets it to 0.
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (s?.isNotEmpty() == true) {
                        resetSelection()
                        mCountValue = s.toString().toInt()
                    } else {
                        mCountValue = 0
                    }
                } catch (e: Exception) {
                    mCountValue = 0
                }

                // Values above max_zuan, or above 9999999 when no limit is set, are replaced by
                // the limit text. That setText runs this watcher again, which parses the limit and
                // stops; the cursor is then moved to the end. For example, with a limit of 50000,
                // typing 60000 leaves 50000.
                val maxZuanNum = currBlessBagSet?.max_zuan?.toInt() ?: 9999999
                if (mCountValue > maxZuanNum) {
                    binding.mNumEdit.setText(currBlessBagSet?.max_zuan ?: "9999999")
                    binding.mNumEdit.setSelection(binding.mNumEdit.text?.length ?: 0)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.mBackIv.setOnClickListener { onBackClick(it) }

        binding.mDiamondTitleTipTv.text = currBlessBagSet?.notice_info
        binding.mTvCustomDiamondNum.text = currBlessBagSet?.money_info
    }

    /**
     * Tapping the item that is already selected does nothing.
     */
    private fun onCountItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = countAdapter.getItem(position)
        if (item.isSelected) {
            return
        }

        // 如果自定义开启状态，重置UI内容
        if (binding.mEditNumLayout.visibility == View.VISIBLE) {
            binding.mEmptyNumLayout.visibility = View.VISIBLE
            binding.mEditNumLayout.visibility = View.GONE
            KeyboardUtils.hideSoftInput(binding.mNumEdit)
            // Clearing the text fires the watcher, which sets mCountValue to 0; the loop below
            // then sets it to the tapped count, so this reset has to come first.
            binding.mNumEdit.setText("")
        }

        // Items are compared by equality, so only the tapped item stays selected.
        countAdapter.data.forEach { data ->
            val checked = item == data
            data.isSelected = checked
            if (checked) {
                mCountValue = data.count
            }
        }
        countAdapter.notifyDataSetChanged()
    }

    private fun onSureClick(v: View) {
        confirmCount()
    }

    /**
     * Swaps the placeholder for the input field, focuses it and opens the keyboard.
     */
    private fun onEmptyNumClick(v: View) {
        binding.mEmptyNumLayout.visibility = View.GONE
        binding.mEditNumLayout.visibility = View.VISIBLE
        binding.mNumEdit.requestFocus()
        KeyboardUtils.showSoftInput(binding.mNumEdit)
    }

    private fun onBackClick(v: View) {
        dismiss()
    }

    /**
     * Values below 100 are rejected with a toast: 99 is refused, while 100 reaches the listener.
     */
    private fun confirmCount() {
        if (mCountValue < 100) {
            showViewToast(getString3(R.string.s_please_choose_right_num))
        } else {
            listener?.setTotalCount(mCountValue)
            dismiss()
        }
    }

    /**
     * The content is full width with a fixed height of 513dp.
     */
    override fun addInnerContent() {
        bottomPopupContainer.addView(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.dip(513)
        )
    }

    /**
     * Hides the keyboard before every dismissal, including the one after a successful confirm.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftInput(binding.mNumEdit)
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        setupViews()
    }

}
