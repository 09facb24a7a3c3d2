/*
 * Builds a store page of prop zones. Each outer row is one zone, with a nested grid that lists its
 * props under a header showing the zone name. Every bind creates a fresh header and a new inner
 * PropItemAdapter for that zone. Both levels report taps to the same PropClickListener: the header
 * reports the whole zone, and a grid cell reports one prop. Prop images go through the outer
 * loadImage, which plays .svga files on an SVGAImageView and hands other URLs to Glide.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.views.EdgeSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.bean.shop.PropStoreHomeBean;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PropZoneAdapter extends BaseQuickAdapter<PropStoreHomeBean.DataDTO.ValueDTO, BaseViewHolder> {

    private Context context;
    private PropClickListener listener;
    /**
     * Replaced on every outer bind, so it holds only the adapter of the zone bound last.
     */
    private PropItemAdapter itemAdapter;

    public PropZoneAdapter(Context context, @Nullable List<PropStoreHomeBean.DataDTO.ValueDTO> data, PropClickListener listener) {
        super(R.layout.layout_item_all_prop_zone, data);
        this.context = context;
        this.listener = listener;
    }

    private void onZoneClick(PropStoreHomeBean.DataDTO.ValueDTO item, View view) {
        if (listener != null) {
            listener.onZoneSelected(item);
        }
    }

    private void loadImage(ImageView iv, String imgUrl) {
        // The tag records the latest URL requested for this view. The async completion below
        // compares against it, so a view recycled to another prop ignores a late animation.
        iv.setTag(R.id.iv_avatar_frame, imgUrl);
        // imgUrl must be non-null, because endsWith is called on it. A .svga URL given to a plain
        // ImageView loads nothing.
        if (imgUrl.endsWith(".svga")) {
            if (iv instanceof SVGAImageView) {
                SVGAImageView svgaImageView = (SVGAImageView) iv;
                // The decoded animation is dropped when the view detaches from its window.
                svgaImageView.setClearsAfterDetached(true);
                try {
                    SVGAParser.Companion.shareParser().decodeFromURL(new URL(imgUrl), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                            if (!imgUrl.equals(svgaImageView.getTag(R.id.iv_avatar_frame))) {
                                return;
                            }
                            svgaImageView.setVideoItem(videoItem);
                            // Shows the first frame and starts playback from there.
                            svgaImageView.stepToFrame(0, true);
                        }

                        @Override
                        public void onError() {
                        }
                    }, null);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Non-SVGA URLs load through Glide with the outer adapter's context.
            Glide.with(getContext())
                    .load(imgUrl)
                    .into(iv);
        }

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PropStoreHomeBean.DataDTO.ValueDTO item) {
        // A new header is inflated on each bind and attached to the new inner adapter, so headers
        // are never shared between zones.
        View header = View.inflate(context, R.layout.layout_header_prop, null);
        TextView tv_txk = header.findViewById(R.id.tv_txk);

        RecyclerView recyAll = helper.getView(R.id.recy_all);

        // item.list must be non-null. Columns are capped at three: 2 props give 2 columns, and 5
        // give 3. An empty list gives 0 columns, which GridLayoutManager rejects with an
        // exception.
        int totalCount = item.list.size();
        int spanCount = totalCount > 3 ? 3 : totalCount;
        tv_txk.setText(item.name);
        itemAdapter = new PropItemAdapter(context, item.list, listener);
        itemAdapter.addHeaderView(header);
        recyAll.setLayoutManager(new GridLayoutManager(context, spanCount));
        // Outer rows are recycled, so without this check each rebind would add another spacing
        // decoration to the same grid.
        if (recyAll.getItemDecorationCount() == 0) {
            recyAll.addItemDecoration(new EdgeSpacingDecoration(15, context));
        }

        recyAll.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();

        // Tapping the header reports the whole zone, not a single prop.
        header.setOnClickListener(v -> onZoneClick(item, v));

    }

    public interface PropClickListener {
        void onZoneSelected(PropStoreHomeBean.DataDTO.ValueDTO header);

        void onPropSelected(PropStoreHomeBean.DataDTO.ValueDTO.ListDTO item);
    }


    /**
     * Inner class, not static, so its cells can call the outer loadImage and share its tag check
     * for SVGA frames.
     */
    private class PropItemAdapter extends BaseQuickAdapter<PropStoreHomeBean.DataDTO.ValueDTO.ListDTO, BaseViewHolder> {

        private Context context;
        private PropClickListener listener;

        public PropItemAdapter(Context context, @Nullable List<PropStoreHomeBean.DataDTO.ValueDTO.ListDTO> data, PropClickListener listener) {
            super(R.layout.layout_item_prop_zone, data);
            this.context = context;
            this.listener = listener;
        }

        private void onPropClick(PropStoreHomeBean.DataDTO.ValueDTO.ListDTO item, View view) {
            if (listener != null) {
                listener.onPropSelected(item);
            }
        }


        @Override
        protected void convert(@NotNull BaseViewHolder helper, PropStoreHomeBean.DataDTO.ValueDTO.ListDTO item) {
            // The layout's frame view is an SVGAImageView, so .svga prop images can animate here.
            SVGAImageView avatarFrame = helper.getView(R.id.iv_avatar_frame);
            loadImage(avatarFrame, item.images);

            TextView tv_title = helper.getView(R.id.tv_item_name);
            tv_title.setText(item.name);

            ImageView ivBg = helper.getView(R.id.iv_bg_item);
            // bgImg must be non-null. When it is empty nothing is loaded, so a recycled cell keeps
            // whatever background it had.
            if (!item.bgImg.isEmpty()) {
                ImageLoader.getInstance().loadRoundedUrl(context, ApiUrls.getStaticUrl(item.bgImg), ivBg, 0, R.mipmap.default_head_pic_icon, 8);
            }

            // Each cell reports its own prop through the shared listener.
            helper.itemView.setOnClickListener(v -> onPropClick(item, v));
        }
    }
}
