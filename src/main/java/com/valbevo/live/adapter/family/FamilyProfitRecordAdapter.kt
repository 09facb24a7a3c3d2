/*
 * Binds profit records to rows of title, time and amount, plus a status label unless the adapter
 * was built with type "show". Implementing LoadMoreModule gives the adapter BaseQuickAdapter's
 * load-more support, so further pages of records can be appended to the same list.
 */
package com.valbevo.live.adapter.family

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valbevo.live.R
import com.valbevo.live.bean.AnchorProfitData
import com.ruffian.library.widget.RTextView
import org.jetbrains.anko.textColor

class FamilyProfitRecordAdapter(type:String,list:MutableList<AnchorProfitData>):
        BaseQuickAdapter<AnchorProfitData, BaseViewHolder>(R.layout.item_family_profit_record_layout,list),
        com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * Set once from the constructor argument; only the exact value "show" hides the status label.
     */
    private var type:String?=null

    init {
        this.type=type;
    }
    override fun convert(holder: BaseViewHolder, item: AnchorProfitData) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title_view);
        val tvTime = holder.getView<TextView>(R.id.tv_time_view);
        val tvMun = holder.getView<TextView>(R.id.tv_mun_view)
        val tvStatus = holder.getView<RTextView>(R.id.tv_status_view)

        tvTitle.text= item.title;
        tvTime.text =item.time;
        tvMun.text=item.add_value
        if("show".equals(type)){
            tvStatus.visibility=View.GONE
        }else{
            tvStatus.visibility=View.VISIBLE
            // Cleared before the status switch because rows are recycled and only status "2" sets
            // it back to selected.
            tvStatus.isSelected = false
            // Each status code picks its own string resource: "0" uses s_cash_ing, "1" uses
            // s_cash_success and "2" uses s_cash_fail.
            when(item.status){
                "0"->{
                    tvStatus.text = context?.getString(R.string.s_cash_ing)
                    tvStatus.textColor = context.resources.getColor(R.color.color_168)
                }
                "1"->{
                    tvStatus.setText( context?.getString(R.string.s_cash_success))
                    tvStatus.textColor = context.resources.getColor(R.color.color_50_white)
                }
                "2"->{
                    tvStatus.text = context?.getString(R.string.s_cash_fail)
                    tvStatus.isSelected = true
                }
            }
        }


    }
}
