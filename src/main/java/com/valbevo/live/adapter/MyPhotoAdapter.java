/*
 * Shows the user's photos in a grid of square cells whose height is recomputed from the
 * RecyclerView width at each bind. Tapping a cell passes its image view, a freshly built list of
 * static URLs for all current items, and its layout position to the PhotoClickListener, so the
 * viewer gets URLs that match the current data. A status of 1 or 2 overlays a matching mark and 0
 * hides it.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.MyPhotoBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyPhotoAdapter extends BaseQuickAdapter<MyPhotoBean.Data, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    private PhotoClickListener photoClickListener;
    private final ArrayList<Object> imageUrls;
    /**
     * Column count used to split the RecyclerView width in adjustItemHeight; it must match the
     * grid's span count for cells to come out square.
     */
    private int spanCount = 4; // 网络列表显示的列数
    private int imageMargin = 0; // 图片间隔
    private int lastSpanIndex = spanCount - 1;

    public interface PhotoClickListener {
        void onPhotoClick(ImageView img, List<Object> imageUrls, int pos);
    }

    /**
     * data is iterated without a null check, so a non-null list is required here.
     */
    public MyPhotoAdapter(Context mContext, int layoutResId, @Nullable List<MyPhotoBean.Data> data, PhotoClickListener onItemPhotoListener) {
        super(layoutResId, data);
        this.context = mContext;
        this.photoClickListener = onItemPhotoListener;
        this.imageUrls = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            this.imageUrls.add(ApiUrls.getStaticUrl(data.get(i).getImg_path()));
        }
        this.imageMargin = CommonUtils.dpToPx(mContext, 5.0F);
    }

    /**
     * 按列宽设置Item的高度，使Item的高度与其宽度一致。
     *
     * @param rv         RecyclerView对象
     * @param itemView   需要调整高度的Item
     */
    private void adjustItemHeight(RecyclerView rv, View itemView) {
        // 获取Item的外边距
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)itemView.getLayoutParams();

        // 获取布局管理器
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();

        // 计算Item的实际宽度（减去内边距和外边距）
        int space = rv.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
        // Worked example: a 1080px-wide RecyclerView with no padding or margins gives 1080 / 4 =
        // 270px per cell, which becomes the height.
        space = space / spanCount - itemView.getPaddingLeft() - itemView.getPaddingRight() - params.leftMargin - params.rightMargin;

        // 设置Item的高度为计算出的宽度
        params.height = space;
    }

    /**
     * Rebuilt on each call from getData, so items added or removed after construction are
     * reflected.
     */
    private List<Object> getImageUrls() {
        List<Object> imageUrls = new ArrayList<>();
        List<MyPhotoBean.Data> list = getData();
        for (int i = 0; i < list.size(); i++) {
            imageUrls.add(ApiUrls.getStaticUrl(list.get(i).getImg_path()));
        }
        return imageUrls;
    }

    /**
     * Does nothing without a listener; the view argument is not read.
     */
    private void handlePhotoClick(BaseViewHolder helper, View view) {
        if (photoClickListener != null) {
            ImageView iv_img = helper.getView(R.id.iv_img);
            // 点击图片进入查看大图页面
            photoClickListener.onPhotoClick(iv_img, getImageUrls(), helper.getLayoutPosition());
        }
    }

    /**
     * Height is set before the image is bound so each cell is square when it lays out; this
     * depends on the RecyclerView already having a width.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, MyPhotoBean.Data item) {
        // 调整Item高度
        adjustItemHeight(getRecyclerView(), helper.itemView);

        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().loadUrlResized(context,ApiUrls.getStaticUrl(item.getImg_path()),iv_img,0,0);

        // A new click listener is set on each bind, replacing the old one, so the captured holder
        // is always the one now bound.
        helper.getView(R.id.rl_parent).setOnClickListener(v -> {
            handlePhotoClick(helper,v);
        });

        int status = item.getStatus();//状态(1未通过,2已通过)
        ImageView ivStatus = helper.getView(R.id.iv_status);
        // Status 0 hides the mark; 1 and 2 load their own images through Glide.
        if(status==0){
            ivStatus.setVisibility(View.GONE);
        }else if(status==1){
            ivStatus.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.img_my_photo_no).into(ivStatus);
        }else if(status==2){
            ivStatus.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.img_my_photo_yes).into(ivStatus);
        }
    }
}
