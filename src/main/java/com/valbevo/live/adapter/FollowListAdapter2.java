/*
 * Binds rows of a followed-users list from each item's target user: avatar, summary, nickname with
 * a gender icon, follow state, level and guizhu icons, and a live indicator. Avatar URLs are built
 * by ApiUrls.getAvatarUrl from the user id and avatar update time. Level, guizhu and live
 * animations are handed to the GiftResourceManager singleton.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.FollowListBean;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.view.VoiceLivingView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FollowListAdapter2 extends BaseQuickAdapter<FollowListBean.Data, BaseViewHolder> implements LoadMoreModule {


    private Context context;

    public FollowListAdapter2(Context context, int layoutResId, @Nullable List<FollowListBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FollowListBean.Data bean) {
        if (bean != null) {
            FollowListBean.Data.Target targetBean = bean.getTarget();
            // Returning here skips every view update below, so a recycled row keeps the previous
            // user's data. The same happens for a null item.
            if (targetBean == null) {
                return;
            }
            String userId = targetBean.getId();
            String iconUpdateTime = targetBean.getUpdate_avatar_time();
            int is_follow = targetBean.getIs_follow();
            String sex = targetBean.getGender();
            ImageLoader.getInstance().loadImageResized(context, ApiUrls.getAvatarUrl(userId, iconUpdateTime), helper.getView(R.id.civ_avatar), R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon);
            // An empty or null summary falls back to the s_empty_content string instead of leaving
            // the text blank.
            if (!TextUtils.isEmpty(targetBean.getSummary())) {
                helper.setText(R.id.tv_des, targetBean.getSummary());
            } else {
                helper.setText(R.id.tv_des, context.getString(R.string.s_empty_content));
            }
            helper.setText(R.id.tv_name, targetBean.getNickname());
            TextView tv_name = helper.getView(R.id.tv_name);
            // Only a gender of exactly "1" gets the man icon; any other value, including null,
            // gets the girl icon. The drawable goes in the right-hand compound slot. setBounds is
            // required because setCompoundDrawables draws nothing for a drawable without bounds.
            if ("1".equals(sex)) {
                Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.img_sex_man);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tv_name.setCompoundDrawables(null, null, drawableLeft, null);
            } else {
                Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.img_sex_girl);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tv_name.setCompoundDrawables(null, null, drawableLeft, null);
            }

            ImageView iv_status = helper.getView(R.id.iv_status);
            // is_follow of 1 shows the followed icon; 0 or any other value shows the follow icon.
            if (is_follow == 1) {
                iv_status.setImageResource(R.mipmap.icon_followed);
            } else {
                iv_status.setImageResource(R.mipmap.icon_follow);
            }
            String rank_id = targetBean.getRank_id();
            String guizhu = targetBean.getGuizhu();
            ImageView iv_value1 = helper.getView(R.id.iv_value1);
            ImageView iv_value3 = helper.getView(R.id.iv_value3);
            // Both icons are driven by the raw rank_id and guizhu strings. How an empty or unknown
            // value is drawn is decided inside GiftResourceManager.
            GiftResourceManager.getInstance().setLevelDrawable(context, iv_value1, rank_id);
            GiftResourceManager.getInstance().setGuizhuIcon(iv_value3, guizhu);

            SVGAImageView mGifCircleIv = helper.getView(R.id.mGifCircleIv);
            VoiceLivingView mIvLiving = helper.getView(R.id.mIvLiving);
            // Values 1 and 2 both show the living view and the ring animation. They differ only in
            // the animation type (TYPE_LIVE or TYPE_VOICE) and the status passed to
            // setLivingStatus. Any other value hides both views, so a reused row drops a previous
            // user's live indicator.
            if (1 == bean.getTarget().getIs_live()) {
                mIvLiving.setVisibility(View.VISIBLE);
                mGifCircleIv.setVisibility(View.VISIBLE);
                GiftResourceManager.getInstance().showLiveTypeSvga(context,mGifCircleIv,GiftResourceManager.TYPE_LIVE);
                mIvLiving.setLivingStatus(1);
            } else if (2 == bean.getTarget().getIs_live()) {
                mIvLiving.setVisibility(View.VISIBLE);
                mGifCircleIv.setVisibility(View.VISIBLE);
                GiftResourceManager.getInstance().showLiveTypeSvga(context,mGifCircleIv,GiftResourceManager.TYPE_VOICE);
                mIvLiving.setLivingStatus(2);
            } else {
                mIvLiving.setVisibility(View.GONE);
                mGifCircleIv.setVisibility(View.GONE);
            }
        }
    }

}
