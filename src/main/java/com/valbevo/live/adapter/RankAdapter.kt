/*
 * Binds PK ranking rows: nickname, avatar, PK value, rank badge, and level and guizhu icons. Ranks
 * "1" to "3" get a medal image and hide the number text. Any other rank hides the image and shows
 * the rank string itself.
 */
package com.valbevo.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.ListBean
import com.valbevo.live.util.GiftResourceManager
import de.hdodenhof.circleimageview.CircleImageView

class RankAdapter(var items: MutableList<ListBean>? = null) : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_pk_rank_layout, items) {
    override fun convert(helper: BaseViewHolder, item: ListBean) {
        val tvName = helper.getView<TextView>(R.id.mTvName)
        val mTvRankNum = helper.getView<TextView>(R.id.mTvRankNum)
        val mTvValue = helper.getView<TextView>(R.id.mTvValue)
        val mIvAvatar = helper.getView<CircleImageView>(R.id.mIvAvatar)
        val mIvRankNum = helper.getView<ImageView>(R.id.mIvRankNum)
        val ivLevel = helper.getView<ImageView>(R.id.iv_value1)
        val ivGuizhu = helper.getView<ImageView>(R.id.iv_value3)
        tvName.setText(item.nickname)
        // point is parsed as an integer. A value of 0 or below, or one that fails to parse (such
        // as an empty or decimal string), shows the same fallback text instead of point_str. For
        // example, point "250" shows point_str followed by the PK suffix, while point "0" shows
        // the fallback.
        try {
            if (item.point.toInt() > 0) {
                mTvValue.text = item.point_str + " pk值"
            } else {
                mTvValue.text = "未助力"
            }
        } catch (e: Exception) {
            mTvValue.text = "未助力"
        }
        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getAvatarUrl(item.userid, item.update_avatar_time), mIvAvatar, R.mipmap.default_headpic, R.mipmap.default_headpic)

        // Each branch sets the visibility of both views, because a recycled row may still carry
        // the other state.
        when (item.rank) {
            "1" -> {
                mIvRankNum.setVisibility(View.VISIBLE)
                mTvRankNum.setVisibility(View.GONE)
                ImageLoader.getInstance().loadResourceResized(context, R.mipmap.pk_rank_1st, mIvRankNum, 0, 0)
            }
            "2" -> {
                mIvRankNum.setVisibility(View.VISIBLE)
                mTvRankNum.setVisibility(View.GONE)
                ImageLoader.getInstance().loadResourceResized(context, R.mipmap.pk_rank_2st, mIvRankNum, 0, 0)
            }
            "3" -> {
                mIvRankNum.setVisibility(View.VISIBLE)
                mTvRankNum.setVisibility(View.GONE)
                ImageLoader.getInstance().loadResourceResized(context, R.mipmap.pk_rank_3st, mIvRankNum, 0, 0)
            }
            else -> {
                mIvRankNum.setVisibility(View.GONE)
                mTvRankNum.setVisibility(View.VISIBLE)
                mTvRankNum.setText(item.rank)
            }
        }

        /**
         * 等级
         */
        GiftResourceManager.getInstance().setLevelDrawable(context, ivLevel, item.level)

        /**
         * 贵族
         */
        GiftResourceManager.getInstance().setGuizhuIcon(ivGuizhu, item.guizhu)
    }
}
