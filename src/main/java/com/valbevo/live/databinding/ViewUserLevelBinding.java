/*
 * Binds view_user_level, a LinearLayout root whose seven required children are three nested
 * LinearLayouts and four TextViews. Creation runs through bind, called directly or by inflate
 * after the tree is built. bind checks each id in field order and stops at the first absent one.
 * The nested LinearLayouts are exposed as fields alongside the TextViews, so each can be reached
 * without a second lookup.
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
 * Binds view_user_level: the views that its users read by these names.
 */
public final class ViewUserLevelBinding implements ViewBinding {
    /**
     * Distinct from llPt, llPtLh and llZzLh, which are also LinearLayouts but are found below this
     * root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPt;

    @NonNull
    public final TextView tvPtNum;

    @NonNull
    public final LinearLayout llPtLh;

    @NonNull
    public final TextView tvPtLh;

    @NonNull
    public final LinearLayout llZzLh;

    @NonNull
    public final TextView tvZzLh;

    @NonNull
    public final TextView tvCsLh;

    private ViewUserLevelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPt, @NonNull TextView tvPtNum, @NonNull LinearLayout llPtLh, @NonNull TextView tvPtLh, @NonNull LinearLayout llZzLh, @NonNull TextView tvZzLh, @NonNull TextView tvCsLh) {
        this.rootView = rootView;
        this.llPt = llPt;
        this.tvPtNum = tvPtNum;
        this.llPtLh = llPtLh;
        this.tvPtLh = tvPtLh;
        this.llZzLh = llZzLh;
        this.tvZzLh = tvZzLh;
        this.tvCsLh = tvCsLh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; addView attaches when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.view_user_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserLevelBinding bind(@NonNull View rootView) {
        int id;
        // The order decides what is reported: ids are tried as llPt, tvPtNum, llPtLh, tvPtLh,
        // llZzLh, tvZzLh, tvCsLh. If tvPtLh and tvCsLh are both missing, the first three lookups
        // succeed, tvPtLh breaks out and tvCsLh is never checked.
        missingId: {
            id = R.id.llPt;
            LinearLayout llPt = ViewBindings.findChildViewById(rootView, id);
            if (llPt == null) {
                break missingId;
            }

            id = R.id.tvPtNum;
            TextView tvPtNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPtNum == null) {
                break missingId;
            }

            id = R.id.llPtLh;
            LinearLayout llPtLh = ViewBindings.findChildViewById(rootView, id);
            if (llPtLh == null) {
                break missingId;
            }

            id = R.id.tvPtLh;
            TextView tvPtLh = ViewBindings.findChildViewById(rootView, id);
            if (tvPtLh == null) {
                break missingId;
            }

            id = R.id.llZzLh;
            LinearLayout llZzLh = ViewBindings.findChildViewById(rootView, id);
            if (llZzLh == null) {
                break missingId;
            }

            id = R.id.tvZzLh;
            TextView tvZzLh = ViewBindings.findChildViewById(rootView, id);
            if (tvZzLh == null) {
                break missingId;
            }

            id = R.id.tvCsLh;
            TextView tvCsLh = ViewBindings.findChildViewById(rootView, id);
            if (tvCsLh == null) {
                break missingId;
            }

            // All seven views were found; the cast requires the root to be a LinearLayout.
            return new ViewUserLevelBinding((LinearLayout) rootView, llPt, tvPtNum, llPtLh, tvPtLh, llZzLh, tvZzLh, tvCsLh);
        }
        // The message gives the full resource name of id, which is the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
