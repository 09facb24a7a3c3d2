/*
 * Binds the activity_live_data layout, a RelativeLayout root with a SlidingTabLayout and a
 * ViewPager, to typed fields. inflate builds the tree and calls bind. bind finds both children in
 * order and constructs the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityLiveDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout stTablayout;

  @NonNull
  public final ViewPager vpViewpager;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private ActivityLiveDataBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params; the call returns the layout root,
    // which is added to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_live_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDataBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Example: if st_tablayout exists but vp_viewpager does not, id holds R.id.vp_viewpager when
    // the block is left, so the exception names vp_viewpager rather than the tab layout.
    missingId: {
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

      return new ActivityLiveDataBinding((RelativeLayout) rootView, stTablayout, vpViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
