/*
 * Binds cards for followed live rooms with load-more support. The constructor fixes a default 20dp
 * type-icon height and one card height derived from the screen width, and convert applies that
 * height to each card before filling in the name, rounded banner, optional cover frame, PK badge,
 * heat and location. The left type icon is loaded as a bitmap through Glide and resized to its
 * row's height while keeping its aspect ratio. A view tag holding the bound item lets the async
 * callback drop bitmaps that arrive after the holder was rebound.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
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
import lib.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FollowLiveAdapter extends BaseQuickAdapter<FollowLiveBean.Data, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    private int spanCount = 2;
    private Context context;
    private int selectedIndex = 0;
    private boolean hasExpanded = false;
    /**
     * Fallback type-icon height in pixels (20dp), used when a row gives no positive
     * left_icon_height.
     */
    private int iconHeightPx;
    /**
     * Shared by every card and set once in the constructor, so a later change in screen width does
     * not update it.
     */
    private int itemHeight;

    public FollowLiveAdapter(Context context, int  layoutResId, @Nullable List<FollowLiveBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
        iconHeightPx = ScreenUtils.dpToPx(20, context);
        // Computed once: half of com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() minus ConvertUtils.dp2px(27.0F), using integer division. 1080 and 81
        // give 499.
        itemHeight = (com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(27.0F)) / 2;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FollowLiveBean.Data dataBean) {
        // The height is written straight into the holder's existing layout params and applies to
        // every card alike, whatever its content.
        helper.itemView.getLayoutParams().height = itemHeight;
        helper.setText(R.id.tv_name,dataBean.getNickname());
        ImageView imageView = helper.getView(R.id.iv_img);
        // The banner value is passed as the URL unchanged, with an 8 corner radius and the shared
        // placeholder. The cover frame below is first resolved through ApiUrls.getStaticUrl.
        ImageLoader.getInstance().loadRoundImage(context,dataBean.getLive_banner(),imageView,  R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8);
        ImageView costumIV = helper.getView(R.id.iv_coverbox);
            // Hiding the frame when its path is empty stops a recycled card from showing the
            // previous room's frame.
            if(!StringUtils.isEmpty(dataBean.getCoverbox_img())){//图片不为空
                costumIV.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadRoundImage(context,ApiUrls.getStaticUrl(dataBean.getCoverbox_img()),costumIV,  R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8);
            }else{
                costumIV.setVisibility(View.GONE);
            }
        String pk_icon = dataBean.getPk_icon();
        String left_icon = dataBean.getLeft_icon();
        // The PK icon shows only for a non-empty URL and loads with no placeholder or error image
        // (0, 0).
        if(pk_icon !=null&&!TextUtils.isEmpty(pk_icon)){
            helper.getView(R.id.iv_pk).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(context,pk_icon,(ImageView) helper.getView(R.id.iv_pk),0,0);
        }else{
            helper.getView(R.id.iv_pk).setVisibility(View.GONE);
        }

        ImageView typeIv = helper.getView(R.id.iv_type);
        // Tags the view with the item now being bound; the Glide callback compares this tag by
        // reference to discard bitmaps meant for an earlier item.
        typeIv.setTag(R.id.iv_type, dataBean);
        if(left_icon !=null&&!TextUtils.isEmpty(left_icon)){
            // Each row uses its own positive height, or 20dp when it gives none.
            final int iconHeight = dataBean.getLeft_icon_height() > 0
                    ? ScreenUtils.dpToPx(dataBean.getLeft_icon_height(), context)
                    : iconHeightPx;
            helper.getView(R.id.iv_type).setVisibility(View.VISIBLE);
            // The callback uses the height captured when the request starts.
            Glide.with(helper.getView(R.id.iv_type))
                    .asBitmap()
                    .load(ApiUrls.getStaticUrl(left_icon))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                            // 按图片宽高比缩放到固定高度
                            int height = resource.getHeight();
                            int width = resource.getWidth();
                            ImageView leftIconIv = helper.getView(R.id.iv_type);
                            // If the holder has since been rebound to another item, this stale
                            // bitmap is ignored and the newer request decides the icon.
                            if (leftIconIv.getTag(R.id.iv_type) != dataBean) {
                                return;
                            }
                            ViewGroup.LayoutParams layoutParams = leftIconIv.getLayoutParams();
                            // Width follows the bitmap's aspect ratio, multiplying before dividing
                            // to keep integer precision: a 120x40 bitmap at a 60px height gives
                            // 60*120/40 = 180px wide.
                            layoutParams.width = iconHeight * width / height;
                            layoutParams.height = iconHeight;
                            leftIconIv.setImageBitmap(resource);
                        }
                    })
            ;
        }else{
            // The tag was already updated above, so any load still pending for the previous item
            // is discarded when it returns.
            helper.getView(R.id.iv_type).setVisibility(View.GONE);
        }

        // Heat and location are shown as given, with no fallback text for empty values.
        helper.setText(R.id.tv_hot, dataBean.getRedu());

        helper.setText(R.id.tv_location, dataBean.getLocation());


    }
}
