/*
 * Binds the activity_family_manage_dihuang layout: under a RelativeLayout root it resolves an
 * ImageView, a RecyclerView, a MySwipeRefreshLayout and a TextView. inflate builds the tree and
 * calls bind. bind checks the four views in order and reports the first missing one by resource
 * name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.MySwipeRefreshLayout;

public final class ActivityFamilyManageDihuangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFamilyTopBg;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final MySwipeRefreshLayout mSwipeRefresh;

  @NonNull
  public final TextView mTvDes;

  private ActivityFamilyManageDihuangBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFamilyTopBg, @NonNull RecyclerView mRv,
      @NonNull MySwipeRefreshLayout mSwipeRefresh, @NonNull TextView mTvDes) {
    this.rootView = rootView;
    this.ivFamilyTopBg = ivFamilyTopBg;
    this.mRv = mRv;
    this.mSwipeRefresh = mSwipeRefresh;
    this.mTvDes = mTvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyManageDihuangBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyManageDihuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_manage_dihuang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyManageDihuangBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_family_top_bg;
      ImageView ivFamilyTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyTopBg == null) {
        break missingId;
      }

      id = R.id.mRv;
      // The generic lookup casts the result to RecyclerView here. A view of another type under mRv
      // throws ClassCastException.
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      MySwipeRefreshLayout mSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      // Checked last, so mTvDes is named in the error only when the three earlier views were all
      // found.
      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      // Every field is non-null at this point, and the root must be a RelativeLayout for the cast.
      return new ActivityFamilyManageDihuangBinding((RelativeLayout) rootView, ivFamilyTopBg, mRv,
          mSwipeRefresh, mTvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
