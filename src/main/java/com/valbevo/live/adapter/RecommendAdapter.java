/*
 * Binds live room cards for a recommendation list. Each card has a cover, an optional cover frame,
 * an optional PK badge, an optional left icon, the host name, heat and location. Every card gets
 * the same fixed height, computed once from the screen width. The left icon is fetched as a bitmap
 * and sized once it arrives, so the row's item is stored as a tag and checked in that callback.
 * Implementing LoadMoreModule lets BaseQuickAdapter add its load-more support to this adapter.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.live.RecommendBean;

import java.util.List;

import lib.util.ScreenUtils;
import v2.ItemClickListener;

public class RecommendAdapter extends BaseQuickAdapter<RecommendBean.DataBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    protected Context context;
    private ItemClickListener itemClickListener;
    /**
     * 20dp in pixels: the height of items without a positive left_icon_height.
     */
    private int leftIconHeight;
    /**
     * Half of the screen width left after 27dp is taken off. On a 1080px screen at 3x density,
     * 27dp is 81px, so (1080 - 81) / 2 = 499 after integer division.
     */
    private final int itemHeight;

    public RecommendAdapter(int layoutResId, @Nullable List<RecommendBean.DataBean> data, Context context, ItemClickListener itemClickListener) {
        super(layoutResId, data);
        this.context = context;
        this.itemClickListener = itemClickListener;
        // Converted once here so that each bind reuses the same pixel value.
        leftIconHeight = ScreenUtils.dpToPx(20, context);
        itemHeight = (com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() - com.blankj.utilcode.util.ConvertUtils.dp2px(27.0F)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean.DataBean item) {
        // Set on every bind so each recycled card takes the computed height.
        helper.itemView.getLayoutParams().height = itemHeight;
        // Only the exact string "1" counts as official; null or any other value does not.
        boolean isOfficial = "1".equals(item.is_official_room);
        helper.setText(R.id.tv_name, item.getNickname());
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().loadRoundedUrl(context, item.getLive_banner(), iv_img, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8);
        ImageView iv_coverbox_img = helper.getView(R.id.iv_coverbox_img);
        // A blank frame path hides the frame view. Otherwise the path is turned into a full URL
        // and loaded with rounded corners.
        if (!StringUtils.isBlank(item.getCoverbox_img())) {
            iv_coverbox_img.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadRoundedUrl(context, ApiUrls.getStaticUrl(item.getCoverbox_img()), iv_coverbox_img, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8);
        } else {
            iv_coverbox_img.setVisibility(View.GONE);
        }

        String pkIcon = item.getPk_icon();
        String leftIcon = item.getLeft_icon();

        // The badge is shown and loaded only when the PK icon is non-empty, and hidden otherwise.
        if (pkIcon != null && !TextUtils.isEmpty(pkIcon)) {
            helper.getView(R.id.iv_pk).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImageResized(context, pkIcon, (ImageView) helper.getView(R.id.iv_pk), 0, 0);
        } else {
            helper.getView(R.id.iv_pk).setVisibility(View.GONE);
        }


        // The tag is set before the async load starts. The callback compares it to its own item,
        // so a row rebound to another room ignores a bitmap meant for the old one.
        helper.getView(R.id.iv_type).setTag(R.id.iv_type, item);
        if (leftIcon != null && !TextUtils.isEmpty(leftIcon)) {
            // A zero or negative height uses the default height.
            final int rowIconHeight = item.getLeft_icon_height() > 0
                    ? ScreenUtils.dpToPx(item.getLeft_icon_height(), context) : leftIconHeight;
            helper.getView(R.id.iv_type).setVisibility(View.VISIBLE);

            // scale the icon to the configured height, keeping its aspect ratio
            Glide.with(helper.getView(R.id.iv_type)).asBitmap().load(ApiUrls.getStaticUrl(leftIcon)).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int iconH = resource.getHeight();
                    int iconW = resource.getWidth();
                    ImageView iv = helper.getView(R.id.iv_type);
                    if (iv.getTag(R.id.iv_type) != item) {
                        return;
                    }
                    // Multiplying before dividing keeps integer precision. A 120x40 bitmap at a
                    // 60px row height gives 60 * 120 / 40 = 180px wide.
                    int w = rowIconHeight * iconW / iconH;
                    iv.getLayoutParams().width = w;
                    iv.getLayoutParams().height = rowIconHeight;
                    iv.setImageBitmap(resource);
                }
            });
        } else {
            helper.getView(R.id.iv_type).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_hot, item.getRedu());
        helper.setText(R.id.tv_city, item.getLocation());

        // Official rooms hide the city line. Other rooms set it visible again, since a recycled
        // card may have hidden it.
        if (isOfficial){
            helper.getView(R.id.tv_city).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_city).setVisibility(View.VISIBLE);
        }
    }
}
