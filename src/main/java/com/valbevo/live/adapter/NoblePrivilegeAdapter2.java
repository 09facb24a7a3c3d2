/*
 * Shows noble privilege recharge options in a three-column grid, each row giving the item's label
 * and its price followed by the currency string resource. Row height is computed once from the
 * screen width in the constructor and applied on each bind. The selected item gets the highlighted
 * background and text colors, and every other item gets the alternate set.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.NoblePrivilegeRechargeBean;

import lib.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NoblePrivilegeAdapter2 extends BaseQuickAdapter<NoblePrivilegeRechargeBean.DataDTO, BaseViewHolder> {


    private Context context;
    private final int itemHeight;

    public NoblePrivilegeAdapter2(Context context, int layoutResId, @Nullable List<NoblePrivilegeRechargeBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;

        // Same sizing as the exchange grid: width is the screen less 48 through dpToPx, split in
        // three, and height is width * 70 / 109; 312px wide gives a 200px tall row.
        int w = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context,48)) /3;
        int h = w * 70 / 109;

        this.itemHeight = h;

    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, NoblePrivilegeRechargeBean.DataDTO t) {

        if (t!=null){

            //根据屏幕宽度，设置条目高度
            holder.itemView.getLayoutParams().height = this.itemHeight;


            // The price goes through String.valueOf, so its text follows Java's default formatting
            // for the getter's type.
            String price = String.valueOf(t.getPrice());
            String label = t.getLabel();
            boolean select = t.getSelect();
            RelativeLayout rl_parent = holder.getView(R.id.rl_parent);
            TextView tv_star = holder.getView(R.id.tv_star);
            TextView tv_money = holder.getView(R.id.tv_money);

            tv_star.setText(label);

            tv_money.setText(price+context.getString(R.string.s_money_yuan));
            // Both branches reset the background and both text colors, which keeps a reused row
            // from showing the style of the item it held before.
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
