/*
 * Holds the inflated include_sticker_kt_layout, whose root must be a LinearLayout, together with
 * the one RecyclerView inside it. bind looks that id up and throws, naming it, if it is absent.
 * Both inflate overloads go through bind.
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
 * Binds include_sticker_kt_layout: the views that its users read by these names.
 */
public final class IncludeStickerKtLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child reference. The binding sets no adapter or layout manager on it, so the caller
     * must supply both before the list can show items.
     */
    @NonNull
    public final RecyclerView mRecyclerview;

    private IncludeStickerKtLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecyclerview) {
        this.rootView = rootView;
        this.mRecyclerview = mRecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeStickerKtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeStickerKtLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. The addView below attaches the root
        // only when attachToParent is true, and it needs a non-null parent then.
        View root = inflater.inflate(R.layout.include_sticker_kt_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeStickerKtLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, the labeled block exits either by the return below or by a
            // break to the throw.
            id = R.id.mRecyclerview;
            RecyclerView mRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerview == null) {
                break missingId;
            }

            return new IncludeStickerKtLayoutBinding((LinearLayout) rootView, mRecyclerview);
        }
        // Reached only when mRecyclerview is absent. The message then carries that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
