/*
 * Inflates or wraps the h5 layout and resolves its single QdWebView child, failing at bind time if
 * that id is missing. Both inflate overloads end in bind, which is the only caller of the private
 * constructor.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;
import com.valbevo.live.view.QdWebView;

/**
 * Binds fragment_play_fuc_h5: the views that its users read by these names.
 */
public final class FragmentPlayFucH5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null once the instance exists, because bind returns only after this lookup succeeds.
     */
    @NonNull
    public final QdWebView mQdWebview;

    private FragmentPlayFucH5Binding(@NonNull LinearLayout rootView, @NonNull QdWebView mQdWebview) {
        this.rootView = rootView;
        this.mQdWebview = mQdWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayFucH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayFucH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params. Attaching is done by the explicit addView
        // below, and only on request.
        View root = inflater.inflate(R.layout.fragment_play_fuc_h5, parent, false);
        // A true value requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayFucH5Binding bind(@NonNull View rootView) {
        // After a break, this holds the id whose lookup failed.
        int id;
        missingId: {
            id = R.id.mQdWebview;
            // The result is cast to QdWebView on assignment. A view of another class under
            // mQdWebview throws ClassCastException.
            QdWebView mQdWebview = ViewBindings.findChildViewById(rootView, id);
            if (mQdWebview == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast to succeed.
            return new FragmentPlayFucH5Binding((LinearLayout) rootView, mQdWebview);
        }
        // With only one lookup, reaching this line always means mQdWebview was not found, so the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
