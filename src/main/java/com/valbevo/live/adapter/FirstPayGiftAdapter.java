/*
 * Binds each first-pay gift entry into one list row. The gift image URL goes to the image view,
 * the name goes to the description text, and the day count, prefixed with "x", goes to the time
 * text. The list library calls convert once for every row it shows, passing the recycled holder
 * and that row's entry.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.FirstPayBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated
public class FirstPayGiftAdapter extends BaseQuickAdapter<FirstPayBean.DataDTO.ListDTO, BaseViewHolder> {
    private Context context;

    public FirstPayGiftAdapter(Context context, int layoutResId, @Nullable List<FirstPayBean.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, FirstPayBean.DataDTO.ListDTO bean) {
        // A null entry binds nothing, so the row keeps whatever a previous binding left in its
        // recycled views.
        if (bean != null) {
            ImageView ivItem = baseViewHolder.getView(R.id.iv_item_gift);
            TextView tvDes = baseViewHolder.getView(R.id.tv_item_des);
            TextView tvTime = baseViewHolder.getView(R.id.tv_item_time);

            ImageLoader.getInstance().loadUrlResized(context, bean.getImg(), ivItem, 0, 0);
            tvDes.setText(bean.getName());
            // The day count is shown after a literal "x", so for example 7 days reads "x7".
            tvTime.setText("x" + bean.getDays());
        }

    }
}
