/*
 * Binds voice room point ranks to rows with cover image, title, user id, formatted points and a
 * time label. The label text depends on timeRange, which the caller sets to name the period the
 * points cover; each row bound afterwards uses the current value.
 */
package com.valbevo.live.adapter.family

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.valbevo.live.R
import com.valbevo.live.bean.VoiceRoomPointRank

class FamilyRoomAccountRankAdapter(list: MutableList<VoiceRoomPointRank>) : BaseStatusAdapter<VoiceRoomPointRank>(R.layout.item_family_room_account_rank_layout, list) {

    /**
     * Recognised values are "last_month", "yesterday", "day", "week", "month" and "last_week"; any
     * other value, including the empty default, leaves the time label unchanged.
     */
    public var timeRange: String = "";

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: VoiceRoomPointRank) {
        val tvTime = holder.getView<TextView>(2131365822);

        holder.setText(R.id.tv_nickname_view, item.title)
        holder.setText(R.id.tv_userid_view, item.userid)
        holder.setText(2131365823, CountFormatUtils.formatBillionWan(item.point))

        // Glide loads the room's live cover, turned into a full URL by getStaticUrl, into the
        // avatar view.
        Glide.with(context).load(ApiUrls.getStaticUrl(item.live_cover)).into(holder.getView<ImageView>(R.id.iv_avatar))

        // Each label is the period text, a space, the ticket unit in brackets and a full-width
        // colon, for example the week text followed by " (" + unit + ")：".
        when (timeRange) {
            "last_month" -> {
                tvTime.text = getResString(R.string.s_last_month_inflow) + " (" + getResString(R.string.s_dupiao) + ")：";
            }
            "yesterday" -> {
                tvTime.text = getResString(R.string.s_yestoday_inflow) + " (" + getResString(R.string.s_dupiao) + ")：";
            }
            "day" -> {
                tvTime.text = getResString(R.string.s_today_inflow) + " (" + getResString(R.string.s_dupiao) + ")：";
            }
            "week" -> {
                tvTime.text = getResString(R.string.s_cur_week_inflow) + " (" + getResString(R.string.s_dupiao) + ")：";
            }
            "month" -> {
                tvTime.text = getResString(R.string.s_cur_month_inflow) + " (" + getResString(R.string.s_dupiao) + ")：";

            }
            "last_week" -> {
                tvTime.text = getResString(R.string.s_lask_week_inflow) + " (" + getResString(R.string.s_dupiao) + ")：";
            }
        }
    }
}
