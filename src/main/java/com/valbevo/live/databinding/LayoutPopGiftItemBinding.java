/*
 * Binds the layout_pop_gift_item layout, whose root is a LinearLayout, to two required children:
 * an ImageView under iv_gift_img and a TextView under tv_gift_name. inflate always goes through
 * bind, which either returns a binding with both fields set or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class LayoutPopGiftItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGiftImg;

    @NonNull
    public final TextView tvGiftName;

    private LayoutPopGiftItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGiftImg,
            @NonNull TextView tvGiftName) {
        this.rootView = rootView;
        this.ivGiftImg = ivGiftImg;
        this.tvGiftName = tvGiftName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. It receives the inflated root through
     * addView after inflation, not through the inflater.
     */
    @NonNull
    public static LayoutPopGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pop_gift_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopGiftItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; id keeps the one reported if it is missing.
        int id;
        missingId: {
            // iv_gift_img is checked first, so if both children are missing the message names
            // iv_gift_img.
            id = R.id.iv_gift_img;
            ImageView ivGiftImg = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftImg == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the bound view's root is not a LinearLayout,
            // even if both children were found.
            return new LayoutPopGiftItemBinding((LinearLayout) rootView, ivGiftImg, tvGiftName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
