/*
 * Shows one row per signed-in device with its name, last IP, login time and recent activity, and
 * marks the master device and the device this app runs on. The local device id is read once at
 * construction and compared with each row's device_id.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.DeviceManagerBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//设备管理
public class DeviceManagerAdapter extends BaseQuickAdapter<DeviceManagerBean.Data, BaseViewHolder> {
    private Context context;
    /**
     * Fixed for the adapter's lifetime; a row is tagged as current only when its device_id equals
     * this string.
     */
    private String currentDeviceId;

    public DeviceManagerAdapter(Context context, int layoutResId, @Nullable List<DeviceManagerBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
        this.currentDeviceId= com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DeviceManagerBean.Data item) {
        helper.setText(R.id.tv_name, item.getDevice_name());
        helper.setText(R.id.tv_login_ip, context.getString(R.string.s_login) + "IP：" + item.getLast_ip());
        helper.setText(R.id.tv_login_time, context.getString(R.string.s_login_time) + "：" + item.getLast_time());
        helper.setText(R.id.tv_active_time, context.getString(R.string.s_recent_activity_time) + "：" + item.getLast_time_fmt());
        // tv_main is hidden only when master is exactly "0"; any other value, null included, shows
        // it.
        helper.getView(R.id.tv_main).setVisibility("0".equals(item.getMaster()) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_now).setVisibility(currentDeviceId.equals(item.getDevice_id()) ? View.VISIBLE : View.GONE);
        TextView tvSetMain = (TextView) helper.getView(R.id.tv_set_main);
        int type = item.getShow_type();// 0、不显示，1、设为主设备  2、已下线
        // A show_type other than 0, 1 or 2 leaves tv_set_main as the recycled holder last had it.
        if (type == 0) {
            tvSetMain.setVisibility(View.GONE);
        } else if (type == 1) {
            tvSetMain.setVisibility(View.VISIBLE);
            tvSetMain.setText(context.getString(R.string.s_set_main_device));
        } else if (type == 2) {
            tvSetMain.setVisibility(View.VISIBLE);
            tvSetMain.setText(context.getString(R.string.s_off_line));
        }

    }
}
