/*
 * Binds view_home_party_hour_top_layout, a LinearLayout root that holds three
 * HomePartyHourTopItemView children and a TextView. Callers create it with inflate, or wrap an
 * existing tree with bind. bind looks up each child by id in order and builds the binding only
 * when all four exist. The three item views are separate fields, with no list or index over them.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;
import com.valbevo.live.view.HomePartyHourTopItemView;

/**
 * Binds view_home_party_hour_top_layout: the views that its users read by these names.
 */
public final class ViewHomePartyHourTopLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three item views share one type and differ only by id, mHphtiv1 to mHphtiv3.
     */
    @NonNull
    public final HomePartyHourTopItemView mHphtiv1;

    @NonNull
    public final HomePartyHourTopItemView mHphtiv2;

    @NonNull
    public final HomePartyHourTopItemView mHphtiv3;

    @NonNull
    public final TextView mTvMoreParty;

    private ViewHomePartyHourTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull HomePartyHourTopItemView mHphtiv1, @NonNull HomePartyHourTopItemView mHphtiv2, @NonNull HomePartyHourTopItemView mHphtiv3, @NonNull TextView mTvMoreParty) {
        this.rootView = rootView;
        this.mHphtiv1 = mHphtiv1;
        this.mHphtiv2 = mHphtiv2;
        this.mHphtiv3 = mHphtiv3;
        this.mTvMoreParty = mTvMoreParty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomePartyHourTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomePartyHourTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies layout params; attaching happens only through the addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_home_party_hour_top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomePartyHourTopLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup. If mHphtiv2 is missing, mHphtiv1 was found and the
        // message names mHphtiv2, and mHphtiv3 and mTvMoreParty are not checked.
        missingId: {
            id = R.id.mHphtiv1;
            HomePartyHourTopItemView mHphtiv1 = ViewBindings.findChildViewById(rootView, id);
            if (mHphtiv1 == null) {
                break missingId;
            }

            id = R.id.mHphtiv2;
            HomePartyHourTopItemView mHphtiv2 = ViewBindings.findChildViewById(rootView, id);
            if (mHphtiv2 == null) {
                break missingId;
            }

            id = R.id.mHphtiv3;
            HomePartyHourTopItemView mHphtiv3 = ViewBindings.findChildViewById(rootView, id);
            if (mHphtiv3 == null) {
                break missingId;
            }

            id = R.id.mTvMoreParty;
            TextView mTvMoreParty = ViewBindings.findChildViewById(rootView, id);
            if (mTvMoreParty == null) {
                break missingId;
            }

            // Built only after all four lookups; casting the root fails for any root that is not a
            // LinearLayout.
            return new ViewHomePartyHourTopLayoutBinding((LinearLayout) rootView, mHphtiv1, mHphtiv2, mHphtiv3, mTvMoreParty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
