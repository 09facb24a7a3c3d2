/*
 * Wraps an inflated level_layout tree with a LinearLayout root and four required ImageViews,
 * ivValue1 to ivValue4. Either inflate overload inflates the layout and passes its root to bind.
 * Bind looks up each view once and builds the binding only if all four are present.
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
 * Binds level_layout: the views that its users read by these names.
 */
public final class LevelLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivValue1;

    @NonNull
    public final ImageView ivValue2;

    @NonNull
    public final ImageView ivValue3;

    @NonNull
    public final ImageView ivValue4;

    /**
     * Private; bind is the only caller and passes views it has already null-checked.
     */
    private LevelLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivValue1, @NonNull ImageView ivValue2, @NonNull ImageView ivValue3, @NonNull ImageView ivValue4) {
        this.rootView = rootView;
        this.ivValue1 = ivValue1;
        this.ivValue2 = ivValue2;
        this.ivValue3 = ivValue3;
        this.ivValue4 = ivValue4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root: no parent supplies LayoutParams and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches, so bind always gets the layout root. Attaching, when
        // requested, happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.level_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups use the underscore ids R.id.iv_value1 to iv_value4 while the fields use
            // camel-case names, so an error message reports the resource name, not the field name.
            id = R.id.iv_value1;
            ImageView ivValue1 = ViewBindings.findChildViewById(rootView, id);
            if (ivValue1 == null) {
                break missingId;
            }

            id = R.id.iv_value2;
            ImageView ivValue2 = ViewBindings.findChildViewById(rootView, id);
            if (ivValue2 == null) {
                break missingId;
            }

            id = R.id.iv_value3;
            ImageView ivValue3 = ViewBindings.findChildViewById(rootView, id);
            if (ivValue3 == null) {
                break missingId;
            }

            id = R.id.iv_value4;
            ImageView ivValue4 = ViewBindings.findChildViewById(rootView, id);
            if (ivValue4 == null) {
                break missingId;
            }

            // Assumes the root is a LinearLayout; any other root type throws ClassCastException.
            return new LevelLayoutBinding((LinearLayout) rootView, ivValue1, ivValue2, ivValue3, ivValue4);
        }
        // Example: if iv_value1 and iv_value2 resolve but iv_value3 does not, id stays
        // R.id.iv_value3 and the thrown NullPointerException names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
