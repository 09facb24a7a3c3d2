/*
 * Binds user search results to rows with load-more paging. Each row shows an avatar whose URL is
 * built from the user id and avatar update time, the unique id, the nickname, and a gender icon
 * placed after the name. A null item sets nothing, so the recycled row keeps its earlier content.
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
import com.valbevo.live.bean.SearchUserResultBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchUserAdapter extends BaseQuickAdapter<SearchUserResultBean.Data, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public SearchUserAdapter(Context context, int layoutResId, @Nullable List<SearchUserResultBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SearchUserResultBean.Data item) {

        if (item != null) {
            String user_id = item.getId();
            String avatar_update_time = item.getUpdate_avatar_time();
            item.getIs_follow();
            String gender = item.getGender();
            // The same default head icon is passed for both resource arguments after the view.
            ImageLoader.getInstance().loadImageResized(context, ApiUrls.getAvatarUrl(user_id, avatar_update_time), ((ImageView) helper.getView(R.id.civ_avatar)), R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon);
            // When the unique id is empty or null, tv_qdh is cleared.
            helper.setText(R.id.tv_qdh,item.getUnique_id());
            helper.setText(R.id.tv_name, item.getNickname());
            TextView textView=((TextView) helper.getView(R.id.tv_name));
            // Only gender "1" selects the male icon; every other value, null included, selects the
            // female icon.
            if ("1".equals(gender)) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_man);
                // setCompoundDrawables draws nothing unless bounds are set, so the bounds use the
                // drawable's minimum size. The icon goes in the right slot of tv_name, after the
                // nickname.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null,null, drawable,null);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_girl);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null,null,drawable,null);
            }
        }
    }

}
