/*
 * Shows DmPkGame entries in a RecyclerView through view binding, loading each icon and switching a
 * selection marker and image by the item's select flag. Callers fill the list with setData and
 * receive the tapped position through the listener from setOnItemClickListener. This code never
 * changes select, so moving the marker needs updated items passed to setData.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.pk.DmPkGame
import com.valbevo.live.databinding.ItemDmGameWanfaLayoutBinding

class DmGameWanfaAdapter constructor(context: Context) :
    RecyclerView.Adapter<BindingViewHolder<ItemDmGameWanfaLayoutBinding>>() {

    private var itemClickListener: ((Int) -> Unit)? = null
    private val items: MutableList<DmPkGame> = ArrayList<DmPkGame>()
    var context: Context = context

    /**
     * Returns the adapter's own backing list rather than a copy, so edits to it appear only after
     * a notify call. It is never actually null.
     */
    fun getData(): MutableList<DmPkGame>? = items

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemDmGameWanfaLayoutBinding> {
        return BindingViewHolder(
            ItemDmGameWanfaLayoutBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemDmGameWanfaLayoutBinding>,
        position: Int
    ) {
        val item = items[position]
        ImageLoader.getInstance().loadUrlResized(
                context, item.icon, holder.viewBinding.mRivIcon, R.mipmap.default_occupy_bitmap,
                R.mipmap.default_occupy_bitmap)
        holder.viewBinding.mSelect.visibility = if (item.select) View.VISIBLE else View.GONE

        ImageLoader.getInstance().loadResourceResized(
                context,if (item.select) R.mipmap.dm_game_4 else R.mipmap.dm_game_3,holder.viewBinding.mIvSelect, 0,
                0)

        // The lambda captures the position given to this bind, and that index is what the listener
        // receives.
        holder.viewBinding.root.setOnClickListener {
            itemClickListener?.invoke(position)
        }
    }

    fun setData(list: MutableList<DmPkGame>?) {
        // Clearing first means a null or empty argument leaves the adapter empty. Entries are
        // copied in, so later changes to the caller's list go unseen.
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }
}
