/*
 * Binds GiftInfo entries to item_room_swish rows for a list view. setList replaces the adapter's
 * own copy of the entries and triggers a redraw. getView then fills each row, reusing recycled
 * rows through a holder kept in the view's tag. For each entry it loads the gift image, shows
 * progress as received over target (or a finished string once the target is reached), and picks a
 * label icon and background by type. Taps on a row's layout go to the optional listener, along
 * with that row's GiftInfo.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo
import com.valbevo.live.R

class KRoomLoveGroupAdapter(context: Context) : BaseAdapter() {
    private var context: Context? = context
    /**
     * Backs getCount and getView; changing it directly skips notifyDataSetChanged, so setList is
     * the path that refreshes the view.
     */
    val list = mutableListOf<GiftInfo>()
    /**
     * Read at click time, so a listener set after binding still receives taps; while null, taps do
     * nothing.
     */
    var listener: OnGiftClickListener? = null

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
        val holder: GiftViewHolder
        // A new row is inflated against the parent without attaching, because the list view
        // attaches rows itself; the holder caches the child lookups.
        if (view1 == null) {
            view1 = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.item_room_swish, parent, false)
            holder = GiftViewHolder(view1)
            view1.tag = holder
        } else {
            // Recycled rows always carry the holder set when they were inflated, so this cast
            // matches.
            holder = view1.tag as GiftViewHolder
        }
        val info = list[position]
        ImageLoader.getInstance().loadUrlResized(context, info.giftimage, holder.icon, 0, 0)
        holder.descText.text = info.giftname
        // Both counts are parsed as integers, e.g. "5" of "5" shows the finished string, while "3"
        // of "5" shows "3/5" with the 3 wrapped in a font-colour tag.
        if (Integer.parseInt(info.recive_nums) >= Integer.parseInt(info.nums)) {
            holder.contentText.text = Html.fromHtml(
                "<font color='#F8E71C'>" + context?.getString(R.string.s_yishixian) + "</font>"
            )
        } else
            holder.contentText.text = Html.fromHtml(
                "<font color='#F8E71C'>" + info.recive_nums + "</font>" + "/" + info.nums
            )
        // Every branch sets both the background and the label visibility, so a recycled row keeps
        // nothing from the entry it showed before.
        if ("1" == info.type) {
            holder.labelIcon.setImageResource(R.mipmap.icon_true_love_rank_top)
            holder.swishLayout.background = holder.defaultBackground
            holder.labelIcon.visibility = View.VISIBLE
        } else if ("2" == info.type) {
            holder.labelIcon.setImageResource(R.mipmap.icon_swish_rank_top)
            holder.swishLayout.background = holder.defaultBackground
            holder.labelIcon.visibility = View.VISIBLE
        } else {
            holder.swishLayout.setBackgroundResource(0)
            holder.labelIcon.visibility = View.GONE
        }
        // The listener is reattached on each bind so the click captures this position's info, not
        // the recycled row's earlier entry.
        holder.swishLayout.setOnClickListener({
            listener?.onGiftClick(info)
        })

        return view1!!
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the adapter.
     */
    fun setList(list: List<GiftInfo>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    private class GiftViewHolder(view: View) {
        val icon: ImageView = view.findViewById(R.id.irs_icon_iv)
        val labelIcon: ImageView = view.findViewById(R.id.irs_icon_lable)
        val descText: TextView = view.findViewById(R.id.irs_desc_tv)
        val contentText: TextView = view.findViewById(R.id.irs_content_tv)
        val swishLayout: LinearLayout = view.findViewById(R.id.ll_swish)
        /**
         * Captured once at inflation, before any bind clears it, so it keeps the layout's own
         * background for types 1 and 2 to restore.
         */
        val defaultBackground = swishLayout.background
    }

    interface OnGiftClickListener {
        fun onGiftClick(giftInfo: GiftInfo)
    }
}
