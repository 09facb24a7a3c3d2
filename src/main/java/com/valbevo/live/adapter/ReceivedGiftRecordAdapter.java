/*
 * Renders one received-gift record per row in a load-more list: the sender's name and avatar, the
 * gift's name, count and icon, and the time. The sender and the gift are each optional. When
 * either is missing, its views are reset explicitly, since a recycled row would otherwise still
 * show an earlier record's values. The constructor reads the currency name and the current user's
 * id and avatar time once from AppStateManager, so the user info must be available when the
 * adapter is built.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.BillReceivedGiftRecordBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//继承BaseQuickAdapter
public class ReceivedGiftRecordAdapter extends BaseQuickAdapter<BillReceivedGiftRecordBean.ItemsDTO, BaseViewHolder>
        implements com.chad.library.adapter.base.module.LoadMoreModule {

    private Context context;
    private final String moneyName;
    private final String userId;
    private final String userAvatarTime;


    public ReceivedGiftRecordAdapter(Context context, int layoutResId, @Nullable List<BillReceivedGiftRecordBean.ItemsDTO> data) {
        super(layoutResId, data);
        this.context = context;

        moneyName = AppStateManager.getInstance().getConfig(context).money_name;

        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        userId = userInfo.getId();
        userAvatarTime = userInfo.getUpdate_avatar_time();

    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, BillReceivedGiftRecordBean.ItemsDTO md) {
        if (md != null) {

            // Without a consumer, the name and avatar are cleared for this row.
            final BillReceivedGiftRecordBean.ItemsDTO.ConsumerDTO user = md.getConsumer();
            if (user != null) {


                final String nickname = user.getNickname();
                final String id = user.getId();
                final String update_avatar_time = user.getUpdate_avatar_time();

                //用户名
                helper.setText(R.id.tv_name, nickname);
                //用户头像
                ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getAvatarUrl(id, update_avatar_time), (ImageView) helper.getView(R.id.civ_avatar), 0, R.mipmap.default_head_pic_icon);

            } else {
                helper.setText(R.id.tv_name, "");
                // Clearing first cancels any load still pending for this recycled view, so an
                // earlier row's avatar cannot arrive after the default image is set.
                Glide.with(context).clear((ImageView) helper.getView(R.id.civ_avatar));
                helper.setImageResource(R.id.civ_avatar, R.mipmap.default_head_pic_icon);
            }

            // created_at must be a decimal count of seconds. Multiplying by 1000 gives
            // milliseconds, and a non-numeric value makes parseLong throw.
            helper.setText(R.id.tv_time, DateUtils2.formatMillis(Long.parseLong(md.getCreated_at()) * 1000, "yyyy-MM-dd HH:mm:ss"));


            // Without an item, the gift name, count and icon are all cleared.
            final BillReceivedGiftRecordBean.ItemsDTO.ItemDTO item = md.getItem();
            if (item != null) {
                //赠送名称
                helper.setText(R.id.tv_gift_name, item.getName());

                //受到礼物数量
                helper.setText(R.id.tv_gift_num, "x" + md.getReceiver_got_ticket());

                //礼物图标
                final String gift_icon = item.getIcon();
                ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(gift_icon), (ImageView) helper.getView(R.id.iv_gift), 0, 0);

            } else {
                helper.setText(R.id.tv_gift_name, "");
                helper.setText(R.id.tv_gift_num, "");
                // The icon is cancelled and then blanked, in the same order as the avatar, so no
                // late load refills it.
                Glide.with(context).clear((ImageView) helper.getView(R.id.iv_gift));
                helper.setImageDrawable(R.id.iv_gift, null);
            }

        }

    }

}
