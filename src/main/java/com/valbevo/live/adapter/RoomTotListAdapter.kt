/*
 * Shows RoomHotBean entries as rows holding a formatted value and a type label. setList replaces
 * the entries and redraws. getView reuses rows through a holder in the view tag and formats each
 * value with getReduValue. Rows get no click handling here.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.valbevo.live.R
import com.valbevo.live.bean.RoomHotBean
import com.valbevo.live.bean.RoomRankList

class RoomTotListAdapter(val context: Context) : BaseAdapter() {
    val list = mutableListOf<RoomHotBean>()

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Null or empty input gives "0". Otherwise the string is parsed as a float: above the cap it
     * returns the fixed string, and otherwise the original string goes to
     * CountFormatUtils.formatBillionWanTrimmed. For example, "12345678" exceeds 9999999 and yields
     * "999w+".
     */
    fun getReduValue(hotValue: String?): String {
        if (hotValue == null || hotValue.isEmpty()) {
            return "0"
        }
        val hotValueNum = hotValue.toFloat()
        // Values up to and including this cap reach the formatter.
        val maxValue  = 9999999f
        if(hotValueNum>maxValue){//超大值
            return  "999w+"
        }
        return CountFormatUtils.formatBillionWanTrimmed(hotValue)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view1 = convertView
        val holder: HotViewHolder
        if (view1 == null) {
            view1 = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.include_item_room_hot_top, parent, false)
            holder = HotViewHolder(view1)
            view1.tag = holder
        } else {
            holder = view1.tag as HotViewHolder
        }
        val info = list[position]
        // Any exception here, such as toFloat failing on a non-numeric string, makes the row show
        // "0".
        try {
            holder.hotValueText.text = getReduValue(info.hotValue)
        }catch (e:Exception){
            holder.hotValueText.text = "0"
        }
        holder.hotTypeText.text = info.hotType
        return view1!!
    }

    /**
     * Copies the entries in and triggers a redraw through notifyDataSetChanged.
     */
    fun setList(list: List<RoomHotBean>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }


    fun updateRedu(i: Int, redu: String) {
        list.size
    }

    private class HotViewHolder(view: View) {
        val hotValueText: TextView = view.findViewById(R.id.mHotValueTv)
        val hotTypeText: TextView = view.findViewById(R.id.mHotTypeTv)
    }

    interface OnRankItemClickListener {
        fun onRankItemClick(rankData: RoomRankList.RankData)
    }
}
