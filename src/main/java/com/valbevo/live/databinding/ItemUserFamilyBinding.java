/*
 * Wraps the item_user_family layout, whose root is itself the only bound view, an ImageView.
 * inflate creates that view and bind casts it, so ivFamily and getRoot return the same object and
 * no lookup by id can fail.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.live.R;

public final class ItemUserFamilyBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivFamily;

    private ItemUserFamilyBinding(@NonNull ImageView rootView, @NonNull ImageView ivFamily) {
        this.rootView = rootView;
        this.ivFamily = ivFamily;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserFamilyBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView". A root that is not an ImageView
        // fails at the casts below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ivFamily is the root cast, not a child found by id.
        ImageView ivFamily = (ImageView) rootView;

        return new ItemUserFamilyBinding((ImageView) rootView, ivFamily);
    }
}
