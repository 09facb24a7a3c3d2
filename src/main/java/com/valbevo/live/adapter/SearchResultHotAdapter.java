/*
 * Renders hot search results as two-column cards holding a rounded live banner, an optional
 * cover-box overlay, an optional PK icon, an optional type icon, a heat value and a location. Card
 * height equals the computed column width and is set on each bind. The type icon loads as a bitmap
 * through Glide and is sized in the callback, and a tag on the view ties each load to the entry it
 * started for. Implementing LoadMoreModule lets the base adapter add its load-more behaviour.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.SearchResultHotBean;

import java.util.List;

import lib.util.ScreenUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * 搜索结果
 */
public class SearchResultHotAdapter extends BaseQuickAdapter<SearchResultHotBean.Data, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    private Context context;
    private int iconHeight;
    private final int itemHeight;
    public SearchResultHotAdapter(Context context, int layoutResId, @Nullable List<SearchResultHotBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
        // Default type-icon height, 20dp in pixels; rows with a positive left_icon_height use
        // their own.
        iconHeight = ScreenUtils.dpToPx(20,context);
        // Two columns share the app screen width after 27dp is removed, and the card height equals
        // the column width; on a 1080px screen with 27dp = 81px, (1080 - 81) / 2 = 499px.
        int w = (com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() - com.blankj.utilcode.util.ConvertUtils.dp2px(27)) / 2;
        this.itemHeight =w;

    }
    @Override
    protected void convert(@NotNull BaseViewHolder holder, SearchResultHotBean.Data t) {
        //根据屏幕宽度，设置条目高度
        holder.itemView.getLayoutParams().height = this.itemHeight;
        holder.setText(R.id.tv_name, t.getNickname());

        ImageView imageView = holder.getView(R.id.iv_img);
        ImageLoader.getInstance().loadRoundedUrl(context, t.getLive_banner(), imageView,
                R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap,8);



        ImageView imageBox = holder.getView(R.id.iv_img1);
        // The overlay view is hidden when the cover-box path is empty, otherwise it is shown and
        // loaded from the static URL built from that path.
        if(!StringUtils.isEmpty(t.getCoverbox_img())){
            imageBox.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadRoundedUrl(context, ApiUrls.getStaticUrl(t.getCoverbox_img()), imageBox,
                    R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap,8);
        }else {
            imageBox.setVisibility(View.GONE);
        }

        String pkIcon = t.getPk_icon();
        String icon = t.getLeft_icon();
        // Only a non-empty PK icon makes iv_pk visible; otherwise it is hidden so a reused card
        // does not show the previous entry's icon.
        if(pkIcon != null && !TextUtils.isEmpty(pkIcon)){
            holder.getView(R.id.iv_pk).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImageResized(context, pkIcon,
                    holder.getView(R.id.iv_pk),0,0);
        }else {
            holder.getView(R.id.iv_pk).setVisibility(View.GONE);
        }
        // The tag is set on every bind, whether or not this entry has a type icon, so any load
        // still running for the entry this view showed before finds a different tag and is
        // dropped.
        holder.getView(R.id.iv_type).setTag(R.id.iv_type, t);
        if(icon != null && !TextUtils.isEmpty(icon)){
            // The override holds for this row only, and the callback uses the height taken when
            // the row was bound.
            final int rowIconHeight = t.getLeft_icon_height()>0
                    ? ScreenUtils.dpToPx(t.getLeft_icon_height(),context) : iconHeight;
            holder.getView(R.id.iv_type).setVisibility(View.VISIBLE);
            Glide.with((View) holder.getView(R.id.iv_type))
                    .asBitmap().load(ApiUrls.getStaticUrl(icon)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @androidx.annotation.Nullable Transition<? super Bitmap> transition) {
                    int bitmapWidth = resource.getHeight();
                    int viewWidth = resource.getWidth();
                    ImageView imageView = holder.getView(R.id.iv_type);
                    // A recycled view now bound to another entry fails this identity check, and
                    // the late bitmap is discarded instead of overwriting that row's icon.
                    if (imageView.getTag(R.id.iv_type) != t) {
                        return;
                    }
                    // Width keeps the bitmap's aspect ratio at the fixed height; bitmapWidth holds
                    // the height and viewWidth the width. A 90x30 bitmap at rowIconHeight 60 gives 60
                    // * 90 / 30 = 180px wide.
                    imageView.getLayoutParams().width = rowIconHeight * viewWidth / bitmapWidth;
                    imageView.getLayoutParams().height = rowIconHeight;
                    imageView.setImageBitmap(resource);
                }
            });
        }else {
            holder.getView(R.id.iv_type).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_hot,t.getRedu());//热度

        holder.setText(R.id.tv_address,t.getLocation());//地址
    }
}
