/*
 * Inflates or wraps the second gift hall child layout and resolves nine child views. These include
 * a CircleImageView, an RTextView and a RecyclerView alongside plain ImageView, LinearLayout and
 * TextView children. bind resolves them in a fixed order, and any missing id aborts the whole bind
 * with an exception that names it. Four of the fields are TextViews, so their order in bind and in
 * the constructor must agree, or the fields receive the wrong views without any compile error.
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds fragment_play_fuc_gift_hall_child2: the views that its users read by these names.
 */
public final class FragmentPlayFucGiftHallChild2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view under mCivUserAvatar must be a CircleImageView, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final CircleImageView mCivUserAvatar;

    @NonNull
    public final ImageView mIvBack;

    @NonNull
    public final LinearLayout mLlBottom;

    /**
     * The view under mRtvGoNaming must be an RTextView. A plain TextView under that id fails the
     * cast in bind.
     */
    @NonNull
    public final RTextView mRtvGoNaming;

    /**
     * findChildViewById searches only below this root, so other layouts that use the same
     * rvRankList id do not affect this lookup.
     */
    @NonNull
    public final RecyclerView rvRankList;

    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final TextView mTvUserDes;

    @NonNull
    public final TextView mTvUserName;

    @NonNull
    public final TextView mTvValue;

    /**
     * mTvTitle, mTvUserDes, mTvUserName and mTvValue share the TextView type. Reordering them here
     * or in the call from bind would still compile, but the fields would then hold the wrong
     * views.
     */
    private FragmentPlayFucGiftHallChild2Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView mCivUserAvatar, @NonNull ImageView mIvBack, @NonNull LinearLayout mLlBottom, @NonNull RTextView mRtvGoNaming, @NonNull RecyclerView rvRankList, @NonNull TextView mTvTitle, @NonNull TextView mTvUserDes, @NonNull TextView mTvUserName, @NonNull TextView mTvValue) {
        this.rootView = rootView;
        this.mCivUserAvatar = mCivUserAvatar;
        this.mIvBack = mIvBack;
        this.mLlBottom = mLlBottom;
        this.mRtvGoNaming = mRtvGoNaming;
        this.rvRankList = rvRankList;
        this.mTvTitle = mTvTitle;
        this.mTvUserDes = mTvUserDes;
        this.mTvUserName = mTvUserName;
        this.mTvValue = mTvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayFucGiftHallChild2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayFucGiftHallChild2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params. The view is added by the explicit addView call
        // below.
        View root = inflater.inflate(R.layout.fragment_play_fuc_gift_hall_child2, parent, false);
        // When attachToParent is true, a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayFucGiftHallChild2Binding bind(@NonNull View rootView) {
        // After a break, this holds the id that could not be found. The error path below reads it.
        int id;
        // Each lookup breaks out of this block as soon as one view is missing. Success ends with
        // the return inside it.
        missingId: {
            id = R.id.mCivUserAvatar;
            CircleImageView mCivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mCivUserAvatar == null) {
                break missingId;
            }

            id = R.id.mIvBack;
            ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
            if (mIvBack == null) {
                break missingId;
            }

            id = R.id.mLlBottom;
            LinearLayout mLlBottom = ViewBindings.findChildViewById(rootView, id);
            if (mLlBottom == null) {
                break missingId;
            }

            id = R.id.mRtvGoNaming;
            // The generic result is cast to RTextView on assignment. A view of another class under
            // this id throws ClassCastException.
            RTextView mRtvGoNaming = ViewBindings.findChildViewById(rootView, id);
            if (mRtvGoNaming == null) {
                break missingId;
            }

            id = R.id.rvRankList;
            RecyclerView rvRankList = ViewBindings.findChildViewById(rootView, id);
            if (rvRankList == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvTitle == null) {
                break missingId;
            }

            id = R.id.mTvUserDes;
            TextView mTvUserDes = ViewBindings.findChildViewById(rootView, id);
            if (mTvUserDes == null) {
                break missingId;
            }

            id = R.id.mTvUserName;
            TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
            if (mTvUserName == null) {
                break missingId;
            }

            id = R.id.mTvValue;
            TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
            if (mTvValue == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout. The nine arguments must keep the
            // constructor's parameter order.
            return new FragmentPlayFucGiftHallChild2Binding((LinearLayout) rootView, mCivUserAvatar, mIvBack, mLlBottom, mRtvGoNaming, rvRankList, mTvTitle, mTvUserDes, mTvUserName, mTvValue);
        }
        // Suppose the first four lookups succeed but rvRankList is missing. The fifth lookup
        // breaks with id equal to R.id.rvRankList, the message names that id, and the last four
        // views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
