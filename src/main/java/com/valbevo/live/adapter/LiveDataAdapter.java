/*
 * Binds each live-session statistics entry to a row: gift givers, new fans, duration, viewers,
 * points and a time range. Paging comes from LoadMoreModule.
 */
package com.valbevo.live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.LiveDataBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveDataAdapter extends BaseQuickAdapter<LiveDataBean.Data, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public LiveDataAdapter(Context context, int layoutResId, @Nullable List<LiveDataBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LiveDataBean.Data item) {
        helper.setText(R.id.tv_send_num,item.getSend_gift_people());
        helper.setText(R.id.tv_add_fans,item.getFans());
        helper.setText(R.id.tv_time_long,item.getShow_time());
        helper.setText(R.id.tv_people_num,item.getPeople());
        helper.setText(R.id.tv_point_single,item.getPoint());
        // Shows "start  -  end" when the start is null or empty or differs from the end; for
        // example "10:00" and "12:00" give "10:00  -  12:00". Equal non-empty values show only the
        // start.
        if (StringUtils.isNullOrEmpty(item.getStarttime()) || !item.getStarttime().equals(item.getEndtime())){
            helper.setText(R.id.tv_live_time,item.getStarttime() +"  -  " + item.getEndtime());
        }else {
            helper.setText(R.id.tv_live_time,item.getStarttime());
        }
    }
}
