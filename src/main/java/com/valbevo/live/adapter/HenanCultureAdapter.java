/*
 * Binds culture entries into a list that supports load-more. Each row gets a title, a rounded
 * thumbnail loaded from the entry's URL, and a video marker shown only for entries whose type is
 * "1".
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.HenanCultureBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HenanCultureAdapter extends BaseQuickAdapter<HenanCultureBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    private Context context;

    /**
     * The context is stored for the image loader calls made in convert.
     */
    public HenanCultureAdapter(Context context, int layoutResId, @Nullable List<HenanCultureBean> data) {
        super(layoutResId, data);
        this.context = context;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, HenanCultureBean dataBean) {
        helper.setText(R.id.tv_culture_title, dataBean.getTitle());
        ImageView iv_thumb_img = helper.getView(R.id.iv_thumb_img);
        // The same placeholder resource is passed for both image arguments, and 6 is passed
        // through as the rounding value for the thumbnail.
        ImageLoader.getInstance().loadRoundedUrl(context,dataBean.getThumb(), iv_thumb_img,
                R.mipmap.default_occupy_bitmap,
                R.mipmap.default_occupy_bitmap, 6);
        // 1 视频
        if ("1".equals(dataBean.getType())){
            // The type is compared as a string through "1".equals, so a null type does not throw
            // and simply hides the marker.
            helper.setVisible(R.id.iv_video_img, true);
        }else {
            helper.setVisible(R.id.iv_video_img, false);
        }
    }
}
