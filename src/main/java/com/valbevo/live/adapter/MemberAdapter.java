/*
 * Two-type RecyclerView adapter over a caller-owned list. getItemViewType treats a null entry as a
 * title row and any bean as a member row. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts back to that binding. Follow taps are forwarded to the listener, and the
 * caller is expected to update the list and refresh the row.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyretor.du.base.module.adapter.BindingViewHolder;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.valbevo.live.R;
import com.valbevo.live.bean.GroupMemberBean;
import com.valbevo.live.databinding.ItemGroupMemberItemBinding;
import com.valbevo.live.databinding.ItemGroupMemberTextItemBinding;

import java.util.List;

/**
 * The chat group's members (GroupMemberActivity). In the full list a null entry is a section title
 * (the first one the owner's, the next one the members'); the search list has members only. The
 * follow button of a row reports its position, whether the member is followed ("1") and its id.
 */
public class MemberAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    /**
     * A null list entry maps to this title view type, and every non-null entry maps to
     * TYPE_MEMBER.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_MEMBER = 1;

    private final Context context;
    private final String userType;
    private final List<GroupMemberBean> members;
    private final boolean search;
    private final OnFavClickListener listener;

    public MemberAdapter(Context context, String userType, List<GroupMemberBean> members, boolean search,
            OnFavClickListener listener) {
        this.context = context;
        this.userType = userType;
        this.members = members;
        this.search = search;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same null check decides the binding cast in onBindViewHolder, so the two methods
        // must stay in agreement.
        return members.get(position) == null ? TYPE_TITLE : TYPE_MEMBER;
    }

    @NonNull
    @Override
    public BindingViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_TITLE) {
            return new BindingViewHolder<>(ItemGroupMemberTextItemBinding.inflate(inflater, parent, false));
        }
        return new BindingViewHolder<>(ItemGroupMemberItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<?> holder, int position) {
        GroupMemberBean bean = members.get(position);
        if (bean == null) {
            ItemGroupMemberTextItemBinding binding = (ItemGroupMemberTextItemBinding) holder.getViewBinding();
            // Only position 0 of the full list gets the owner's title. In a list of [null, owner,
            // null, m1], position 0 shows the owner's title and position 2 the members' title. In
            // search mode, every null entry shows the members' title.
            binding.tvTitle.setText(!search && position == 0 ? R.string.chat_user_owner : R.string.s_group_users);
            return;
        }
        ItemGroupMemberItemBinding binding = (ItemGroupMemberItemBinding) holder.getViewBinding();
        binding.tvName.setText(bean.getNickname());
        Glide.with(context).load(ApiUrls.getAvatarUrl(bean.getUserid(), null)).into(binding.civAvatar);
        // Only the string "1" counts as followed. "0", null or any other value shows the follow
        // prompt.
        boolean followed = "1".equals(bean.getIs_fav());
        binding.tvAttention.setText(followed ? R.string.text_guanzhu : R.string.text_jiaguanzhu);
        binding.tvAttention.setSelected(followed);
        binding.tvAttention.setOnClickListener(v -> {
            // The position is read at tap time, not the one captured at bind, so it stays correct
            // after rows move. NO_POSITION, returned while a row is being removed, drops the tap.
            int current = holder.getAdapterPosition();
            if (listener != null && current != RecyclerView.NO_POSITION) {
                // The raw is_fav string is passed, not the derived boolean.
                listener.onFavClick(current, bean.getIs_fav(), bean.getUserid());
            }
        });
    }

    public interface OnFavClickListener {
        void onFavClick(int position, String isMyFav, String authorUserId);
    }
}
