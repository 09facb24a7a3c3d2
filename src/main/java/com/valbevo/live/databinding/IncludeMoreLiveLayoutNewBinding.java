/*
 * Wraps the include_more_live_layout_new view tree, whose root must be a LinearLayout, and keeps
 * eighteen descendants as final fields. These include a CoordinatorLayout, a Material AppBarLayout
 * with a CollapsingToolbarLayout, a SmartRefreshLayout, three ConstraintLayouts, four
 * RecyclerViews, four TextViews and three ImageViews. Either inflate overload builds the tree and
 * passes its root to bind. bind looks up every descendant by ID in alphabetical field order and
 * only then builds the instance, so each public field is non-null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IncludeMoreLiveLayoutNewBinding implements ViewBinding {
  /**
   * This is the LinearLayout passed to bind, which is the root; none of the eighteen public fields
   * refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final ConstraintLayout clFamily;

  @NonNull
  public final ConstraintLayout clFollow;

  @NonNull
  public final ConstraintLayout clHour;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView ivFamily;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final RecyclerView rvFamily;

  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvHour;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHour;

  private IncludeMoreLiveLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull ConstraintLayout clFamily,
      @NonNull ConstraintLayout clFollow, @NonNull ConstraintLayout clHour,
      @NonNull CoordinatorLayout clRoot, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ImageView ivFamily, @NonNull ImageView ivTop, @NonNull ImageView mCloseIv,
      @NonNull RecyclerView rvFamily, @NonNull RecyclerView rvFollow, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvHour, @NonNull SmartRefreshLayout srl, @NonNull TextView tvFamily,
      @NonNull TextView tvFollow, @NonNull TextView tvHot, @NonNull TextView tvHour) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.clFamily = clFamily;
    this.clFollow = clFollow;
    this.clHour = clHour;
    this.clRoot = clRoot;
    this.collapsing = collapsing;
    this.ivFamily = ivFamily;
    this.ivTop = ivTop;
    this.mCloseIv = mCloseIv;
    this.rvFamily = rvFamily;
    this.rvFollow = rvFollow;
    this.rvHot = rvHot;
    this.rvHour = rvHour;
    this.srl = srl;
    this.tvFamily = tvFamily;
    this.tvFollow = tvFollow;
    this.tvHot = tvHot;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreLiveLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreLiveLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, since attachToRoot is false; parent only
    // supplies layout params here. The root is added to parent by hand when attachToParent is
    // true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_more_live_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreLiveLayoutNewBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.app_layout;
      AppBarLayout appLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.cl_family;
      ConstraintLayout clFamily = ViewBindings.findChildViewById(rootView, id);
      if (clFamily == null) {
        break missingId;
      }

      id = R.id.cl_follow;
      ConstraintLayout clFollow = ViewBindings.findChildViewById(rootView, id);
      if (clFollow == null) {
        break missingId;
      }

      id = R.id.cl_hour;
      ConstraintLayout clHour = ViewBindings.findChildViewById(rootView, id);
      if (clHour == null) {
        break missingId;
      }

      // cl_root is searched for beneath the LinearLayout root, so it is a descendant and not the
      // root itself.
      id = R.id.cl_root;
      CoordinatorLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.iv_family;
      ImageView ivFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivFamily == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.rv_family;
      RecyclerView rvFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvFamily == null) {
        break missingId;
      }

      id = R.id.rv_follow;
      RecyclerView rvFollow = ViewBindings.findChildViewById(rootView, id);
      if (rvFollow == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_hour;
      RecyclerView rvHour = ViewBindings.findChildViewById(rootView, id);
      if (rvHour == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all
      // eighteen lookups have succeeded.
      return new IncludeMoreLiveLayoutNewBinding((LinearLayout) rootView, appLayout, clFamily,
          clFollow, clHour, clRoot, collapsing, ivFamily, ivTop, mCloseIv, rvFamily, rvFollow, rvHot,
          rvHour, srl, tvFamily, tvFollow, tvHot, tvHour);
    }
    // Reached only by a break from missingId. The message gives the full resource name of the
    // first missing ID in field order, not every ID that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
