/*
 * Binds each family detail entry to one row: the nickname, an HTML line with a tinted dupiao
 * count, the star level, gender, avatar, a recommend button and a live indicator. Implementing
 * LoadMoreModule lets the list page in further rows. convert hands the button's look to
 * setActionStyle, which picks one of two fixed styles from the dhtj flag.
 */
package com.valbevo.live.adapter

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.FamilyDetailListBean
import com.valbevo.live.view.LevelView
import de.hdodenhof.circleimageview.CircleImageView

class FamilyDetailAdapter(layoutResId: Int, data: MutableList<FamilyDetailListBean.DataDTO>? = null) : BaseQuickAdapter<FamilyDetailListBean.DataDTO, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FamilyDetailListBean.DataDTO) {
        holder.setText(R.id.mTvName, item.userinfo.nickname)
        // Html.fromHtml turns the font tag into a coloured span, so only the formatted count
        // between the two localized strings is tinted.
        holder.setText(R.id.mTvDes, Html.fromHtml(context.getString(R.string.text_gongshoudao) + "<font color='#957AFF'>" + CountFormatUtils.formatCount(item.dupiao) + "</font>" + context.getString(R.string.s_dupiao)))
        val levelView = holder.getView<LevelView>(R.id.mLevel)
        levelView.setLevel(item.starlevel)
        val ivGender = holder.getView<View>(R.id.mIvGender)
        // Only the string "1" marks the gender icon as selected; any other value leaves it
        // unselected.
        ivGender.isSelected = "1" == item.userinfo.gender
        val tvAction = holder.getView<TextView>(R.id.mTvAction)
        setActionStyle(tvAction, item.dhtj)
        val headImg = holder.getView<CircleImageView>(R.id.mCivAvatar)

        ImageLoader.getInstance().loadUrlResized(headImg.context, ApiUrls.getAvatarUrl(item.userid, ""),
                headImg, R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon)

        val imageView = holder.getView<ImageView>(R.id.mIvLiving)
        // Rows are recycled, so visibility is set in both cases rather than only when the user is
        // live.
        imageView.visibility = if (item.userinfo.isshowing == "1") View.VISIBLE else View.GONE
        if (item.userinfo.isshowing == "1") {
            // The cast assumes the mIvLiving background in the layout is an AnimationDrawable, and
            // the animation is started only while isshowing is "1".
            val animationDrawable = imageView.background as AnimationDrawable
            animationDrawable.start()
        }
    }

    private fun setActionStyle(tvAction: TextView, dhtj: String) {
        // "1" gives the muted already-recommended state with half-transparent white text; any
        // other value gives the gradient recommend button.
        if (dhtj == "1") {
            tvAction.background = context.getDrawable(R.drawable.shape_5white_16)
            tvAction.text = "已推荐"
            tvAction.setTextColor(Color.parseColor("#80ffffff"))
        } else {
            tvAction.background = context.getDrawable(R.drawable.shape_gradient_8c70ff_eb6bff_30)
            tvAction.text = "推荐"
            tvAction.setTextColor(Color.parseColor("#ffffff"))
        }
    }
}
