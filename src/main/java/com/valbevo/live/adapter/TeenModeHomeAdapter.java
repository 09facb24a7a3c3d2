/*
 * Binds each teen-mode home entry to a cell with a thumbnail and a title. It implements
 * LoadMoreModule, so BaseQuickAdapter can append further pages at the end of the list.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.TeenModeHomeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TeenModeHomeAdapter extends BaseQuickAdapter<TeenModeHomeBean.DataDTO, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    private Context context;

    public TeenModeHomeAdapter(Context context, int layoutResId, @Nullable List<TeenModeHomeBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, TeenModeHomeBean.DataDTO bean) {
        // A null bean leaves the cell unbound.
        if (bean != null) {

            String thumb = bean.getThumb();
            String title = bean.getTitle();

            ImageView itemImage = baseViewHolder.getView(R.id.iv_item_image);
            // The thumbnail path is turned into a full URL by getStaticUrl before loading, and -1
            // is passed for both size arguments.
            ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(thumb), itemImage, -1, -1);

            baseViewHolder.setText(R.id.tv_item_name, title);
        }
    }
}
