/*
 * Binds the pop_report_user layout, a LinearLayout root holding two TextViews, so callers get both
 * as fields. inflate inflates the layout, attaches it to the parent when asked, then hands it to
 * bind. bind finds both children before it builds the instance, so it never returns a partly bound
 * object.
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

public final class PopReportUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView pruCancel;

    @NonNull
    public final TextView pruDetermine;

    private PopReportUserBinding(@NonNull LinearLayout rootView, @NonNull TextView pruCancel,
            @NonNull TextView pruDetermine) {
        this.rootView = rootView;
        this.pruCancel = pruCancel;
        this.pruDetermine = pruDetermine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopReportUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopReportUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflate call never attaches. Attaching happens in the next step, so the view passed
        // to bind is always the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.pop_report_user, parent, false);
        // attachToParent set to true requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopReportUserBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        // The labeled block gives every lookup one shared error exit. If pru_cancel is missing,
        // pru_determine is never looked up and the message names pru_cancel.
        missingId: {
            id = R.id.pru_cancel;
            TextView pruCancel = ViewBindings.findChildViewById(rootView, id);
            if (pruCancel == null) {
                break missingId;
            }

            id = R.id.pru_determine;
            TextView pruDetermine = ViewBindings.findChildViewById(rootView, id);
            if (pruDetermine == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PopReportUserBinding((LinearLayout) rootView, pruCancel, pruDetermine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
