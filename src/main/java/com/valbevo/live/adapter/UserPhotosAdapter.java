/*
 * Shows a user's photo album in which each entry is either a real photo or an add slot, chosen by
 * getIsPhoto(). Photo clicks and add clicks are forwarded to the OnPhotoClickListener given at
 * construction, and either call is skipped when that listener is null.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.UserInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * 用户相册
 */
public class UserPhotosAdapter extends BaseQuickAdapter<UserInfo.UserPhotosDTO, BaseViewHolder> {
    /**
     * onPhotoClick receives the photo's photo_id rather than its adapter position, and add is
     * called from an add-slot row.
     */
    public interface OnPhotoClickListener {
        void onPhotoClick(int position);

        void add();

    }

    private Context context;
    private OnPhotoClickListener listener;

    public UserPhotosAdapter(Context context, int layoutResId, @Nullable List<UserInfo.UserPhotosDTO> data, OnPhotoClickListener onSthClickListener) {
        super(layoutResId, data);
        this.context = context;
        this.listener = onSthClickListener;
    }

    private void onPhotoClick(int position, View view) {
        if (listener != null) {
            listener.onPhotoClick(position);
        }
    }
    private void onAddClick(View view) {
        if (listener != null) {
            listener.add();
        }
    }
    @Override
    protected void convert(@NotNull BaseViewHolder holder, UserInfo.UserPhotosDTO t) {
        if(t!=null){
            boolean isPhoto = t.getIsPhoto();

            ImageView imageView = holder.getView(R.id.iv_img);
            // Each branch sets its own image, tag and click listener, so a recycled view never
            // keeps the handler of its previous entry.
            if (isPhoto){
                String img = t.getImg();
                int photoId = t.getPhoto_id();
                ImageLoader.getInstance().loadUrlResized(context, img, imageView,0,0);
                imageView.setTag(photoId);
                // The lambda captures photoId, so a click reports the id of the photo bound at
                // that moment.
                imageView.setOnClickListener(v -> onPhotoClick(photoId,v));
            }else{
                Glide.with(context)
                        .load(R.mipmap.img_add_pic)
                        .into(imageView);
                // The add slot is tagged with an empty string, which tells it apart from photo
                // views tagged with their integer id.
                imageView.setTag("");
                imageView.setOnClickListener(v -> onAddClick(v));
            }


        }
    }
}
