/*
 * Exposes the views of popview_anchor_gift_show_layout: three ImageViews, a RelativeLayout, a
 * RecyclerView and three TextViews inside a LinearLayout root. Both inflate overloads end in bind,
 * which is also the entry point for a tree inflated elsewhere. bind walks the eight ids in field
 * order and builds the binding only if all are found. The first gap stops the walk and becomes an
 * exception naming that id.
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

/**
 * Binds popview_anchor_gift_show_layout: the views that its users read by these names.
 */
public final class PopviewAnchorGiftShowLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this same object, typed as LinearLayout rather than View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mBackIv;

    @NonNull
    public final ImageView mRuleIv;

    @NonNull
    public final ImageView mOpenShowIv;

    @NonNull
    public final RelativeLayout mModifyRl;

    @NonNull
    public final RecyclerView mRecyView;

    @NonNull
    public final TextView mCloseTv;

    @NonNull
    public final TextView mLightNumTv;

    @NonNull
    public final TextView mTipLabelTv;

    private PopviewAnchorGiftShowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackIv, @NonNull ImageView mRuleIv, @NonNull ImageView mOpenShowIv, @NonNull RelativeLayout mModifyRl, @NonNull RecyclerView mRecyView, @NonNull TextView mCloseTv, @NonNull TextView mLightNumTv, @NonNull TextView mTipLabelTv) {
        this.rootView = rootView;
        this.mBackIv = mBackIv;
        this.mRuleIv = mRuleIv;
        this.mOpenShowIv = mOpenShowIv;
        this.mModifyRl = mModifyRl;
        this.mRecyView = mRecyView;
        this.mCloseTv = mCloseTv;
        this.mLightNumTv = mLightNumTv;
        this.mTipLabelTv = mTipLabelTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopviewAnchorGiftShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the root's layout params are not
        // derived from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopviewAnchorGiftShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent can still set layout params, while the caller's flag
        // alone decides whether to attach.
        View root = inflater.inflate(R.layout.popview_anchor_gift_show_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopviewAnchorGiftShowLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A successful pass returns from inside this labeled block, so control only falls out of
        // it through a break, with id left on the first view not found. For example, if mRecyView
        // is missing after the four views before it were found, id is R.id.mRecyView.
        missingId: {
            id = R.id.mBackIv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.mRuleIv;
            ImageView mRuleIv = ViewBindings.findChildViewById(rootView, id);
            if (mRuleIv == null) {
                break missingId;
            }

            id = R.id.mOpenShowIv;
            ImageView mOpenShowIv = ViewBindings.findChildViewById(rootView, id);
            if (mOpenShowIv == null) {
                break missingId;
            }

            id = R.id.mModifyRl;
            RelativeLayout mModifyRl = ViewBindings.findChildViewById(rootView, id);
            if (mModifyRl == null) {
                break missingId;
            }

            id = R.id.mRecyView;
            RecyclerView mRecyView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyView == null) {
                break missingId;
            }

            id = R.id.mCloseTv;
            TextView mCloseTv = ViewBindings.findChildViewById(rootView, id);
            if (mCloseTv == null) {
                break missingId;
            }

            id = R.id.mLightNumTv;
            TextView mLightNumTv = ViewBindings.findChildViewById(rootView, id);
            if (mLightNumTv == null) {
                break missingId;
            }

            id = R.id.mTipLabelTv;
            TextView mTipLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (mTipLabelTv == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; a root of another type throws
            // ClassCastException rather than the missing-view exception.
            return new PopviewAnchorGiftShowLayoutBinding((LinearLayout) rootView, mBackIv, mRuleIv, mOpenShowIv, mModifyRl, mRecyView, mCloseTv, mLightNumTv, mTipLabelTv);
        }
        // Resolves id to its full resource name for the message; the error type is
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
