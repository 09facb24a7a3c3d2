/*
 * Toggle-list adapter. A tap flips the member's tempSpeak flag and redraws only that row. It then
 * rescans every item and tells the listener whether at least one member is still marked. convert
 * mirrors the flag in the speak icon's selected state.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.widget.ImageView;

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
 * The chat group's members to ban or let speak (GroupMemberBanActivity): a tap marks or unmarks a
 * member (its tempSpeak flag), and the listener hears whether any member is marked now.
 */
public class MemberListAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {

    private final Context context;
    private final OnTempSpeakChangeListener listener;

    public MemberListAdapter(Context context, int layoutResId, List<GroupMemberBean> data,
            OnTempSpeakChangeListener listener) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
        // After the flag is flipped, notifyItemChanged makes convert redraw the icon. The full
        // rescan runs after every tap, so unmarking the last marked member reports false.
        setOnItemClickListener((adapter, view, position) -> {
            GroupMemberBean bean = getItem(position);
            bean.setTempSpeak(!bean.isTempSpeak());
            notifyItemChanged(position);
            if (this.listener != null) {
                this.listener.onTempSpeakChanged(hasMarked());
            }
        });
    }

    /**
     * Returns true at the first marked member and skips null entries. An empty list reports false.
     */
    private boolean hasMarked() {
        for (GroupMemberBean bean : getData()) {
            if (bean != null && bean.isTempSpeak()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupMemberBean bean) {
        holder.setText(R.id.tvName, bean.getNickname());
        // The selected state of the speak icon shows the mark, so its appearance follows
        // tempSpeak.
        holder.<ImageView>getView(R.id.ivSpeak).setSelected(bean.isTempSpeak());
        // The avatar is loaded from a URL built from the user id, through the context given to the
        // constructor.
        Glide.with(context).load(ApiUrls.getAvatarUrl(bean.getUserid(), null))
                .into(holder.<CircleImageView>getView(R.id.civ_avatar));
    }

    public interface OnTempSpeakChangeListener {
        void onTempSpeakChanged(boolean opend);
    }
}
