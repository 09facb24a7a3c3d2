/*
 * Wraps an inflated layout_npv_giver view tree and exposes its 34 required child views as public
 * final fields, with the root kept privately as a RelativeLayout. Callers get an instance either
 * from inflate, which inflates the layout and then hands it to bind, or by calling bind on a view
 * that is already inflated. bind looks up every child by resource id below the root. It reaches
 * the private constructor only when all of them are found, and otherwise throws a
 * NullPointerException naming the first missing id. The fields are assigned once in the
 * constructor and never change, so a binding stays tied to the one view tree it was built from.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.room.pk.CircleImageView;

public final class LayoutNpvGiverBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind obtains it by casting the view it was given, so it is the same
     * object the children were searched under.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The six civGiverBg fields and the six civGiver fields after them use the project's own
     * CircleImageView type from the room.pk package, not a framework widget. Like every field
     * here, each is set once by the constructor and is non-null whenever bind succeeds.
     */
    @NonNull
    public final CircleImageView civGiverBgL1;

    @NonNull
    public final CircleImageView civGiverBgL2;

    @NonNull
    public final CircleImageView civGiverBgL3;

    @NonNull
    public final CircleImageView civGiverBgR1;

    @NonNull
    public final CircleImageView civGiverBgR2;

    @NonNull
    public final CircleImageView civGiverBgR3;

    @NonNull
    public final CircleImageView civGiverL1;

    @NonNull
    public final CircleImageView civGiverL2;

    @NonNull
    public final CircleImageView civGiverL3;

    @NonNull
    public final CircleImageView civGiverR1;

    @NonNull
    public final CircleImageView civGiverR2;

    @NonNull
    public final CircleImageView civGiverR3;

    @NonNull
    public final ImageView ivGiverMiddle;

    /**
     * The ivNewpkMvp fields are framework ImageViews, found under the iv_newpk_mvp_* ids with the
     * same L1–L3 and R1–R3 suffixes as the other groups.
     */
    @NonNull
    public final ImageView ivNewpkMvpL1;

    @NonNull
    public final ImageView ivNewpkMvpL2;

    @NonNull
    public final ImageView ivNewpkMvpL3;

    @NonNull
    public final ImageView ivNewpkMvpR1;

    @NonNull
    public final ImageView ivNewpkMvpR2;

    @NonNull
    public final ImageView ivNewpkMvpR3;

    /**
     * Seven RelativeLayouts are bound: rlGiverL1–L3, rlGiverR1–R3 and rlGiverMiddle. None of them
     * is the root, since findChildViewById searches only below the view passed to bind.
     */
    @NonNull
    public final RelativeLayout rlGiverL1;

    @NonNull
    public final RelativeLayout rlGiverL2;

    @NonNull
    public final RelativeLayout rlGiverL3;

    @NonNull
    public final RelativeLayout rlGiverMiddle;

    @NonNull
    public final RelativeLayout rlGiverR1;

    @NonNull
    public final RelativeLayout rlGiverR2;

    @NonNull
    public final RelativeLayout rlGiverR3;

    @NonNull
    public final TextView tvGiverGuess;

    /**
     * The six value TextViews complete the suffix pattern, so each of L1–L3 and R1–R3 names five
     * fields: a background CircleImageView, a CircleImageView, an ImageView, a RelativeLayout and
     * a TextView.
     */
    @NonNull
    public final TextView tvGiverValueL1;

    @NonNull
    public final TextView tvGiverValueL2;

    @NonNull
    public final TextView tvGiverValueL3;

    @NonNull
    public final TextView tvGiverValueR1;

    @NonNull
    public final TextView tvGiverValueR2;

    @NonNull
    public final TextView tvGiverValueR3;

    /**
     * tvGuessTimer is the last view bind looks up, so it is reported missing only when every other
     * child was found.
     */
    @NonNull
    public final TextView tvGuessTimer;

    /**
     * Private so that instances come only from bind, which guarantees every argument is non-null.
     * It only stores the references in parameter order and does no lookups or checks of its own.
     */
    private LayoutNpvGiverBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civGiverBgL1,
            @NonNull CircleImageView civGiverBgL2, @NonNull CircleImageView civGiverBgL3,
            @NonNull CircleImageView civGiverBgR1, @NonNull CircleImageView civGiverBgR2,
            @NonNull CircleImageView civGiverBgR3, @NonNull CircleImageView civGiverL1,
            @NonNull CircleImageView civGiverL2, @NonNull CircleImageView civGiverL3,
            @NonNull CircleImageView civGiverR1, @NonNull CircleImageView civGiverR2,
            @NonNull CircleImageView civGiverR3, @NonNull ImageView ivGiverMiddle, @NonNull ImageView ivNewpkMvpL1,
            @NonNull ImageView ivNewpkMvpL2, @NonNull ImageView ivNewpkMvpL3, @NonNull ImageView ivNewpkMvpR1,
            @NonNull ImageView ivNewpkMvpR2, @NonNull ImageView ivNewpkMvpR3, @NonNull RelativeLayout rlGiverL1,
            @NonNull RelativeLayout rlGiverL2, @NonNull RelativeLayout rlGiverL3,
            @NonNull RelativeLayout rlGiverMiddle, @NonNull RelativeLayout rlGiverR1,
            @NonNull RelativeLayout rlGiverR2, @NonNull RelativeLayout rlGiverR3, @NonNull TextView tvGiverGuess,
            @NonNull TextView tvGiverValueL1, @NonNull TextView tvGiverValueL2, @NonNull TextView tvGiverValueL3,
            @NonNull TextView tvGiverValueR1, @NonNull TextView tvGiverValueR2, @NonNull TextView tvGiverValueR3,
            @NonNull TextView tvGuessTimer) {
        this.rootView = rootView;
        this.civGiverBgL1 = civGiverBgL1;
        this.civGiverBgL2 = civGiverBgL2;
        this.civGiverBgL3 = civGiverBgL3;
        this.civGiverBgR1 = civGiverBgR1;
        this.civGiverBgR2 = civGiverBgR2;
        this.civGiverBgR3 = civGiverBgR3;
        this.civGiverL1 = civGiverL1;
        this.civGiverL2 = civGiverL2;
        this.civGiverL3 = civGiverL3;
        this.civGiverR1 = civGiverR1;
        this.civGiverR2 = civGiverR2;
        this.civGiverR3 = civGiverR3;
        this.ivGiverMiddle = ivGiverMiddle;
        this.ivNewpkMvpL1 = ivNewpkMvpL1;
        this.ivNewpkMvpL2 = ivNewpkMvpL2;
        this.ivNewpkMvpL3 = ivNewpkMvpL3;
        this.ivNewpkMvpR1 = ivNewpkMvpR1;
        this.ivNewpkMvpR2 = ivNewpkMvpR2;
        this.ivNewpkMvpR3 = ivNewpkMvpR3;
        this.rlGiverL1 = rlGiverL1;
        this.rlGiverL2 = rlGiverL2;
        this.rlGiverL3 = rlGiverL3;
        this.rlGiverMiddle = rlGiverMiddle;
        this.rlGiverR1 = rlGiverR1;
        this.rlGiverR2 = rlGiverR2;
        this.rlGiverR3 = rlGiverR3;
        this.tvGiverGuess = tvGiverGuess;
        this.tvGiverValueL1 = tvGiverValueL1;
        this.tvGiverValueL2 = tvGiverValueL2;
        this.tvGiverValueL3 = tvGiverValueL3;
        this.tvGiverValueR1 = tvGiverValueR1;
        this.tvGiverValueR2 = tvGiverValueR2;
        this.tvGiverValueR3 = tvGiverValueR3;
        this.tvGuessTimer = tvGuessTimer;
    }

    /**
     * Returns the RelativeLayout cast in bind. This is the view to display or add to a parent, and
     * its declared type narrows the plain View return type of the ViewBinding interface.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that inflates with no parent and no attachment. The root therefore gets
     * no layout params from a parent until it is added somewhere.
     */
    @NonNull
    public static LayoutNpvGiverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
     * With false, parent may be null and is only handed to the inflater.
     */
    @NonNull
    public static LayoutNpvGiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout's own root rather
        // than the parent. With a non-null parent, the inflater still uses it to build matching
        // layout params for that root.
        View root = inflater.inflate(R.layout.layout_npv_giver, parent, false);
        if (attachToParent) {
            // Attaching here, instead of through the inflater, keeps root as the layout's own root
            // view, which is what bind needs to cast and search.
            parent.addView(root);
        }
        // Every inflate path ends in bind, so a layout lacking any required id fails with the same
        // exception as a direct bind call.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds all 34 ids, but the root itself must be a RelativeLayout
     * or the final cast throws ClassCastException. Example: if both civ_giver_l2 and
     * tv_guess_timer are absent, the search stops at the eighth lookup and the message names only
     * civ_giver_l2.
     */
    @NonNull
    public static LayoutNpvGiverBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; id keeps the one reported if it is missing.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw
        // below, with id still holding the id just searched for.
        missingId: {
            // Lookups run in constructor-parameter order. Each assignment to id comes before its
            // search, so a break always reports the right id.
            id = R.id.civ_giver_bg_l1;
            // findChildViewById searches the root's descendants, not the root, and yields null
            // when the id is absent; that null is the only failure these checks catch. A view
            // found under the id but of another class fails instead at the cast the compiler
            // inserts for this assignment, with ClassCastException.
            CircleImageView civGiverBgL1 = ViewBindings.findChildViewById(rootView, id);
            if (civGiverBgL1 == null) {
                break missingId;
            }

            id = R.id.civ_giver_bg_l2;
            CircleImageView civGiverBgL2 = ViewBindings.findChildViewById(rootView, id);
            if (civGiverBgL2 == null) {
                break missingId;
            }

            id = R.id.civ_giver_bg_l3;
            CircleImageView civGiverBgL3 = ViewBindings.findChildViewById(rootView, id);
            if (civGiverBgL3 == null) {
                break missingId;
            }

            id = R.id.civ_giver_bg_r1;
            CircleImageView civGiverBgR1 = ViewBindings.findChildViewById(rootView, id);
            if (civGiverBgR1 == null) {
                break missingId;
            }

            id = R.id.civ_giver_bg_r2;
            CircleImageView civGiverBgR2 = ViewBindings.findChildViewById(rootView, id);
            if (civGiverBgR2 == null) {
                break missingId;
            }

            id = R.id.civ_giver_bg_r3;
            CircleImageView civGiverBgR3 = ViewBindings.findChildViewById(rootView, id);
            if (civGiverBgR3 == null) {
                break missingId;
            }

            id = R.id.civ_giver_l1;
            CircleImageView civGiverL1 = ViewBindings.findChildViewById(rootView, id);
            if (civGiverL1 == null) {
                break missingId;
            }

            id = R.id.civ_giver_l2;
            CircleImageView civGiverL2 = ViewBindings.findChildViewById(rootView, id);
            if (civGiverL2 == null) {
                break missingId;
            }

            id = R.id.civ_giver_l3;
            CircleImageView civGiverL3 = ViewBindings.findChildViewById(rootView, id);
            if (civGiverL3 == null) {
                break missingId;
            }

            id = R.id.civ_giver_r1;
            CircleImageView civGiverR1 = ViewBindings.findChildViewById(rootView, id);
            if (civGiverR1 == null) {
                break missingId;
            }

            id = R.id.civ_giver_r2;
            CircleImageView civGiverR2 = ViewBindings.findChildViewById(rootView, id);
            if (civGiverR2 == null) {
                break missingId;
            }

            id = R.id.civ_giver_r3;
            CircleImageView civGiverR3 = ViewBindings.findChildViewById(rootView, id);
            if (civGiverR3 == null) {
                break missingId;
            }

            id = R.id.iv_giver_middle;
            ImageView ivGiverMiddle = ViewBindings.findChildViewById(rootView, id);
            if (ivGiverMiddle == null) {
                break missingId;
            }

            id = R.id.iv_newpk_mvp_l1;
            ImageView ivNewpkMvpL1 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewpkMvpL1 == null) {
                break missingId;
            }

            id = R.id.iv_newpk_mvp_l2;
            ImageView ivNewpkMvpL2 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewpkMvpL2 == null) {
                break missingId;
            }

            id = R.id.iv_newpk_mvp_l3;
            ImageView ivNewpkMvpL3 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewpkMvpL3 == null) {
                break missingId;
            }

            id = R.id.iv_newpk_mvp_r1;
            ImageView ivNewpkMvpR1 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewpkMvpR1 == null) {
                break missingId;
            }

            id = R.id.iv_newpk_mvp_r2;
            ImageView ivNewpkMvpR2 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewpkMvpR2 == null) {
                break missingId;
            }

            id = R.id.iv_newpk_mvp_r3;
            ImageView ivNewpkMvpR3 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewpkMvpR3 == null) {
                break missingId;
            }

            // The RelativeLayout lookups include rl_giver_middle between the L and R groups,
            // matching where rlGiverMiddle sits in the constructor's parameter list.
            id = R.id.rl_giver_l1;
            RelativeLayout rlGiverL1 = ViewBindings.findChildViewById(rootView, id);
            if (rlGiverL1 == null) {
                break missingId;
            }

            id = R.id.rl_giver_l2;
            RelativeLayout rlGiverL2 = ViewBindings.findChildViewById(rootView, id);
            if (rlGiverL2 == null) {
                break missingId;
            }

            id = R.id.rl_giver_l3;
            RelativeLayout rlGiverL3 = ViewBindings.findChildViewById(rootView, id);
            if (rlGiverL3 == null) {
                break missingId;
            }

            id = R.id.rl_giver_middle;
            RelativeLayout rlGiverMiddle = ViewBindings.findChildViewById(rootView, id);
            if (rlGiverMiddle == null) {
                break missingId;
            }

            id = R.id.rl_giver_r1;
            RelativeLayout rlGiverR1 = ViewBindings.findChildViewById(rootView, id);
            if (rlGiverR1 == null) {
                break missingId;
            }

            id = R.id.rl_giver_r2;
            RelativeLayout rlGiverR2 = ViewBindings.findChildViewById(rootView, id);
            if (rlGiverR2 == null) {
                break missingId;
            }

            id = R.id.rl_giver_r3;
            RelativeLayout rlGiverR3 = ViewBindings.findChildViewById(rootView, id);
            if (rlGiverR3 == null) {
                break missingId;
            }

            id = R.id.tv_giver_guess;
            TextView tvGiverGuess = ViewBindings.findChildViewById(rootView, id);
            if (tvGiverGuess == null) {
                break missingId;
            }

            id = R.id.tv_giver_value_l1;
            TextView tvGiverValueL1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGiverValueL1 == null) {
                break missingId;
            }

            id = R.id.tv_giver_value_l2;
            TextView tvGiverValueL2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGiverValueL2 == null) {
                break missingId;
            }

            id = R.id.tv_giver_value_l3;
            TextView tvGiverValueL3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGiverValueL3 == null) {
                break missingId;
            }

            id = R.id.tv_giver_value_r1;
            TextView tvGiverValueR1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGiverValueR1 == null) {
                break missingId;
            }

            id = R.id.tv_giver_value_r2;
            TextView tvGiverValueR2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGiverValueR2 == null) {
                break missingId;
            }

            id = R.id.tv_giver_value_r3;
            TextView tvGiverValueR3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGiverValueR3 == null) {
                break missingId;
            }

            id = R.id.tv_guess_timer;
            TextView tvGuessTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvGuessTimer == null) {
                break missingId;
            }

            // Reached only when all 34 lookups succeeded, so every argument is non-null. The
            // rootView cast is not covered by the checks above and throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            return new LayoutNpvGiverBinding((RelativeLayout) rootView, civGiverBgL1, civGiverBgL2, civGiverBgL3,
                    civGiverBgR1, civGiverBgR2, civGiverBgR3, civGiverL1, civGiverL2, civGiverL3, civGiverR1,
                    civGiverR2, civGiverR3, ivGiverMiddle, ivNewpkMvpL1, ivNewpkMvpL2, ivNewpkMvpL3, ivNewpkMvpR1,
                    ivNewpkMvpR2, ivNewpkMvpR3, rlGiverL1, rlGiverL2, rlGiverL3, rlGiverMiddle, rlGiverR1, rlGiverR2,
                    rlGiverR3, tvGiverGuess, tvGiverValueL1, tvGiverValueL2, tvGiverValueL3, tvGiverValueR1,
                    tvGiverValueR2, tvGiverValueR3, tvGuessTimer);
        }
        // getResourceName turns the numeric id into its full name, of the form package:id/entry,
        // so the message identifies the missing view by its XML id rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing, rather than returning null, means callers never receive a binding with some
        // fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
