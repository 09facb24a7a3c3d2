/*
 * Backs a photo-picking grid where real photos sit beside one placeholder tile that shows the add
 * image. refreshItems strips every non-photo entry from the adapter data and, if fewer than nine
 * remain, appends a new default item as the placeholder. getPhotoItems returns a copy filtered the
 * same way without touching the adapter. convert shows a local file with a close button when the
 * item is a photo with a path, and otherwise the add image.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.PhotoDataItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PhotoGridAdapter2 extends BaseQuickAdapter<PhotoDataItem, BaseViewHolder> {

    private Context context;
    private final List<PhotoDataItem> photoList;


    public PhotoGridAdapter2(Context mContext, int layoutResId, @Nullable List<PhotoDataItem> data) {
        super(layoutResId, data);
        this.context = mContext;
        this.photoList = new ArrayList<>();
    }

    public List<PhotoDataItem> getPhotoItems() {
        List<PhotoDataItem> datas = new ArrayList<>();
        List<PhotoDataItem> list = getData();
        datas.addAll(list);
        if (list != null) {
            // Walks backwards so removing index i does not shift the indices still to be checked.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (!list.get(i).getIsPhoto()) {
                    datas.remove(i);
                }
            }
        }
        return datas;
    }

    public void refreshItems() {
        photoList.clear();
        List<PhotoDataItem> list = getData();
        // photoList is a snapshot, so its indices stay aligned with the adapter data while
        // remove(i) shrinks the data from the end.
        photoList.addAll(list);
        for (int i = photoList.size() - 1; i >= 0; i--) {
            if (!photoList.get(i).getIsPhoto()) {
                remove(i);
            }
        }
        // Caps the grid at nine tiles: nine photos get no placeholder, while eight photos plus one
        // placeholder make nine.
        if(getData().size()<9){
            PhotoDataItem item = new PhotoDataItem();
            addData(item);//添加默认一张图片
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PhotoDataItem item) {
        try {
            ImageView iv_img = helper.getView(R.id.iv_img);
            ImageView iv_img_close = helper.getView(R.id.iv_img_close);
            if (item.getIsPhoto()){
                // A photo item with an empty or null path falls back to the add image with no
                // close button.
                if(!TextUtils.isEmpty(item.getPath())){
                    Glide.with(context).load(new File(item.getPath())).into(iv_img);
                    iv_img_close.setVisibility(View.VISIBLE);
                }else{
                    Glide.with(context).load(R.mipmap.add_upphoto).into(iv_img);
                    iv_img_close.setVisibility(View.GONE);
                }
            }else{
                Glide.with(context).load(R.mipmap.add_upphoto).into(iv_img);
                iv_img_close.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while binding is logged, and the row keeps whatever was set before it.
            e.printStackTrace();
        }

    }
}
