/*
 * Binds credit income and expense records: each row shows the record's title, time string and
 * credit value as given, plus an icon loaded from the record's icon URL.
 */
package com.valbevo.live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.MyIntegralIncomeExpenseBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IntegralRecordAdapter extends BaseQuickAdapter<MyIntegralIncomeExpenseBean.DataDTO.ListDTO, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public IntegralRecordAdapter(Context context, int layoutResId, @Nullable List<MyIntegralIncomeExpenseBean.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MyIntegralIncomeExpenseBean.DataDTO.ListDTO bean) {
        // A null item leaves the row as it was.
        if (bean != null) {
            String time = bean.getC_time();
            String value = bean.getCredit();
            String imageUrl = bean.getIcon();
            helper.setText(R.id.tv_name, bean.getTitle());
            helper.setText(R.id.tv_time, time);
            // The credit string is shown as returned, so any sign or number format comes from the
            // data itself.
            helper.setText(R.id.tv_value, value);
            // The icon value goes to the loader as is, with no host prefix added.
            ImageLoader.getInstance().loadUrlResized(context, imageUrl, helper.getView(R.id.iv_img), 0, R.mipmap.default_head_pic_icon);

        }
    }
}
