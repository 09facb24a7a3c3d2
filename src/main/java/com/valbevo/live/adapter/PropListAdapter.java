/*
 * Lists the user's props as item_my_props rows and tracks one selected row. Each bind loads the
 * prop icon as an SVGA animation or a static image, shows either the days until expiry or a count
 * with its unit, toggles the status label from active, and paints the selected or normal
 * background. The selected row reports its item to OnPropSelectListener from inside convert, so
 * the listener fires whenever that row is bound, not only when the selection changes.
 * setSelectedPosition moves the selection and rebinds every row.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.cyretor.du.base.module.utils.DateUtils2;
import com.valbevo.live.R;
import com.valbevo.live.bean.shop.MyPropBean;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PropListAdapter extends BaseQuickAdapter<MyPropBean.ListDTO, BaseViewHolder> {

    private Context context;
    /**
     * Starts at 0, so the first row is highlighted and reported to the listener as soon as it is
     * bound.
     */
    private int selectedPosition = 0;

    private OnPropSelectListener listener;


    public PropListAdapter(Context context, @Nullable List<MyPropBean.ListDTO> data,OnPropSelectListener listener) {
        super(R.layout.item_my_props, data);
        this.context = context;
        this.listener = listener;
    }

    private void loadIcon(Context context, ImageView imageView, String url) {
        // Rows are recycled, so the URL is stored on the view as a tag; the asynchronous SVGA
        // callback checks it and drops a result for a URL the view no longer shows.
        imageView.setTag(R.id.iv_svga, url);
        // SVGA files are decoded only into an SVGAImageView; for any other view type an .svga URL
        // loads nothing.
        if (url.endsWith(".svga")) {
            if (imageView instanceof SVGAImageView) {
                SVGAImageView svga = (SVGAImageView) imageView;
                svga.setClearsAfterDetached(true);
                SVGAParser parser = SVGAParser.Companion.shareParser();
                try {
                    parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                            if (!url.equals(svga.getTag(R.id.iv_svga))) {
                                return;
                            }
                            svga.setVideoItem(videoItem);
                            svga.stepToFrame(0, true);
                        }

                        @Override
                        public void onError() {

                        }

                    }, null);
                } catch (MalformedURLException e) {
                    // A malformed URL only prints the stack trace; nothing is set on the view.
                    e.printStackTrace();
                }
            }
        } else {
            // Any URL not ending in .svga goes through Glide with full disk caching and high
            // request priority.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions).into(imageView);
        }
    }

    public void setSelectedPosition(int selPosition){
        selectedPosition = selPosition;
        // Rebinds every row so the old row loses its highlight and the new one gains it, which
        // also calls the listener for the new row.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyPropBean.ListDTO item) {

        loadIcon(context, holder.getView(R.id.iv_svga), ApiUrls.getStaticUrl(item.data.images));
        holder.setText(R.id.tv_item_name, item.data.name);


        // Compared with selectedPosition below to pick the background and decide whether to call
        // the listener.
        int pos = holder.getLayoutPosition();


        try {
            // With no num, the expiry views are shown and tv_time holds the number
            // DateUtils2.daysBetween returns for today's date in yyyy-MM-dd and expireTimeAt,
            // followed by the day unit string.
            if(TextUtils.isEmpty(item.num)){
                holder.setGone(R.id.mExpiredTimeTv,false);
                holder.setGone(R.id.mExpiredTimeDesTv,false);
                holder.setText(R.id.tv_time, "" +  DateUtils2.daysBetween(DateUtils2.formatNow("yyyy-MM-dd"), item.expireTimeAt));
                holder.setText(R.id.mExpiredTimeDesTv,context.getString(R.string.s_tian));
            }else{
                // With a num, the expiry label is hidden and the count is shown, with its unit
                // only when unit is non-empty; setGone with true hides a view.
                holder.setGone(R.id.mExpiredTimeTv,true);
                holder.setText(R.id.tv_time, item.num);
                if(TextUtils.isEmpty(item.unit)){
                    holder.setGone(R.id.mExpiredTimeDesTv,true);
                }else{
                    holder.setGone(R.id.mExpiredTimeDesTv,false);
                    holder.setText(R.id.mExpiredTimeDesTv,item.unit);
                }
            }
        } catch (ParseException e) {
            // A date parse failure is only printed; views already set earlier in this bind keep
            // what they were given.
            e.printStackTrace();
        }

        // tv_status is shown only when active is exactly "1"; any other value hides it.
        if(item.active.equals("1")){
            holder.setGone(R.id.tv_status, false);
        }else{
            holder.setGone(R.id.tv_status, true);
        }

        ImageView iv_bg_item = holder.getView(R.id.iv_bg_item);

        // Both branches set a drawable so a recycled row never keeps another row's highlight.
        if (selectedPosition == pos) {
            iv_bg_item.setImageDrawable(getContext().getResources().getDrawable(R.drawable.shape_8744ff_8dp));
            String uuid = item.data.name;
            listener.onPropSelected(item);
        } else {
            iv_bg_item.setImageDrawable(getContext().getResources().getDrawable(R.drawable.shape_f7f8fa_8dp));
        }
    }

    public interface OnPropSelectListener {
        void onPropSelected(MyPropBean.ListDTO propBean);
    }

}
