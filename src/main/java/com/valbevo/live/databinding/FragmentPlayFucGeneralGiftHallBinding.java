/*
 * Inflates or wraps the general gift hall layout and resolves six child views into final fields,
 * all non-null once an instance exists. bind is the only path to the private constructor, and both
 * inflate overloads reach it. It looks the ids up one at a time in a fixed order and stops at the
 * first one it cannot find. If the layout drops or renames any of these ids, the break surfaces
 * when bind is called, not later when a field is read.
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
import com.valbevo.live.R;

/**
 * Binds fragment_play_fuc_general_gift_hall: the views that its users read by these names.
 */
public final class FragmentPlayFucGeneralGiftHallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * gTab and vBg are typed as plain View. Callers must cast them before using any
     * widget-specific methods.
     */
    @NonNull
    public final View gTab;

    @NonNull
    public final View vBg;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivWenhao;

    @NonNull
    public final TextView tvAnchorHall;

    @NonNull
    public final TextView tvWholeHall;

    private FragmentPlayFucGeneralGiftHallBinding(@NonNull LinearLayout rootView, @NonNull View gTab, @NonNull View vBg, @NonNull ImageView ivBg, @NonNull ImageView ivWenhao, @NonNull TextView tvAnchorHall, @NonNull TextView tvWholeHall) {
        this.rootView = rootView;
        this.gTab = gTab;
        this.vBg = vBg;
        this.ivBg = ivBg;
        this.ivWenhao = ivWenhao;
        this.tvAnchorHall = tvAnchorHall;
        this.tvWholeHall = tvWholeHall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayFucGeneralGiftHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayFucGeneralGiftHallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that match
        // the parent without adding the view yet.
        View root = inflater.inflate(R.layout.fragment_play_fuc_general_gift_hall, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation succeeds. When attachToParent is true, a
            // non-null parent is required.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayFucGeneralGiftHallBinding bind(@NonNull View rootView) {
        // After any break, this still holds the id whose lookup just failed, so the error path
        // below can name it.
        int id;
        // Any failed lookup jumps out of this labeled block to the exception code. The block
        // cannot end normally, because its last statement returns.
        missingId: {
            id = R.id.gTab;
            View gTab = ViewBindings.findChildViewById(rootView, id);
            if (gTab == null) {
                break missingId;
            }

            id = R.id.vBg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.ivBg;
            // findChildViewById returns a generic type, so this assignment casts the result to
            // ImageView. A view of another class under this id would throw ClassCastException
            // here.
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivWenhao;
            ImageView ivWenhao = ViewBindings.findChildViewById(rootView, id);
            if (ivWenhao == null) {
                break missingId;
            }

            id = R.id.tvAnchorHall;
            TextView tvAnchorHall = ViewBindings.findChildViewById(rootView, id);
            if (tvAnchorHall == null) {
                break missingId;
            }

            id = R.id.tvWholeHall;
            TextView tvWholeHall = ViewBindings.findChildViewById(rootView, id);
            if (tvWholeHall == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast to succeed. The arguments must
            // stay in the same order as the constructor's parameters.
            return new FragmentPlayFucGeneralGiftHallBinding((LinearLayout) rootView, gTab, vBg, ivBg, ivWenhao, tvAnchorHall, tvWholeHall);
        }
        // Suppose gTab and vBg are found but ivBg is not. Then id still equals R.id.ivBg, so the
        // message names ivBg and the three later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
