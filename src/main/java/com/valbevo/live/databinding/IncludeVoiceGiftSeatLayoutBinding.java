/*
 * Looks up the RecyclerView and two TextViews of include_voice_gift_seat_layout under a
 * LinearLayout root and keeps them in final fields. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only if asked, and then hand the root to bind. bind
 * checks the views in a fixed order and fails on the first one that is absent.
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
 * Binds include_voice_gift_seat_layout: the views that its users read by these names.
 */
public final class IncludeVoiceGiftSeatLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecyView;

    @NonNull
    public final TextView mCancelTv;

    @NonNull
    public final TextView mSelectAllTv;

    private IncludeVoiceGiftSeatLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecyView, @NonNull TextView mCancelTv, @NonNull TextView mSelectAllTv) {
        this.rootView = rootView;
        this.mRecyView = mRecyView;
        this.mCancelTv = mCancelTv;
        this.mSelectAllTv = mSelectAllTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeVoiceGiftSeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params derived from a parent
        // and is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeVoiceGiftSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_voice_gift_seat_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeVoiceGiftSeatLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the identifier that was not found. Reaching the return means all three views
        // were present.
        missingId: {
            id = R.id.mRecyView;
            RecyclerView mRecyView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyView == null) {
                break missingId;
            }

            id = R.id.mCancelTv;
            TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (mCancelTv == null) {
                break missingId;
            }

            id = R.id.mSelectAllTv;
            TextView mSelectAllTv = ViewBindings.findChildViewById(rootView, id);
            if (mSelectAllTv == null) {
                break missingId;
            }

            return new IncludeVoiceGiftSeatLayoutBinding((LinearLayout) rootView, mRecyView, mCancelTv, mSelectAllTv);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // mCancelTv, for example, is reported by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
