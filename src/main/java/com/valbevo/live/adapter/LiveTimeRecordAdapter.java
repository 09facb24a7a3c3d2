/*
 * Binds live-session records to rows with load-more paging. Each row shows the start and end dates
 * joined by the s_zhi string, and the session length in whole minutes.
 */
package com.valbevo.live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.valbevo.live.R;
import com.valbevo.live.bean.LiveTimeRecordBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveTimeRecordAdapter extends BaseQuickAdapter<LiveTimeRecordBean.DataDTO, BaseViewHolder> implements LoadMoreModule {

    private Context context;


    public LiveTimeRecordAdapter(Context context, int layoutResId, @Nullable List<LiveTimeRecordBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LiveTimeRecordBean.DataDTO item) {

        if (item != null) {
            String livetime = item.getLivetime();
            String starttime = item.getStarttime();
            String endtime = item.getEndtime();
            // Start and end times are parsed as epoch seconds and multiplied by 1000 for
            // millisecond formatting. A null or non-numeric value throws here, outside the try
            // below.
            helper.setText(R.id.tv_time, DateUtils2.formatMillis(Long.parseLong(starttime) * 1000, "yyyy-MM-dd") + " " + context.getString(R.string.s_zhi) + " " + DateUtils2.formatMillis(Long.parseLong(endtime) * 1000, "yyyy-MM-dd"));
            try {
                // Integer division truncates, so livetime 150 shows "2min". Any parse failure,
                // null included, shows "0min".
                helper.setText(R.id.tv_num, Integer.valueOf(livetime) / 60 + "min");
            } catch (Exception e) {
                helper.setText(R.id.tv_num, "0min");
            }

        }
    }

}
