/*
 * Binds each VoiceRoomAnchorPointRank to a row of the room's anchor ranking. Each row gets a
 * formatted point total with a unit string, a gender icon, a star-level drawable, the nickname and
 * the avatar, then a rank marker chosen by the row's position. loadImage and getResString come
 * from BaseStatusAdapter, and LoadMoreModule adds paging.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.valbevo.live.R
import com.valbevo.live.bean.VoiceRoomAnchorPointRank
import com.valbevo.live.util.GiftResourceManager

//房间页主播榜
class VoiceRoomAnchorRankAdapter :
    BaseStatusAdapter<VoiceRoomAnchorPointRank>(R.layout.item_voice_room_anchor_rank), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VoiceRoomAnchorPointRank) {
        val countFormatUtils = CountFormatUtils.formatBillionWan(item.point)
        holder.setText(R.id.mSumPointTv, "${countFormatUtils}${getResString(R.string.s_dupiao)}")

        // Only the exact string "1" selects the male icon. Any other gender value, null included,
        // gets the female icon.
        if ("1" == item.gender) {//男
            holder.setImageResource(R.id.mUserGenderIv, R.mipmap.img_sex_man)
        } else {
            holder.setImageResource(R.id.mUserGenderIv, R.mipmap.img_sex_girl)
        }
        GiftResourceManager.getInstance()
            .setLevelDrawable(context, holder.getView(R.id.mUserLevelIv), item.starlevel)

        holder.setText(R.id.mUserNameTv, item.nickname)
        loadImage(item.userid, holder.getView(R.id.mUserPicIv))

        // Both rank markers are hidden first so a recycled row drops its old marker, and the when
        // below then reveals exactly one of them.
        holder.setGone(R.id.mRankTopIv, true)
        holder.setGone(R.id.mTopIndexTv, true)

        // layoutPosition is 0-based. Rows 0 to 2 show medal images, and later rows show their
        // 1-based rank, so position 3 shows "4".
        when (holder.layoutPosition) {
            0 -> {
                holder.setGone(R.id.mRankTopIv, false)
                holder.setImageResource(R.id.mRankTopIv, R.mipmap.ic_voice_rank_first)
            }

            1 -> {
                holder.setGone(R.id.mRankTopIv, false)
                holder.setImageResource(R.id.mRankTopIv, R.mipmap.ic_voice_rank_second)
            }

            2 -> {
                holder.setGone(R.id.mRankTopIv, false)
                holder.setImageResource(R.id.mRankTopIv, R.mipmap.ic_voice_rank_third)
            }

            else -> {
                holder.setGone(R.id.mTopIndexTv, false)
                holder.setText(R.id.mTopIndexTv, "${holder.layoutPosition + 1}")
            }
        }
    }

}
