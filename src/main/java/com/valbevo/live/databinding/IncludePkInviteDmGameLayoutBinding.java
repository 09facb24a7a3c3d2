/*
 * Keeps typed references to the views of the include_pk_invite_dm_game_layout resource, whose root
 * is a LinearLayout. Both inflate overloads create the tree and end in bind. bind looks up
 * thirteen required children by id, takes the root itself as mRootView and passes all of them to
 * the private constructor. It throws as soon as one lookup comes back empty, so a binding is only
 * created with every view present.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;

public final class IncludePkInviteDmGameLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mBattleRecordTv;

    @NonNull
    public final LinearLayout mLiveFriendLayout;

    /**
     * Declared as RView, so the lookup result is cast to that class; a view of another class under
     * this id fails with ClassCastException.
     */
    @NonNull
    public final RView mLiveFriendLineView;

    @NonNull
    public final TextView mLiveFriendNumTv;

    @NonNull
    public final LinearLayout mLivePkAnchorLayout;

    @NonNull
    public final TextView mLivePkAnchorTv;

    @NonNull
    public final LinearLayout mPKRefreshLayout;

    @NonNull
    public final RView mPkAnchorLineView;

    @NonNull
    public final RelativeLayout mPkDesRl;

    @NonNull
    public final RLinearLayout mPkSearchLayout;

    @NonNull
    public final ImageView mRefreshIv;

    /**
     * Filled by casting the root, not by an id lookup.
     */
    @NonNull
    public final LinearLayout mRootView;

    /**
     * bind only finds this list and sets no adapter or layout manager on it; the caller has to
     * provide them.
     */
    @NonNull
    public final RecyclerView mRvWanfa;

    @NonNull
    public final LinearLayout mUserInfoRl;

    private IncludePkInviteDmGameLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView mBattleRecordTv, @NonNull LinearLayout mLiveFriendLayout,
            @NonNull RView mLiveFriendLineView, @NonNull TextView mLiveFriendNumTv,
            @NonNull LinearLayout mLivePkAnchorLayout, @NonNull TextView mLivePkAnchorTv,
            @NonNull LinearLayout mPKRefreshLayout, @NonNull RView mPkAnchorLineView,
            @NonNull RelativeLayout mPkDesRl, @NonNull RLinearLayout mPkSearchLayout,
            @NonNull ImageView mRefreshIv, @NonNull LinearLayout mRootView,
            @NonNull RecyclerView mRvWanfa, @NonNull LinearLayout mUserInfoRl) {
        this.rootView = rootView;
        this.mBattleRecordTv = mBattleRecordTv;
        this.mLiveFriendLayout = mLiveFriendLayout;
        this.mLiveFriendLineView = mLiveFriendLineView;
        this.mLiveFriendNumTv = mLiveFriendNumTv;
        this.mLivePkAnchorLayout = mLivePkAnchorLayout;
        this.mLivePkAnchorTv = mLivePkAnchorTv;
        this.mPKRefreshLayout = mPKRefreshLayout;
        this.mPkAnchorLineView = mPkAnchorLineView;
        this.mPkDesRl = mPkDesRl;
        this.mPkSearchLayout = mPkSearchLayout;
        this.mRefreshIv = mRefreshIv;
        this.mRootView = mRootView;
        this.mRvWanfa = mRvWanfa;
        this.mUserInfoRl = mUserInfoRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePkInviteDmGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so placing the returned root is left
        // to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePkInviteDmGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the inflater returns the layout root rather than the
        // parent, while a given parent still supplies layout params. The manual addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.include_pk_invite_dm_game_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a lookup failure throws with the view already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static IncludePkInviteDmGameLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every lookup either stores its view or breaks out of this block. Leaving the block is
        // the only way to reach the throw below, with id naming the first view not found.
        missingId: {
            id = R.id.mBattleRecordTv;
            TextView mBattleRecordTv = ViewBindings.findChildViewById(rootView, id);
            if (mBattleRecordTv == null) {
                break missingId;
            }

            id = R.id.mLiveFriendLayout;
            LinearLayout mLiveFriendLayout = ViewBindings.findChildViewById(rootView, id);
            if (mLiveFriendLayout == null) {
                break missingId;
            }

            id = R.id.mLiveFriendLineView;
            RView mLiveFriendLineView = ViewBindings.findChildViewById(rootView, id);
            if (mLiveFriendLineView == null) {
                break missingId;
            }

            id = R.id.mLiveFriendNumTv;
            TextView mLiveFriendNumTv = ViewBindings.findChildViewById(rootView, id);
            if (mLiveFriendNumTv == null) {
                break missingId;
            }

            id = R.id.mLivePkAnchorLayout;
            LinearLayout mLivePkAnchorLayout = ViewBindings.findChildViewById(rootView, id);
            if (mLivePkAnchorLayout == null) {
                break missingId;
            }

            id = R.id.mLivePkAnchorTv;
            TextView mLivePkAnchorTv = ViewBindings.findChildViewById(rootView, id);
            if (mLivePkAnchorTv == null) {
                break missingId;
            }

            id = R.id.mPKRefreshLayout;
            LinearLayout mPKRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPKRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mPkAnchorLineView;
            RView mPkAnchorLineView = ViewBindings.findChildViewById(rootView, id);
            if (mPkAnchorLineView == null) {
                break missingId;
            }

            id = R.id.mPkDesRl;
            RelativeLayout mPkDesRl = ViewBindings.findChildViewById(rootView, id);
            if (mPkDesRl == null) {
                break missingId;
            }

            id = R.id.mPkSearchLayout;
            RLinearLayout mPkSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPkSearchLayout == null) {
                break missingId;
            }

            id = R.id.mRefreshIv;
            ImageView mRefreshIv = ViewBindings.findChildViewById(rootView, id);
            if (mRefreshIv == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a LinearLayout throws
            // ClassCastException here, even if mRvWanfa or mUserInfoRl is also missing.
            LinearLayout mRootView = (LinearLayout) rootView;

            id = R.id.mRvWanfa;
            RecyclerView mRvWanfa = ViewBindings.findChildViewById(rootView, id);
            if (mRvWanfa == null) {
                break missingId;
            }

            id = R.id.mUserInfoRl;
            LinearLayout mUserInfoRl = ViewBindings.findChildViewById(rootView, id);
            if (mUserInfoRl == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the root is passed twice, as
            // rootView and as mRootView.
            return new IncludePkInviteDmGameLayoutBinding((LinearLayout) rootView, mBattleRecordTv,
                    mLiveFriendLayout, mLiveFriendLineView, mLiveFriendNumTv, mLivePkAnchorLayout,
                    mLivePkAnchorTv, mPKRefreshLayout, mPkAnchorLineView, mPkDesRl, mPkSearchLayout,
                    mRefreshIv, mRootView, mRvWanfa, mUserInfoRl);
        }
        // Only reached after a break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
