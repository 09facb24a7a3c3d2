/*
 * Shows selectable time options by their remark and colours the selected one differently from the
 * rest.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.RedPacketConfigBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RedPacketTimeAdapter extends BaseQuickAdapter<RedPacketConfigBean.TimeBean, BaseViewHolder> {
    private Context context;

    public RedPacketTimeAdapter(Context context, int layoutResId, @Nullable List<RedPacketConfigBean.TimeBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RedPacketConfigBean.TimeBean timeBean) {
        helper.setText(R.id.tv_time_remark, timeBean.getRemark());
        // Selection is read from the bean on each bind, so changing it means updating the bean and
        // notifying the adapter. Both branches set a colour because a recycled row keeps the
        // previous one.
        if (timeBean.isSelect()) {
            helper.setTextColor(R.id.tv_time_remark, Color.parseColor("#FE2756"));
        } else {

            helper.setTextColor(R.id.tv_time_remark, Color.parseColor("#242433"));

        }
    }
}
