/*
 * Wraps a small inflated layout whose root is a LinearLayout, exposing one TextView and one plain
 * View as typed final fields. Both inflate overloads pass their new root to bind, which resolves
 * the two children once or throws naming the one it could not find.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.im.R;

public final class LayoutOpenImToolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final View vRightLine;

    /**
     * Reached only from bind once both children are found.
     */
    private LayoutOpenImToolBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull View vRightLine) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.vRightLine = vRightLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOpenImToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOpenImToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params while false defers attachment to the addView below, keeping
        // bind's argument the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.layout_open_im_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOpenImToolBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // If tv_content is missing, id stays R.id.tv_content and v_right_line is never searched;
        // if only v_right_line is missing, id holds that id instead.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.v_right_line;
            View vRightLine = ViewBindings.findChildViewById(rootView, id);
            if (vRightLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // LinearLayout.
            return new LayoutOpenImToolBinding((LinearLayout) rootView, tvContent, vRightLine);
        }
        // getResourceName converts the failed id to its name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
