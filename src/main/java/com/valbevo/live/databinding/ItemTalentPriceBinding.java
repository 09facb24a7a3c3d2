/*
 * Binds item_talent_price, a LinearLayout root containing a nested LinearLayout, linearBg, and a
 * TextView, talentTalentPrice. bind checks both in that order and either returns the binding or
 * throws, naming the first one missing. The inflate overloads inflate the layout and pass its root
 * to bind.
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

/**
 * Binds item_talent_price: the views that its users read by these names.
 */
public final class ItemTalentPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child found by id, not the root. Both share the LinearLayout type, so code using the
     * binding must pick the field it means.
     */
    @NonNull
    public final LinearLayout linearBg;

    @NonNull
    public final TextView talentTalentPrice;

    private ItemTalentPriceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearBg, @NonNull TextView talentTalentPrice) {
        this.rootView = rootView;
        this.linearBg = linearBg;
        this.talentTalentPrice = talentTalentPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTalentPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTalentPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached regardless of attachToParent. Adding to parent afterwards, when asked,
        // is the only way this method attaches the view.
        View root = inflater.inflate(R.layout.item_talent_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTalentPriceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.linearBg;
            LinearLayout linearBg = ViewBindings.findChildViewById(rootView, id);
            if (linearBg == null) {
                break missingId;
            }

            id = R.id.talentTalentPrice;
            TextView talentTalentPrice = ViewBindings.findChildViewById(rootView, id);
            if (talentTalentPrice == null) {
                break missingId;
            }

            // Both lookups passed, so both fields are non-null. The root must also be a
            // LinearLayout, or the cast throws.
            return new ItemTalentPriceBinding((LinearLayout) rootView, linearBg, talentTalentPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
