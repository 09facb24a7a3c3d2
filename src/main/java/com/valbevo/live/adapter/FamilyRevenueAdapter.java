/*
 * Lists family revenue records, one row per day, with the points earned shown as a gain. It takes
 * part in the library's load-more support, so later pages are appended to the same list.
 */
package com.valbevo.live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.FamilyRevenueRecordBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FamilyRevenueAdapter extends BaseQuickAdapter<FamilyRevenueRecordBean.ApiDataBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    private Context context;

    public FamilyRevenueAdapter(int layoutResId, List<FamilyRevenueRecordBean.ApiDataBean> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FamilyRevenueRecordBean.ApiDataBean item) {
        helper.setText(R.id.tv_time,item.getDay());
        // The point value is concatenated as is after a plus sign, so 120 becomes "+120".
        helper.setText(R.id.tv_money,"+"+item.getPoint());
    }
}
