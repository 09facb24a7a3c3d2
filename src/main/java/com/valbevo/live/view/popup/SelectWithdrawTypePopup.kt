/*
 * Shows a centered dialog where the user picks one of the withdraw types in cashTypeList and then
 * confirms or cancels. Each row tap marks that row selected, clears the other, redraws the list
 * and reports the row's id through onTypeSelected. Confirming reads the selection flags of the
 * first two rows and reports "1" or "2" through onTypeConfirmed, or shows a toast when neither is
 * set. The list must hold at least two entries, since both the row tap and the confirm button
 * index positions 0 and 1 directly.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.valbevo.live.R
import com.valbevo.live.bean.MyAssetsBean
import com.valbevo.live.databinding.PopupSelectWithdrawTypeBinding
import es.dmoral.toasty.Toasty

class SelectWithdrawTypePopup(context: Context, var cashType: String, var cashTypeList: List<MyAssetsBean.DataDTO.CrashDTO>, var listener: WithdrawTypeListener) : CenterPopupView(context) {

    var mContext = context

    lateinit var binding: PopupSelectWithdrawTypeBinding

    override fun addInnerContent() {
        // Inflating against centerPopupContainer without attaching gives the root layout params
        // from that container, which the next line relies on when it casts them to
        // FrameLayout.LayoutParams.
        binding = PopupSelectWithdrawTypeBinding.inflate(LayoutInflater.from(mContext), centerPopupContainer, false)
        val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        centerPopupContainer.addView(binding.root, layoutParams)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate() {
        super.onCreate()
        val divider = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        divider.setDrawable(resources.getDrawable(R.drawable.divider_recyclerview_h_16dp))
        binding.mRv.addItemDecoration(divider)
        binding.mRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // toMutableList makes a new list but keeps the same entry objects, so isSelect changes
        // made in the adapter also show on the items of cashTypeList.
        val mAdapter = WithdrawTypeAdapter(R.layout.item_select_withdraw_type, cashTypeList.toMutableList())
        binding.mRv.adapter = mAdapter

        binding.mRtvLeft.setOnClickListener {
            dismiss()
        }

        binding.mRtvRight.setOnClickListener {
            // Position 0 is checked first, so it would win if both flags were set. Row taps keep
            // exactly one of the two selected.
            val isFirstSelected = mAdapter.data[0].isSelect
            val isSecondSelected = mAdapter.data[1].isSelect
            val type: String
            if (isFirstSelected) {
                type = "1"
            } else if (isSecondSelected) {
                type = "2"
            } else {
                Toasty.normal(mContext, mContext.getString(R.string.s_has_no_select)).show()
                return@setOnClickListener
            }

            listener.onTypeConfirmed(type)
            dismiss()
        }
    }


    inner class WithdrawTypeAdapter(layoutResId: Int, data: MutableList<MyAssetsBean.DataDTO.CrashDTO>?) : BaseQuickAdapter<MyAssetsBean.DataDTO.CrashDTO, BaseViewHolder>(layoutResId, data) {
        /**
         * Holds the list given at construction. Its entries are the objects the adapter binds, so
         * flags set through it are the ones the confirm button later reads.
         */
        private var dataList: List<MyAssetsBean.DataDTO.CrashDTO>? = null

        init {
            this.dataList = data
        }

        override fun convert(holder: BaseViewHolder, item: MyAssetsBean.DataDTO.CrashDTO) {
            holder.apply {
                val iv = this.getView<ImageView>(R.id.mIv)
                // Position 1 gets the second icon and every other position gets the first.
                if (holder.layoutPosition == 1) {
                    Glide.with(mContext).load(R.mipmap.withdraw_type_select_icon_2).into(iv)
                } else {
                    Glide.with(mContext).load(R.mipmap.withdraw_type_select_icon_1).into(iv)
                }

                setText(R.id.mTvName, item.name)
                setText(R.id.mTvDes, item.info)
                val container = this.getView<RelativeLayout>(R.id.mRlContainer)
                val selectImg = this.getView<ImageView>(R.id.mIvSelect)

                if (item.isSelect) {
                    container.setBackgroundResource(R.drawable.shape_ff8744ff_yuan_r12)
                    selectImg.visibility = VISIBLE
                } else {
                    container.setBackgroundResource(R.drawable.shape_f4efff_yuan_r12)
                    selectImg.visibility = GONE
                }
                // Position 0 selects the first entry and any other position selects the second.
                // The whole list is redrawn because the other row's background and check mark
                // change too. The id reported here is item.id, while confirm reports a
                // position-based "1" or "2".
                container.setOnClickListener {
                    dataList?.let {
                        if (holder.layoutPosition == 0) {
                            dataList?.get(0)?.isSelect = true
                            dataList?.get(1)?.isSelect = false
                        } else {
                            dataList?.get(0)?.isSelect = false
                            dataList?.get(1)?.isSelect = true
                        }
                        this@WithdrawTypeAdapter.notifyDataSetChanged()
                        listener.onTypeSelected(item.id)
                    }
                }
            }
        }
    }

    interface WithdrawTypeListener {
        fun onTypeSelected(type_name: String)
        fun onTypeConfirmed(type: String)
    }

}
