/*
 * Binds the views of the push-game-live layout into one object that keeps a private root and
 * fourteen typed child references in final fields. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or hand an already inflated root straight
 * to bind. bind looks up each id under the root in field order and stops at the first one it
 * cannot find. It calls the constructor only after every lookup has passed its null check, so each
 * public field holds a view that was actually found.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.PasterView;

public final class ActivityPushGameLiveBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; it is the same view object that bind
     * received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final EditText etTitleView;

    @NonNull
    public final FrameLayout flFramelayoutLiving;

    @NonNull
    public final ImageView ivLeave;

    @NonNull
    public final ImageView ivSwitchScreen;

    @NonNull
    public final LinearLayout lyPrediction;

    /**
     * Declared as LinearLayout, so the assignment in bind casts to that type and throws
     * ClassCastException if the layout places a different widget under rl_location.
     */
    @NonNull
    public final LinearLayout rlLocation;

    /**
     * Typed as the project's PasterView, so bind requires the view under rl_paster to be that
     * class or the assignment fails with ClassCastException.
     */
    @NonNull
    public final PasterView rlPaster;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvPayAgreement;

    @NonNull
    public final TextView tvSelectGameType;

    @NonNull
    public final TextView tvStartLive;

    /**
     * Private so that only bind can create instances, and bind calls it only after its lookups
     * have passed; it stores the references without further checks.
     */
    private ActivityPushGameLiveBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout contentLayout,
            @NonNull EditText etTitleView, @NonNull FrameLayout flFramelayoutLiving,
            @NonNull ImageView ivLeave, @NonNull ImageView ivSwitchScreen,
            @NonNull LinearLayout lyPrediction, @NonNull LinearLayout rlLocation,
            @NonNull PasterView rlPaster, @NonNull RelativeLayout topLayout,
            @NonNull TextView tvLocation, @NonNull TextView tvPayAgreement,
            @NonNull TextView tvSelectGameType, @NonNull TextView tvStartLive) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.etTitleView = etTitleView;
        this.flFramelayoutLiving = flFramelayoutLiving;
        this.ivLeave = ivLeave;
        this.ivSwitchScreen = ivSwitchScreen;
        this.lyPrediction = lyPrediction;
        this.rlLocation = rlLocation;
        this.rlPaster = rlPaster;
        this.topLayout = topLayout;
        this.tvLocation = tvLocation;
        this.tvPayAgreement = tvPayAgreement;
        this.tvSelectGameType = tvSelectGameType;
        this.tvStartLive = tvStartLive;
    }

    /**
     * Returns the stored root without doing any lookup, so repeated calls are cheap and yield the
     * same object.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityPushGameLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while telling the inflater not to attach lets it build the root's layout
     * parameters from that parent, and attaching is then done by hand. When attachToParent is
     * true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ActivityPushGameLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_push_game_live, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind throws, the root is already attached
            // to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException that names the first absent id instead of returning null, so
     * callers can rely on every field being set.
     */
    @NonNull
    public static ActivityPushGameLiveBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id in the shared variable before searching, so a break leaves id
        // pointing at the view that was missing. For example, if only tv_location is absent, the
        // ten lookups before it succeed, id holds R.id.tv_location, and the three later ids are
        // never searched.
        missingId: {
            id = R.id.bottom_layout;
            // findChildViewById searches beneath rootView rather than rootView itself, and the
            // assignment target fixes the result type, which is where a type mismatch would throw.
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.content_layout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.et_title_view;
            EditText etTitleView = ViewBindings.findChildViewById(rootView, id);
            if (etTitleView == null) {
                break missingId;
            }

            id = R.id.fl_framelayout_living;
            FrameLayout flFramelayoutLiving = ViewBindings.findChildViewById(rootView, id);
            if (flFramelayoutLiving == null) {
                break missingId;
            }

            id = R.id.iv_leave;
            ImageView ivLeave = ViewBindings.findChildViewById(rootView, id);
            if (ivLeave == null) {
                break missingId;
            }

            id = R.id.iv_switch_screen;
            ImageView ivSwitchScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchScreen == null) {
                break missingId;
            }

            id = R.id.ly_prediction;
            LinearLayout lyPrediction = ViewBindings.findChildViewById(rootView, id);
            if (lyPrediction == null) {
                break missingId;
            }

            id = R.id.rl_location;
            LinearLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
            if (rlLocation == null) {
                break missingId;
            }

            id = R.id.rl_paster;
            PasterView rlPaster = ViewBindings.findChildViewById(rootView, id);
            if (rlPaster == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_pay_agreement;
            TextView tvPayAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAgreement == null) {
                break missingId;
            }

            id = R.id.tv_select_game_type;
            TextView tvSelectGameType = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectGameType == null) {
                break missingId;
            }

            id = R.id.tv_start_live;
            TextView tvStartLive = ViewBindings.findChildViewById(rootView, id);
            if (tvStartLive == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; the cast requires the layout's root
            // to be a RelativeLayout and throws ClassCastException otherwise.
            return new ActivityPushGameLiveBinding((RelativeLayout) rootView, bottomLayout,
                    contentLayout, etTitleView, flFramelayoutLiving, ivLeave, ivSwitchScreen,
                    lyPrediction, rlLocation, rlPaster, topLayout, tvLocation, tvPayAgreement,
                    tvSelectGameType, tvStartLive);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable, for example one ending in id/tv_location; an id unknown to these resources
        // raises Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
