/*
 * Inflates or wraps the first gift hall child layout and resolves six child views. They form two
 * matching sets, each made of a LinearLayout, a RecyclerView and a TextView. bind looks them up in
 * declaration order and stops at the first missing id. Because the two sets share types, the
 * compiler cannot tell them apart, so their order in bind and in the constructor must be kept in
 * step.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;

/**
 * Binds fragment_play_fuc_gift_hall_child1: the views that its users read by these names.
 */
public final class FragmentPlayFucGiftHallChild1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mLlBright;

    @NonNull
    public final LinearLayout mLlNotBright;

    @NonNull
    public final RecyclerView mRvBright;

    @NonNull
    public final RecyclerView mRvNotBright;

    @NonNull
    public final TextView mTvBright;

    @NonNull
    public final TextView mTvNotBright;

    /**
     * Each type appears twice in this parameter list, so swapping two arguments of the same type
     * still compiles. Only the position decides which field receives which view.
     */
    private FragmentPlayFucGiftHallChild1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLlBright, @NonNull LinearLayout mLlNotBright, @NonNull RecyclerView mRvBright, @NonNull RecyclerView mRvNotBright, @NonNull TextView mTvBright, @NonNull TextView mTvNotBright) {
        this.rootView = rootView;
        this.mLlBright = mLlBright;
        this.mLlNotBright = mLlNotBright;
        this.mRvBright = mRvBright;
        this.mRvNotBright = mRvNotBright;
        this.mTvBright = mTvBright;
        this.mTvNotBright = mTvNotBright;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayFucGiftHallChild1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayFucGiftHallChild1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching is done by the explicit addView
        // below.
        View root = inflater.inflate(R.layout.fragment_play_fuc_gift_hall_child1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayFucGiftHallChild1Binding bind(@NonNull View rootView) {
        // After a break, this holds the id of the first view that was not found.
        int id;
        // Every failed lookup breaks out to the code after this block. A successful run always
        // leaves through the return at its end.
        missingId: {
            id = R.id.mLlBright;
            LinearLayout mLlBright = ViewBindings.findChildViewById(rootView, id);
            if (mLlBright == null) {
                break missingId;
            }

            id = R.id.mLlNotBright;
            LinearLayout mLlNotBright = ViewBindings.findChildViewById(rootView, id);
            if (mLlNotBright == null) {
                break missingId;
            }

            id = R.id.mRvBright;
            // The generic result is cast to RecyclerView on assignment. A view of another class
            // under mRvBright throws ClassCastException.
            RecyclerView mRvBright = ViewBindings.findChildViewById(rootView, id);
            if (mRvBright == null) {
                break missingId;
            }

            id = R.id.mRvNotBright;
            RecyclerView mRvNotBright = ViewBindings.findChildViewById(rootView, id);
            if (mRvNotBright == null) {
                break missingId;
            }

            id = R.id.mTvBright;
            TextView mTvBright = ViewBindings.findChildViewById(rootView, id);
            if (mTvBright == null) {
                break missingId;
            }

            id = R.id.mTvNotBright;
            TextView mTvNotBright = ViewBindings.findChildViewById(rootView, id);
            if (mTvNotBright == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Paired arguments, such as mRvBright and
            // mRvNotBright, must stay in the same order as the constructor's parameters.
            return new FragmentPlayFucGiftHallChild1Binding((LinearLayout) rootView, mLlBright, mLlNotBright, mRvBright, mRvNotBright, mTvBright, mTvNotBright);
        }
        // Suppose mLlBright resolves but mLlNotBright does not. The second lookup breaks with id
        // set to R.id.mLlNotBright, so the error names that id and the four later lookups are
        // skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
