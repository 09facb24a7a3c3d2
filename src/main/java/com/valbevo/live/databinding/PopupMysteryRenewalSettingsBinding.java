/*
 * Holds typed references to the views of the popup_mystery_renewal_settings layout: a LinearLayout
 * root with a RecyclerView and a TextView. Both inflate overloads end in bind, which finds each
 * child by id and builds the binding only once every one is found. The fields are final, so a
 * binding stays tied to one view tree.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;

/**
 * Binds popup_mystery_renewal_settings: the views that its users read by these names.
 */
public final class PopupMysteryRenewalSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRvContent;

    @NonNull
    public final TextView mTvNext;

    private PopupMysteryRenewalSettingsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRvContent, @NonNull TextView mTvNext) {
        this.rootView = rootView;
        this.mRvContent = mRvContent;
        this.mTvNext = mTvNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMysteryRenewalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMysteryRenewalSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the parent only supplies layout params. Attaching is done by the
        // addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.popup_mystery_renewal_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMysteryRenewalSettingsBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried, so after a break it names the first view that was not found.
        // For example, with mRvContent present and mTvNext absent, the exception names mTvNext.
        missingId: {
            id = R.id.mRvContent;
            RecyclerView mRvContent = ViewBindings.findChildViewById(rootView, id);
            if (mRvContent == null) {
                break missingId;
            }

            id = R.id.mTvNext;
            TextView mTvNext = ViewBindings.findChildViewById(rootView, id);
            if (mTvNext == null) {
                break missingId;
            }

            return new PopupMysteryRenewalSettingsBinding((LinearLayout) rootView, mRvContent, mTvNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
