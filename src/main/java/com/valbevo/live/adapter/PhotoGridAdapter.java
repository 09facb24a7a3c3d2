/*
 * Shows photos in a four-column grid with load-more support. Each bind sizes the cell from the
 * column width, loads the photo, sets a status icon and sets a tap listener. A tap passes the
 * photo's ImageView, the URLs of every photo now in the adapter and the tapped position to
 * OnPhotoItemListener.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.MyImagePhotosBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PhotoGridAdapter extends BaseQuickAdapter<MyImagePhotosBean.DataDTO, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    private Context context;
    /**
     * Filled once in the constructor with the static URLs of the initial data; taps build their
     * URL list from the current data instead.
     */
    private final ArrayList<Object> imageUris;
    /**
     * Column count used in the height calculation; it has to match the grid's own span count for
     * the height to track the real column width.
     */
    private int spanCount = 4; //列数
    private int spanGap = spanCount - 1; //列间隔数
    private int imageMargin = 0;//边距
    private OnPhotoItemListener photoListener;

    /**
     * Callback for photo taps; children holds the URLs of every photo currently in the adapter,
     * and position is the tapped row's layout position.
     */
    public interface OnPhotoItemListener {
        void onPhotoClicked(ImageView image, List<Object> children, int position);
    }

    public PhotoGridAdapter(Context context,
                            int layoutResId,
                            @Nullable List<MyImagePhotosBean.DataDTO> data,
                            OnPhotoItemListener onPhotoItemListener) {
        super(layoutResId, data);
        this.context = context;
        this.photoListener = onPhotoItemListener;
        imageUris = new ArrayList<>();

        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                imageUris.add(ApiUrls.getStaticUrl(data.get(i).getImg_path()));
            }
        }

        // 5dp converted to pixels for the current display density.
        imageMargin = CommonUtils.dpToPx(context, 5);
    }

    // 按列数计算item高度，使其与列宽一致
    private void adjustItemHeight(RecyclerView rv, View itemView) {
        // The cast relies on the item's params being MarginLayoutParams, which RecyclerView's own
        // LayoutParams extend.
        ViewGroup.MarginLayoutParams itemParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        // Height is the usable width divided by the columns, minus the item's horizontal padding
        // and margins. For a 1080px list with no padding, 4 columns and a 10px margin on each
        // side: 1080 / 4 = 270, minus 20 = 250, using integer division.
        itemParams.height = (rv.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight()
        ) / spanCount - itemView.getPaddingLeft() - itemView.getPaddingRight()
                - itemParams.leftMargin - itemParams.rightMargin;
    }

    // 点击图片时通知监听器
    private void onPhotoItemClick(BaseViewHolder holder, View view) {
        if (null != photoListener) {
            // Position is read at click time, so it matches the current data even after items
            // above have been inserted or removed.
            photoListener.onPhotoClicked(holder.getView(R.id.iv_img), getImageUris(), holder.getLayoutPosition());
        }
    }

    //获取image的Uri
    private List<Object> getImageUris() {
        // Rebuilt from getData on every tap, so photos appended by load-more are included.
        List<Object> uris = new ArrayList<>();
        List<MyImagePhotosBean.DataDTO> photosBean = getData();
        for (int i = 0; i < photosBean.size(); i++) {
            uris.add(ApiUrls.getStaticUrl(photosBean.get(i).getImg_path()));
        }
        return uris;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, MyImagePhotosBean.DataDTO bean) {

        // Height is recomputed on every bind from the RecyclerView's current width.
        adjustItemHeight(getRecyclerView(), baseViewHolder.itemView);

        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(bean.getImg_path()), baseViewHolder.getView(R.id.iv_img), 0, 0);

        // The listener is replaced on each bind and reads the holder's position at click time
        // instead of capturing this bean.
        baseViewHolder.getView(R.id.rl_parent).setOnClickListener(v -> {
        PhotoGridAdapter.this.onPhotoItemClick(baseViewHolder, v);
    });

    int status = bean.getStatus();

    ImageView ivStatus = baseViewHolder.getView(R.id.iv_status);

        // Status 0 hides the icon and 1 and 2 each show their own image; any other value leaves
        // the icon as the recycled view last had it.
        if (status == 0) {
            ivStatus.setVisibility(View.GONE);
        } else if (status == 1) {
            ivStatus.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.img_my_photo_no).into(ivStatus);
        } else if (status == 2) {
            ivStatus.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.img_my_photo_yes).into(ivStatus);
        }
        }
        }
