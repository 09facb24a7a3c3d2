/*
 * Binds FansAndFollowInfo rows for a fans or follow list: avatar, signature, a name colored by VIP
 * level with a gender icon, level, guizhu and VIP badges, a follow-state button, and a live or
 * party-live marker on the avatar. The showStatus flag decides whether the follow button is shown
 * at all. Taps on the button and on the whole row both go to the inherited onItemClickListener,
 * which tells them apart by the view it receives.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.FansAndFollowInfo
import com.valbevo.live.databinding.LayoutFansAndFollowBinding
import com.valbevo.live.util.GiftResourceManager
import org.jetbrains.anko.textColor

class FansFollowAdapter(context: Context, isShowStatus: Boolean) : BaseAdapter2<FansAndFollowInfo, LayoutFansAndFollowBinding>(context) {
    /**
     * Read on every bind, so a change takes effect for rows bound afterwards.
     */
    var showStatus = false

    init {
        showStatus = isShowStatus
    }

    override fun onBindViewHolder(holder: BindingViewHolder<LayoutFansAndFollowBinding>, position: Int) {
        // Rows whose bean is missing are left unbound.
        val bean = getBean(position) ?: return
        val userid = bean.userid
        val updateAvatarTime = bean.update_avatar_time
        val s = bean.is_follow
        val gender = bean.gender
        ImageLoader.getInstance().loadImageResized(mContext, ApiUrls.getAvatarUrl(userid, updateAvatarTime), holder.viewBinding.civAvatar, R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon)
        // An empty or null signature falls back to a placeholder string.
        if (!TextUtils.isEmpty(bean.gxqm)) {
            holder.viewBinding.tvDes.text = bean.gxqm
        } else {
            holder.viewBinding.tvDes.text = mContext.getString(R.string.s_empty_content)
        }
        holder.viewBinding.tvName.text = bean.nickname
        val viplevel = bean.viplevel
        // Any viplevel other than "0" gives the highlighted name color. When viplevel is null,
        // neither color is set.
        viplevel?.let {
            if (!it.equals("0")) {
                holder.viewBinding.tvName.setTextColor(Color.parseColor("#FFFF6B72"))
            } else {
                holder.viewBinding.tvName.setTextColor(Color.parseColor("#242433"))
            }
        }
        // Only gender "1" gets the male icon. Every other value, null included, gets the female
        // one.
        if ("1" == gender) {
            val drawable = mContext.resources.getDrawable(R.mipmap.img_sex_man)
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            holder.viewBinding.tvName.setCompoundDrawables(null, null, drawable, null)
        } else {
            val drawable = mContext.resources.getDrawable(R.mipmap.img_sex_girl)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            holder.viewBinding.tvName.setCompoundDrawables(null, null, drawable, null)
        }
        if (showStatus) {
            holder.viewBinding.ivStatus.visibility = View.VISIBLE
        } else {
            holder.viewBinding.ivStatus.visibility = View.GONE
        }

        // is_follow "1" shows the already-followed style (grey text, plain background). Any other
        // value shows the follow prompt.
        if (s.equals("1")) {
            holder.viewBinding.ivStatus.textColor = mContext.resources.getColor(R.color.color_FF999999)
            holder.viewBinding.ivStatus.setBackgroundResource(R.drawable.shape_fans_follow_bg)
            holder.viewBinding.ivStatus.text = mContext.resources.getString(R.string.string_fans_yg)
        } else {
            holder.viewBinding.ivStatus.textColor = mContext.resources.getColor(R.color.white)
            holder.viewBinding.ivStatus.text = mContext.resources.getString(R.string.text_guanzhu)
            holder.viewBinding.ivStatus.setBackgroundResource(R.drawable.shape_fans_follow_bg_true)
        }

        // Both listeners capture the position passed to this bind. The caller tells a
        // follow-button tap from a row tap by the view argument.
        holder.viewBinding.ivStatus.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(holder.viewBinding.ivStatus, position)
            }
        }
        holder.viewBinding.rlParent.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(holder.viewBinding.rlParent, position)
            }
        }

        val ivValue1 = holder.viewBinding.layoutLl.ivValue1
        val ivValue2 = holder.viewBinding.layoutLl.ivValue2
        // Badge images are set by GiftResourceManager from user_level, guizhu and viplevel. The
        // VIP badge is set only when viplevel is not null.
        GiftResourceManager.getInstance().setLevelDrawable(mContext, ivValue1, bean.user_level)
        GiftResourceManager.getInstance().setGuizhuIcon(ivValue2, bean.guizhu)
        val vipLevel = bean.viplevel
        vipLevel?.let {
            val ivValue3 = holder.viewBinding.layoutLl.ivValue3
            GiftResourceManager.getInstance().setVipUserIcon(ivValue3, it)
        }

        val mGifCircleIv = holder.viewBinding.mGifCircleIv
        val mIvLiving = holder.viewBinding.mIvLiving

        // is_show "1" and "4" each show their own animation type, avatar caption and caption
        // color.
        if ("1".equals(bean.is_show)) {
            mGifCircleIv.visibility = View.VISIBLE
            GiftResourceManager.getInstance().showLiveTypeSvga(mContext, mGifCircleIv, GiftResourceManager.TYPE_LIVE)
            holder.viewBinding.civAvatar.setTips(mContext.resources.getString(R.string.s_live_ing))
            holder.viewBinding.civAvatar.setBottomColor(mContext.resources.getColor(R.color.color_icon_live))
        } else if ("4".equals(bean.is_show)) {
            mGifCircleIv.visibility = View.VISIBLE
            GiftResourceManager.getInstance().showLiveTypeSvga(mContext, mGifCircleIv, GiftResourceManager.TYPE_VOICE)
            holder.viewBinding.civAvatar.setTips(mContext.resources.getString(R.string.s_party_live_ing))
            holder.viewBinding.civAvatar.setBottomColor(mContext.resources.getColor(R.color.color_icon_happy))
        } else {
            // Any other is_show clears the caption and hides both live indicators.
            holder.viewBinding.civAvatar.setTips("")
            mIvLiving.visibility = View.GONE
            mGifCircleIv.visibility = View.GONE;
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<LayoutFansAndFollowBinding> {
        return BindingViewHolder(LayoutFansAndFollowBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }
}
