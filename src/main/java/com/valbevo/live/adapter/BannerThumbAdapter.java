/*
 * Shows a strip of thumbnail images kept in step with a BGABanner. Both directions write the
 * shared selectedPosition and then redraw the whole list. Tapping a thumbnail turns the banner to
 * that page. A banner page change highlights the matching thumbnail and smoothly scrolls the list
 * to it. bindBanner must run before the first tap, because the tap handler calls the stored
 * banner.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.view.CenterLayoutManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BannerThumbAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    /**
     * Index of the highlighted thumbnail. It starts at the first item and is written by both
     * thumbnail taps and banner page changes.
     */
    private int selectedPosition = 0;
    private BGABanner banner;

    public BannerThumbAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    private void onItemClick(BaseViewHolder helper, View view) {
        // The position is read at tap time, so a recycled holder reports the row it shows now.
        // Tapping row 2 sets 2, rebinds every row so only row 2 gets the border, then turns the
        // banner to page 2.
        selectedPosition = helper.getLayoutPosition();
        notifyDataSetChanged();
        banner.setCurrentItem(selectedPosition);
    }

    public void bindBanner(BGABanner banner) {
        this.banner = banner;
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                notifyDataSetChanged();
                // The list's layout manager must be a CenterLayoutManager, or this cast throws.
                CenterLayoutManager layoutManager = (CenterLayoutManager) getRecyclerView().getLayoutManager();
                layoutManager.smoothScrollToPosition(getRecyclerView(), new RecyclerView.State(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        ImageView ivImg = helper.getView(R.id.iv_small_img);
        ImageLoader.getInstance().loadImageResized(context, item, ivImg, 0, 0);

        RelativeLayout bound = helper.getView(R.id.rl_bound);
        // Only the selected row gets the rounded white background. Every other row clears it, so a
        // recycled row drops an old highlight.
        if (helper.getLayoutPosition() == selectedPosition) {
            bound.setBackground(context.getResources().getDrawable(R.drawable.shape_white_yuan_r4));
        } else {
            bound.setBackground(null);
        }
        // The listener is set on every bind, so it captures the holder this row uses now.
        bound.setOnClickListener(v -> onItemClick(helper, v));
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
