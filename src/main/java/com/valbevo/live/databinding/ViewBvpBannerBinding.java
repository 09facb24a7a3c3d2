/*
 * Wraps the layout view_bvp_banner, whose root is itself a BannerViewPager. Unlike a binding that
 * searches for child views, bind looks nothing up and exposes that one root twice, as getRoot()
 * and as mBvp, which refer to the same object.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.live.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ViewBvpBannerBinding implements ViewBinding {
  @NonNull
  private final BannerViewPager rootView;

  @NonNull
  public final BannerViewPager mBvp;

  private ViewBvpBannerBinding(@NonNull BannerViewPager rootView,
      @NonNull BannerViewPager mBvp) {
    this.rootView = rootView;
    this.mBvp = mBvp;
  }

  @Override
  @NonNull
  public BannerViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBvpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBvpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the banner root itself; addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bvp_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBvpBannerBinding bind(@NonNull View rootView) {
    // This guard is the only null check, since no lookup runs. A null root throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    BannerViewPager mBvp = (BannerViewPager) rootView;

    return new ViewBvpBannerBinding((BannerViewPager) rootView, mBvp);
  }
}
