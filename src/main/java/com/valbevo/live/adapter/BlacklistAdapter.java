/*
 * Binds one row of a paged blocked-user list from the bean's target user: nickname, a gender icon
 * beside the name, three badges, and the avatar. The Context passed to the constructor is kept and
 * used for resources, badge lookups and image loading, so it must stay valid while the list is
 * shown. LoadMoreModule lets the base adapter attach paging to this list.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.BlacklistBean;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BlacklistAdapter extends BaseQuickAdapter<BlacklistBean.Data, BaseViewHolder> implements LoadMoreModule {

    /**
     * Caller-supplied Context, used for drawables, GiftResourceManager calls and ImageLoader on
     * every bind.
     */
    private Context context;

    public BlacklistAdapter(Context context, int layoutResId, @Nullable List<BlacklistBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, BlacklistBean.Data bean) {
        // The target is used without a null check, so every Data must carry a target user or
        // binding throws.
        User user = bean.getTarget();
        TextView tvName = holder.getView(R.id.tv_name);
        holder.setText(R.id.tv_name, user.nickname);

        // Only gender "1" gets the man icon; any other value, including null, gets the girl icon.
        if ("1".equals(user.gender)) {
            Drawable drawableOne = context.getResources().getDrawable(R.mipmap.img_sex_man);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first, or the icon would have empty bounds.
            drawableOne.setBounds(0, 0, drawableOne.getMinimumWidth(), drawableOne.getMinimumHeight());
            tvName.setCompoundDrawables(null, null, drawableOne, null);
        } else {
            Drawable drawableOne = context.getResources().getDrawable(R.mipmap.img_sex_girl);
            drawableOne.setBounds(0, 0, drawableOne.getMinimumWidth(), drawableOne.getMinimumHeight());
            tvName.setCompoundDrawables(null, null, drawableOne, null);
        }

        ImageView imageViewLevel = holder.getView(R.id.iv_value1);
        ImageView imageViewStart = holder.getView(R.id.iv_value2);
        ImageView ivJuewei = holder.getView(R.id.iv_value3);

        String richlevel = user.richlevel;
        String starlevel = user.starlevel;
        String guizhu = user.guizhu;


        // The three badges are filled from the raw string levels: rich level, star level and
        // guizhu, each handed to GiftResourceManager.
        GiftResourceManager.getInstance().setLevelDrawable(context, imageViewLevel, richlevel);
        GiftResourceManager.getInstance().setLevelIcon(context, imageViewStart, starlevel);
        GiftResourceManager.getInstance().setGuizhuIcon(ivJuewei, guizhu);


        // The avatar URL is built from the user id and avatar update time, and 0 is passed for
        // both trailing resource arguments.
        ImageLoader.getInstance().loadImageResized(context
                , ApiUrls.getAvatarUrl(user.id, user.update_avatar_time)
                , (ImageView) holder.getView(R.id.civ_img), 0, 0);
    }
}
