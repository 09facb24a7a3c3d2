/*
 * Holds typed references to the views of the item_recommend_grid layout so callers avoid repeated
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each required child by id and throws naming the first id it cannot find; if all are found it
 * builds a holder whose fields never change afterwards. The root FrameLayout is reachable both
 * through getRoot and as rlParent, and the two are the same object.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.RatioImageView;

public final class ItemRecommendGridBinding implements ViewBinding {
  /**
   * Root of the inflated layout; private and reached through getRoot, whose return type narrows
   * the ViewBinding contract to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RatioImageView ivImg;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivTalent;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llTalent;

  /**
   * Not looked up by id: bind stores the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout rlParent;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTalent;

  @NonNull
  public final View viewShadow;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemRecommendGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull RatioImageView ivImg, @NonNull ImageView ivPk, @NonNull ImageView ivTalent,
      @NonNull ImageView ivType, @NonNull LinearLayout llTalent, @NonNull FrameLayout rlParent,
      @NonNull TextView tvHot, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvTalent, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivImg = ivImg;
    this.ivPk = ivPk;
    this.ivTalent = ivTalent;
    this.ivType = ivType;
    this.llTalent = llTalent;
    this.rlParent = rlParent;
    this.tvHot = tvHot;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTalent = tvTalent;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater so the root's layout parameters are resolved against it, but
   * never lets the inflater attach. Attaching is done by addView when asked, so a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemRecommendGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value; with true the inflater would return the
    // parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_recommend_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break out of this block leaves id on the view
    // that was missing. Lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RatioImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_talent;
      ImageView ivTalent = ViewBindings.findChildViewById(rootView, id);
      if (ivTalent == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_talent;
      LinearLayout llTalent = ViewBindings.findChildViewById(rootView, id);
      if (llTalent == null) {
        break missingId;
      }

      // No lookup or null check here because the root is always present; the cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout rlParent = (FrameLayout) rootView;

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_talent;
      TextView tvTalent = ViewBindings.findChildViewById(rootView, id);
      if (tvTalent == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new ItemRecommendGridBinding((FrameLayout) rootView, ivCover, ivImg, ivPk, ivTalent,
          ivType, llTalent, rlParent, tvHot, tvLocation, tvName, tvTalent, viewShadow);
    }
    // Turns the numeric id into its package:type/entry resource name, ending in id/iv_cover when
    // that view is absent, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
