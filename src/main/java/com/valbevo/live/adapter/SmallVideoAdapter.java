/*
 * Binds short-video cards for a two-column grid. Each cover image gets a height derived once from
 * the screen width, and the card shows the content text, the like count, and a cover loaded from
 * the user's live banner. The adapter implements LoadMoreModule so the list library can append
 * further pages.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ScreenUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.SmallVideoBean;


import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SmallVideoAdapter extends BaseQuickAdapter<SmallVideoBean.Data, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    //宽是屏幕的一半减去中间和左右的距离30 高宽比=233/177
    private final int itemHeight;

    public SmallVideoAdapter(Context context, int layoutResId, @Nullable List<SmallVideoBean.Data> data) {
        super(layoutResId, data);
        this.context = context;

        // The 30dp covers the gap between and around the two columns, and the rest is split in
        // half.
        int itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(30.0F, context)) / 2;
        // Multiplying before dividing keeps integer precision. For example, a 1080px screen at 3x
        // density gives a width of (1080 - 90) / 2 = 495 and a height of 495 * 233 / 177 = 651.
        itemHeight = itemWidth * 233 / 177;
    }

    @NotNull
    @Override
    protected BaseViewHolder createBaseViewHolder(@NotNull View view) {
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, SmallVideoBean.Data dataBean) {
        //宽是屏幕的一半减去中间和左右的距离30 高宽比=233/177
        View layoutView = baseViewHolder.getView(R.id.iv_img);
        // Only the height is set, in place on the existing params. The binding assumes the image
        // view already has layout params.
        layoutView.getLayoutParams().height = itemHeight;

        baseViewHolder.setText(lib.wheelview.R.id.tv_title, dataBean.getContent());
        baseViewHolder.setText(R.id.tv_like_num, dataBean.getLike_num());
        // The user object is read without a null check, so every entry must carry one.
        ImageLoader.getInstance().loadImageResized(context, ApiUrls.getStaticUrl(dataBean.getUser().getLive_banner()),
                baseViewHolder.getView(R.id.iv_img), 0, R.mipmap.default_head_pic_icon);
    }
}
