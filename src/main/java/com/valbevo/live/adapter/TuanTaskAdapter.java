/*
 * Lists the system-recommended tasks with icon, title, subtitle and reward, plus a status button
 * that reads as added or add. convert expects a non-null item with a non-null is_set, since it
 * calls equals on that value.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.RoomTuanSystemTaskBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//系统推荐的任务
public class TuanTaskAdapter extends BaseQuickAdapter<RoomTuanSystemTaskBean.DataDTO.ListDTO, BaseViewHolder> {
    private Context context;

    public TuanTaskAdapter(Context context, int layoutResId, @Nullable List<RoomTuanSystemTaskBean.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RoomTuanSystemTaskBean.DataDTO.ListDTO item) {

        String icon = item.getIcon();
        String title = item.getTitle();
        String des = item.getSub_title();
        String num = item.getSend_piao();
        String sufix = item.getMoney_name();
        String status = item.getIs_set();
        String id = item.getId();

        // getStaticUrl turns the icon path into a full URL before loading.
        com.cyretor.du.base.module.utils.ImageLoader.getInstance().loadUrlResized(context, com.cyretor.du.base.module.utils.ApiUrls.getStaticUrl(icon), (ImageView) helper.getView(R.id.iv_img), 0, R.mipmap.default_head_pic_icon);
        helper.setText(lib.wheelview.R.id.tv_title, title);
        helper.setText(R.id.tv_pre, des);
        // The amount and money name are joined with no separator.
        helper.setText(R.id.tv_num, num + sufix);

        // mNumLayout is hidden on every row.
        helper.setGone(R.id.mNumLayout, true);

        TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
        // Only "1" shows the added style; any other value shows the add style. Both branches set
        // text, color and background, so recycled rows reset.
        if (status.equals("1")) {
            tvStatus.setText(context.getString(R.string.s_has_add));
            tvStatus.setTextColor(Color.parseColor("#5C5C66"));
            tvStatus.setBackgroundResource(R.drawable.shape_ffffff_r17);
        } else {
            tvStatus.setText(context.getString(R.string.s_add));
            tvStatus.setTextColor(Color.parseColor("#ffffff"));
            tvStatus.setBackgroundResource(R.drawable.shape_8b81ff_r17);

        }
    }
}
