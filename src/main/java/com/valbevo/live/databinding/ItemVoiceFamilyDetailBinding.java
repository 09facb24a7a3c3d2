/*
 * Binds item_voice_family_detail, rooted at a RelativeLayout, to nine fields plus the root. The
 * inflate overloads create the view tree and hand it to bind. bind searches eight children by id
 * in declaration order and takes userRL from the root itself. A missing child ends the search with
 * an exception naming its id, so a returned binding always has every field set.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVoiceFamilyDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a plain ImageView, although the civ_avatar field in the video family binding is
     * a CircleImageView. Here any ImageView subclass under that id is accepted.
     */
    @NonNull
    public final ImageView civAvatar;

    @NonNull
    public final ImageView ivUserTag;

    @NonNull
    public final RelativeLayout lyHeadView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitleNum;

    /**
     * Must be a CircleImageView or a subclass. A view of another type under user_head_view fails
     * with a ClassCastException at assignment, not with the missing-id error.
     */
    @NonNull
    public final CircleImageView userHeadView;

    @NonNull
    public final TextView userNameView;

    /**
     * Holds the root view itself, so it shares its object with getRoot.
     */
    @NonNull
    public final RelativeLayout userRL;

    private ItemVoiceFamilyDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView civAvatar,
            @NonNull ImageView ivUserTag, @NonNull RelativeLayout lyHeadView, @NonNull TextView tvName,
            @NonNull TextView tvNum, @NonNull TextView tvTitleNum, @NonNull CircleImageView userHeadView,
            @NonNull TextView userNameView, @NonNull RelativeLayout userRL) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.ivUserTag = ivUserTag;
        this.lyHeadView = lyHeadView;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvTitleNum = tvTitleNum;
        this.userHeadView = userHeadView;
        this.userNameView = userNameView;
        this.userRL = userRL;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceFamilyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent for layout params only, then attaches manually if
        // attachToParent is true. That path requires a non-null parent.
        View root = inflater.inflate(R.layout.item_voice_family_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceFamilyDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the lookup in progress when the block is left. For example, if tv_num is
        // missing, tv_title_num, user_head_view and user_name_view are never searched and tv_num
        // is reported.
        missingId: {
            id = R.id.civ_avatar;
            ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.iv_user_tag;
            ImageView ivUserTag = ViewBindings.findChildViewById(rootView, id);
            if (ivUserTag == null) {
                break missingId;
            }

            id = R.id.ly_head_view;
            RelativeLayout lyHeadView = ViewBindings.findChildViewById(rootView, id);
            if (lyHeadView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title_num;
            TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNum == null) {
                break missingId;
            }

            id = R.id.user_head_view;
            CircleImageView userHeadView = ViewBindings.findChildViewById(rootView, id);
            if (userHeadView == null) {
                break missingId;
            }

            id = R.id.user_name_view;
            TextView userNameView = ViewBindings.findChildViewById(rootView, id);
            if (userNameView == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after all eight lookups succeed. A root of
            // another type throws a ClassCastException here instead of the missing-id error.
            RelativeLayout userRL = (RelativeLayout) rootView;

            return new ItemVoiceFamilyDetailBinding((RelativeLayout) rootView, civAvatar, ivUserTag, lyHeadView,
                    tvName, tvNum, tvTitleNum, userHeadView, userNameView, userRL);
        }
        // Converts the failed id to its package:type/entry name for the message, for example a
        // name ending in id/user_name_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
