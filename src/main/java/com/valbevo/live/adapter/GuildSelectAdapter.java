/*
 * Binds guild choices to rows of the layout given to the constructor, writing each entry's
 * nickname into tv_agent; a null entry sets nothing, so a recycled row keeps whatever text it
 * showed before.
 */
package com.valbevo.live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.SelectGuildBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GuildSelectAdapter extends BaseQuickAdapter<SelectGuildBean.ContentDTO, BaseViewHolder> {

    private Context context;

    public GuildSelectAdapter(Context context, int layoutResId, @Nullable List<SelectGuildBean.ContentDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SelectGuildBean.ContentDTO item) {

        if (item != null) {
            helper.setText(R.id.tv_agent, item.getNickname());
        }
    }
}
