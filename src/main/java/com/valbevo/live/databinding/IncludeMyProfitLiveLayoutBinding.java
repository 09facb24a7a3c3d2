/*
 * Holds the inflated include_my_profit_live_layout, whose root must be a LinearLayout, with eight
 * child references. Three of them are typed only as View. inflate builds the tree and passes it to
 * bind, which finds each id in order. bind returns a binding only when all eight ids resolve, and
 * otherwise throws, naming the first one missing.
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
 * Binds include_my_profit_live_layout: the views that its users read by these names.
 */
public final class IncludeMyProfitLiveLayoutBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which narrows the return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout mRlItem;

    /**
     * Typed as View, so callers get only View methods such as setOnClickListener without a cast.
     * The layout element may be any View subclass.
     */
    @NonNull
    public final View mTvDetail;

    @NonNull
    public final TextView mTvDiamond;

    /**
     * Also a plain View, so no text methods are available on it without a cast.
     */
    @NonNull
    public final View mTvExchange;

    /**
     * Plain View like the two before it. Callers that need more than View behaviour must cast it
     * themselves.
     */
    @NonNull
    public final View mTvGoWithdraw;

    @NonNull
    public final TextView mTvMoney;

    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final TextView mTvValue;

    /**
     * Only bind calls this, once every lookup has succeeded, so none of these references is null.
     */
    private IncludeMyProfitLiveLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mRlItem, @NonNull View mTvDetail, @NonNull TextView mTvDiamond, @NonNull View mTvExchange, @NonNull View mTvGoWithdraw, @NonNull TextView mTvMoney, @NonNull TextView mTvTitle, @NonNull TextView mTvValue) {
        this.rootView = rootView;
        this.mRlItem = mRlItem;
        this.mTvDetail = mTvDetail;
        this.mTvDiamond = mTvDiamond;
        this.mTvExchange = mTvExchange;
        this.mTvGoWithdraw = mTvGoWithdraw;
        this.mTvMoney = mTvMoney;
        this.mTvTitle = mTvTitle;
        this.mTvValue = mTvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMyProfitLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeMyProfitLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params. Attaching, when requested, happens
        // next and requires parent to be non-null.
        View root = inflater.inflate(R.layout.include_my_profit_live_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMyProfitLiveLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step records the id before searching. On a null result the break carries that id to
        // the throw below.
        missingId: {
            id = R.id.mRlItem;
            RelativeLayout mRlItem = ViewBindings.findChildViewById(rootView, id);
            if (mRlItem == null) {
                break missingId;
            }

            id = R.id.mTvDetail;
            // The target type here is View, so this lookup can fail only when the id is absent,
            // never because of the view's class.
            View mTvDetail = ViewBindings.findChildViewById(rootView, id);
            if (mTvDetail == null) {
                break missingId;
            }

            id = R.id.mTvDiamond;
            TextView mTvDiamond = ViewBindings.findChildViewById(rootView, id);
            if (mTvDiamond == null) {
                break missingId;
            }

            id = R.id.mTvExchange;
            View mTvExchange = ViewBindings.findChildViewById(rootView, id);
            if (mTvExchange == null) {
                break missingId;
            }

            id = R.id.mTvGoWithdraw;
            View mTvGoWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (mTvGoWithdraw == null) {
                break missingId;
            }

            id = R.id.mTvMoney;
            TextView mTvMoney = ViewBindings.findChildViewById(rootView, id);
            if (mTvMoney == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvTitle == null) {
                break missingId;
            }

            id = R.id.mTvValue;
            TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
            if (mTvValue == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout and throws
            // ClassCastException otherwise.
            return new IncludeMyProfitLiveLayoutBinding((LinearLayout) rootView, mRlItem, mTvDetail, mTvDiamond, mTvExchange, mTvGoWithdraw, mTvMoney, mTvTitle, mTvValue);
        }
        // Builds the message from the resource name of the first id that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
