/*
 * Inflates the activity_small_video layout and binds its two required children, a RecyclerView and
 * a SwipeRefreshLayout, under a RelativeLayout root. inflate always finishes through bind, which
 * either returns a fully populated instance or throws.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivitySmallVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvRecyclerview;

    @NonNull
    public final SwipeRefreshLayout srlRefresh;

    private ActivitySmallVideoBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvRecyclerview,
            @NonNull SwipeRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.rvRecyclerview = rvRecyclerview;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmallVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_small_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmallVideoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view. If
        // rv_recyclerview resolves but srl_refresh does not, the exception names srl_refresh.
        missingId: {
            id = R.id.rv_recyclerview;
            RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (rvRecyclerview == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            // The root cast happens only after both children are found, so a root that is not a
            // RelativeLayout raises ClassCastException here.
            return new ActivitySmallVideoBinding((RelativeLayout) rootView, rvRecyclerview, srlRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
