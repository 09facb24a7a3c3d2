/*
 * Binds each User to one row of an account list: nickname, an id line, avatar, a level icon and a
 * delete control whose look depends on the user's isSelect flag. BaseQuickAdapter calls convert
 * for each row it shows, and a null user leaves the row as it was. The selected user is drawn
 * faded, with a different icon in the delete slot that is made non-clickable.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AccountDeleteAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

    private Context context;

    public AccountDeleteAdapter(Context context, int layoutResId, @Nullable List<User> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, User user) {
        if (user != null) {
            baseViewHolder.setText(R.id.tv_name, user.nickname);
            // The id line is the string resource followed by a full-width colon and the user's
            // unique_id.
            baseViewHolder.setText(R.id.tv_qdh, context.getString(R.string.s_qiandu_hao) + "：" + user.unique_id);

            try {
                // The avatar URL is built from the user id and the avatar update time. Any
                // exception while building or loading it is only logged, so the selection state
                // and level icon below are still bound.
                String url = ApiUrls.getAvatarUrl(user.id, user.update_avatar_time);
                ImageLoader.getInstance().loadUrlResized(context, url, baseViewHolder.getView(R.id.civ_avatar), 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            FrameLayout flItemAccount = baseViewHolder.getView(R.id.fl_item);
            ImageView ivDelete = baseViewHolder.getView(R.id.iv_delete);

            // Both branches set alpha, icon and clickability, so a recycled row never keeps the
            // previous user's state.
            if (user.isSelect) {
                flItemAccount.setAlpha(0.3f);
                ivDelete.setImageResource(R.mipmap.img_select_account);
                ivDelete.setClickable(false);
            } else {
                flItemAccount.setAlpha(1f);
                ivDelete.setImageResource(R.mipmap.icon_delete);
                ivDelete.setClickable(true);
            }

            String wealthRankId = user.rank_id;

            ImageView ivLevel = baseViewHolder.getView(R.id.iv_value1);

            // The level icon is picked from rank_id by GiftResourceManager.
            GiftResourceManager.getInstance().setLevelDrawable(context, ivLevel, wealthRankId);
        }
    }
}
