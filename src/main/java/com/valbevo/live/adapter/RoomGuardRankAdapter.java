/*
 * Builds the rows of a room's guard ranking: name, remaining guard time, gender, avatar, guard
 * badge, wealth, noble and VIP icons, and a rank marker. Rows for users who are not in the room
 * are dimmed. The first three positions get fixed medal images. Lower positions show a plain
 * number and try to load an animated head frame through GiftResourceManager, whose callback
 * decides whether the SVGA view is shown. Because rows are recycled, convert resets the rank views
 * before choosing a branch.
 */
package com.valbevo.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.RoomLookUser;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import v2.ItemClickListener;

/**
 * 房间守护排行榜适配器
 */
public class RoomGuardRankAdapter extends BaseQuickAdapter<RoomLookUser, BaseViewHolder> {

    protected Context context;
    private ItemClickListener clickListener;
    /**
     * The context must be an Activity, because rows ranked fourth and lower cast it to Activity.
     */
    public RoomGuardRankAdapter(int layoutResId, @Nullable List<RoomLookUser> data, Context mContext, ItemClickListener itemClickInterfaces) {
        super(layoutResId, data);
        this.context = mContext;
        this.clickListener = itemClickInterfaces;
    }

    //根据加载结果设置svga控件是否可见
    private static void setSvgaVisible(SVGAImageView svga, boolean visible) {
        // Target of the head-frame load callback: true shows the SVGA view and false hides it.
        if (visible) {
            svga.setVisibility(View.VISIBLE);
        } else {
            svga.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomLookUser dataBean) {

        TextView irlu_name = helper.getView(R.id.irlu_name);            //昵称

        TextView irlu_date_num_tv = helper.getView(R.id.irlu_date_num_tv);   //守护时间
        ImageView iv_rank_avatar = helper.getView(R.id.iv_rank_avatar);

        TextView tv_rank = helper.getView(R.id.tv_rank);

        SVGAImageView svga_imageview = helper.getView(R.id.svga_imageview);

        ImageView irlu_avatar = helper.getView(R.id.irlu_avatar);        //头像
        ImageView irlu_gender = helper.getView(R.id.irlu_gender);        //性别图标

        ImageView iv_value1 = helper.getView(R.id.iv_value1);            //财富等级

        ImageView iv_value2 = helper.getView(R.id.iv_value2);

        ImageView iv_value3 = helper.getView(R.id.iv_value3);
        ImageView iv_value4 = helper.getView(R.id.iv_value4);        //VIP标识
        ImageView iv_gurad = helper.getView(R.id.iv_gurad);

        // The guard time is shown as received, after the localized remaining-time label and a
        // colon.
        irlu_date_num_tv.setText(context.getString(R.string.s_shengyu) + ":  " + dataBean.getGuard_time());

        irlu_name.setText(dataBean.getNickname());

        // User id "1024" is shown without the remaining time or the gender icon.
        if ("1024".equals(dataBean.getUserid()))
        {
            irlu_date_num_tv.setVisibility(View.GONE);
            irlu_gender.setVisibility(View.GONE);
        } else {
            irlu_date_num_tv.setVisibility(View.VISIBLE);

            irlu_gender.setVisibility(View.VISIBLE);
            // A missing gender shows the female icon.
            if ("1".equals(dataBean.getGender())) {            //1->男
                irlu_gender.setImageResource(R.mipmap.img_sex_man);
            } else {
                irlu_gender.setImageResource(R.mipmap.img_sex_girl);
            }
        }

        // in_room 0 dims the whole row to 30% opacity. Any other value shows it fully opaque.
        if (dataBean.getIn_room() == 0) {
            //透明度
            helper.itemView.setAlpha(0.3f);
        } else {
            //透明度
            helper.itemView.setAlpha(1.0f);
        }

        // The guard badge is always made visible and loaded from guard_icon.
        iv_gurad.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().
                loadUrlResized(
                        context,
                        ApiUrls.getStaticUrl(dataBean.getGuard_icon()),
                        iv_gurad,
                        0,
                        0);

        // The avatar URL includes the avatar update time, so a changed avatar gets a new URL. The
        // default head picture shows while loading and on failure.
        ImageLoader.getInstance().loadUrlResized(
                context,
                ApiUrls.getAvatarUrl(dataBean.getUserid(),dataBean.getUpdate_avatar_time()),
                irlu_avatar,
                R.mipmap.default_head_pic_icon,
                R.mipmap.default_head_pic_icon
        );

        String rich_level = dataBean.getRich_level();

        GiftResourceManager.getInstance()
                .setLevelDrawable(context, iv_value1, rich_level);

        String guizhu = dataBean.getGuizhu();
        GiftResourceManager.getInstance()
                .setGuizhuIcon(iv_value3, guizhu);

        GiftResourceManager.getInstance()
                .setVipUserIcon(iv_value4, dataBean.getViplevel());

        // Names of users with no VIP level, or level "0", are white. Any other level turns the
        // name red-pink.
        if (TextUtils.isEmpty(dataBean.getViplevel()) || "0".equals(dataBean.getViplevel())) {
            irlu_name.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            irlu_name.setTextColor(Color.parseColor("#FFFF6B72"));
        }


        // The rank views are reset first so a recycled row doesn't keep a medal or number from its
        // previous item.
        iv_rank_avatar.setVisibility(View.VISIBLE);
        tv_rank.setText("");
        tv_rank.setBackgroundResource(0);
        // Positions 0 to 2 show the medal avatar frame and badge, and hide the SVGA head frame.
        if (helper.getLayoutPosition() == 0) {
            iv_rank_avatar.setImageResource(R.mipmap.guard_avatar_rank1);
            tv_rank.setBackgroundResource(R.mipmap.guard_rank1);
            svga_imageview.setVisibility(View.GONE);
        } else if (helper.getLayoutPosition() == 1) {
            iv_rank_avatar.setImageResource(R.mipmap.guard_avatar_rank2);
            tv_rank.setBackgroundResource(R.mipmap.guard_rank2);
            svga_imageview.setVisibility(View.GONE);
        } else if (helper.getLayoutPosition() == 2) {
            iv_rank_avatar.setImageResource(R.mipmap.guard_avatar_rank3);
            tv_rank.setBackgroundResource(R.mipmap.guard_rank3);
            svga_imageview.setVisibility(View.GONE);
        } else {
            // Lower positions load the user's head frame, and the callback sets the SVGA view's
            // visibility once the outcome is known.
            GiftResourceManager.getInstance().loadResource((Activity) context, svga_imageview, dataBean.getUser_head_id(),
                    visible -> setSvgaVisible(svga_imageview, visible));
            iv_rank_avatar.setVisibility(View.GONE);
            // The rank text is one-based, so position 3 shows "4".
            tv_rank.setText((helper.getLayoutPosition()+1) + "");

        }
    }



}
