/*
 * Fills reward history rows with the sender's avatar, nickname and time, the gift name, the income
 * and the gift image. Implementing LoadMoreModule lets the hosting list page in further records.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.RewardRecordItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RewardRecordAdapter extends BaseQuickAdapter<RewardRecordItem, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public RewardRecordAdapter(Context context, int layoutResId, @Nullable List<RewardRecordItem> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RewardRecordItem item) {
        if (item != null) {
            helper.setText(R.id.tv_name, item.getNickname());
            // The avatar URL combines the user id with update_avatar_time, and the default
            // head-picture resource is passed for loading.
            String urlAvatar = ApiUrls.getAvatarUrl(item.getUserid(), item.getUpdate_avatar_time());
            ImageLoader.getInstance().loadUrlResized(context, urlAvatar, (ImageView) helper.getView(R.id.civ_avatar), 0, R.mipmap.default_head_pic_icon);

            helper.setText(R.id.tv_time, item.getWhen());
            helper.setText(R.id.tv_gift_name, item.getGiftname());
            // The income gets a "+" prefix and a fixed suffix written in code rather than taken
            // from string resources.
            helper.setText(R.id.tv_gift_num, "+"+item.getIncome()+"度票");

            // The gift image path is turned into a full URL with getStaticUrl and loaded with zero
            // for both trailing arguments.
            String urlGift = ApiUrls.getStaticUrl(item.getGiftimage());
            ImageLoader.getInstance().loadUrlResized(context, urlGift, (ImageView) helper.getView(R.id.iv_gift), 0, 0);

        }
    }
}
