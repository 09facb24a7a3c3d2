/*
 * Holds the inflated fragment_play_fuc_wish_list layout, whose root must be a LinearLayout,
 * together with typed references to three of its child views, each found once. Both inflate
 * overloads end in bind. bind looks up each id in a fixed order and either returns a complete
 * binding or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;

/**
 * Binds fragment_play_fuc_wish_list: the views that its users read by these names.
 */
public final class FragmentPlayFucWishListBinding implements ViewBinding {
    /**
     * Root passed to bind. getRoot hands it out so the caller can place it in a container or
     * return it from a fragment.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mIvAnchor;

    @NonNull
    public final RecyclerView mRv;

    @NonNull
    public final TextView mTvName;

    private FragmentPlayFucWishListBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvAnchor, @NonNull RecyclerView mRv, @NonNull TextView mTvName) {
        this.rootView = rootView;
        this.mIvAnchor = mIvAnchor;
        this.mRv = mRv;
        this.mTvName = mTvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayFucWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayFucWishListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only lets the inflater build layout params for the root. Attaching is
        // always left to the next lines, so with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_play_fuc_wish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayFucWishListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break out of this labeled block leaves id holding
        // exactly the id whose lookup came back null.
        missingId: {
            id = R.id.mIvAnchor;
            ImageView mIvAnchor = ViewBindings.findChildViewById(rootView, id);
            if (mIvAnchor == null) {
                break missingId;
            }

            id = R.id.mRv;
            RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
            if (mRv == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView mTvName = ViewBindings.findChildViewById(rootView, id);
            if (mTvName == null) {
                break missingId;
            }

            // Throws ClassCastException rather than the exception below if the root is not a
            // LinearLayout.
            return new FragmentPlayFucWishListBinding((LinearLayout) rootView, mIvAnchor, mRv, mTvName);
        }
        // getResourceName turns the numeric id into its package:type/name form, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
