/*
 * Binds RankData entries to item_room_rank_top rows, using the same inflate-or-recycle holder
 * flow. setList replaces the adapter's copy and redraws. Each bind sets the rank background from
 * the type and the content text. Taps on the row root go to the optional listener, along with that
 * row's RankData.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valbevo.live.R
import com.valbevo.live.bean.RoomRankList.RankData

class RoomHourRankListAdapter(context: Context) : BaseAdapter() {
    private var context: Context? = context
    /**
     * Changing this directly skips notifyDataSetChanged; setList both replaces the entries and
     * refreshes the view.
     */
    val list = mutableListOf<RankData>()
    /**
     * Looked up when a tap happens; while null, taps are ignored.
     */
    var listener:OnRankClickListener?=null

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view1 = convertView
        val holder: RankViewHolder
        if (view1 == null) {
            view1 = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.item_room_rank_top, parent, false)
            holder = RankViewHolder(view1)
            view1.tag = holder
        } else {
            holder = view1.tag as RankViewHolder
        }
        val data = list[position]
        // Types 1 to 4 each pick a background. Any other type sets none, so the row keeps whatever
        // background it already has.
        when (data.type) {
            1 -> holder.rankLayout.setBackgroundResource(R.mipmap.icon_room_rank_rb)
            2 -> holder.rankLayout.setBackgroundResource(R.mipmap.icon_room_rank_sb)
            3 -> holder.rankLayout.setBackgroundResource(R.mipmap.icon_room_rank_dp)
            4 -> holder.rankLayout.setBackgroundResource(R.mipmap.icon_room_rank_fjphb)
        }
        // A null content writes an empty string, which also clears text left on a recycled row.
        holder.rankValue.text = data.content?:""

        // Reattached on each bind so the captured data matches the current position after
        // recycling.
        holder.rootLayout.setOnClickListener({
            listener?.onRankClick(data)
        })
        return view1!!
    }

    /**
     * Copies the entries, so the adapter is unaffected by later changes to the caller's list.
     */
    fun setList(list: List<RankData>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    private class RankViewHolder(view: View) {
        val rankValue: TextView = view.findViewById(R.id.mTvRankValue)
        val rankLayout:RelativeLayout= view.findViewById(R.id.mRlRank)
        val rootLayout:LinearLayout=view.findViewById(R.id.root_view)
    }

    interface OnRankClickListener {
        fun onRankClick(rankData: RankData)
    }
}
