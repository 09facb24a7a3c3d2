/*
 * Binds category tabs. Each row shows a name, and the TextView's selected state mirrors the bean's
 * selected flag, so any selected-state styling in the row layout follows the bean.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.HenanCultureTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HenanCultureTypeAdapter extends BaseQuickAdapter<HenanCultureTypeBean, BaseViewHolder> {
    private Context context;

    public HenanCultureTypeAdapter(Context context, int layoutResId, @Nullable List<HenanCultureTypeBean> data) {
        super(layoutResId, data);
        this.context=context;


    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HenanCultureTypeBean dataBean) {
        TextView tv_name = helper.getView(R.id.tv_name);
        // Selection is read from the bean on every bind, so a recycled TextView always takes the
        // state of the item it now shows rather than the previous one.
        tv_name.setSelected(dataBean.isSelected());
        helper.setText(R.id.tv_name, dataBean.getName());
    }

}
