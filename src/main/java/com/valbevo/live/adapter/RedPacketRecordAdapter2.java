/*
 * Lists red packet records with a title, a time, a price and a type icon, and adds a refund line
 * for records whose status is "2". The avatar is hidden and the icon view shown, the reverse of
 * what RedPacketAdapter does with the same view ids.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.RedPacketBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RedPacketRecordAdapter2 extends BaseQuickAdapter<RedPacketBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public RedPacketRecordAdapter2(Context context, int layoutResId, @Nullable List<RedPacketBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RedPacketBean redPacketBean) {
        helper.setText(R.id.tv_name, redPacketBean.getTitle());
        helper.setText(R.id.tv_time, redPacketBean.getTime_fmt());
        helper.setText(R.id.tv_diamonds, redPacketBean.getPrice());
        // 状态为 2 时显示退回金额
        if ("2".equals(redPacketBean.getStatus())) {
            helper.getView(R.id.tv_refund).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_refund,
                    context.getString(R.string.s_yiyuanlutuihui) + redPacketBean.getRefund_price() + context.getString(R.string.s_zuan));
        } else {
            helper.getView(R.id.tv_refund).setVisibility(View.GONE);
        }
        ImageView imageView = helper.getView(R.id.iv_img);
        imageView.setVisibility(View.VISIBLE);
        helper.getView(R.id.civ_avatar).setVisibility(View.GONE);
        // Type "1" gets the packet icon; every other type, including null, gets the gift icon.
        if ("1".equals(redPacketBean.getType())) {
            imageView.setImageResource(R.mipmap.icon_packet_record);
        } else {
            imageView.setImageResource(R.mipmap.icon_gift_record);

        }

    }
}
