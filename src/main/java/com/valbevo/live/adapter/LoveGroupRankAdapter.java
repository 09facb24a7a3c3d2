/*
 * Binds love-group ranking entries to rows with load-more paging: an avatar from the user id, the
 * name, the exp value, the member count, and a rank badge. The rank comes from the row's layout
 * position, so the list order is taken as the ranking order.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.LoveGroupRankBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoveGroupRankAdapter extends BaseQuickAdapter<LoveGroupRankBean.DataDTO, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public LoveGroupRankAdapter(Context context, int layoutResId, @Nullable List<LoveGroupRankBean.DataDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LoveGroupRankBean.DataDTO item) {

        if (item != null) {
            // The avatar URL is built from the user id alone, with null passed as the update-time
            // argument.
            ImageLoader.getInstance().loadObjectImage(context, ApiUrls.getAvatarUrl(item.getUserid(),null), helper.getView(R.id.avatarView), 0, R.mipmap.default_head_pic_icon);
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_peiban, item.getExp());

            helper.setText(R.id.tv_chengyuan, context.getString(R.string.s_love_group_members)+"："+item.getNum());

            // Positions 0 to 2 get medal images and no text. Position 3 and beyond show the
            // 1-based rank, so position 3 shows "4". Every branch resets both the background and
            // the text, so a recycled row never keeps a medal or number from another position.
            int position = helper.getLayoutPosition();

            TextView tvNum = helper.getView(R.id.tv_num);
            if(position==0){
                tvNum.setBackgroundResource(R.mipmap.icon_group_rank1);
                tvNum.setText("");
            }else if(position==1){
                tvNum.setBackgroundResource(R.mipmap.icon_group_rank2);
                tvNum.setText("");
            }else if(position==2){
                tvNum.setBackgroundResource(R.mipmap.icon_group_rank3);
                tvNum.setText("");
            }else{
                tvNum.setBackgroundDrawable(null);
                tvNum.setText((position+1)+"");
            }

        }
    }

}
