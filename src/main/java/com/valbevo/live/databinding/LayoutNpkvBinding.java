/*
 * Gives typed access to the views of the layout_npkv layout: it either inflates that layout or
 * takes an already inflated view tree, and finds each required child by its resource id. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor. As a
 * result, a binding object only exists once every lookup has found its view. If a view is missing,
 * bind throws a NullPointerException that names the first id, in lookup order, that it could not
 * find. The object holds only final references and keeps no other state.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.views.PkProgress;
import com.valbevo.live.R;
import com.valbevo.live.view.NpvGiverView;
import com.valbevo.live.view.PkCountDownShowTimeView;
import com.valbevo.live.view.PkTipsView;

/**
 * Every public field is final and is set once by the constructor, so code that holds a binding can
 * read any view without a null check.
 */
public final class LayoutNpkvBinding implements ViewBinding {
    /**
     * This is the view that was handed to bind, cast to RelativeLayout. It is exposed only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNewpkTime1v1;

    @NonNull
    public final ImageView ivNpvTopTips;

    @NonNull
    public final FrameLayout llNewpkTime;

    @NonNull
    public final ConstraintLayout mClParent;

    /**
     * This is one of eight FrameLayout fields, A1 to A4 and B1 to B4, and each is looked up under
     * its own id. The binding itself puts nothing inside these containers.
     */
    @NonNull
    public final FrameLayout mContainerA1;

    @NonNull
    public final FrameLayout mContainerA2;

    @NonNull
    public final FrameLayout mContainerA3;

    @NonNull
    public final FrameLayout mContainerA4;

    @NonNull
    public final FrameLayout mContainerB1;

    @NonNull
    public final FrameLayout mContainerB2;

    @NonNull
    public final FrameLayout mContainerB3;

    @NonNull
    public final FrameLayout mContainerB4;

    @NonNull
    public final PkCountDownShowTimeView mCountDownShowTimeView;

    /**
     * This is a ConstraintLayout Group, which is found by id like any other view. Setting its
     * visibility applies that visibility to the views it references.
     */
    @NonNull
    public final Group mGroupBottom;

    @NonNull
    public final Group mGroupEnd;

    @NonNull
    public final LinearLayout mLlStageTime;

    @NonNull
    public final PkProgress mPkProgress;

    @NonNull
    public final PkTipsView mPkTipsView;

    @NonNull
    public final TextView mStageDes;

    @NonNull
    public final TextView mStageTime;

    @NonNull
    public final LinearLayout newpkTimeNormal;

    @NonNull
    public final TextView newpkTimeSpecial;

    @NonNull
    public final NpvGiverView npvGiver;

    /**
     * npvStartSvga and npvSvga are two separate SVGAImageView instances from the svgaplayer
     * library, and each is bound from its own id.
     */
    @NonNull
    public final SVGAImageView npvStartSvga;

    @NonNull
    public final SVGAImageView npvSvga;

    @NonNull
    public final RelativeLayout rlBloodBar;

    @NonNull
    public final TextView tvLeftValue;

    @NonNull
    public final TextView tvNewpkTime;

    @NonNull
    public final TextView tvNewpkTimeDes;

    @NonNull
    public final TextView tvOverPk;

    @NonNull
    public final TextView tvRightValue;

    private LayoutNpkvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNewpkTime1v1,
            @NonNull ImageView ivNpvTopTips, @NonNull FrameLayout llNewpkTime,
            @NonNull ConstraintLayout mClParent, @NonNull FrameLayout mContainerA1,
            @NonNull FrameLayout mContainerA2, @NonNull FrameLayout mContainerA3,
            @NonNull FrameLayout mContainerA4, @NonNull FrameLayout mContainerB1,
            @NonNull FrameLayout mContainerB2, @NonNull FrameLayout mContainerB3,
            @NonNull FrameLayout mContainerB4,
            @NonNull PkCountDownShowTimeView mCountDownShowTimeView, @NonNull Group mGroupBottom,
            @NonNull Group mGroupEnd, @NonNull LinearLayout mLlStageTime,
            @NonNull PkProgress mPkProgress, @NonNull PkTipsView mPkTipsView,
            @NonNull TextView mStageDes, @NonNull TextView mStageTime,
            @NonNull LinearLayout newpkTimeNormal, @NonNull TextView newpkTimeSpecial,
            @NonNull NpvGiverView npvGiver, @NonNull SVGAImageView npvStartSvga,
            @NonNull SVGAImageView npvSvga, @NonNull RelativeLayout rlBloodBar,
            @NonNull TextView tvLeftValue, @NonNull TextView tvNewpkTime,
            @NonNull TextView tvNewpkTimeDes, @NonNull TextView tvOverPk,
            @NonNull TextView tvRightValue) {
        this.rootView = rootView;
        this.ivNewpkTime1v1 = ivNewpkTime1v1;
        this.ivNpvTopTips = ivNpvTopTips;
        this.llNewpkTime = llNewpkTime;
        this.mClParent = mClParent;
        this.mContainerA1 = mContainerA1;
        this.mContainerA2 = mContainerA2;
        this.mContainerA3 = mContainerA3;
        this.mContainerA4 = mContainerA4;
        this.mContainerB1 = mContainerB1;
        this.mContainerB2 = mContainerB2;
        this.mContainerB3 = mContainerB3;
        this.mContainerB4 = mContainerB4;
        this.mCountDownShowTimeView = mCountDownShowTimeView;
        this.mGroupBottom = mGroupBottom;
        this.mGroupEnd = mGroupEnd;
        this.mLlStageTime = mLlStageTime;
        this.mPkProgress = mPkProgress;
        this.mPkTipsView = mPkTipsView;
        this.mStageDes = mStageDes;
        this.mStageTime = mStageTime;
        this.newpkTimeNormal = newpkTimeNormal;
        this.newpkTimeSpecial = newpkTimeSpecial;
        this.npvGiver = npvGiver;
        this.npvStartSvga = npvStartSvga;
        this.npvSvga = npvSvga;
        this.rlBloodBar = rlBloodBar;
        this.tvLeftValue = tvLeftValue;
        this.tvNewpkTime = tvNewpkTime;
        this.tvNewpkTimeDes = tvNewpkTimeDes;
        this.tvOverPk = tvOverPk;
        this.tvRightValue = tvRightValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This returns the same object that bind received. Its type is RelativeLayout because bind
        // casts the root to that class before it constructs the binding.
        return rootView;
    }

    @NonNull
    public static LayoutNpkvBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, LayoutInflater has no ViewGroup from which to build layout params, so
        // the layout params set on the XML root are not applied. The caller must supply them when
        // it adds the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNpkvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that the inflater can create matching layout params, but false
        // is passed for attaching so that this method handles the attach step itself. If
        // attachToParent is true, parent must be non-null, because the next step calls addView on
        // it.
        View root = inflater.inflate(R.layout.layout_npkv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root goes through the same lookups as any view passed to bind directly. A
        // layout missing a required id therefore fails here, and the root is already added to
        // parent if attachToParent was true.
        return bind(root);
    }

    @NonNull
    public static LayoutNpkvBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // This labeled block has two exits. If every lookup succeeds, the block returns the
        // binding. Any break skips the return and falls through to the throw below, with id still
        // holding the id that failed.
        missingId: {
            // id is assigned before each lookup rather than after it. That way, when the null
            // check breaks out, id already names the view that was not found.
            id = R.id.iv_newpk_time_1v1;
            // ViewBindings.findChildViewById searches among the descendants of rootView. If a view
            // has this id but is of a different class, the implicit cast on this assignment throws
            // ClassCastException rather than returning null.
            ImageView ivNewpkTime1v1 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewpkTime1v1 == null) {
                break missingId;
            }

            id = R.id.iv_npv_top_tips;
            ImageView ivNpvTopTips = ViewBindings.findChildViewById(rootView, id);
            if (ivNpvTopTips == null) {
                break missingId;
            }

            id = R.id.ll_newpk_time;
            FrameLayout llNewpkTime = ViewBindings.findChildViewById(rootView, id);
            if (llNewpkTime == null) {
                break missingId;
            }

            id = R.id.mClParent;
            ConstraintLayout mClParent = ViewBindings.findChildViewById(rootView, id);
            if (mClParent == null) {
                break missingId;
            }

            id = R.id.mContainerA1;
            FrameLayout mContainerA1 = ViewBindings.findChildViewById(rootView, id);
            if (mContainerA1 == null) {
                break missingId;
            }

            id = R.id.mContainerA2;
            FrameLayout mContainerA2 = ViewBindings.findChildViewById(rootView, id);
            if (mContainerA2 == null) {
                break missingId;
            }

            id = R.id.mContainerA3;
            FrameLayout mContainerA3 = ViewBindings.findChildViewById(rootView, id);
            if (mContainerA3 == null) {
                break missingId;
            }

            id = R.id.mContainerA4;
            FrameLayout mContainerA4 = ViewBindings.findChildViewById(rootView, id);
            if (mContainerA4 == null) {
                break missingId;
            }

            // The order of the lookups decides which id is reported. For example, if both
            // mContainerB2 and tv_left_value are absent, the checks up to mContainerB1 pass, id
            // becomes R.id.mContainerB2, and the break skips every later lookup. Only mContainerB2
            // appears in the message.
            id = R.id.mContainerB1;
            FrameLayout mContainerB1 = ViewBindings.findChildViewById(rootView, id);
            if (mContainerB1 == null) {
                break missingId;
            }

            id = R.id.mContainerB2;
            FrameLayout mContainerB2 = ViewBindings.findChildViewById(rootView, id);
            if (mContainerB2 == null) {
                break missingId;
            }

            id = R.id.mContainerB3;
            FrameLayout mContainerB3 = ViewBindings.findChildViewById(rootView, id);
            if (mContainerB3 == null) {
                break missingId;
            }

            id = R.id.mContainerB4;
            FrameLayout mContainerB4 = ViewBindings.findChildViewById(rootView, id);
            if (mContainerB4 == null) {
                break missingId;
            }

            id = R.id.mCountDownShowTimeView;
            PkCountDownShowTimeView mCountDownShowTimeView = ViewBindings.findChildViewById(rootView, id);
            if (mCountDownShowTimeView == null) {
                break missingId;
            }

            id = R.id.mGroupBottom;
            Group mGroupBottom = ViewBindings.findChildViewById(rootView, id);
            if (mGroupBottom == null) {
                break missingId;
            }

            id = R.id.mGroupEnd;
            Group mGroupEnd = ViewBindings.findChildViewById(rootView, id);
            if (mGroupEnd == null) {
                break missingId;
            }

            id = R.id.mLlStageTime;
            LinearLayout mLlStageTime = ViewBindings.findChildViewById(rootView, id);
            if (mLlStageTime == null) {
                break missingId;
            }

            id = R.id.mPkProgress;
            PkProgress mPkProgress = ViewBindings.findChildViewById(rootView, id);
            if (mPkProgress == null) {
                break missingId;
            }

            id = R.id.mPkTipsView;
            PkTipsView mPkTipsView = ViewBindings.findChildViewById(rootView, id);
            if (mPkTipsView == null) {
                break missingId;
            }

            id = R.id.mStageDes;
            TextView mStageDes = ViewBindings.findChildViewById(rootView, id);
            if (mStageDes == null) {
                break missingId;
            }

            id = R.id.mStageTime;
            TextView mStageTime = ViewBindings.findChildViewById(rootView, id);
            if (mStageTime == null) {
                break missingId;
            }

            id = R.id.newpk_time_normal;
            LinearLayout newpkTimeNormal = ViewBindings.findChildViewById(rootView, id);
            if (newpkTimeNormal == null) {
                break missingId;
            }

            id = R.id.newpk_time_special;
            TextView newpkTimeSpecial = ViewBindings.findChildViewById(rootView, id);
            if (newpkTimeSpecial == null) {
                break missingId;
            }

            // npvGiver, like mCountDownShowTimeView, mPkProgress and mPkTipsView, is a custom view
            // class. The lookup treats it only as a View of that type and calls nothing on it.
            id = R.id.npv_giver;
            NpvGiverView npvGiver = ViewBindings.findChildViewById(rootView, id);
            if (npvGiver == null) {
                break missingId;
            }

            id = R.id.npv_start_svga;
            SVGAImageView npvStartSvga = ViewBindings.findChildViewById(rootView, id);
            if (npvStartSvga == null) {
                break missingId;
            }

            id = R.id.npv_svga;
            SVGAImageView npvSvga = ViewBindings.findChildViewById(rootView, id);
            if (npvSvga == null) {
                break missingId;
            }

            id = R.id.rl_blood_bar;
            RelativeLayout rlBloodBar = ViewBindings.findChildViewById(rootView, id);
            if (rlBloodBar == null) {
                break missingId;
            }

            id = R.id.tv_left_value;
            TextView tvLeftValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftValue == null) {
                break missingId;
            }

            id = R.id.tv_newpk_time;
            TextView tvNewpkTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNewpkTime == null) {
                break missingId;
            }

            id = R.id.tv_newpk_time_des;
            TextView tvNewpkTimeDes = ViewBindings.findChildViewById(rootView, id);
            if (tvNewpkTimeDes == null) {
                break missingId;
            }

            id = R.id.tv_over_pk;
            TextView tvOverPk = ViewBindings.findChildViewById(rootView, id);
            if (tvOverPk == null) {
                break missingId;
            }

            id = R.id.tv_right_value;
            TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRightValue == null) {
                break missingId;
            }

            // Every local here has passed its null check. The cast of rootView to RelativeLayout
            // is the last step that can fail: a root of any other class throws ClassCastException
            // even though all the children were found.
            return new LayoutNpkvBinding((RelativeLayout) rootView, ivNewpkTime1v1, ivNpvTopTips,
                    llNewpkTime, mClParent, mContainerA1, mContainerA2, mContainerA3, mContainerA4,
                    mContainerB1, mContainerB2, mContainerB3, mContainerB4, mCountDownShowTimeView,
                    mGroupBottom, mGroupEnd, mLlStageTime, mPkProgress, mPkTipsView, mStageDes,
                    mStageTime, newpkTimeNormal, newpkTimeSpecial, npvGiver, npvStartSvga, npvSvga,
                    rlBloodBar, tvLeftValue, tvNewpkTime, tvNewpkTimeDes, tvOverPk, tvRightValue);
        }
        // This line is reached only through a break. Because bind throws instead of returning
        // null, its @NonNull result holds on every path that returns. getResourceName turns the
        // numeric id back into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name in package:type/entry form, e.g. "Missing
        // required view with ID: com.valbevo.live:id/tv_over_pk".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
