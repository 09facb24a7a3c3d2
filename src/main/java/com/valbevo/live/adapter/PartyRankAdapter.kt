/*
 * Binds party ranking rows, with rankType, fixed at construction, choosing which badges appear.
 * Each bind fills rank number, name and total, sets the avatar and live indicator, then shows or
 * hides the gender drawable and the level and guizhu icons. rankType is compared as the strings
 * "1", "2" and "3"; any other value takes the default branches.
 */
package com.valbevo.live.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.valbevo.live.R
import com.valbevo.live.bean.PartyRankInnerFragmentBean
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.view.UserAvatarUserFrameView
import com.valbevo.live.view.VoiceLivingView

class PartyRankAdapter constructor(
    rankType: String?,
    layoutResId: Int,
    data: MutableList<PartyRankInnerFragmentBean.PartyRankInnerFragmentBeanData>?
) : BaseQuickAdapter<PartyRankInnerFragmentBean.PartyRankInnerFragmentBeanData, BaseViewHolder>(
    layoutResId,
    data
) {

    private var rankType: String?
    var hideIcons: Boolean = false

    init {
        this.rankType = rankType
    }


    override fun convert(
        holder: BaseViewHolder,
        item: PartyRankInnerFragmentBean.PartyRankInnerFragmentBeanData
    ) {
        // The shown rank is the layout position plus 4: position 0 reads "4", position 5 reads
        // "9".
        holder.setText(R.id.mTvRanking, (holder.layoutPosition + 4).toString())
        holder.setText(R.id.mTvName, item.nickname)
        holder.setText(R.id.mTvValue, item.total)
        val mTvName = holder.getView<TextView>(R.id.mTvName)

        val linearLayout = holder.getView<LinearLayout>(R.id.mLlIcons)
        val mIvIcon1 = holder.getView<ImageView>(R.id.mIvIcon1)
        val mIvIcon2 = holder.getView<ImageView>(R.id.mIvIcon2)
        val mIvLiving = holder.getView<ImageView>(R.id.mIvLiving)
        val headView = holder.getView<UserAvatarUserFrameView>(R.id.mUaufvAvatar)
        val mVlvLiving = holder.getView<VoiceLivingView>(R.id.mVlvLiving)
        // rankType "1" drops the gender drawable and hides the whole icon strip; every other type
        // shows the strip with a male drawable for gender "1" and a female one for anything else.
        if ("1" == rankType) {
            mTvName.setCompoundDrawables(null, null, null, null)
            linearLayout.visibility = View.GONE
        }else{

            var drawable: Drawable
            if ("1" == item.gender) {
                drawable = context.getDrawable(R.mipmap.img_sex_man)!!
            } else {
                drawable = context.getDrawable(R.mipmap.img_sex_girl)!!
            }
            // Bounds are needed because setCompoundDrawables, unlike its WithIntrinsicBounds
            // variant, uses the drawable's existing bounds, which start empty.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mTvName.setCompoundDrawables(null, null, drawable, null)
            linearLayout.visibility = View.VISIBLE
        }
        headView.setAvatar(ApiUrls.getAvatarUrl(item.userid, item.update_avatar_time))
        // is_live of exactly 1 turns on the avatar live animation and the live view, both with
        // status value 2; any other value passes 0 and hides the view.
        if (1 == item.is_live) {
            headView.setAvatarLivingSVGA(2)
            mVlvLiving.visibility = View.VISIBLE
            mVlvLiving.setLivingStatus(2)
        } else {
            headView.setAvatarLivingSVGA(0)
            mVlvLiving.visibility = View.GONE
        }
        if (item.richlevel.isNotEmpty()) {

            // With a non-empty richlevel, rankType "3" fills the first icon from starlevel instead
            // of richlevel.
            if ("3" == rankType) {
                GiftResourceManager.getInstance().setLevelIcon(context, mIvIcon1, item.starlevel)
            } else {
                GiftResourceManager.getInstance().setLevelDrawable(context, mIvIcon1, item.richlevel)
            }

        } else {
            mIvIcon1.visibility = View.GONE
        }

        if (item.guizhu.isNotEmpty()) {

            GiftResourceManager.getInstance().setGuizhuIcon(mIvIcon2, item.guizhu)

        } else {
            mIvIcon2.visibility = View.GONE
        }

        // For rankType "2", userid "1024" loses the gender drawable and both icons, overriding
        // what the steps above set.
        if ("2" == rankType && "1024" == item.userid) {
            mTvName.setCompoundDrawables(null, null, null, null)
            mIvIcon1.visibility = View.GONE
            mIvIcon2.visibility = View.GONE
        }
    }
}
