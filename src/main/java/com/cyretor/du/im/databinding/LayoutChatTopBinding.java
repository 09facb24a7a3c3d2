/*
 * Wraps the view tree of layout_chat_top, a ConstraintLayout root holding two ShapeableImageViews,
 * two ImageViews, a RecyclerView and a TextView. Callers either inflate a new tree or pass an
 * existing root to bind. bind checks six ids in order and builds the binding only when all are
 * found; otherwise it throws with the first absent id's name. No state is shared between
 * instances, and each call returns a new binding over the given views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyretor.du.im.R;

public final class LayoutChatTopBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ShapeableImageView, so the view under ic_top_icon must be that class or a subclass.
     * Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeableImageView icTopIcon;

    @NonNull
    public final ShapeableImageView icTopSex;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSetting;

    /**
     * Only located here. Its adapter and layout manager are not set by this class.
     */
    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final TextView tvTopTitle;

    /**
     * Private, so bind is the only way to build one, and it passes only non-null views.
     */
    private LayoutChatTopBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView icTopIcon, @NonNull ShapeableImageView icTopSex,
            @NonNull ImageView ivBack, @NonNull ImageView ivSetting,
            @NonNull RecyclerView rvType, @NonNull TextView tvTopTitle) {
        this.rootView = rootView;
        this.icTopIcon = icTopIcon;
        this.icTopSex = icTopSex;
        this.ivBack = ivBack;
        this.ivSetting = ivSetting;
        this.rvType = rvType;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is not attached and gets no container layout params.
     */
    @NonNull
    public static LayoutChatTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching happens below. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_chat_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatTopBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // The checks run in the order written. For example, if iv_setting is absent, ic_top_icon,
        // ic_top_sex and iv_back pass, the block breaks with id set to iv_setting, and that name
        // is reported.
        missingId: {
            id = R.id.ic_top_icon;
            ShapeableImageView icTopIcon = ViewBindings.findChildViewById(rootView, id);
            if (icTopIcon == null) {
                break missingId;
            }

            id = R.id.ic_top_sex;
            ShapeableImageView icTopSex = ViewBindings.findChildViewById(rootView, id);
            if (icTopSex == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.rv_type;
            RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
            if (rvType == null) {
                break missingId;
            }

            id = R.id.tv_top_title;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            // The root cast happens only after all six children were found. A root that is not a
            // ConstraintLayout then throws ClassCastException rather than the missing-view error.
            return new LayoutChatTopBinding((ConstraintLayout) rootView, icTopIcon, icTopSex,
                    ivBack, ivSetting, rvType, tvTopTitle);
        }
        // Converts the id to its package:type/entry name so the thrown message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
