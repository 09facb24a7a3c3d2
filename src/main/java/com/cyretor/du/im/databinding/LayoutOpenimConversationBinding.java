/*
 * Wraps one inflated layout whose root is a SwipeMenuLayout, exposing a ConstraintLayout, two
 * image views and five TextViews, plus the root a second time under its own field. The inflate
 * overloads create the tree and hand its root to bind. bind resolves each child in a fixed order,
 * takes the swipe layout from the root itself instead of searching for it, and returns a binding
 * only when every lookup succeeds. Otherwise it throws naming the first missing id, so holders of
 * the binding never see a null field.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.cyretor.du.im.R;

public final class LayoutOpenimConversationBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as SwipeMenuLayout.
     */
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final ConstraintLayout clRot;

    @NonNull
    public final ShapeableImageView ivConversationIcon;

    @NonNull
    public final ImageView ivGroup;

    /**
     * Holds the same object as rootView, because bind assigns it from the root rather than from a
     * child lookup.
     */
    @NonNull
    public final SwipeMenuLayout mSwipeLayout;

    /**
     * Like every other child, this must exist or bind throws, so it is never null once the binding
     * exists.
     */
    @NonNull
    public final TextView mTvDelete;

    @NonNull
    public final TextView tvConversationMsg;

    @NonNull
    public final TextView tvConversationName;

    @NonNull
    public final TextView tvConversationTime;

    @NonNull
    public final TextView tvMsgNumber;

    /**
     * Called only from bind, after all eight lookups and the root cast have succeeded.
     */
    private LayoutOpenimConversationBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull ConstraintLayout clRot, @NonNull ShapeableImageView ivConversationIcon,
            @NonNull ImageView ivGroup, @NonNull SwipeMenuLayout mSwipeLayout,
            @NonNull TextView mTvDelete, @NonNull TextView tvConversationMsg,
            @NonNull TextView tvConversationName, @NonNull TextView tvConversationTime,
            @NonNull TextView tvMsgNumber) {
        this.rootView = rootView;
        this.clRot = clRot;
        this.ivConversationIcon = ivConversationIcon;
        this.ivGroup = ivGroup;
        this.mSwipeLayout = mSwipeLayout;
        this.mTvDelete = mTvDelete;
        this.tvConversationMsg = tvConversationMsg;
        this.tvConversationName = tvConversationName;
        this.tvConversationTime = tvConversationTime;
        this.tvMsgNumber = tvMsgNumber;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOpenimConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root's layout params are not taken from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOpenimConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params while false defers attaching to the addView below;
        // inflating with true would return the parent, which bind cannot treat as the
        // SwipeMenuLayout root.
        View root = inflater.inflate(R.layout.layout_openim_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOpenimConversationBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // Each step sets id before searching, so a break leaves id naming the failed view.
        // Example: if cl_rot and iv_conversation_icon are found but iv_group is not, id is
        // R.id.iv_group, the root cast below never runs, and the exception reports iv_group.
        missingId: {
            id = R.id.cl_rot;
            ConstraintLayout clRot = ViewBindings.findChildViewById(rootView, id);
            if (clRot == null) {
                break missingId;
            }

            id = R.id.iv_conversation_icon;
            ShapeableImageView ivConversationIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivConversationIcon == null) {
                break missingId;
            }

            id = R.id.iv_group;
            ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
            if (ivGroup == null) {
                break missingId;
            }

            // The lookup only searches the root's descendants and would not return the root
            // itself, so the root is cast directly. This cast runs before mTvDelete is searched: a
            // root of another type throws ClassCastException here, but only after the first three
            // lookups succeed.
            SwipeMenuLayout mSwipeLayout = (SwipeMenuLayout) rootView;

            id = R.id.mTvDelete;
            TextView mTvDelete = ViewBindings.findChildViewById(rootView, id);
            if (mTvDelete == null) {
                break missingId;
            }

            id = R.id.tv_conversation_msg;
            TextView tvConversationMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvConversationMsg == null) {
                break missingId;
            }

            id = R.id.tv_conversation_name;
            TextView tvConversationName = ViewBindings.findChildViewById(rootView, id);
            if (tvConversationName == null) {
                break missingId;
            }

            id = R.id.tv_conversation_time;
            TextView tvConversationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvConversationTime == null) {
                break missingId;
            }

            id = R.id.tv_msg_number;
            TextView tvMsgNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgNumber == null) {
                break missingId;
            }

            // By this point the cast above has already succeeded, so this cast of the same root
            // cannot fail.
            return new LayoutOpenimConversationBinding((SwipeMenuLayout) rootView, clRot,
                    ivConversationIcon, ivGroup, mSwipeLayout, mTvDelete, tvConversationMsg,
                    tvConversationName, tvConversationTime, tvMsgNumber);
        }
        // getResourceName turns the failed numeric id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
