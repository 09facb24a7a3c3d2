/*
 * Binds each live tag to a text chip showing its name, with one background when the tag is
 * selected and another when it is not.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.PrepareLiveTagBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveTagAdapter extends BaseQuickAdapter<PrepareLiveTagBean.DataDTO, BaseViewHolder> {

    private Context context;

    public LiveTagAdapter(Context context, int layoutResId, @Nullable List<PrepareLiveTagBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, PrepareLiveTagBean.DataDTO bean) {
        if (bean != null) {
            TextView tv_tag = baseViewHolder.getView(R.id.tv_tag);
            tv_tag.setText(bean.getName());
            // Setting the background in both branches keeps a recycled chip from showing the
            // previous tag's selection.
            if (bean.getIsSelect()) {
                tv_tag.setBackgroundResource(R.drawable.shape_ff8744ff_r23);
            } else {
                tv_tag.setBackgroundResource(R.drawable.shape_black_yuan_r12_transparency);
            }
        }
    }
}
