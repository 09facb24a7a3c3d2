/*
 * Holds typed references to the views of the activity_prop_store layout, whose root is a
 * LinearLayout. Either inflate method inflates that layout and passes the root to bind. bind looks
 * up each required child by ID in a fixed order and builds the binding only when all fourteen are
 * found; otherwise it throws an exception naming the first missing ID. The private constructor
 * only stores the views it is given, so every public field is set once and is non-null for the
 * life of the binding, and getRoot returns the same root that was given to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.valbevo.live.R;

public final class ActivityPropStoreBinding implements ViewBinding {
  /**
   * The layout root, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Declared as a TextView despite its prefix. bind assigns the lookup result to this type, so the
   * view with this ID in the layout must be a TextView or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivCarMove;

  @NonNull
  public final TextView ivVesicleMove;

  @NonNull
  public final RelativeLayout llCar;

  @NonNull
  public final RelativeLayout llLhzq;

  @NonNull
  public final RelativeLayout llVesicle;

  @NonNull
  public final RecyclerView recyCar;

  @NonNull
  public final RecyclerView recyLhzq;

  @NonNull
  public final RecyclerView recyTxk;

  @NonNull
  public final RecyclerView recyVesicle;

  @NonNull
  public final BGABanner storeBanner;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvVesicle;

  @NonNull
  public final TextView tvWdzc;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument is
   * null.
   */
  private ActivityPropStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView ivCarMove, @NonNull TextView ivVesicleMove, @NonNull RelativeLayout llCar,
      @NonNull RelativeLayout llLhzq, @NonNull RelativeLayout llVesicle,
      @NonNull RecyclerView recyCar, @NonNull RecyclerView recyLhzq, @NonNull RecyclerView recyTxk,
      @NonNull RecyclerView recyVesicle, @NonNull BGABanner storeBanner, @NonNull TextView tvCar,
      @NonNull TextView tvVesicle, @NonNull TextView tvWdzc) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCarMove = ivCarMove;
    this.ivVesicleMove = ivVesicleMove;
    this.llCar = llCar;
    this.llLhzq = llLhzq;
    this.llVesicle = llVesicle;
    this.recyCar = recyCar;
    this.recyLhzq = recyLhzq;
    this.recyTxk = recyTxk;
    this.recyVesicle = recyVesicle;
    this.storeBanner = storeBanner;
    this.tvCar = tvCar;
    this.tvVesicle = tvVesicle;
    this.tvWdzc = tvWdzc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * below.
   */
  @NonNull
  public static ActivityPropStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root rather
    // than the parent, while the parent still supplies layout parameters, so bind always searches
    // the right tree.
    View root = inflater.inflate(R.layout.activity_prop_store, parent, false);
    if (attachToParent) {
      // With parent null and attachToParent true, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump straight to the error path below, skipping the
   * constructor.
   */
  @NonNull
  public static ActivityPropStoreBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the ID that failed. For example, if
    // iv_arrow and tv_car were both absent, only iv_arrow is reported, because it is checked
    // first.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_car_move;
      TextView ivCarMove = ViewBindings.findChildViewById(rootView, id);
      if (ivCarMove == null) {
        break missingId;
      }

      id = R.id.iv_vesicle_move;
      TextView ivVesicleMove = ViewBindings.findChildViewById(rootView, id);
      if (ivVesicleMove == null) {
        break missingId;
      }

      id = R.id.ll_car;
      RelativeLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_lhzq;
      RelativeLayout llLhzq = ViewBindings.findChildViewById(rootView, id);
      if (llLhzq == null) {
        break missingId;
      }

      id = R.id.ll_vesicle;
      RelativeLayout llVesicle = ViewBindings.findChildViewById(rootView, id);
      if (llVesicle == null) {
        break missingId;
      }

      id = R.id.recy_car;
      RecyclerView recyCar = ViewBindings.findChildViewById(rootView, id);
      if (recyCar == null) {
        break missingId;
      }

      id = R.id.recy_lhzq;
      RecyclerView recyLhzq = ViewBindings.findChildViewById(rootView, id);
      if (recyLhzq == null) {
        break missingId;
      }

      id = R.id.recy_txk;
      RecyclerView recyTxk = ViewBindings.findChildViewById(rootView, id);
      if (recyTxk == null) {
        break missingId;
      }

      id = R.id.recy_vesicle;
      RecyclerView recyVesicle = ViewBindings.findChildViewById(rootView, id);
      if (recyVesicle == null) {
        break missingId;
      }

      id = R.id.store_Banner;
      BGABanner storeBanner = ViewBindings.findChildViewById(rootView, id);
      if (storeBanner == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_vesicle;
      TextView tvVesicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVesicle == null) {
        break missingId;
      }

      id = R.id.tv_wdzc;
      TextView tvWdzc = ViewBindings.findChildViewById(rootView, id);
      if (tvWdzc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ActivityPropStoreBinding((LinearLayout) rootView, ivArrow, ivCarMove,
          ivVesicleMove, llCar, llLhzq, llVesicle, recyCar, recyLhzq, recyTxk, recyVesicle,
          storeBanner, tvCar, tvVesicle, tvWdzc);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
