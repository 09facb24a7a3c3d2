/*
 * A RecyclerView adapter over FansListBean.Data items, built on BaseAdapter2, that gives each
 * holder a row inflated from ItemSearchUserResultBinding.
 */
package com.valbevo.live.fragment.friend

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.valbevo.live.bean.FansListBean
import com.valbevo.live.databinding.ItemSearchUserResultBinding

class FansListAdapter(context: Context) : BaseAdapter2<FansListBean.Data, ItemSearchUserResultBinding>(
    context
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemSearchUserResultBinding> {
        // The row is inflated against the parent with attachToRoot false, so it takes the parent's
        // layout params and the RecyclerView attaches it itself.
        return BindingViewHolder(ItemSearchUserResultBinding.inflate(LayoutInflater.from(mContext),parent,false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemSearchUserResultBinding>, position: Int) {
        
    }
}
