/*
 * Binds each family member to a row showing avatar, name, tickets received, gender, a live badge,
 * a rank medal or number and an optional tag. The rank comes from the item's place in the
 * adapter's data list, so the list must already be in rank order. memberType is read on every bind
 * and decides whether the more icon appears, so it should be set before rows are bound, or the
 * rows refreshed after it changes.
 */
package com.valbevo.live.adapter.family

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getStringRes
import com.valbevo.live.R
import com.valbevo.live.bean.FamilyMemberInfo
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView
import de.hdodenhof.circleimageview.CircleImageView

class FamilyMemberAdapter(list:MutableList<FamilyMemberInfo>):
        BaseQuickAdapter<FamilyMemberInfo,BaseViewHolder>(R.layout.item_family_member_layout,list){

    /**
     * 是否管理员
     */
    var memberType:String ="";

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: FamilyMemberInfo) {
        val ivAvatar = holder.getView<CircleImageView>(R.id.civ_avatar)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvTIcket = holder.getView<TextView>(R.id.tv_ticket_view);
        val ivGender = holder.getView<ImageView>(R.id.iv_sex_view)
        val ivRank = holder.getView<ImageView>(R.id.iv_rank_view)
        val tvRank = holder.getView<TextView>(R.id.tv_rank_view)
        val ivMore = holder.getView<ImageView>(R.id.iv_more_view)
        val lyLiveStatus=holder.getView<RLinearLayout>(R.id.ly_live_status)
        val tvTag = holder.getView<RTextView>(R.id.mRtvTag)
        val iv = holder.getView<ImageView>(R.id.iv)
        if ("MANAGER_TYPE" == memberType) {
            ivMore.visibility = View.VISIBLE
        }else{
            ivMore.visibility = View.GONE
        }

        // Rows are recycled, so the live badge is hidden explicitly when isshow is not "1" rather
        // than left as the last bound row set it.
        if("1"==item.isshow){
            lyLiveStatus.visibility=View.VISIBLE
            ImageLoader.getInstance().loadBitmapResource(context,R.drawable.qd_voice_living,iv)
        }else{
            lyLiveStatus.visibility=View.GONE
        }
        // Only gender "1" marks the icon selected; any other value, including null, clears the
        // selected state.
        ivGender.isSelected = "1" == item.gender

        ImageLoader.getInstance().loadImageResized(null, ApiUrls.getAvatarUrl(item.userid, item.update_avatar_time), ivAvatar, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)

        tvName.text = item.nickname
        // Ticket text is the prefix string, then the point count formatted by formatBillionWan,
        // then the ticket unit string, joined with no spaces.
        tvTIcket.text = context.getStringRes(R.string.text_gongshoudao)+CountFormatUtils.formatBillionWan(item.point)+context.getStringRes(R.string.s_dupiao)
        // getItemPosition looks the item up in the data list, so indexes 0, 1 and 2 get the three
        // medal images and index 3 shows the number 4. Each branch sets the visibility of both
        // views, so a recycled row never shows a medal and a number together.
        when(getItemPosition(item)){
            0->{
                ImageLoader.getInstance().loadResource(R.mipmap.ic_voice_rank_first, ivRank)
                tvRank.visibility = View.GONE
                ivRank.visibility = View.VISIBLE
            }
            1->{
                ImageLoader.getInstance().loadResource(R.mipmap.ic_voice_rank_second, ivRank)
                tvRank.visibility = View.GONE
                ivRank.visibility = View.VISIBLE
            }
            2->{
                ImageLoader.getInstance().loadResource(R.mipmap.ic_voice_rank_third, ivRank)
                tvRank.visibility = View.GONE
                ivRank.visibility = View.VISIBLE
            }
            else->{
                tvRank.visibility = View.VISIBLE
                ivRank.visibility = View.GONE
                tvRank.text = (getItemPosition(item)+1).toString()
            }
        }

        // An empty zb_desc gives is_tag 1 and hides the tag; any non-empty text gives 0 and shows
        // it.
        var is_tag =if (item.zb_desc.isEmpty()) 1 else 0

        tvTag.visibility= if (is_tag==0) View.VISIBLE else View.GONE
        tvTag.text=item.zb_desc
    }

}
