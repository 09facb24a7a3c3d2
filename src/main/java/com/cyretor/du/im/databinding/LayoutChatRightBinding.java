/*
 * Wraps the view tree of layout_chat_right, whose ConstraintLayout root holds a Group, four image
 * views, two RelativeLayouts, a RecyclerView and three TextViews. Both inflate overloads end in
 * bind. bind casts the root, resolves eleven children in a fixed order, and either returns a
 * binding with every field set or throws naming the first id not found. The root fills two fields,
 * rootView and clRightRoot, so either one reaches the same view. No state is kept between calls,
 * and each call returns a new binding over the views it was given.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyretor.du.im.R;

public final class LayoutChatRightBinding implements ViewBinding {
    /**
     * The same object as clRightRoot, because bind passes the root view into both constructor
     * slots.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id. It is the root itself cast to ConstraintLayout, so it never refers to a
     * separate child.
     */
    @NonNull
    public final ConstraintLayout clRightRoot;

    /**
     * Required like the other children even though it is a ConstraintLayout helper. Setting its
     * visibility applies to the views it references in the layout.
     */
    @NonNull
    public final Group groupNameRightIcon;

    /**
     * Typed as ShapeableImageView, so the view under iv_chat_right_icon must be that class or a
     * subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeableImageView ivChatRightIcon;

    @NonNull
    public final ImageView ivChatRightSoundIcon;

    @NonNull
    public final ShapeableImageView ivMsgRightIcon;

    @NonNull
    public final ImageView ivRightErr;

    @NonNull
    public final RelativeLayout llMsgRightSound;

    @NonNull
    public final RelativeLayout rlMsgContent;

    /**
     * Only the RecyclerView itself is found here. Its adapter and layout manager are not set by
     * this class.
     */
    @NonNull
    public final RecyclerView rvChatLabel;

    @NonNull
    public final TextView tvChatRightSoundTime;

    @NonNull
    public final TextView tvChatRightUserName;

    @NonNull
    public final TextView tvRightMsg;

    /**
     * Private. Its only caller is bind, after every lookup has succeeded, so every field it stores
     * is non-null.
     */
    private LayoutChatRightBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRightRoot, @NonNull Group groupNameRightIcon,
            @NonNull ShapeableImageView ivChatRightIcon, @NonNull ImageView ivChatRightSoundIcon,
            @NonNull ShapeableImageView ivMsgRightIcon, @NonNull ImageView ivRightErr,
            @NonNull RelativeLayout llMsgRightSound, @NonNull RelativeLayout rlMsgContent,
            @NonNull RecyclerView rvChatLabel, @NonNull TextView tvChatRightSoundTime,
            @NonNull TextView tvChatRightUserName, @NonNull TextView tvRightMsg) {
        this.rootView = rootView;
        this.clRightRoot = clRightRoot;
        this.groupNameRightIcon = groupNameRightIcon;
        this.ivChatRightIcon = ivChatRightIcon;
        this.ivChatRightSoundIcon = ivChatRightSoundIcon;
        this.ivMsgRightIcon = ivMsgRightIcon;
        this.ivRightErr = ivRightErr;
        this.llMsgRightSound = llMsgRightSound;
        this.rlMsgContent = rlMsgContent;
        this.rvChatLabel = rvChatLabel;
        this.tvChatRightSoundTime = tvChatRightSoundTime;
        this.tvChatRightUserName = tvChatRightUserName;
        this.tvRightMsg = tvRightMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no container layout params and is not attached.
     */
    @NonNull
    public static LayoutChatRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets parent shape the root's layout params, and
        // attaching happens just after. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.layout_chat_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout before any lookup. A root of another type therefore
     * fails with ClassCastException before any missing-id check can run.
     */
    @NonNull
    public static LayoutChatRightBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        ConstraintLayout clRightRoot = (ConstraintLayout) rootView;
        // Tracks the lookup being tried, so after a break it holds the absent id. For example, if
        // both rl_msg_content and tv_right_msg are missing, the search stops at rl_msg_content
        // because it is checked first, and only that name is reported.
        int id;
        missingId: {
            id = R.id.group_name_right_icon;
            Group groupNameRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (groupNameRightIcon == null) {
                break missingId;
            }

            id = R.id.iv_chat_right_icon;
            ShapeableImageView ivChatRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivChatRightIcon == null) {
                break missingId;
            }

            id = R.id.iv_chat_right_sound_icon;
            ImageView ivChatRightSoundIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivChatRightSoundIcon == null) {
                break missingId;
            }

            id = R.id.iv_msg_right_icon;
            ShapeableImageView ivMsgRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMsgRightIcon == null) {
                break missingId;
            }

            id = R.id.iv_right_err;
            ImageView ivRightErr = ViewBindings.findChildViewById(rootView, id);
            if (ivRightErr == null) {
                break missingId;
            }

            id = R.id.ll_msg_right_sound;
            RelativeLayout llMsgRightSound = ViewBindings.findChildViewById(rootView, id);
            if (llMsgRightSound == null) {
                break missingId;
            }

            id = R.id.rl_msg_content;
            RelativeLayout rlMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (rlMsgContent == null) {
                break missingId;
            }

            id = R.id.rv_chat_label;
            RecyclerView rvChatLabel = ViewBindings.findChildViewById(rootView, id);
            if (rvChatLabel == null) {
                break missingId;
            }

            id = R.id.tv_chat_right_sound_time;
            TextView tvChatRightSoundTime = ViewBindings.findChildViewById(rootView, id);
            if (tvChatRightSoundTime == null) {
                break missingId;
            }

            id = R.id.tv_chat_right_user_name;
            TextView tvChatRightUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvChatRightUserName == null) {
                break missingId;
            }

            id = R.id.tv_right_msg;
            TextView tvRightMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvRightMsg == null) {
                break missingId;
            }

            // rootView is cast again and passed alongside clRightRoot, so getRoot and clRightRoot
            // return the same view.
            return new LayoutChatRightBinding((ConstraintLayout) rootView, clRightRoot,
                    groupNameRightIcon, ivChatRightIcon, ivChatRightSoundIcon, ivMsgRightIcon,
                    ivRightErr, llMsgRightSound, rlMsgContent, rvChatLabel, tvChatRightSoundTime,
                    tvChatRightUserName, tvRightMsg);
        }
        // Turns the numeric id into its package:type/entry name, giving a readable message such as
        // one ending in id/iv_right_err when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
