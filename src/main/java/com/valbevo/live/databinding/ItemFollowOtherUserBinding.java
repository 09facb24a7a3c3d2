/*
 * Binds a row layout whose RelativeLayout root holds an avatar area, a name row and several image
 * and text views. The view classes include an SVGAImageView and a VoiceLivingView. inflate builds
 * the tree and passes its root to bind. bind finds eight children by id in a fixed order, and also
 * reuses the root itself as rlParent. The object is constructed only when every lookup succeeds,
 * so all ten public fields are non-null and set once. ivLiving and mIvLiving are separate views
 * with different ids and types, one an ImageView and the other a VoiceLivingView.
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
import com.valbevo.live.R;
import com.valbevo.live.view.VoiceLivingView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowOtherUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout mAvatarRl;

  @NonNull
  public final SVGAImageView mGifCircleIv;

  @NonNull
  public final VoiceLivingView mIvLiving;

  /**
   * The same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private ItemFollowOtherUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivLiving, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llName, @NonNull RelativeLayout mAvatarRl,
      @NonNull SVGAImageView mGifCircleIv, @NonNull VoiceLivingView mIvLiving,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivLiving = ivLiving;
    this.ivStatus = ivStatus;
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
  public static ItemFollowOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached with only its XML layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here; when attachToParent is true the root is added
    // afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_follow_other_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowOtherUserBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it holding the first missing id. For
      // example, if ll_name is absent, the search ends there and mAvatarRl onward are never looked
      // up.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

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
      // Distinct from ivLiving above: this lookup uses the mIvLiving id and expects a
      // VoiceLivingView.
      VoiceLivingView mIvLiving = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiving == null) {
        break missingId;
      }

      // No lookup is needed, since rlParent is the root cast to RelativeLayout. id still holds
      // R.id.mIvLiving at this point, but no break can happen on this line, and the next step
      // overwrites id. A root of another type throws a ClassCastException here.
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

      // Reached only after all eight lookups succeed; the root is passed twice, as rootView and as
      // rlParent.
      return new ItemFollowOtherUserBinding((RelativeLayout) rootView, civAvatar, ivLiving, ivStatus,
          llName, mAvatarRl, mGifCircleIv, mIvLiving, rlParent, tvDes, tvName);
    }
    // Turns the id left by the break into its package:id/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
