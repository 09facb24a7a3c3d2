/*
 * Shows a popup attached to an anchor view that lists gift count presets and an option to type a
 * custom count. Construction inflates the binding, wires the list and its clicks, then fills the
 * list through updateList. addInnerContent later places that binding in the attach container.
 * Tapping a row or the input option closes the popup first and then tells mListener which count
 * was chosen or that a custom count is wanted.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView
import com.valbevo.live.R
import com.valbevo.live.bean.GroupNumBean
import com.valbevo.live.databinding.PopupRoomGiftSelectCount2Binding

class SelectGiftCountPopup(context: Context,
                           data: List<GroupNumBean>? = null,
                           listener: GiftCountListener? = null) : AttachPopupView(context) {
    val viewBinding = PopupRoomGiftSelectCount2Binding.inflate(LayoutInflater.from(context))

    /**
     * Assigned in setupViews, which init calls before updateList, so updateList can use it from
     * the constructor onward.
     */
    lateinit var mAdapter: GiftCountAdapter

    /**
     * Lazy, so resources are read only when the built-in presets are first needed, which is the
     * first updateList call with null or empty data.
     */
    val originList by lazy {
        mutableListOf<GroupNumBean>().apply {
            add(GroupNumBean("1314", resources.getString(R.string.s_ysys), "#8744FF"))
            add(GroupNumBean("520", resources.getString(R.string.s_iloveyou), "#FF9444"))
            add(GroupNumBean("188", resources.getString(R.string.s_yaobaobao), "#FF647C"))
            add(GroupNumBean("66", resources.getString(R.string.s_llds)))
            add(GroupNumBean("10", resources.getString(R.string.s_sqsm)))
            add(GroupNumBean("1", resources.getString(R.string.s_yxyy)))
        }
    }

    /**
     * Declared above the init block, so it already holds the constructor listener when the click
     * handlers are wired.
     */
    var mListener: GiftCountListener? = listener

    init {
        setupViews()
        updateList(data)
    }

    private fun setupViews() {
        viewBinding.mRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mAdapter = GiftCountAdapter()
        viewBinding.mRv.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            dismiss()
            mListener?.onCountSelected(bean.num)
        }

        viewBinding.mInputCountTv.setOnClickListener {
            dismiss()
            mListener?.onInputCountSelected()
        }
    }

    override fun addInnerContent() {
        attachPopupContainer.addView(viewBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface GiftCountListener {
        fun onInputCountSelected()
        fun onCountSelected(count:String)
    }

    fun updateList(data: List<GroupNumBean>? = null) {
        // Null or empty input restores the six built-in presets and shows the custom-count option.
        // Any other list replaces the rows and hides that option.
        if (data.isNullOrEmpty()) {
            viewBinding.mInputCountTv.visibility = View.VISIBLE

            // A fresh copy is handed over, so the adapter is never given originList itself.
            mAdapter.setNewInstance(originList.toMutableList())
        } else {
            viewBinding.mInputCountTv.visibility = View.GONE

            mAdapter.setList(data)
        }
    }

    class GiftCountAdapter(data: MutableList<GroupNumBean>? = null) : BaseQuickAdapter<GroupNumBean, BaseViewHolder>(R.layout.item_select_gift_count, data) {
        override fun convert(holder: BaseViewHolder, item: GroupNumBean) {
            holder.apply {
                setText(R.id.mTvNum, item.num)
                setText(R.id.mTvDes, item.label)
                setTextColor(R.id.mTvNum, Color.parseColor(item.color))
                setTextColor(R.id.mTvDes, Color.parseColor(item.color))
            }
        }
    }

}
