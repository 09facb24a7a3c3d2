/*
 * Binds the layout_pop_time_item layout, whose root is itself a TextView, so the binding exposes
 * that one view twice: through getRoot() and as tvTimeRemark. No child lookup is done, and bind
 * succeeds for any non-null TextView.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.live.R;

public final class LayoutPopTimeItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTimeRemark;

    private LayoutPopTimeItemBinding(@NonNull TextView rootView, @NonNull TextView tvTimeRemark) {
        this.rootView = rootView;
        this.tvTimeRemark = tvTimeRemark;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pop_time_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopTimeItemBinding bind(@NonNull View rootView) {
        // Needed because the casts below let a null pass through and would create a binding with
        // null fields. This check turns that case into an immediate NullPointerException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the remark view, so tvTimeRemark and rootView refer to the same object. A
        // root that is not a TextView throws ClassCastException here.
        TextView tvTimeRemark = (TextView) rootView;

        return new LayoutPopTimeItemBinding((TextView) rootView, tvTimeRemark);
    }
}
