/*
 * Shows a user's photos as square tiles in a grid. On each bind the tile's height is recomputed
 * from the RecyclerView's current width, and its image is loaded from a static URL built from the
 * photo path. A tap on the tile's parent view goes to one click callback, which receives no
 * position, so the receiver cannot tell which photo was tapped.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.PersonalPhotoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PersonalPhotoAdapter extends BaseQuickAdapter<PersonalPhotoBean.Data, BaseViewHolder> {

    /**
     * Tiles come out square only when this value matches the number of columns the grid actually
     * lays out, because it divides the available width in adjustItemHeight.
     */
    private int spanCount = 4; // 列数
    private int lastColumnIndex = spanCount - 1; // 最后一列的索引
    private int itemSpacing = 0;//间距
    private Context context;


    public PersonalPhotoAdapter(Context context,
                                int layoutResId,
                                @Nullable List<PersonalPhotoBean.Data> data,
                                OnPhotoClickListener onItemPhotoListener
    ) {
        super(layoutResId, data);
        this.context = context;
        // The listener may be null; notifyPhotoClicked checks for that before calling it.
        this.listener = onItemPhotoListener;
        itemSpacing = CommonUtils.dpToPx(context, 5.0F);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PersonalPhotoBean.Data bean) {
        RecyclerView recyclerView = getRecyclerView();
        // The height is adjusted before the image loads, so the image view is sized for a square
        // tile on every bind, including for recycled views.
        adjustItemHeight(recyclerView, holder.itemView);
        //加载图片
        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(bean.getImg_path()), (ImageView) holder.getView(R.id.iv_img), 0, 0);

        // A fresh listener is set on each bind, so a recycled tile never keeps a previous item's
        // handler.
        holder.getView(R.id.rl_parent).setOnClickListener(this::notifyPhotoClicked);
    }

    // item 高度取一列的宽度，使图片为正方形
    private void adjustItemHeight(RecyclerView rv, View itemView) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();//获取绑定的数据的布局参数
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        // The height is one column's share of the width inside the layout manager's padding, minus
        // the item's own horizontal padding and margins. For example, a width of 1080 with no
        // padding gives 1080/4 = 270, and side margins of 5 each then give 260.
        layoutParams.height = (rv.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight()) / spanCount
                - itemView.getPaddingLeft() - itemView.getPaddingRight()
                - layoutParams.leftMargin - layoutParams.rightMargin;
    }

    private void notifyPhotoClicked(View view) {
        // A null listener makes taps do nothing rather than throw.
        if (listener != null) {
            listener.onPhotoClick();
        }
    }

    private OnPhotoClickListener listener;

    public interface OnPhotoClickListener {
        void onPhotoClick();
    }


}
