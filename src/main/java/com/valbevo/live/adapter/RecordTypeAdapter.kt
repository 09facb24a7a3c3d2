/*
 * Shows each RecordTypeBean's title in a single-text row and reports row taps to the item click
 * listener that BaseAdapter2 provides. onCreateViewHolder inflates the binding, and
 * onBindViewHolder fills it in.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.valbevo.live.bean.RecordTypeBean
import com.valbevo.live.databinding.ItemLayoutRecordTypeBinding

class RecordTypeAdapter(context: Context) :
    BaseAdapter2<RecordTypeBean, ItemLayoutRecordTypeBinding>(context) {


    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemLayoutRecordTypeBinding>,
        position: Int
    ) {
        val bean = getBean(position)
        // When getBean returns null the text is not set, and only the click listener is bound.
        if (bean != null) {
            holder.viewBinding.tvContent.text = bean.title
        }
        // The listener passes the row's root view and the position captured at bind time. No call
        // is made while mOnItemClickListener is null.
        holder.viewBinding.root.setOnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(
                    holder.viewBinding.root,
                    position
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemLayoutRecordTypeBinding> {
        return BindingViewHolder(
            ItemLayoutRecordTypeBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), parent, false
            )
        )
    }
}
