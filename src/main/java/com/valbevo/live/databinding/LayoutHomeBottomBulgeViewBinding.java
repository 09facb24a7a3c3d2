/*
 * Wraps an inflated layout_home_bottom_bulge_view tree: a LinearLayout root plus five required
 * ImageViews held in final fields. Control runs from either inflate overload into bind, which
 * resolves mIv1 through mIv5 in order. It builds the binding only when all five exist; otherwise
 * it throws with the first missing id's resource name. The binding holds view references only,
 * with no other state.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;

/**
 * Binds layout_home_bottom_bulge_view: the views that its users read by these names.
 */
public final class LayoutHomeBottomBulgeViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mIv1;

    @NonNull
    public final ImageView mIv2;

    @NonNull
    public final ImageView mIv3;

    @NonNull
    public final ImageView mIv4;

    @NonNull
    public final ImageView mIv5;

    /**
     * Called only from bind, after all five lookups have returned non-null views.
     */
    private LayoutHomeBottomBulgeViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIv1, @NonNull ImageView mIv2, @NonNull ImageView mIv3, @NonNull ImageView mIv4, @NonNull ImageView mIv5) {
        this.rootView = rootView;
        this.mIv1 = mIv1;
        this.mIv2 = mIv2;
        this.mIv3 = mIv3;
        this.mIv4 = mIv4;
        this.mIv5 = mIv5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeBottomBulgeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so the caller must place the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeBottomBulgeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // With false, parent may be null and only affects the LayoutParams built during inflation.
        View root = inflater.inflate(R.layout.layout_home_bottom_bulge_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeBottomBulgeViewBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the code after the labeled block can name
        // whichever view was not found.
        int id;
        missingId: {
            id = R.id.mIv1;
            ImageView mIv1 = ViewBindings.findChildViewById(rootView, id);
            if (mIv1 == null) {
                break missingId;
            }

            id = R.id.mIv2;
            ImageView mIv2 = ViewBindings.findChildViewById(rootView, id);
            if (mIv2 == null) {
                break missingId;
            }

            id = R.id.mIv3;
            ImageView mIv3 = ViewBindings.findChildViewById(rootView, id);
            if (mIv3 == null) {
                break missingId;
            }

            id = R.id.mIv4;
            ImageView mIv4 = ViewBindings.findChildViewById(rootView, id);
            if (mIv4 == null) {
                break missingId;
            }

            // This is the last lookup; reaching the constructor below means every field argument
            // is non-null.
            id = R.id.mIv5;
            ImageView mIv5 = ViewBindings.findChildViewById(rootView, id);
            if (mIv5 == null) {
                break missingId;
            }

            return new LayoutHomeBottomBulgeViewBinding((LinearLayout) rootView, mIv1, mIv2, mIv3, mIv4, mIv5);
        }
        // Example: a root missing only mIv3 passes the first two checks, then breaks with id equal
        // to R.id.mIv3, and the message names that resource. mIv4 and mIv5 are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
