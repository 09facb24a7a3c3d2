/*
 * Renders recharge options in a list that supports load-more. Each row shows a first-charge label,
 * the balance added and the money amount with a currency suffix from string resources. The row's
 * background follows only the bean's isSelect flag, so a selection change shows up only once the
 * row is bound again after that flag changes.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.RoomRechargeListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FirstChargeAdapter extends BaseQuickAdapter<RoomRechargeListBean.ListBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    private Context context;

    /**
     * The context is kept so convert can resolve the currency suffix string, so it must be
     * non-null whenever rows are bound.
     */
    public FirstChargeAdapter(Context context, int layoutResId, @Nullable List<RoomRechargeListBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RoomRechargeListBean.ListBean dataDTO) {
        LinearLayout ircl_ll = helper.getView(R.id.ircl_ll);
        TextView first_charge_tv = helper.getView(R.id.first_charge_tv);
        TextView ircl_balance_tv = helper.getView(R.id.ircl_balance_tv);
        TextView ircl_money_tv = helper.getView(R.id.ircl_money_tv);
        // A first_charge value of exactly 1 hides the label; 0 or any other value shows it.
        if (dataDTO.getFirst_charge() == 1) {
            first_charge_tv.setVisibility(View.GONE);
        } else {
            first_charge_tv.setVisibility(View.VISIBLE);
        }

        first_charge_tv.setText(dataDTO.getFirst_charge_label());
        ircl_balance_tv.setText(dataDTO.getAdd_balance());
        // The money value is followed directly by the suffix string, so a money of "30" shows as
        // "30" plus the suffix text.
        ircl_money_tv.setText(dataDTO.getMoney() + context.getString(R.string.s_money_yuan));
        // Both branches set a background, so a recycled row never keeps the previous item's
        // selection look.
        if (dataDTO.isSelect()) {
            ircl_ll.setBackgroundResource(R.drawable.first_charge_select_bg);
        } else {
            ircl_ll.setBackgroundResource(R.drawable.first_charge_unselect_bg);
        }
    }
}
