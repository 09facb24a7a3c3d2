/*
 * Inflates or wraps the vote layout and resolves ten child views. These are two ImageViews, two
 * LinearLayouts, four RTextViews, a RecyclerView and a TextView. bind checks each id in
 * declaration order, and the first missing one aborts the bind with an exception naming it.
 * Because several arguments share a type, their order in bind and in the constructor must stay in
 * step, or the fields silently receive the wrong views.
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
import com.ruffian.library.widget.RTextView;
import com.valbevo.live.R;

/**
 * Binds fragment_play_fuc_vote: the views that its users read by these names.
 */
public final class FragmentPlayFucVoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * mIvPlus and mIvReduce are both ImageViews, so only their position in the constructor keeps
     * them apart.
     */
    @NonNull
    public final ImageView mIvPlus;

    @NonNull
    public final ImageView mIvReduce;

    @NonNull
    public final LinearLayout mLlDiamond;

    @NonNull
    public final LinearLayout mLlRule;

    /**
     * The four RTextView fields must each be RTextView instances in the layout. A plain TextView
     * under any of these ids fails the cast in bind.
     */
    @NonNull
    public final RTextView mRtvDiamondNum;

    @NonNull
    public final RTextView mRtvGo;

    @NonNull
    public final RTextView mRtvMin;

    @NonNull
    public final RTextView mRtvSecond;

    @NonNull
    public final RecyclerView mRv;

    @NonNull
    public final TextView mTvDiamondDes;

    /**
     * Four RTextView parameters sit next to each other here, so swapping any two would still
     * compile. The order must match the call in bind.
     */
    private FragmentPlayFucVoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvPlus, @NonNull ImageView mIvReduce, @NonNull LinearLayout mLlDiamond, @NonNull LinearLayout mLlRule, @NonNull RTextView mRtvDiamondNum, @NonNull RTextView mRtvGo, @NonNull RTextView mRtvMin, @NonNull RTextView mRtvSecond, @NonNull RecyclerView mRv, @NonNull TextView mTvDiamondDes) {
        this.rootView = rootView;
        this.mIvPlus = mIvPlus;
        this.mIvReduce = mIvReduce;
        this.mLlDiamond = mLlDiamond;
        this.mLlRule = mLlRule;
        this.mRtvDiamondNum = mRtvDiamondNum;
        this.mRtvGo = mRtvGo;
        this.mRtvMin = mRtvMin;
        this.mRtvSecond = mRtvSecond;
        this.mRv = mRv;
        this.mTvDiamondDes = mTvDiamondDes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayFucVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayFucVoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_play_fuc_vote, parent, false);
        // Passing true together with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayFucVoteBinding bind(@NonNull View rootView) {
        // After a break, this holds the id that was not found.
        int id;
        // Any lookup that returns null breaks out of this block. The return at its end is the only
        // successful exit.
        missingId: {
            id = R.id.mIvPlus;
            ImageView mIvPlus = ViewBindings.findChildViewById(rootView, id);
            if (mIvPlus == null) {
                break missingId;
            }

            id = R.id.mIvReduce;
            ImageView mIvReduce = ViewBindings.findChildViewById(rootView, id);
            if (mIvReduce == null) {
                break missingId;
            }

            id = R.id.mLlDiamond;
            LinearLayout mLlDiamond = ViewBindings.findChildViewById(rootView, id);
            if (mLlDiamond == null) {
                break missingId;
            }

            id = R.id.mLlRule;
            LinearLayout mLlRule = ViewBindings.findChildViewById(rootView, id);
            if (mLlRule == null) {
                break missingId;
            }

            id = R.id.mRtvDiamondNum;
            // The generic result is cast to RTextView on assignment. A view of another class under
            // this id throws ClassCastException.
            RTextView mRtvDiamondNum = ViewBindings.findChildViewById(rootView, id);
            if (mRtvDiamondNum == null) {
                break missingId;
            }

            id = R.id.mRtvGo;
            RTextView mRtvGo = ViewBindings.findChildViewById(rootView, id);
            if (mRtvGo == null) {
                break missingId;
            }

            id = R.id.mRtvMin;
            RTextView mRtvMin = ViewBindings.findChildViewById(rootView, id);
            if (mRtvMin == null) {
                break missingId;
            }

            id = R.id.mRtvSecond;
            RTextView mRtvSecond = ViewBindings.findChildViewById(rootView, id);
            if (mRtvSecond == null) {
                break missingId;
            }

            id = R.id.mRv;
            RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
            if (mRv == null) {
                break missingId;
            }

            id = R.id.mTvDiamondDes;
            TextView mTvDiamondDes = ViewBindings.findChildViewById(rootView, id);
            if (mTvDiamondDes == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout. The ten arguments must keep the
            // constructor's parameter order.
            return new FragmentPlayFucVoteBinding((LinearLayout) rootView, mIvPlus, mIvReduce, mLlDiamond, mLlRule, mRtvDiamondNum, mRtvGo, mRtvMin, mRtvSecond, mRv, mTvDiamondDes);
        }
        // Suppose mRtvMin is missing. The seventh lookup breaks with id equal to R.id.mRtvMin, the
        // six views already found are discarded, and mRtvSecond, mRv and mTvDiamondDes are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
