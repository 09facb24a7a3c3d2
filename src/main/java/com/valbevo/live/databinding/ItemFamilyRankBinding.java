/*
 * Binds the views of a family ranking row from item_family_rank. The inflate overloads produce the
 * root and pass it to bind, which finds two image views and four text views by id in a fixed
 * order. A complete set yields a binding whose fields are all non-null; otherwise bind throws with
 * the resource name of the first id it could not find.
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

/**
 * Built only by bind through the private constructor, with every field final, so the binding
 * always refers to the views of the row it was created for.
 */
public final class ItemFamilyRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFamilyImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvFamilyBill;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFamilyOne;

  @NonNull
  public final TextView tvNum;

  private ItemFamilyRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFamilyImg,
      @NonNull ImageView ivLevel, @NonNull TextView tvFamilyBill, @NonNull TextView tvFamilyName,
      @NonNull TextView tvFamilyOne, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivFamilyImg = ivFamilyImg;
    this.ivLevel = ivLevel;
    this.tvFamilyBill = tvFamilyBill;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyOne = tvFamilyOne;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment, leaving the root
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyRankBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is overwritten before each lookup so that a break leaves it naming the failing view. A
    // root lacking both iv_level and tv_num reports only iv_level, because iv_level is checked
    // second and tv_num last.
    missingId: {
      id = R.id.iv_family_img;
      ImageView ivFamilyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyImg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_family_bill;
      TextView tvFamilyBill = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyBill == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_family_one;
      TextView tvFamilyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyOne == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a RelativeLayout throws ClassCastException
      // here.
      return new ItemFamilyRankBinding((RelativeLayout) rootView, ivFamilyImg, ivLevel, tvFamilyBill,
          tvFamilyName, tvFamilyOne, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
