/*
 * Lists withdrawal records with a status image, the formatted creation time, the amount with a
 * currency suffix and a fixed title from s_cash. Null items are left unbound.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.valbevo.live.R;
import com.valbevo.live.bean.RecordLiveWithdrawBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WithdrawRecordAdapter extends BaseQuickAdapter<RecordLiveWithdrawBean.DataDTO, BaseViewHolder> implements LoadMoreModule {


    private Context context;



    public WithdrawRecordAdapter(Context mContext, int layoutResId, @Nullable List<RecordLiveWithdrawBean.DataDTO> data) {
        super(layoutResId,data);
        this.context=mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecordLiveWithdrawBean.DataDTO item) {
        if(item!=null){
            int status = item.getStatus();
            String created_at = item.getCreated_at();
            String amount = item.getAmount();
            //状态(0申请中,1已通过,-1拒绝)

            ImageView ivStatus2 = helper.getView(R.id.iv_value2);
            // Status 1 shows the success image, 0 the in-progress image, and every other value the
            // failure image.
            int resourceId=R.mipmap.tixian_success;
            if(status==1){
                resourceId=R.mipmap.tixian_success;
            }else if(status==0){
                resourceId=R.mipmap.tixian_ing;
            }else{
                resourceId=R.mipmap.tixian_fail;
            }
            Glide.with(context).load(resourceId).into(ivStatus2);
            // created_at is read as epoch seconds and multiplied by 1000 for millis, e.g. "120"
            // becomes 120000; a null or non-numeric value throws from parseLong.
            helper.setText(R.id.tv_time,DateUtils2.formatMillis(Long.parseLong(created_at)*1000,"yyyy-MM-dd HH:mm:ss"));
            // The amount string is shown as received, followed by the s_money_yuan string.
            helper.setText(R.id.tv_value1,amount+context.getString(R.string.s_money_yuan));
            helper.setText(R.id.tv_name,context.getString(R.string.s_cash));
        }
    }
}
