/*
 * Renders one exchange-history row per record in a load-more list, showing the received amount in
 * the primary currency, the spent amount in the secondary one and a formatted timestamp.
 */
package com.valbevo.live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.valbevo.live.R;
import com.valbevo.live.bean.RecordLiveExchangeBean;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//继承BaseQuickAdapter
public class ExchangeRecordAdapter extends BaseQuickAdapter<RecordLiveExchangeBean.DataDTO, BaseViewHolder>
        implements com.chad.library.adapter.base.module.LoadMoreModule {

    private Context context;
    private final String moneyName;
    private final String moneyName2;


    public ExchangeRecordAdapter(Context context, int layoutResId, @Nullable List<RecordLiveExchangeBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;

        // Both currency names are read from the config only once, here, so this adapter does not
        // see a later config change.
        moneyName = AppStateManager.getInstance().getConfig(context).money_name;
        moneyName2 = AppStateManager.getInstance().getConfig(context).money_name2;

    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecordLiveExchangeBean.DataDTO md) {
        // A null record binds nothing.
        if (md != null) {

            final String exchange_amount = md.getExchange_amount();
            final String created_at = md.getCreated_at();
            final String receive_amount = md.getReceive_amount();


            helper.setText(R.id.tv_name, moneyName2 + context.getString(R.string.s_exchange));
            // The received amount gets a "+" prefix and money_name; the exchanged amount gets
            // money_name2 and no sign.
            helper.setText(R.id.tv_value1, "+" + receive_amount + moneyName);
            helper.setText(R.id.tv_value2, exchange_amount + moneyName2);
            // created_at must be a decimal count of seconds. It is multiplied by 1000 to give
            // milliseconds, and a non-numeric value makes Long.parseLong throw.
            helper.setText(R.id.tv_time, DateUtils2.formatMillis(Long.parseLong(created_at) * 1000, "yyyy-MM-dd HH:mm:ss"));

        }

    }

}
