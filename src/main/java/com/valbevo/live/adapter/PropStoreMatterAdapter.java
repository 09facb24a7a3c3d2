/*
 * Lists prop-store items, each showing either an SVGA animation or a static icon, plus a name, a
 * lock badge and a selection background. Animations are decoded from a URL once and kept in
 * svgaCache, keyed by the item bean, so rebinding a row reuses the decoded entity instead of
 * fetching it again. The selected position is held here. setSelectedPosition redraws all rows, and
 * convert reports the selected item to OnMatterSelectListener whenever that row is bound.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.valbevo.live.R;
import com.valbevo.live.bean.shop.PropStoreMatterBean;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class PropStoreMatterAdapter extends BaseQuickAdapter<PropStoreMatterBean.DataDTO, BaseViewHolder> {

    private Context context;

    /**
     * Starts at 0, so the first item counts as selected and is reported to the listener as soon as
     * it is bound.
     */
    private int selectedPosition=0;
    /**
     * Filled from the decode callback and never cleared, so it holds one entry per animated item
     * decoded while the adapter lives.
     */
    private Map<PropStoreMatterBean.DataDTO, SVGAVideoEntity> svgaCache = new HashMap<>();
    private OnMatterSelectListener listener;

    public PropStoreMatterAdapter(Context mContext, @Nullable List<PropStoreMatterBean.DataDTO> data, OnMatterSelectListener listener) {
        super(R.layout.layout_item_matter, data);
        this.context = mContext;
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PropStoreMatterBean.DataDTO item) {

        int layoutPosition = helper.getLayoutPosition();

        // This is the bean at the row's position, used as the cache key.
        PropStoreMatterBean.DataDTO cman = getItem(layoutPosition);

        SVGAImageView iv_svga = helper.getView(R.id.iv_svga);
        // Tagging the view with the item id lets the async callback tell whether the view has
        // since been rebound to another item.
        iv_svga.setTag(item.id);
        ImageView item_img_pic = helper.getView(R.id.item_img_pic);
        // cateType "2" means an animated item. Every other value shows a static image.
        if (item.cateType.equals("2")) {
            iv_svga.setVisibility(View.VISIBLE);
            item_img_pic.setVisibility(View.GONE);
            // The animation is cleared when the view is detached, but its last frame stays after
            // stopping.
            iv_svga.setClearsAfterDetached(true);
            iv_svga.setClearsAfterStop(false);
            // 使用缓存或重新解析
            SVGAVideoEntity cachedVideo = svgaCache.get(cman);
            // A cache hit starts the animation straight away, with no network call.
            if (cachedVideo != null) {
                // 直接使用缓存
                iv_svga.setVideoItem(cachedVideo);
                iv_svga.startAnimation();
            } else {
                // 缓存不存在，重新解析
                SVGAParser parser = new SVGAParser(context);
                try {
                    parser.decodeFromURL(new URL(ApiUrls.getStaticUrl( item.images)), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                            // 缓存视频实体
                            svgaCache.put(cman, videoItem);
                            // The decoded entity is cached before this check, so a result that
                            // arrives after the view was rebound still saves a later decode. It
                            // just isn't applied to a view now showing another item.
                            if (!Objects.equals(iv_svga.getTag(), item.id)) {
                                return;
                            }
                            // 设置并播放
                            iv_svga.setVideoItem(videoItem);
                            // Starts playback from frame 0.
                            iv_svga.stepToFrame(0, true);
                        }

                        @Override
                        public void onError() {

                        }
                    },null);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        } else {
            iv_svga.setVisibility(View.GONE);
            item_img_pic.setVisibility(View.VISIBLE);

            // Glide caches static icons on disk in both original and transformed form and requests
            // them at high priority.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                    .priority(Priority.HIGH);
            Glide.with(context).load(ApiUrls.getStaticUrl(item.icon)).apply(requestOptions).into(item_img_pic);
        }


        helper.setText(R.id.tv_item_name,item.name);

        // Type "2" shows the lock badge, because setGone(false) makes the view visible.
        if(item.type.equals("2")){
            helper.setGone(R.id.iv_suo_item,false);
        }else{
            helper.setGone(R.id.iv_suo_item,true);
        }

        ImageView iv_bg_item = helper.getView(R.id.iv_bg_item);

        // The selected row gets the purple background and reports its item each time it is bound.
        if(selectedPosition==layoutPosition){
            iv_bg_item.setImageDrawable(getContext().getResources().getDrawable(R.drawable.shape_8744ff_8dp));
            listener.onItemSelected(item);
        }else{
            iv_bg_item.setImageDrawable(getContext().getResources().getDrawable(R.drawable.shape_f7f8fa_8dp));
        }
    }
    
    /**
     * Choosing the same position again keeps it selected. It still redraws all rows, which reports
     * the item to the listener again.
     */
    public void setSelectedPosition(int selPosition){
        selectedPosition=selPosition;
        notifyDataSetChanged();
    }
    
    public interface OnMatterSelectListener{
        void onItemSelected(PropStoreMatterBean.DataDTO item);
    }
}
