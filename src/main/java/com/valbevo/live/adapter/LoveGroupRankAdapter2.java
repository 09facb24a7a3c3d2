/*
 * Binds love group ranking rows: an avatar built from the user id with a default head placeholder,
 * the group name, its exp value and member count, plus a rank cell. Null items are left unbound.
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

public class LoveGroupRankAdapter2 extends BaseQuickAdapter<LoveGroupRankBean.DataDTO, BaseViewHolder> implements LoadMoreModule {
    private Context context;


    public LoveGroupRankAdapter2(Context mContext,int layoutResId, @Nullable List<LoveGroupRankBean.DataDTO> data) {
        super(layoutResId,data);
        this.context=mContext;
    }



    @Override
    protected void convert(@NotNull BaseViewHolder helper, LoveGroupRankBean.DataDTO item) {

        if (item!=null){
            ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getAvatarUrl(item.getUserid(),null),helper.getView(R.id.avatarView),0,R.mipmap.default_head_pic_icon);
            helper.setText(R.id.tv_name,item.getName());
            helper.setText(R.id.tv_peiban,item.getExp());
            // The member count follows the s_love_group_members string and a full-width colon.
            helper.setText(R.id.tv_chengyuan, context.getString(R.string.s_love_group_members)+"："+item.getNum());

            // Layout position gives the zero-based rank; the first three rows use medal
            // backgrounds with empty text, later rows show position plus one, e.g. position 3
            // shows "4".
            int position = helper.getLayoutPosition();

            TextView numberView = helper.getView(R.id.tv_num);
            if(position==0){
                numberView.setBackgroundResource(R.mipmap.icon_group_rank1);
                numberView.setText("");
            }else if(position==1){
                numberView.setBackgroundResource(R.mipmap.icon_group_rank2);
                numberView.setText("");
            }else if(position==2){
                numberView.setBackgroundResource(R.mipmap.icon_group_rank3);
                numberView.setText("");
            }else{
                // Background 0 removes the medal a recycled holder may still carry from a top row.
                numberView.setBackgroundResource(0);
                numberView.setText(""+(position+1));
            }

        }
    }
}
