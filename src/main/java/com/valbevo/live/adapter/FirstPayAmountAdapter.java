/*
 * Binds each first-pay amount option to a fixed-width tab that shows its amount between two string
 * resources and highlights the chosen option. The width is computed once in the constructor and
 * applied to every row. The bean's select flag decides the background and the text color.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.FirstPayBean;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FirstPayAmountAdapter extends BaseQuickAdapter<FirstPayBean.DataDTO, BaseViewHolder> {

    private Context context;
    private int itemWidth;

    public FirstPayAmountAdapter(Context context, int layoutResId, @Nullable List<FirstPayBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;
        // scaleWidth(85) is evaluated once, so all tabs share the same width for this adapter's
        // life.
        this.itemWidth = GiftResourceManager.getInstance().scaleWidth(85);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, FirstPayBean.DataDTO bean) {
        if (bean != null) {

            RelativeLayout rlParent = baseViewHolder.getView(R.id.rl_item);

            rlParent.getLayoutParams().width = itemWidth;

            int money = bean.getMoney();
            boolean select = bean.getSelect();

            // The label joins prefix, amount and suffix; money 6 gives prefix + "6" + suffix.
            baseViewHolder.setText(R.id.tv_text, context.getString(R.string.s_chong)+ money + context.getString(R.string.s_money_yuan));

            if (select) {
                rlParent.setBackground(context.getResources().getDrawable(R.mipmap.shouchong_tab_bg));
                baseViewHolder.setTextColor(R.id.tv_text, Color.parseColor("#FFEDAC"));
            } else {
                // Clearing the background and resetting the color undoes the highlight when a
                // recycled tab shows an unselected option.
                rlParent.setBackground(null);
                baseViewHolder.setTextColor(R.id.tv_text, Color.parseColor("#CA8E74"));
            }
        }
    }
}
