/*
 * Binds reward ranking rows: avatar, nickname, point total, a rich-level badge and a rank marker.
 * The rank marker comes from the holder's layout position, so the adapter's list must already be
 * in rank order. The first three positions get the icon_group_rank1 to icon_group_rank3
 * backgrounds, and every later row shows its number. Implementing LoadMoreModule lets the base
 * adapter's load-more support work with this list.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.RewardRankBean;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RewardRankAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<RewardRankBean.DataBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    private Context context;

    public RewardRankAdapter(Context context, int layoutResId, @Nullable List<RewardRankBean.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, RewardRankBean.DataBean rankBean) {
        if (null != rankBean) {
            ImageView avatarView = baseViewHolder.getView(R.id.avatarView);
            ImageView viewImg = baseViewHolder.getView(R.id.iv_value1);
            // getAvatarUrl gets a null time here; 0 and the default head image fill the loader's
            // two trailing arguments.
            ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getAvatarUrl(rankBean.getUserid(), null),
                    avatarView, 0, R.mipmap.default_head_pic_icon);
            baseViewHolder.setText(R.id.tv_name, rankBean.getNickanme());
            baseViewHolder.setText(R.id.tv_num_du, rankBean.getPoint());

            String level = rankBean.getRichlevel();
            GiftResourceManager.getInstance().setLevelDrawable(context, viewImg, level);

            // Layout position is zero-based, so position 0 is first place.
            int position = baseViewHolder.getLayoutPosition();
            TextView numView = baseViewHolder.getView(R.id.tv_num);
            if (position == 0) {
                numView.setBackgroundResource(R.mipmap.icon_group_rank1);
                // The text is cleared for the top three so that a number left from a reused row
                // does not show over the icon.
                numView.setText("");
            } else if (position == 1) {
                numView.setBackgroundResource(R.mipmap.icon_group_rank2);
                numView.setText("");
            } else if (position == 2) {
                numView.setBackgroundResource(R.mipmap.icon_group_rank3);
                numView.setText("");
            } else {
                // Background 0 removes any rank icon left by reuse. The label is position plus
                // one, so position 3 shows "4".
                numView.setBackgroundResource(0);
                numView.setText("" + (position + 1));
            }
        }
    }
}
