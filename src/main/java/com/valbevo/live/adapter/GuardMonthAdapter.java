/*
 * Lays out the month choices for buying a guard tier as fixed-width cells, four across the screen.
 * The tier string given at construction picks the diamond, gold or silver selector backgrounds.
 * Each entry's give_label chooses between a framed cell that shows a label and a plain month text.
 * The entry's select flag feeds the selected state of whichever view is shown, and that state
 * drives the selector drawables.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.GuardBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GuardMonthAdapter  extends BaseQuickAdapter<GuardBean.BuyMonthData, BaseViewHolder> {

    /**
     * Computed once in the constructor, so a later change of screen width does not update it.
     */
    private final int itemWidth;
    private Context context;
    private String type;// matches R.string.s_diamond_guard, s_golden_guard or s_silver_guard

    public GuardMonthAdapter(Context context, int layoutResId, @Nullable List<GuardBean.BuyMonthData> data, String type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
        // Integer division: (ScreenUtils.getScreenWidth() - 77dp in px) / 4. For example, 1080 and 231px give
        // 849 / 4 = 212 (the fraction is dropped).
        itemWidth = (ScreenUtils.getScreenWidth()-CommonUtils.dpToPx(context,77.0F))/4;
    }

    /**
     * Every bind overwrites the item's layout width with itemWidth, so the width in the layout
     * file does not apply.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, GuardBean.BuyMonthData dataBean) {
        //重新设定item的宽度
        helper.itemView.getLayoutParams().width = itemWidth;

        TextView tvMonth = helper.getView(R.id.tv_month);
        FrameLayout flMonth = helper.getView(R.id.fl_month);
        TextView tvHowSend = helper.getView(R.id.tv_how_send);
        TextView tvHowMonth = helper.getView(R.id.tv_how_month);


        // type is compared against the localized tier strings on each bind. A type matching none
        // of the three leaves both backgrounds unchanged.
        if(context.getString(R.string.s_diamond_guard).equals(type)){
            flMonth.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_diamond_guard_selector));
            tvMonth.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_diamond_simple_selector));
        }
        else if(context.getString(R.string.s_golden_guard).equals(type)){
            flMonth.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_gold_guard_selector));
            tvMonth.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_gold_simple_selector));
        }
        else if(context.getString(R.string.s_silver_guard).equals(type)){
            flMonth.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_silver_guard_selector));
            tvMonth.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_silver_simple_selector));
        }

        // A non-empty give_label shows fl_month with the label and the month name and hides
        // tvMonth. Otherwise only tvMonth shows the name. isSelect is applied only to the view
        // that is visible.
        if(!StringUtils.isNullOrEmpty(dataBean.getGive_label())){
            flMonth.setVisibility(View.VISIBLE);
            flMonth.setSelected(dataBean.isSelect());
            tvMonth.setVisibility(View.GONE);
            tvHowSend.setText(dataBean.getGive_label());
            tvHowMonth.setText(dataBean.getName());
        }else{
            flMonth.setVisibility(View.GONE);
            tvMonth.setSelected(dataBean.isSelect());
            tvMonth.setVisibility(View.VISIBLE);
            tvMonth.setText(dataBean.getName());
        }

    }
}
