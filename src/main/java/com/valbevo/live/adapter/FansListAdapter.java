/*
 * Binds one fan or follower row per FansListBean.Data in a BaseQuickAdapter list that supports
 * load-more paging. convert reads the item's nested user and fills in the avatar, summary,
 * nickname with a gender icon, follow state, rank and guizhu badges, and a live indicator. Badge
 * and animation work goes through the GiftResourceManager singleton and images go through
 * ImageLoader, both given the Context passed to the constructor. A row whose item or user is null
 * is left untouched, so a recycled holder keeps what the previous row showed.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.FansListBean;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.view.VoiceLivingView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FansListAdapter extends BaseQuickAdapter<FansListBean.Data, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * Used for every resource lookup, string fetch and image load in convert.
     */
    private Context context;

    public FansListAdapter(Context context, int layoutResId, @Nullable List<FansListBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Within a non-null user, each view is set on both sides of its check, so a recycled holder
     * does not keep a prior row's icon, text or visibility.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, FansListBean.Data dataBean) {
        if (dataBean != null) {
            FansListBean.Data.User user = dataBean.getUser();
            if (user != null) {
                String id = user.getId();
                String update_avatar_time = user.getUpdate_avatar_time();
                int is_follow = user.getIs_follow();
                String gender = user.getGender();
                // The avatar URL is built from the user id and the avatar update time. The same
                // default mipmap serves as both placeholder and error image.
                ImageLoader.getInstance().loadImage(context, ApiUrls.getAvatarUrl(id,update_avatar_time), (ImageView) helper.getView(R.id.civ_avatar)
                        , R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon);

                // A null or empty summary falls back to the localized empty-content string.
                if (!TextUtils.isEmpty(user.getSummary())) {
                    helper.setText(R.id.tv_des,user.getSummary());
                } else {
                    helper.setText(R.id.tv_des, context.getString(R.string.s_empty_content));
                }

                helper.setText(R.id.tv_name,user.getNickname());
                TextView tv_name = helper.getView(R.id.tv_name);
                // Only gender "1" gets the man icon; any other value, null included, gets the girl
                // icon, drawn to the right of the name. setBounds is required because
                // setCompoundDrawables draws a drawable at its bounds.
                if ("1".equals(gender)){
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_man);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_name.setCompoundDrawables(null,null,drawable,null);
                }else {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_girl);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_name.setCompoundDrawables(null,null,drawable,null);
                }

                ImageView mIvStatus = helper.getView(R.id.iv_status);
                // An is_follow of 1 shows the followed icon; every other value shows the follow
                // icon.
                if (is_follow == 1){
                    mIvStatus.setImageResource(R.mipmap.icon_followed);
                }else {
                    mIvStatus.setImageResource(R.mipmap.icon_follow);
                }

                String rank_id = user.getRank_id();
                String guizhu = user.getGuizhu();
                ImageView level_img = helper.getView(R.id.iv_value1);
                ImageView love_img = helper.getView(R.id.iv_value3);
                // Rank and guizhu strings are passed on unchecked, so how empty values render is
                // decided inside GiftResourceManager.
                GiftResourceManager.getInstance().setLevelDrawable(context,level_img, rank_id);
                GiftResourceManager.getInstance().setGuizhuIcon(love_img, guizhu);

                SVGAImageView svgaImageView = helper.getView(R.id.mGifCircleIv);
                VoiceLivingView voiceLivingView = helper.getView(R.id.mIvLiving);
                // is_live values 1 and 2 both show the living view and the SVGA ring, differing
                // only in animation type and living status. Any other value hides both.
                if (1 == dataBean.getUser().getIs_live()){
                    voiceLivingView.setVisibility(View.VISIBLE);
                    svgaImageView.setVisibility(View.VISIBLE);
                    GiftResourceManager.getInstance().showLiveTypeSvga(context,svgaImageView,GiftResourceManager.TYPE_LIVE);
                    voiceLivingView.setLivingStatus(1);
                }else if ( 2 == dataBean.getUser().getIs_live()){
                    voiceLivingView.setVisibility(View.VISIBLE);
                    svgaImageView.setVisibility(View.VISIBLE);
                    GiftResourceManager.getInstance().showLiveTypeSvga(context,svgaImageView,GiftResourceManager.TYPE_VOICE);
                    voiceLivingView.setLivingStatus(2);
                }else {
                    voiceLivingView.setVisibility(View.GONE);
                    svgaImageView.setVisibility(View.GONE);
                }
            }
        }
    }

}
