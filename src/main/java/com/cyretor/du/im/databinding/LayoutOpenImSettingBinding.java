/*
 * Wraps one inflated layout whose root is a LinearLayout, exposing an image view, two plain views,
 * a RelativeLayout, a SwitchButton and two TextViews as typed final fields. The inflate overloads
 * build the tree and pass its root to bind. bind checks all seven children in a fixed order and
 * returns a binding only when every one is present; otherwise it throws naming the first missing
 * id. After that the fields give direct access with no further lookups.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.cyretor.du.im.R;

public final class LayoutOpenImSettingBinding implements ViewBinding {
    /**
     * Private; getRoot hands it out typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRight;

    /**
     * Typed as plain View, so the lookup accepts any view class placed under this id.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final RelativeLayout rlRight;

    /**
     * SwitchButton comes from the imported switch library, so the layout must declare that exact
     * class under this id for the field to hold it.
     */
    @NonNull
    public final SwitchButton sbSwitch;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    /**
     * Only bind constructs a binding, and only with seven non-null views.
     */
    private LayoutOpenImSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
            @NonNull View lineBottom, @NonNull View lineTop, @NonNull RelativeLayout rlRight,
            @NonNull SwitchButton sbSwitch, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.rlRight = rlRight;
        this.sbSwitch = sbSwitch;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOpenImSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach; the root then gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOpenImSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params while false defers attachment to the addView below, so
        // bind receives the inflated root rather than the parent that inflate returns when it
        // attaches.
        View root = inflater.inflate(R.layout.layout_open_im_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOpenImSettingBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // A break from any lookup jumps past the return with id holding the failed id. Example: if
        // iv_right, line_bottom and line_top resolve but rl_right does not, id is R.id.rl_right
        // and sbSwitch onward are never searched.
        missingId: {
            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.line_bottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.line_top;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.rl_right;
            RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
            if (rlRight == null) {
                break missingId;
            }

            // This id is written in camel case unlike the snake-case ids around it, so it must
            // match the layout's spelling exactly.
            id = R.id.sbSwitch;
            SwitchButton sbSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sbSwitch == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new LayoutOpenImSettingBinding((LinearLayout) rootView, ivRight, lineBottom,
                    lineTop, rlRight, sbSwitch, tvLeft, tvRight);
        }
        // Resolves the numeric id to its resource name so the message identifies which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
