/*
 * Renders a sectioned list in which each section item carries its own inner list of numbers. The
 * item's view type, 1 to 4, picks one of four layouts, each with a title, a two-column grid
 * RecyclerView and a "more" button. Clicks in an inner grid and on the "more" buttons are routed
 * through private handlers to a single HaomaListener set with setListener. While no listener is
 * set, those clicks are ignored.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.valbevo.live.R;
import com.valbevo.live.bean.shop.LiangDataBean;
import com.valbevo.live.bean.shop.LiangHomeBean;

import java.util.List;

import org.jetbrains.anko.DimensionsKt;

public class HaomaMultiAdapter extends BaseMultiItemQuickAdapter<LiangHomeBean.DataDTO.HaomaDTO, BaseViewHolder> {
    private HaomaListener listener;
    private Context context;

    public HaomaMultiAdapter(Context context, @Nullable List<LiangHomeBean.DataDTO.HaomaDTO> data) {
        super(data);
        this.context = context;
        // Each view type from 1 to 4 is registered to its own section layout. The values returned
        // by the items must match these keys.
        addItemType(1, R.layout.layout_djlh_item);
        addItemType(2, R.layout.layout_aqlh_item);
        addItemType(3, R.layout.layout_srlh_item);
        addItemType(4, R.layout.layout_zzlh_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiangHomeBean.DataDTO.HaomaDTO item) {
        // A new inner adapter is created on every bind from the section's data, keywords and type.
        // Its click lambda captures the outer item, so the listener learns which section type a
        // tapped number came from.
        LiangItemAdapter itemAdapter = new LiangItemAdapter(item.data, item.keywords, item.type);
        itemAdapter.setOnItemClickListener((adapter1, view, position1) -> onItemClick(item, adapter1, view, position1));
        // View types outside 1 to 4 fall through the switch with nothing bound, and the inner
        // adapter built above is dropped.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 1:
                helper.setText(R.id.tv_djlh_title, item.label);
                RecyclerView djRecy = helper.getView(R.id.djlh_recy);
                // A fresh GridLayoutManager is set on every bind, replacing the one a recycled row
                // already had.
                djRecy.setLayoutManager(new GridLayoutManager(context, 2));
                // 复用的条目已带间距装饰，不再重复添加
                if (djRecy.getItemDecorationCount() == 0) {
                    // Spacing is 10 dp converted to pixels for two columns. The false flag leaves
                    // the outer edges without spacing.
                    djRecy.addItemDecoration(new GridSpacingItemDecoration(2, DimensionsKt.dip(getContext(), 10), false));
                }
                djRecy.setAdapter(itemAdapter);
                //更多点击
                helper.getView(R.id.btn_bottom_move_dj).setOnClickListener(v -> onDjMoreClick(item, v));
                break;
            case 2:
                RecyclerView aqRecy = helper.getView(R.id.aqlh_recy);
                aqRecy.setLayoutManager(new GridLayoutManager(context, 2));
                if (aqRecy.getItemDecorationCount() == 0) {
                    aqRecy.addItemDecoration(new GridSpacingItemDecoration(2, DimensionsKt.dip(getContext(), 10), false));
                }
                aqRecy.setAdapter(itemAdapter);
                // In this case the title is set after the grid, while cases 1 and 4 set it first.
                // The order has no effect, because these are separate views.
                helper.setText(R.id.tv_aqlh_title, item.label);
                //更多点击
                helper.getView(R.id.btn_bottom_move_aq).setOnClickListener(v -> onAqMoreClick(item, v));
                break;
            case 3:
                RecyclerView srRecy = helper.getView(R.id.srlh_recy);
                srRecy.setLayoutManager(new GridLayoutManager(context, 2));
                if (srRecy.getItemDecorationCount() == 0) {
                    // This section type uses 11 dp spacing instead of the 10 dp used by the other
                    // three.
                    srRecy.addItemDecoration(new GridSpacingItemDecoration(2, DimensionsKt.dip(getContext(), 11), false));
                }
                srRecy.setAdapter(itemAdapter);
                helper.setText(R.id.tv_srlh_title, item.label);
                //更多点击
                helper.getView(R.id.btn_bottom_move_sr).setOnClickListener(v -> onSrMoreClick(item, v));
                break;
            case 4:
                helper.setText(R.id.tv_zzlh_title, item.label);
                RecyclerView zzRecy = helper.getView(R.id.zzlh_recy);
                zzRecy.setLayoutManager(new GridLayoutManager(context, 2));
                if (zzRecy.getItemDecorationCount() == 0) {
                    zzRecy.addItemDecoration(new GridSpacingItemDecoration(2, DimensionsKt.dip(getContext(), 10), false));
                }
                zzRecy.setAdapter(itemAdapter);
                //更多点击
                helper.getView(R.id.btn_bottom_move_zz).setOnClickListener(v -> onZzMoreClick(item, v));
                break;
        }
    }

    private void onItemClick(LiangHomeBean.DataDTO.HaomaDTO item, BaseQuickAdapter adapter, View view, int position) {
        // The position belongs to the inner adapter, so its data must hold LiangDataBean entries
        // for this cast to succeed. The section's type is forwarded together with the tapped
        // entry.
        LiangDataBean haoma = (LiangDataBean) adapter.getData().get(position);
        if (listener != null) {
            listener.onHaomaItemClick(item.type, haoma);
        }
    }

    /**
     * All four "more" handlers behave identically: each forwards the whole section item to
     * onMoreClick when a listener is set.
     */
    private void onDjMoreClick(LiangHomeBean.DataDTO.HaomaDTO item, View v) {
        if (listener != null) {
            listener.onMoreClick(item);
        }
    }

    private void onAqMoreClick(LiangHomeBean.DataDTO.HaomaDTO item, View v) {
        if (listener != null) {
            listener.onMoreClick(item);
        }
    }

    private void onSrMoreClick(LiangHomeBean.DataDTO.HaomaDTO item, View v) {
        if (listener != null) {
            listener.onMoreClick(item);
        }
    }

    private void onZzMoreClick(LiangHomeBean.DataDTO.HaomaDTO item, View v) {
        if (listener != null) {
            listener.onMoreClick(item);
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops all forwarding, because every handler
     * checks for null first.
     */
    public void setListener(HaomaListener listener) {
        this.listener = listener;
    }

    public interface HaomaListener {
        void onMoreClick(LiangHomeBean.DataDTO.HaomaDTO item);

        /**
         * type is the section's own type field, not the Android view type, although the two may
         * hold equal values.
         */
        void onHaomaItemClick(int type, LiangDataBean haoma);
    }

}
