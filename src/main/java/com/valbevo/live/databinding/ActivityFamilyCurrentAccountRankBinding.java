/*
 * Binds the activity_family_current_account_rank layout to its root LinearLayout and six children:
 * two LinearLayouts, an ImageView and three TextViews. bind finds each child by id in a fixed
 * order and only then calls the private constructor, so all six fields are non-null. The inflate
 * overloads only inflate the layout and pass the root to bind. Some ids are snake_case, such as
 * id_layout, and others are camelCase, such as ivHeadView.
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

public final class ActivityFamilyCurrentAccountRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView tvIdView;

  @NonNull
  public final TextView tvPointView;

  @NonNull
  public final TextView tvTitleView;

  private ActivityFamilyCurrentAccountRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLayout, @NonNull ImageView ivHeadView,
      @NonNull LinearLayout pointLayout, @NonNull TextView tvIdView,
      @NonNull TextView tvPointView, @NonNull TextView tvTitleView) {
    this.rootView = rootView;
    this.idLayout = idLayout;
    this.ivHeadView = ivHeadView;
    this.pointLayout = pointLayout;
    this.tvIdView = tvIdView;
    this.tvPointView = tvPointView;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyCurrentAccountRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyCurrentAccountRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching. Attaching is left
    // to addView below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_current_account_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyCurrentAccountRankBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.id_layout;
      LinearLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      // This id and the three TextView ids are camelCase in R.id, unlike id_layout and
      // point_layout, so each must be written exactly as declared in the layout.
      id = R.id.ivHeadView;
      ImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.point_layout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.tvIdView;
      TextView tvIdView = ViewBindings.findChildViewById(rootView, id);
      if (tvIdView == null) {
        break missingId;
      }

      id = R.id.tvPointView;
      TextView tvPointView = ViewBindings.findChildViewById(rootView, id);
      if (tvPointView == null) {
        break missingId;
      }

      id = R.id.tvTitleView;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      // The layout's root has to be a LinearLayout for this cast to succeed.
      return new ActivityFamilyCurrentAccountRankBinding((LinearLayout) rootView, idLayout,
          ivHeadView, pointLayout, tvIdView, tvPointView, tvTitleView);
    }
    // id names the first missing view in lookup order. For example, if point_layout and
    // tvTitleView are both absent, only point_layout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
