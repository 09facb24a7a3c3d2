/*
 * Binds item_dm_game_result, a LinearLayout with five required children: the TextViews mTvNum,
 * mTvName and mTvValue, the RImageView mRivAvatar and the ImageView mIvTag. Every path to an
 * instance runs through bind's ordered null checks. A missing child ends in a NullPointerException
 * naming that child's resource, never in a binding with a null field.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ruffian.library.widget.RImageView;
import com.valbevo.live.R;

/**
 * Binds item_dm_game_result: the views that its users read by these names.
 */
public final class ItemDmGameResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mTvNum;

    @NonNull
    public final RImageView mRivAvatar;

    @NonNull
    public final TextView mTvName;

    @NonNull
    public final TextView mTvValue;

    @NonNull
    public final ImageView mIvTag;

    /**
     * Stores references only, with no copying, so the fields always point at the live views inside
     * the root.
     */
    private ItemDmGameResultBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvNum, @NonNull RImageView mRivAvatar, @NonNull TextView mTvName, @NonNull TextView mTvValue, @NonNull ImageView mIvTag) {
        this.rootView = rootView;
        this.mTvNum = mTvNum;
        this.mRivAvatar = mRivAvatar;
        this.mTvName = mTvName;
        this.mTvValue = mTvValue;
        this.mIvTag = mIvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDmGameResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDmGameResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dm_game_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only inside root, so views elsewhere in the parent cannot satisfy its
        // lookups.
        return bind(root);
    }

    @NonNull
    public static ItemDmGameResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run in the order mTvNum, mRivAvatar, mTvName, mTvValue, mIvTag. If mRivAvatar
            // and mIvTag were both missing, the message would name mRivAvatar.
            id = R.id.mTvNum;
            TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
            if (mTvNum == null) {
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

            id = R.id.mIvTag;
            ImageView mIvTag = ViewBindings.findChildViewById(rootView, id);
            if (mIvTag == null) {
                break missingId;
            }

            return new ItemDmGameResultBinding((LinearLayout) rootView, mTvNum, mRivAvatar, mTvName, mTvValue, mIvTag);
        }
        // The id left by the failed lookup is converted to its resource name and appended to a
        // fixed prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
