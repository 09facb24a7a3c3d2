/*
 * Wraps an inflated popup_bless_bag_winning_list tree whose root is a FrameLayout, exposing eight
 * required descendants, including a RecyclerView. Either inflate overload inflates the layout and
 * passes the root to bind. Bind resolves the views in a fixed order and returns a binding only
 * when all are present; otherwise it throws naming the first one missing. getRoot returns the
 * FrameLayout type.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Binds popup_bless_bag_winning_list: the views that its users read by these names.
 */
public final class PopupBlessBagWinningListBinding implements ViewBinding {
    /**
     * Typed FrameLayout because bind casts its argument to that class, and getRoot returns it with
     * the same type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout mRlLayout;

    @NonNull
    public final LinearLayout mLlContent;

    @NonNull
    public final LinearLayout mLlDes;

    @NonNull
    public final ImageView mIvLineStart;

    @NonNull
    public final TextView mTvDes;

    @NonNull
    public final ImageView mIvLineEnd;

    /**
     * Bind only finds this view; any adapter or layout manager is left for callers to set.
     */
    @NonNull
    public final RecyclerView mRv;

    @NonNull
    public final ImageView mIvClose;

    /**
     * Private; reached only from bind, with eight non-null children.
     */
    private PopupBlessBagWinningListBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout mRlLayout, @NonNull LinearLayout mLlContent, @NonNull LinearLayout mLlDes, @NonNull ImageView mIvLineStart, @NonNull TextView mTvDes, @NonNull ImageView mIvLineEnd, @NonNull RecyclerView mRv, @NonNull ImageView mIvClose) {
        this.rootView = rootView;
        this.mRlLayout = mRlLayout;
        this.mLlContent = mLlContent;
        this.mLlDes = mLlDes;
        this.mIvLineStart = mIvLineStart;
        this.mTvDes = mTvDes;
        this.mIvLineEnd = mIvLineEnd;
        this.mRv = mRv;
        this.mIvClose = mIvClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBlessBagWinningListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBlessBagWinningListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams here. Attaching happens next and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_bless_bag_winning_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBlessBagWinningListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id holding the missing view's id. findChildViewById
        // searches every descendant of rootView, not rootView itself, so nesting depth in the
        // layout does not matter.
        missingId: {
            id = R.id.mRlLayout;
            RelativeLayout mRlLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRlLayout == null) {
                break missingId;
            }

            id = R.id.mLlContent;
            LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
            if (mLlContent == null) {
                break missingId;
            }

            id = R.id.mLlDes;
            LinearLayout mLlDes = ViewBindings.findChildViewById(rootView, id);
            if (mLlDes == null) {
                break missingId;
            }

            id = R.id.mIvLineStart;
            ImageView mIvLineStart = ViewBindings.findChildViewById(rootView, id);
            if (mIvLineStart == null) {
                break missingId;
            }

            id = R.id.mTvDes;
            TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
            if (mTvDes == null) {
                break missingId;
            }

            id = R.id.mIvLineEnd;
            ImageView mIvLineEnd = ViewBindings.findChildViewById(rootView, id);
            if (mIvLineEnd == null) {
                break missingId;
            }

            id = R.id.mRv;
            RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
            if (mRv == null) {
                break missingId;
            }

            id = R.id.mIvClose;
            ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
            if (mIvClose == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a FrameLayout.
            return new PopupBlessBagWinningListBinding((FrameLayout) rootView, mRlLayout, mLlContent, mLlDes, mIvLineStart, mTvDes, mIvLineEnd, mRv, mIvClose);
        }
        // Example: with mRlLayout through mIvLineEnd present but mRv absent, the message names the
        // resource for R.id.mRv, and mIvClose is not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
