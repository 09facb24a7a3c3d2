/*
 * Binds an item_pk_battle tree that has a RelativeLayout root and thirteen required children.
 * These are level images, LeftImageView and RightImageView images, name, city and number texts,
 * two further texts and a PkProgress bar. Either inflate overload ends in bind, which searches the
 * tree once per child. It builds the object only after all thirteen are found. Any missing child
 * aborts construction with a NullPointerException, so holders of this binding can use every field
 * without null checks.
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

import com.cyretor.du.base.module.views.PkProgress;
import com.valbevo.live.R;
import com.valbevo.live.view.LeftImageView;
import com.valbevo.live.view.RightImageView;

public final class ItemPkBattleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLevelLeft;

  @NonNull
  public final ImageView ivLevelRight;

  /**
   * livImg, ppScore and rivImg have custom view types. A view found under their ids that is of
   * another class makes bind throw ClassCastException instead of NullPointerException.
   */
  @NonNull
  public final LeftImageView livImg;

  @NonNull
  public final PkProgress ppScore;

  @NonNull
  public final RightImageView rivImg;

  @NonNull
  public final TextView tvCityLeft;

  @NonNull
  public final TextView tvCityRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvNumLeft;

  @NonNull
  public final TextView tvNumRight;

  @NonNull
  public final TextView tvRight;

  private ItemPkBattleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLevelLeft,
      @NonNull ImageView ivLevelRight, @NonNull LeftImageView livImg, @NonNull PkProgress ppScore,
      @NonNull RightImageView rivImg, @NonNull TextView tvCityLeft, @NonNull TextView tvCityRight,
      @NonNull TextView tvLeft, @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight,
      @NonNull TextView tvNumLeft, @NonNull TextView tvNumRight, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivLevelLeft = ivLevelLeft;
    this.ivLevelRight = ivLevelRight;
    this.livImg = livImg;
    this.ppScore = ppScore;
    this.rivImg = rivImg;
    this.tvCityLeft = tvCityLeft;
    this.tvCityRight = tvCityRight;
    this.tvLeft = tvLeft;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvNumLeft = tvNumLeft;
    this.tvNumRight = tvNumRight;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkBattleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The following addView attaches the
    // root and so requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pk_battle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkBattleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The thirteen lookups run in a fixed order and stop at the first null. Example: if
    // tv_name_left and tv_num_right are both absent, the first eight succeed and the ninth fails
    // with id set to R.id.tv_name_left. The message names only tv_name_left, and tv_num_right is
    // never searched.
    missingId: {
      id = R.id.iv_level_left;
      ImageView ivLevelLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLeft == null) {
        break missingId;
      }

      id = R.id.iv_level_right;
      ImageView ivLevelRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelRight == null) {
        break missingId;
      }

      id = R.id.liv_img;
      LeftImageView livImg = ViewBindings.findChildViewById(rootView, id);
      if (livImg == null) {
        break missingId;
      }

      id = R.id.pp_score;
      PkProgress ppScore = ViewBindings.findChildViewById(rootView, id);
      if (ppScore == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RightImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_city_left;
      TextView tvCityLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLeft == null) {
        break missingId;
      }

      id = R.id.tv_city_right;
      TextView tvCityRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCityRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tv_num_left;
      TextView tvNumLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLeft == null) {
        break missingId;
      }

      id = R.id.tv_num_right;
      TextView tvNumRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNumRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemPkBattleBinding((RelativeLayout) rootView, ivLevelLeft, ivLevelRight, livImg,
          ppScore, rivImg, tvCityLeft, tvCityRight, tvLeft, tvNameLeft, tvNameRight, tvNumLeft,
          tvNumRight, tvRight);
    }
    // Looks up the resource name of the failed id, so the exception message carries a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
