/*
 * Lists followed users' dynamic posts, setting each post's content as the title and loading the
 * posting user's live banner into the preview image through the shared ImageLoader.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.FollowDynamicBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FollowDynamicAdapter extends BaseQuickAdapter<FollowDynamicBean.Data, BaseViewHolder> {


    private Context context;

    public FollowDynamicAdapter(Context context, int layoutResId, @Nullable List<FollowDynamicBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, FollowDynamicBean.Data t) {

        holder.setText(R.id.tv_video_title,t.getContent());
        ImageView imageView = holder.getView(R.id.iv_video_img);

        // t.getUser() is dereferenced without a check, so every entry must carry a user; the two
        // zeros are passed on to ImageLoader as they stand.
        ImageLoader.getInstance().loadImageResized(
                context,
                t.getUser().getLive_banner(),
                imageView,
                0, 0);

    }
}
