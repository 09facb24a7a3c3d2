/*
 * Binds the quickly-browse-rooms layout's RelativeLayout root and four children (two FrameLayouts,
 * an RTextView and a RecyclerView) into final public fields. Both inflate methods end in bind,
 * which looks up the four ids in field order and throws before constructing anything if one is
 * absent.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityQuicklyBrowseRoomsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout mFlNear;

    @NonNull
    public final FrameLayout mFlNext;

    @NonNull
    public final RTextView mRtvClose;

    /**
     * Only the RecyclerView reference is exposed; this class sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView mRv;

    private ActivityQuicklyBrowseRoomsBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout mFlNear, @NonNull FrameLayout mFlNext,
            @NonNull RTextView mRtvClose, @NonNull RecyclerView mRv) {
        this.rootView = rootView;
        this.mFlNear = mFlNear;
        this.mFlNext = mFlNext;
        this.mRtvClose = mRtvClose;
        this.mRv = mRv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuicklyBrowseRoomsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflating with attachToRoot false, so parent must be
     * non-null whenever attachToParent is true.
     */
    @NonNull
    public static ActivityQuicklyBrowseRoomsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_quickly_browse_rooms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuicklyBrowseRoomsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On break, id still holds the id being checked; if only mRv is missing, the message names
        // mRv after the three earlier lookups have succeeded.
        missingId: {
            id = R.id.mFlNear;
            FrameLayout mFlNear = ViewBindings.findChildViewById(rootView, id);
            if (mFlNear == null) {
                break missingId;
            }

            id = R.id.mFlNext;
            FrameLayout mFlNext = ViewBindings.findChildViewById(rootView, id);
            if (mFlNext == null) {
                break missingId;
            }

            id = R.id.mRtvClose;
            RTextView mRtvClose = ViewBindings.findChildViewById(rootView, id);
            if (mRtvClose == null) {
                break missingId;
            }

            id = R.id.mRv;
            RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
            if (mRv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout and throws
            // ClassCastException otherwise.
            return new ActivityQuicklyBrowseRoomsBinding((RelativeLayout) rootView, mFlNear,
                    mFlNext, mRtvClose, mRv);
        }
        // Builds the message from the id's resource name; an id unknown to these resources raises
        // Resources.NotFoundException instead of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
