/*
 * Lists PK history entries by nickname and marks each row's text view as selected according to the
 * entry's select flag.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.RoomPkHistoryBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RoomPkHistoryAdapter extends BaseQuickAdapter<RoomPkHistoryBean.ApiDataDTO, BaseViewHolder> {
    private Context context;

    public RoomPkHistoryAdapter(Context context, int layoutResId, @Nullable List<RoomPkHistoryBean.ApiDataDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RoomPkHistoryBean.ApiDataDTO apiDataDTO) {
        TextView textView = (TextView) helper.getView(R.id.tv_text);
        helper.setText(R.id.tv_text, apiDataDTO.getNickname());
        // The selected state lets a selector in the layout react. It is reapplied on each bind so
        // that a recycled row reflects the entry it now shows.
        textView.setSelected(apiDataDTO.getSelect());
    }
}
