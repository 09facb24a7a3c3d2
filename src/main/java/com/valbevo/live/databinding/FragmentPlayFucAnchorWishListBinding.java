/*
 * Wraps the FrameLayout root of the anchor wish list layout and resolves no child views, so the
 * root is the only view it exposes. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.valbevo.live.R;

/**
 * Binds fragment_play_fuc_anchor_wish_list: the views that its users read by these names.
 */
public final class FragmentPlayFucAnchorWishListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentPlayFucAnchorWishListBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayFucAnchorWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayFucAnchorWishListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that fit it. Attaching
        // is left to addView below, so the view is never added twice.
        View root = inflater.inflate(R.layout.fragment_play_fuc_anchor_wish_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayFucAnchorWishListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The view itself must be a FrameLayout. Any other root class makes this cast throw
        // ClassCastException.
        return new FragmentPlayFucAnchorWishListBinding((FrameLayout) rootView);
    }
}
