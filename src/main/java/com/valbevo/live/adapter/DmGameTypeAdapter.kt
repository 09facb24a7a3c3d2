/*
 * Shows the pk game modes as a list of labels, highlighting each mode whose select flag is set.
 * The adapter keeps its own list: setData clears it, copies the given items in and redraws every
 * row, while getData hands back that same live list, so edits made through it appear only after a
 * notify call. Row clicks go with the clicked view and position to the single listener set by
 * setOnItemClickListener; with no listener set, clicks do nothing.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.cyretor.du.base.module.utils.ResourceUtils
import com.valbevo.live.R
import com.valbevo.live.bean.pk.DmPkGame
import com.valbevo.live.databinding.ItemDmGameTypeRankBinding

/**
 * pk 游戏模式选择 Adapter
 *
 */
class DmGameTypeAdapter(context: Context) : RecyclerView.Adapter<BindingViewHolder<ItemDmGameTypeRankBinding>>() {
    var context: Context = context

    private val data = mutableListOf<DmPkGame>()

    private var itemClickListener: ((View, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingViewHolder<ItemDmGameTypeRankBinding>, i: Int) {
        val dmPkGame = data[i]
        holder.viewBinding.mRtv.text = dmPkGame.name
        // Both branches set background and text color, so a recycled row always takes the look of
        // the mode it now shows.
        if (dmPkGame.select) {
            holder.viewBinding.mRtv.helper.setBackgroundColorNormal(ResourceUtils.getColor(R.color.color_8C56FF))
            holder.viewBinding.mRtv.setTextColor(Color.WHITE)
        } else {
            holder.viewBinding.mRtv.helper.setBackgroundColorNormal(ResourceUtils.getColor(R.color.color_1D1F31))
            holder.viewBinding.mRtv.setTextColor(ResourceUtils.getColor(R.color.color_5B5C66))
        }
        holder.viewBinding.root.setOnClickListener {
            dispatchItemClick(this, i, it)
        }
    }


    fun getData(): MutableList<DmPkGame>? {
        return data
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BindingViewHolder<ItemDmGameTypeRankBinding> {
        return BindingViewHolder(
            ItemDmGameTypeRankBinding.inflate(
                LayoutInflater.from(context),
                viewGroup,
                false
            )
        )
    }

    private fun dispatchItemClick(adapter: DmGameTypeAdapter, position: Int, view: View) {
        adapter.itemClickListener?.invoke(view, position)
    }

    fun setOnItemClickListener(listener: (view: View, position: Int) -> Unit) {
        this.itemClickListener = listener
    }

    /**
     * Copying rather than keeping the caller's list means later edits to that list do not reach
     * the adapter; a null argument just leaves it empty.
     */
    fun setData(data: MutableList<DmPkGame>?) {
        this.data.clear()
        data?.let {
            this.data.addAll(data)
        }
        notifyDataSetChanged()
    }
}
