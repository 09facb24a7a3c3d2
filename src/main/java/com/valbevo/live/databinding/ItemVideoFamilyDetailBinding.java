/*
 * Binds the item_video_family_detail layout, rooted at a LinearLayout, to thirteen typed fields
 * plus the root. The inflate overloads build the view tree and pass it to bind. bind finds twelve
 * children by id in a fixed order and takes userRL from the root itself. The first missing child
 * stops the search and raises an exception naming its id, so a returned binding has every field
 * filled.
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

import com.valbevo.live.R;
import com.valbevo.live.view.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVideoFamilyDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civAvatar;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivGenderView;

    @NonNull
    public final ImageView ivHeadShapeView;

    @NonNull
    public final LevelView ivLevelView;

    @NonNull
    public final ImageView ivRankView;

    @NonNull
    public final RelativeLayout lyHeadLayout;

    @NonNull
    public final LinearLayout lyLiveStatus;

    @NonNull
    public final RelativeLayout lyRankView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRankView;

    @NonNull
    public final TextView tvTicketView;

    @NonNull
    public final LinearLayout userRL;

    private ItemVideoFamilyDetailBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civAvatar,
            @NonNull ImageView iv, @NonNull ImageView ivGenderView, @NonNull ImageView ivHeadShapeView,
            @NonNull LevelView ivLevelView, @NonNull ImageView ivRankView, @NonNull RelativeLayout lyHeadLayout,
            @NonNull LinearLayout lyLiveStatus, @NonNull RelativeLayout lyRankView, @NonNull TextView tvName,
            @NonNull TextView tvRankView, @NonNull TextView tvTicketView, @NonNull LinearLayout userRL) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.iv = iv;
        this.ivGenderView = ivGenderView;
        this.ivHeadShapeView = ivHeadShapeView;
        this.ivLevelView = ivLevelView;
        this.ivRankView = ivRankView;
        this.lyHeadLayout = lyHeadLayout;
        this.lyLiveStatus = lyLiveStatus;
        this.lyRankView = lyRankView;
        this.tvName = tvName;
        this.tvRankView = tvRankView;
        this.tvTicketView = tvTicketView;
        this.userRL = userRL;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoFamilyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only provides layout params during inflation. The view is added
        // to it afterwards, and only if attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_video_family_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoFamilyDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup leaves the block with id set to the id that failed. For example, if
        // civ_avatar is found but iv is not, the later views are never searched and iv's name is
        // reported.
        missingId: {
            id = R.id.civ_avatar;
            CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivGenderView;
            ImageView ivGenderView = ViewBindings.findChildViewById(rootView, id);
            if (ivGenderView == null) {
                break missingId;
            }

            id = R.id.iv_head_shape_view;
            ImageView ivHeadShapeView = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadShapeView == null) {
                break missingId;
            }

            id = R.id.iv_level_view;
            LevelView ivLevelView = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelView == null) {
                break missingId;
            }

            id = R.id.iv_rank_view;
            ImageView ivRankView = ViewBindings.findChildViewById(rootView, id);
            if (ivRankView == null) {
                break missingId;
            }

            id = R.id.ly_head_layout;
            RelativeLayout lyHeadLayout = ViewBindings.findChildViewById(rootView, id);
            if (lyHeadLayout == null) {
                break missingId;
            }

            id = R.id.ly_live_status;
            LinearLayout lyLiveStatus = ViewBindings.findChildViewById(rootView, id);
            if (lyLiveStatus == null) {
                break missingId;
            }

            id = R.id.ly_rank_view;
            RelativeLayout lyRankView = ViewBindings.findChildViewById(rootView, id);
            if (lyRankView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rank_view;
            TextView tvRankView = ViewBindings.findChildViewById(rootView, id);
            if (tvRankView == null) {
                break missingId;
            }

            id = R.id.tv_ticket_view;
            TextView tvTicketView = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketView == null) {
                break missingId;
            }

            // Obtained by casting the root, so it cannot be missing and needs no null check. If
            // the layout root were not a LinearLayout, this cast would throw a ClassCastException
            // after all twelve lookups had succeeded.
            LinearLayout userRL = (LinearLayout) rootView;

            return new ItemVideoFamilyDetailBinding((LinearLayout) rootView, civAvatar, iv, ivGenderView,
                    ivHeadShapeView, ivLevelView, ivRankView, lyHeadLayout, lyLiveStatus, lyRankView, tvName,
                    tvRankView, tvTicketView, userRL);
        }
        // Resolves the failed id to its full name, in package:type/entry form, for the exception
        // text, for example a name ending in id/tv_ticket_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
