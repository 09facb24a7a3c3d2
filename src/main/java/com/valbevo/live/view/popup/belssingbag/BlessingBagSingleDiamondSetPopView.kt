/*
 * Bottom popup that lets the user pick a diamond amount for a blessing bag, either from preset
 * grid cells built from currBlessBagSet.money or by typing a custom number. onCreate runs
 * initView, which fills a three-column grid, marks the cell equal to the starting mCountValue as
 * selected, and wires the click, text and back handlers. Tapping a preset closes the custom input
 * and copies that cell's count into mCountValue. Typing clears any preset selection and parses the
 * text into mCountValue, capped by max_zuan. Confirming passes mCountValue to
 * listener.setTotalCount only when it is at least 1, then dismisses.
 */
package com.valbevo.live.view.popup.belssingbag

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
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
import com.valbevo.live.databinding.PopviewBlessingBagSingleDiamondCountSetBinding
import org.jetbrains.anko.dip

@SuppressLint("ViewConstructor")
class BlessingBagSingleDiamondSetPopView(
    context: Context,
    var currBlessBagSet: BlessingBagSet?,
    mCountValue: Int,
    val listener: BlessingBagSetListener? = null
) : BaseBlessingBottomPopView(context) {

    private val binding = PopviewBlessingBagSingleDiamondCountSetBinding.inflate(LayoutInflater.from(context))

    /**
     * Chosen amount shared by the grid and the text input. Both paths overwrite it, and
     * confirmCount reads it.
     */
    var mCountValue: Int = mCountValue
    private val adapter: BagDiamondCountAdapter = BagDiamondCountAdapter()

    private fun initView() {
        val mCountItems = arrayListOf<BlessingBagCountSetData>()
        currBlessBagSet?.let {
            if (it.money.isNotEmpty()) {
                for (i in it.money) {
                    // A cell starts selected when its count equals the starting mCountValue. For
                    // example, a start of 100 with money 50, 100, 200 selects the middle cell.
                    mCountItems.add(BlessingBagCountSetData(count = i.toInt(), isSelected = mCountValue == i.toInt()))
                }
            }
        }
        adapter.setList(mCountItems)
        // The span count of 3 here must match the 3 passed to the spacing decoration below.
        binding.mCountDataRecyView.layoutManager = GridLayoutManager(context, 3)
        binding.mCountDataRecyView.addItemDecoration(
            GridSpacingItemDecoration(
                3, context.dip(10), false
            )
        )
        binding.mCountDataRecyView.adapter = adapter
        adapter.notifyDataSetChanged()
        adapter.setOnItemClickListener { a, v, p ->
            onCountItemClick(a, v, p)
        }

        binding.mSureTv.setOnClickListener {
            onSureClick(it)
        }
        binding.mEmptyNumLayout.setOnClickListener { onEmptyNumClick(it) }
        binding.mNumEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text sets 0 and leaves the selection alone. Non-empty text clears the
                // preset selection before parsing, so even unparseable or overflowing input such
                // as 99999999999 clears it and then falls to 0 in the catch.
                mCountValue = try {
                    if (s.isNullOrEmpty()) {
                        0
                    } else {
                        resetSelection()
                        s.toString().toInt()
                    }
                } catch (e: Exception) {
                    0
                }
                // The cap is max_zuan, or 10000 when that is absent. Rewriting the text fires
                // afterTextChanged again, which parses the cap itself. For example, typing 12000
                // with no max_zuan shows 10000 and leaves mCountValue at 10000.
                if (mCountValue > (currBlessBagSet?.max_zuan?.toInt() ?: 10000)) {
                    binding.mNumEdit.setText(currBlessBagSet?.max_zuan ?: "10000")
                    // Keeps the cursor at the end after the replacement.
                    binding.mNumEdit.setSelection(binding.mNumEdit.length())
                }
            }
        })
        binding.mBackIv.setOnClickListener { onBackClick(it) }
        binding.mDiamondTitleTipTv.text = currBlessBagSet?.notice_info
        binding.mTvCustomDiamondNum.text = currBlessBagSet?.money_info
    }

    /**
     * Taps on the already selected cell are ignored. If the custom input is open, clearing its
     * text fires afterTextChanged with empty text and sets mCountValue to 0. The loop below then
     * overwrites it with the tapped count, so the two steps must stay in this order.
     */
    private fun onCountItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        if (item.isSelected) return
        if (binding.mEditNumLayout.visibility == View.VISIBLE) {
            binding.mEmptyNumLayout.visibility = View.VISIBLE
            binding.mEditNumLayout.visibility = View.GONE
            KeyboardUtils.hideSoftInput(binding.mNumEdit)
            binding.mNumEdit.setText("")
        }
        // Selection is decided by ==. If several cells compare equal, all of them are selected and
        // mCountValue takes the last one's count.
        this.adapter.data.forEach {
            it.isSelected = item == it
            if (it.isSelected) {
                mCountValue = it.count
            }
        }
        this.adapter.notifyDataSetChanged()
    }

    private fun onSureClick(it: View?) {
        confirmCount()
    }

    /**
     * mCountValue keeps the last preset value until the user actually types.
     */
    private fun onEmptyNumClick(it: View?) {
        binding.mEmptyNumLayout.visibility = View.GONE
        binding.mEditNumLayout.visibility = View.VISIBLE
        binding.mNumEdit.requestFocus()
        KeyboardUtils.showSoftInput(binding.mNumEdit)
    }

    private fun onBackClick(it: View?) {
        dismiss()
    }

    /**
     * 设置红包包
     */
    private fun confirmCount() {
        // Values of 0 or less are rejected with a toast and the popup stays open. These include
        // empty or unparseable custom text.
        if (mCountValue < 1) {
            showViewToast(getString3(R.string.s_please_choose_right_num))
            return
        }
        listener?.setTotalCount(mCountValue)
        dismiss()
    }

    /**
     * Refreshes only the rows whose flag changed, so a typed amount does not leave a preset cell
     * highlighted.
     */
    private fun resetSelection() {
        for ((index, item) in adapter.data.withIndex()) {
            if (item.isSelected) {
                item.isSelected = false
                adapter.notifyItemChanged(index)
            }
        }
    }


    override fun addInnerContent() {
        // Content has a fixed height of 513dp inside the base class's bottom container.
        bottomPopupContainer.addView(binding.root, LayoutParams.MATCH_PARENT, context.dip(513))
    }

    /**
     * Hides the keyboard whichever path closes the popup, back or confirm, so it does not stay up
     * after the view is gone.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftInput(binding.mNumEdit)
        super.dismiss()
    }

    /**
     * The views are inflated at construction, but handlers and data are wired only here.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
    }
}
