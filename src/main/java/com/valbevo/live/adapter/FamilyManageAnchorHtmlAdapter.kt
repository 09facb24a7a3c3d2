/*
 * Binds an anchor row for the family anchor-management list, with HTML-styled stat lines for
 * points and live time alongside the nickname, level, gender, avatar and live indicator.
 * BaseQuickAdapter calls convert for each shown row, and LoadMoreModule supports paged loading
 * from the host.
 */
package com.valbevo.live.adapter

import android.graphics.drawable.AnimationDrawable
import android.text.Html
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.FamilyManageAnchorDataBean
import com.valbevo.live.view.LevelView
import de.hdodenhof.circleimageview.CircleImageView

/**
 * @desc 家族信息 --> 主播管理 RvAdapter
 */
class FamilyManageAnchorHtmlAdapter(layoutResId: Int, data: MutableList<FamilyManageAnchorDataBean>? = null)
    :
    BaseQuickAdapter<FamilyManageAnchorDataBean, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    /**
     * Html.fromHtml turns the inline font tag into a colored span, so only the value is tinted.
     * For example, if st_point is 120, mTvDes shows the text_jrsd string, then 120 in #957AFF,
     * then the s_dupiao string.
     */
    override fun convert(helper: BaseViewHolder, item: FamilyManageAnchorDataBean) {
        // 昵称
        helper.setText(R.id.mTvName, item.userinfo.nickname)
        // 直播记录
        helper.setText(
            R.id.mTvDes,
            Html.fromHtml(context.getString(R.string.text_jrsd) + "<font color='#957AFF'>" + item.st_point+ "</font>" + context.getString(R.string.s_dupiao))
        )
        // The live-time line follows the same pattern: the s_live_time label, a full-width colon,
        // and then show_time in #957AFF.
        helper.setText(
            R.id.mTvTime,
            Html.fromHtml(context.getString(R.string.s_live_time) + "：<font color='#957AFF'>" + item.show_time + "</font>")
        )
        val mLevel =  helper.getView<LevelView>(R.id.mLevel)
        // 等级
        mLevel.setLevel(item.starlevel)

        // 性别
        helper.getView<View>(R.id.mIvGender).isSelected = "1" == item.userinfo.gender

        // 头像
        val mCivAvatarView = helper.getView<CircleImageView>(R.id.mCivAvatar)
        ImageLoader.getInstance().loadUrlResized(
            mCivAvatarView.context,
            ApiUrls.getAvatarUrl(item.userid, ""),
            mCivAvatarView,
            R.mipmap.default_head_pic_icon,
            R.mipmap.default_head_pic_icon
        )

        // 当前是否在直播
        val liveView = helper.getView<ImageView>(R.id.mIvLiving);
        // Setting visibility on both branches stops a reused row from keeping the live icon of an
        // earlier anchor.
        liveView.visibility = if ("1" == item.userinfo.isshowing) View.VISIBLE else View.GONE
        if ("1" == item.userinfo.isshowing) {
            // 播放直播动画
            val animationDrawable = liveView.background as AnimationDrawable
            // Starting the animation assumes the mIvLiving background is an AnimationDrawable,
            // which the cast above enforces.
            animationDrawable.start()
        }

    }
}
