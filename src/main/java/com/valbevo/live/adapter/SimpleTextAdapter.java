/*
 * Shows each string in the list as the text of one row.
 */
package com.valbevo.live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SimpleTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public SimpleTextAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String xx) {
        // The layout passed to the constructor must contain a text view with the id tv_name.
        helper.setText(R.id.tv_name, xx);
    }
}
