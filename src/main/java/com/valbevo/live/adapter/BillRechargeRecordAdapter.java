/*
 * Binds recharge-record entries into list rows, showing each entry's creation time, the balance it
 * added and the amount it cost. Implementing LoadMoreModule lets the hosting list attach paging,
 * so further records can be appended to this adapter's data.
 */
package com.valbevo.live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.valbevo.live.R;
import com.valbevo.live.bean.BillRechargeRecordBean;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BillRechargeRecordAdapter extends BaseQuickAdapter<BillRechargeRecordBean.DataDTO, BaseViewHolder> implements LoadMoreModule {
    private final String moneyName;
    private Context context;

    public BillRechargeRecordAdapter(Context context, int layoutResId, @Nullable List<BillRechargeRecordBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;
        // The config is read once at construction, so this value does not follow config changes
        // made while the adapter is alive.
        moneyName = AppStateManager.getInstance().getConfig(context).money_name;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BillRechargeRecordBean.DataDTO item) {
        // Null items are skipped entirely, so a recycled row bound to a null item keeps the text
        // from its previous binding.
        if (item != null) {
            boolean isSucc = "1".equals(item.getStatus());
            // created_at is treated as whole seconds and scaled to milliseconds before formatting:
            // "60" gives 60000 ms. A non-numeric or null value makes parseLong throw.
            String timeStr = DateUtils2.formatMillis(Long.parseLong(item.getCreated_at()) * 1000L, "yyyy-MM-dd HH:mm:ss");
            helper.setText(R.id.tv_time,  timeStr);
            // The added balance gets a "+" prefix and the amount a "-" prefix, each followed by a
            // localized unit string.
            helper.setText(R.id.tv_value1, "+" + item.getBalanceadd() + context.getString(R.string.s_diamond));
            helper.setText(R.id.tv_value2, "-" + item.getAmount() + context.getString(R.string.s_money_yuan));
        }
    }
}
