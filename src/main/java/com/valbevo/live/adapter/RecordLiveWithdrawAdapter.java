/*
 * Shows a paged list of withdrawal records: a status icon, the creation time formatted from a
 * seconds timestamp, the amount with a currency suffix, and a fixed label. The constructor's
 * Context is used for Glide and for string lookups on each bind.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.valbevo.live.R;
import com.valbevo.live.bean.RecordLiveWithdrawBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecordLiveWithdrawAdapter extends BaseQuickAdapter<RecordLiveWithdrawBean.DataDTO, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public RecordLiveWithdrawAdapter(Context context, int layoutResId, @Nullable List<RecordLiveWithdrawBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, RecordLiveWithdrawBean.DataDTO bean) {
        // A null bean leaves the row's views as they were.
        if (bean != null) {
            int sYuES = bean.getStatus();
            String sCreatedAt = bean.getCreated_at();
            String sMoneyYue = bean.getAmount();

            ImageView ivValue2 = holder.getView(R.id.iv_value2);

            // Status 1 picks the success icon and 0 the in-progress icon; any other value picks
            // the failed icon.
            int imageId = sYuES == 1 ? R.mipmap.tixian_success: sYuES == 0 ? R.mipmap.tixian_ing: R.mipmap.tixian_fail;
            Glide.with(context).load(imageId).into(ivValue2);

            // created_at is a string of seconds; it is parsed and multiplied by 1000L into
            // milliseconds, so "60" becomes 60000. A null or non-numeric value makes
            // Long.parseLong throw out of convert.
            holder.setText(R.id.tv_time, DateUtils2.formatMillis(Long.parseLong(sCreatedAt) * 1000L, "yyyy-MM-dd HH:mm:ss"));
            // Amount is shown as given, followed by the s_money_yuan text.
            holder.setText(R.id.tv_value1, sMoneyYue + context.getString(R.string.s_money_yuan));
            holder.setText(R.id.tv_name, context.getString(R.string.s_cash));
        }

    }
}
