/*
 * Holds the inflated include_room_user_reward_gift_layout, whose root must be a LinearLayout, with
 * one ImageView and three TextViews inside it. Either inflate overload builds the tree and hands
 * it to bind. bind resolves the four ids in order and throws on the first one that is absent, so a
 * returned binding always has all four references.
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
import com.valbevo.live.R;

/**
 * Binds include_room_user_reward_gift_layout: the views that its users read by these names.
 */
public final class IncludeRoomUserRewardGiftLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout. It is the view the caller adds to its hierarchy.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only image child. Its id must resolve to an ImageView or subclass for the assignment in
     * bind to succeed.
     */
    @NonNull
    public final ImageView mUserTypeGiftIv;

    @NonNull
    public final TextView mCountDownTimeTv;

    @NonNull
    public final TextView mGiftCountTv;

    @NonNull
    public final TextView mWaitReceiveTv;

    /**
     * Private, so the four child references are always the ones bind found under this root.
     */
    private IncludeRoomUserRewardGiftLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mUserTypeGiftIv, @NonNull TextView mCountDownTimeTv, @NonNull TextView mGiftCountTv, @NonNull TextView mWaitReceiveTv) {
        this.rootView = rootView;
        this.mUserTypeGiftIv = mUserTypeGiftIv;
        this.mCountDownTimeTv = mCountDownTimeTv;
        this.mGiftCountTv = mGiftCountTv;
        this.mWaitReceiveTv = mWaitReceiveTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRoomUserRewardGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRoomUserRewardGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. The explicit addView below does that when
        // asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.include_room_user_reward_gift_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeRoomUserRewardGiftLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each search. Breaking out leaves it naming the view that was
        // not found.
        missingId: {
            id = R.id.mUserTypeGiftIv;
            ImageView mUserTypeGiftIv = ViewBindings.findChildViewById(rootView, id);
            if (mUserTypeGiftIv == null) {
                break missingId;
            }

            id = R.id.mCountDownTimeTv;
            TextView mCountDownTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (mCountDownTimeTv == null) {
                break missingId;
            }

            id = R.id.mGiftCountTv;
            TextView mGiftCountTv = ViewBindings.findChildViewById(rootView, id);
            if (mGiftCountTv == null) {
                break missingId;
            }

            id = R.id.mWaitReceiveTv;
            TextView mWaitReceiveTv = ViewBindings.findChildViewById(rootView, id);
            if (mWaitReceiveTv == null) {
                break missingId;
            }

            // The three TextView arguments share a type, so their order must match the
            // constructor, because a swap would still compile.
            return new IncludeRoomUserRewardGiftLayoutBinding((LinearLayout) rootView, mUserTypeGiftIv, mCountDownTimeTv, mGiftCountTv, mWaitReceiveTv);
        }
        // The resource name gives the message a readable id instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
