/*
 * Binds selectable user rows from the public fields of User. Each row shows the nickname, a label
 * followed by the unique id, a rich-level badge drawn by GiftResourceManager, and the avatar. A
 * selected row gets a highlighted background and a visible check icon, and an unselected row gets
 * the plain background with the icon gone.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public class UserListAdapter extends BaseQuickAdapter<User, BaseViewHolder> {
    private Context context;

    public UserListAdapter(Context context, int layoutResId, @Nullable List<User> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, User bean) {
        // A null entry binds nothing, so the row keeps whatever the recycled views last showed.
        if (bean != null) {
            baseViewHolder.setText(R.id.tv_name, bean.nickname);
            // The label is a string resource, then a full-width colon, then unique_id.
            baseViewHolder.setText(R.id.tv_qdh, context.getString(R.string.s_qiandu_hao) + "：" + bean.unique_id);
            ImageView ivUser = baseViewHolder.getView(R.id.iv_user);
            GiftResourceManager.getInstance().setLevelDrawable(context, ivUser, bean.richlevel);

            // Any exception while building or loading the avatar URL is printed and swallowed. The
            // rest of the row, including its selection state, is still bound.
            try {
                String imgUrl = ApiUrls.getAvatarUrl(bean.id, bean.update_avatar_time);
                ImageLoader.getInstance().loadUrlResized(context, imgUrl, (ImageView) baseViewHolder.getView(R.id.civ_avatar),
                        0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            RelativeLayout rlItem = baseViewHolder.getView(R.id.rl_item);
            ImageView ivSelect = baseViewHolder.getView(R.id.iv_select);
            // Both branches set the background and the icon visibility, so a recycled row never
            // keeps the look of its previous selection.
            if (bean.isSelect) {
                rlItem.setBackground(context.getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50_select));
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                rlItem.setBackground(context.getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
                ivSelect.setVisibility(View.GONE);
            }
        }
    }
}
