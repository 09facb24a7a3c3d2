/*
 * Binds the item_room_guard_users layout under a LinearLayout root. It holds eight directly found
 * child views plus a nested LevelLayoutBinding for an included sub-layout. inflate creates the
 * tree and passes its root to bind. bind first finds the include's root view and binds it with
 * LevelLayoutBinding.bind. It then checks the remaining ids in order and throws naming the first
 * missing one. Only the constructor writes the fields, so a finished instance already holds both
 * the nested binding and every child view.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRoomGuardUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object for the included sub-layout, not a View; its own views are reached
   * through this object.
   */
  @NonNull
  public final LevelLayoutBinding includeLevelLayout;

  @NonNull
  public final CircleImageView irluAvatar;

  @NonNull
  public final TextView irluDateNumTv;

  @NonNull
  public final ImageView irluGender;

  @NonNull
  public final TextView irluName;

  @NonNull
  public final ImageView ivGurad;

  @NonNull
  public final ImageView ivRankAvatar;

  @NonNull
  public final SVGAImageView svgaImageview;

  @NonNull
  public final TextView tvRank;

  /**
   * Private, so only bind creates instances, after every lookup, including the include, has
   * succeeded.
   */
  private ItemRoomGuardUsersBinding(@NonNull LinearLayout rootView,
      @NonNull LevelLayoutBinding includeLevelLayout, @NonNull CircleImageView irluAvatar,
      @NonNull TextView irluDateNumTv, @NonNull ImageView irluGender, @NonNull TextView irluName,
      @NonNull ImageView ivGurad, @NonNull ImageView ivRankAvatar,
      @NonNull SVGAImageView svgaImageview, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.includeLevelLayout = includeLevelLayout;
    this.irluAvatar = irluAvatar;
    this.irluDateNumTv = irluDateNumTv;
    this.irluGender = irluGender;
    this.irluName = irluName;
    this.ivGurad = ivGurad;
    this.ivRankAvatar = ivRankAvatar;
    this.svgaImageview = svgaImageview;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGuardUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGuardUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachment is requested; with attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_room_guard_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGuardUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_level_layout;
      // The include is found as a plain View because its type is decided by the included layout. A
      // missing include ends the block with id set to R.id.include_level_layout.
      View includeLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLevelLayout == null) {
        break missingId;
      }
      // Binding the include happens before the other lookups, so it runs even when a later view
      // turns out to be missing and bind then throws.
      LevelLayoutBinding binding_includeLevelLayout = LevelLayoutBinding.bind(includeLevelLayout);

      id = R.id.irlu_avatar;
      // From here each lookup works like the include check: a null result breaks out with id left
      // at the failing lookup.
      CircleImageView irluAvatar = ViewBindings.findChildViewById(rootView, id);
      if (irluAvatar == null) {
        break missingId;
      }

      id = R.id.irlu_date_num_tv;
      TextView irluDateNumTv = ViewBindings.findChildViewById(rootView, id);
      if (irluDateNumTv == null) {
        break missingId;
      }

      id = R.id.irlu_gender;
      ImageView irluGender = ViewBindings.findChildViewById(rootView, id);
      if (irluGender == null) {
        break missingId;
      }

      id = R.id.irlu_name;
      TextView irluName = ViewBindings.findChildViewById(rootView, id);
      if (irluName == null) {
        break missingId;
      }

      id = R.id.iv_gurad;
      ImageView ivGurad = ViewBindings.findChildViewById(rootView, id);
      if (ivGurad == null) {
        break missingId;
      }

      id = R.id.iv_rank_avatar;
      ImageView ivRankAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatar == null) {
        break missingId;
      }

      id = R.id.svga_imageview;
      SVGAImageView svgaImageview = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageview == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // the include was bound and all eight direct lookups succeeded.
      return new ItemRoomGuardUsersBinding((LinearLayout) rootView, binding_includeLevelLayout,
          irluAvatar, irluDateNumTv, irluGender, irluName, ivGurad, ivRankAvatar, svgaImageview,
          tvRank);
    }
    // Reached only by a break; turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
