/*
 * Binds followed-user entries to rows and supports load-more paging. Each row takes its data from
 * the item's nested target: an avatar whose URL is built from the user id and avatar update time,
 * the unique id, the nickname, and a gender icon drawn after the name. When the item or its target
 * is null, nothing is set and the recycled row keeps its earlier content.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.FollowListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FollowListAdapter extends BaseQuickAdapter<FollowListBean.Data, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public FollowListAdapter(Context context, int layoutResId, @Nullable List<FollowListBean.Data> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FollowListBean.Data item) {

        if (item != null) {
            FollowListBean.Data.Target target = item.getTarget();
            if(target!=null){
                String user_id = target.getId();
                String avatar_update_time = target.getUpdate_avatar_time();
                target.getIs_follow();
                String gender = target.getGender();
                // The same default head icon is passed for both resource arguments after the view,
                // so either case that uses them shows that icon.
                ImageLoader.getInstance().loadImageResized(context, ApiUrls.getAvatarUrl(user_id, avatar_update_time), ((ImageView) helper.getView(R.id.civ_avatar)), R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon);
                // When the unique id is empty, tv_qdh is cleared.
                if(!TextUtils.isEmpty(target.getUnique_id())){
                    helper.setText(R.id.tv_qdh,target.getUnique_id());
                } else {
                    helper.setText(R.id.tv_qdh, "");
                }
                helper.setText(R.id.tv_name, target.getNickname());
                TextView textView=((TextView) helper.getView(R.id.tv_name));
                // Only gender "1" gets the male icon; any other value, including null or an empty
                // string, gets the female icon.
                if ("1".equals(gender)) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.img_sex_man);
                    // setCompoundDrawables draws nothing unless bounds are set, so the bounds use
                    // the drawable's own minimum size; the icon goes in the right slot, after the
                    // name.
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

}
