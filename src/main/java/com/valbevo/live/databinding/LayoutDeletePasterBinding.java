/*
 * Wraps a layout whose root LinearLayout is also exposed as llDel, with no child lookups. inflate
 * creates the view and passes it to bind, which only checks it for null and casts it.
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

public final class LayoutDeletePasterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Points to the root view itself, the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout llDel;

    private LayoutDeletePasterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llDel) {
        this.rootView = rootView;
        this.llDel = llDel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDeletePasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDeletePasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_delete_paster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDeletePasterBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException naming the argument instead of a less clear failure at the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        LinearLayout llDel = (LinearLayout) rootView;

        return new LayoutDeletePasterBinding((LinearLayout) rootView, llDel);
    }
}
