/*
 * Fills one entry of the top-three party list. It picks a rank badge by position, fixes the
 * content height, and, when data is supplied, shows the cover, heat text, title and an optional
 * category icon.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.PartyRecommendBean
import com.valbevo.live.databinding.ItemViewHomePartyHourTopLayoutBinding

class HomePartyHourTopItemView @JvmOverloads constructor(mContext: Context, mAttrs: AttributeSet? = null) : LinearLayout(mContext, mAttrs) {
    var binding = ItemViewHomePartyHourTopLayoutBinding.inflate(LayoutInflater.from(mContext), this, true)

    init {
        if (isInEditMode) {

        }
    }

    fun bindData(position: Int, itemHeight: Int, dataBean: PartyRecommendBean.Data? = null) {
        // Positions 0 to 2 get their own badges; any other position, for example 5, shows the
        // first badge.
        Glide.with(context).load(when(position) {
            0 -> R.mipmap.home_party_hour_top1
            1 -> R.mipmap.home_party_hour_top2
            2 -> R.mipmap.home_party_hour_top3
            else -> R.mipmap.home_party_hour_top1
        }).into(binding.mRivRank)

        // Changes the existing layout params in place, so the new height applies on the next
        // layout pass.
        binding.mRlContent.layoutParams.height = itemHeight

        // With a null dataBean only the badge and height change, and the texts and images keep
        // whatever they showed before.
        dataBean?.let {
            // A non-empty cover is loaded as given, without the getStaticUrl step used for
            // cate_icon below, and uses the placeholder for both loading and error.
            if (it.cover.isNotEmpty()) {
                ImageLoader.getInstance().loadUrlResized(context, it.cover, binding.mRivImg, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)
            } else {
                Glide.with(context).load(R.mipmap.default_occupy_bitmap).into(binding.mRivImg)
            }

            binding.mTvRenqi.text = it.redu
            binding.mTvTitle.text = it.title

            // A null or empty icon hides the view; otherwise it is shown and loaded through
            // getStaticUrl with -1 placeholders.
            if (it.cate_icon.isNullOrEmpty()) {
                binding.mIvLevel.visibility = View.GONE
            } else {
                binding.mIvLevel.visibility = View.VISIBLE

                ImageLoader.getInstance().loadUrlResized(context, it.cate_icon.let { icon -> ApiUrls.getStaticUrl(icon) }, binding.mIvLevel, -1, -1)
            }
        }
    }
}
