/*
 * Binds VIP plan rows with price and name, a highlighted background for an item whose selected
 * flag is set, and label images on the second and third rows. Selection lives in the data items,
 * so the caller must update those flags and refresh the adapter to move the highlight.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.TrueLoveGroupBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VipListAdapter extends BaseQuickAdapter<TrueLoveGroupBean.Data.VipListDTO, BaseViewHolder> {
    private Context context;

    public VipListAdapter(Context mContext, int layoutResId, @Nullable List<TrueLoveGroupBean.Data.VipListDTO> data) {
        super(layoutResId, data);
        this.context = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TrueLoveGroupBean.Data.VipListDTO item) {
        TextView tvShell = helper.getView(R.id.tv_shell);
        TextView tvRmb = helper.getView(R.id.tv_rmb);
        TextView tvInfo = helper.getView(R.id.tv_info);
        ImageView ivLable = helper.getView(R.id.iv_lable);

        // Both branches set a background, so recycled holders do not keep another row's highlight.
        if (item.isSelected()){
            helper.itemView.setBackgroundResource(R.drawable.shape_d8744ff_w_1dp_cc9744ff);
        }else{
            helper.itemView.setBackgroundResource(R.drawable.shape_f5f6fa_28dp);
        }

        tvShell.setText(item.getPrice());
        tvRmb.setText(item.getName());

        // A label image is set only for positions 1 and 2. Any other position shows no image.
        ivLable.setImageDrawable(null);
        // Positions are zero-based, so these checks hit the second and third rows.
        if(helper.getLayoutPosition()==1){
            ivLable.setImageResource(R.mipmap.icon_lable_2);
        }
        if(helper.getLayoutPosition()==2){
            ivLable.setImageResource(R.mipmap.icon_lable_1);
        }

    }
}
