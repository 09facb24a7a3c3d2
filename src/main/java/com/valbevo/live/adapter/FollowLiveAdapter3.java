/*
 * Binds grid cells for followed live rooms in a load-more list. The constructor fixes every cell's
 * height to half the usable screen width. convert then fills the name, banner, heat and location,
 * and shows or hides three optional overlays: a cover frame, a PK icon and a type icon on the
 * left. The left icon is loaded as a bitmap and its view is resized when it arrives, and a URL tag
 * on the view lets that late callback tell whether the row has since been rebound. Location is
 * hidden for official rooms.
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.FollowLiveBean;


import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FollowLiveAdapter3 extends BaseQuickAdapter<FollowLiveBean.Data, BaseViewHolder>
        implements com.chad.library.adapter.base.module.LoadMoreModule {

    protected Context context;

    private int spanCount = 2;
    private int selectedPosition = 0;
    private boolean showBadge = false;
    private int iconSize;
    private int itemHeight;

    public FollowLiveAdapter3(int layoutResId, List<FollowLiveBean.Data> data, Context c) {
        super(layoutResId, data);
        context = c;
        // This is the default height of the left icon, 20dp converted to pixels, used when a row
        // gives no positive left_icon_height.
        iconSize = lib.util.ScreenUtils.dpToPx(20.0F, c);
        int screenWidth = com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() - com.blankj.utilcode.util.ConvertUtils.dp2px(27.0F);
        // Usable width is the app screen width less 27dp. On a 1080px screen at density 3 that is
        // 1080 - 81 = 999, and integer division gives a cell height of 499.
        itemHeight = screenWidth / 2;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FollowLiveBean.Data dataBean) {
        // The height is set on every bind so a recycled cell always has the fixed height.
        helper.itemView.getLayoutParams().height = itemHeight;

        // Only the exact string "1" marks an official room; null or any other value counts as a
        // normal room.
        boolean xingxiu = "1".equals(dataBean.is_official_room);

        helper.setText(R.id.tv_name, dataBean.getNickname());
        ImageView imageView = helper.getView(R.id.iv_img);

        ImageLoader.getInstance().loadRoundedUrl(context, dataBean.getLive_banner(), imageView, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8);

        ImageView imageView1 = helper.getView(R.id.iv_coverbox_img);
        // The cover frame shows only when its path is non-empty, and the path is resolved through
        // getStaticUrl; otherwise the view is removed from layout.
        if (!StringUtils.isEmpty(dataBean.getCoverbox_img())) {
            imageView1.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadRoundedUrl(context, ApiUrls.getStaticUrl(dataBean.getCoverbox_img()), imageView1, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8);
        } else {
            imageView1.setVisibility(View.GONE);
        }

        String pk_icon = dataBean.getPk_icon();
        String left_icon = dataBean.getLeft_icon();

        // The PK icon URL is passed as given, without getStaticUrl, and the view is GONE when the
        // value is null or empty.
        if (pk_icon != null && !TextUtils.isEmpty(pk_icon)) {
            helper.getView(R.id.iv_pk).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImageResized(context, pk_icon, ((ImageView) helper.getView(R.id.iv_pk)), 0, 0);
        } else {
            helper.getView(R.id.iv_pk).setVisibility(View.GONE);
        }

        if (left_icon != null && !TextUtils.isEmpty(left_icon)) {
            // The icon height is taken per row from a positive left_icon_height, and
            // otherwise from the default iconSize.
            final int rowIconSize = dataBean.getLeft_icon_height() > 0
                    ? lib.util.ScreenUtils.dpToPx(dataBean.getLeft_icon_height(), context) : iconSize;
            final String iconUrl = ApiUrls.getStaticUrl(left_icon);
            // The tag records which URL this view is waiting for, so it must be set before the
            // asynchronous load starts.
            helper.getView(R.id.iv_type).setTag(iconUrl);
            helper.getView(R.id.iv_type).setVisibility(View.VISIBLE);
            Glide.with(helper.getView(R.id.iv_type)).asBitmap().load(iconUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int height = resource.getHeight();
                    int width = resource.getWidth();

                    ImageView imageView = helper.getView(R.id.iv_type);
                    // If the view was rebound to another row or its icon was cleared, the tag no
                    // longer matches and this stale bitmap is dropped.
                    if (!iconUrl.equals(imageView.getTag())) {
                        return;
                    }
                    // The width is scaled to keep the bitmap's aspect ratio at height rowIconSize.
                    // With rowIconSize 60 and a 120x40 bitmap, the width is 60 * 120 / 40 = 180.
                    imageView.getLayoutParams().width = rowIconSize * width / height;
                    imageView.getLayoutParams().height = rowIconSize;

                    imageView.setImageBitmap(resource);
                }
            });
        } else {
            // Clearing the tag makes any load still pending for this view fail the match in
            // onResourceReady, so it is ignored.
            helper.getView(R.id.iv_type).setTag(null);
            helper.getView(R.id.iv_type).setVisibility(View.GONE);
        }


        helper.setText(R.id.tv_hot, dataBean.getRedu());

        helper.setText(R.id.right_value, dataBean.getLocation());
        // Location text is still set for official rooms, but its view is hidden.
        if (xingxiu) {
            helper.getView(R.id.right_value).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.right_value).setVisibility(View.VISIBLE);
        }


    }

}
