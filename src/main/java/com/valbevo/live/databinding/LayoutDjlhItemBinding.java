/*
 * Binds a LinearLayout-rooted layout holding two text views, a RecyclerView and a plain view.
 * inflate produces the root and delegates to bind, which resolves the four children by id in
 * declaration order. If one is missing, bind throws with the name of the first missing child. A
 * returned binding therefore holds non-null references to all four. Setting an adapter or
 * listeners is left to the caller.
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

public final class LayoutDjlhItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnBottomMoveDj;

    /**
     * Only the view is exposed here; its adapter and layout manager are set by the code using this
     * binding.
     */
    @NonNull
    public final RecyclerView djlhRecy;

    @NonNull
    public final TextView tvDjlhTitle;

    /**
     * Typed as a plain View, so subtype methods need a cast by the caller.
     */
    @NonNull
    public final View view;

    private LayoutDjlhItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnBottomMoveDj, @NonNull RecyclerView djlhRecy,
            @NonNull TextView tvDjlhTitle, @NonNull View view) {
        this.rootView = rootView;
        this.btnBottomMoveDj = btnBottomMoveDj;
        this.djlhRecy = djlhRecy;
        this.tvDjlhTitle = tvDjlhTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDjlhItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDjlhItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_djlh_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDjlhItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing, the message names the
            // earliest, btn_bottom_move_dj before djlh_recy and so on.
            id = R.id.btn_bottom_move_dj;
            TextView btnBottomMoveDj = ViewBindings.findChildViewById(rootView, id);
            if (btnBottomMoveDj == null) {
                break missingId;
            }

            id = R.id.djlh_recy;
            RecyclerView djlhRecy = ViewBindings.findChildViewById(rootView, id);
            if (djlhRecy == null) {
                break missingId;
            }

            id = R.id.tv_djlh_title;
            TextView tvDjlhTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDjlhTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed; a root of another type then
            // throws ClassCastException.
            return new LayoutDjlhItemBinding((LinearLayout) rootView, btnBottomMoveDj, djlhRecy,
                    tvDjlhTitle, view);
        }
        // id still holds the value from the failed lookup, and getResourceName renders it as a
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
