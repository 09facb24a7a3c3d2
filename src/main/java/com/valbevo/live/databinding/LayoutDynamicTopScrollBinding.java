/*
 * Binds a horizontally scrolling layout with four image views inside it. Both inflate overloads
 * end in bind, which looks up images one to four in order and returns only if all are found. The
 * root HorizontalScrollView is kept private and returned by getRoot. The four images are public
 * final fields, so callers can set their content directly.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class LayoutDynamicTopScrollBinding implements ViewBinding {
    @NonNull
    private final HorizontalScrollView rootView;

    @NonNull
    public final ImageView ivDynamic1;

    @NonNull
    public final ImageView ivDynamic2;

    @NonNull
    public final ImageView ivDynamic3;

    @NonNull
    public final ImageView ivDynamic4;

    private LayoutDynamicTopScrollBinding(@NonNull HorizontalScrollView rootView,
            @NonNull ImageView ivDynamic1, @NonNull ImageView ivDynamic2,
            @NonNull ImageView ivDynamic3, @NonNull ImageView ivDynamic4) {
        this.rootView = rootView;
        this.ivDynamic1 = ivDynamic1;
        this.ivDynamic2 = ivDynamic2;
        this.ivDynamic3 = ivDynamic3;
        this.ivDynamic4 = ivDynamic4;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDynamicTopScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDynamicTopScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, a null parent causes a NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_dynamic_top_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDynamicTopScrollBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The lookup order fixes which id is reported. For example, if both iv_dynamic_2 and
            // iv_dynamic_4 are absent, the message names iv_dynamic_2, because the block exits at
            // the first failure.
            id = R.id.iv_dynamic_1;
            ImageView ivDynamic1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDynamic1 == null) {
                break missingId;
            }

            id = R.id.iv_dynamic_2;
            ImageView ivDynamic2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDynamic2 == null) {
                break missingId;
            }

            id = R.id.iv_dynamic_3;
            ImageView ivDynamic3 = ViewBindings.findChildViewById(rootView, id);
            if (ivDynamic3 == null) {
                break missingId;
            }

            id = R.id.iv_dynamic_4;
            ImageView ivDynamic4 = ViewBindings.findChildViewById(rootView, id);
            if (ivDynamic4 == null) {
                break missingId;
            }

            // The root is cast only here, after the four lookups succeed; a root of another type
            // throws ClassCastException.
            return new LayoutDynamicTopScrollBinding((HorizontalScrollView) rootView, ivDynamic1,
                    ivDynamic2, ivDynamic3, ivDynamic4);
        }
        // Turns the stored integer id into its resource name. If the id has no entry in the view's
        // resources, this throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
