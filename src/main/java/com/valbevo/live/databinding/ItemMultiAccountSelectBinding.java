/*
 * Binds the item_multi_account_select layout, rooted at a RelativeLayout. bind looks up five
 * required children by id and reuses the root as the rl_item field, so getRoot and rlItem return
 * the same view. inflate creates the tree from the resource and always returns through bind, which
 * stops at the first missing child and throws with its id.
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

public final class ItemMultiAccountSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQdh;

  private ItemMultiAccountSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivSelect, @NonNull ImageView ivUser,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvName, @NonNull TextView tvQdh) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivSelect = ivSelect;
    this.ivUser = ivUser;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvQdh = tvQdh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The root is added afterwards when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_multi_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiAccountSelectBinding bind(@NonNull View rootView) {
    // Holds the id under lookup. It is not reassigned for rlItem, so an error can only name one of
    // the five searched ids.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, R.id.civ_avatar);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, R.id.iv_user);
      if (ivUser == null) {
        break missingId;
      }

      // The root layout itself is the rl_item view
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qdh;
      TextView tvQdh = ViewBindings.findChildViewById(rootView, R.id.tv_qdh);
      if (tvQdh == null) {
        break missingId;
      }

      return new ItemMultiAccountSelectBinding((RelativeLayout) rootView, civAvatar, ivSelect,
          ivUser, rlItem, tvName, tvQdh);
    }
    // Example: if civ_avatar and iv_select exist but iv_user does not, id is R.id.iv_user when the
    // block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
