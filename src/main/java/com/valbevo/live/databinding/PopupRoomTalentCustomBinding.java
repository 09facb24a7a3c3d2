/*
 * Binds the popup_room_talent_custom layout, whose LinearLayout root contains eight required
 * children: a back icon, a title, a RelativeLayout, an EditText, a RecyclerView and three more
 * TextViews. Construction goes through bind, which inflate also calls after building the view
 * tree. bind checks the children one by one in a fixed order and stops at the first absent one. A
 * binding therefore exists only for a tree that holds every id, and its fields stay fixed to those
 * views.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbevo.live.R;

/**
 * Binds popup_room_talent_custom: the views that its users read by these names.
 */
public final class PopupRoomTalentCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RelativeLayout rlCustom;

    @NonNull
    public final EditText etTalent;

    @NonNull
    public final RecyclerView rvPrice;

    @NonNull
    public final TextView tvBottomPrice;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTips;

    private PopupRoomTalentCustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull RelativeLayout rlCustom, @NonNull EditText etTalent, @NonNull RecyclerView rvPrice, @NonNull TextView tvBottomPrice, @NonNull TextView tvHint, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.rlCustom = rlCustom;
        this.etTalent = etTalent;
        this.rvPrice = rvPrice;
        this.tvBottomPrice = tvBottomPrice;
        this.tvHint = tvHint;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupRoomTalentCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): there is no parent, so no parent layout
        // params, and the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRoomTalentCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent only to build layout params. Passing false keeps it
        // from attaching, which the next step does when asked.
        View root = inflater.inflate(R.layout.popup_room_talent_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupRoomTalentCustomBinding bind(@NonNull View rootView) {
        int id;
        // Each block sets id, finds the view among the root's descendants and breaks out on null.
        // With eight views, this order decides which one is reported when several are missing: if
        // both rvPrice and tvTips are absent, only rvPrice is named.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.rlCustom;
            RelativeLayout rlCustom = ViewBindings.findChildViewById(rootView, id);
            if (rlCustom == null) {
                break missingId;
            }

            id = R.id.etTalent;
            EditText etTalent = ViewBindings.findChildViewById(rootView, id);
            if (etTalent == null) {
                break missingId;
            }

            id = R.id.rvPrice;
            RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
            if (rvPrice == null) {
                break missingId;
            }

            id = R.id.tvBottomPrice;
            TextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomPrice == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The constructor receives the views in field order. The root is cast to LinearLayout,
            // which throws for any other root type.
            return new PopupRoomTalentCustomBinding((LinearLayout) rootView, ivBack, tvTitle, rlCustom, etTalent, rvPrice, tvBottomPrice, tvHint, tvTips);
        }
        // The exception message is the fixed prefix followed by the full resource name of the
        // first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
