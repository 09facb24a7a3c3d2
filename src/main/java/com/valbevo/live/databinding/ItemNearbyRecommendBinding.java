/*
 * Binds item_nearby_recommend, whose RelativeLayout root holds two ImageViews, ivIcon and ivType,
 * and three TextViews, tvHot, tvName and tvNear. Both inflate overloads funnel into bind, which
 * resolves the five children in declaration order and throws on the first one that is absent. A
 * returned binding exposes the root through getRoot and each child as a final public field.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;

/**
 * Binds item_nearby_recommend: the views that its users read by these names.
 */
public final class ItemNearbyRecommendBinding implements ViewBinding {
    /**
     * Unlike the children, the root is not searched for: bind receives it directly and casts it to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNear;

    private ItemNearbyRecommendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon, @NonNull ImageView ivType, @NonNull TextView tvHot, @NonNull TextView tvName, @NonNull TextView tvNear) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivType = ivType;
        this.tvHot = tvHot;
        this.tvName = tvName;
        this.tvNear = tvNear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached. Passing a parent still lets the inflater supply
        // the root's layout params, which a null parent cannot.
        View root = inflater.inflate(R.layout.item_nearby_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyRecommendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivIcon and ivType are both ImageViews, so only the id, not the type, tells them
            // apart. Keep each id paired with its own field if the layout changes.
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivType;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.tvHot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNear;
            TextView tvNear = ViewBindings.findChildViewById(rootView, id);
            if (tvNear == null) {
                break missingId;
            }

            // Only reached after all five lookups succeeded. A root that is not a RelativeLayout
            // throws ClassCastException here.
            return new ItemNearbyRecommendBinding((RelativeLayout) rootView, ivIcon, ivType, tvHot, tvName, tvNear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
