/*
 * Wraps one inflated item_talent_status tree and exposes its root LinearLayout plus eight required
 * child views as final fields. Both inflate overloads funnel into bind, which looks up each child
 * by id. A binding object exists only when every lookup succeeded, so callers can read any field
 * without null checks. Views are found once at bind time and the fields are final, so replacing a
 * child view later leaves the field pointing at the old one.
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

/**
 * Binds item_talent_status: the views that its users read by these names.
 */
public final class ItemTalentStatusBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which returns the same view that bind
     * received and cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RelativeLayout rlStatus;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    /**
     * Only bind calls this constructor, after it has confirmed that every argument is non-null.
     */
    private ItemTalentStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull RelativeLayout rlStatus, @NonNull TextView tvFirst, @NonNull TextView tvStatus, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.rlStatus = rlStatus;
        this.tvFirst = tvFirst;
        this.tvStatus = tvStatus;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a parent and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static ItemTalentStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTalentStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build LayoutParams that suit
        // the parent while leaving the add to the next step. When attachToParent is true, parent
        // must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_talent_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTalentStatusBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after any break, it still holds the id whose
        // lookup failed, for use in the error message.
        int id;
        missingId: {
            id = R.id.ivIcon;
            // Searches the descendants of rootView for this id; a null result jumps straight to
            // the throw and skips the remaining lookups.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivLeft;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.rlStatus;
            RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlStatus == null) {
                break missingId;
            }

            id = R.id.tvFirst;
            TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvThree;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tvTwo;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with a ClassCastException.
            return new ItemTalentStatusBinding((LinearLayout) rootView, ivIcon, ivLeft, ivRight, rlStatus, tvFirst, tvStatus, tvThree, tvTwo);
        }
        // Reached only through a break. Example: if ivIcon, ivLeft and ivRight are found but
        // rlStatus is not, id still equals R.id.rlStatus and the message names that resource.
        // Because lookups run in a fixed order, only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
