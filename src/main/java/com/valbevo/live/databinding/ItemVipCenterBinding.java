/*
 * Binds the item_vip_center layout, rooted at a LinearLayout, to one ImageView and one TextView.
 * inflate creates the tree and calls bind. bind looks up mIvImg and then mTvName and returns a
 * binding only when both exist.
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

public final class ItemVipCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mIvImg;

    @NonNull
    public final TextView mTvName;

    private ItemVipCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvImg,
            @NonNull TextView mTvName) {
        this.rootView = rootView;
        this.mIvImg = mIvImg;
        this.mTvName = mTvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the parent only shapes the layout params. It then attaches
        // the view manually when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_vip_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipCenterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups stop at the first failure. So if both views are missing, only mIvImg's id is
        // reported, because it is checked first.
        missingId: {
            id = R.id.mIvImg;
            ImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
            if (mIvImg == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView mTvName = ViewBindings.findChildViewById(rootView, id);
            if (mTvName == null) {
                break missingId;
            }

            return new ItemVipCenterBinding((LinearLayout) rootView, mIvImg, mTvName);
        }
        // The thrown message carries the full resource name, for example one ending in id/mTvName
        // when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
