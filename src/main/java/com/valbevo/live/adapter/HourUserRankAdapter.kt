/*
 * Binds an hourly user ranking list, with rank taken from the row's adapter position. The first
 * three rows get a crown image, the first ten a numbered rank icon, and later rows no icon. Each
 * row also shows a live badge, the nickname, a formatted total and a picture. The showCover flag
 * chooses whether that picture is the user's show cover or their avatar.
 */
package com.valbevo.live.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.valbevo.live.R
import com.valbevo.live.bean.UserRankInfo
import com.valbevo.live.view.room.pk.CircleImageView

class HourUserRankAdapter(list: MutableList<UserRankInfo>) :
        BaseQuickAdapter<UserRankInfo, BaseViewHolder>(
            R.layout.item_down_time_layout,
            list
        ) {

    /**
     * Ten numbered icons indexed by adapter position, so index 0 is rank 1. convert only reads
     * this list for positions below 10.
     */
    private val rankIcons = listOf(
        R.mipmap.ic_hour_user_rank_1,
        R.mipmap.ic_hour_user_rank_2,
        R.mipmap.ic_hour_user_rank_3,
        R.mipmap.ic_hour_user_rank_4,
        R.mipmap.ic_hour_user_rank_5,
        R.mipmap.ic_hour_user_rank_6,
        R.mipmap.ic_hour_user_rank_7,
        R.mipmap.ic_hour_user_rank_8,
        R.mipmap.ic_hour_user_rank_9,
        R.mipmap.ic_hour_user_rank_10
    )

    /**
     * Read at bind time only, so changing it affects rows bound afterwards and leaves rows already
     * on screen as they are.
     */
    var showCover = false

    @SuppressLint("SetTextI18n")
    override fun convert(holper: BaseViewHolder, item: UserRankInfo) {

        val mRankImageView = holper.getView<ImageView>(R.id.iv_rank_view)
        val mIcon = holper.getView<CircleImageView>(R.id.iv_iocn)
        val mUserName = holper.getView<TextView>(R.id.tv_user_name)
        val mTicketNum = holper.getView<TextView>(R.id.tv_ticket_num)
        val mStatusImageView = holper.getView<ImageView>(R.id.iv_status_view)
        val diadema = holper.getView<ImageView>(R.id.iv_diadema)
        // Positions 0 to 2 load a crown. Other rows use INVISIBLE rather than GONE, which keeps
        // the crown's space so rows stay aligned.
        when (holper.getAdapterPosition()) {
            0 -> {
                Glide.with(context).load(R.mipmap.room_hour_top_1).into(diadema)
                diadema.visibility = View.VISIBLE
            }
            1 -> {
                Glide.with(context).load(R.mipmap.room_hour_top_2).into(diadema)
                diadema.visibility = View.VISIBLE
            }
            2 -> {
                Glide.with(context).load(R.mipmap.room_hour_top_3).into(diadema)
                diadema.visibility = View.VISIBLE
            }
            else -> {
                diadema.visibility = View.INVISIBLE
            }
        }
        // From position 10 on, the pending Glide load is cleared and the drawable removed so a
        // recycled holder does not keep a previous row's rank icon.
        if (holper.getAdapterPosition() < 10) {
            Glide.with(context)
                .load(rankIcons[holper.getAdapterPosition()])
                .into(mRankImageView)
        } else {
            Glide.with(context).clear(mRankImageView)
            mRankImageView.setImageDrawable(null)
        }

        // Only the exact string "1" counts as live. Any other value, including null, hides the
        // badge and frees its space.
        if ("1" == item.is_live) {
            mStatusImageView.visibility = View.VISIBLE
        } else {
            mStatusImageView.visibility = View.GONE
        }
        mUserName.text = item.nickname
        // The total is passed through CountFormatUtils.formatBillionWan before display.
        mTicketNum.text = CountFormatUtils.formatBillionWan(item.total)

        // When true, the picture comes from the static URL of show_cover. Otherwise it is the
        // avatar URL built from userid and update_avatar_time.
        if (showCover) {
            Glide.with(context).load(ApiUrls.getStaticUrl(item.show_cover)).into(mIcon)
        } else {
            Glide.with(context)
                .load(ApiUrls.getAvatarUrl(item.userid, item.update_avatar_time))
                .into(mIcon)
        }
    }

}
