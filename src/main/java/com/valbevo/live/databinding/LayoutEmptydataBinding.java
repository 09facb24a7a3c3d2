/*
 * Binds an empty-data layout made of a LinearLayout root, a message text view and two plain views.
 * inflate creates the root and hands it to bind. bind takes the root itself as llEmpty and looks
 * up tv_msg, v_bottom and v_top in that order. It throws at the first one that is absent.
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

public final class LayoutEmptydataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind casts the root instead of finding a child.
     */
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final View vBottom;

    @NonNull
    public final View vTop;

    private LayoutEmptydataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
            @NonNull TextView tvMsg, @NonNull View vBottom, @NonNull View vTop) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.tvMsg = tvMsg;
        this.vBottom = vBottom;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptydataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptydataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.layout_emptydata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptydataBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Cast before any lookup, so a root of another type throws ClassCastException first.
            LinearLayout llEmpty = (LinearLayout) rootView;

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // If both v_bottom and v_top are missing, the exit happens here and only v_bottom is
            // named.
            id = R.id.v_bottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_top;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            return new LayoutEmptydataBinding((LinearLayout) rootView, llEmpty, tvMsg, vBottom, vTop);
        }
        // id holds the value of the failed lookup and is rendered as a full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
