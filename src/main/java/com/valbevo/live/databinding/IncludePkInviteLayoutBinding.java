/*
 * Keeps typed references to the views of the include_pk_invite_layout resource, whose root is a
 * LinearLayout. Both inflate overloads create the tree and pass its root to bind, and bind can
 * also wrap a tree inflated elsewhere. bind checks twenty-three children by id in a fixed order
 * and stops at the first that is absent. Otherwise it builds the binding from those views plus the
 * root, cast as mRootView. No field is reassigned after construction, so each binding reflects
 * exactly one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludePkInviteLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView mAvatorIv;

    @NonNull
    public final TextView mBattleRecordTv;

    @NonNull
    public final View mLineView;

    @NonNull
    public final LinearLayout mLiveFriendLayout;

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
    public final LinearLayout mPkNumLayout;

    @NonNull
    public final TextView mPkNumTv;

    @NonNull
    public final RLinearLayout mPkSearchLayout;

    @NonNull
    public final RLinearLayout mPkSelectRl;

    @NonNull
    public final LinearLayout mRandomPkRl;

    @NonNull
    public final ImageView mRefreshIv;

    @NonNull
    public final LinearLayout mRootView;

    @NonNull
    public final ImageView mUserGenderIv;

    @NonNull
    public final RRelativeLayout mUserInfoRl;

    @NonNull
    public final ImageView mUserLevelIv;

    @NonNull
    public final TextView mUserNameTv;

    @NonNull
    public final LinearLayout mWinRateLayout;

    @NonNull
    public final TextView mWinRateTv;

    private IncludePkInviteLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView mAvatorIv, @NonNull TextView mBattleRecordTv,
            @NonNull View mLineView, @NonNull LinearLayout mLiveFriendLayout,
            @NonNull RView mLiveFriendLineView, @NonNull TextView mLiveFriendNumTv,
            @NonNull LinearLayout mLivePkAnchorLayout, @NonNull TextView mLivePkAnchorTv,
            @NonNull LinearLayout mPKRefreshLayout, @NonNull RView mPkAnchorLineView,
            @NonNull RelativeLayout mPkDesRl, @NonNull LinearLayout mPkNumLayout,
            @NonNull TextView mPkNumTv, @NonNull RLinearLayout mPkSearchLayout,
            @NonNull RLinearLayout mPkSelectRl, @NonNull LinearLayout mRandomPkRl,
            @NonNull ImageView mRefreshIv, @NonNull LinearLayout mRootView,
            @NonNull ImageView mUserGenderIv, @NonNull RRelativeLayout mUserInfoRl,
            @NonNull ImageView mUserLevelIv, @NonNull TextView mUserNameTv,
            @NonNull LinearLayout mWinRateLayout, @NonNull TextView mWinRateTv) {
        // Only bind calls this private constructor, and only after every lookup has succeeded, so
        // none of these assignments receives null.
        this.rootView = rootView;
        this.mAvatorIv = mAvatorIv;
        this.mBattleRecordTv = mBattleRecordTv;
        this.mLineView = mLineView;
        this.mLiveFriendLayout = mLiveFriendLayout;
        this.mLiveFriendLineView = mLiveFriendLineView;
        this.mLiveFriendNumTv = mLiveFriendNumTv;
        this.mLivePkAnchorLayout = mLivePkAnchorLayout;
        this.mLivePkAnchorTv = mLivePkAnchorTv;
        this.mPKRefreshLayout = mPKRefreshLayout;
        this.mPkAnchorLineView = mPkAnchorLineView;
        this.mPkDesRl = mPkDesRl;
        this.mPkNumLayout = mPkNumLayout;
        this.mPkNumTv = mPkNumTv;
        this.mPkSearchLayout = mPkSearchLayout;
        this.mPkSelectRl = mPkSelectRl;
        this.mRandomPkRl = mRandomPkRl;
        this.mRefreshIv = mRefreshIv;
        this.mRootView = mRootView;
        this.mUserGenderIv = mUserGenderIv;
        this.mUserInfoRl = mUserInfoRl;
        this.mUserLevelIv = mUserLevelIv;
        this.mUserNameTv = mUserNameTv;
        this.mWinRateLayout = mWinRateLayout;
        this.mWinRateTv = mWinRateTv;
    }

    /**
     * Returns the LinearLayout root so callers can add it to a container or use it as content.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePkInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent layout params; the caller adds it where
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePkInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false, so the returned view is always this layout's root; the parent only
        // contributes layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.include_pk_invite_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        // Runs after addView, so a missing child throws with the root already attached to parent.
        return bind(root);
    }

    @NonNull
    public static IncludePkInviteLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Leaving this block is the only route to the throw, and it happens at the first null
        // lookup, so later views are never checked. For example, if both mPkNumTv and mWinRateTv
        // were absent, only mPkNumTv would be named.
        missingId: {
            id = R.id.mAvatorIv;
            CircleImageView mAvatorIv = ViewBindings.findChildViewById(rootView, id);
            if (mAvatorIv == null) {
                break missingId;
            }

            id = R.id.mBattleRecordTv;
            TextView mBattleRecordTv = ViewBindings.findChildViewById(rootView, id);
            if (mBattleRecordTv == null) {
                break missingId;
            }

            id = R.id.mLineView;
            // No cast narrower than View applies here, so this lookup fails only when the id is
            // absent.
            View mLineView = ViewBindings.findChildViewById(rootView, id);
            if (mLineView == null) {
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

            id = R.id.mPkNumLayout;
            LinearLayout mPkNumLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPkNumLayout == null) {
                break missingId;
            }

            id = R.id.mPkNumTv;
            TextView mPkNumTv = ViewBindings.findChildViewById(rootView, id);
            if (mPkNumTv == null) {
                break missingId;
            }

            id = R.id.mPkSearchLayout;
            RLinearLayout mPkSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPkSearchLayout == null) {
                break missingId;
            }

            id = R.id.mPkSelectRl;
            // Same widget type as mPkSearchLayout, but found separately by its own id.
            RLinearLayout mPkSelectRl = ViewBindings.findChildViewById(rootView, id);
            if (mPkSelectRl == null) {
                break missingId;
            }

            id = R.id.mRandomPkRl;
            LinearLayout mRandomPkRl = ViewBindings.findChildViewById(rootView, id);
            if (mRandomPkRl == null) {
                break missingId;
            }

            id = R.id.mRefreshIv;
            ImageView mRefreshIv = ViewBindings.findChildViewById(rootView, id);
            if (mRefreshIv == null) {
                break missingId;
            }

            // The cast is done midway through the lookups; a root that is not a LinearLayout
            // throws ClassCastException here, before mUserGenderIv and later views are checked.
            LinearLayout mRootView = (LinearLayout) rootView;

            // Lookups resume after the root cast, still in the same order as the fields and
            // constructor parameters.
            id = R.id.mUserGenderIv;
            ImageView mUserGenderIv = ViewBindings.findChildViewById(rootView, id);
            if (mUserGenderIv == null) {
                break missingId;
            }

            id = R.id.mUserInfoRl;
            RRelativeLayout mUserInfoRl = ViewBindings.findChildViewById(rootView, id);
            if (mUserInfoRl == null) {
                break missingId;
            }

            id = R.id.mUserLevelIv;
            ImageView mUserLevelIv = ViewBindings.findChildViewById(rootView, id);
            if (mUserLevelIv == null) {
                break missingId;
            }

            id = R.id.mUserNameTv;
            TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mUserNameTv == null) {
                break missingId;
            }

            id = R.id.mWinRateLayout;
            LinearLayout mWinRateLayout = ViewBindings.findChildViewById(rootView, id);
            if (mWinRateLayout == null) {
                break missingId;
            }

            id = R.id.mWinRateTv;
            // Last lookup; once it succeeds, the binding is always built.
            TextView mWinRateTv = ViewBindings.findChildViewById(rootView, id);
            if (mWinRateTv == null) {
                break missingId;
            }

            // Argument order must line up with the constructor's twenty-five parameters. Several
            // adjacent ones share a type, such as mPkSearchLayout and mPkSelectRl, so a swap would
            // still compile.
            return new IncludePkInviteLayoutBinding((LinearLayout) rootView, mAvatorIv,
                    mBattleRecordTv, mLineView, mLiveFriendLayout, mLiveFriendLineView,
                    mLiveFriendNumTv, mLivePkAnchorLayout, mLivePkAnchorTv, mPKRefreshLayout,
                    mPkAnchorLineView, mPkDesRl, mPkNumLayout, mPkNumTv, mPkSearchLayout,
                    mPkSelectRl, mRandomPkRl, mRefreshIv, mRootView, mUserGenderIv, mUserInfoRl,
                    mUserLevelIv, mUserNameTv, mWinRateLayout, mWinRateTv);
        }
        // id here is the last one assigned before the break, so the message names exactly the view
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
