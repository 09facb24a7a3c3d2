/*
 * Lists users row by row: an avatar loaded from a URL built from the user id and avatar update
 * time, the nickname with a gender icon at its end, and a number line prefixed by a localized
 * label. The row layout is fixed to item_handsel_follow, and LoadMoreModule lets the list library
 * attach paging at the bottom.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.SearchUserResultBean;

import java.util.List;

public class HandselFollowAdapter extends BaseQuickAdapter<SearchUserResultBean.Data, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public HandselFollowAdapter(Context context, @Nullable List<SearchUserResultBean.Data> data) {
        // The layout id is fixed here instead of being taken as a parameter, so every instance
        // inflates the same row.
        super(R.layout.item_handsel_follow, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchUserResultBean.Data data) {
        String userid = data.getId();
        String update_time = data.getUpdate_avatar_time();
        String gender = data.getGender();
        // Both the user id and the avatar update time go into ApiUrls.getAvatarUrl. The default
        // head icon serves as both the placeholder and the error image.
        ImageLoader.getInstance().loadImageResized(context, ApiUrls.getAvatarUrl(userid, update_time),
                (ImageView) helper.getView(R.id.civ_avatar), R.mipmap.default_head_pic_icon,
                R.mipmap.default_head_pic_icon);
        helper.setText(R.id.tv_name, data.getNickname());
        helper.setText(R.id.tv_qiandu_id, context.getString(R.string.s_qiandu_hao) + "：" + data.getHaoma());
        TextView primaryTextView = helper.getView(R.id.tv_name);
        // Only gender "1" gets the man icon; any other value, including null or empty, gets the
        // girl icon. Bounds are set first because setCompoundDrawables uses them exactly as given.
        if ("1".equals(gender)) {
            // 男
            Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_man);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            primaryTextView.setCompoundDrawables(null, null, drawable, null);
        } else {
            //女
            Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_girl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            primaryTextView.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
