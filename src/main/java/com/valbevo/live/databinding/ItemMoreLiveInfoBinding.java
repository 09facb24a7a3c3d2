/*
 * Binds the item_more_live_info layout under a ConstraintLayout root. bind resolves eight required
 * children: a ShapeableImageView cover, three plain images, a LinearLayout container and three
 * text views. It wraps them with the root in a holder of final fields. inflate creates the tree
 * from the resource and always goes through bind, so a layout missing any of these ids fails at
 * creation rather than at first use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valbevo.live.R;

public final class ItemMoreLiveInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so that must be the
   * layout's top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivHb;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivTalent;

  /**
   * Looked up on its own. ivTalent and tvTalent are fetched separately by id, whether or not they
   * sit inside this container.
   */
  @NonNull
  public final LinearLayout llTalent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTalent;

  @NonNull
  public final TextView tvViews;

  private ItemMoreLiveInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull ImageView ivHb, @NonNull ImageView ivLevel,
      @NonNull ImageView ivTalent, @NonNull LinearLayout llTalent, @NonNull TextView tvName,
      @NonNull TextView tvTalent, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHb = ivHb;
    this.ivLevel = ivLevel;
    this.ivTalent = ivTalent;
    this.llTalent = llTalent;
    this.tvName = tvName;
    this.tvTalent = tvTalent;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_live_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreLiveInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception after the labeled block can report which required
    // view was not found.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The lookup result is cast to ShapeableImageView, so the layout's iv_cover must be that
      // Material class or a subclass; otherwise a ClassCastException is thrown.
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_hb;
      ImageView ivHb = ViewBindings.findChildViewById(rootView, R.id.iv_hb);
      if (ivHb == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_talent;
      ImageView ivTalent = ViewBindings.findChildViewById(rootView, R.id.iv_talent);
      if (ivTalent == null) {
        break missingId;
      }

      id = R.id.ll_talent;
      LinearLayout llTalent = ViewBindings.findChildViewById(rootView, R.id.ll_talent);
      if (llTalent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_talent;
      TextView tvTalent = ViewBindings.findChildViewById(rootView, R.id.tv_talent);
      if (tvTalent == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, R.id.tv_views);
      if (tvViews == null) {
        break missingId;
      }

      return new ItemMoreLiveInfoBinding((ConstraintLayout) rootView, ivCover, ivHb, ivLevel,
          ivTalent, llTalent, tvName, tvTalent, tvViews);
    }
    // Example: if every view is present except tv_views, seven lookups succeed, id is
    // R.id.tv_views, and the NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
