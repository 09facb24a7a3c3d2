/*
 * Binds family ranking entries to rows with a rounded avatar, family name, leader number and
 * nickname, a ticket line, a level icon and a medal or rank number. The level icon comes from the
 * app config, which is fetched from AppStateManager on the first bind and reused after that. Rank
 * is taken from the holder's adapter position, and the top row hides its ticket texts.
 */
package com.valbevo.live.adapter.family

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getStringRes
import com.valbevo.live.R
import com.valbevo.live.bean.Config
import com.valbevo.live.bean.FamilyRank
import com.valbevo.live.util.AppStateManager

class FamilyRankListAdapter(list:MutableList<FamilyRank>):
        BaseQuickAdapter<FamilyRank,BaseViewHolder>(R.layout.item_family_rank_list_layout,list) {
    /**
     * Stays null until the first convert call loads it; after that the same config serves every
     * row, so a config that changes later is not seen by this adapter.
     */
    private var config:Config?=null;
    override fun convert(holder: BaseViewHolder, item: FamilyRank) {
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar);
        val ivRank = holder.getView<ImageView>(R.id.iv_rank_view)
        val tvRank = holder.getView<TextView>(R.id.tv_rank_view)
        val tvTicket = holder.getView<TextView>(R.id.tv_ticket_view)
        val tvTitleTicket = holder.getView<TextView>(R.id.title_ticket_view);
        val iv_level=holder.getView<ImageView>(R.id.iv_level);
        if(config==null) config=AppStateManager.getInstance().getConfigForContext(context);

        ImageLoader.getInstance().loadCircleBitmapUrl(ApiUrls.getStaticUrl (item.avatar),ivAvatar,R.dimen.dp_6);
        holder.setText(R.id.tv_family_name,item.company);
        // Each line is a label string, a full-width colon and the value; appending the empty
        // string turns the value into text.
        holder.setText(R.id.tv_family_des,context?.getStringRes(R.string.s_family_leader_hao)+"："+item.usernumber+"");
        holder.setText(R.id.tv_family_leader,context?.getStringRes(R.string.s_family_leader)+"："+item.nickname+"")
        // An empty or null top_dupiao_fmt clears both ticket texts, so a recycled row keeps none
        // of the last entry's values.
        if (TextUtils.isEmpty(item.top_dupiao_fmt)) {
            holder.setText(R.id.tv_ticket_view, "")
            holder.setText(R.id.title_ticket_view, "");
        } else {
            holder.setText(R.id.tv_ticket_view, item.top_dupiao_fmt + context?.getStringRes(R.string.s_dupiao))
            holder.setText(R.id.title_ticket_view, context?.getStringRes(R.string.s_jsym_cha));
        }

       // Cleared first so that a missing config, icon list or icon entry leaves the row blank
       // instead of showing the previous row's icon.
       iv_level.setImageDrawable(null)
       var cfg= config?.jiazu_icon
       cfg?.let {
           // The level is converted to Int and used to look up jiazu_icon; a null entry skips the
           // load.
           val iconbean = it[item.level.toInt()]
           iconbean?.let {
               ImageLoader.getInstance().loadUrlResized(context,ApiUrls.getStaticUrl (iconbean.img), iv_level, 0, 0)
           }
        }

        // Both ticket views are made visible before the switch because position 0 hides them and a
        // recycled row would otherwise keep that state.
        tvTicket.visibility=View.VISIBLE
        tvTitleTicket.visibility=View.VISIBLE
        // holder.adapterPosition gives positions 0, 1 and 2 the medal images and shows position
        // plus one otherwise, so position 3 reads "4".
        when (holder.adapterPosition) {
            0 -> {
                ImageLoader.getInstance().loadResource(R.mipmap.ic_voice_rank_first, ivRank)
                tvRank.visibility = View.GONE
                ivRank.visibility = View.VISIBLE
                tvTicket.visibility=View.GONE
                tvTitleTicket.visibility=View.GONE
            }
            1 -> {
                ImageLoader.getInstance().loadResource(R.mipmap.ic_voice_rank_second, ivRank)
                tvRank.visibility = View.GONE
                ivRank.visibility = View.VISIBLE
            }
            2 -> {
                ImageLoader.getInstance().loadResource(R.mipmap.ic_voice_rank_third, ivRank)
                tvRank.visibility = View.GONE
                ivRank.visibility = View.VISIBLE
            }
            else -> {
                tvRank.visibility = View.VISIBLE
                ivRank.visibility = View.GONE
                tvRank.text = "" + (holder.adapterPosition + 1)
            }
        }
    }

}
