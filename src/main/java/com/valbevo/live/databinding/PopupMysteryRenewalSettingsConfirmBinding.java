/*
 * Wraps the popup_mystery_renewal_settings_confirm layout: a LinearLayout root holding two
 * ImageViews and a TextView, exposed as final public fields. Instances come only from bind,
 * reached directly or through inflate. bind returns one only after all three children are found
 * under the root.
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
import com.valbevo.live.R;

/**
 * Binds popup_mystery_renewal_settings_confirm: the views that its users read by these names.
 */
public final class PopupMysteryRenewalSettingsConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mIvCancel;

    @NonNull
    public final ImageView mIvConfirm;

    @NonNull
    public final TextView mTvContent;

    private PopupMysteryRenewalSettingsConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCancel, @NonNull ImageView mIvConfirm, @NonNull TextView mTvContent) {
        this.rootView = rootView;
        this.mIvCancel = mIvCancel;
        this.mIvConfirm = mIvConfirm;
        this.mTvContent = mTvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMysteryRenewalSettingsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMysteryRenewalSettingsConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_mystery_renewal_settings_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMysteryRenewalSettingsConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: cancel, confirm, then content. The first miss breaks out
        // with id still set to that view's id.
        missingId: {
            id = R.id.mIvCancel;
            ImageView mIvCancel = ViewBindings.findChildViewById(rootView, id);
            if (mIvCancel == null) {
                break missingId;
            }

            id = R.id.mIvConfirm;
            ImageView mIvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mIvConfirm == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
            if (mTvContent == null) {
                break missingId;
            }

            // The cast requires the inflated or passed root to be a LinearLayout; any other type
            // throws ClassCastException here.
            return new PopupMysteryRenewalSettingsConfirmBinding((LinearLayout) rootView, mIvCancel, mIvConfirm, mTvContent);
        }
        // getResourceName turns the id into its full package:type/entry name for the message, and
        // the error is thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
