/*
 * Wraps a layout whose only referenced view is its LinearLayout root, so the binding exposes
 * nothing but getRoot. inflate creates the view, and bind checks that it is non-null and casts it.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.live.R;

public final class LayoutFamilyDetailNoPermissionFootviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutFamilyDetailNoPermissionFootviewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFamilyDetailNoPermissionFootviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with no attach returns a detached root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFamilyDetailNoPermissionFootviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_family_detail_no_permission_footview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFamilyDetailNoPermissionFootviewBinding bind(@NonNull View rootView) {
        // Reports a null argument by name before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new LayoutFamilyDetailNoPermissionFootviewBinding((LinearLayout) rootView);
    }
}
