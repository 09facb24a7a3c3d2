/*
 * Binds each AuthenticationPersonalInfoBean to one row of the given layout, writing its label into
 * tv_name and its value into tv_value, while the BaseQuickAdapter base holds the list and calls
 * convert for each row it shows.
 */
package com.valbevo.live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.AuthenticationPersonalInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AuthenticationInfoAdapter extends BaseQuickAdapter<AuthenticationPersonalInfoBean, BaseViewHolder> {


    private Context context;

    public AuthenticationInfoAdapter(Context context, int layoutResId, @Nullable List<AuthenticationPersonalInfoBean> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, AuthenticationPersonalInfoBean item) {
        // A null entry writes nothing, so a recycled row keeps the texts it showed before.
        if (item != null) {
            String name = item.getLabel();
            holder.setText(R.id.tv_name, name);
            holder.setText(R.id.tv_value, item.getValue());
        }
    }
}
