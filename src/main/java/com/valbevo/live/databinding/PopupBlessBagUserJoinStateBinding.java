/*
 * Wraps an inflated popup_bless_bag_user_join_state tree: a LinearLayout root, an ImageView, an
 * RLinearLayout and eight TextViews, all required. Callers get an instance from an inflate
 * overload or from bind on an existing root. Bind resolves the ten children in field order and
 * either returns a fully populated binding or throws, naming the first id it could not find. The
 * instance keeps only final view references, set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ruffian.library.widget.RLinearLayout;
import com.valbevo.live.R;

/**
 * Binds popup_bless_bag_user_join_state: the views that its users read by these names.
 */
public final class PopupBlessBagUserJoinStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mIvWenhao;

    /**
     * Typed as the library RLinearLayout; a view of another class under R.id.mRllJoin makes bind
     * fail with ClassCastException.
     */
    @NonNull
    public final RLinearLayout mRllJoin;

    /**
     * Its lookup id is R.id.mJoinActionTv, matching this field name even though the other TextView
     * fields start with mTv.
     */
    @NonNull
    public final TextView mJoinActionTv;

    @NonNull
    public final TextView mTvBagNum;

    @NonNull
    public final TextView mTvConditionContent;

    @NonNull
    public final TextView mTvConditionState;

    @NonNull
    public final TextView mTvJoinDes;

    @NonNull
    public final TextView mTvPersonNum;

    @NonNull
    public final TextView mTvTime;

    @NonNull
    public final TextView mTvValue;

    /**
     * Private; bind calls it only after all ten lookups return non-null, so every public field is
     * non-null.
     */
    private PopupBlessBagUserJoinStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvWenhao, @NonNull RLinearLayout mRllJoin, @NonNull TextView mJoinActionTv, @NonNull TextView mTvBagNum, @NonNull TextView mTvConditionContent, @NonNull TextView mTvConditionState, @NonNull TextView mTvJoinDes, @NonNull TextView mTvPersonNum, @NonNull TextView mTvTime, @NonNull TextView mTvValue) {
        this.rootView = rootView;
        this.mIvWenhao = mIvWenhao;
        this.mRllJoin = mRllJoin;
        this.mJoinActionTv = mJoinActionTv;
        this.mTvBagNum = mTvBagNum;
        this.mTvConditionContent = mTvConditionContent;
        this.mTvConditionState = mTvConditionState;
        this.mTvJoinDes = mTvJoinDes;
        this.mTvPersonNum = mTvPersonNum;
        this.mTvTime = mTvTime;
        this.mTvValue = mTvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBlessBagUserJoinStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBlessBagUserJoinStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches by itself; parent only shapes LayoutParams. The addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_bless_bag_user_join_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBlessBagUserJoinStateBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that was missing.
        int id;
        missingId: {
            id = R.id.mIvWenhao;
            // Searches the descendants of rootView; any null result breaks out at once and the
            // later lookups are skipped.
            ImageView mIvWenhao = ViewBindings.findChildViewById(rootView, id);
            if (mIvWenhao == null) {
                break missingId;
            }

            id = R.id.mRllJoin;
            RLinearLayout mRllJoin = ViewBindings.findChildViewById(rootView, id);
            if (mRllJoin == null) {
                break missingId;
            }

            id = R.id.mJoinActionTv;
            TextView mJoinActionTv = ViewBindings.findChildViewById(rootView, id);
            if (mJoinActionTv == null) {
                break missingId;
            }

            id = R.id.mTvBagNum;
            TextView mTvBagNum = ViewBindings.findChildViewById(rootView, id);
            if (mTvBagNum == null) {
                break missingId;
            }

            id = R.id.mTvConditionContent;
            TextView mTvConditionContent = ViewBindings.findChildViewById(rootView, id);
            if (mTvConditionContent == null) {
                break missingId;
            }

            id = R.id.mTvConditionState;
            TextView mTvConditionState = ViewBindings.findChildViewById(rootView, id);
            if (mTvConditionState == null) {
                break missingId;
            }

            id = R.id.mTvJoinDes;
            TextView mTvJoinDes = ViewBindings.findChildViewById(rootView, id);
            if (mTvJoinDes == null) {
                break missingId;
            }

            id = R.id.mTvPersonNum;
            TextView mTvPersonNum = ViewBindings.findChildViewById(rootView, id);
            if (mTvPersonNum == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvTime == null) {
                break missingId;
            }

            // This is the tenth and last lookup; passing it means the constructor receives no
            // nulls.
            id = R.id.mTvValue;
            TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
            if (mTvValue == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a LinearLayout.
            return new PopupBlessBagUserJoinStateBinding((LinearLayout) rootView, mIvWenhao, mRllJoin, mJoinActionTv, mTvBagNum, mTvConditionContent, mTvConditionState, mTvJoinDes, mTvPersonNum, mTvTime, mTvValue);
        }
        // Example: if the first seven views resolve but mTvPersonNum does not, id equals
        // R.id.mTvPersonNum and its resource name goes into the message. mTvTime and mTvValue are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
