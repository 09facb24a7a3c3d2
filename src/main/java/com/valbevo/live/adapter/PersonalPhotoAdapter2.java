/*
 * Shows a user's photos in a four-column grid of square cells and passes clicks to a listener for
 * preview. On each bind, the cell height is set from the RecyclerView's width and the image is
 * loaded from its static URL. A click builds the full URL list from the adapter's current data and
 * passes it with the clicked position.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.PersonalPhotoBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PersonalPhotoAdapter2 extends BaseQuickAdapter<PersonalPhotoBean.Data, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    private Context context;
    private PhotoClickListener listener;
    private int spanCount = 4; //列数
    /**
     * Derived from spanCount: 4 - 1 = 3.
     */
    private int maxColumnIndex = (spanCount - 1); //最大列索引值

    private int spacing = 0;//分割线

    /**
     * Built once from the constructor list. A null data list leaves it empty.
     */
    private final ArrayList<Object> imageUrls;

    public PersonalPhotoAdapter2(Context context, int layoutResId, @Nullable List<PersonalPhotoBean.Data> data, PhotoClickListener listener) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
        imageUrls = new ArrayList<>();
        for (int i = 0; data != null && i < data.size(); i++) {
            imageUrls.add(com.cyretor.du.base.module.utils.ApiUrls.getStaticUrl(data.get(i).getImg_path()));
        }
        // 5 dp converted to pixels for this context.
        spacing = com.cyretor.du.base.module.utils.CommonUtils.dpToPx(context, 5.0F);

    }

    /**
     * Sets the child's height to one column's width less its own padding and margins. For example,
     * a 1080 px wide RecyclerView with 20 px padding on each side gives 1040 / 4 = 260, and 5 px
     * left and right margins leave 250. Integer division drops any remainder.
     */
    private void adjustItemHeight(RecyclerView recyclerView, View child) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        //簡單的固定行高處理，需要注意横向分割线的处理。
        int height = (recyclerView.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight()) / spanCount;
        height = height - child.getPaddingLeft() - child.getPaddingRight() - layoutParams.leftMargin - layoutParams.rightMargin;
        layoutParams.height = height;
    }

    /**
     * Rebuilds the URL list from getData() at click time, so it includes rows added after
     * construction, which imageUrls does not.
     */
    private List<Object> acitonBuilderImage() {
        List<Object> list = new ArrayList<>();
        List<PersonalPhotoBean.Data> data = getData();
        for (int i = 0; i < data.size(); i++) {
            list.add(com.cyretor.du.base.module.utils.ApiUrls.getStaticUrl(data.get(i).getImg_path()));

        }
        return list;

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PersonalPhotoBean.Data item) {
        adjustItemHeight(getRecyclerView(), helper.itemView);

        // 因为固定格子数量
        com.cyretor.du.base.module.utils.ImageLoader.getInstance().loadUrlResized(context, com.cyretor.du.base.module.utils.ApiUrls.getStaticUrl(item.getImg_path()), (ImageView) helper.getView(R.id.iv_img), 0, 0);

        // Setting the listener on each bind replaces the one left from the holder's previous row.
        helper.getView(R.id.rl_parent).setOnClickListener(v -> {
            openPhotoPreview(helper, v);
        });
    }

    private void openPhotoPreview(BaseViewHolder helper, View v) {
        // With no listener, a click does nothing.
        if (listener != null) {
            listener.onPhotoClick((ImageView) helper.getView(R.id.iv_img),
                    acitonBuilderImage(),
                    helper.getLayoutPosition()
            );
        }
    }

    public interface PhotoClickListener {
        void onPhotoClick(ImageView ivImg, List<Object> imgs, int position);
    }
}
