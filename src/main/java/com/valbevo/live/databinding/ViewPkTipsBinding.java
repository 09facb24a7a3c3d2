/*
 * Binds view_pk_tips, a LinearLayout root with a single TextView child, mTvContent. inflate builds
 * the tree and calls bind, which finds that one child by id and throws if it is absent.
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
 * Binds view_pk_tips: the views that its users read by these names.
 */
public final class ViewPkTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mTvContent;

    private ViewPkTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvContent) {
        this.rootView = rootView;
        this.mTvContent = mTvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPkTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPkTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_pk_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPkTipsBinding bind(@NonNull View rootView) {
        int id;
        // With one view, the labeled block has one exit: a missing mTvContent breaks out with id
        // set to R.id.mTvContent, and the message names it.
        missingId: {
            id = R.id.mTvContent;
            TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
            if (mTvContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new ViewPkTipsBinding((LinearLayout) rootView, mTvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
