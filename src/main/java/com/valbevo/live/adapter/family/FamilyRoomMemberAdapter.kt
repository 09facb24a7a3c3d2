/*
 * Binds room members ranked by points to rows with avatar, name, gender, star level, ticket count
 * and a medal or rank number. Rank comes from where the item sits in the adapter's data list, so
 * the list must be sorted before it is given to the adapter.
 */
package com.valbevo.live.adapter.family

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.VoiceRoomStarPointRank
import com.valbevo.live.view.LevelView
import de.hdodenhof.circleimageview.CircleImageView

class FamilyRoomMemberAdapter(list: MutableList<VoiceRoomStarPointRank>) :
        BaseStatusAdapter<VoiceRoomStarPointRank>(R.layout.item_family_room_member_layout, list) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: VoiceRoomStarPointRank) {
        val ivAvatar = holder.getView<CircleImageView>(R.id.civ_avatar)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvTicket = holder.getView<TextView>(R.id.tv_ticket_view);
        val ivGender = holder.getView<ImageView>(R.id.iv_sex_view)
        val ivRank = holder.getView<ImageView>(R.id.iv_rank_view)
        val tvRank = holder.getView<TextView>(R.id.tv_rank_view)
        val levelView = holder.getView<LevelView>(R.id.iv_level_view);

        // Only gender "1" marks the icon selected; any other value clears the selected state.
        ivGender.isSelected = "1" == item.gender;
        // starlevel is handed to LevelView unchanged.
        levelView.setLevel(item.starlevel)

        // The avatar URL is built from the user id and update_avatar_time, and
        // default_occupy_bitmap is passed for both image arguments of the loader.
        ImageLoader.getInstance().loadImageResized(null, ApiUrls.getAvatarUrl(item.userid, item.update_avatar_time), ivAvatar, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)

        tvName.text = item.nickname
        // Ticket text is the point count formatted by formatBillionWan followed directly by the
        // ticket unit string.
        tvTicket.text = CountFormatUtils.formatBillionWan(item.point) + getResString(R.string.s_dupiao)
        // getItemPosition looks the item up in the data list, so indexes 0 to 2 get medal images
        // and index 3 shows "4". Both views' visibility is set in every branch because rows are
        // recycled.
        when (getItemPosition(item)) {
            0 -> {
                ImageLoader.getInstance().loadResource(R.mipmap.ic_voice_rank_first, ivRank)
                tvRank.visibility = View.GONE
                ivRank.visibility = View.VISIBLE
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
                tvRank.text = (getItemPosition(item) + 1).toString()
            }
        }
    }

}
