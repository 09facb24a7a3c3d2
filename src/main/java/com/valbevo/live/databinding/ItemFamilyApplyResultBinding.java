/*
 * Binds the item_family_apply_result layout, whose LinearLayout root holds a nested LinearLayout,
 * two image views and four text views. Both inflate methods produce the view tree and pass it to
 * bind, which can also take a root inflated elsewhere. bind checks each child id in a fixed order
 * and constructs the binding only after all seven are found. The first id it cannot find ends the
 * process with an exception naming that id.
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

import com.valbevo.live.R;

public final class ItemFamilyApplyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyLayout;

  @NonNull
  public final ImageView ivFamilyImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvFamilyDes;

  @NonNull
  public final TextView tvFamilyLeader;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvResult;

  /**
   * Private constructor; bind is its only caller and passes views already known to be non-null.
   */
  private ItemFamilyApplyResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyLayout, @NonNull ImageView ivFamilyImg, @NonNull ImageView ivLevel,
      @NonNull TextView tvFamilyDes, @NonNull TextView tvFamilyLeader,
      @NonNull TextView tvFamilyName, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.applyLayout = applyLayout;
    this.ivFamilyImg = ivFamilyImg;
    this.ivLevel = ivLevel;
    this.tvFamilyDes = tvFamilyDes;
    this.tvFamilyLeader = tvFamilyLeader;
    this.tvFamilyName = tvFamilyName;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflater from attaching, so the returned view is this layout's root. The optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_apply_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyApplyResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each null result breaks out here with id naming the missing view. Reaching the return means
    // all seven lookups succeeded.
    missingId: {
      // applyLayout is a LinearLayout inside the root, distinct from the root view that getRoot
      // returns.
      id = R.id.apply_layout;
      LinearLayout applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_family_des;
      TextView tvFamilyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDes == null) {
        break missingId;
      }

      id = R.id.tv_family_leader;
      TextView tvFamilyLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLeader == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to the layout's current root type.
      return new ItemFamilyApplyResultBinding((LinearLayout) rootView, applyLayout, ivFamilyImg,
          ivLevel, tvFamilyDes, tvFamilyLeader, tvFamilyName, tvResult);
    }
    // For example, if iv_level is missing, applyLayout and ivFamilyImg are found, the third lookup
    // breaks, and the exception message ends in iv_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
