/*
 * Keeps typed references to the views of the include_pk_first_blood_layout resource. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by
 * id, casts the root to RelativeLayout and hands everything to the private constructor. bind can
 * also be used on a tree inflated elsewhere, and since every field is final, one binding stays
 * tied to one tree.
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

public final class IncludePkFirstBloodLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mFirstBloodIv;

    @NonNull
    public final RelativeLayout mFirstBloodRl;

    @NonNull
    public final TextView mFirstBloodScoreTv;

    @NonNull
    public final TextView mFirstBloodTip;

    @NonNull
    public final LinearLayout mFirstBloodTipLayout;

    /**
     * Not found by id: bind fills it by casting the root itself.
     */
    @NonNull
    public final RelativeLayout mRootView;

    private IncludePkFirstBloodLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView mFirstBloodIv, @NonNull RelativeLayout mFirstBloodRl,
            @NonNull TextView mFirstBloodScoreTv, @NonNull TextView mFirstBloodTip,
            @NonNull LinearLayout mFirstBloodTipLayout, @NonNull RelativeLayout mRootView) {
        this.rootView = rootView;
        this.mFirstBloodIv = mFirstBloodIv;
        this.mFirstBloodRl = mFirstBloodRl;
        this.mFirstBloodScoreTv = mFirstBloodScoreTv;
        this.mFirstBloodTip = mFirstBloodTip;
        this.mFirstBloodTipLayout = mFirstBloodTipLayout;
        this.mRootView = mRootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePkFirstBloodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root has no parent layout params and the
        // caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePkFirstBloodLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the parent only supplies layout params and the
        // returned view is the layout root; attaching happens in the next step. Calling with
        // attachToParent true and a null parent fails with NullPointerException at addView.
        View root = inflater.inflate(R.layout.include_pk_first_blood_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludePkFirstBloodLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id still holding that view's id, so only the first
        // missing view in this order is reported.
        missingId: {
            id = R.id.mFirstBloodIv;
            ImageView mFirstBloodIv = ViewBindings.findChildViewById(rootView, id);
            if (mFirstBloodIv == null) {
                break missingId;
            }

            id = R.id.mFirstBloodRl;
            RelativeLayout mFirstBloodRl = ViewBindings.findChildViewById(rootView, id);
            if (mFirstBloodRl == null) {
                break missingId;
            }

            id = R.id.mFirstBloodScoreTv;
            TextView mFirstBloodScoreTv = ViewBindings.findChildViewById(rootView, id);
            if (mFirstBloodScoreTv == null) {
                break missingId;
            }

            id = R.id.mFirstBloodTip;
            TextView mFirstBloodTip = ViewBindings.findChildViewById(rootView, id);
            if (mFirstBloodTip == null) {
                break missingId;
            }

            id = R.id.mFirstBloodTipLayout;
            LinearLayout mFirstBloodTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (mFirstBloodTipLayout == null) {
                break missingId;
            }

            // If the root is not a RelativeLayout, this throws ClassCastException rather than the
            // missing-view error.
            RelativeLayout mRootView = (RelativeLayout) rootView;

            return new IncludePkFirstBloodLayoutBinding((RelativeLayout) rootView, mFirstBloodIv,
                    mFirstBloodRl, mFirstBloodScoreTv, mFirstBloodTip, mFirstBloodTipLayout,
                    mRootView);
        }
        // Reached only through a break; turns the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
