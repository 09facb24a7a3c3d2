/*
 * Binds the LinearLayout root of item_dm_game_rank to four children: the TextViews mTvRank,
 * mTvName and mTvValue and the RImageView mRivAvatar. Instances come only from bind, reached
 * directly or through inflate, and bind refuses to build one unless every child is found. Passing
 * a parent with attachToParent false yields a root given layout params for that parent but not
 * added to it.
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
import com.ruffian.library.widget.RImageView;
import com.valbevo.live.R;

/**
 * Binds item_dm_game_rank: the views that its users read by these names.
 */
public final class ItemDmGameRankBinding implements ViewBinding {
    /**
     * Returned by getRoot and typed as LinearLayout, so callers can use LinearLayout methods
     * without casting.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mTvRank;

    @NonNull
    public final RImageView mRivAvatar;

    @NonNull
    public final TextView mTvName;

    @NonNull
    public final TextView mTvValue;

    private ItemDmGameRankBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvRank, @NonNull RImageView mRivAvatar, @NonNull TextView mTvName, @NonNull TextView mTvValue) {
        this.rootView = rootView;
        this.mTvRank = mTvRank;
        this.mRivAvatar = mRivAvatar;
        this.mTvName = mTvName;
        this.mTvValue = mTvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDmGameRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDmGameRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dm_game_rank, parent, false);
        // Attaching with addView after inflation, instead of passing true to inflate, keeps the
        // value handed to bind the inflated root rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDmGameRankBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigning id before each lookup is what lets the error path name the exact view that
            // failed. For example, if mTvRank and mRivAvatar are found but mTvName is absent, id
            // ends as R.id.mTvName.
            id = R.id.mTvRank;
            TextView mTvRank = ViewBindings.findChildViewById(rootView, id);
            if (mTvRank == null) {
                break missingId;
            }

            id = R.id.mRivAvatar;
            RImageView mRivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mRivAvatar == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView mTvName = ViewBindings.findChildViewById(rootView, id);
            if (mTvName == null) {
                break missingId;
            }

            id = R.id.mTvValue;
            TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
            if (mTvValue == null) {
                break missingId;
            }

            return new ItemDmGameRankBinding((LinearLayout) rootView, mTvRank, mRivAvatar, mTvName, mTvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
