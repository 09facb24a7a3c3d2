/*
 * Wraps an inflated header_gift_top1 tree, whose root is a BLConstraintLayout, and exposes five
 * child views plus the root itself as mBlCl. inflate builds the tree and hands it to bind. bind
 * checks each required child by ID and throws, naming the first missing one, before any instance
 * exists.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderGiftTop1Binding implements ViewBinding {
  /**
   * The root view. getRoot returns it, and it is the same object as mBlCl.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final CircleImageView ivFirstAvatar;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Not a separate child. bind assigns the root itself here, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final BLConstraintLayout mBlCl;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvNum;

  private HeaderGiftTop1Binding(@NonNull BLConstraintLayout rootView, @NonNull ImageView ivCircle,
      @NonNull CircleImageView ivFirstAvatar, @NonNull ImageView ivTopBg,
      @NonNull BLConstraintLayout mBlCl, @NonNull TextView tvFirstName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivFirstAvatar = ivFirstAvatar;
    this.ivTopBg = ivTopBg;
    this.mBlCl = mBlCl;
    this.tvFirstName = tvFirstName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGiftTop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGiftTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_gift_top1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGiftTop1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the missing ID. The lookups for iv_circle,
    // iv_first_avatar and iv_top_bg run first, so one of those is reported ahead of the text
    // views.
    missingId: {
      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_first_avatar;
      CircleImageView ivFirstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // The root needs no lookup and no null check. This cast runs before the two text-view
      // lookups, so a root of the wrong type throws ClassCastException even when a later ID is
      // also missing.
      BLConstraintLayout mBlCl = (BLConstraintLayout) rootView;

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field, and that cast matches mBlCl.
      return new HeaderGiftTop1Binding((BLConstraintLayout) rootView, ivCircle, ivFirstAvatar,
          ivTopBg, mBlCl, tvFirstName, tvNum);
    }
    // Turns the last ID tried into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
