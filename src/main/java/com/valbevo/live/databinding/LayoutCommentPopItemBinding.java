/*
 * Gives typed access to a comment item layout whose root is a RelativeLayout, with an avatar, a
 * nested level layout and three text views. Both inflate overloads build the view tree and hand
 * its root to bind. A caller can also pass an already inflated view straight to bind. bind looks
 * up each child by id in a fixed order and throws as soon as one is absent, so a returned binding
 * has every field set.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCommentPopItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView civUserImg;

    /**
     * Nested binding for the included level layout; its own children are reached through this
     * object, not directly from this class.
     */
    @NonNull
    public final LevelLayoutBinding includeLevelLayout;

    /**
     * Refers to the same object as rootView, because bind casts the root itself instead of
     * searching for a child.
     */
    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private LayoutCommentPopItemBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView civUserImg, @NonNull LevelLayoutBinding includeLevelLayout,
            @NonNull RelativeLayout rlParent, @NonNull TextView tvContent,
            @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.civUserImg = civUserImg;
        this.includeLevelLayout = includeLevelLayout;
        this.rlParent = rlParent;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommentPopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach means the root gets no layout params from a container, and
        // the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommentPopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false lets the parent supply layout
        // params while leaving the adding to the next lines. When attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_comment_pop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommentPopItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.civ_user_img;
            // A null result sends control out of the block with id still holding this value, which
            // the error path turns into a name.
            CircleImageView civUserImg = ViewBindings.findChildViewById(rootView, id);
            if (civUserImg == null) {
                break missingId;
            }

            id = R.id.include_level_layout;
            View includeLevelLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeLevelLayout == null) {
                break missingId;
            }
            // Binds the included subtree only after its root has been found, so a missing include
            // is reported as include_level_layout.
            LevelLayoutBinding binding_includeLevelLayout = LevelLayoutBinding.bind(includeLevelLayout);

            // Throws ClassCastException if the passed view is not a RelativeLayout, before the
            // remaining lookups run.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            id = lib.wheelview.R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new LayoutCommentPopItemBinding((RelativeLayout) rootView, civUserImg,
                    binding_includeLevelLayout, rlParent, tvContent, tvName, tvTime);
        }
        // For example, if tv_name is absent, id still holds R.id.tv_name here, and getResourceName
        // turns it into the full package:type/entry name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
