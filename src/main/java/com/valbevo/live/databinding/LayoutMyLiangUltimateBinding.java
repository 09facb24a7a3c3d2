/*
 * Wraps the layout_my_liang_ultimate tree, a LinearLayout root with one ImageView and four
 * TextViews. It looks up the same five ids, in the same order, as the god-level binding. inflate
 * produces the tree and calls bind. bind builds the instance when every id is present and
 * otherwise throws, naming the first absent one. bind checks only ids and the root type, not which
 * layout file produced the tree.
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

public final class LayoutMyLiangUltimateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.mIvStatus, the same id constant the god-level binding reads, resolved inside
   * this tree only.
   */
  @NonNull
  public final ImageView mIvStatus;

  @NonNull
  public final TextView tvHaoma;

  @NonNull
  public final TextView tvItemDes1;

  @NonNull
  public final TextView tvItemDes2;

  @NonNull
  public final TextView tvStatus;

  private LayoutMyLiangUltimateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvStatus, @NonNull TextView tvHaoma, @NonNull TextView tvItemDes1,
      @NonNull TextView tvItemDes2, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.mIvStatus = mIvStatus;
    this.tvHaoma = tvHaoma;
    this.tvItemDes1 = tvItemDes1;
    this.tvItemDes2 = tvItemDes2;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyLiangUltimateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyLiangUltimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is the only difference from the god-level inflate. The parent is passed
    // for params, and attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_liang_ultimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyLiangUltimateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The five lookups stop at the first null. Example: if only tv_status is absent, the other
    // four succeed, id ends as R.id.tv_status, and that entry is named.
    missingId: {
      id = R.id.mIvStatus;
      ImageView mIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mIvStatus == null) {
        break missingId;
      }

      // findChildViewById searches every descendant of the root, so tv_haoma may be nested at any
      // depth.
      id = R.id.tv_haoma;
      TextView tvHaoma = ViewBindings.findChildViewById(rootView, id);
      if (tvHaoma == null) {
        break missingId;
      }

      id = R.id.tv_item_des1;
      TextView tvItemDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDes1 == null) {
        break missingId;
      }

      id = R.id.tv_item_des2;
      TextView tvItemDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDes2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only a complete set of five views reaches this constructor call, and a non-LinearLayout
      // root throws ClassCastException here.
      return new LayoutMyLiangUltimateBinding((LinearLayout) rootView, mIvStatus, tvHaoma,
          tvItemDes1, tvItemDes2, tvStatus);
    }
    // The message is built from the id left by the failed lookup, as a package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
