/*
 * Wraps the view tree of layout_custom_tool_bar, a ConstraintLayout root holding two ImageViews,
 * two ShapeableImageViews, two RelativeLayouts and a TextView. inflate creates the tree and hands
 * it to bind. bind resolves seven ids one after another, stops at the first absent one to throw
 * with its resource name, and otherwise casts the root and returns the binding. Each field is
 * final and set once, so a binding reflects exactly the views found when bind ran.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyretor.du.im.R;

public final class LayoutCustomToolBarBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Declared as ShapeableImageView, so the view under iv_left must be that class or a subclass.
     * Otherwise the assignment in bind throws ClassCastException. The same holds for ivRight.
     */
    @NonNull
    public final ShapeableImageView ivLeft;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ShapeableImageView ivRight;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to create an instance, and it passes only views it has
     * found.
     */
    private LayoutCustomToolBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ShapeableImageView ivLeft, @NonNull ImageView ivMore,
            @NonNull ShapeableImageView ivRight, @NonNull RelativeLayout rlBack,
            @NonNull RelativeLayout rlMore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivLeft = ivLeft;
        this.ivMore = ivMore;
        this.ivRight = ivRight;
        this.rlBack = rlBack;
        this.rlMore = rlMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root has no container layout params and stays detached.
     */
    @NonNull
    public static LayoutCustomToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomToolBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and the attach step follows. When attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_custom_tool_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomToolBarBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // The seven checks run in order, and id holds whichever one failed. For example, with
        // rl_back absent, the first four views pass, the block breaks at rl_back, and only that
        // name is reported even if tv_title is also missing.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ShapeableImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_more;
            RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
            if (rlMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs after all seven children are found. A root that is not a
            // ConstraintLayout then throws ClassCastException rather than the missing-view error.
            return new LayoutCustomToolBarBinding((ConstraintLayout) rootView, ivBack, ivLeft,
                    ivMore, ivRight, rlBack, rlMore, tvTitle);
        }
        // Maps the id to its package:type/entry name so the exception message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
