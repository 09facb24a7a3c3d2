/*
 * Wraps one inflated layout whose root is a ConstraintLayout, exposing a Group, two image views
 * and four TextViews as typed final fields. The inflate overloads create the view tree and pass
 * its root to bind. bind looks up all seven children in a fixed order and builds the binding only
 * if every one exists; otherwise it throws naming the first id it could not find. Holders of the
 * binding then read the fields directly and reach the root through getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyretor.du.im.R;

public final class LayoutOpenImGroupMemberBinding implements ViewBinding {
    /**
     * Private so callers reach it only through getRoot, which returns the ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group is a helper rather than a drawn view; it refers to other children
     * by id so their visibility can be changed together through this one field.
     */
    @NonNull
    public final Group groupLimitRemove;

    @NonNull
    public final ImageView ivLimit;

    /**
     * ShapeableImageView is the Material image view that can clip its content to a shape.
     */
    @NonNull
    public final ShapeableImageView ivUserIcon;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvRemoveGroup;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserType;

    /**
     * Reached only from bind once all seven views are found, so no field is ever null.
     */
    private LayoutOpenImGroupMemberBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupLimitRemove, @NonNull ImageView ivLimit,
            @NonNull ShapeableImageView ivUserIcon, @NonNull TextView tvLimit,
            @NonNull TextView tvRemoveGroup, @NonNull TextView tvUserName,
            @NonNull TextView tvUserType) {
        this.rootView = rootView;
        this.groupLimitRemove = groupLimitRemove;
        this.ivLimit = ivLimit;
        this.ivUserIcon = ivUserIcon;
        this.tvLimit = tvLimit;
        this.tvRemoveGroup = tvRemoveGroup;
        this.tvUserName = tvUserName;
        this.tvUserType = tvUserType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOpenImGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the root has no
        // container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOpenImGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with false so layout params come from it without attaching; the
        // explicit addView below keeps bind working on the inflated root, since inflating with
        // true would return the parent.
        View root = inflater.inflate(R.layout.layout_open_im_group_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOpenImGroupMemberBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // Lookups run in the order below, and the first null ends the block with id set to that
        // child's id. Example: if group_limit_remove and iv_limit resolve but iv_user_icon does
        // not, id holds R.id.iv_user_icon, later views are never searched, and the exception names
        // iv_user_icon.
        missingId: {
            id = R.id.group_limit_remove;
            Group groupLimitRemove = ViewBindings.findChildViewById(rootView, id);
            if (groupLimitRemove == null) {
                break missingId;
            }

            id = R.id.iv_limit;
            ImageView ivLimit = ViewBindings.findChildViewById(rootView, id);
            if (ivLimit == null) {
                break missingId;
            }

            id = R.id.iv_user_icon;
            ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIcon == null) {
                break missingId;
            }

            id = R.id.tv_limit;
            TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            id = R.id.tv_remove_group;
            TextView tvRemoveGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveGroup == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_type;
            TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
            if (tvUserType == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if bind is given a view that is not a
            // ConstraintLayout.
            return new LayoutOpenImGroupMemberBinding((ConstraintLayout) rootView,
                    groupLimitRemove, ivLimit, ivUserIcon, tvLimit, tvRemoveGroup, tvUserName,
                    tvUserType);
        }
        // Converts the failed numeric id into its resource name so the exception message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
