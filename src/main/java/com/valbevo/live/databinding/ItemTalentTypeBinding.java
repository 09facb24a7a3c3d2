/*
 * Wraps an inflated item_talent_type tree, exposing its root LinearLayout and three required
 * children as final fields. The inflate overloads produce the tree and hand it to bind, which
 * resolves every child once. It either returns a complete binding or throws, naming the first
 * absent view.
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

/**
 * Binds item_talent_type: the views that its users read by these names.
 */
public final class ItemTalentTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearBg;

    @NonNull
    public final ImageView itemTalentIcon;

    @NonNull
    public final TextView talentTalentType;

    /**
     * Private, so only bind can create an instance, and only after all three lookups succeed.
     */
    private ItemTalentTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearBg, @NonNull ImageView itemTalentIcon, @NonNull TextView talentTalentType) {
        this.rootView = rootView;
        this.linearBg = linearBg;
        this.itemTalentIcon = itemTalentIcon;
        this.talentTalentType = talentTalentType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTalentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the returned root is
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTalentTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding manually means bind always receives the layout's
        // own root, not the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_talent_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTalentTypeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, leaving id set to the view that was
        // missing.
        missingId: {
            id = R.id.linearBg;
            LinearLayout linearBg = ViewBindings.findChildViewById(rootView, id);
            if (linearBg == null) {
                break missingId;
            }

            id = R.id.itemTalentIcon;
            ImageView itemTalentIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemTalentIcon == null) {
                break missingId;
            }

            id = R.id.talentTalentType;
            TextView talentTalentType = ViewBindings.findChildViewById(rootView, id);
            if (talentTalentType == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; calling bind on a view of
            // another type throws ClassCastException here.
            return new ItemTalentTypeBinding((LinearLayout) rootView, linearBg, itemTalentIcon, talentTalentType);
        }
        // Example: if linearBg and itemTalentIcon resolve but talentTalentType does not, the
        // exception message ends with the resource name for R.id.talentTalentType.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
