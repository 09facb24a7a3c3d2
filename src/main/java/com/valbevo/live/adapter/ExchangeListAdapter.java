/*
 * Shows exchange options in a three-column grid, each row giving the diamond amount and the point
 * amount followed by a unit string passed in at construction. Row height is computed once in the
 * constructor from the screen width and applied on every bind. A selected item gets its own
 * background drawable and text colors, and any other item gets the alternate set.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.ExchangeListBean;

import lib.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExchangeListAdapter extends BaseQuickAdapter<ExchangeListBean.ItemBean, BaseViewHolder> {


    private Context context;

    private String unit;
    private final int itemHeight;

    public ExchangeListAdapter(Context context, int layoutResId, @Nullable List<ExchangeListBean.ItemBean> data,String unit) {
        super(layoutResId, data);
        this.context = context;
        this.unit = unit;


        // Three columns share the screen width after 48 is taken off through dpToPx, and height
        // keeps a 70:109 ratio; with a 1080px screen and 144px taken off, w = 936 / 3 = 312 and h
        // = 312 * 70 / 109 = 200, truncated by integer division.
        int w = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context,48)) /3;
        int h = w * 70 / 109;

        this.itemHeight = h;

    }

    /**
     * Formats a price with the pattern "0" through StringUtils; convert does not call it, since it
     * shows the point string as given.
     */
    public String formatNumber(float price){
        return StringUtils.formatFloat(price, "0");
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ExchangeListBean.ItemBean t) {

        if (t!=null){

            //根据屏幕宽度，设置条目高度
            holder.itemView.getLayoutParams().height = this.itemHeight;


            String point = t.getPoint();
            String diamond = t.getDiamond();
            boolean select = t.getSelect();
            RelativeLayout rl_parent = holder.getView(R.id.rl_parent);
            TextView tv_star = holder.getView(R.id.tv_star);
            TextView tv_money = holder.getView(R.id.tv_money);

            tv_star.setText(diamond);

            // The unit string is appended straight after the point text with no space, and a null
            // point or unit shows as "null".
            tv_money.setText(point +unit);
            // Both branches set the background and both text colors, so a recycled row never keeps
            // the style of the item it showed before.
            if (select){
                rl_parent.setBackground(context.getResources().getDrawable(R.drawable.shape_8744ff_w1_bg_r6));
                tv_star.setTextColor(Color.parseColor("#8744FF"));
                tv_money.setTextColor(Color.parseColor("#8744FF"));
            }else{
                rl_parent.setBackground(context.getResources().getDrawable(R.drawable.shape_8744ff_w1_bg_r6_2));
                tv_star.setTextColor(Color.parseColor("#242433"));
                tv_money.setTextColor(Color.parseColor("#919199"));
            }
        }


    }
}
