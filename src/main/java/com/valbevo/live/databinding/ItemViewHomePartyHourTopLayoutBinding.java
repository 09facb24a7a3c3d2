/*
 * Binds item_view_home_party_hour_top_layout, a LinearLayout-rooted item, to six named children.
 * inflate builds the tree without attaching it, adds it to the parent if asked, and then calls
 * bind. bind resolves each child by id in declaration order. An absent child aborts with an
 * exception naming its id, so a partly filled binding is never returned.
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
import com.ruffian.library.widget.RImageView;

public final class ItemViewHomePartyHourTopLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mIvLevel;

    /**
     * RImageView comes from the ruffian widget library, and both image fields of that type rely on
     * it. The views with ids mRivImg and mRivRank in the layout must be of that type.
     */
    @NonNull
    public final RImageView mRivImg;

    @NonNull
    public final RImageView mRivRank;

    @NonNull
    public final RelativeLayout mRlContent;

    @NonNull
    public final TextView mTvRenqi;

    @NonNull
    public final TextView mTvTitle;

    private ItemViewHomePartyHourTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvLevel,
            @NonNull RImageView mRivImg, @NonNull RImageView mRivRank, @NonNull RelativeLayout mRlContent,
            @NonNull TextView mTvRenqi, @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.mIvLevel = mIvLevel;
        this.mRivImg = mRivImg;
        this.mRivRank = mRivRank;
        this.mRlContent = mRlContent;
        this.mTvRenqi = mTvRenqi;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewHomePartyHourTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewHomePartyHourTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root correct layout params without attaching it. The
        // optional addView then does the attaching, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_view_home_party_hour_top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewHomePartyHourTopLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id tracks the lookup in progress. If mRivRank is missing, for example, the search stops
        // there and mRlContent, mTvRenqi and mTvTitle are never searched.
        missingId: {
            id = R.id.mIvLevel;
            ImageView mIvLevel = ViewBindings.findChildViewById(rootView, id);
            if (mIvLevel == null) {
                break missingId;
            }

            id = R.id.mRivImg;
            RImageView mRivImg = ViewBindings.findChildViewById(rootView, id);
            if (mRivImg == null) {
                break missingId;
            }

            id = R.id.mRivRank;
            RImageView mRivRank = ViewBindings.findChildViewById(rootView, id);
            if (mRivRank == null) {
                break missingId;
            }

            id = R.id.mRlContent;
            RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
            if (mRlContent == null) {
                break missingId;
            }

            id = R.id.mTvRenqi;
            TextView mTvRenqi = ViewBindings.findChildViewById(rootView, id);
            if (mTvRenqi == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every child has been found. A root
            // of another type gives a ClassCastException instead of the missing-id error.
            return new ItemViewHomePartyHourTopLayoutBinding((LinearLayout) rootView, mIvLevel, mRivImg, mRivRank,
                    mRlContent, mTvRenqi, mTvTitle);
        }
        // getResourceName turns the last tried id into its package:type/entry name, so a missing
        // mTvRenqi yields a message ending in id/mTvRenqi.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
