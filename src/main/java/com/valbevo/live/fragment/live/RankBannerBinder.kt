/*
 * Fills each page of the rank banner: the item's type picks one of three badge images, the
 * nickname is written to the name view, and the avatar URL built from the user id and avatar
 * update time is loaded into the round image. A null item leaves the whole page unchanged.
 */
package com.valbevo.live.fragment.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.bingoogolapple.bgabanner.BGABanner
import com.bumptech.glide.Glide
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.voice.PartyTopInfoBean
import de.hdodenhof.circleimageview.CircleImageView

class RankBannerBinder(private val party: PartyFragment) : BGABanner.Adapter<View?, PartyTopInfoBean.Rank?> {


    override fun fillBannerItem(banner: BGABanner?, itemView: View, itemData: PartyTopInfoBean.Rank?, position: Int) {

        val rankImageView = itemView.findViewById<ImageView>(R.id.mIvRankBanner)
        val mCivAvatar = itemView.findViewById<CircleImageView>(R.id.mCivAvatar)
        val tvName = itemView.findViewById<TextView>(R.id.mTvRankBannerName)
        if (itemData != null) {
            // A type other than "give", "room" or "charm" loads no badge, so the image view keeps
            // whatever it last showed.
            when (itemData.type) {
                "give" -> {
                    // The context is forced non-null, so binding while the fragment is detached
                    // throws a NullPointerException.
                    Glide.with(party.context!!)
                        .load(R.mipmap.party_rank_gongxian)
                        .into(rankImageView)

                }
                "room" -> {
                    Glide.with(party.context!!)
                        .load(R.mipmap.party_rank_fangjian)
                        .into(rankImageView)
                }
                "charm" -> {
                    Glide.with(party.context!!)
                        .load(R.mipmap.party_rank_meili)
                        .into(rankImageView)
                }
                else -> {

                }
            }
            tvName.text = itemData.nickname

            val avatar = ApiUrls.getAvatarUrl(itemData.userid, itemData.update_avatar_time)
            // Uses one default head-picture resource for both placeholder arguments.
            ImageLoader.getInstance().loadUrlResized(
                party.context,
                avatar,
                mCivAvatar,
                R.mipmap.default_headpic,
                R.mipmap.default_headpic
            )



        }

    }
}
