/*
 * Binds each first-pay amount option to a tile whose label is the amount between two string
 * resources and whose background image shows whether the option is selected. Unlike the tab
 * adapter it leaves the row width to the layout.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.FirstPayBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated
public class FirstPayMoneyAdapter extends BaseQuickAdapter<FirstPayBean.DataDTO, BaseViewHolder> {

    private Context context;

    public FirstPayMoneyAdapter(Context context, int layoutResId, @Nullable List<FirstPayBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, FirstPayBean.DataDTO bean) {
        if (bean != null) {

            RelativeLayout rlParent = baseViewHolder.getView(R.id.rl_item);

            int money = bean.getMoney();
            boolean select = bean.getSelect();

            baseViewHolder.setText(R.id.tv_text, context.getString(R.string.s_chong)+ money + context.getString(R.string.s_money_yuan));

            // Each branch sets a background, so a recycled tile always reflects the current bean's
            // select flag.
            if (select) {
                rlParent.setBackground(context.getResources().getDrawable(R.mipmap.img_first_pay_7));
            } else {
                rlParent.setBackground(context.getResources().getDrawable(R.mipmap.img_first_pay_6));
            }
        }
    }
}
