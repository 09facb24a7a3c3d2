/*
 * Binds the account bill layout's root RelativeLayout to its SlidingTabLayout and ViewPager, built
 * through inflate or taken from an existing view by bind. bind checks both children and throws if
 * either is missing.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valbevo.live.R;

/**
 * Only holds references; it does not link the tabs to the pager or set any adapter.
 */
public final class ActivityAccountBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout stTablayout;

  @NonNull
  public final ViewPager vpViewpager;

  private ActivityAccountBillBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout stTablayout, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.stTablayout = stTablayout;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; attaching,
    // if asked, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBillBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // st_tablayout is checked first, so if both views are missing the error names st_tablayout.
      id = R.id.st_tablayout;
      SlidingTabLayout stTablayout = ViewBindings.findChildViewById(rootView, id);
      if (stTablayout == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ActivityAccountBillBinding((RelativeLayout) rootView, stTablayout, vpViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
