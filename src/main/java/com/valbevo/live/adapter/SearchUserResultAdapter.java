/*
 * Binds user search results: each row gets an avatar URL built from the user's id and avatar
 * update time, a summary, a nickname with a gender icon, a follow-state button and a level badge.
 * Every view is set on each bind so reused rows keep nothing from their previous user.
 * LoadMoreModule adds paging support from the base adapter.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.SearchUserResultBean;
import com.valbevo.live.util.GiftResourceManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * 搜索用户
 */
public class SearchUserResultAdapter extends BaseQuickAdapter<SearchUserResultBean.Data, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    private Context context;

    public SearchUserResultAdapter(Context context, int layoutResId, @Nullable List<SearchUserResultBean.Data> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SearchUserResultBean.Data t) {


        String anchorId = t.getId();
        String updateAvatarTime = t.getUpdate_avatar_time();
        int isFollow = t.getIs_follow();

        String sex = t.getGender();

        // The avatar URL comes from the anchor id together with the update time, and the default
        // head picture serves as both placeholder and error image.
        String liveAvatar = ApiUrls.getAvatarUrl(anchorId, updateAvatarTime);

        ImageLoader.getInstance().loadImageResized(context, liveAvatar, holder.getView(R.id.civ_avatar), R.mipmap.default_head_pic_icon,R.mipmap.default_head_pic_icon);



        // An empty or null summary clears tv_des, so a reused holder does not keep the previous
        // user's text.
        holder.setText(R.id.tv_des,t.getSummary());

        holder.setText(R.id.tv_name,t.getNickname());//昵称
        //1，男 2，女
        TextView tv_name = holder.getView(R.id.tv_name);
        // Only gender "1" gets the male icon; "2", empty, null or any other value gets the female
        // icon.
        if ("1".equals(sex)) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_man);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first; without this the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_name.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_girl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_name.setCompoundDrawables(null, null, drawable, null);
        }

        TextView iv_status = holder.getView(R.id.iv_status);
        // Only is_follow equal to 1 shows the already-followed style; 0 or any other value shows
        // the follow prompt with its own text color and background.
        if (isFollow ==1){
            iv_status.setTextColor(context.getResources().getColor(R.color.color_FF999999));
            iv_status.setBackgroundResource(R.drawable.shape_fans_follow_bg);
            iv_status.setText(context.getResources().getString(R.string.string_fans_yg));
        }else {
            iv_status.setTextColor(context.getResources().getColor(R.color.white));
            iv_status.setText(context.getResources().getString(R.string.text_guanzhu));
            iv_status.setBackgroundResource(R.drawable.shape_fans_follow_bg_true);
        }


        ImageView value1 = holder.getView(R.id.iv_value1);
        String rank_id = t.getRank_id();
        // GiftResourceManager picks and sets the badge image for the rank id on value1.
        GiftResourceManager.getInstance().setLevelDrawable(context, value1, rank_id);
    }
}
