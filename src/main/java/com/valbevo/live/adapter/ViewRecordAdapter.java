/*
 * Shows browsing-history entries as rows with a nickname and an avatar. When the user is live, the
 * avatar gets an animated ring, a live tip label and a live bottom colour. Both branches set the
 * ring's visibility and the tip text on every bind.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.views.TipsIconView;
import com.valbevo.live.R;
import com.valbevo.live.bean.SearchDetailBean;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 浏览记录
 */
public class ViewRecordAdapter extends BaseQuickAdapter<SearchDetailBean.ApiDataDTO.ViewRecordDTO, BaseViewHolder> {

    private Context context;

    public ViewRecordAdapter(Context context, int layoutResId, @Nullable List<SearchDetailBean.ApiDataDTO.ViewRecordDTO> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SearchDetailBean.ApiDataDTO.ViewRecordDTO bean) {

        helper.setText(R.id.tv_name,bean.getNickname());
        SVGAImageView mGifCircleIv=helper.getView(R.id.mGifCircleIv);
        TipsIconView civ_avatar = helper.getView(R.id.civ_avatar);
        // Only is_show 1 counts as live. Any other value hides the ring and empties the tip.
        if (1 == bean.getIs_show()) {
            mGifCircleIv.setVisibility(View.VISIBLE);
            // Passing TYPE_LIVE chooses the ring animation type.
            GiftResourceManager.getInstance().showLiveTypeSvga(context, mGifCircleIv,GiftResourceManager.TYPE_LIVE);

            civ_avatar.setTips(context.getResources().getString(R.string.s_live_ing));
            civ_avatar.setBottomColor(context.getResources().getColor(R.color.color_icon_live));

        }else{
            mGifCircleIv.setVisibility(View.GONE);
            civ_avatar.setTips("");

        }

        // The avatar is loaded into the tip view itself, with the default head picture as both
        // placeholder and error image.
        ImageLoader.getInstance().displayImage(
                context,
                ApiUrls.getAvatarUrl(bean.getUserid(),null),
                civ_avatar,
                R.mipmap.default_head_pic_icon,
                R.mipmap.default_head_pic_icon
        );
    }
}
