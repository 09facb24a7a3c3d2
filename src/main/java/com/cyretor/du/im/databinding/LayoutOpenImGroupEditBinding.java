/*
 * Wraps one inflated layout whose root is a LinearLayout, exposing its EditText and four TextViews
 * as typed final fields. Both inflate overloads end in bind, and callers holding an already
 * inflated view can call bind directly. bind resolves every child once, so later code reads the
 * fields without further lookups and without null checks.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.im.R;

public final class LayoutOpenImGroupEditBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText tvContent;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    private LayoutOpenImGroupEditBinding(@NonNull LinearLayout rootView, @NonNull EditText tvContent,
            @NonNull TextView tvLeft, @NonNull TextView tvNum, @NonNull TextView tvRight,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvNum = tvNum;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOpenImGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container; use the
        // three-argument form when the root will sit inside a known ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOpenImGroupEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // attaching. Attaching is done separately below so that bind receives the inflated root;
        // inflating with true would return the parent instead.
        View root = inflater.inflate(R.layout.layout_open_im_group_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOpenImGroupEditBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // Reaching the return means every lookup succeeded. Any break skips it and falls to the
        // exception with id still holding the failed id: if tv_content and tv_left are found but
        // tv_num is not, id is R.id.tv_num and the message names it.
        missingId: {
            id = R.id.tv_content;
            EditText tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
            return new LayoutOpenImGroupEditBinding((LinearLayout) rootView, tvContent, tvLeft,
                    tvNum, tvRight, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
