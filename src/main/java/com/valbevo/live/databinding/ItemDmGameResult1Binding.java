/*
 * Binds item_dm_game_result1, a LinearLayout holding three parallel sets of views numbered 1 to 3,
 * each set made of mIvBgN, mIvTagN, mRivAvatarN, mTvNameN and mTvValueN. bind looks up all fifteen
 * children grouped by kind rather than by number: the three mIvBg views first, then the three
 * mIvTag views, the three avatars, the three names and the three values. The first absent id stops
 * the lookups and raises an exception naming it, so a returned binding always has all fifteen
 * views.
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
import com.ruffian.library.widget.RImageView;
import com.valbevo.live.R;

/**
 * Binds item_dm_game_result1: the views that its users read by these names.
 */
public final class ItemDmGameResult1Binding implements ViewBinding {
    /**
     * The root the layout is inflated into. It is not one of the fifteen looked-up children and is
     * taken directly from the argument to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mIvBg1;

    @NonNull
    public final ImageView mIvBg2;

    @NonNull
    public final ImageView mIvBg3;

    @NonNull
    public final ImageView mIvTag1;

    @NonNull
    public final ImageView mIvTag2;

    @NonNull
    public final ImageView mIvTag3;

    @NonNull
    public final RImageView mRivAvatar1;

    @NonNull
    public final RImageView mRivAvatar2;

    @NonNull
    public final RImageView mRivAvatar3;

    @NonNull
    public final TextView mTvName1;

    @NonNull
    public final TextView mTvName2;

    @NonNull
    public final TextView mTvName3;

    @NonNull
    public final TextView mTvValue1;

    @NonNull
    public final TextView mTvValue2;

    @NonNull
    public final TextView mTvValue3;

    /**
     * Parameters are in the same order as the lookups in bind, grouped by kind and numbered 1 to 3
     * within each group. Swapping two arguments of the same type would still compile and would
     * bind the wrong view to a field.
     */
    private ItemDmGameResult1Binding(@NonNull LinearLayout rootView, @NonNull ImageView mIvBg1, @NonNull ImageView mIvBg2, @NonNull ImageView mIvBg3, @NonNull ImageView mIvTag1, @NonNull ImageView mIvTag2, @NonNull ImageView mIvTag3, @NonNull RImageView mRivAvatar1, @NonNull RImageView mRivAvatar2, @NonNull RImageView mRivAvatar3, @NonNull TextView mTvName1, @NonNull TextView mTvName2, @NonNull TextView mTvName3, @NonNull TextView mTvValue1, @NonNull TextView mTvValue2, @NonNull TextView mTvValue3) {
        this.rootView = rootView;
        this.mIvBg1 = mIvBg1;
        this.mIvBg2 = mIvBg2;
        this.mIvBg3 = mIvBg3;
        this.mIvTag1 = mIvTag1;
        this.mIvTag2 = mIvTag2;
        this.mIvTag3 = mIvTag3;
        this.mRivAvatar1 = mRivAvatar1;
        this.mRivAvatar2 = mRivAvatar2;
        this.mRivAvatar3 = mRivAvatar3;
        this.mTvName1 = mTvName1;
        this.mTvName2 = mTvName2;
        this.mTvName3 = mTvName3;
        this.mTvValue1 = mTvValue1;
        this.mTvValue2 = mTvValue2;
        this.mTvValue3 = mTvValue3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDmGameResult1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller is responsible for adding
        // getRoot to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDmGameResult1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the root is added to
        // parent as its last child, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_dm_game_result1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDmGameResult1Binding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so it is still readable on the error path after
        // a break.
        int id;
        missingId: {
            // The fifteen lookups run in the order mIvBg, mIvTag, mRivAvatar, mTvName, mTvValue.
            // If mIvTag2 and mTvValue3 were both missing, only mIvTag2 would be reported, because
            // checking stops at the first null.
            id = R.id.mIvBg1;
            ImageView mIvBg1 = ViewBindings.findChildViewById(rootView, id);
            if (mIvBg1 == null) {
                break missingId;
            }

            id = R.id.mIvBg2;
            ImageView mIvBg2 = ViewBindings.findChildViewById(rootView, id);
            if (mIvBg2 == null) {
                break missingId;
            }

            id = R.id.mIvBg3;
            ImageView mIvBg3 = ViewBindings.findChildViewById(rootView, id);
            if (mIvBg3 == null) {
                break missingId;
            }

            id = R.id.mIvTag1;
            ImageView mIvTag1 = ViewBindings.findChildViewById(rootView, id);
            if (mIvTag1 == null) {
                break missingId;
            }

            id = R.id.mIvTag2;
            ImageView mIvTag2 = ViewBindings.findChildViewById(rootView, id);
            if (mIvTag2 == null) {
                break missingId;
            }

            id = R.id.mIvTag3;
            ImageView mIvTag3 = ViewBindings.findChildViewById(rootView, id);
            if (mIvTag3 == null) {
                break missingId;
            }

            id = R.id.mRivAvatar1;
            RImageView mRivAvatar1 = ViewBindings.findChildViewById(rootView, id);
            if (mRivAvatar1 == null) {
                break missingId;
            }

            id = R.id.mRivAvatar2;
            RImageView mRivAvatar2 = ViewBindings.findChildViewById(rootView, id);
            if (mRivAvatar2 == null) {
                break missingId;
            }

            id = R.id.mRivAvatar3;
            RImageView mRivAvatar3 = ViewBindings.findChildViewById(rootView, id);
            if (mRivAvatar3 == null) {
                break missingId;
            }

            id = R.id.mTvName1;
            TextView mTvName1 = ViewBindings.findChildViewById(rootView, id);
            if (mTvName1 == null) {
                break missingId;
            }

            id = R.id.mTvName2;
            TextView mTvName2 = ViewBindings.findChildViewById(rootView, id);
            if (mTvName2 == null) {
                break missingId;
            }

            id = R.id.mTvName3;
            TextView mTvName3 = ViewBindings.findChildViewById(rootView, id);
            if (mTvName3 == null) {
                break missingId;
            }

            id = R.id.mTvValue1;
            TextView mTvValue1 = ViewBindings.findChildViewById(rootView, id);
            if (mTvValue1 == null) {
                break missingId;
            }

            id = R.id.mTvValue2;
            TextView mTvValue2 = ViewBindings.findChildViewById(rootView, id);
            if (mTvValue2 == null) {
                break missingId;
            }

            id = R.id.mTvValue3;
            TextView mTvValue3 = ViewBindings.findChildViewById(rootView, id);
            if (mTvValue3 == null) {
                break missingId;
            }

            // Reached only when none of the fifteen lookups returned null. The cast requires the
            // root passed to bind to be a LinearLayout.
            return new ItemDmGameResult1Binding((LinearLayout) rootView, mIvBg1, mIvBg2, mIvBg3, mIvTag1, mIvTag2, mIvTag3, mRivAvatar1, mRivAvatar2, mRivAvatar3, mTvName1, mTvName2, mTvName3, mTvValue1, mTvValue2, mTvValue3);
        }
        // The local String can share the label's name because labels and variables live in
        // separate namespaces in Java. getResourceName converts id to its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
