/*
 * Binds recommended live rooms to fixed-height grid cells with load-more paging. The constructor
 * fixes a cell height from the screen width, plus a default type-icon height. convert sets each
 * cell's height, name, optional cover frame, banner, PK icon, type icon, heat and location. The
 * type icon is loaded asynchronously with Glide. The bean is stored as a view tag at bind time, so
 * a bitmap that arrives after the cell has been rebound to another item is dropped.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.live.RecommendBean;

import java.util.List;

import lib.util.ScreenUtils;
import v2.ItemClickListener;

public class RecommendAdapter2 extends BaseQuickAdapter<RecommendBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Computed once in the constructor. For example, on a 1080px-wide screen where 27dp is 81px,
     * this gives (1080 - 81) / 2 = 499 with integer division.
     */
    private final int itemHeight;

    protected Context context;
    private int iconHeight;
    private ItemClickListener itemClickListener;


    public RecommendAdapter2(int layoutResId, @Nullable List<RecommendBean.DataBean> data, Context context, ItemClickListener itemClickInterfaces) {
        super(layoutResId, data);
        this.context = context;
        this.itemClickListener = itemClickInterfaces;
        // The default type-icon height is 20dp converted to pixels.
        iconHeight = ScreenUtils.dpToPx(20, context);
        // two columns: screen width minus 27dp of spacing, halved
        itemHeight = (com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() - com.blankj.utilcode.util.ConvertUtils.dp2px(27.0F)) / 2;
    }
    @Override
    protected void convert(BaseViewHolder helper, final RecommendBean.DataBean itemBean) {
        final View itemView = helper.itemView;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Setting the height on the recycled view's layout params on every bind keeps all cells
        // the same height.
        params.height =itemHeight;

        // Official rooms hide the location text at the end of convert.
        boolean isOfficialRoom = "1".equals(itemBean.is_official_room);

        helper.setText(R.id.tv_name, itemBean.getNickname());

        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageView iv_top_bg = helper.getView(R.id.iv_top_bg);

        // The cover-box frame is optional; with no coverbox_img the view is hidden, so a recycled
        // cell cannot show another room's frame.
        if(!StringUtils.isEmpty(itemBean.getCoverbox_img())){
            iv_top_bg.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().roundedUrl(context, ApiUrls.getStaticUrl(itemBean.getCoverbox_img()), iv_top_bg, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8);
        }else{
            iv_top_bg.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().roundedUrl(context, itemBean.getLive_banner(), ivImg, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8);

        String pk_icon = itemBean.getPk_icon();
        String leftIcon = itemBean.getLeft_icon();

        // The PK icon URL is used as given, unlike coverbox_img and left_icon, which go through
        // ApiUrls.getStaticUrl.
        if (pk_icon != null && !TextUtils.isEmpty(pk_icon)) {
            helper.getView(R.id.iv_pk).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImageResized(context, pk_icon, ((ImageView) helper.getView(R.id.iv_pk)), 0, 0);
        } else {
            helper.getView(R.id.iv_pk).setVisibility(View.GONE);
        }
        // The tag is set before the load starts and even when there is no left icon. A late bitmap
        // for an earlier bean is therefore discarded in either case.
        helper.getView(R.id.iv_type).setTag(R.id.iv_type, itemBean);
        if (leftIcon != null && !TextUtils.isEmpty(leftIcon)) {


            // A positive left_icon_height holds for this row only; rows without one use the
            // default iconHeight.
            final int rowIconHeight = itemBean.getLeft_icon_height() > 0
                    ? ScreenUtils.dpToPx(itemBean.getLeft_icon_height(), context) : iconHeight;

            helper.getView(R.id.iv_type).setVisibility(View.VISIBLE);

            Glide
                    .with(helper.getView(R.id.iv_type))
                    .asBitmap()
                    .load(ApiUrls.getStaticUrl(leftIcon))
                    .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Runs when the bitmap arrives, with the height taken when the row was bound.
                    // For example, with rowIconHeight 60 and a 120×40 bitmap, the width becomes 180.
                    int height = resource.getHeight();
                    int width = resource.getWidth();
                    ImageView ivType = (ImageView) helper.getView(R.id.iv_type);
                    // This is a reference comparison: if the view now holds a different bean, the
                    // bitmap belongs to an earlier binding and is dropped.
                    if (ivType.getTag(R.id.iv_type) != itemBean) {
                        return;
                    }

                    // scale the icon to rowIconHeight while keeping its aspect ratio
                    ivType.getLayoutParams().width = (rowIconHeight * width) / height;
                    ivType.getLayoutParams().height = (rowIconHeight);
                    ivType.setImageBitmap(resource);
                }
            });
        } else {
            helper.getView(R.id.iv_type).setVisibility(View.GONE);
        }



        helper.setText(R.id.tv_hot, itemBean.getRedu());
        helper.setText(R.id.tv_location, itemBean.getLocation());
        if (isOfficialRoom) {
            helper.getView(R.id.tv_location).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_location).setVisibility(View.VISIBLE);
        }
    }
}
