/*
 * Binds one family member per row of a load-more list: star level, round avatar, nickname, gender
 * icon, a points line and a rank badge. Each bind reads the item's nested userinfo, so every item
 * must carry one. A looping frame animation on the head frame runs only while the user's isshowing
 * flag equals "1". The rank comes from the item's index in the adapter data, so the list must
 * already be in ranked order before it is handed over.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.FamilyDetailListBean;
import com.valbevo.live.view.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

public class FamilyDetailAdapter2 extends BaseQuickAdapter<FamilyDetailListBean.DataDTO, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    /**
     * Fixes the row layout; the context is kept only to read string resources while binding.
     */
    public FamilyDetailAdapter2(Context context) {
        super(R.layout.item_video_family_detail);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, FamilyDetailListBean.DataDTO item) {
        FamilyDetailListBean.DataDTO.UserinfoDTO userinfo = item.getUserinfo();
        String nickname = userinfo.getNickname();
        String totalpoint = userinfo.getTotalpoint();
        CircleImageView avatarView = holder.getView(R.id.civ_avatar);
        TextView tvRankView = holder.getView(R.id.tv_rank_view);
        ImageView ivRankView = holder.getView(R.id.iv_rank_view);
        ImageView ivHeadShapeView = holder.getView(R.id.iv_head_shape_view);
        LevelView ivLevelView = holder.getView(R.id.iv_level_view);

        ivLevelView.setLevel(item.getStarlevel());
        ImageLoader.getInstance().loadCircleBitmapUrl(ApiUrls.getAvatarUrl(userinfo.getUserid(), null), avatarView, R.dimen.dp_6);
        holder.setText(R.id.tv_name, nickname);
        // Total points go through CountFormatUtils.formatBillionWan first, then sit between the
        // text_gongshoudao and s_dupiao strings.
        holder.setText(R.id.tv_ticket_view, context.getString(R.string.text_gongshoudao) + CountFormatUtils.formatBillionWan(totalpoint) + context.getString(R.string.s_dupiao));
        // Selected state drives the gender icon; only a gender of exactly "1" selects it, so null
        // or any other value shows the unselected look.
        holder.getView(R.id.iv_gender_view).setSelected("1".equals(item.getUserinfo().getGender()));
        if ("1".equals(item.getUserinfo().getIsshowing())) {
            ivHeadShapeView.setVisibility(View.VISIBLE);
            // The cast requires the head frame's background to be an AnimationDrawable; start is
            // called again on every bind of a showing row.
            AnimationDrawable animationDrawable = (AnimationDrawable) ivHeadShapeView.getBackground();
            animationDrawable.start();
        } else {
            ivHeadShapeView.setVisibility(View.GONE);
        }

        // getItemPosition finds the item in the data list and gives a zero-based index; indices 0
        // to 2 get medal images and later rows show index plus one, e.g. index 5 shows "6".
        int rank = getItemPosition(item);
        switch (rank) {
            case 0://第一名
                ImageLoader.getInstance().loadResource(R.mipmap.ic_voice_rank_first, ivRankView);
                // Each branch sets both views' visibility, because a recycled holder may still
                // show the other view from a previous row.
                tvRankView.setVisibility(View.GONE);
                ivRankView.setVisibility(View.VISIBLE);
                break;
            case 1:
                ImageLoader.getInstance().loadResource(R.mipmap.ic_voice_rank_second, ivRankView);
                tvRankView.setVisibility(View.GONE);
                ivRankView.setVisibility(View.VISIBLE);
                break;
            case 2:
                ImageLoader.getInstance().loadResource(R.mipmap.ic_voice_rank_third, ivRankView);
                tvRankView.setVisibility(View.GONE);
                ivRankView.setVisibility(View.VISIBLE);
                break;
            default:
                tvRankView.setVisibility(View.VISIBLE);
                ivRankView.setVisibility(View.GONE);
                tvRankView.setText(String.valueOf(rank + 1));
                break;
        }
    }
}
