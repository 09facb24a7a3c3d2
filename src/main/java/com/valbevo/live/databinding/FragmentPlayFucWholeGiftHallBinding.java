/*
 * Wraps the LinearLayout root of the whole gift hall layout and looks up no child views. Callers
 * reach the private constructor only through bind, either directly or through the inflate
 * overloads.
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

/**
 * Binds fragment_play_fuc_whole_gift_hall: the views that its users read by these names.
 */
public final class FragmentPlayFucWholeGiftHallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentPlayFucWholeGiftHallBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayFucWholeGiftHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayFucWholeGiftHallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only provides layout params. Adding the view is left to the explicit
        // call below.
        View root = inflater.inflate(R.layout.fragment_play_fuc_whole_gift_hall, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayFucWholeGiftHallBinding bind(@NonNull View rootView) {
        // The check is explicit because the cast below would let a null value through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException when the passed view is not a LinearLayout.
        return new FragmentPlayFucWholeGiftHallBinding((LinearLayout) rootView);
    }
}
