/*
 * Binds view_prepare2_start_pk_user, whose LinearLayout root holds one RecyclerView, mRv. Both
 * inflate overloads feed the new tree to bind, which finds mRv by id and either constructs the
 * binding or throws naming that id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;

/**
 * Binds view_prepare2_start_pk_user: the views that its users read by these names.
 */
public final class ViewPrepare2StartPkUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRv;

    private ViewPrepare2StartPkUserBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRv) {
        this.rootView = rootView;
        this.mRv = mRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPrepare2StartPkUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPrepare2StartPkUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching. The addView below attaches instead and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_prepare2_start_pk_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPrepare2StartPkUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mRv;
            // Searches the root's descendants; the root itself is not matched, so mRv must sit
            // below it.
            RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
            if (mRv == null) {
                break missingId;
            }

            return new ViewPrepare2StartPkUserBinding((LinearLayout) rootView, mRv);
        }
        // Only reached if mRv was not found; the message is the fixed prefix plus the full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
