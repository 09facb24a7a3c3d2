/*
 * Holds typed references to the views of the R.layout.item_rank_list_room row; its fields, lookup
 * order and failure rule match those of the plain rank-list row but are tied to a separate layout
 * resource. inflate creates the tree unattached, adds it to a parent only on request, then calls
 * bind. bind resolves the ten children one at a time and stops at the first absent id. On success
 * the private constructor stores every reference, and getRoot hands back the LinearLayout root for
 * the caller to place or reuse.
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

public final class ItemRankListRoomBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a View: this is the binding that LevelLayoutBinding.bind produced from the child found
   * under R.id.includeView.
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

  private ItemRankListRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LevelLayoutBinding includeView, @NonNull CircleImageView ivItemAvatar,
      @NonNull SVGAImageView ivItemAvatarFrame, @NonNull ImageView ivItemJuewei,
      @NonNull ImageView ivItemLiveImg, @NonNull RTextView mRtvFollow,
      @NonNull RelativeLayout rlLiving, @NonNull TextView tvItemName, @NonNull TextView tvItemNum,
      @NonNull TextView tvItemSort) {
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
  public static ItemRankListRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the row is returned detached and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the resource id differs from the other rank-list binding, so the two classes must be
    // kept in step whenever this layout's ids change.
    View view = inflater.inflate(R.layout.item_rank_list_room, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemRankListRoomBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id is reassigned before every lookup, so at the break it names the first required child that
    // came back null.
    missingId: {
      id = R.id.includeView;
      View includeView = ViewBindings.findChildViewById(rootView, id);
      if (includeView == null) {
        break missingId;
      }
      // Made as soon as its root view is found and before the remaining lookups run, so the nested
      // binding exists even when a later id turns out to be missing.
      LevelLayoutBinding binding_includeView = LevelLayoutBinding.bind(includeView);

      id = R.id.iv_item_avatar;
      CircleImageView ivItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAvatar == null) {
        break missingId;
      }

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

      // Example: if every lookup up to R.id.iv_item_live_img succeeds and this one returns null,
      // id equals R.id.mRtvFollow and the exception message names that entry.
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

      // This line is reached only when all ten lookups returned non-null, so none of the @NonNull
      // fields can hold null.
      return new ItemRankListRoomBinding((LinearLayout) rootView, binding_includeView, ivItemAvatar,
          ivItemAvatarFrame, ivItemJuewei, ivItemLiveImg, mRtvFollow, rlLiving, tvItemName,
          tvItemNum, tvItemSort);
    }
    // The numeric id is resolved through the root's Resources so that the message gives a readable
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
