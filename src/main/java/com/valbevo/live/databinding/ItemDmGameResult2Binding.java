/*
 * Binds item_dm_game_result2, whose LinearLayout root must contain one TextView, mTvTabName. bind
 * checks for it and either returns a binding holding the root and that view or throws, and both
 * inflate overloads finish by calling bind.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;

/**
 * Binds item_dm_game_result2: the views that its users read by these names.
 */
public final class ItemDmGameResult2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mTvTabName;

    /**
     * Private, so a binding can only come from bind, where mTvTabName has already been checked for
     * null.
     */
    private ItemDmGameResult2Binding(@NonNull LinearLayout rootView, @NonNull TextView mTvTabName) {
        this.rootView = rootView;
        this.mTvTabName = mTvTabName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDmGameResult2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDmGameResult2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dm_game_result2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDmGameResult2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, a failure here always reports mTvTabName in the exception
            // message.
            id = R.id.mTvTabName;
            TextView mTvTabName = ViewBindings.findChildViewById(rootView, id);
            if (mTvTabName == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a root of the wrong type is reported as
            // ClassCastException, not as a missing view.
            return new ItemDmGameResult2Binding((LinearLayout) rootView, mTvTabName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
