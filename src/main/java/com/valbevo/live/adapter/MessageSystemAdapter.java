/*
 * Binds system message entries, each with a time, a title and a description, into a list that
 * supports paging through LoadMoreModule.
 */
package com.valbevo.live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.MessageSystemBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MessageSystemAdapter extends BaseQuickAdapter<MessageSystemBean.Data, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public MessageSystemAdapter(Context context, int layoutResId, @Nullable List<MessageSystemBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MessageSystemBean.Data data) {
        helper.setText(R.id.tv_time, data.getTime());
        // The title view id comes from the wheelview library's R class, so the row layout must
        // contain a view with that id. The time and description use the app's own ids.
        helper.setText(lib.wheelview.R.id.tv_title, data.getText());
        helper.setText(R.id.tv_des, data.getDesc());
    }
}
