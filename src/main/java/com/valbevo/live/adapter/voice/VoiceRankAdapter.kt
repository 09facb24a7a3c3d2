/*
 * Binds one row of a voice ranking list: cover image, nickname, total, category icon, a live
 * indicator and a rank marker. The marker is a medal image for the first three positions and a
 * number after that. Each view's visibility and selected state are set in both branches, because
 * recycled rows would otherwise keep the state of the position they last showed.
 */
package com.valbevo.live.adapter.voice

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.UserRankInfo
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RRelativeLayout

class VoiceRankAdapter(list: MutableList<UserRankInfo>) :
    BaseQuickAdapter<UserRankInfo, BaseViewHolder>(
        R.layout.item_voice_rank_layout, list
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: UserRankInfo) {
        val mUserHeadIv = holder.getView<RImageView>(R.id.iv_user_head)
        val mRankIconIv = holder.getView<ImageView>(R.id.iv_rank_view)
        val mRankViewTv = holder.getView<TextView>(R.id.tv_rank_view)
        val mHeadBottomIv = holder.getView<RImageView>(R.id.iv_head_bottom)
        val mAnimIv = holder.getView<ImageView>(R.id.iv_anim)
        val mRootLayout = holder.getView<RRelativeLayout>(R.id.root_view)
        // The cover is built from show_cover through getStaticUrl, unlike the userid-based avatar
        // URL that PopRoomRankAdapter loads.
        ImageLoader.getInstance().loadCircleBitmapUrl(
            ApiUrls.getStaticUrl(item.show_cover),
            mUserHeadIv, R.dimen.dp_6
        )
        holder.setText(R.id.tv_content_view, item.nickname)
        holder.setText(R.id.tv_ticket_view, item.total)
        val mTabTagIv = holder.getView<ImageView>(R.id.iv_user_tag)
        Glide.with(context)
            .load(ApiUrls.getStaticUrl(item.cate_icon))
            .into(mTabTagIv)
        // Only an is_live value of exactly "1" shows the bottom frame and the live animation
        // drawable. Any other value hides both.
        if ("1" == item.is_live) {
            mHeadBottomIv.visibility = View.VISIBLE
            mAnimIv.visibility = View.VISIBLE
            ImageLoader.getInstance()
                .loadBitmapResource(context, R.drawable.qd_voice_living, mAnimIv)
        } else {
            mHeadBottomIv.visibility = View.GONE
            mAnimIv.visibility = View.GONE
        }
        // Only the first position gets the selected root state. Every other row sets false, so a
        // recycled first row loses it.
        mRootLayout.isSelected = holder.adapterPosition == 0
        //排行位置特殊样式
        when (holder.adapterPosition) {
            0 -> {
                ImageLoader.getInstance().loadResource(R.mipmap.ic_voice_rank_first, mRankIconIv)
                mRankViewTv.visibility = View.GONE
                mRankIconIv.visibility = View.VISIBLE
            }
            1 -> {
                ImageLoader.getInstance().loadResource(R.mipmap.ic_voice_rank_second, mRankIconIv)
                mRankViewTv.visibility = View.GONE
                mRankIconIv.visibility = View.VISIBLE
            }
            2 -> {
                ImageLoader.getInstance().loadResource(R.mipmap.ic_voice_rank_third, mRankIconIv)
                mRankViewTv.visibility = View.GONE
                mRankIconIv.visibility = View.VISIBLE
            }
            else -> {
                mRankViewTv.visibility = View.VISIBLE
                mRankIconIv.visibility = View.GONE
                // Positions past the third show a 1-based number, so adapterPosition 3 shows "4".
                mRankViewTv.text = (holder.adapterPosition + 1).toString() + ""
            }
        }

        //ID=1024不显示
        if ("1024" == item.`userid`) {
            mTabTagIv.visibility = View.GONE
        } else {
            mTabTagIv.visibility = View.VISIBLE
        }
    }
}
