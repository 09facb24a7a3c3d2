/*
 * Row adapter for group members. convert sets the nickname and loads an avatar through Glide for
 * each bound member.
 */
package com.valbevo.live.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.valbevo.live.R;
import com.valbevo.live.bean.GroupMemberBean;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The first members of a chat group in a row, avatar over name (GroupSetActivity).
 */
public class GroupSetMemberAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {

    private final Context context;

    public GroupSetMemberAdapter(Context context, int layoutResId, List<GroupMemberBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupMemberBean bean) {
        holder.setText(R.id.tv_name, bean.getNickname());
        // The avatar URL is built from the user id alone, with null as the second argument. Glide
        // loads through the context given to the constructor.
        Glide.with(context).load(ApiUrls.getAvatarUrl(bean.getUserid(), null))
                .into(holder.<CircleImageView>getView(R.id.ci_avatar));
    }
}
