/*
 * Shows a mixed record list in which each item is drawn one of two ways. An item with an add time
 * becomes a row with a minus amount, a status icon and one timestamp. An item without one becomes
 * a row with hours, a start-to-end time range and a plus point total. Timestamps arrive as strings
 * of seconds and are turned into milliseconds before being formatted with one shared formatter.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.FamilyLiveRevenueRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FamilyRevenueRecordAdapter extends BaseQuickAdapter<FamilyLiveRevenueRecordBean.ZbRecordBean, BaseViewHolder> {
    private Context context;
    /**
     * Built once in the constructor and reused by every bind; the pattern gives the local date and
     * time to the second.
     */
    SimpleDateFormat simpleDateFormat;

    public FamilyRevenueRecordAdapter(int layoutResId, List<FamilyLiveRevenueRecordBean.ZbRecordBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FamilyLiveRevenueRecordBean.ZbRecordBean xx) {
        if (!StringUtils.isNullOrEmpty(xx.getAddtime())) {
            TextView tv = helper.getView(R.id.tv_long);
            tv.setText(context.getString(R.string.s_cash));
            helper.setText(R.id.tv_point, "-" + xx.getMoney());
            // The deal result picks the status icon, and "0", "1", "4" and "5" each map to their
            // own image. setBounds is needed because setCompoundDrawables draws with the
            // drawable's bounds exactly as given.
            if (xx.getDealresult().equals("0")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.status0);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(null, null, drawable, null);
            }
            if (xx.getDealresult().equals("1")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.status1);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(null, null, drawable, null);
            }
            if (xx.getDealresult().equals("5")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.status5);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(null, null, drawable, null);
            }
            if (xx.getDealresult().equals("4")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.status4);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(null, null, drawable, null);
            }
            // Appending "000" multiplies the second count by 1000 as text, so "1000" becomes
            // 1000000 ms. Long.valueOf throws if the field is not numeric.
            helper.setText(R.id.tv_time, simpleDateFormat.format(new Date(Long.valueOf(xx.getAddtime() + "000"))));
        }else {
            helper.setText(R.id.tv_long, context.getString(R.string.s_cash)  + xx.getHours());
            // Clears any status icon left on a recycled row that was last bound by the other
            // branch.
            helper.<TextView>getView(R.id.tv_long).setCompoundDrawables(null, null, null, null);
            // Start and end times are converted the same way and joined with the s_dao string
            // between them.
            helper.setText(R.id.tv_time, simpleDateFormat.format(new Date(Long.valueOf(xx.getStarttime() + "000"))) + context.getString(R.string.s_dao) + simpleDateFormat.format(new Date(Long.valueOf(xx.getEndtime() + "000"))));
            helper.setText(R.id.tv_point, "+" + xx.getTotalpoint());
        }
    }
}
