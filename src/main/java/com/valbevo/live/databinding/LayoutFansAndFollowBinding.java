/*
 * Binds a user list item rooted in a RelativeLayout. It holds an avatar, image and text views, a
 * name row, a nested level layout, an SVGAImageView and a VoiceLivingView. inflate creates the
 * root and calls bind. bind resolves the children in a fixed order, wraps the included level
 * layout in its own binding, and takes the root itself as rlParent. The first missing child stops
 * the lookups and raises an exception naming its id, so any returned binding has every field set.
 */
package com.valbevo.live.databinding;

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

import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.views.TipsIconView;
import com.valbevo.live.R;
import com.valbevo.live.view.VoiceLivingView;

public final class LayoutFansAndFollowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TipsIconView civAvatar;

    @NonNull
    public final ImageView ivLiving;

    /**
     * Typed as a TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView ivStatus;

    /**
     * Nested binding for the included level layout; its children are reached through this object.
     */
    @NonNull
    public final LevelLayoutBinding layoutLl;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final RelativeLayout mAvatarRl;

    @NonNull
    public final SVGAImageView mGifCircleIv;

    @NonNull
    public final VoiceLivingView mIvLiving;

    /**
     * Same object as rootView, because bind casts the root instead of finding a child.
     */
    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    private LayoutFansAndFollowBinding(@NonNull RelativeLayout rootView,
            @NonNull TipsIconView civAvatar, @NonNull ImageView ivLiving, @NonNull TextView ivStatus,
            @NonNull LevelLayoutBinding layoutLl, @NonNull LinearLayout llName,
            @NonNull RelativeLayout mAvatarRl, @NonNull SVGAImageView mGifCircleIv,
            @NonNull VoiceLivingView mIvLiving, @NonNull RelativeLayout rlParent,
            @NonNull TextView tvDes, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.ivLiving = ivLiving;
        this.ivStatus = ivStatus;
        this.layoutLl = layoutLl;
        this.llName = llName;
        this.mAvatarRl = mAvatarRl;
        this.mGifCircleIv = mGifCircleIv;
        this.mIvLiving = mIvLiving;
        this.rlParent = rlParent;
        this.tvDes = tvDes;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFansAndFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach returns a detached root that the caller must add to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFansAndFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; when attachToParent is true, it must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.layout_fans_and_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFansAndFollowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The ten child lookups run in this order, so when several are missing, only the
            // earliest is named. For example, a missing iv_status is reported ahead of a missing
            // tv_des.
            id = R.id.civ_avatar;
            TipsIconView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.iv_living;
            ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
            if (ivLiving == null) {
                break missingId;
            }

            id = R.id.iv_status;
            TextView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            // The include is found as a plain View and bound only after the null check, so a
            // missing include is reported as layout_ll, not as a failure inside the nested bind.
            id = R.id.layout_ll;
            View layoutLl = ViewBindings.findChildViewById(rootView, id);
            if (layoutLl == null) {
                break missingId;
            }
            LevelLayoutBinding binding_layoutLl = LevelLayoutBinding.bind(layoutLl);

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.mAvatarRl;
            RelativeLayout mAvatarRl = ViewBindings.findChildViewById(rootView, id);
            if (mAvatarRl == null) {
                break missingId;
            }

            id = R.id.mGifCircleIv;
            SVGAImageView mGifCircleIv = ViewBindings.findChildViewById(rootView, id);
            if (mGifCircleIv == null) {
                break missingId;
            }

            id = R.id.mIvLiving;
            VoiceLivingView mIvLiving = ViewBindings.findChildViewById(rootView, id);
            if (mIvLiving == null) {
                break missingId;
            }

            // This cast sits between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException only after the first eight lookups succeed.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all ten lookups and the root cast succeed. The same root object is
            // passed twice, as rootView and as rlParent.
            return new LayoutFansAndFollowBinding((RelativeLayout) rootView, civAvatar, ivLiving,
                    ivStatus, binding_layoutLl, llName, mAvatarRl, mGifCircleIv, mIvLiving,
                    rlParent, tvDes, tvName);
        }
        // id still holds the value of the failed lookup. getResourceName turns it into a full
        // resource name, such as the entry for mGifCircleIv, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
