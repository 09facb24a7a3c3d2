/*
 * Binds each User to a row of an account picker: nickname, an id line, avatar, a level icon from
 * rank_id, and a check mark shown only when the user's isSelect flag is true. The binding matches
 * the delete list except that selection changes only the mark's visibility. Rows with a null user
 * are left unbound.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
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

public class AccountSelectAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

    private Context context;

    public AccountSelectAdapter(Context context, int layoutResId, @Nullable List<User> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, User user) {
        if (user != null) {
            baseViewHolder.setText(R.id.tv_name, user.nickname);
            baseViewHolder.setText(R.id.tv_qdh,context.getString(R.string.s_qiandu_hao) + "：" + user.unique_id);

            try {
                // Failures in building or loading the avatar URL are caught and logged, so the
                // selection mark and level icon below are still bound.
                String url = ApiUrls.getAvatarUrl(user.id, user.update_avatar_time);
                ImageLoader.getInstance().loadUrlResized(context, url, baseViewHolder.getView(R.id.civ_avatar), 0, 0);

            } catch (Exception e) {
                e.printStackTrace();
            }

            ImageView ivSelect = baseViewHolder.getView(R.id.iv_select);

            // GONE rather than INVISIBLE makes the mark take no space on unselected rows, and
            // setting it in both branches resets recycled rows.
            if (user.isSelect) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);
            }

            String wealthRankId = user.rank_id;

            ImageView ivLevel = baseViewHolder.getView(R.id.iv_value1);

            GiftResourceManager.getInstance().setLevelDrawable(context, ivLevel, wealthRankId);
        }
    }
}
