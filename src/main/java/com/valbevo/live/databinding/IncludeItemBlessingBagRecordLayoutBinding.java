/*
 * Holds the inflated include_item_blessing_bag_record_layout, whose root must be a LinearLayout,
 * with typed references to one RelativeLayout and ten TextViews inside it. inflate creates the
 * view tree and bind resolves every child id in order. The constructor runs only when all eleven
 * lookups succeed, so callers never see a partly filled binding.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;

/**
 * Binds include_item_blessing_bag_record_layout: the views that its users read by these names.
 */
public final class IncludeItemBlessingBagRecordLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot with its LinearLayout type, so callers need no cast to use LinearLayout
     * methods.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child here that is not a TextView. Its id must resolve to a RelativeLayout or a
     * subclass.
     */
    @NonNull
    public final RelativeLayout mResultScanRl;

    @NonNull
    public final TextView mBagConditionTv;

    @NonNull
    public final TextView mBagEndTimeTv;

    @NonNull
    public final TextView mBagStartTimeTv;

    @NonNull
    public final TextView mBagTypeTv;

    @NonNull
    public final TextView mDiamondCountTv;

    @NonNull
    public final TextView mGiveBackNumTv;

    @NonNull
    public final TextView mRewardCountTv;

    @NonNull
    public final TextView mRoomIdTv;

    @NonNull
    public final TextView mRoomNameTv;

    @NonNull
    public final TextView mTvResult;

    /**
     * Private and reached only from bind, after every view has been found. Each field is assigned
     * exactly once.
     */
    private IncludeItemBlessingBagRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mResultScanRl, @NonNull TextView mBagConditionTv, @NonNull TextView mBagEndTimeTv, @NonNull TextView mBagStartTimeTv, @NonNull TextView mBagTypeTv, @NonNull TextView mDiamondCountTv, @NonNull TextView mGiveBackNumTv, @NonNull TextView mRewardCountTv, @NonNull TextView mRoomIdTv, @NonNull TextView mRoomNameTv, @NonNull TextView mTvResult) {
        this.rootView = rootView;
        this.mResultScanRl = mResultScanRl;
        this.mBagConditionTv = mBagConditionTv;
        this.mBagEndTimeTv = mBagEndTimeTv;
        this.mBagStartTimeTv = mBagStartTimeTv;
        this.mBagTypeTv = mBagTypeTv;
        this.mDiamondCountTv = mDiamondCountTv;
        this.mGiveBackNumTv = mGiveBackNumTv;
        this.mRewardCountTv = mRewardCountTv;
        this.mRoomIdTv = mRoomIdTv;
        this.mRoomNameTv = mRoomNameTv;
        this.mTvResult = mTvResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeItemBlessingBagRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not turn the layout root's layout_ attributes into
        // LayoutParams. A caller that adds the root to a container later should supply params or
        // use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeItemBlessingBagRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false. The parent only shapes the
        // root's layout params, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.include_item_blessing_bag_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeItemBlessingBagRecordLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. The first null result breaks out with id still set to that
        // view's id.
        missingId: {
            id = R.id.mResultScanRl;
            // The lookup searches below rootView for this id. A view of another class under this
            // id throws ClassCastException on assignment rather than returning null.
            RelativeLayout mResultScanRl = ViewBindings.findChildViewById(rootView, id);
            if (mResultScanRl == null) {
                break missingId;
            }

            id = R.id.mBagConditionTv;
            TextView mBagConditionTv = ViewBindings.findChildViewById(rootView, id);
            if (mBagConditionTv == null) {
                break missingId;
            }

            id = R.id.mBagEndTimeTv;
            TextView mBagEndTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (mBagEndTimeTv == null) {
                break missingId;
            }

            id = R.id.mBagStartTimeTv;
            TextView mBagStartTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (mBagStartTimeTv == null) {
                break missingId;
            }

            id = R.id.mBagTypeTv;
            TextView mBagTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (mBagTypeTv == null) {
                break missingId;
            }

            id = R.id.mDiamondCountTv;
            TextView mDiamondCountTv = ViewBindings.findChildViewById(rootView, id);
            if (mDiamondCountTv == null) {
                break missingId;
            }

            id = R.id.mGiveBackNumTv;
            TextView mGiveBackNumTv = ViewBindings.findChildViewById(rootView, id);
            if (mGiveBackNumTv == null) {
                break missingId;
            }

            id = R.id.mRewardCountTv;
            TextView mRewardCountTv = ViewBindings.findChildViewById(rootView, id);
            if (mRewardCountTv == null) {
                break missingId;
            }

            id = R.id.mRoomIdTv;
            TextView mRoomIdTv = ViewBindings.findChildViewById(rootView, id);
            if (mRoomIdTv == null) {
                break missingId;
            }

            id = R.id.mRoomNameTv;
            TextView mRoomNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mRoomNameTv == null) {
                break missingId;
            }

            id = R.id.mTvResult;
            TextView mTvResult = ViewBindings.findChildViewById(rootView, id);
            if (mTvResult == null) {
                break missingId;
            }

            // The ten TextView arguments share one type. Their order has to match the
            // constructor's parameter order exactly, because a swap would still compile.
            return new IncludeItemBlessingBagRecordLayoutBinding((LinearLayout) rootView, mResultScanRl, mBagConditionTv, mBagEndTimeTv, mBagStartTimeTv, mBagTypeTv, mDiamondCountTv, mGiveBackNumTv, mRewardCountTv, mRoomIdTv, mRoomNameTv, mTvResult);
        }
        // The missing id's resource name is read from the root's own Resources and added to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
