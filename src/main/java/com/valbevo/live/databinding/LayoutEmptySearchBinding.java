/*
 * Binds an empty-search layout made of a LinearLayout root, a message text view and two plain
 * views. inflate creates the root and passes it to bind. bind first takes the root itself as
 * llEmptySearch, then looks up the three children in order. It throws with the name of the first
 * child that is missing.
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

public final class LayoutEmptySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind casts the root instead of finding a child.
     */
    @NonNull
    public final LinearLayout llEmptySearch;

    @NonNull
    public final TextView tvMsgSearch;

    @NonNull
    public final View vBottomSearch;

    @NonNull
    public final View vTopSearch;

    private LayoutEmptySearchBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llEmptySearch, @NonNull TextView tvMsgSearch,
            @NonNull View vBottomSearch, @NonNull View vTopSearch) {
        this.rootView = rootView;
        this.llEmptySearch = llEmptySearch;
        this.tvMsgSearch = tvMsgSearch;
        this.vBottomSearch = vBottomSearch;
        this.vTopSearch = vTopSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.layout_empty_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptySearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException, not with a missing-view message.
            LinearLayout llEmptySearch = (LinearLayout) rootView;

            // From here on, id tracks the view being sought; the root cast above never sets it.
            id = R.id.tv_msg_search;
            TextView tvMsgSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgSearch == null) {
                break missingId;
            }

            id = R.id.v_bottom_search;
            View vBottomSearch = ViewBindings.findChildViewById(rootView, id);
            if (vBottomSearch == null) {
                break missingId;
            }

            id = R.id.v_top_search;
            View vTopSearch = ViewBindings.findChildViewById(rootView, id);
            if (vTopSearch == null) {
                break missingId;
            }

            // Reached only when all three lookups return non-null.
            return new LayoutEmptySearchBinding((LinearLayout) rootView, llEmptySearch,
                    tvMsgSearch, vBottomSearch, vTopSearch);
        }
        // Converts the id of the failed lookup, such as R.id.v_top_search, into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
