/*
 * Binds authentication common-problem beans to rows of the layout passed to the constructor,
 * showing each bean's title after a "Q：" prefix in tv_name.
 */
package com.valbevo.live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.AuthenticationCommonProblemBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AuthProblemAdapter extends BaseQuickAdapter<AuthenticationCommonProblemBean, BaseViewHolder> {

    private Context context;

    public AuthProblemAdapter(Context context, int layoutResId, @Nullable List<AuthenticationCommonProblemBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AuthenticationCommonProblemBean item) {

        // A null item sets nothing, so a recycled row keeps the text it showed before.
        if (item != null) {
            helper.setText(R.id.tv_name, "Q：" + item.getTitle());
        }
    }
}
