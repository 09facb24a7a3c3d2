/*
 * Binds each family-managed anchor entry to a recycler row: nickname, live-record text, star
 * level, gender state, avatar and a live indicator. BaseQuickAdapter calls convert once per row it
 * shows, and LoadMoreModule lets the host list attach paged loading.
 */
package com.valbevo.live.adapter

import android.graphics.drawable.AnimationDrawable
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
 * @desc 家族系统 --> 家族管理下的主播 RvAdapter
 */
class FamilyManageAnchorAdapter(layoutResId: Int, data: MutableList<FamilyManageAnchorDataBean>? = null)
    :
    BaseQuickAdapter<FamilyManageAnchorDataBean, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: FamilyManageAnchorDataBean) {
        // 昵称
        helper.setText(R.id.mTvName, item.userinfo.nickname)
        // 直播记录
        helper.setText(R.id.mTvTime, item.live_info)
        // 等级
        helper.getView<LevelView>(R.id.mLevel).setLevel(item.starlevel)
        // 性别
        helper.getView<View>(R.id.mIvGender).isSelected = "1" == item.userinfo.gender
        // 头像
        val mCivAvatarView = helper.getView<CircleImageView>(R.id.mCivAvatar)
        // The avatar URL is built from userid with an empty second argument, and the same default
        // head image is passed for both fallback drawables.
        ImageLoader.getInstance().loadUrlResized(
            mCivAvatarView.context,
            ApiUrls.getAvatarUrl(item.userid, ""),
            mCivAvatarView,
            R.mipmap.default_head_pic_icon,
            R.mipmap.default_head_pic_icon
        )

        // 当前是否在直播
        val liveView = helper.getView<ImageView>(R.id.mIvLiving);
        // Visibility is set on both branches because RecyclerView reuses rows, so a reused row
        // that showed a live anchor would otherwise keep the icon.
        liveView.visibility = if ("1" == item.userinfo.isshowing) View.VISIBLE else View.GONE
        if ("1" == item.userinfo.isshowing) {
            // 播放直播动画
            val animationDrawable = liveView.background as AnimationDrawable
            // The cast requires the mIvLiving background in the item layout to be an
            // AnimationDrawable; any other background throws ClassCastException here.
            animationDrawable.start()
        }

    }

}
