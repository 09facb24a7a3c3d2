/*
 * Wraps the view tree of layout_custom_chat_bottom. Its ConstraintLayout root holds two
 * Guidelines, three ImageViews, three RelativeLayouts, a FrameLayout, an AppCompatEditText and
 * three plain Views. Both inflate overloads end in bind. bind casts the root first, then resolves
 * thirteen children by id in a fixed order and throws on the first one missing, so a returned
 * binding has every field filled. The root fills two fields, rootView and clRoot, so either one
 * reaches the same view.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.im.R;

public final class LayoutCustomChatBottomBinding implements ViewBinding {
    /**
     * The same object as clRoot. getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id. It is the root view cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * Guidelines draw nothing but are still in the required lookups, so removing gl_left or
     * gl_right from the layout makes bind throw.
     */
    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final Guideline glRight;

    @NonNull
    public final ImageView icAdd;

    @NonNull
    public final ImageView icEmoji;

    @NonNull
    public final ImageView icVoice;

    /**
     * Typed as FrameLayout, so the view under open_im_fragment_container must be that class or a
     * subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout openImFragmentContainer;

    @NonNull
    public final RelativeLayout rlAdd;

    @NonNull
    public final RelativeLayout rlEmoji;

    @NonNull
    public final RelativeLayout rlVoice;

    /**
     * Typed as AppCompatEditText, so the view under tv_content must be that class or a subclass
     * for bind to succeed.
     */
    @NonNull
    public final AppCompatEditText tvContent;

    /**
     * Plain View fields accept a view of any class, so only the presence of v_bg, v_line and
     * v_line_voice is checked.
     */
    @NonNull
    public final View vBg;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vLineVoice;

    /**
     * Private. Only bind calls it, after all thirteen lookups succeeded, so no field is ever null.
     */
    private LayoutCustomChatBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull Guideline glLeft, @NonNull Guideline glRight,
            @NonNull ImageView icAdd, @NonNull ImageView icEmoji, @NonNull ImageView icVoice,
            @NonNull FrameLayout openImFragmentContainer, @NonNull RelativeLayout rlAdd,
            @NonNull RelativeLayout rlEmoji, @NonNull RelativeLayout rlVoice,
            @NonNull AppCompatEditText tvContent, @NonNull View vBg, @NonNull View vLine,
            @NonNull View vLineVoice) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.icAdd = icAdd;
        this.icEmoji = icEmoji;
        this.icVoice = icVoice;
        this.openImFragmentContainer = openImFragmentContainer;
        this.rlAdd = rlAdd;
        this.rlEmoji = rlEmoji;
        this.rlVoice = rlVoice;
        this.tvContent = tvContent;
        this.vBg = vBg;
        this.vLine = vLine;
        this.vLineVoice = vLineVoice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is neither attached nor given container layout params.
     */
    @NonNull
    public static LayoutCustomChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomChatBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here, and attaching is done just below.
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_custom_chat_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout before any child lookup, so a root of another type
     * throws ClassCastException before the missing-view check runs.
     */
    @NonNull
    public static LayoutCustomChatBottomBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;
        // Records the id under test, so a break leaves it naming the absent view. For example, if
        // ic_voice is missing, gl_left, gl_right, ic_add and ic_emoji pass, the block breaks
        // there, and ic_voice is reported.
        int id;
        missingId: {
            id = R.id.gl_left;
            Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
            if (glLeft == null) {
                break missingId;
            }

            id = R.id.gl_right;
            Guideline glRight = ViewBindings.findChildViewById(rootView, id);
            if (glRight == null) {
                break missingId;
            }

            id = R.id.ic_add;
            ImageView icAdd = ViewBindings.findChildViewById(rootView, id);
            if (icAdd == null) {
                break missingId;
            }

            id = R.id.ic_emoji;
            ImageView icEmoji = ViewBindings.findChildViewById(rootView, id);
            if (icEmoji == null) {
                break missingId;
            }

            id = R.id.ic_voice;
            ImageView icVoice = ViewBindings.findChildViewById(rootView, id);
            if (icVoice == null) {
                break missingId;
            }

            id = R.id.open_im_fragment_container;
            FrameLayout openImFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (openImFragmentContainer == null) {
                break missingId;
            }

            id = R.id.rl_add;
            RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
            if (rlAdd == null) {
                break missingId;
            }

            id = R.id.rl_emoji;
            RelativeLayout rlEmoji = ViewBindings.findChildViewById(rootView, id);
            if (rlEmoji == null) {
                break missingId;
            }

            id = R.id.rl_voice;
            RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
            if (rlVoice == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatEditText tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_line_voice;
            View vLineVoice = ViewBindings.findChildViewById(rootView, id);
            if (vLineVoice == null) {
                break missingId;
            }

            // The root is passed both as rootView and as clRoot, so getRoot and clRoot give the
            // same view.
            return new LayoutCustomChatBottomBinding((ConstraintLayout) rootView, clRoot, glLeft,
                    glRight, icAdd, icEmoji, icVoice, openImFragmentContainer, rlAdd, rlEmoji,
                    rlVoice, tvContent, vBg, vLine, vLineVoice);
        }
        // getResourceName yields the package:type/entry form, which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
