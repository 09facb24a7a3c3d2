/*
 * Binds the item_more_live_grid layout, rooted at a FrameLayout, to typed fields. bind looks up
 * six required children by id. The root also serves as the rl_parent field, so getRoot and
 * rlParent expose the same FrameLayout. inflate builds the tree from the resource and always
 * returns through bind, which throws on the first missing child.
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
import com.valbevo.live.view.RatioImageView;

public final class ItemMoreLiveGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * The project's own image view type. The lookup result is cast to it, so the layout's iv_img
   * must be that class or a subclass.
   */
  @NonNull
  public final RatioImageView ivImg;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final FrameLayout rlParent;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  private ItemMoreLiveGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull RatioImageView ivImg, @NonNull ImageView ivPk, @NonNull ImageView ivType,
      @NonNull FrameLayout rlParent, @NonNull TextView tvHot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivImg = ivImg;
    this.ivPk = ivPk;
    this.ivType = ivType;
    this.rlParent = rlParent;
    this.tvHot = tvHot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreLiveGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreLiveGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is left to the next step and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.item_more_live_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreLiveGridBinding bind(@NonNull View rootView) {
    // Holds the id under lookup. It is not updated for rlParent, which cannot be missing, so an
    // error can only name one of the six searched ids.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RatioImageView ivImg = ViewBindings.findChildViewById(rootView, R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, R.id.iv_pk);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, R.id.iv_type);
      if (ivType == null) {
        break missingId;
      }

      // The root layout itself is the rl_parent view
      FrameLayout rlParent = (FrameLayout) rootView;

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, R.id.tv_hot);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMoreLiveGridBinding((FrameLayout) rootView, ivCover, ivImg, ivPk, ivType,
          rlParent, tvHot, tvName);
    }
    // Example: if iv_pk is absent, the lookups for iv_cover and iv_img have already passed, id
    // equals R.id.iv_pk, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
