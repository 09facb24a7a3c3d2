/*
 * Holds typed references to the views of the R.layout.item_rank_list row, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only on request, and pass the root to bind. bind looks up each required child by id in a
 * fixed order, then either builds the binding through the private constructor or throws at the
 * first id it cannot find. Every field is final and set once.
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
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by LevelLayoutBinding.bind from the view found under R.id.includeView, so
   * callers reach the included views through it rather than through a raw View.
   */
  @NonNull
  public final LevelLayoutBinding includeView;

  @NonNull
  public final CircleImageView ivItemAvatar;

  @NonNull
  public final SVGAImageView ivItemAvatarFrame;

  @NonNull
  public final ImageView ivItemJuewei;

  @NonNull
  public final ImageView ivItemLiveImg;

  @NonNull
  public final RTextView mRtvFollow;

  @NonNull
  public final RelativeLayout rlLiving;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvItemSort;

  private ItemRankListBinding(@NonNull LinearLayout rootView, @NonNull LevelLayoutBinding includeView,
      @NonNull CircleImageView ivItemAvatar, @NonNull SVGAImageView ivItemAvatarFrame,
      @NonNull ImageView ivItemJuewei, @NonNull ImageView ivItemLiveImg,
      @NonNull RTextView mRtvFollow, @NonNull RelativeLayout rlLiving,
      @NonNull TextView tvItemName, @NonNull TextView tvItemNum, @NonNull TextView tvItemSort) {
    this.rootView = rootView;
    this.includeView = includeView;
    this.ivItemAvatar = ivItemAvatar;
    this.ivItemAvatarFrame = ivItemAvatarFrame;
    this.ivItemJuewei = ivItemJuewei;
    this.ivItemLiveImg = ivItemLiveImg;
    this.mRtvFollow = mRtvFollow;
    this.rlLiving = rlLiving;
    this.tvItemName = tvItemName;
    this.tvItemNum = tvItemNum;
    this.tvItemSort = tvItemSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params for, so
    // use the three-argument overload when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params for
    // that parent without adding the view, so the inflated root itself is what reaches bind.
    View view = inflater.inflate(R.layout.item_rank_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this call throws a
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each failed lookup breaks out to the throw after the block, and a complete pass returns from
    // inside it, so code after the block runs only when a view is missing.
    missingId: {
      id = R.id.includeView;
      View includeView = ViewBindings.findChildViewById(rootView, id);
      if (includeView == null) {
        break missingId;
      }
      LevelLayoutBinding binding_includeView = LevelLayoutBinding.bind(includeView);

      id = R.id.iv_item_avatar;
      CircleImageView ivItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAvatar == null) {
        break missingId;
      }

      // Example: if R.id.iv_item_avatar is found but R.id.iv_item_avatar_frame is not, id still
      // holds R.id.iv_item_avatar_frame when the break runs, and that name goes into the exception
      // message.
      id = R.id.iv_item_avatar_frame;
      SVGAImageView ivItemAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_item_juewei;
      ImageView ivItemJuewei = ViewBindings.findChildViewById(rootView, id);
      if (ivItemJuewei == null) {
        break missingId;
      }

      id = R.id.iv_item_live_img;
      ImageView ivItemLiveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLiveImg == null) {
        break missingId;
      }

      id = R.id.mRtvFollow;
      RTextView mRtvFollow = ViewBindings.findChildViewById(rootView, id);
      if (mRtvFollow == null) {
        break missingId;
      }

      id = R.id.rl_living;
      RelativeLayout rlLiving = ViewBindings.findChildViewById(rootView, id);
      if (rlLiving == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_item_sort;
      TextView tvItemSort = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSort == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; a root of any other type fails here
      // with ClassCastException, not with the missing-view error.
      return new ItemRankListBinding((LinearLayout) rootView, binding_includeView, ivItemAvatar,
          ivItemAvatarFrame, ivItemJuewei, ivItemLiveImg, mRtvFollow, rlLiving, tvItemName,
          tvItemNum, tvItemSort);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
