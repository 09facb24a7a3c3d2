/*
 * Binds the layout_pop_record_item layout, whose root is a FrameLayout, to four required children:
 * an avatar, a gift image, a gift name and a user name. The avatar uses the CircleImageView from
 * the de.hdodenhof library, a different class from the CircleImageView bound by
 * LayoutNpvGiverBinding, so the two are not interchangeable. inflate delegates to bind, which
 * checks iv_avatar, iv_gift_img, tv_gift_name and tv_username in that order and throws on the
 * first one absent.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutPopRecordItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared with the de.hdodenhof library type. A view of another class found under iv_avatar
     * makes bind fail with ClassCastException rather than with the missing-view exception.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivGiftImg;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvUsername;

    private LayoutPopRecordItemBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivAvatar,
            @NonNull ImageView ivGiftImg, @NonNull TextView tvGiftName, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivGiftImg = ivGiftImg;
        this.tvGiftName = tvGiftName;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that root is the FrameLayout itself. Attaching afterwards
        // through parent.addView requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_pop_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopRecordItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; id keeps the one reported if it is missing.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_gift_img;
            ImageView ivGiftImg = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftImg == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // All four children are non-null here, so the FrameLayout cast is the only check that
            // can still fail.
            return new LayoutPopRecordItemBinding((FrameLayout) rootView, ivAvatar, ivGiftImg, tvGiftName,
                    tvUsername);
        }
        // The numeric id left from the failed step is resolved to its resource name for the
        // message. For example, a missing tv_username is reported here only after the other three
        // were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
