/*
 * Binds one row of a ranking list that shows medal images for the top three places. Like
 * RankListAdapter it shows a follow button for users not yet followed, the nickname with a gender
 * icon, the formatted total, the avatar with its frame, a level icon and a live indicator. Unlike
 * that adapter, the rank is position plus 1, and it has no guizhu icon. The avatar frame's
 * visibility is set through a callback passed to GiftResourceManager. The recycle and payload-bind
 * overrides only call super.
 */
package com.valbevo.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.RankListZhuboBean;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RankMedalListAdapter extends BaseQuickAdapter<RankListZhuboBean.Data, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    private Context context;

    public RankMedalListAdapter(Context context, int layoutResId, @Nullable List<RankListZhuboBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RankListZhuboBean.Data dataBean) {
        String total = dataBean.getTotal();//c 金额
        String update_avatar_time = dataBean.getUpdate_avatar_time();
        String user_head_id = dataBean.getUser_head_id();
        String userid = dataBean.getUserid();
        String nickname = dataBean.getNickname();
        String gender = dataBean.getGender();
        String starlevel = dataBean.getStarlevel();//歌星等级
        String is_live = dataBean.getIs_live();//是否在直播
        String is_follow = dataBean.getIs_follow();//是否关注
        View mRtvFollow = helper.getView(R.id.mRtvFollow);
        //是否关注
        if ("1".equals(is_follow)) {
            // A followed user ("1") has the follow button removed with GONE; null or any other
            // value shows it.
            mRtvFollow.setVisibility(View.GONE);
        } else {
            mRtvFollow.setVisibility(View.VISIBLE);
        }
        // 设置昵称
        //昵称
        TextView tv_name = helper.getView(R.id.tv_item_name);
        // This view is the rank cell, which shows either a medal background or a rank number.
        TextView tv_print = helper.getView(R.id.tv_item_sort);
        tv_name.setText(nickname);
        //根据性别设置昵称右侧图标
        if ("1".equals(gender)) {
            // The bounds must be set before setCompoundDrawables, which draws using the drawable's
            // own bounds.
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.img_sex_man);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv_name.setCompoundDrawables(null, null, nav_up, null);
        } else {
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.img_sex_girl);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv_name.setCompoundDrawables(null, null, nav_up, null);
        }


        //金额
        if (TextUtils.isEmpty(total)) {
            // An empty or null total shows blank text instead of going to the formatter.
            helper.setText(R.id.tv_item_num, "");
        } else {
            helper.setText(R.id.tv_item_num, CountFormatUtils.formatBillionWan(total));
        }
        ImageView iv_item_avatar_frame = helper.getView(R.id.iv_item_avatar_frame);

        // The context is cast to Activity, so the adapter must be built with an Activity context
        // or binding throws ClassCastException.
        GiftResourceManager.getInstance().loadResource((Activity) context, iv_item_avatar_frame, user_head_id, show -> setAvatarFrameShown(helper, show));

        // The same placeholder resource is passed for both image arguments of the avatar load.
        ImageLoader.getInstance()
                .loadImageResized(context,
                        ApiUrls.getAvatarUrl(userid, update_avatar_time),
                        (ImageView) helper.getView(R.id.iv_item_avatar),
                        R.mipmap.img_rank_placeholder,
                        R.mipmap.img_rank_placeholder
                );
        ImageView iv_value1 = helper.getView(R.id.iv_value1);
        // This uses setLevelIcon, where RankListAdapter calls setLevelDrawable for the same field.
        GiftResourceManager.getInstance().setLevelIcon(context, iv_value1, starlevel);

        int layoutPosition = helper.getLayoutPosition();
        // Positions 0 to 2 show a medal image with empty text. Later positions show position plus
        // 1 as text, so position 3 reads "4". Every branch sets both the text and the background,
        // and background 0 clears a medal left over from a recycled view.
        if (layoutPosition == 0) {
            tv_print.setText("");
            tv_print.setBackgroundResource(R.mipmap.ic_room_rank_icon_1);
        } else if (layoutPosition == 1) {
            tv_print.setText("");
            tv_print.setBackgroundResource(R.mipmap.ic_room_rank_icon_2);
        } else if (layoutPosition == 2) {
            tv_print.setText("");
            tv_print.setBackgroundResource(R.mipmap.ic_room_rank_icon_3);
        } else {
            tv_print.setText(String.valueOf(layoutPosition + 1));
            tv_print.setBackgroundResource(0);
        }
        //是否在直播
        RelativeLayout rl_living = helper.getView(R.id.rl_living);
        ImageView iv_item_live_img = helper.getView(R.id.iv_item_live_img);
        // For a live user the indicator image is loaded with Glide and both views are shown;
        // otherwise both are hidden with GONE.
        if ("1".equals(is_live)) {
            Glide.with(context).load(R.drawable.img_small_living).into(iv_item_live_img);
            rl_living.setVisibility(View.VISIBLE);
            iv_item_live_img.setVisibility(View.VISIBLE);
        } else {
            rl_living.setVisibility(View.GONE);
            iv_item_live_img.setVisibility(View.GONE);
        }

    }
    // 设置头像框可见
    private static void setAvatarFrameShown(@NotNull BaseViewHolder helper, boolean shown) {
        ImageView imageView = helper.getView(R.id.iv_item_avatar_frame);
        if (shown) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the frame's space in the layout, so the avatar stays in place when
            // there is no frame.
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both overrides only delegate to super and add no behavior.
     */
    @Override
    public void onViewRecycled(@NonNull @NotNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
