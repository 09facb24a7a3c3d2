/*
 * Binds one row of a user ranking list. The row shows a follow button only for users not yet
 * followed, the nickname with a gender icon on its right, the formatted total, the avatar, an
 * avatar frame, a level icon, a rank number, a live indicator and an optional guizhu icon. Flag
 * fields arrive as strings and are tested with "1".equals, so null counts as not set. The frame's
 * visibility is set through a callback passed to GiftResourceManager rather than directly in
 * convert. The payload, recycle and bind overrides only call their super methods.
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

public class RankListAdapter extends BaseQuickAdapter<RankListZhuboBean.Data, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    private Context context;

    public RankListAdapter(Context context, int layoutResId, @Nullable List<RankListZhuboBean.Data> data) {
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
        String starlevel = dataBean.getStarlevel();//幸运星等级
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
        tv_name.setText(nickname);
        //根据性别设置昵称右侧图标
        if ("1".equals(gender)) {
            // setCompoundDrawables draws a drawable using its own bounds, so the bounds are set to
            // the drawable's minimum size first or the icon would not appear.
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
            // An empty or null total shows blank text instead of being passed to the formatter.
            helper.setText(R.id.tv_item_num, "");
        } else {
            helper.setText(R.id.tv_item_num, CountFormatUtils.formatBillionWan(total));
        }
        ImageView iv_item_avatar_frame = helper.getView(R.id.iv_item_avatar_frame);

        // The context is cast to Activity, so this adapter must be built with an Activity context
        // or binding throws ClassCastException. The callback's boolean decides the frame's
        // visibility through setAvatarFrameVisible.
        GiftResourceManager.getInstance().loadResource((Activity) context, iv_item_avatar_frame, user_head_id, show -> setAvatarFrameVisible(helper, show));

        // The same placeholder resource is passed for both image arguments of the avatar load.
        ImageLoader.getInstance()
                .loadImageResized(context,
                        ApiUrls.getAvatarUrl(userid, update_avatar_time),
                        (ImageView) helper.getView(R.id.iv_item_avatar),
                        R.mipmap.img_rank_placeholder,
                        R.mipmap.img_rank_placeholder
                );
        ImageView iv_value1 = helper.getView(R.id.iv_value1);
        GiftResourceManager.getInstance().setLevelDrawable(context, iv_value1, starlevel);

        // The rank shown is the layout position plus 3, so the first row reads "3" and the fifth
        // reads "7".
        helper.setText(R.id.tv_item_sort, String.valueOf(helper.getLayoutPosition() + 3));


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
        //歌星加载 iv_value2
        ImageView iv_item_juewei = helper.getView(R.id.iv_item_juewei);
        String guizhu = dataBean.getGuizhu();
        // When guizhu is non-empty, the icon is handed to setGuizhuIcon and this method does not
        // set its visibility itself; an empty or null value hides the view with GONE.
        if (!TextUtils.isEmpty(guizhu)) {
            ImageView iv_value2 = helper.getView(R.id.iv_value2);
            GiftResourceManager.getInstance().setGuizhuIcon(iv_value2, guizhu);
        } else {
            helper.getView(R.id.iv_value2).setVisibility(View.GONE);
        }
    }

    /**
     * This is static and takes the holder explicitly, so the lambda passed to loadResource
     * captures no adapter state beyond that holder.
     */
    private static void setAvatarFrameVisible(@NotNull BaseViewHolder helper, boolean visible) {
        ImageView imageView = helper.getView(R.id.iv_item_avatar_frame);
        if (visible) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the frame's space in the layout, so the avatar does
            // not move when no frame is shown.
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The recycle, payload-convert and payload-bind overrides add nothing beyond calling super.
     */
    @Override
    public void onViewRecycled(@NonNull @NotNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RankListZhuboBean.Data item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
