/*
 * Binds item_talent_new, a LinearLayout root with seven required children: the Button btWatch, the
 * ImageView ivIcon, a nested LinearLayout llLive and the TextViews tvDelete, tvFirst, tvTwo and
 * tvUpdate. Instances are made only by bind, directly or through inflate, after every child has
 * been found. The lookup order in bind matches the field order, and that order decides which id a
 * failure reports when several are missing.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;

/**
 * Binds item_talent_new: the views that its users read by these names.
 */
public final class ItemTalentNewBinding implements ViewBinding {
    /**
     * The outer LinearLayout returned by getRoot, distinct from llLive, which is a LinearLayout
     * found inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btWatch;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llLive;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvUpdate;

    /**
     * All eight arguments come from bind: the root first, then the children in lookup order.
     */
    private ItemTalentNewBinding(@NonNull LinearLayout rootView, @NonNull Button btWatch, @NonNull ImageView ivIcon, @NonNull LinearLayout llLive, @NonNull TextView tvDelete, @NonNull TextView tvFirst, @NonNull TextView tvTwo, @NonNull TextView tvUpdate) {
        this.rootView = rootView;
        this.btWatch = btWatch;
        this.ivIcon = ivIcon;
        this.llLive = llLive;
        this.tvDelete = tvDelete;
        this.tvFirst = tvFirst;
        this.tvTwo = tvTwo;
        this.tvUpdate = tvUpdate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTalentNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTalentNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_talent_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTalentNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btWatch;
            Button btWatch = ViewBindings.findChildViewById(rootView, id);
            if (btWatch == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // llLive has the same type as the root, but findChildViewById searches below the root,
            // so this lookup cannot resolve to the root itself.
            id = R.id.llLive;
            LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
            if (llLive == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvFirst;
            TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            id = R.id.tvTwo;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            id = R.id.tvUpdate;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            return new ItemTalentNewBinding((LinearLayout) rootView, btWatch, ivIcon, llLive, tvDelete, tvFirst, tvTwo, tvUpdate);
        }
        // If, say, btWatch and ivIcon are found but llLive is not, id still holds R.id.llLive here
        // and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
