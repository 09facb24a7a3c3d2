/*
 * Wraps an inflated popup_meet_gift2_layout tree: a LinearLayout root holding a Material
 * TabLayout, a LinearLayout, an RTextView, three ImageViews and three TextViews, all required. The
 * inflate overloads build the tree, and bind resolves the nine children in a fixed order. It
 * creates the binding only when every one is found; otherwise it throws with the first missing
 * id's resource name. The binding stores view references only; tabs, images and text are left to
 * its users.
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
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;
import com.valbevo.live.R;

/**
 * Binds popup_meet_gift2_layout: the views that its users read by these names.
 */
public final class PopupMeetGift2LayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the Material TabLayout; bind assigns the looked-up view to this class, so a
     * different view type under R.id.mTabLayout throws ClassCastException.
     */
    @NonNull
    public final TabLayout mTabLayout;

    /**
     * A LinearLayout below the root, separate from the private rootView of the same class.
     */
    @NonNull
    public final LinearLayout mLlContainer;

    @NonNull
    public final RTextView mRtvKnow;

    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final ImageView mIvContent;

    @NonNull
    public final ImageView mIvTopBg;

    @NonNull
    public final TextView mTvDay;

    @NonNull
    public final TextView mTvDes;

    @NonNull
    public final TextView mTvName;

    /**
     * Private; bind passes it nine views that have all passed their null checks.
     */
    private PopupMeetGift2LayoutBinding(@NonNull LinearLayout rootView, @NonNull TabLayout mTabLayout, @NonNull LinearLayout mLlContainer, @NonNull RTextView mRtvKnow, @NonNull ImageView mIvClose, @NonNull ImageView mIvContent, @NonNull ImageView mIvTopBg, @NonNull TextView mTvDay, @NonNull TextView mTvDes, @NonNull TextView mTvName) {
        this.rootView = rootView;
        this.mTabLayout = mTabLayout;
        this.mLlContainer = mLlContainer;
        this.mRtvKnow = mRtvKnow;
        this.mIvClose = mIvClose;
        this.mIvContent = mIvContent;
        this.mIvTopBg = mIvTopBg;
        this.mTvDay = mTvDay;
        this.mTvDes = mTvDes;
        this.mTvName = mTvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMeetGift2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attach, so the caller adds the root where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMeetGift2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is handled after inflation, so bind always gets the layout root. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.popup_meet_gift2_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMeetGift2LayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to the end of this block, and id still names the failing view
        // when control leaves it.
        missingId: {
            id = R.id.mTabLayout;
            TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mLlContainer;
            LinearLayout mLlContainer = ViewBindings.findChildViewById(rootView, id);
            if (mLlContainer == null) {
                break missingId;
            }

            // RTextView comes from the library; a view of another class under this id fails the
            // assignment with ClassCastException.
            id = R.id.mRtvKnow;
            RTextView mRtvKnow = ViewBindings.findChildViewById(rootView, id);
            if (mRtvKnow == null) {
                break missingId;
            }

            id = R.id.mIvClose;
            ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
            if (mIvClose == null) {
                break missingId;
            }

            id = R.id.mIvContent;
            ImageView mIvContent = ViewBindings.findChildViewById(rootView, id);
            if (mIvContent == null) {
                break missingId;
            }

            id = R.id.mIvTopBg;
            ImageView mIvTopBg = ViewBindings.findChildViewById(rootView, id);
            if (mIvTopBg == null) {
                break missingId;
            }

            id = R.id.mTvDay;
            TextView mTvDay = ViewBindings.findChildViewById(rootView, id);
            if (mTvDay == null) {
                break missingId;
            }

            id = R.id.mTvDes;
            TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
            if (mTvDes == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView mTvName = ViewBindings.findChildViewById(rootView, id);
            if (mTvName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new PopupMeetGift2LayoutBinding((LinearLayout) rootView, mTabLayout, mLlContainer, mRtvKnow, mIvClose, mIvContent, mIvTopBg, mTvDay, mTvDes, mTvName);
        }
        // Example: if mTabLayout, mLlContainer and mRtvKnow resolve but mIvClose is missing, id
        // equals R.id.mIvClose and the message names it. The five later views are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
