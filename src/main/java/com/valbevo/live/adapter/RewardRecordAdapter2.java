/*
 * Lists gifts the current user has sent, in a paged list. Every row shows the current user's own
 * avatar, which comes from the user id and avatar time cached at construction, plus the
 * recipient's nickname, the time, the gift name, the amount and the gift image. AppStateManager is
 * read once in the constructor, so getUserInfo must return a non-null user by then, and rows keep
 * that user's avatar until a new adapter is built.
 */
package com.valbevo.live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.RewardRecordItem;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RewardRecordAdapter2 extends BaseQuickAdapter<RewardRecordItem, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    /**
     * Current user's id and avatar update time, cached from AppStateManager so every row's avatar
     * URL is the same.
     */
    private final String userId, avatarUpdateTime;
    /**
     * Money name taken from the app config for this Context at construction.
     */
    private final String moneyName;

    public RewardRecordAdapter2(Context context, int layoutResId, @Nullable List<RewardRecordItem> data) {
        super(layoutResId, data);
        this.context = context;
        moneyName = AppStateManager.getInstance().getConfigForContext(context).money_name;
        final UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        userId = userInfo.getId();
        avatarUpdateTime = userInfo.getUpdate_avatar_time();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, RewardRecordItem bean) {
        // A null record leaves the row's views as they were.
        if (bean != null) {
            ImageLoader.getInstance().loadUrlResized(context
                    , ApiUrls.getAvatarUrl(userId, avatarUpdateTime)
                    , holder.getView(R.id.civ_avatar), 0, R.mipmap.default_head_pic_icon);

            // Label is the s_i_send_to text, a full-width colon, then the recipient's nickname.
            holder.setText(R.id.tv_name, context.getString(R.string.s_i_send_to) + "：" + bean.getNickname());
            holder.setText(R.id.tv_time, bean.getWhen());
            holder.setText(R.id.tv_gift_name, bean.getGiftname());

            // Amount gets a minus sign and a fixed suffix, so money "50" shows "-50钻石".
            String sGiftCount = String.format("-%s钻石", bean.getMoney());
            holder.setText(R.id.tv_gift_num, sGiftCount);

            // Gift image URL comes from the static-resource base plus the item's image path; 0 is
            // passed for both resource arguments.
            ImageLoader.getInstance().loadUrlResized(context
                    , ApiUrls.getStaticUrl(bean.getGiftimage())
                    , holder.getView(R.id.iv_gift), 0, 0);
        }

    }
}
